/*
 * Drives masafat's search view: submitting place names, the result list, the dialog for a name
 * that is not found, and the search history. The history is kept as plain files under
 * JERIB/HISTORY on external storage, and the tests read those files directly to check what
 * choosing a result stores. Queries go in through setQuery with submit set to true, followed by
 * idling so the results can appear. The geocoder callback is also called directly with made-up
 * addresses to test how rows are built.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.location.Address;
import android.os.Environment;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import uk.co.martinpearman.b4a.location.AddressWrapper;

/** Searching a place by name, the results and the search history on masafat. */
@RunWith(RobolectricTestRunner.class)
public class MasafatSearchTest {
	/**
	 * The row format has two leading spaces and " , " between parts; the geocoder test shows the
	 * same format.
	 */
	static final String TEHRAN = "  \u062a\u0647\u0631\u0627\u0646 , Tehran";
	private masafat a;
	private GoogleMap map;
	private SearchView search;
	private File history;

	@Before
	public void setUp() throws Exception {
		a = AppRun.masafat(0);
		map = ((MapView) AppRun.find(a, "mapfragment1")).getMap();
		search = a._sv.getObject();
		history = new File(Environment.getExternalStorageDirectory(), "JERIB/HISTORY");
	}

	private void submit(String query) {
		// Passing true fires the query-submit listener, the same as a user pressing search.
		search.setQuery(query, true);
		AppRun.idle(0.5);
	}

	private ListView list(String id) {
		return (ListView) AppRun.find(a, id);
	}

	private String row(ListView l, int i) {
		return l.getAdapter().getItem(i).toString();
	}

	private void tapRow(ListView l, int i) {
		// Clicks position i with a null view and id i; the activity's handler only receives the
		// position and id here.
		l.performItemClick(null, i, i);
		AppRun.idle(0.5);
	}

	private int noConnectionDialogs() {
		// Every MaterialDialog shown so far is counted, so these tests assume the not-found dialog
		// is the only MaterialDialog they raise.
		int n = 0;
		for (android.app.Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof MaterialDialog)
				n++;
		return n;
	}

	private String read(String name) throws Exception {
		// The files are compared byte for byte as UTF-8, so any added whitespace or newline would
		// fail the asserts.
		return new String(Files.readAllBytes(new File(history, name).toPath()), "UTF-8");
	}

	@Test
	public void submittingAPlaceNameListsIt() {
		submit("tehran");
		ListView results = list("resultslist");
		assertTrue(a._resultslist.getVisible());
		assertEquals(1, results.getAdapter().getCount());
		assertEquals(TEHRAN, row(results, 0));
		// Clearing the query without submitting hides the results and empties the stored
		// latitudes.
		search.setQuery("", false);
		AppRun.idle(0.1);
		assertFalse(a._resultslist.getVisible());
		assertEquals(0, a._lat_list.getSize());
	}

	@Test
	public void aNameNotFoundShowsTheNoConnectionDialogOnceUntilTheQueryIsEmptied() {
		submit("nowhere");
		// A second failed search while the first dialog stands adds no new dialog.
		submit("nowhere at all");
		assertEquals(1, noConnectionDialogs());
		assertFalse(a._resultslist.getVisible());
		// Emptying the query re-arms the dialog, so the next failure shows a second one.
		search.setQuery("", false);
		submit("nowhere");
		assertEquals(2, noConnectionDialogs());
	}

	@Test
	public void tappingAResultMovesThereAndStoresItOnce() throws Exception {
		// The same result is chosen twice to show that a repeat is not stored again.
		for (int i = 0; i < 2; i++) {
			submit("tehran");
			tapRow(list("resultslist"), 0);
		}
		assertEquals(35.6892, map.getCameraPosition().target.latitude, 1e-9);
		// Choosing a search result uses zoom 15, while choosing from the history uses 17.
		assertEquals(15, map.getCameraPosition().zoom, 0);
		// conter holds the count of stored searches; entry i is kept in search<i>, lat<i> and
		// lon<i>.
		assertEquals("1", read("conter"));
		assertEquals(TEHRAN, read("search0"));
		assertEquals("35.6892", read("lat0"));
		assertEquals("51.389", read("lon0"));
		submit("shiraz");
		tapRow(list("resultslist"), 0);
		// A different place is added, so the count goes up to 2.
		assertEquals("2", read("conter"));
	}

	/** Taps the search icon in the toolbar, as a user does. */
	private void showHistory() {
		Toolbar bar = (Toolbar) AppRun.find(a, "actoolbar");
		// The first child of the ActionMenuView is the search item, so clicking it expands the
		// search view as a user's tap would.
		for (int i = 0; i < bar.getChildCount(); i++)
			if (bar.getChildAt(i) instanceof ActionMenuView)
				((ActionMenuView) bar.getChildAt(i)).getChildAt(0).performClick();
		AppRun.idle(0.5);
	}

	@Test
	public void theHistoryListShowsStoredSearchesAndMovesToOne() {
		submit("tehran");
		tapRow(list("resultslist"), 0);
		submit("shiraz");
		tapRow(list("resultslist"), 0);
		showHistory();
		assertFalse(search.isIconified());
		ListView l = list("listview_history");
		assertTrue(a._listview_history.getVisible());
		// Two stored searches give four rows, and TEHRAN sits at index 1, so stored entries don't
		// start at row 0.
		assertEquals(4, l.getAdapter().getCount());
		assertEquals(TEHRAN, row(l, 1));
		// Each row takes 6% of the activity height: at 800 px that is 48 per row, so four rows
		// give 192.
		assertEquals(4 * (int) (a._activity.getObject().getLayoutParams().height * 6 / 100f), a._listview_history.getHeight());
		((Toolbar) AppRun.find(a, "actoolbar")).collapseActionView();
		AppRun.idle(0.1);
		assertTrue(search.isIconified());
		assertFalse(a._listview_history.getVisible());
		showHistory();
		// The list l still refers to the same ListView after collapsing and reopening the history.
		tapRow(l, 1);
		assertEquals(35.6892, map.getCameraPosition().target.latitude, 1e-9);
		assertEquals(17, map.getCameraPosition().zoom, 0);
		assertFalse(a._listview_history.getVisible());
	}

	@Test
	public void clearingTheHistoryDeletesItsFiles() {
		submit("tehran");
		tapRow(list("resultslist"), 0);
		showHistory();
		ListView l = list("listview_history");
		// Queued on BA.handler before the tap, so it runs while the confirmation Msgbox is showing
		// and presses its positive button.
		BA.handler.post(new Runnable() {
			public void run() {
				Msgbox.visible.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		});
		// With one stored search, row 2 is the clear-history row.
		tapRow(l, 2);
		assertFalse(new File(history, "conter").exists());
		assertFalse(new File(history, "search0").exists());
		assertFalse(new File(history, "lat0").exists());
		assertFalse(a._listview_history.getVisible());
	}

	private static AddressWrapper address(String country, String admin, String sub, String feature) {
		Address ad = new Address(Locale.US);
		ad.setCountryName(country);
		ad.setAdminArea(admin);
		ad.setSubAdminArea(sub);
		ad.setFeatureName(feature);
		ad.setLatitude(30);
		// Every made-up address has the same coordinates; only the name parts differ between rows.
		ad.setLongitude(50);
		return AbsObjectWrapper.ConvertToWrapper(new AddressWrapper(), ad);
	}

	@Test
	public void geocodedAddressesAreListedWithoutMissingParts() throws Exception {
		// The query is set without submitting, so only the direct geocoder callback fills the
		// list.
		search.setQuery("es", false);
		masafat._gecoder_geocodedone(new AddressWrapper[] {address("Iran", "Fars", null, "Unnamed Road"),
				address("Iran", "Tehran", "Rey", "Park")}, null);
		ListView results = list("resultslist");
		// A null sub-admin area and an "Unnamed Road" feature are both left out, leaving the
		// trailing separator.
		assertEquals("  Iran, Fars , ", row(results, 0));
		assertEquals("  Iran, Tehran , Rey , Park", row(results, 1));
		assertEquals(2, a._lat_list.getSize());
		assertTrue(a._resultslist.getVisible());
		// An empty result array counts as not found and raises the same dialog.
		masafat._gecoder_geocodedone(new AddressWrapper[0], null);
		AppRun.idle(0.1);
		assertEquals(1, noConnectionDialogs());
	}
}
