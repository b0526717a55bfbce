// Stand-in for B4A's Common keywords (not served): the keywords this app's generated code calls,
// handing on to Android for the work.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
	public static Colors Colors;
	public static DialogResponse DialogResponse;
	public static Gravity Gravity;
	public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
	public static anywheresoftware.b4a.objects.streams.File File;
	public static TypefaceWrapper Typeface;
	private static ProgressDialog progress;

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00, Blue = 0xFF0000FF,
				Yellow = 0xFFFFFF00, Magenta = 0xFFFF00FF, LightGray = 0xFFCCCCCC, DarkGray = 0xFF444444, Transparent = 0;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
				CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
				CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class TypefaceWrapper {
		public static android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name.toLowerCase(BA.cul));
		}
	}

	/**
	 * The id and color arguments are ignored here, and every message goes to the Android log at
	 * info level under the tag B4A.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/**
	 * This multiplies by BALayout's device scale, which stays 1 until setDeviceScale is called, so
	 * 10 dip gives 10 pixels in this stub; B4A multiplies by the screen density.
	 */
	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	private static View root(BA ba) {
		return ba.current().vg;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (root(ba).getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (root(ba).getHeight() * percent / 100);
	}

	/** At least minInt integer digits (0 drops a leading zero), minFrac to maxFrac decimals, '.' as point. */
	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		return f.format(number);
	}

	public static List ArrayToList(Object array) {
		List list = new List();
		list.Initialize();
		for (int i = 0; i < Array.getLength(array); i++)
			list.Add(Array.get(array, i));
		return list;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		try {
			Bitmap b = BitmapFactory.decodeStream(in);
			return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>() {
			}, b);
		} finally {
			in.close();
		}
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity given as a module class, an Intent or a class name. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context context = ba.current().context;
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else
			intent = new Intent(context, activity instanceof Class ? (Class<?>) activity
					: Class.forName(BA.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(context instanceof android.app.Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progress = ProgressDialog.show(ba.current().context, "", text, true, true);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	/**
	 * This returns as soon as the dialog is shown, while B4A's Msgbox waits until it is closed.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		show(new AlertDialog.Builder(ba.current().context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null));
	}

	/**
	 * Shows a dialog and waits, handling the main thread's messages meanwhile, until a button is
	 * pressed or the dialog is cancelled; returns the DialogResponse value of the answer. Empty
	 * button texts leave that button out.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) throws Exception {
		final int[] answer = {0};
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.current().context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.current().context.getResources(), icon));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				answer[0] = DialogResponse.CANCEL;
			}
		});
		AlertDialog dialog = show(b);
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		recycle.setAccessible(true);
		while (answer[0] == 0 && dialog.isShowing()) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
		}
		Msgbox.visible = null;
		return answer[0];
	}

	private static AlertDialog show(AlertDialog.Builder b) {
		AlertDialog d = b.create();
		Msgbox.visible = d;
		d.show();
		return d;
	}
}
