package com.quarelin.iran;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would and prints its screen (not one of the tests):
 * mvn -q test -Dtest=AppStart [-Dactivity=masafat] [-Dseconds=3]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		AppRun.grantAll();
		String name = System.getProperty("activity");
		Activity a = AppRun.start(name == null || name.isEmpty() ? null : name,
				Double.parseDouble(System.getProperty("seconds", "3")));
		System.out.println("Screen of " + a.getClass().getName() + ":");
		System.out.print(AppRun.screen(a.getWindow().getDecorView()));
	}
}
