/*
 * Tests masafat's map-type picker, the my-location button with GPS, typed coordinates in decimal
 * or UTM form, and the guided tour of tips. start(help) turns the shadow GPS provider on before
 * creating the activity, so each test can switch it off or feed fixes itself. Dialog answers are
 * queued on BA.handler before the click that raises the dialog. The tour helpers find the tip box
 * as the last child of the content view.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** Map type, my location, typed coordinates and the guided tour on masafat. */
@RunWith(RobolectricTestRunner.class)
public class MasafatToolsTest {
	private masafat a;
	private GoogleMap map;
	private ShadowLocationManager gps;

	private void start(int help) throws Exception {
		// The shadow location manager lets the tests turn providers on and off, set a last-known
		// fix and push fixes.
		gps = shadowOf((LocationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		a = AppRun.masafat(help);
		map = ((MapView) AppRun.find(a, "mapfragment1")).getMap();
	}

	@Before
	public void setUp() throws Exception {
		start(0);
	}

	private void click(View v) {
		v.performClick();
		AppRun.idle(0.5);
	}

	private static Location fix(double lat, double lon) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	private void assertCamera(double lat, double lon, float zoom) {
		CameraPosition c = map.getCameraPosition();
		assertEquals(lat, c.target.latitude, 1e-5);
		assertEquals(lon, c.target.longitude, 1e-5);
		assertEquals(zoom, c.zoom, 0);
	}

	@Test
	public void eachMapTypeButtonSetsItsTypeAndClosesThePicker() {
		int[] types = {GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_HYBRID};
		// All four indices differ, so each click sets a type other than the one the previous click
		// set.
		int[] order = {1, 3, 2, 0};
		for (int i : order) {
			click(a._fab_maptype.getObject());
			assertTrue(a._maptype.getVisible());
			// The radio button ids are numbered from 1, while the indices here start at 0.
			click(AppRun.find(a, "acradiobutton" + (i + 1)));
			assertEquals(types[i], map.getMapType());
			assertFalse(a._maptype.getVisible());
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0646\u0642\u0634\u0647"));
		}
	}

	@Test
	public void aFixInTheLocationLayerMovesTheCameraThere() {
		// The last-known fix is in place before the click, so the camera moves straight there at
		// zoom 17.
		gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(35.7, 51.4));
		click(a._fab_location.getObject());
		assertCamera(35.7, 51.4, 17);
	}

	@Test
	public void withGpsOffThePositiveAnswerOpensTheLocationSettings() {
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// The answer is queued first, so it presses yes while the GPS-off question is showing.
		BA.handler.post(new Runnable() {
			public void run() {
				Msgbox.visible.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		});
		click(a._fab_location.getObject());
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
	}

	@Test
	public void theCameraFollowsGpsFixesTheFourthStopsGpsAndLeavingPausesIt() {
		click(a._fab_location.getObject());
		// While it follows fixes the button is disabled and a dialog is shown.
		assertFalse(a._fab_location.getEnabled());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
		AppRun.controller.pause();
		// Pausing the activity removes the GPS request, and resuming adds it back.
		assertEquals(0, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
		AppRun.controller.resume();
		AppRun.idle(0.1);
		assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
		for (int i = 1; i <= 4; i++) {
			gps.simulateLocation(fix(30 + i, 50));
			AppRun.idle(0.1);
			assertCamera(30 + i, 50, 16);
			// Only the fourth fix enables the button again, after which GPS is stopped and the
			// dialog closed.
			assertEquals(i == 4, a._fab_location.getEnabled());
		}
		assertEquals(0, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private void coordinates(String mode, String x, String y, String zone) {
		click(a._fab_insert.getObject());
		// A null mode leaves both radio buttons unchosen, which is one of the refusal cases.
		if (mode != null)
			click((mode.equals("radio_latx") ? a._radio_latx : a._radiolongy).getObject());
		a._lat_x.setText(x);
		a._long_y.setText(y);
		a._zone.setText(zone);
		// the module's fields: appcompat's search view has a view with the id search_button too
		click(a._search_button.getObject());
	}

	private String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no AlertDialog has been shown, which the successful cases rely on.
		return d == null ? null : shadowOf(d).getMessage().toString();
	}

	@Test
	public void decimalCoordinatesMoveTheCameraAndDropTheFlag() {
		// The zone field is left empty for decimal input.
		coordinates("radio_latx", "35.7", "51.4", "");
		assertCamera(35.7, 51.4, 17);
		assertEquals(1, map.markers().size());
		assertFalse(a._pnl_insert.getVisible());
		assertNull(message());
	}

	@Test
	public void utmCoordinatesAreConvertedOnWgs84() {
		coordinates("radiolongy", "269097.62935", "1811432.30567", "39");
		CameraPosition c = map.getCameraPosition();
		// Zone 39 with this easting and northing converts to these WGS84 degrees, checked to 1e-5.
		assertEquals(16.373074, c.target.latitude, 1e-5);
		assertEquals(48.838236, c.target.longitude, 1e-5);
		assertEquals(1, map.markers().size());
	}

	@Test
	public void eachRefusalShowsItsMessage() {
		// Each row holds the mode, x, y, zone and the exact expected message; the comparison is
		// exact, so trailing spaces matter.
		String[][] cases = {
				{null, "1", "2", "", "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u0645\u062e\u062a\u0635\u0627\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f "},
				{"radio_latx", "", "51.4", "", "\u0645\u062e\u062a\u0635\u0627\u062a \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f"},
				{"radio_latx", "3", "5", "", "\u0644\u0637\u0641\u0627 \u0645\u062e\u062a\u0635\u0627\u062a \u0631\u0627 \u062f\u0631\u0633\u062a \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f "},
				{"radiolongy", "269097", "1811432", "61", "\u0645\u0642\u062f\u0627\u0631 \u0632\u0648\u0646 \u0628\u0627\u06cc\u062f \u0639\u062f\u062f\u06cc \u0628\u06cc\u0646 0 \u062a\u0627 60 \u0628\u0627\u0634\u062f"},
				{"radio_latx", "35.7.1", "51.4", "", "\u0644\u0637\u0641\u0627 \u0645\u062e\u062a\u0635\u0627\u062a \u0631\u0627 \u062f\u0631\u0633\u062a \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"}};
		for (String[] c : cases) {
			// Each case opens the insert panel again, and message() reads the newest AlertDialog,
			// so earlier cases don't hide later ones.
			coordinates(c[0], c[1], c[2], c[3]);
			assertEquals(c[4], message());
			// A refused entry drops no marker.
			assertEquals(0, map.markers().size());
		}
	}

	/** The box of the tip on screen: title, description, button. */
	private android.view.ViewGroup tip() {
		android.view.ViewGroup content = a.findViewById(android.R.id.content);
		// The tip is taken as the first child of the last view added to the content frame.
		return (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
	}

	private String tipTitle() {
		return ((TextView) tip().getChildAt(0)).getText().toString();
	}

	private void nextTip() {
		click((Button) tip().getChildAt(2));
	}

	@Test
	public void theTourStartsWhenTheMapIsReadyAndWalksEveryStep() throws Exception {
		// A help value of 1 starts the tour once the map is ready.
		start(1);
		assertEquals("\u062c\u0633\u062a\u062c\u0648", tipTitle());
		// Eight presses step through the states; the last one leaves _state empty.
		String[] states = {"maptype", "insert_loc", "map", "back", "close", "show", "mapscale", ""};
		for (String state : states) {
			nextTip();
			assertEquals(state, masafat._state);
		}
		assertEquals("\u0645\u0642\u06cc\u0627\u0633 \u0646\u0642\u0634\u0647", tipTitle());
		nextTip();
		// The press after the final tip sets _cliktip to 1.
		assertEquals(1, masafat._cliktip);
	}

	@Test
	public void theNavigationIconStartsTheTour() {
		android.support.v7.widget.Toolbar bar = (android.support.v7.widget.Toolbar) AppRun.find(a, "actoolbar");
		// The toolbar's ImageButton child is its navigation icon.
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof android.widget.ImageButton)
				click(bar.getChildAt(i));
		// The tour started from the icon begins in the "location" state, with the same first tip
		// as the automatic start.
		assertEquals("location", masafat._state);
		assertEquals("\u062c\u0633\u062a\u062c\u0648", tipTitle());
	}
}
