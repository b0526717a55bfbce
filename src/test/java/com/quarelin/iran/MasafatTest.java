/*
 * Starts masafat in a new process with every permission granted, then checks the screen it builds:
 * the toolbar, the four floating buttons at their layout-script positions, the place of the
 * history list, and the starting camera and listeners on the map. lp reads B4A layout params, and
 * field reads private fields of the map object by reflection.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MasafatTest {
	private masafat a;

	@Before
	public void setUp() throws Exception {
		AppRun.newProcess();
		// Permissions are granted before the activity starts, so start-up never stops at a
		// permission request.
		AppRun.grantAll();
		starter._primary = 0xFFF44336;
		a = (masafat) AppRun.start("masafat", 1);
	}

	@Test
	public void showsItsScreen() throws Exception {
		Toolbar bar = (Toolbar) AppRun.find(a, "actoolbar");
		assertNotNull(((AppCompatActivity) a).getSupportActionBar());
		assertEquals(starter._primary, ((ColorDrawable) bar.getBackground()).getColor());
		assertTrue(bar.getMenu().getItem(0).getActionView() instanceof SearchView);
		ViewGroup root = (ViewGroup) a._activity.getObject();
		List<View> fabs = new ArrayList<View>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof FloatingActionButton)
				fabs.add(root.getChildAt(i));
		// Only direct children of the root are counted, and there must be exactly four.
		assertEquals(4, fabs.size());
		// Each button's top is a share of the root height: at 800 px the tops are 152, 232, 312
		// and 392.
		int[] percent = {19, 29, 39, 49};
		for (int i = 0; i < 4; i++) {
			// Every button's left edge sits at 85% of the width, e.g. 408 on a 480 px root.
			assertEquals((int) (root.getWidth() * 0.85f), lp(fabs.get(i)).left);
			assertEquals((int) (root.getHeight() * percent[i] / 100f), lp(fabs.get(i)).top);
		}
		assertEquals(View.GONE, fabs.get(3).getVisibility());
		// LS_masafat centres the history list in the band from 10% to 90% of the width
		View history = AppRun.find(a, "listview_history");
		// Worked example for a 480 px root: the band is 432 − 48 = 384 wide and its centre is 240,
		// so left = 240 − 192 = 48.
		assertEquals((int) (0.5 * root.getWidth() - (int) (0.9 * root.getWidth() - 0.1 * root.getWidth()) / 2),
				lp(history).left);
		GoogleMap map = ((MapView) AppRun.find(a, "mapfragment1")).getMap();
		assertEquals(21.824327, map.getCameraPosition().target.latitude, 1e-9);
		assertEquals(54.08238, map.getCameraPosition().target.longitude, 1e-9);
		assertEquals(4, map.getCameraPosition().zoom, 0);
		// These private fields show that masafat registered an info-window adapter and a
		// marker-drag listener.
		assertNotNull(field(map, "infoWindowAdapter"));
		assertNotNull(field(map, "markerDragListener"));
	}

	static anywheresoftware.b4a.BALayout.LayoutParams lp(View v) {
		return (anywheresoftware.b4a.BALayout.LayoutParams) v.getLayoutParams();
	}

	static Object field(Object o, String name) throws Exception {
		// getDeclaredField only looks at the map's own class, not its superclasses, and throws if
		// the name is absent.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
