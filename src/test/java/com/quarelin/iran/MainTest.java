package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void setUp() throws Exception {
		AppRun.newProcess();
	}

	@Test
	public void firstLaunchShowsTheStartButton() throws Exception {
		Activity a = AppRun.start(null, 1);
		View start = AppRun.find(a, "start_btn");
		assertNotNull(start);
		assertEquals(View.VISIBLE, start.getVisibility());
	}
}
