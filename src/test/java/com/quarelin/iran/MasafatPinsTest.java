/*
 * Drives masafat's map with real touch events on its MapView, then checks the pins, segments and
 * labels against distances the test works out itself. Each test gets a fresh masafat from setUp.
 * The tap and drag helpers send DOWN, MOVE and UP events and then idle, so the activity's reaction
 * has run before anything is asserted. Expected lengths come from km, a haversine distance,
 * rounded by round3 in the same B4A format the label uses, and each segment is rounded before the
 * segments are summed. pin(n) finds markers by their title prefix, so most tests depend on the
 * title still carrying the pin number.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Measuring with pins on masafat's map, touched as a user touches it. */
@RunWith(RobolectricTestRunner.class)
public class MasafatPinsTest {
	/**
	 * km1 is expected to show KM when the total is at least one, and M when it is below one; in
	 * that case shoelbl shows the total times 1000.
	 */
	static final String KM = "\u06a9\u06cc\u0644\u0648\u0645\u062a\u0631", M = "\u0645\u062a\u0631";
	private masafat a;
	private MapView view;
	private GoogleMap map;

	@Before
	public void setUp() throws Exception {
		// 0 is the same help value that MasafatToolsTest.start passes; that test starts the tour
		// by passing 1 instead.
		a = AppRun.masafat(0);
		view = (MapView) AppRun.find(a, "mapfragment1");
		map = view.getMap();
	}

	static void touch(View v, int action, double x, double y) {
		// The down time and the event time are both "now", and the final 0 is the meta state, so
		// each event stands alone.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (float) x, (float) y, 0));
	}

	static void tap(View v, double x, double y) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_UP, x, y);
		// Idling after the UP lets the activity finish handling the tap before the next tap or
		// assertion.
		AppRun.idle(0.5);
	}

	/** Presses a pin, moves it by dx, dy pixels and lets go. */
	static void drag(MapView v, Marker m, double dx, double dy) {
		double[] s = v.getMap().toScreen(m.getPosition());
		// The press lands half the icon's height above the pin's screen point, on the body of the
		// icon; the info-window test aims at the same spot.
		double y = s[1] - m.icon.getHeight() / 2.0;
		touch(v, MotionEvent.ACTION_DOWN, s[0], y);
		// Four equal steps: for dx = 30, x moves by 7.5, 15, 22.5 and 30.
		for (int i = 1; i <= 4; i++)
			touch(v, MotionEvent.ACTION_MOVE, s[0] + dx * i / 4, y + dy * i / 4);
		// The release is at the full offset, so the pin ends dx, dy pixels from where it started.
		touch(v, MotionEvent.ACTION_UP, s[0] + dx, y + dy);
		AppRun.idle(0.5);
	}

	/**
	 * Haversine great-circle distance in kilometres on a sphere of radius 6371 km.
	 */
	static double km(LatLng p, LatLng q) {
		double a = Math.pow(Math.sin(Math.toRadians(q.latitude - p.latitude) / 2), 2) + Math.cos(Math.toRadians(p.latitude))
				* Math.cos(Math.toRadians(q.latitude)) * Math.pow(Math.sin(Math.toRadians(q.longitude - p.longitude) / 2), 2);
		// Worked example: two points one degree of latitude apart give a ≈ 7.615e-5, asin(√a) ≈
		// 0.008727 and 2·6371·0.008727 ≈ 111.19 km.
		return 2 * 6371 * Math.asin(Math.sqrt(a));
	}

	static double round3(double d) {
		// NumberFormat2 is called with no minimum integer digits, at most three fraction digits
		// and no grouping, so 1.2345678 becomes "1.235" and then 1.235.
		return Double.parseDouble(Common.NumberFormat2(d, 0, 3, 0, false));
	}

	/**
	 * The fixed prefix must be followed by n and then a space or a colon, so pin(1) never matches
	 * the title of pin 10 or pin 12.
	 */
	private Marker pin(int n) {
		for (Marker m : map.markers())
			if (m.getTitle().startsWith("\u067e\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 " + n + " ")
					|| m.getTitle().startsWith("\u067e\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 " + n + ":"))
				return m;
		// Returns null when no title matches; the tests that use the result would then fail with a
		// NullPointerException.
		return null;
	}

	private String text(String id) {
		return ((TextView) AppRun.find(a, id)).getText().toString();
	}

	private LatLng[] threePins() {
		// The pins are chosen as screen points, and each is turned into a map position first, so
		// the expected positions are exact.
		LatLng[] p = {map.fromScreen(100, 200), map.fromScreen(150, 260), map.fromScreen(120, 330)};
		for (int i = 0; i < 3; i++) {
			// Converting back to screen coordinates makes each tap land exactly on its position
			// p[i].
			double[] s = map.toScreen(p[i]);
			tap(view, s[0], s[1]);
		}
		return p;
	}

	@Test
	public void tapsPlacePinsSegmentsAndTheRunningTotal() {
		LatLng[] p = threePins();
		assertEquals(3, map.markers().size());
		assertEquals(p[0].latitude, pin(0).getPosition().latitude, 1e-9);
		// The closing button only has to exist once pins are on the map.
		assertNotNull(a._fab_close.getObject());
		assertEquals(2, map.polylines().size());
		Polyline second = map.polylines().get(1);
		// This is the same colour value that MasafatTest puts in starter._primary.
		assertEquals(0xFFF44336, second.getColor());
		assertTrue(second.isGeodesic());
		// A segment starts at the pin before the new one, so the second segment begins at p[1].
		assertEquals(p[1].longitude, second.getPoints().get(0).longitude, 1e-9);
		double d1 = round3(km(p[0], p[1])), d2 = round3(km(p[1], p[2]));
		// The last pin's title carries the rounded length of its own segment, printed the way B4A
		// prints numbers.
		assertTrue(pin(2).getTitle().contains(anywheresoftware.b4a.BA.NumberToString(d2)));
		// The total is the sum of the rounded segment lengths: d1 = 1.234 and d2 = 0.5 would give
		// "1.734".
		assertEquals(Common.NumberFormat2(d1 + d2, 0, 3, 0, false), text("shoelbl"));
		assertEquals(KM, text("km1"));
	}

	@Test
	public void belowOneKilometreTheTotalShowsInMetres() {
		// At zoom 17 the roughly 100-pixel gap between the two taps is well under a kilometre,
		// which sends the total down the metres path.
		map.moveCamera(new CameraPosition(new LatLng(35.7, 51.4), 17));
		tap(view, 100, 200);
		tap(view, 160, 280);
		double d = round3(km(map.fromScreen(100, 200), map.fromScreen(160, 280)));
		assertTrue(d < 1);
		// Metres are the rounded kilometres times 1000: 0.123 km should read 123.
		assertEquals(d * 1000, Double.parseDouble(text("shoelbl")), 1e-6);
		assertEquals(M, text("km1"));
	}

	@Test
	public void undoRemovesTheLastPinAndItsLength() {
		LatLng[] p = threePins();
		a._fab_undo.getObject().performClick();
		AppRun.idle(0.5);
		assertEquals(2, map.markers().size());
		assertEquals(1, map.polylines().size());
		// After undo, the total is the first segment alone.
		assertEquals(Common.NumberFormat2(round3(km(p[0], p[1])), 0, 3, 0, false), text("shoelbl"));
		// the next tap measures from the pin that is now last
		double[] s = map.toScreen(p[2]);
		tap(view, s[0], s[1]);
		// The new second segment starts from p[1], so undo also moved the starting point for the
		// next measurement.
		assertEquals(p[1].latitude, map.polylines().get(1).getPoints().get(0).latitude, 1e-9);
	}

	@Test
	public void undoWithOnlyTheFirstPinChangesNothing() {
		tap(view, 100, 200);
		a._fab_undo.getObject().performClick();
		AppRun.idle(0.5);
		assertEquals(1, map.markers().size());
		// With only the first pin on the map, undo removes nothing and just shows this toast.
		assertEquals(" \u0634\u0645\u0627 \u062f\u0631 \u0646\u0642\u0637\u0647 \u0622\u063a\u0627\u0632\u06cc\u0646 \u0647\u0633\u062a\u06cc\u062f", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeClearsTheMeasurement() {
		threePins();
		a._fab_close.getObject().performClick();
		AppRun.idle(0.5);
		assertEquals(0, map.markers().size());
		assertEquals(0, map.polylines().size());
		// Close also empties the list of stored distances, not only the map overlays.
		assertEquals(0, a._distance_list.getSize());
		tap(view, 100, 200);
		// Numbering starts again at 0 after close.
		assertNotNull(pin(0));
		assertEquals(1, map.markers().size());
	}

	@Test
	public void draggingPinsRedrawsTheirSegmentsAndTotal() {
		LatLng[] p = threePins();
		// a middle pin moves both segments that touch it
		drag(view, pin(1), 30, 0);
		LatLng moved = pin(1).getPosition();
		// The last segment is checked against the moved pin, since it now starts there.
		assertEquals(moved.longitude, map.polylines().get(map.polylines().size() - 1).getPoints().get(0).longitude, 1e-9);
		double d1 = round3(km(p[0], moved)), d2 = round3(km(moved, p[2]));
		assertEquals(Common.NumberFormat2(d1 + d2, 0, 3, 0, false), text("shoelbl"));
		// Pin 2's title is rewritten with the new length of the segment that ends at it.
		assertTrue(pin(2).getTitle().contains(anywheresoftware.b4a.BA.NumberToString(d2)));
		// the first pin and the last pin
		drag(view, pin(0), 0, -40);
		drag(view, pin(2), 20, 20);
		LatLng first = pin(0).getPosition(), last = pin(2).getPosition();
		// All three pins have now moved, so the total is recomputed from the current positions.
		assertEquals(Common.NumberFormat2(round3(km(first, moved)) + round3(km(moved, last)), 0, 3, 0, false), text("shoelbl"));
		// A pin's title holds the length of the segment that ends at it, so pin 1 holds the 0–1
		// length.
		assertTrue(pin(1).getTitle().contains(anywheresoftware.b4a.BA.NumberToString(round3(km(first, moved)))));
		assertTrue(pin(2).getTitle().contains(anywheresoftware.b4a.BA.NumberToString(round3(km(moved, last)))));
	}

	@Test
	public void aTitleThatNoLongerParsesRestartsTheScreen() {
		threePins();
		// A title that no longer matches the expected pattern is the failure case under test.
		pin(1).setTitle("?");
		// The marker is taken by its index because pin(1) can no longer find it by title.
		drag(view, map.markers().get(1), 30, 0);
		assertTrue(a.isFinishing());
		// The activity finishes and starts masafat again rather than keeping a broken measurement.
		assertEquals(masafat.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tappingAPinShowsItsInfoWindowAndCopiesTheSnippet() {
		threePins();
		Marker m = pin(1);
		double[] s = map.toScreen(m.getPosition());
		// The tap aims at the icon body, like the press in drag.
		tap(view, s[0], s[1] - m.icon.getHeight() / 2.0);
		View window = view.getInfoWindow();
		assertEquals(a._infowindowpanel.getObject(), window);
		// The window's first child shows the marker title.
		assertEquals(m.getTitle(), ((TextView) ((android.view.ViewGroup) window).getChildAt(0)).getText().toString());
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		// Tapping a pin copies its snippet to the system clipboard.
		assertEquals(m.getSnippet(), cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0645\u062e\u062a\u0635\u0627\u062a"));
	}

	private void back() {
		// onKeyDown is called directly instead of dispatching, which keeps the test to the
		// activity's own back handling.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppRun.idle(0.5);
	}

	@Test
	public void backClosesTheOverlaysInTurnThenAsksToLeave() {
		// All overlays are opened at once so each back press can be seen closing exactly one of
		// them.
		a._listview_history.setVisible(true);
		a._maptype.setVisible(true);
		a._pnl_insert.setVisible(true);
		a._fab_insert.setEnabled(false);
		back();
		// The history list closes first; the map-type picker stays open until the next press.
		assertFalse(a._listview_history.getVisible());
		assertTrue(a._maptype.getVisible());
		back();
		assertFalse(a._maptype.getVisible());
		back();
		assertFalse(a._pnl_insert.getVisible());
		// Closing the insert panel enables the insert button again.
		assertTrue(a._fab_insert.getEnabled());
		assertFalse(a.isFinishing());
		// With _help_masafat at 1, the next back press asks before leaving instead of closing
		// anything.
		starter._help_masafat = 1;
		back();
		MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.5);
		assertTrue(a.isFinishing());
		// Confirming finishes the activity and resets _help_masafat to 0.
		assertEquals(0, starter._help_masafat);
	}
}
