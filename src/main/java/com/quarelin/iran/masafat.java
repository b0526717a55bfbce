/*
 * Lets the user measure a route on a Google map: each tap adds a numbered pin, consecutive pins
 * are joined by red geodesic lines, and the running total is shown in kilometres, or in metres
 * when it is below one. Pins can be dragged or undone, and the measurement can be closed and
 * restarted. Other features are a place search with a saved history on external storage, jumping
 * to decimal or UTM coordinates typed by the user, switching the map type, centring on the current
 * GPS position, and a tip walkthrough that steps from control to control. The lifecycle methods
 * create the process-wide BA and raise named events such as "activity_create" or "globals" through
 * it, which reach the static handlers further down. Those handlers reach the views and lists
 * through mostCurrent. The measurement state is spread over several parallel lists and arrays
 * indexed by pin number, and they must be changed together.
 */
package com.quarelin.iran;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the distance-measuring map. Android callbacks are forwarded into processBA events,
 * and the static underscore methods handle them, all working on the instance held in mostCurrent.
 */
@SuppressWarnings({"unused", "deprecation"})
public class masafat extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	// The instance whose views and lists the static handlers use. onCreate and onResume set it,
	// and a real pause sets it to null. Any handler that runs while it is null throws a
	// NullPointerException as soon as it dereferences it.
	public static masafat mostCurrent;
	// Set once the first layout pass has run for the current instance. WaitForLayout stops polling
	// once it is true, and onCreate sets it back to false for each new instance.
	static boolean afterFirstLayout;
	// True until the first activity_create of the process has been raised. It is passed as
	// _firsttime and then cleared in afterFirstLayout.
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	// Process-wide BA, created by the first onCreate and kept across instances. Events, hooks and
	// the paused flag all go through it.
	public static BA processBA;
    // Per-instance BA, created only in afterFirstLayout. While it is null, onResume posts no
    // ResumeMessage, because the first resume event is raised by afterFirstLayout itself.
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    // Cached results of subExists for the key handlers. Null means the lookup has not been done
    // yet.
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    // Weak reference to an instance that was paused without finishing. The next onCreate finishes
    // it so that only one copy of this screen stays alive.
    public static WeakReference<Activity> previousOne;
    // When true, onPause still raises activity_pause but leaves mostCurrent set and the process
    // unpaused.
    public static boolean dontPause;
    // GPS object created in _process_globals and initialised with the event prefix "gpsmasafat" in
    // _activity_create, so its fixes arrive in _gpsmasafat_locationchanged.
    public static GPS _gpsmasafat = null;
// Title of the newest pin, copied from the marker right after the click handler creates it.
public static String _title_marker_n = "";
// Total route length in kilometres, rounded to three decimals. The drag handler rebuilds it as the
// sum of _distance_list, and undo subtracts the removed segment from it.
public static double _resultt = 0;
// Length in kilometres of the segment added by the latest click, already rounded to three
// decimals. It is used in that pin's title.
public static double _km = 0;
// Pin number taken from the title of the marker being dragged. _onmarkerdraglistener1_dragend
// reads the value left by the last drag event, so drag must run before dragend.
public static int _nmarker = 0;
// 1 means the next map tap starts a new measurement. The first tap raises it to 2, and only
// _activity_create and _fab_close_click set it back to 1.
public static int _click = 0;
// Number of pins placed once the first pin exists, and also the index the next pin and segment
// will get. It starts at 1, does not change on the first tap, grows by one on each later tap and
// shrinks by one on undo.
public static int _pl = 0;
// Current step of the tip walkthrough. _timer_tick sets it to "location", and each _tip_click
// moves it on until it ends as "".
public static String _state = "";
// Set to 1 after a coordinate search places a flag marker. The next new measurement then clears
// the whole map and sets it back to 0.
public static int _mark_mokhtasat = 0;
// Counts GPS fixes since the location button was pressed. The fourth fix stops the GPS.
public static int _gpsint = 0;
// Limits the connection dialog to one showing per search session. The failed-lookup handlers
// increment it, and closing the search, emptying the query or starting a measurement sets it back
// to 0.
public static int _geo_search = 0;
// Counts tip clicks after the walkthrough has finished.
public static int _cliktip = 0;
public Common __c = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _gmap = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
// Segment lengths appended on each drag event and cleared at dragend. A size above 1 means at
// least the second move of the current drag.
public anywheresoftware.b4a.objects.collections.List _list_dragmarker = null;
public com.tchart.materialcolors.MaterialColors _mcolor = null;
// Holds the previous pin and the newest one only for a moment. After each segment is drawn, only
// the last pin is left, as the start of the next segment.
public anywheresoftware.b4a.objects.collections.List _listmark = null;
// Latitudes of all pins, indexed by pin number, kept in step with _listmark2 and _list_dragable.
public anywheresoftware.b4a.objects.collections.List _listmark1 = null;
// Longitudes of all pins, indexed by pin number.
public anywheresoftware.b4a.objects.collections.List _listmark2 = null;
// Segment lengths as strings with up to three decimals. Entry k is the segment from pin k to pin
// k+1, so the list holds _pl-1 entries once pins exist.
public anywheresoftware.b4a.objects.collections.List _distance_list = null;
public com.maximussoft.showtips.BuilderWrapper _tip = null;
public anywheresoftware.b4a.objects.LabelWrapper _shoelbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _snippetlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _infowindowpanel = null;
public anywheresoftware.b4a.objects.collections.Map _markers = null;
// Pin markers indexed by pin number. _globals fills all 15000 slots with empty wrappers, so pin
// numbers must stay below 15000.
public anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper[] _markerr = null;
// Polylines indexed by the pin each segment ends at, so slot k joins pin k-1 to pin k. Slot 0
// stays empty because pin 0 ends no segment.
public anywheresoftware.b4a.objects.MapFragmentWrapper.PolylineWrapper[] _polylin1 = null;
// Unit label next to _shoelbl, switched between metres and kilometres.
public anywheresoftware.b4a.objects.LabelWrapper _km1 = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actoolbar = null;
// Scratch list holding the four address parts of one geocoder result while its row text is built.
public anywheresoftware.b4a.objects.collections.List _list_name = null;
// Latitudes parallel to the rows of _resultslist, so a row position indexes this list and
// _long_list directly.
public anywheresoftware.b4a.objects.collections.List _lat_list = null;
public anywheresoftware.b4a.objects.collections.List _long_list = null;
public de.amberhome.objects.appcompat.ACSearchViewWrapper _sv = null;
public de.amberhome.objects.appcompat.ACMenuItemWrapper _si = null;
public anywheresoftware.b4a.objects.PanelWrapper _maptype = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _acradiobutton1 = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _acradiobutton3 = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _acradiobutton2 = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper _acradiobutton4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl0 = null;
public de.torviro.MapScaleViewWrapper _mapscaleview1 = null;
public de.torviro.FloatingActionButtonWrapper _fab_location = null;
public de.torviro.FloatingActionButtonWrapper _fab_maptype = null;
public de.torviro.FloatingActionButtonWrapper _fab_undo = null;
public de.torviro.FloatingActionButtonWrapper _fab_close = null;
public de.torviro.FloatingActionButtonWrapper _fab_close1 = null;
public de.torviro.FloatingActionButtonWrapper _fab_insert = null;
public anywheresoftware.b4a.objects.ListViewWrapper _resultslist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_history = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_insert = null;
// Positions of all pins as LatLng objects, indexed by pin number. Undo and drag read neighbouring
// entries from it.
public anywheresoftware.b4a.objects.collections.List _list_dragable = null;
// Holds a latitude in decimal mode or an x value in UTM mode, depending on which radio button is
// checked.
public anywheresoftware.b4a.objects.EditTextWrapper _lat_x = null;
public anywheresoftware.b4a.objects.EditTextWrapper _long_y = null;
public anywheresoftware.b4a.objects.EditTextWrapper _zone = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiolongy = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radio_latx = null;
public anywheresoftware.b4a.objects.ButtonWrapper _search_button = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _deprecated_httputils2service = null;
public com.quarelin.iran.main _main = null;
public com.quarelin.iran.home _home = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A processBA is created only by the first instance in the process. Later instances reuse
        // it and finish any paused predecessor.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.quarelin.iran", "com.quarelin.iran.masafat");
            // Loads this class's handler table. Later subExists and raiseEvent calls look event
            // names up in it.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Skips the current instance itself so that a re-created activity does not finish
            // itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (masafat).");
                previous.finish();
            }
        }
        // Marked as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the link to the old activityBA so events do not reach it before afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper is given waitForLayout. When it returns true, the first layout poll
        // is posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    // Runs once the layout has a size. It builds activityBA, raises "globals" to create the
    // wrappers and then activity_create, which needs those wrappers, and finally raises
    // activity_resume.
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.quarelin.iran", "com.quarelin.iran.masafat");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.quarelin.iran.masafat", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (masafat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because handlers run during create may have replaced mostCurrent. A stale
        // instance must not mark the process as resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (masafat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu now that the create handlers have run, which leads back into
        // onCreateOptionsMenu. Reflection keeps the call off API levels before Honeycomb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    // A hook may take over the whole menu. Otherwise each item from addMenuItem is added with its
    // icon, shown in the bar if room allows when flagged, and wired to raise "<eventname>_click".
    // With no items there is no menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button becomes the activity_actionbarhomeclick event, and the selection
        // is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    // Returns this class. The drag handler's restart uses it with StartActivity, and the search
    // handler passes it as the target for its result event.
    public static Class<?> getObject() {
        return masafat.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first. A true result from a hook stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 on, the back key is not handled inside this call. It is posted to the
            // next loop pass and always reported as consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // the back key is handled on the next message loop iteration
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            } else {
                // Other keys run the keypress handler at once and fall through to the default
                // handling only when it returns false.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, just like true.
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the launch
        // intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises pause. A stale instance that is being
        // replaced returns here.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (masafat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (masafat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause marks the process paused and clears mostCurrent, so static handlers must
        // not run until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and the resume event comes from
        // afterFirstLayout instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises "globals", which runs _globals and recreates every view wrapper and list of this
        // screen.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The permissions and grantResults arrays are read with the same index. One
        // activity_permissionresult event is raised per permission, with true when it was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

// Switches to the normal map, hides the map-type panel and shows a toast. It ignores _checked, so
// it acts on any change event of this button. The other three radio handlers work the same way
// with their own map types.
public static String  _acradiobutton1_checkedchange(boolean _checked) throws Exception{
mostCurrent._gmap.setMapType(mostCurrent._gmap.MAP_TYPE_NORMAL);
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نقشه به صورت معمولی نشان داده می شود "),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _acradiobutton2_checkedchange(boolean _checked) throws Exception{
mostCurrent._gmap.setMapType(mostCurrent._gmap.MAP_TYPE_SATELLITE);
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نقشه به صورت ماهواره ای نشان داده می شود "),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _acradiobutton3_checkedchange(boolean _checked) throws Exception{
mostCurrent._gmap.setMapType(mostCurrent._gmap.MAP_TYPE_TERRAIN);
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نقشه به صورت زمینی نشان داده می شود "),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _acradiobutton4_checkedchange(boolean _checked) throws Exception{
mostCurrent._gmap.setMapType(mostCurrent._gmap.MAP_TYPE_HYBRID);
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نقشه به صورت ترکیبی نشان داده می شود "),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Builds the screen once activityBA exists. It loads the "masafat" layout, makes the toolbar the
// action bar, puts the measurement counters in their start state, creates the working lists and
// adds four floating buttons in a column near the right edge.
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
// The scale view is only given its colour here. _mapfragment1_ready binds it to the map.
mostCurrent._mapscaleview1.Initialize(processBA,"");
mostCurrent._mapscaleview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (50),(int) (50),(int) (50)));
mostCurrent._mapscaleview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("masafat",mostCurrent.activityBA);
mostCurrent._actoolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actoolbar.InitMenuListener();
mostCurrent._lat_list.Initialize();
mostCurrent._long_list.Initialize();
// _globals has just set _click and _pl to 0. These lines give the start state: the next tap begins
// a measurement, and the first pin is counted as pin 0.
_click = 1;
_pl = (int) (1);
_gpsint = (int) (0);
_geo_search = (int) (0);
mostCurrent._list_dragmarker.Initialize();
mostCurrent._shoelbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BTitrBd.ttf"));
// A missing Play services install only produces a long toast. The rest of the setup still runs.
if (!mostCurrent._mapfragment1.IsGooglePlayServicesAvailable(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("گوگل پلی سرویس بر روی دستگاه شما نصب نمی باشد"),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._list_dragable.Initialize();
mostCurrent._pnl0.Initialize(mostCurrent.activityBA,"");
mostCurrent._listmark.Initialize();
mostCurrent._listmark1.Initialize();
mostCurrent._listmark2.Initialize();
mostCurrent._distance_list.Initialize();
mostCurrent._list_name.Initialize();
_gpsmasafat.Initialize("gpsmasafat");
mostCurrent._actoolbar.setColor(mostCurrent._starter._primary);
mostCurrent._panel1.setColor(mostCurrent._starter._primary);
mostCurrent._fab_location.Initialize(processBA,"fab_location");
// Each button is 10% of the screen wide and 10% high at x = 85%. The four sit at y = 19, 29, 39
// and 49%, one button height apart.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_location.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_location.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_location.setButtonSize((int) (1));
mostCurrent._fab_location.setIconDrawable("fab_location");
mostCurrent._fab_location.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_location.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_maptype.Initialize(processBA,"fab_maptype");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_maptype.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (29),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_maptype.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_maptype.setButtonSize((int) (1));
mostCurrent._fab_maptype.setIconDrawable("fab_maptype");
mostCurrent._fab_maptype.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_maptype.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_insert.Initialize(processBA,"Fab_insert");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_insert.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_insert.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_insert.setButtonSize((int) (1));
mostCurrent._fab_insert.setIconDrawable("fab_insert");
mostCurrent._fab_insert.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_insert.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_insert.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_undo.Initialize(processBA,"Fab_undo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_undo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_undo.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_undo.setButtonSize((int) (1));
mostCurrent._fab_undo.setIconDrawable("fab_undo");
mostCurrent._fab_undo.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_undo.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
// Undo stays hidden until a second pin exists. The click handler shows it once a segment has been
// drawn.
mostCurrent._fab_undo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resultslist.BringToFront();
// pnl0 covers 60% by 50% of the screen from (20%, 5%). The walkthrough uses it as the target of
// its "map" step and hides it afterwards.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Points at the shared single-line layout of the results list, so the font, size and colour set
// below apply to every result row.
_l1 = mostCurrent._resultslist.getSingleLineLayout().Label;
_l1.setTextSize((float) (16));
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (50),(int) (50),(int) (50)));
_l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BMitra.ttf"));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._resultslist.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
// The event prefix "Search" routes this search view's events to _search_querysubmitted,
// _search_querychanged and _search_closed.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,"Search",(int) (1));
mostCurrent._sv.setIconifiedByDefault(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv.setQueryHint(BA.ObjectToCharSequence("بعد از تایپ بر روی جستجو کلیک کنید "));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png").getObject()));
// Adds a menu item with the search icon from the assets and then attaches the search view to it.
mostCurrent._si = _menu.Add2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (4),BA.ObjectToCharSequence(""),(android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._si.setSearchView(mostCurrent._sv);
return "";
}
// Back closes the topmost overlay in a fixed order: history list, map-type panel, coordinate
// panel. With none of them open it asks whether to leave. It returns True for every key, so
// HandleKeyDelayed never finishes the activity itself.
public static boolean  _activity_keypress(int _keycode) throws Exception{
de.torviro.MaterialDialogBuilder _exite = null;
anywheresoftware.b4a.keywords.Common.LogImpl("05308418","clickkkk",0);
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview_history.getVisible()) { 
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._maptype.getVisible()) { 
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnl_insert.getVisible()) { 
mostCurrent._pnl_insert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_insert.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_exite = new de.torviro.MaterialDialogBuilder();
// Dialog prefix "exite". Confirming it runs _exite_onpositive, which is the path that closes this
// screen.
_exite.Initialize(mostCurrent.activityBA,"exite");
_exite.content(BA.ObjectToCharSequence("آیا می خواهید به منوی اصلی باز گردیید "));
_exite.positiveText(BA.ObjectToCharSequence("بله"));
_exite.neutralText(BA.ObjectToCharSequence("خیر"));
_exite.contentColor(mostCurrent._starter._primary);
_exite.build().show();
 }
 };
return anywheresoftware.b4a.keywords.Common.True;
}
// GPS rests while the screen is away; a location request still waiting for its fixes starts again.
public static String  _activity_pause(boolean _userclosed) throws Exception{
_gpsmasafat.Stop();
return "";
}
// A disabled location button means a GPS request was still waiting when the screen paused, so the
// GPS is started again with the same settings.
public static String  _activity_resume() throws Exception{
if (mostCurrent._fab_location.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_gpsmasafat.Start(processBA,(long) (0),(float) (0));
 };
return "";
}
// Ignores which menu item was clicked and opens the search history. Its files are in JERIB/HISTORY
// under external storage: "conter" holds the count, and search<i>, lat<i> and lon<i> hold each
// entry. The list starts with a header row and ends with a clear-history row.
public static String  _actoolbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _menuitem) throws Exception{
int _count = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bd = null;
mostCurrent._listview_history.Clear();
mostCurrent._listview_history.BringToFront();
// Without a "conter" file, the list is only emptied and keeps its current visibility.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")) { 
_count = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")));
mostCurrent._listview_history.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("جستجوهای اخیر من"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
{
final int step5 = 1;
final int limit5 = (int) (_count-1);
// Reads entries 0 to count-1 inclusive. A count of 0 adds no rows.
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
mostCurrent._listview_history.AddSingleLine(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","search"+BA.NumberToString(_i))));
 }
};
mostCurrent._listview_history.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview_history.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._listview_history.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview_history.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview_history.getTwoLinesAndBitmap().Label.setTextSize((float) (16));
_bd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bd.Initialize(mostCurrent._starter._primary,(int) (0));
mostCurrent._listview_history.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview_history.getTwoLinesAndBitmap().Background = _bd.getObject();
mostCurrent._listview_history.AddTwoLinesAndBitmap(BA.ObjectToCharSequence("پاک کردن تاریخچه جستجو"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"recyclebin.png").getObject()));
// Up to seven rows, each row gets 6% of the screen height. For example, 3 entries plus header and
// clear row give 5 rows, or 30% of the height. Longer lists are capped at 400 dip and scroll.
if (mostCurrent._listview_history.getSize()<=7) { 
mostCurrent._listview_history.setHeight((int) (mostCurrent._listview_history.getSize()*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)));
 }else {
mostCurrent._listview_history.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)));
 };
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _actoolbar_navigationitemclick() throws Exception{
// The navigation button restarts the tip walkthrough from its first step.
_timer_tick();
return "";
}
// Result event of the geocoder helper created in _search_querysubmitted. The list holds the
// address at index 0 and the latitude and longitude at 1 and 2. An empty address marks a failed
// lookup.
public static String  _ahmadge_donserach(anywheresoftware.b4a.objects.collections.List _adress_amad) throws Exception{
de.torviro.MaterialDialogBuilder _d = null;
try {
if ((_adress_amad.Get((int) (0))).equals((Object)(""))) { 
// The connection dialog appears only while _geo_search is 0, so repeated failures in one search
// session show it once.
if (_geo_search==0) { 
_d = new de.torviro.MaterialDialogBuilder();
_d.Initialize(mostCurrent.activityBA,"");
_d.title(BA.ObjectToCharSequence("عدم برقراری ارتباط"));
_d.titleColor(mostCurrent._starter._primary);
_d.content(BA.ObjectToCharSequence("برای جستجو کردن از اتصال دستگاهتان به اینترنت اطمینان حاصل کنید"));
_d.titleColor(mostCurrent._starter._primary);
_d.positiveText(BA.ObjectToCharSequence("باشه"));
_d.build().show();
_geo_search = (int) (_geo_search+1);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("04915203","adress: "+BA.ObjectToString(_adress_amad.Get((int) (0))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("04915204","latlng: "+BA.ObjectToString(_adress_amad.Get((int) (1)))+"//"+BA.ObjectToString(_adress_amad.Get((int) (2))),0);
// A successful lookup replaces all earlier results with one row. Its coordinates go to index 0 of
// the parallel lists, which matches row position 0.
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.Clear();
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resultslist.AddSingleLine(BA.ObjectToCharSequence("  "+BA.ObjectToString(_adress_amad.Get((int) (0)))));
mostCurrent._resultslist.setHeight((int) (mostCurrent._resultslist.getSize()*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.True);
// If the query has shrunk to one character or none while the lookup ran, the row is kept but
// hidden.
if (mostCurrent._sv.getQuery().length()<=1) { 
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lat_list.Add(_adress_amad.Get((int) (1)));
mostCurrent._long_list.Add(_adress_amad.Get((int) (2)));
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._resultslist.Clear();
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv.setQuery(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _exite_onpositive(String _tag) throws Exception{
// Finishes the activity, sets the starter's help flag to 0 so the walkthrough does not start on
// its own next time the map is ready, and stops the GPS.
mostCurrent._activity.Finish();
mostCurrent._starter._help_masafat = (int) (0);
_gpsmasafat.Stop();
return "";
}
public static String  _fab_close_click() throws Exception{
if (mostCurrent._maptype.getVisible()) { 
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Clearing the map removes every pin, line and coordinate flag at once. The lists below are then
// emptied to match.
mostCurrent._gmap.Clear();
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actoolbar.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_close.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_undo.setVisible(anywheresoftware.b4a.keywords.Common.False);
_resultt = 0;
mostCurrent._list_dragmarker.Clear();
mostCurrent._list_dragable.Clear();
mostCurrent._listmark.Clear();
mostCurrent._listmark1.Clear();
mostCurrent._listmark2.Clear();
mostCurrent._distance_list.Clear();
_km = 0;
// Back in the start state: the next tap begins a new measurement at pin 0.
_click = 1;
_pl = (int) (1);
return "";
}
public static String  _fab_insert_click() throws Exception{
if (mostCurrent._maptype.getVisible()) { 
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._listview_history.getVisible()) { 
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._pnl_insert.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_insert.BringToFront();
// The panel is emptied before the layout is loaded, so repeated clicks do not stack copies of
// "insert_mokhtasat".
mostCurrent._pnl_insert.RemoveAllViews();
mostCurrent._pnl_insert.LoadLayout("insert_mokhtasat",mostCurrent.activityBA);
return "";
}
// Three cases in order: the map already knows the user's position, the GPS is switched off, or a
// GPS request is started. Only the first case and the fourth GPS fix give the button its normal
// colour back.
public static String  _fab_location_click() throws Exception{
int _ret = 0;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
mostCurrent._fab_location.setColorNormal(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_location.setShowProgressBackground(anywheresoftware.b4a.keywords.Common.True);
// The map's own location layer, enabled in _mapfragment1_ready, is tried first and avoids starting
// the GPS.
if (mostCurrent._gmap.getMyLocation().IsInitialized()) { 
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circlecenter.Initialize(mostCurrent._gmap.getMyLocation().getLatitude(),mostCurrent._gmap.getMyLocation().getLongitude(),(float) (17));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._fab_location.setColorNormal(mostCurrent._starter._primary);
 }else if((_gpsmasafat.getGPSEnabled())==anywheresoftware.b4a.keywords.Common.False) { 
// Msgbox2 waits for the user's answer. Only the positive answer, switch case 0, opens the system
// location settings.
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("برای ادامه دادن باید جی پی اس دستگاهتان را روشن کنید "),BA.ObjectToCharSequence("توجه"),"روشن کن","","انصراف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gps.png").getObject()),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_ret,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_gpsmasafat.getLocationSettingsIntent()));
 break;
default:
 break;
 }
;
 }else {
// Minimum time 0 and distance 0 ask for every update. The disabled button marks the pending
// request for _activity_resume until _gpsmasafat_locationchanged enables it again.
_gpsmasafat.Start(processBA,(long) (0),(float) (0));
mostCurrent._fab_location.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال پیدا کردن مکان فعلی شما \n"+"لطفا شکیبا باشد..."));
 };
return "";
}
public static String  _fab_maptype_click() throws Exception{
if (mostCurrent._listview_history.getVisible()) { 
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _fab_undo_click() throws Exception{
int _size = 0;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
flm.b4a.animationplus.AnimationPlusWrapper _aa = null;
if (mostCurrent._maptype.getVisible()) { 
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_pl>1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("05636101","plllllll : "+BA.NumberToString(_pl),0);
mostCurrent._polylin1[(int) (_pl-1)].Remove();
mostCurrent._markerr[(int) (_pl-1)].Remove();
mostCurrent._list_dragable.RemoveAt((int) (_pl-1));
// The next segment must start from the new last pin, so listmark's single entry is replaced with
// it.
mostCurrent._listmark.Set((int) (0),mostCurrent._list_dragable.Get(mostCurrent._list_dragable.getSize()-1));
mostCurrent._listmark1.RemoveAt((int) (_pl-1));
mostCurrent._listmark2.RemoveAt((int) (_pl-1));
anywheresoftware.b4a.keywords.Common.LogImpl("05636109","list0 : "+BA.ObjectToString(mostCurrent._distance_list.Get((int) (0))),anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("05636111","listmark:"+BA.NumberToString(mostCurrent._listmark.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("05636112","listmark1:"+BA.NumberToString(mostCurrent._listmark1.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("05636113","listmark2:"+BA.NumberToString(mostCurrent._listmark2.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("05636114","distance_list:"+BA.NumberToString(mostCurrent._distance_list.getSize()),0);
// distance_list holds _pl-1 entries, so size-1 here and _pl-2 below name the same last segment.
_size = mostCurrent._distance_list.getSize();
anywheresoftware.b4a.keywords.Common.LogImpl("05636118","result::"+BA.NumberToString(_resultt),0);
anywheresoftware.b4a.keywords.Common.LogImpl("05636119","distance_list.Get(size-1:"+BA.ObjectToString(mostCurrent._distance_list.Get((int) (_size-1))),0);
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
// The camera moves to the new last pin. Both coordinates are indexed by listmark1's size, and the
// three pin lists have the same length.
_circlecenter.Initialize(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark1.getSize()-1))),(float) (17));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
_resultt = _resultt-Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._distance_list.Get((int) (_size-1))),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_resultt,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
anywheresoftware.b4a.keywords.Common.LogImpl("05636130","shoelbl1::"+mostCurrent._shoelbl.getText(),0);
mostCurrent._distance_list.RemoveAt((int) (_pl-2));
_aa = new flm.b4a.animationplus.AnimationPlusWrapper();
// Slides the result panel in from 150 dip above over 300 ms, the same animation the click handler
// uses.
_aa.InitializeTranslate(mostCurrent.activityBA,"11",(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(float) (0),(float) (0));
_aa.SetInterpolator((int) (2));
_aa.setDuration((long) (300));
_aa.Start((android.view.View)(mostCurrent._panel1.getObject()));
_pl = (int) (_pl-1);
// A total that has gone negative is shown as 0, and _resultt is set back to 0 as well.
if (mostCurrent._shoelbl.getText().contains("-")) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(0));
_resultt = 0;
 };
// values below one kilometre are shown in metres
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" شما در نقطه آغازین هستید"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
// Geocoder result with any number of addresses. Each address becomes one row built from country,
// admin area, sub-admin area and feature name, and its coordinates are added to lat_list and
// long_list in the same order.
public static String  _gecoder_geocodedone(uk.co.martinpearman.b4a.location.AddressWrapper[] _addresses,Object _tag) throws Exception{
String _address_t = "";
String _city_t = "";
String _district_t = "";
String _road_t = "";
int _i = 0;
de.torviro.MaterialDialogBuilder _d = null;
if (_addresses.length>0) { 
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.Clear();
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step8 = 1;
final int limit8 = (int) (_addresses.length-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
mostCurrent._list_name.Clear();
mostCurrent._list_name.Add((Object)(_addresses[_i].getCountryName()));
mostCurrent._list_name.Add((Object)(_addresses[_i].getAdminArea()));
mostCurrent._list_name.Add((Object)(_addresses[_i].getSubAdminArea()));
mostCurrent._list_name.Add((Object)(_addresses[_i].getFeatureName()));
_address_t = "";
_city_t = "";
_district_t = "";
_road_t = "";
// A missing part or one equal to "Unnamed Road" is left out. For example, parts "A", null, "B",
// "C" give the row "  A, B , C".
if ((mostCurrent._list_name.Get((int) (0))== null) || (mostCurrent._list_name.Get((int) (0))).equals((Object)("Unnamed Road"))) { 
_address_t = "";
 }else {
_address_t = BA.ObjectToString(mostCurrent._list_name.Get((int) (0)))+", ";
 };
if ((mostCurrent._list_name.Get((int) (1))== null) || (mostCurrent._list_name.Get((int) (1))).equals((Object)("Unnamed Road"))) { 
_city_t = "";
 }else {
_city_t = BA.ObjectToString(mostCurrent._list_name.Get((int) (1)))+" , ";
 };
if ((mostCurrent._list_name.Get((int) (2))== null) || (mostCurrent._list_name.Get((int) (2))).equals((Object)("Unnamed Road"))) { 
_district_t = "";
 }else {
_district_t = BA.ObjectToString(mostCurrent._list_name.Get((int) (2)))+" , ";
 };
if ((mostCurrent._list_name.Get((int) (3))== null) || (mostCurrent._list_name.Get((int) (3))).equals((Object)("Unnamed Road"))) { 
_road_t = "";
 }else {
_road_t = BA.ObjectToString(mostCurrent._list_name.Get((int) (3)));
 };
mostCurrent._resultslist.AddSingleLine(BA.ObjectToCharSequence("  "+_address_t+_city_t+_district_t+_road_t));
// Each row gets 9% of the screen height, so the list grows as rows are added.
mostCurrent._resultslist.setHeight((int) (mostCurrent._resultslist.getSize()*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)));
mostCurrent._lat_list.Add((Object)(_addresses[_i].getLatitude()));
mostCurrent._long_list.Add((Object)(_addresses[_i].getLongitude()));
 }
};
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A query of one character or less keeps the rows hidden.
if (mostCurrent._sv.getQuery().length()<=1) { 
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
}else if(_geo_search==0) { 
_d = new de.torviro.MaterialDialogBuilder();
_d.Initialize(mostCurrent.activityBA,"");
_d.title(BA.ObjectToCharSequence("عدم برقراری ارتباط"));
_d.titleColor(mostCurrent._starter._primary);
_d.content(BA.ObjectToCharSequence("برای جستجو کردن از اتصال دستگاهتان به اینترنت اطمینان حاصل کنید"));
_d.titleColor(mostCurrent._starter._primary);
_d.positiveText(BA.ObjectToCharSequence("باشه"));
_d.build().show();
_geo_search = (int) (_geo_search+1);
 };
return "";
}
// Raised before activity_create for each instance. It replaces every wrapper with a new
// uninitialised one and resets the counters, so no state carries over from an earlier instance.
public static String  _globals() throws Exception{
_title_marker_n = "";
mostCurrent._gmap = new anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._mapfragment1 = new anywheresoftware.b4a.objects.MapFragmentWrapper();
mostCurrent._list_dragmarker = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mcolor = new com.tchart.materialcolors.MaterialColors();
mostCurrent._listmark = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listmark1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listmark2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._distance_list = new anywheresoftware.b4a.objects.collections.List();
_resultt = 0;
_km = 0;
mostCurrent._tip = new com.maximussoft.showtips.BuilderWrapper();
_nmarker = 0;
_click = 0;
_pl = 0;
mostCurrent._shoelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_state = "";
mostCurrent._snippetlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infowindowpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._markers = new anywheresoftware.b4a.objects.collections.Map();
// Every slot gets an empty wrapper, so index access before a marker exists returns a wrapper
// rather than null.
mostCurrent._markerr = new anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper[(int) (15000)];
{
int length = mostCurrent._markerr.length;
for (int index = 0;index < length;index++) {
mostCurrent._markerr[index] = new anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper();
}
}
;
mostCurrent._polylin1 = new anywheresoftware.b4a.objects.MapFragmentWrapper.PolylineWrapper[(int) (15000)];
{
int length = mostCurrent._polylin1.length;
for (int index = 0;index < length;index++) {
mostCurrent._polylin1[index] = new anywheresoftware.b4a.objects.MapFragmentWrapper.PolylineWrapper();
}
}
;
mostCurrent._km1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._list_name = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lat_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._long_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sv = new de.amberhome.objects.appcompat.ACSearchViewWrapper();
mostCurrent._si = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
_mark_mokhtasat = 0;
_gpsint = 0;
mostCurrent._maptype = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acradiobutton1 = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._acradiobutton3 = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._acradiobutton2 = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._acradiobutton4 = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
mostCurrent._pnl0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mapscaleview1 = new de.torviro.MapScaleViewWrapper();
mostCurrent._fab_location = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._fab_maptype = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._fab_undo = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._fab_close = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._fab_close1 = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._fab_insert = new de.torviro.FloatingActionButtonWrapper();
mostCurrent._resultslist = new anywheresoftware.b4a.objects.ListViewWrapper();
_geo_search = 0;
_cliktip = 0;
mostCurrent._listview_history = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnl_insert = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list_dragable = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lat_x = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._long_y = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._zone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._radiolongy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radio_latx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._search_button = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// Centres the map at zoom 16 on every fix. With _gpsint starting at 0, fixes one to three raise it
// to 3, and the fourth fix resets it, stops the GPS and gives the location button back.
public static String  _gpsmasafat_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circlecenter.Initialize(_location1.getLatitude(),_location1.getLongitude(),(float) (16));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
if (_gpsint>=3) { 
_gpsint = (int) (0);
mostCurrent._fab_location.hideProgress();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_gpsmasafat.Stop();
mostCurrent._fab_location.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_location.setColorNormal(mostCurrent._starter._primary);
 }else {
_gpsint = (int) (_gpsint+1);
 };
return "";
}
// Builds the view for the info window of a marker. The panel is emptied and its two labels are set
// up again on every call, then the panel is returned. Each call also copies the snippet to the
// clipboard and shows a toast.
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _infowindowadapter1_getinfocontents(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
anywheresoftware.b4a.student.StudentLibrary _m = null;
anywheresoftware.b4a.objects.LabelWrapper _myclip = null;
mostCurrent._infowindowpanel.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.LogImpl("06488069","marker :3",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._titlelabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._snippetlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._titlelabel.setText(BA.ObjectToCharSequence(_marker.getTitle()));
mostCurrent._snippetlabel.setText(BA.ObjectToCharSequence(_marker.getSnippet()));
mostCurrent._titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._snippetlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._snippetlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._titlelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BTitrBd.ttf"));
mostCurrent._snippetlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNaznnBd.ttf"));
mostCurrent._titlelabel.setTextSize((float) (11));
mostCurrent._snippetlabel.setTextSize((float) (12));
anywheresoftware.b4a.keywords.Common.LogImpl("06488082","panelll",anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._infowindowpanel.AddView((android.view.View)(mostCurrent._titlelabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._infowindowpanel.AddView((android.view.View)(mostCurrent._snippetlabel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_m = new anywheresoftware.b4a.student.StudentLibrary();
// A label is used only to carry the snippet text into the clipboard call.
_myclip = new anywheresoftware.b4a.objects.LabelWrapper();
_myclip.Initialize(mostCurrent.activityBA,"");
_myclip.setText(BA.ObjectToCharSequence(mostCurrent._snippetlabel.getText()));
// the coordinates of the marker are copied to the clipboard
_m.setTextClipboard(processBA,_myclip.getText());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مختصات نقطه در حافظه کلیپ برد ذخیره شد"),anywheresoftware.b4a.keywords.Common.True);
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._infowindowpanel.getObject()));
}
// Handles the three kinds of history rows. The clear row asks for confirmation and deletes all
// history files, the header row is ignored, and any other row moves the camera to that entry's
// saved coordinates.
public static String  _listview_history_itemclick(int _position,Object _value) throws Exception{
int _d = 0;
int _i = 0;
int _i2 = 0;
double _lat = 0;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
if ((_value).equals((Object)("پاک کردن تاریخچه جستجو"))) { 
// Msgbox2 waits for the answer. POSITIVE becomes case 0, and anything else falls to default
// without deleting.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("می خواهید تمام تاریخچه را پاک کنید "),BA.ObjectToCharSequence("حذف تاریخچه"),"بله ","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
// The loop bound is count-1, so with a count of 3 the files of entries 0, 1 and 2 are deleted.
_d = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")))-1;
{
final int step6 = 1;
final int limit6 = (int) (_d);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
mostCurrent._listview_history.AddSingleLine(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","search"+BA.NumberToString(_i))));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","search"+BA.NumberToString(_i));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lat"+BA.NumberToString(_i));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lon"+BA.NumberToString(_i));
// Once "conter" is deleted, the next result pick in _resultslist_itemclick writes it again
// starting from 0.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter");
 }
};
mostCurrent._listview_history.Clear();
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تمام تاریخچه با موفقیت پاک شد "),anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
 break; }
}
;
 }else if(!_value.equals((Object)("جستجوهای اخیر من"))) { 
// the first row is the header, so row n holds history entry n-1
_i2 = (int) (_position-1);
_lat = 0;
double _lng = 0;
// For example, clicking row 3 reads files lat2 and lon2. A missing or non-numeric file throws out
// of this handler.
_lat = Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lat"+BA.NumberToString(_i2)));
_lng = Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lon"+BA.NumberToString(_i2)));
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circlecenter.Initialize(_lat,_lng,(float) (17));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// The first tap of a measurement places pin 0. Each later tap adds a pin, measures it against the
// previous one, draws the joining line and updates the total shown in the result panel.
public static String  _mapfragment1_click(anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _point1) throws Exception{
com.valdesekamdem.library.mdtoast.MaterialToast _toast = null;
anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _n_latlng = null;
double _lat1 = 0;
double _lng1 = 0;
anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper _latlng1 = null;
double _ddd = 0;
flm.b4a.animationplus.AnimationPlusWrapper _aa2 = null;
if (mostCurrent._maptype.getVisible()) { 
mostCurrent._maptype.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// the first click starts a new measurement
if (_click==1) { 
// A visible list of search results is dropped, and _geo_search is set back to 0 for the next
// search.
if (mostCurrent._resultslist.getVisible()) { 
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.Clear();
_geo_search = (int) (0);
 };
mostCurrent._actoolbar.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._resultslist.Clear();
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
// A flag marker from a coordinate search is removed only here, when a new measurement begins.
if (_mark_mokhtasat==1) { 
mostCurrent._gmap.Clear();
_mark_mokhtasat = (int) (0);
 };
mostCurrent._markers.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("05111842","pl "+BA.NumberToString(_pl),anywheresoftware.b4a.keywords.Common.Colors.Red);
// The title must stay in the form of a label ending in the letter "ه", then the number, then a
// colon, because the drag handler reads the pin number back from it.
mostCurrent._markerr[(int) (0)] = mostCurrent._gmap.AddMarker3(_point1.getLatitude(),_point1.getLongitude(),"پین شماره 0:",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[(int) (0)].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_point1.getLatitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_point1.getLongitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[(int) (0)].setDraggable(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("05111847","pl_marker0: "+BA.NumberToString(_pl),anywheresoftware.b4a.keywords.Common.Colors.Red);
_toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
_toast.Initialize(mostCurrent.activityBA,"برای انتخاب دقیق تر می توانید نقشه را زوم کنید و نقاط را انتخاب کنید ",com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_LONG,(int) (0));
// Initialises fab_close and adds it to the activity again at (2%, 19%) each time a new measurement
// begins.
mostCurrent._fab_close.Initialize(processBA,"Fab_close");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_close.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_close.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_close.setButtonSize((int) (1));
mostCurrent._fab_close.setIconDrawable("fab_close");
mostCurrent._fab_close.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_close.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
_n_latlng = new anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper();
_lat1 = 0;
_lng1 = 0;
_lat1 = _point1.getLatitude();
_lng1 = _point1.getLongitude();
_n_latlng.Initialize(_point1.getLatitude(),_point1.getLongitude());
// Pin 0 goes to index 0 of all four lists. listmark keeps it as the start of the first segment.
mostCurrent._listmark.Add(_n_latlng.getObject());
mostCurrent._list_dragable.Add(_n_latlng.getObject());
mostCurrent._listmark1.Add((Object)(_lat1));
mostCurrent._listmark2.Add((Object)(_lng1));
// From now on, taps take the else branch until _fab_close_click sets _click back to 1.
_click = (int) (_click+1);
 }else {
mostCurrent._fab_close.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("05111879",BA.ObjectToString(mostCurrent._fab_close.isHidden()),anywheresoftware.b4a.keywords.Common.Colors.Red);
_latlng1 = new anywheresoftware.b4a.objects.MapFragmentWrapper.LatLngWrapper();
_lat1 = 0;
_lng1 = 0;
_lat1 = _point1.getLatitude();
_lng1 = _point1.getLongitude();
_latlng1.Initialize(_point1.getLatitude(),_point1.getLongitude());
mostCurrent._listmark.Add(_latlng1.getObject());
mostCurrent._list_dragable.Add(_latlng1.getObject());
mostCurrent._listmark1.Add((Object)(_lat1));
mostCurrent._listmark2.Add((Object)(_lng1));
// listmark already held the previous pin, so after this add it has two entries and a segment can
// be drawn.
if (mostCurrent._listmark.getSize()>=2) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_undo.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ddd = 0;
_ddd = new anywheresoftware.b4a.student.StudentLibrary().DistanceLocation(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_pl-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_pl-1))),BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_pl))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_pl))),BA.ObjectToChar("Km"));
anywheresoftware.b4a.keywords.Common.LogImpl("05111905","ddd:::::"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ddd,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False),0);
_km = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_ddd,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._distance_list.Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_ddd,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// Marker slot and pin number are both _pl. The colon right after the number keeps the title
// readable for the drag handler.
mostCurrent._markerr[_pl] = mostCurrent._gmap.AddMarker3(_point1.getLatitude(),_point1.getLongitude(),"پین شماره "+BA.NumberToString(_pl)+" : مسافت با نقطه قبلی: "+BA.NumberToString(_km)+" کیلومتر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
_title_marker_n = "";
_title_marker_n = mostCurrent._markerr[_pl].getTitle();
mostCurrent._markerr[_pl].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_point1.getLatitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_point1.getLongitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_pl].setDraggable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._markers.Put(mostCurrent._markerr[_pl].getObject(),mostCurrent._markerr[_pl].getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("05111915","pl_marker1: "+BA.NumberToString(_pl),anywheresoftware.b4a.keywords.Common.Colors.Red);
// The line is drawn through listmark's two points, the previous pin and the new one.
mostCurrent._polylin1[_pl] = mostCurrent._gmap.AddPolyline();
mostCurrent._polylin1[_pl].setPoints(mostCurrent._listmark);
mostCurrent._polylin1[_pl].setWidth((float) (7));
mostCurrent._polylin1[_pl].setColor(mostCurrent._mcolor.getmd_red_500());
mostCurrent._polylin1[_pl].setGeodesic(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._polylin1[_pl].setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("05111925","pl::"+BA.NumberToString(_pl),0);
anywheresoftware.b4a.keywords.Common.LogImpl("05111926","poliline :"+BA.NumberToString(_pl),anywheresoftware.b4a.keywords.Common.Colors.Blue);
_pl = (int) (_pl+1);
// listmark keeps only the last point as the start of the next segment
mostCurrent._listmark.RemoveAt((int) (mostCurrent._listmark.getSize()-2));
anywheresoftware.b4a.keywords.Common.LogImpl("05111931","listmark_size : "+BA.NumberToString(mostCurrent._listmark.getSize()),0);
_resultt = _resultt+Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_ddd,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_resultt,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
anywheresoftware.b4a.keywords.Common.LogImpl("05111936","shoelbl::"+mostCurrent._shoelbl.getText(),0);
// With no minimum integer digits, a total under one kilometre formats with a leading ".". For
// example, 0.42 km gives ".42", which is shown as about 420 with the metre unit.
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
 };
_aa2 = new flm.b4a.animationplus.AnimationPlusWrapper();
_aa2.InitializeTranslate(mostCurrent.activityBA,"11",(float) (0),(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),(float) (0),(float) (0));
_aa2.SetInterpolator((int) (2));
_aa2.setDuration((long) (300));
_aa2.Start((android.view.View)(mostCurrent._panel1.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("05111957",_title_marker_n,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 };
return "";
}
// Runs once the map is available. It keeps the map object, turns on the location layer, sets the
// starting camera at zoom 4, may start the walkthrough, binds the scale view, and attaches the
// info-window adapter and the marker-drag listener.
public static String  _mapfragment1_ready() throws Exception{
derez.libs.Navigation _ahmad = null;
uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras _google = null;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter _adapter = null;
uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnMarkerDragListener _draglistener = null;
_ahmad = new derez.libs.Navigation();
mostCurrent._gmap = mostCurrent._mapfragment1.GetMap();
mostCurrent._gmap.setMyLocationEnabled(anywheresoftware.b4a.keywords.Common.True);
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circlecenter.Initialize(21.824327,54.08238,(float) (4));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
_google = new uk.co.martinpearman.b4a.googlemapsextras.GoogleMapsExtras();
_google.SetBuildingsEnabled((com.google.android.gms.maps.GoogleMap)(mostCurrent._gmap.getObject()),anywheresoftware.b4a.keywords.Common.True);
// The walkthrough starts by itself only while the starter's help flag is 1. _exite_onpositive sets
// it to 0.
if (mostCurrent._starter._help_masafat==1) { 
_timer_tick();};
_google.SetPadding((com.google.android.gms.maps.GoogleMap)(mostCurrent._gmap.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._mapscaleview1.InitializeScaleView(processBA,mostCurrent._gmap.getObject());
mostCurrent._mapscaleview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (10),(int) (100),(int) (50),(int) (50)));
_adapter = new uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.InfoWindowAdapter();
_draglistener = new uk.co.martinpearman.b4a.com.google.android.gms.maps.googlemap.OnMarkerDragListener();
// The prefix "OnMarkerDragListener1" routes drags to _onmarkerdraglistener1_drag and
// _onmarkerdraglistener1_dragend.
_draglistener.Initialize(mostCurrent.activityBA,"OnMarkerDragListener1");
// The prefix "InfoWindowAdapter1" routes info-window requests to
// _infowindowadapter1_getinfocontents.
_adapter.Initialize(processBA,"InfoWindowAdapter1");
_google.SetInfoWindowAdapter((com.google.android.gms.maps.GoogleMap)(mostCurrent._gmap.getObject()),_adapter.getObject());
_google.SetOnMarkerDragListener((com.google.android.gms.maps.GoogleMap)(mostCurrent._gmap.getObject()),_draglistener.getObject());
mostCurrent._infowindowpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._infowindowpanel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._infowindowpanel.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)));
mostCurrent._infowindowpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
// Makes sure the panel has no parent view before the adapter returns it as info-window contents.
mostCurrent._infowindowpanel.RemoveView();
return "";
}
// Runs repeatedly while a pin moves. Three cases follow the pin number: pin 0, the last pin, or a
// middle pin. Each updates the pin lists, redraws the lines that touch the pin, rewrites the
// affected entries of distance_list and updates the label. _resultt is then rebuilt from the list.
public static String  _onmarkerdraglistener1_drag(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.student.StudentLibrary _stm = null;
String _title = "";
String _indexjim = "";
String _i1 = "";
String _str = "";
double _distance = 0;
double _distance1 = 0;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("06553604",_marker.getTitle(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_title = "";
_indexjim = "";
_i1 = "";
_title = _marker.getTitle();
// the pin number sits between the last letter of the label and the colon
_indexjim = BA.NumberToString(_title.indexOf("ه"));
_i1 = BA.NumberToString(_title.indexOf(":"));
_str = "";
// The pin number is the text between the first "ه" and the first colon. A title with " 3 " there
// parses as 3, because parseDouble ignores the surrounding spaces.
_str = _title.substring((int) (Double.parseDouble(_indexjim)+1),(int) (Double.parseDouble(_i1)));
anywheresoftware.b4a.keywords.Common.LogImpl("06553612",_str,(int) (0));
_nmarker = (int)(Double.parseDouble(_str));
if (_nmarker==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("06553623","dragable 0",(int) (0));
mostCurrent._list_dragable.Set((int) (0),_marker.getPosition().getObject());
mostCurrent._listmark1.Set((int) (0),(Object)(_marker.getPosition().getLatitude()));
mostCurrent._listmark2.Set((int) (0),(Object)(_marker.getPosition().getLongitude()));
_marker.setInfoWindowShown(anywheresoftware.b4a.keywords.Common.False);
_marker.setTitle("پین شماره 0:");
_marker.setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_marker.getPosition().getLatitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_marker.getPosition().getLongitude(),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (_pl>1) { 
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.Add(_marker.getPosition().getObject());
_list.Add(mostCurrent._list_dragable.Get((int) (1)));
mostCurrent._polylin1[(int) (1)].Remove();
mostCurrent._polylin1[(int) (1)] = mostCurrent._gmap.AddPolyline();
mostCurrent._polylin1[(int) (1)].setPoints(_list);
mostCurrent._polylin1[(int) (1)].setWidth((float) (7));
mostCurrent._polylin1[(int) (1)].setColor(mostCurrent._mcolor.getmd_red_500());
mostCurrent._polylin1[(int) (1)].setGeodesic(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._polylin1[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_stm = new anywheresoftware.b4a.student.StudentLibrary();
_distance = 0;
_distance = _stm.DistanceLocation(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (0))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (0))),BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (1))),BA.ObjectToChar("Km"));
mostCurrent._list_dragmarker.Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._distance_list.Set((int) (0),mostCurrent._list_dragmarker.Get((int) (mostCurrent._list_dragmarker.getSize()-1)));
anywheresoftware.b4a.keywords.Common.LogImpl("06553655",BA.ObjectToString(mostCurrent._list_dragmarker.Get((int) (mostCurrent._list_dragmarker.getSize()-1))),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else {
mostCurrent._listmark.Set((int) (0),_marker.getPosition().getObject());
 };
// With exactly two pins, the total is the single segment just measured, so the label is taken
// straight from it.
if (_pl==2) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(mostCurrent._list_dragmarker.Get((int) (mostCurrent._list_dragmarker.getSize()-1))));
_resultt = Double.parseDouble(mostCurrent._shoelbl.getText());
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
 };
 }else if(mostCurrent._list_dragmarker.getSize()>1) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(0));
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._distance_list.getSize()-1);
_i = (int) (0) ;
for (;(step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44) ;_i = ((int)(0 + _i + step44))) {
anywheresoftware.b4a.keywords.Common.LogImpl("06553695","distavelist"+BA.NumberToString(_i)+": "+BA.ObjectToString(mostCurrent._distance_list.Get(_i)),anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._shoelbl.getText())+BA.ObjectToNumber(mostCurrent._distance_list.Get(_i)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }
};
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("06553708","متر",0);
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
anywheresoftware.b4a.keywords.Common.LogImpl("06553715","کیلومتر",0);
 };
 };
 }else if(_nmarker==_pl-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("06553730","dragable n",(int) (0));
mostCurrent._list_dragable.Set((int) (mostCurrent._list_dragable.getSize()-1),_marker.getPosition().getObject());
mostCurrent._listmark1.Set((int) (mostCurrent._listmark1.getSize()-1),(Object)(_marker.getPosition().getLatitude()));
mostCurrent._listmark2.Set((int) (mostCurrent._listmark2.getSize()-1),(Object)(_marker.getPosition().getLongitude()));
mostCurrent._listmark.Set((int) (0),_marker.getPosition().getObject());
_marker.setInfoWindowShown(anywheresoftware.b4a.keywords.Common.False);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.Add(_marker.getPosition().getObject());
_list.Add(mostCurrent._list_dragable.Get((int) (mostCurrent._list_dragable.getSize()-2)));
// The slot holds a real line here, since _pl is at least 2 in this branch and the click handler
// drew line _pl-1.
if (mostCurrent._polylin1[_pl-1].IsInitialized()) { 
mostCurrent._polylin1[_pl-1].Remove();
mostCurrent._polylin1[_pl-1] = mostCurrent._gmap.AddPolyline();
mostCurrent._polylin1[_pl-1].setPoints(_list);
mostCurrent._polylin1[_pl-1].setWidth((float) (7));
mostCurrent._polylin1[_pl-1].setColor(mostCurrent._mcolor.getmd_red_500());
mostCurrent._polylin1[_pl-1].setGeodesic(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._polylin1[_pl-1].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_stm = new anywheresoftware.b4a.student.StudentLibrary();
_distance = 0;
_distance = _stm.DistanceLocation(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-2))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark2.getSize()-2))),BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark2.getSize()-1))),BA.ObjectToChar("Km"));
mostCurrent._list_dragmarker.Add((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// Entry _pl-2 is the last segment, from pin _pl-2 to pin _pl-1.
mostCurrent._distance_list.Set((int) (_pl-2),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (mostCurrent._list_dragmarker.getSize()>1) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(0));
{
final int step70 = 1;
final int limit70 = (int) (mostCurrent._distance_list.getSize()-1);
_i = (int) (0) ;
for (;(step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70) ;_i = ((int)(0 + _i + step70))) {
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._shoelbl.getText())+BA.ObjectToNumber(mostCurrent._distance_list.Get(_i)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }
};
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("06553791","dragable M+-",(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("06553792",";;;;;;;;;;;;;"+BA.NumberToString(_nmarker),0);
mostCurrent._list_dragable.Set(_nmarker,_marker.getPosition().getObject());
mostCurrent._listmark1.Set(_nmarker,(Object)(_marker.getPosition().getLatitude()));
mostCurrent._listmark2.Set(_nmarker,(Object)(_marker.getPosition().getLongitude()));
_marker.setInfoWindowShown(anywheresoftware.b4a.keywords.Common.False);
// a middle pin redraws both segments that touch it
_list = new anywheresoftware.b4a.objects.collections.List();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list1.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("06553805","polylin1_remove : "+BA.NumberToString(_nmarker),anywheresoftware.b4a.keywords.Common.Colors.Red);
_list.Add(mostCurrent._list_dragable.Get((int) (_nmarker-1)));
_list.Add(_marker.getPosition().getObject());
_list1.Add(_marker.getPosition().getObject());
_list1.Add(mostCurrent._list_dragable.Get((int) (_nmarker+1)));
anywheresoftware.b4a.keywords.Common.LogImpl("06553812",BA.NumberToString(_list.getSize()),0);
mostCurrent._polylin1[_nmarker].Remove();
mostCurrent._polylin1[_nmarker] = mostCurrent._gmap.AddPolyline();
mostCurrent._polylin1[_nmarker].setPoints(_list);
mostCurrent._polylin1[_nmarker].setWidth((float) (7));
mostCurrent._polylin1[_nmarker].setColor(mostCurrent._mcolor.getmd_red_500());
mostCurrent._polylin1[_nmarker+1].Remove();
mostCurrent._polylin1[_nmarker+1] = mostCurrent._gmap.AddPolyline();
mostCurrent._polylin1[_nmarker+1].setPoints(_list1);
mostCurrent._polylin1[_nmarker+1].setWidth((float) (7));
mostCurrent._polylin1[_nmarker+1].setColor(mostCurrent._mcolor.getmd_red_500());
_stm = new anywheresoftware.b4a.student.StudentLibrary();
_distance = 0;
_distance = _stm.DistanceLocation(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker-1))),BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker))),BA.ObjectToChar("Km"));
mostCurrent._distance_list.Set((int) (_nmarker-1),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_distance1 = 0;
_distance1 = _stm.DistanceLocation(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker))),BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker+1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker+1))),BA.ObjectToChar("Km"));
mostCurrent._distance_list.Set(_nmarker,(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_distance1,(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(0));
{
final int step110 = 1;
final int limit110 = (int) (mostCurrent._distance_list.getSize()-1);
_i = (int) (0) ;
for (;(step110 > 0 && _i <= limit110) || (step110 < 0 && _i >= limit110) ;_i = ((int)(0 + _i + step110))) {
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._shoelbl.getText())+BA.ObjectToNumber(mostCurrent._distance_list.Get(_i)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }
};
if (mostCurrent._shoelbl.getText().charAt((int) (0))==(int) (BA.ObjectToChar("."))) { 
mostCurrent._shoelbl.setText(BA.ObjectToCharSequence(Double.parseDouble(mostCurrent._shoelbl.getText())*1000));
mostCurrent._km1.setText(BA.ObjectToCharSequence("متر"));
 }else {
mostCurrent._km1.setText(BA.ObjectToCharSequence("کیلومتر"));
 };
 };
// Rebuilt after every case so that the subtraction in _fab_undo_click starts from a total that
// matches the current segments.
_resultt = 0;
{
final int step120 = 1;
final int limit120 = (int) (mostCurrent._distance_list.getSize()-1);
_i = (int) (0) ;
for (;(step120 > 0 && _i <= limit120) || (step120 < 0 && _i >= limit120) ;_i = ((int)(0 + _i + step120))) {
_resultt = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_resultt+BA.ObjectToNumber(mostCurrent._distance_list.Get(_i)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }
};
} 
       catch (Exception e120) {
			processBA.setLastException(e120);
anywheresoftware.b4a.keywords.Common.LogImpl("06553869",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(getObject()));
 };
return "";
}
// Runs when a drag ends. Marker titles carry their segment lengths, so the markers whose lengths
// changed are removed and added again with new titles built from distance_list and the pin lists.
// This relies on _nmarker from the last drag event.
public static String  _onmarkerdraglistener1_dragend(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
int _i = 0;
double _distance = 0;
double _distance1 = 0;
int _sizelist = 0;
int _n = 0;
// Emptied so that the next drag counts its move events from zero again.
mostCurrent._list_dragmarker.Clear();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._distance_list.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))) {
anywheresoftware.b4a.keywords.Common.LogImpl("06619140","distavelist"+BA.NumberToString(_i)+": "+BA.ObjectToString(mostCurrent._distance_list.Get(_i)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
// Moving pin 0 changes only the first segment, whose length is shown in pin 1's title, so only
// marker 1 is rebuilt.
if (_nmarker==0) { 
if (_pl>1) { 
_distance = 0;
_distance = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._distance_list.Get((int) (0))),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[(int) (1)].Remove();
mostCurrent._markerr[(int) (1)] = mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (1))),"پین شماره "+BA.NumberToString(1)+" : مسافت با نقطه قبلی: "+BA.NumberToString(_distance)+" کیلومتر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[(int) (1)].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[(int) (1)].setDraggable(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_nmarker==_pl-1) { 
_distance = 0;
_sizelist = (int) (mostCurrent._distance_list.getSize()-1);
_distance = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._distance_list.Get(_sizelist)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_pl-1].Remove();
// With two pins, the title uses the label text and unit as shown, which may be in metres. The else
// branch always writes kilometres.
if (_pl==2) { 
mostCurrent._markerr[_pl-1] = mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark2.getSize()-1))),"پین شماره "+BA.NumberToString((_pl-1))+" : مسافت با نقطه قبلی: "+mostCurrent._shoelbl.getText()+mostCurrent._km1.getText(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[_pl-1].setDraggable(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._markerr[_pl-1] = mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark2.getSize()-1))),"پین شماره "+BA.NumberToString((_pl-1))+" : مسافت با نقطه قبلی: "+BA.NumberToString(_distance)+" کیلومتر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[_pl-1].setDraggable(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._markerr[_pl-1].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (mostCurrent._listmark1.getSize()-1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (mostCurrent._listmark2.getSize()-1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_pl-1].setDraggable(anywheresoftware.b4a.keywords.Common.True);
 }else {
// A middle pin changes its own segment and the next one, so markers n and n+1 are both rebuilt,
// with distance entries n-1 and n.
_n = (int) (_nmarker+1);
_distance1 = 0;
_distance = 0;
_distance = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._distance_list.Get((int) (_nmarker-1))),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_distance1 = Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._distance_list.Get(_nmarker)),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_nmarker].Remove();
mostCurrent._markerr[_nmarker+1].Remove();
mostCurrent._markerr[_nmarker] = mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(mostCurrent._listmark1.Get(_nmarker)),BA.ObjectToNumber(mostCurrent._listmark2.Get(_nmarker)),"پین شماره "+BA.NumberToString(_nmarker)+" : مسافت با نقطه قبلی: "+BA.NumberToString(_distance)+"کیلومتر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[_nmarker].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark1.Get(_nmarker)),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark2.Get(_nmarker)),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_nmarker].setDraggable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._markerr[_nmarker+1] = mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker+1))),BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker+1))),"پین شماره "+BA.NumberToString(_n)+" : مسافت با نقطه قبلی: "+BA.NumberToString(_distance1)+"کیلومتر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jeribb.png").getObject()));
mostCurrent._markerr[_nmarker+1].setSnippet("عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark1.Get((int) (_nmarker+1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._listmark2.Get((int) (_nmarker+1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._markerr[_nmarker+1].setDraggable(anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
public static String  _process_globals() throws Exception{
// Only the GPS object is created here. Its event prefix is set later in _activity_create.
_gpsmasafat = new anywheresoftware.b4a.gps.GPS();
return "";
}
public static String  _radio_latx_checkedchange(boolean _checked) throws Exception{
// Decimal mode enables both fields, hides the zone field, clears the input and shows sample values
// as dimmed hints.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lat_x.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._long_y.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zone.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lat_x.setHint("");
mostCurrent._long_y.setHint("");
mostCurrent._lat_x.setHint("16.373074   عرض ");
mostCurrent._long_y.setHint("48.838236   طول");
mostCurrent._lat_x.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (50),(int) (50),(int) (50)));
mostCurrent._long_y.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (50),(int) (50),(int) (50)));
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
}else {
mostCurrent._lat_x.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._long_y.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._zone.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _radiolongy_checkedchange(boolean _checked) throws Exception{
// UTM mode also shows the zone field, with a hint for the range 0 to 60, and clears all three
// inputs.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lat_x.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._long_y.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zone.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._zone.setHint("");
mostCurrent._lat_x.setHint("");
mostCurrent._long_y.setHint("");
mostCurrent._zone.setHint("0-60  زون");
mostCurrent._lat_x.setHint("269097.62935  x");
mostCurrent._long_y.setHint("1811432.30567  y");
mostCurrent._lat_x.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (50),(int) (50),(int) (50)));
mostCurrent._long_y.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (50),(int) (50),(int) (50)));
mostCurrent._zone.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (70),(int) (50),(int) (50),(int) (50)));
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
mostCurrent._zone.setText(BA.ObjectToCharSequence(""));
}else {
mostCurrent._lat_x.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._long_y.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _resultslist_itemclick(int _position,Object _value) throws Exception{
boolean _yes = false;
int _i = 0;
int _count = 0;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circlecenter.Initialize(BA.ObjectToNumber(mostCurrent._lat_list.Get(_position)),BA.ObjectToNumber(mostCurrent._long_list.Get(_position)),(float) (15));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB","HISTORY")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB","HISTORY");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter",BA.NumberToString(0));
 };
_yes = anywheresoftware.b4a.keywords.Common.False;
_i = 0;
_count = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")));
// skip entries that are already stored in the history
{
final int step12 = 1;
final int limit12 = (int) (_count-1);
for (_i = (int) (0); (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12))) {
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","search"+BA.NumberToString(_i)).equals(BA.ObjectToString(_value))) {
_yes = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
if (_yes==anywheresoftware.b4a.keywords.Common.False) { 
_count = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","search"+BA.NumberToString(_count),BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lat"+BA.NumberToString(_count),BA.ObjectToString(mostCurrent._lat_list.Get(_position)));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","lon"+BA.NumberToString(_count),BA.ObjectToString(mostCurrent._long_list.Get(_position)));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/JERIB/HISTORY","conter",BA.NumberToString(_count+1));
 };
mostCurrent._resultslist.Clear();
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
return "";
}
// Validates the typed coordinates and moves the camera to them at zoom 17 with a flag marker, then
// clears the inputs. Decimal mode uses the values directly; UTM mode converts them first. Parse
// failures in either mode end in the catch block's message.
public static String  _search_button_click() throws Exception{
derez.libs.Navigation _ahmad = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circle = null;
anywheresoftware.b4a.objects.AnimationWrapper _aa = null;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _circlecenter = null;
try {
if (mostCurrent._radio_latx.getChecked()) { 
if ((mostCurrent._lat_x.getText().equals("") == false) && (mostCurrent._long_y.getText().equals("") == false)) { 
// The input is rejected as too short only when both fields are shorter than 2 characters.
if (mostCurrent._lat_x.getText().length()<2 && mostCurrent._long_y.getText().length()<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا مختصات را درست وارد کنید "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._pnl_insert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_location.setVisible(anywheresoftware.b4a.keywords.Common.True);
_circle = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
_circle.Initialize(Double.parseDouble(mostCurrent._lat_x.getText()),Double.parseDouble(mostCurrent._long_y.getText()),(float) (17));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circle.getObject()));
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),(float) (0),(float) (0));
_aa.setDuration((long) (300));
_aa.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._gmap.AddMarker3(Double.parseDouble(mostCurrent._lat_x.getText()),Double.parseDouble(mostCurrent._long_y.getText()),"عرض جغرافیایی: "+mostCurrent._lat_x.getText()+"  طول جغرافیایی: "+mostCurrent._long_y.getText(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"map-flag-marker.png").getObject()));
// Tells the next new measurement to clear this flag from the map.
_mark_mokhtasat = (int) (1);
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setHint("");
mostCurrent._long_y.setHint("");
mostCurrent._zone.setHint("");
mostCurrent._zone.setText(BA.ObjectToCharSequence(""));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مختصات نمی تواند خالی باشد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else if(mostCurrent._radiolongy.getChecked()) { 
if ((mostCurrent._lat_x.getText().equals("") == false) && (mostCurrent._long_y.getText().equals("") == false) && (mostCurrent._zone.getText().equals("") == false)) { 
// Rejected as too short only when x and y are both shorter than 3 characters and the zone is below
// 2. Otherwise the zone must be between 0 and 60 inclusive.
if (mostCurrent._lat_x.getText().length()<3 && mostCurrent._long_y.getText().length()<3 && Double.parseDouble(mostCurrent._zone.getText())<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا مختصات را درست وارد کنید "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
 }else if((Double.parseDouble(mostCurrent._zone.getText())<0) || (Double.parseDouble(mostCurrent._zone.getText())>60)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مقدار زون باید عددی بین 0 تا 60 باشد"),BA.ObjectToCharSequence("توجه"),mostCurrent.activityBA);
 }else {
mostCurrent._pnl_insert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_location.setVisible(anywheresoftware.b4a.keywords.Common.True);
_aa = new anywheresoftware.b4a.objects.AnimationWrapper();
_aa.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),(float) (0),(float) (0));
_aa.setDuration((long) (300));
_aa.Start((android.view.View)(mostCurrent._panel1.getObject()));
_ahmad = new derez.libs.Navigation();
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// UTM to latitude/longitude on the WGS84 ellipsoid
_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_ahmad.UTMToLatLon(6.378137E06,0.0033528106647474805,(int) Double.parseDouble(mostCurrent._zone.getText()),Double.parseDouble(mostCurrent._lat_x.getText()),anywheresoftware.b4a.keywords.Common.True,Double.parseDouble(mostCurrent._long_y.getText()))));
_circlecenter = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
// The converted list is read as latitude at index 0 and longitude at index 1.
_circlecenter.Initialize(BA.ObjectToNumber(_list.Get((int) (0))),BA.ObjectToNumber(_list.Get((int) (1))),(float) (17));
mostCurrent._gmap.AnimateCamera((com.google.android.gms.maps.model.CameraPosition)(_circlecenter.getObject()));
mostCurrent._gmap.AddMarker3(BA.ObjectToNumber(_list.Get((int) (0))),BA.ObjectToNumber(_list.Get((int) (1))),"عرض جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_list.Get((int) (0))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  طول جغرافیایی: "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_list.Get((int) (1))),(int) (0),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"map-flag-marker.png").getObject()));
mostCurrent._long_y.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setText(BA.ObjectToCharSequence(""));
mostCurrent._lat_x.setHint("");
mostCurrent._long_y.setHint("");
mostCurrent._zone.setHint("");
mostCurrent._zone.setText(BA.ObjectToCharSequence(""));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("مختصات نمی تواند خالی باشد"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا نوع مختصات را انتخاب کنید "),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا مختصات را درست وارد کنید"),BA.ObjectToCharSequence("توجه"),mostCurrent.activityBA);
 };
return "";
}
public static String  _search_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04784130","SearchView closed",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Closing the search view drops every result row with its coordinates and allows the connection
// dialog to show again.
mostCurrent._resultslist.Clear();
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_geo_search = (int) (0);
if (mostCurrent._listview_history.getVisible()) { 
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _search_querychanged(String _newtext) throws Exception{
// An empty query clears the results in the same way as closing the search view.
if (_newtext.length()==0) { 
mostCurrent._resultslist.Clear();
mostCurrent._lat_list.Clear();
mostCurrent._long_list.Clear();
mostCurrent._list_name.Clear();
mostCurrent._resultslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_geo_search = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("04849676",_newtext,anywheresoftware.b4a.keywords.Common.Colors.Blue);
// From two typed characters on, the history list is hidden so it does not cover the search.
if (_newtext.length()>=2) { 
if (mostCurrent._listview_history.getVisible()) { 
mostCurrent._listview_history.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _search_querysubmitted(String _query) throws Exception{
b4a.example.ahmad_gecoder _ahmadge = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04718593","QuerySubmitted",0);
// The helper gets this class as its event target with the prefix "ahmadge", so its answer comes
// back in the handler ending in _donserach.
_ahmadge = new b4a.example.ahmad_gecoder();
_ahmadge._initialize(processBA,getObject(),"ahmadge");
_ahmadge._getname(_query);
return "";
}
// First step of the walkthrough: a tip pointing at the toolbar search. Its prefix "tip" sends
// clicks to _tip_click, and _state is set so that the next click moves on to the location button.
public static String  _timer_tick() throws Exception{
mostCurrent._pnl0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tip.Initialize(mostCurrent.activityBA,"tip");
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._tip.setTitle("جستجو");
mostCurrent._tip.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setDescription("\n\nمی توانید با تایپ کردن مکان مورد نطرتان وانتخاب نام مکان از لیست نمایش داده شده, نقشه را به آن سمت هدایت کنید.\n\nلازم به ذکر است که هنگام جستجو باید به اینترنت متصل باشید ");
mostCurrent._tip.setTarget(mostCurrent._actoolbar.getObject());
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tip.build();
mostCurrent._tip.show();
_state = "location";
return "";
}
// The steps run in order location, maptype, insert_loc, map, back, close, show, mapscale. Each
// step points the tip at one control and stores the name of the next step. Some steps show or hide
// views, and the last step restores them. After the last step, clicks only count up _cliktip.
public static String  _tip_click() throws Exception{
com.maximussoft.showtips.BuilderWrapper _targeted = null;
anywheresoftware.b4a.keywords.Common.LogImpl("05242881","Click",0);
// each click on a tip moves the walkthrough to the next step
if ((_state).equals("location")) { 
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._fab_location.getObject()).setTitle("مکان نما");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setDescription("شما می توانید با کلیک کردن بر روی مکان نما و روشن کردن جی پی اس , از مکان فعلی بر روی نقشه مطلع شوید").build();
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "maptype";
 }else if(_state.equals("maptype")) { 
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._fab_maptype.getObject()).setTitle("نوع نقشه");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setDescription("در صورت تمایل به عوض کردن نوع نقشه نمایش داده شده ,می توانید بر روی این گزینه کلیک کنید و از لیست نمایش داده شده یک از 4 نوع نقشه را انتخاب کنید  ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "insert_loc";
 }else if(_state.equals("insert_loc")) { 
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._fab_insert.getObject()).setTitle("وارد کردن مختصات بصورت دستی");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setDescription("در صورت داشتن مختصات مکان مورد نظرتون می توانید آن را بصورت اعشاری یا یو تی ام وارد کنید تا نقشه به آن سمت هدایت شود ").build();
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "map";
 }else if(_state.equals("map")) { 
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._pnl0.getObject()).setTitle("مسافت");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tip.setDescription("برای بدست آوردن فاصله بین نقاط مورد نظر باید بر روی آن نقاط کلیک کنید ,برای انتخاب دقیق تر می توانید با دو انگشت نقشه را زوم و روی نقاط مورد نظرتان کلیک کنید تا بین آنها خط کشیده شود و همچنین مسافت بین آنها نیز به صورت خودکار محاسبه و در کادرآبی رنگ  بالای صفحه نمایش داده می شود.\n" +
"درصورت وصل نبودن به اینترنت نقشه بصورت شطرنجی نمایش داده می شود ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
mostCurrent._pnl0.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The "map" step hides pnl0, which only existed as a target for this tip.
_state = "back";
 }else if(_state.equals("back")) { 
mostCurrent._fab_undo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._fab_undo.getObject()).setTitle("یک مرحله به عقب");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tip.setDescription("در صورت انتخاب اشتباه یا غیر دقیق نقاط می توانید بر روی این دکمه کلیک تا یک مرحله به عقب برگردید یا با نگه داشتن انگشت روی پین مورد نظر می توانید آن را جابجا کنید ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "close";
 }else if(_state.equals("close")) { 
mostCurrent._fab_close1.Initialize(processBA,"Fab_close1");
// fab_close1 is placed where fab_close appears, at (2%, 19%) with the same size, and is hidden
// again at the "show" step.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab_close1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._fab_close1.setColorNormal(mostCurrent._starter._primary);
mostCurrent._fab_close1.setButtonSize((int) (1));
mostCurrent._fab_close1.setIconDrawable("fab_close");
mostCurrent._fab_close1.setColorRipple(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._fab_close1.setShowShadow(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab_close1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._fab_close1.getObject()).setTitle("بستن پیمایش ");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setDescription("بستن پیمایش فعلی وشروع پیمایش جدید ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "show";
 }else if(_state.equals("show")) { 
mostCurrent._fab_close1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The toolbar is hidden and the result panel shown so the tip can point at the panel. The
// "mapscale" step undoes both.
mostCurrent._actoolbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._panel1.getObject()).setTitle("نتیجه پیمایش");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._tip.setDescription("بعد از انتخاب حداقل دو نقطه (بصورت کلیک بر روی نقشه) نتیجه کل مسافت در این جا و در جلوی کل مسافت نمایش داده می شود همچنین با کلیک کردن بر روی هر مارکر می توانید مشخصات جغرافیایی آن نقطه همراه با مسافت با نقطه قبلی را ببینید  ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setButtonText("متوجه شدم");
mostCurrent._tip.show();
_state = "mapscale";
 }else if(_state.equals("mapscale")) { 
mostCurrent._tip.Initialize(mostCurrent.activityBA,"Tip");
_targeted = mostCurrent._tip.setTarget(mostCurrent._mapscaleview1.getObject()).setTitle("مقیاس نقشه");
_targeted.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);
mostCurrent._tip.setDescription("با هر بار زوم کردن نقشه می توانید مقیاس نقشه را بر حسب کیلومتر و متر ببینید ");
mostCurrent._tip.setDescriptionColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tip.setCircleColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._tip.setButtonText("\u0634\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0631\u0648\u0639");
mostCurrent._tip.show();
_state = "";
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actoolbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.GetView((int) (9)).setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fab_undo.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_state.equals("")) { 
_cliktip = (int) (_cliktip+1);
 };
return "";
}

// Calls initializeProcessGlobals of the package's "main" class through reflection. Any failure is
// rethrown unchecked.
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                .invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    // Wraps the menu and raises activity_createmenu, which adds the search item. It returns false
    // when no such handler exists.
    public boolean _onCreateOptionsMenu(Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        return false;
    }

    // Posted by onResume. It raises activity_resume only if the instance it was created for is
    // still the current one when it runs.
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            masafat current = masafat.mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (masafat) Resume **");
            if (current != masafat.mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    // Runs the keypress handler either directly or on a later loop pass. A null or true result
    // means handled. A false result for back finishes the activity.
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    // Raises "<eventname>_click" with the item's title as the sender and always reports the click
    // as consumed.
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

    // Polls every 5 ms until the layout has a width. It then fixes the layout params to the
    // measured size and runs afterFirstLayout once for the current instance.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
