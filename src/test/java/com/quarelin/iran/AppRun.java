package com.quarelin.iran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app's activities as Android does and reads their screens, for the tests and AppStart. */
public class AppRun {
	/** The controller of the activity that start last started. */
	public static ActivityController<Activity> controller;

	/** Clears what a module keeps between starts, as a new process would. */
	public static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] {main.class, masafat.class}) {
			for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
				set(c, f, null);
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
		}
		set(main.class, "processGlobalsRun", false);
		starter._process_globals();
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** masafat started by its intent in a new process that has the permissions, with the tour flag given. */
	public static masafat masafat(int helpMasafat) throws Exception {
		newProcess();
		grantAll();
		starter._help_masafat = helpMasafat;
		return (masafat) start("masafat", 1);
	}

	/** Grants the permissions that main asks for, as a user who allowed them before would have. */
	public static void grantAll() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION",
				"android.permission.ACCESS_COARSE_LOCATION");
	}

	/** Starts the named activity, or the manifest's launcher when name is null, and runs its looper. */
	public static Activity start(String name, double seconds) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, app.getPackageName() + "." + name);
		Class<?> cls = Class.forName(intent.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		ActivityController<Activity> c = Robolectric.buildActivity((Class<Activity>) cls, intent).setup();
		controller = c;
		idle(seconds);
		return c.get();
	}

	public static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Every visible view under root: id name, class, text and bounds on the screen. */
	public static String screen(View root) {
		StringBuilder sb = new StringBuilder();
		print(root, "", sb);
		return sb.toString();
	}

	private static void print(View v, String indent, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		String id = v.getId() > 0 && v.getResources() != null ? name(v) : "-";
		sb.append(indent).append(id).append(' ').append(v.getClass().getSimpleName());
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" \"").append(((TextView) v).getText()).append('"');
		sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x')
				.append(v.getHeight()).append("]\n");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
	}

	private static String name(View v) {
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return "-";
		}
	}

	/** The view whose id name is name, or null. */
	public static View find(Activity a, String name) {
		int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
		return id == 0 ? null : a.getWindow().getDecorView().findViewById(id);
	}
}
