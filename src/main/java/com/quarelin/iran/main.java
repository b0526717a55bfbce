/*
 * Hosts the app's start screen on top of the B4A runtime, sending Android lifecycle, menu, key and
 * permission callbacks to named subs through the process-wide processBA. On create, API 24 and up
 * show a START layout until a marker file exists; every other case goes straight to a permission
 * chain. That chain asks for storage, then phone state, then location, one grant at a time, and
 * the last grant runs _pardazesh. _pardazesh prepares folders, shows an update dialog, a splash
 * animation or an intro pager, and sets payment flags in starter's static fields from marker
 * files. The splash path ends in a timer tick that opens home and finishes this screen.
 */
package com.quarelin.iran;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance and by the static event subs below, which reach the
 * live screen only through mostCurrent.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * dereference it, so they need a created, current instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that sub as the first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the modules' process-global initializers run once per
     * process, not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; while it is null onCreateOptionsMenu adds nothing and returns
	 * false.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView, because window features must be
	 * requested before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; a later onCreate finishes it if it is a
     * different object, so at most one old main is left running. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the activity paused.
     */
    public static boolean dontPause;
    /**
     * Created by the first onCreate of the process and reused by later instances; every event
     * raised here goes through it.
     */
    public static BA processBA;
    /**
     * Cached result of the activity_keypress sub lookup; null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public com.tchart.materialcolors.MaterialColors _mcolor = null;
public b4a.hitexroid.b4a.startviewpager _start = null;
/**
 * Created by _process_globals; _a1_animationend starts it with a one-second interval so that
 * _tt_tick fires.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _splash = null;
/**
 * Reset to false by _globals on each create; _pardazesh sets it when a marker file name is found
 * in the scanned folders.
 */
public static boolean _strahmad = false;
public static boolean _starterr = false;
public static boolean _per_state = false;
public static boolean _per_location = false;
/**
 * Created by _globals and made visible and animated by _aa_animationend after the splash slide
 * ends.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_history = null;
public simcard.SimCard _sim = null;
/**
 * Holds a folder listing in _pardazesh; the ListFiles result replaces the list each time.
 */
public anywheresoftware.b4a.objects.collections.List _m = null;
public static boolean _ahmad = false;
public anywheresoftware.b4a.objects.ButtonWrapper _start_btn = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _deprecated_httputils2service = null;
public com.quarelin.iran.home _home = null;
public com.quarelin.iran.masafat _masafat = null;
public com.quarelin.iran.masahat _masahat = null;
public com.quarelin.iran.gheble _gheble = null;
public com.quarelin.iran.mylocation _mylocation = null;
public com.quarelin.iran.pesh_pardakhte _pesh_pardakhte = null;
public com.quarelin.iran.zarinpal_payment _zarinpal_payment = null;
public com.quarelin.iran.sabt_server _sabt_server = null;
public com.quarelin.iran.speedgps _speedgps = null;
public com.quarelin.iran.faalsaze _faalsaze = null;
public com.quarelin.iran.gecoder _gecoder = null;
public com.quarelin.iran.radargps _radargps = null;
public com.quarelin.iran.starter _starter = null;
public com.quarelin.iran.httputils2service _httputils2service = null;

/**
 * Passed to the intro pager as the target module, so its events reach the subs in this class.
 */
public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // Only the first instance in the process builds processBA from the application context and
        // sets the device density scale; later instances keep it and instead finish a still-living
        // previous instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quarelin.iran", "com.quarelin.iran.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and the new instance itself must not be
			// finished, hence both checks.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag
        // once views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the reference to the previous instance's BA; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The same waiter is handed to the starter helper; the 5 ms delayed post happens only when
        // that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured. For example, a first run that sees
	 * width 0 reposts itself, and a later run that sees a width of 720 pins the size and calls
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the work is already done, or when no instance is current because it
			// paused or was replaced.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout parameters to the measured pixel size before any views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, runs the process globals and then the globals,
	 * raises activity_create, and then raises the first resume, in that order, so that
	 * activity_create can use the fields _globals has just created.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quarelin.iran", "com.quarelin.iran.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises the extra SHELL and CREATE events and reinitializes the wrapper
        // before the normal create runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarelin.iran.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create can start another activity or finish this one; when this instance is no
		// longer current, the resume step is skipped.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the menu is rebuilt by reflection, so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns each one into a real menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection only when a sub handles the click;
            // a reflection failure is logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the items in menuItems are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, so an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 

	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; any other item goes
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
	}
@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});

		return true;
	}
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);

    }
	protected void onStop() {
		super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * The event is raised only when a handler sub exists, and it carries the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Hooks run first. With a keypress sub, BACK on API 18 and up is posted to run later and is
     * consumed at once; other keys are handled synchronously and fall back to the default handling
     * when the sub returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looks the sub up once per instance, then reuses the cached answer.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code so a posted BACK press can be handled after onKeyDown has returned.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on BACK finishes the activity;
		 * for example, a sub that returns false for BACK on API 16 leads here to finish() and
		 * true. False for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown without the BACK special case: a null or true result from
     * activity_keyup consumes the key.
     */
    @Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
			return super.onKeyUp(keyCode, event);
		}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later reads of getIntent see the newest one before the
		// hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Skips instances that never finished their first layout or are no longer current. It raises
     * activity_pause with UserClosed set to isFinishing, and remembers a non-finishing instance in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none outlives the paused
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays set and the runtime is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne keeps a later onCreate from finishing an instance that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted rather than raised here; during the first create activityBA is
     * still null and afterFirstLayout raises the resume instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The weak reference keeps a queued message from holding on to an activity that has since been
     * destroyed.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the message when another instance, or none, became current before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to processBA first; the hook then gets only the request and result codes, not the
	 * data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, _globals below, which rebuilds the per-activity fields before
     * activity_create.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per entry, pairing the permission name with whether it
     * was granted; a result holding two permissions raises two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True if any listed screen has a non-null mostCurrent, that is, if at least one of them is
 * created and not paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (home.mostCurrent != null);
vis = vis | (masafat.mostCurrent != null);
vis = vis | (masahat.mostCurrent != null);
vis = vis | (gheble.mostCurrent != null);
vis = vis | (mylocation.mostCurrent != null);
vis = vis | (pesh_pardakhte.mostCurrent != null);
vis = vis | (zarinpal_payment.mostCurrent != null);
vis = vis | (speedgps.mostCurrent != null);
vis = vis | (faalsaze.mostCurrent != null);
vis = vis | (gecoder.mostCurrent != null);
vis = vis | (radargps.mostCurrent != null);
return vis;}
/**
 * Runs when the label animation ends and starts a 1000 ms timer with event prefix tt, whose tick
 * is _tt_tick.
 */
public static String  _a1_animationend() throws Exception{
_timer.Initialize(processBA,"tt",(long)(1000)) ;
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 return "";
}
/**
 * Runs when the splash slide ends. It shows the label and slides it down into place from 600 dip
 * above over 2400 ms; the animation's a1 prefix calls _a1_animationend when it ends.
 */
public static String  _aa_animationend() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _aa = null;
mostCurrent._lbl1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_aa = new flm.b4a.animationplus.AnimationPlusWrapper();
_aa.InitializeTranslate(mostCurrent.activityBA,"a1",(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(600)),(float) (0),(float) (0));
_aa.SetInterpolator((int) (7));
_aa.setDuration((long)(2400));
_aa.Start((android.view.View)(mostCurrent._lbl1.getObject()));
return "";
}
/**
 * Logs the SDK level, then picks the first screen. The SDK check is strict, so API 23 and below
 * skip the START layout entirely.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
String _ss = "";
_ss = BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion());
anywheresoftware.b4a.keywords.Common.LogImpl("0131077",_ss,0);
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>23) { 
// permission1.txt is written by _pardazesh. On API 29, for example, the first launch shows START
// and waits for the button, while later launches go straight to the permission chain.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","permission1.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.LoadLayout("START",mostCurrent.activityBA);
 }else {
_start_btn_click();
 };
 }else {
_start_btn_click();
 };
return "";
}
/**
 * Each grant asks for the next permission: read storage, write storage, phone state, fine
 * location, coarse location, then _pardazesh. A denial that can still be explained asks for the
 * same permission again.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019922946","activity permission",0);
// A permission denied for good is refused at once on every request, so it is not asked again; the
// start button comes back instead.
if (_result==anywheresoftware.b4a.keywords.Common.False && !mostCurrent.shouldShowRequestPermissionRationale(_permission)) { 
mostCurrent._activity.LoadLayout("START",mostCurrent.activityBA);
return "";
 };
// A read-storage grant moves the chain on to write storage.
if ((_permission).equals(_rp.PERMISSION_READ_EXTERNAL_STORAGE) && _result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922951","PERMISSION_READ_EXTERNAL_STORAGE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 }else if((_permission).equals(_rp.PERMISSION_READ_EXTERNAL_STORAGE) && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922956","PERMISSION_READ_EXTERNAL_STORAGE FALSE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_EXTERNAL_STORAGE);
 };
// A write-storage grant moves the chain on to phone state, which getserialnumber needs for the
// device id.
if ((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE) && _result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922967","PERMISSION_WRITE_EXTERNAL_STORAGE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_PHONE_STATE);
 }else if((_permission).equals(_rp.PERMISSION_WRITE_EXTERNAL_STORAGE) && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922972","PERMISSION_WRITE_EXTERNAL_STORAGE FALSE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 };
// A phone-state grant moves the chain on to fine location.
if ((_permission).equals(_rp.PERMISSION_READ_PHONE_STATE) && _result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922982","PERMISSION_READ_PHONE_STATE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_FINE_LOCATION);
 }else if((_permission).equals(_rp.PERMISSION_READ_PHONE_STATE) && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922988","PERMISSION_READ_PHONE_STATE FALSE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_PHONE_STATE);
 };
// A fine-location grant moves the chain on to coarse location, the last step.
if ((_permission).equals(_rp.PERMISSION_ACCESS_FINE_LOCATION) && _result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019922997","PERMISSION_ACCESS_FINE_LOCATION",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_COARSE_LOCATION);
 }else if((_permission).equals(_rp.PERMISSION_ACCESS_FINE_LOCATION) && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019923002","PERMISSION_ACCESS_FINE_LOCATION FALSE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_FINE_LOCATION);
 };
// Only a coarse-location grant reaches _pardazesh, so that sub runs after the whole chain has been
// granted.
if ((_permission).equals(_rp.PERMISSION_ACCESS_COARSE_LOCATION) && _result==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019923010","PERMISSION_ACCESS_COARSE_LOCATION",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("019923011","PARDAZESH",anywheresoftware.b4a.keywords.Common.Colors.Red);
_pardazesh();
 }else if((_permission).equals(_rp.PERMISSION_ACCESS_COARSE_LOCATION) && _result==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019923017","PERMISSION_ACCESS_COARSE_LOCATION FALSE",anywheresoftware.b4a.keywords.Common.Colors.Red);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_ACCESS_COARSE_LOCATION);
 };
return "";
}
/**
 * Runs before every activity_create. It builds fresh view wrappers for the new instance and resets
 * the flags, so values from a previous instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._mcolor = new com.tchart.materialcolors.MaterialColors();
mostCurrent._start = new b4a.hitexroid.b4a.startviewpager();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._splash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_strahmad = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._listview_history = new anywheresoftware.b4a.objects.ListViewWrapper();
_starterr = anywheresoftware.b4a.keywords.Common.False;
_per_state = anywheresoftware.b4a.keywords.Common.False;
_per_location = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sim = new simcard.SimCard();
mostCurrent._m = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._start_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_ahmad = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Positive button of the dialog _pardazesh builds with prefix newversion; it opens a browser on a
 * fixed store page.
 */
public static String  _newversion_onpositive(String _id) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The browser intent is started through the runtime from the process context.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://cafebazaar.ir/app/com.quarelin.iran/?l=fa")));
return "";
}
/**
 * Runs once all permissions are granted. It reads the device id, makes folders, writes the create
 * marker and picks the theme color. It then shows the update dialog, the splash or the intro
 * pager, and sets starter's donate, pay and server-registration flags from files on external
 * storage.
 */
public static String  _pardazesh() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
com.tchart.materialcolors.MaterialColors _mc = null;
de.torviro.MaterialDialogBuilder _dg = null;
flm.b4a.animationplus.AnimationPlusWrapper _aa = null;
String _cp = "";
String _id = "";
String _var = "";
String _var2 = "";
String _var3 = "";
String _var4 = "";
String _var5 = "";
int _j = 0;
// getserialnumber is called by name through reflection on this activity
_jo = new anywheresoftware.b4j.object.JavaObject();
// Stored in starter so later screens can use the same device id.
starter._productid = BA.ObjectToString(_jo.InitializeContext(processBA).RunMethod("getserialnumber",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Folders are made only if missing. JERIB comes before its SAVE subfolder because the nested path
// needs its parent.
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"JERIB")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"JERIB");
 };
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","SAVE")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","SAVE");
 };
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"SAVE_FILE_JERIB")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"SAVE_FILE_JERIB");
 };
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"DCIM")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"DCIM");
 };
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"Download")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"Download");
 };
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),".JRB")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),".JRB");
 };
// This is the marker _activity_create checks, so the START layout is skipped on later launches.
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","permission1.txt","111111555145445545485454548484854548787878OHOHASSLFHSDXLCJDSFLKSDFLKDSFLSFJGSFKLJSFJSDGIJSF;KJM11111111");
// The stored color is text parsed as a double and then truncated, so a file holding -1000.0 gives
// -1000. A file that does not parse throws out of this sub.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","colorPrimeary")) { 
_cp = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","colorPrimeary");
starter._primary = (int) (Double.parseDouble(_cp));
 }else {
// With no stored color, the theme falls back to the library's red 500.
_mc = new com.tchart.materialcolors.MaterialColors();
starter._primary = _mc.getmd_red_500();
 };
// When this file exists, only the update dialog is shown, not the splash or the pager; the flag
// checks further down still run.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","3.0.6_off.txt")) { 
_dg = new de.torviro.MaterialDialogBuilder();
// The newversion prefix links the dialog's positive button to _newversion_onpositive.
_dg.Initialize(mostCurrent.activityBA,"newversion");
_dg.title(BA.ObjectToCharSequence("\u062a\u0648\u062c\u0647"));
_dg.content(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u0632 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0627\u0632 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f"));
_dg.positiveText(BA.ObjectToCharSequence(" \u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_dg.contentColor((int) (-12040634));
_dg.titleColor(starter._primary);
_dg.build();
_dg.show();
 }else {
// Moves a startt.txt found at the storage root into JERIB, copying before deleting, but only when
// JERIB has none yet.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"startt.txt")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988546","\u0627\u0633\u062a\u0627\u0631\u062a\u0631 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u062f\u0627\u062e\u0644\u06cc \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f",0);
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","startt.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988548","\u067e\u0648\u0634\u0647 \u062c\u0631\u06cc\u0628 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",0);
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"JERIB");
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","SAVE");
anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"startt.txt",anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","startt.txt");
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"startt.txt");
 };
 };
// startt.txt in JERIB selects the splash path. Otherwise the intro pager is built and the file is
// written, so the next launch shows the splash.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","startt.txt")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988579","\u0627\u0633\u062a\u0627\u0631\u062a\u0631\u062f\u0631 \u067e\u0648\u0634\u0647 \u062c\u0631\u06cc\u0628 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f",0);
mostCurrent._activity.LoadLayout("Splash",mostCurrent.activityBA);
_aa = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._splash.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Slides the splash up into place from 600 dip below over 2500 ms; its aa prefix calls
// _aa_animationend when it ends.
_aa.InitializeTranslate(mostCurrent.activityBA,"aa",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(600)),(float) (0),(float) (0));
_aa.SetInterpolator((int) (2));
_aa.setDuration((long)(2500));
_aa.Start((android.view.View)(mostCurrent._splash.getObject()));
}else {
anywheresoftware.b4a.keywords.Common.LogImpl("019988591","strtttttt",0);
// The pager is attached to the activity's own panel with event prefix Start, the prefix of
// _start_click below.
mostCurrent._start._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),getObject(),"Start",(int) (7));
// The circle colors, page colors, texts and image lists each hold eight entries, one per page, in
// the same order.
mostCurrent._start._circlecolors(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (-13851168),mostCurrent._mcolor.getmd_red_500(),mostCurrent._mcolor.getmd_blue_700(),mostCurrent._mcolor.getmd_deep_orange_600(),(int) (-10961707),(int) (-2533304),mostCurrent._mcolor.getmd_amber_700(),mostCurrent._mcolor.getmd_red_500()}));
mostCurrent._start._indicatorscolor(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (-2770760));
mostCurrent._start._textsetting(mostCurrent._mcolor.getmd_white_1000(),(int) (25),"bmitra.ttf",mostCurrent._mcolor.getmd_white_1000(),(int) (16),"bnazanin.ttf");
mostCurrent._start._ripple = anywheresoftware.b4a.keywords.Common.False;
// The button uses a translucent ARGB(50,50,50,50) background with white text.
mostCurrent._start._buttonsetting("\u0634\u0640\u0640\u0640\u0640\u0640\u0631\u0648\u0639",anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (50),(int) (50),(int) (50)),(int) (18),anywheresoftware.b4a.keywords.Common.Colors.White,"bnazanin.ttf");
mostCurrent._start._pagecolors(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{mostCurrent._mcolor.getmd_red_500(),mostCurrent._mcolor.getmd_blue_500(),mostCurrent._mcolor.getmd_amber_900(),mostCurrent._mcolor.getmd_brown_400(),mostCurrent._mcolor.getmd_green_500(),mostCurrent._mcolor.getmd_indigo_500(),mostCurrent._mcolor.getmd_cyan_800(),mostCurrent._mcolor.getmd_amber_500()}));
// Three parallel lists: page titles, page descriptions, and image files 1.0.png to 8.png.
mostCurrent._start._addtext_and_pictures(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0633\u0640\u0627\u0641\u0640\u062a","\u0645\u0633\u0640\u0627\u062d\u0640\u062a","\u0645\u0633\u06cc\u0631 \u06cc\u0627\u0628\u06cc","\u0633\u0640\u0631\u0639\u0640\u062a \u0633\u0646\u062c","\u0645\u0640\u0640\u062e\u062a\u0640\u0635\u0627\u062a \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc","\u062c\u0633\u062a\u0640\u0640\u0640\u062c\u0648","\u0630\u062e\u06cc\u0631\u0647 \u067e\u06cc\u0645\u0627\u06cc\u0634","\u0646\u0642\u0640\u0640\u0634\u0640\u0647"}),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0645\u0633\u0627\u0641\u062a \u0628\u06cc\u0646 \u062f\u0648 \u06cc\u0627 \u0686\u0646\u062f \u0646\u0642\u0637\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627 \u0646\u0645\u0627\u06cc\u0634 \u0645\u062e\u062a\u0635\u0627\u062a ","\u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0645\u0633\u0627\u062d\u062a \u0632\u0645\u06cc\u0646 \u0628\u0647 \u062f\u0648 \u0631\u0648\u0634 ,\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0646\u0642\u0634\u0647 \u0648 \u062c\u06cc \u067e\u06cc \u0627\u0633","\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0628\u062f\u0627 \u0648\u0645\u0642\u0635\u062f \u0648\u0628\u062f\u0633\u062a \u0622\u0648\u0631\u062f\u0646 \u0645\u0633\u06cc\u0631\u062c\u0647\u062a \u0631\u0627\u0646\u0646\u062f\u06af\u06cc \u0648\u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc","\u0646\u0645\u0627\u06cc\u0634 \u0633\u0631\u0639\u062a \u062d\u0631\u06a9\u062a \u0628\u0631 \u0631\u0648\u06cc \u0646\u0642\u0634\u0647 \u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u067e\u06cc\u0627\u062f\u0647 \u0631\u0648\u06cc \u06cc\u0627 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u062d\u062f\u0627\u06a9\u062b\u0631\u0633\u0631\u0639\u062a ,\u0645\u06cc\u0627\u0646\u06af\u06cc\u0646 \u0633\u0631\u0639\u062a \u0648 \u0641\u0627\u0635\u0644\u0647 \u0637\u06cc \u0634\u062f\u0647 ","\u0646\u0645\u0627\u06cc\u0634 \u0645\u062e\u062a\u0635\u0627\u062a \u0647\u0631 \u0646\u0642\u0637\u0647 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0628\u0631 \u0631\u0648\u06cc \u0622\u0646 \u0646\u0642\u0637\u0647 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u0646\u0645\u0627\u06cc\u0634 \u0646\u0627\u0645 \u0622\u0646 \u0645\u06a9\u0627\u0646","\u0627\u0645\u06a9\u0627\u0646 \u062c\u0633\u062a\u062c\u0648\u06cc \u0645\u06a9\u0627\u0646 \u062f\u0644\u062e\u0648\u0627\u0647 \u0648 \u0647\u062f\u0627\u06cc\u062a \u0646\u0642\u0634\u0647 \u0628\u0647 \u0622\u0646 \u0633\u0645\u062a","\u0630\u062e\u06cc\u0631\u0647  \u0633\u0631\u06cc\u0639 \u067e\u06cc\u0645\u0627\u06cc\u0634 \u0647\u0627 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0622\u0633\u0627\u0646 \u0628\u0647 \u0622\u0646\u0647\u0627 \u062f\u0631 \u0647\u0631 \u0632\u0645\u0627\u0646","\u0627\u0645\u06a9\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u062d\u0627\u0644\u062a \u0646\u0642\u0634\u0647 \u0628\u0647 4 \u062d\u0627\u0644\u062a \u0645\u0645\u06a9\u0646"}),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1.0.png","2.0.png","3.0.png","4.0.png","5.0.png","6.0.png","7.0.png","8.png"}));
mostCurrent._start._build();
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"JERIB");
// Written after the pager is built so that the next launch takes the splash path.
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","startt.txt","\u062c\u0631\u06cc\u0628");
 };
// Each of the five process.TXT files is read only if present; a missing file leaves its value
// empty.
_var = "";
_var2 = "";
_var3 = "";
_var4 = "";
_var5 = "";
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","process.TXT")) { 
_var = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","process.TXT");
 };
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB/SAVE","process.TXT")) { 
_var2 = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB/SAVE","process.TXT");
 };
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/SAVE_FILE_JERIB","process.TXT")) { 
_var3 = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/SAVE_FILE_JERIB","process.TXT");
 };
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/DCIM","process.TXT")) { 
_var4 = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/DCIM","process.TXT");
 };
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/Download","process.TXT")) { 
_var5 = anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/Download","process.TXT");
 };
// donate becomes 1 if any file holds exactly 3; a file holding 3 followed by a newline does not
// match, because equals compares the whole text.
if ((_var).equals("3") || (_var2).equals("3") || (_var3).equals("3") || (_var4).equals("3") || (_var5).equals("3")) { 
starter._donate = (int) (1);
 };
// Each name in JERIB/SAVE that contains the marker substring sets the flag, and that file is
// deleted; the listing is taken first, so deleting does not affect the loop.
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","SAVE")) { 
mostCurrent._m.Initialize();
mostCurrent._m = anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB/SAVE");
if (mostCurrent._m.getSize()>0) { 
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._m.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit18 ;_j = _j + step18 ) {
_id = BA.ObjectToString(mostCurrent._m.Get(_j));
anywheresoftware.b4a.keywords.Common.LogImpl("019988656","ro :"+_id,0);
if ((BA.ObjectToString(_id.contains("ahmad"))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_strahmad = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB/SAVE",_id);
};
 }
};
 };
 };
// The hidden .JRB folder is scanned for a shorter substring; a match sets the same flag but
// deletes nothing.
if (anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),".JRB")) { 
mostCurrent._m.Initialize();
mostCurrent._m = anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB");
if (mostCurrent._m.getSize()>0) { 
{
final int step30 = 1;
final int limit30 = (int) (mostCurrent._m.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit30 ;_j = _j + step30 ) {
_id = BA.ObjectToString(mostCurrent._m.Get(_j));
anywheresoftware.b4a.keywords.Common.LogImpl("019988682","ro :"+_id,0);
if ((BA.ObjectToString(_id.contains("ahm"))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_strahmad = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("019988701","id:::"+starter._productid,0);
// First match wins. A per-device file named jrb plus the id plus ahm.txt sets pay, and also sets
// server registration when sabtserver.txt is absent; for id abc123 the file is jrbabc123ahm.txt.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","jrb"+starter._productid+"ahm.txt")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988710","::::::>>>>>\u0641\u0627\u06cc\u0644  .jrb \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f ",0);
anywheresoftware.b4a.keywords.Common.LogImpl("019988711",".JRBBBBBBBB",anywheresoftware.b4a.keywords.Common.Colors.Red);
starter._pay = (int) (1);
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","sabtserver.txt")==anywheresoftware.b4a.keywords.Common.False) { 
starter._sabt_server_imei = (int) (1);
 };
 }else { 
// A scan match sets both flags, writes the per-device file holding the id, and removes
// sabtserver.txt.
if (_strahmad) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988722",">>>>>>\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u062d\u062a\u0648\u0627 \u0627\u062d\u0645\u062f \u067e\u06cc\u062f\u0627 \u0634\u062f ",0);
anywheresoftware.b4a.keywords.Common.LogImpl("019988723","AHMADDDDDDD",anywheresoftware.b4a.keywords.Common.Colors.Red);
starter._pay = (int) (1);
starter._sabt_server_imei = (int) (1);
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),".JRB");
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","jrb"+starter._productid+"ahm.txt",starter._productid);
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","sabtserver.txt")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","sabtserver.txt");
 };
 }else {
// A payment-code file does the same as a scan match and is itself deleted, so it is used once.
// With none of the three cases, starter's pay values are left unchanged.
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","Kod_Payment.txt")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("019988736",">>>>>>kodpaymnet  \u067e\u06cc\u062f\u0627 \u0634\u062f",0);
starter._pay = (int) (1);
starter._sabt_server_imei = (int) (1);
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/JERIB","Kod_Payment.txt");
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),".JRB");
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","jrb"+starter._productid+"ahm.txt",starter._productid);
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","sabtserver.txt")) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirRootExternal()+"/.JRB","sabtserver.txt");
 };
 };
 };
 };
 };
return "";
}
/**
 * The process-global initializers are called in a fixed order, once per process; a checked
 * exception from any of them is rethrown unchecked and stops the rest.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
		        _process_globals();
		        home._process_globals();
		        masafat._process_globals();
		        masahat._process_globals();
		        gheble._process_globals();
		        mylocation._process_globals();
		        pesh_pardakhte._process_globals();
		        zarinpal_payment._process_globals();
		        sabt_server._process_globals();
		        speedgps._process_globals();
		        faalsaze._process_globals();
		        gecoder._process_globals();
		        radargps._process_globals();
		        starter._process_globals();
		        httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the timer and the permissions object that live for the whole process.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Clears the START layout and begins the permission chain; activity_create also calls it directly
 * when no START layout is needed.
 */
public static String  _start_btn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_EXTERNAL_STORAGE);
return "";
}
/**
 * Raised by the intro pager's button. It opens home and finishes this screen so it is not kept
 * behind home.
 */
public static String  _start_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("020316161","dd",0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Fires 1000 ms after the label animation ends, then opens home and finishes this screen, as
 * _start_click does.
 */
public static String  _tt_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * A public instance method, so the reflective call in _pardazesh can find it by name on this
 * activity.
 */
public String getserialnumber() {
Application _context = BA.applicationContext;
// The system service is looked up by its name string; a missing manager gives a null id, which
// leads to the fallback.
TelephonyManager _tm = (TelephonyManager) _context.getSystemService("phone");
String _id;
if (_tm != null) {
_id = _tm.getDeviceId();
} else {
_id = null;
}
// falls back to the secure Android id when no device id is available
return _id == null || _id.length() == 0 ? Settings.Secure.getString(BA.applicationContext.getContentResolver(), "android_id") : _id;
}
}
