/*
 * Checks the layout scripts in the designerscripts package by running each one's LS_general, or a
 * size variant, against a map of views made on demand and reading back the bounds they set. setUp
 * builds a map that creates a TextView-backed label the first time any name is looked up. screen
 * hands the size and scale to LayoutBuilder before a script runs, and v reads a placed view back.
 * One test drives LayoutBuilder.scaleAll directly, and the last loads the Splash layout through
 * the running main activity to check the same lbl1 placement end to end.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.quarelin.iran.designerscripts.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

/** The worked examples in the designer scripts' comments, each script called as the loader calls it. */
@RunWith(RobolectricTestRunner.class)
public class DesignerScriptsTest {
	/**
	 * Keyed by view name; a LinkedHashMap keeps the views in the order they were first looked up.
	 */
	private LinkedHashMap<String, ViewWrapperAndAnchor> views;
	/**
	 * The size and scale last given to screen, which each test passes on to the script it calls.
	 */
	private int width, height;
	private float scale;

	@Before
	public void setUp() {
		// Any name not yet in the map gets a fresh TextView wrapped as a label on its first
		// lookup, so a script can read or place a view the test never made. Each sits alone in a
		// BALayout under LayoutParams(0, 0, 40, 40), so an untouched view starts at left 0 and top
		// 0, 40 by 40.
		views = new LinkedHashMap<String, ViewWrapperAndAnchor>() {
			@Override
			public ViewWrapperAndAnchor get(Object name) {
				if (!containsKey(name)) {
					BALayout parent = new BALayout(RuntimeEnvironment.getApplication());
					TextView v = new TextView(RuntimeEnvironment.getApplication());
					parent.addView(v, new BALayout.LayoutParams(0, 0, 40, 40));
					put((String) name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v)));
				}
				return super.get(name);
			}
		};
	}

	/** A screen on which scaleAll keeps the drawn bounds: width + height = 800 * scale. */
	private void screen(int width, int height, float scale) {
		this.width = width;
		this.height = height;
		this.scale = scale;
		// LayoutBuilder keeps the screen statically, so this must come before the script or the
		// scaleAll call that reads it.
		LayoutBuilder.setScreen(width, height, scale);
	}

	private ViewWrapper<?> v(String name) {
		return views.get(name).vw;
	}

	@Test
	public void splash() {
		screen(1000, 600, 2);
		LS_splash.LS_general(views, width, height, scale);
		assertEquals(260, v("lbl1").getLeft());
	}

	@Test
	public void masafat() {
		screen(1004, 596, 2);
		LS_masafat.LS_general(views, width, height, scale);
		// 101 + 803 = 904, leaving 101 on the left and 100 on the right of the 1004-wide screen.
		assertEquals(101, v("listview_history").getLeft());
		assertEquals(803, v("listview_history").getWidth());
		// the map-type radio buttons stack 0.01 of the height apart: 50-tall buttons at height 800
		screen(800, 800, 2);
		// Drops every view the first run placed, so the radio buttons start again from the
		// defaults.
		setUp();
		v("acradiobutton1").setHeight(50);
		v("acradiobutton2").setHeight(50);
		v("acradiobutton3").setHeight(50);
		LS_masafat.LS_general(views, width, height, scale);
		// 0.01 × 800 = 8, so each top is the one above plus 50 + 8: 58, 116 and 174, which puts
		// acradiobutton1 at 0.
		assertEquals(58, v("acradiobutton2").getTop());
		assertEquals(116, v("acradiobutton3").getTop());
		assertEquals(174, v("acradiobutton4").getTop());
	}

	@Test
	public void insertMokhtasat() {
		screen(800, 800, 2);
		LS_insert_mokhtasat.LS_general(views, width, height, scale);
		assertEquals(10, v("title").getTop());
		assertEquals(64, v("title").getHeight());
		assertEquals(104, v("radio_latx").getTop());
	}

	@Test
	public void helpPay() {
		screen(1000, 600, 2);
		LS_help_pay.LS_general(views, width, height, scale);
		// 900 + 100 puts nextt's right edge on the right edge of the 1000-wide screen.
		assertEquals(900, v("nextt").getLeft());
		assertEquals(100, v("nextt").getWidth());
	}

	@Test
	public void zarinpalPayment() {
		screen(600, 1000, 2);
		LS_l_zarinpal_payment.LS_general(views, width, height, scale);
		// The webview runs from 100 down to the bottom of the 1000-tall screen.
		assertEquals(100, v("webview").getTop());
		assertEquals(900, v("webview").getHeight());
	}

	@Test
	public void layoutPeymayesh() {
		screen(1080, 520, 2);
		LS_layout_peymayesh.LS_general(views, width, height, scale);
		// 939 + 129 = 1068, 12 short of the 1080 width.
		assertEquals(939, v("lblhand0").getLeft());
		assertEquals(129, v("lblhand0").getWidth());
		screen(1000, 600, 2);
		LS_layout_peymayesh.LS_general(views, width, height, scale);
		// The two buttons split the 1000 width: 10 to 490 and 510 to 990, with 10 at each side and
		// 20 between.
		assertEquals(10, v("btn_enseraf0").getLeft());
		assertEquals(490, v("btn_enseraf0").getLeft() + v("btn_enseraf0").getWidth());
		assertEquals(510, v("btn_select0").getLeft());
		assertEquals(990, v("btn_select0").getLeft() + v("btn_select0").getWidth());
	}

	@Test
	public void masahat1() {
		screen(480, 320, 1);
		LS_masahat1.LS_general(views, width, height, scale);
		// 48 + 384 = 432 leaves 48, a tenth of the 480 width, on each side.
		assertEquals(384, v("resultslist").getWidth());
		assertEquals(48, v("resultslist").getLeft());
	}

	@Test
	public void myLocation() {
		screen(320, 480, 1);
		LS_mylocation.LS_general(views, width, height, scale);
		// 321 + 158 = 479, one short of the 480 height.
		assertEquals(321, v("panel1").getTop());
		assertEquals(158, v("panel1").getHeight());
	}

	@Test
	public void navigation() {
		screen(480, 320, 1);
		LS_navigation.LS_general(views, width, height, scale);
		// The edit text ends at 384, 0.8 of the 480 width.
		assertEquals(384, v("edittext_mabdae").getLeft() + v("edittext_mabdae").getWidth());
		assertEquals(86, v("lbl_mabde").getWidth());
	}

	@Test
	public void one1() {
		screen(1000, 600, 2);
		// The width is set before the script runs, instead of the default 40; left 860 plus 120
		// ends at 980, 20 in from the 1000 edge.
		v("fam").setWidth(120);
		LS_one1.LS_general(views, width, height, scale);
		assertEquals(860, v("fam").getLeft());
	}

	@Test
	public void panelPosition() {
		screen(800, 800, 2);
		LS_panel_position.LS_general(views, width, height, scale);
		assertEquals(56, v("darage").getHeight());
	}

	@Test
	public void peshpardakhte() {
		screen(320, 480, 1);
		// This layout has a variant named for a 320 by 480 screen at scale 1, called here directly
		// instead of LS_general.
		LS_peshpardakhte.LS_320x480_1(views, width, height, scale);
		assertEquals(427, v("btndownload").getTop());
		assertEquals(43, v("btndownload").getHeight());
	}

	@Test
	public void radarGps() {
		screen(400, 400, 1);
		LS_radargps.LS_general(views, width, height, scale);
		assertEquals(196, v("lbl_azimute").getWidth());
	}

	@Test
	public void speedmetr() {
		screen(600, 1000, 2);
		LS_speedmetr.LS_general(views, width, height, scale);
		assertEquals(890, v("mapscaleview1").getTop());
		assertEquals(810, v("lbl_hource").getTop());
	}

	@Test
	public void scaleAllGrowsBoundsAndTextWithTheScreen() {
		// 1 + 0.3 * ((1000 + 1400) / 1600 - 1) = 1.15
		screen(1000, 1400, 2);
		v("a").setLeft(100);
		v("a").setHeight(200);
		((LabelWrapper) v("a")).setTextSize(20);
		// With rate 0.3 the factor is the 1.15 worked above, applied to each bound and to the text
		// size: 100 becomes 115, 200 becomes 230 and 20 becomes 23.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		assertEquals(115, v("a").getLeft());
		assertEquals(230, v("a").getHeight());
		assertEquals(23, ((LabelWrapper) v("a")).getTextSize(), 0.01);
	}

	@Test
	public void loadingSplashPlacesLbl1AsLsSplashSays() throws Exception {
		AppRun.newProcess();
		AppRun.grantAll();
		// A null name starts the manifest's launcher, which is main.
		Activity a = AppRun.start(null, 1);
		main m = (main) a;
		// Clears what main put on screen and loads Splash through the real loader. lbl1 should
		// again sit at 0.26 of the width, as in splash, where 0.26 × 1000 = 260.
		m._activity.RemoveAllViews();
		m._activity.LoadLayout("Splash", main.mostCurrent.activityBA);
		AppRun.idle(0.1);
		assertEquals((int) (0.26 * m._activity.getObject().getWidth()), MasafatTest.lp(AppRun.find(a, "lbl1")).left);
	}
}
