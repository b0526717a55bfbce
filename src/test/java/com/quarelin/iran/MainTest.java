/*
 * Runs the launcher activity, main, under Robolectric and checks its start-up. It covers the start
 * button and the chain of permission requests, the folders and marker files main makes on external
 * storage, the intro or the splash before home, and the new-version dialog. It also checks how
 * files in main's folders set starter's pay, donate and registration flags. setUp clears module
 * state as a new process would and fixes the android_id, which is expected as the product id and
 * inside the payment record's name. Each test writes files under the storage root before a start
 * to choose the path main takes.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The permissions in the order main asks for them, one request each.
	 */
	private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
			"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
	private File root;

	@Before
	public void setUp() throws Exception {
		AppRun.newProcess();
		// The external storage root that main uses; every path in the tests is relative to it.
		root = Environment.getExternalStorageDirectory();
		// a1b2c3 must come back as starter._productid and is the id the payment tests put in the
		// record's name and content.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3");
	}

	private void write(String path, String text) throws Exception {
		File f = new File(root, path);
		// Makes the parent folders first, because Files.write fails on a missing parent.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
	}

	private boolean exists(String path) {
		return new File(root, path).exists();
	}

	/** A run after the permissions were given once: the chain answers at once and pardazesh runs. */
	private Activity laterStart() throws Exception {
		AppRun.grantAll();
		// The marker main writes after the last permission is granted; with it present, main skips
		// the start button.
		write("JERIB/permission1.txt", "x");
		return AppRun.start(null, 0.5);
	}

	private static void answer(Activity a, String permission, boolean granted) {
		// Grants first, so a later permission check agrees with the result that is delivered.
		if (granted)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
		// Request code 1; 0 and -1 are the values of PERMISSION_GRANTED and PERMISSION_DENIED.
		a.onRequestPermissionsResult(1, new String[] {permission}, new int[] {granted ? 0 : -1});
		// Idles so that main can send its next request before the test looks at it.
		AppRun.idle(0.1);
	}

	@Test
	public void firstLaunchShowsTheStartButton() throws Exception {
		Activity a = AppRun.start(null, 1);
		assertEquals(View.VISIBLE, AppRun.find(a, "start_btn").getVisibility());
	}

	@Test
	public void startButtonAsksEachPermissionInTurnThenPrepares() throws Exception {
		Activity a = AppRun.start(null, 1);
		AppRun.find(a, "start_btn").performClick();
		AppRun.idle(0.1);
		// find returns null once the button has been taken off the screen.
		assertNull(AppRun.find(a, "start_btn"));
		for (String p : PERMISSIONS) {
			assertEquals(p, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
			// The marker must not appear until the last of the five answers.
			assertFalse(exists("JERIB/permission1.txt"));
			answer(a, p, true);
		}
		assertTrue(exists("JERIB/permission1.txt"));
	}

	@Test
	public void aDeniedPermissionIsAskedAgain() throws Exception {
		Activity a = AppRun.start(null, 1);
		AppRun.find(a, "start_btn").performClick();
		AppRun.idle(0.1);
		answer(a, PERMISSIONS[0], true);
		Object asked = shadowOf(a).getLastRequestedPermission();
		// With a rationale to show for the second permission, its denial leads main to ask for it
		// again; the new request object, not the earlier one, shows that a second request was
		// made.
		shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[1], true);
		answer(a, PERMISSIONS[1], false);
		assertTrue(asked != shadowOf(a).getLastRequestedPermission());
		assertEquals(PERMISSIONS[1], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
		answer(a, PERMISSIONS[1], true);
		assertEquals(PERMISSIONS[2], shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void aPermissionDeniedForGoodIsNotAskedAgainAndTheStartButtonComesBack() throws Exception {
		Activity a = AppRun.start(null, 1);
		AppRun.find(a, "start_btn").performClick();
		AppRun.idle(0.1);
		Object asked = shadowOf(a).getLastRequestedPermission();
		// The rationale flag is false by default, so the denial brings no new request and the
		// start button comes back.
		answer(a, PERMISSIONS[0], false);
		assertTrue(asked == shadowOf(a).getLastRequestedPermission());
		assertEquals(View.VISIBLE, AppRun.find(a, "start_btn").getVisibility());
	}

	@Test
	public void withThePermissionFileTheChainStartsAtOnceAndPrepares() throws Exception {
		Activity a = laterStart();
		assertNull(AppRun.find(a, "start_btn"));
		// The folders main prepares on external storage.
		for (String dir : new String[] {"JERIB/SAVE", "SAVE_FILE_JERIB", "DCIM", "Download", ".JRB"})
			assertTrue(dir, new File(root, dir).isDirectory());
		assertEquals("a1b2c3", starter._productid);
		// With no colour file, the primary colour defaults to 0xFFF44336.
		assertEquals(0xFFF44336, starter._primary);
	}

	@Test
	public void theColourFileSetsThePrimaryColour() throws Exception {
		// -16776961 is 0xFF0000FF read as a signed int, so the file holds the colour as a decimal
		// int.
		write("JERIB/colorPrimeary", "-16776961");
		laterStart();
		assertEquals(0xFF0000FF, starter._primary);
	}

	@Test
	public void firstRunShowsTheIntroAndStartOpensHome() throws Exception {
		Activity a = laterStart();
		ViewPager pager = null;
		Button start = null;
		// The intro's pager and start button are direct children of the activity's root panel; the
		// loop keeps the last child of each kind.
		android.view.ViewGroup rootView = (android.view.ViewGroup) ((main) a)._activity.getObject();
		for (int i = 0; i < rootView.getChildCount(); i++) {
			if (rootView.getChildAt(i) instanceof ViewPager)
				pager = (ViewPager) rootView.getChildAt(i);
			if (rootView.getChildAt(i) instanceof Button)
				start = (Button) rootView.getChildAt(i);
		}
		// Eight intro pages; the button's label and the first page's title are matched by their
		// exact text.
		assertEquals(8, pager.getAdapter().getCount());
		assertEquals("\u0634\u0640\u0640\u0640\u0640\u0640\u0631\u0648\u0639", start.getText().toString());
		View page = pager.getChildAt(0);
		assertEquals("\u0645\u0633\u0640\u0627\u0641\u0640\u062a", ((TextView) ((android.view.ViewGroup) page).getChildAt(1)).getText().toString());
		// Written on the first run, so later runs show the splash instead, as the next test
		// arranges by hand.
		assertTrue(exists("JERIB/startt.txt"));
		start.performClick();
		AppRun.idle(0.1);
		assertEquals(home.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void laterRunsShowTheSplashThenHome() throws Exception {
		write("JERIB/startt.txt", "x");
		Activity a = laterStart();
		assertEquals(View.VISIBLE, AppRun.find(a, "splash").getVisibility());
		assertFalse(a.isFinishing());
		assertEquals(View.VISIBLE, AppRun.find(a, "lbl1").getVisibility());
		// Waits in 0.1 s steps, up to 10 s, until the splash finishes main.
		for (int i = 0; i < 100 && !a.isFinishing(); i++)
			AppRun.idle(0.1);
		assertEquals(home.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity consumes the intent it returns, so a null after destroying main
		// and waiting 4 s more shows that home was not started a second time.
		AppRun.controller.pause().stop().destroy();
		AppRun.idle(4);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void theNewVersionNoticeOpensTheStorePage() throws Exception {
		// A version-named file ending in _off makes main show the update dialog.
		write("JERIB/3.0.6_off.txt", "x");
		Activity a = laterStart();
		MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.1);
		Intent browser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://cafebazaar.ir/app/com.quarelin.iran/?l=fa", browser.getDataString());
	}

	@Test
	public void withoutAPurchaseRecordNothingIsPaid() throws Exception {
		laterStart();
		assertEquals(0, starter._pay);
		assertEquals(0, starter._donate);
		assertEquals(0, starter._sabt_server_imei);
	}

	@Test
	public void aDonationRecordInAnyPlaceSetsDonate() throws Exception {
		// A process.TXT in Download that holds 3 sets donate but leaves pay alone.
		write("Download/process.TXT", "3");
		laterStart();
		assertEquals(1, starter._donate);
		assertEquals(0, starter._pay);
	}

	@Test
	public void thePaymentRecordSetsPayAndAsksForRegistrationUnlessRegistered() throws Exception {
		// The record's name wraps the android_id, and its content is the id itself.
		write(".JRB/jrba1b2c3ahm.txt", "a1b2c3");
		laterStart();
		assertEquals(1, starter._pay);
		assertEquals(1, starter._sabt_server_imei);
		// newProcess resets starter's flags, so the second start reads them afresh; with
		// sabtserver.txt present, the registration flag stays 0.
		AppRun.newProcess();
		write(".JRB/sabtserver.txt", "x");
		laterStart();
		assertEquals(1, starter._pay);
		assertEquals(0, starter._sabt_server_imei);
	}

	@Test
	public void aPaymentFileIsTurnedIntoThePaymentRecord() throws Exception {
		// Either source file alone makes main write the payment record and delete the source.
		for (String source : new String[] {"JERIB/SAVE/x_ahmad_1", "JERIB/Kod_Payment.txt"}) {
			AppRun.newProcess();
			// Deleted so that each pass starts without the record the previous pass wrote.
			new File(root, ".JRB/jrba1b2c3ahm.txt").delete();
			write(source, "x");
			laterStart();
			assertEquals(1, starter._pay);
			assertEquals(1, starter._sabt_server_imei);
			assertTrue(exists(".JRB/jrba1b2c3ahm.txt"));
			assertFalse(exists(source));
		}
	}
}
