/*
 * Positions the views of one screen for a given width, height and scale: it sets a rate, lets
 * LayoutBuilder scale every view, then overrides chosen views' bounds using fractions of the
 * screen size. Later views take their top from views placed earlier, mainly actoolbardark1 and
 * mapscaleview1, so the statements must keep their order. Every key read here must be in the map,
 * because views.get returns null for a missing key and the .vw access that follows would throw.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_one1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so the scaling uses it, and every explicit bound below runs
// afterwards, replacing what scaleAll gave those views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            // Right-aligns fam with a 2% margin, using fam's current width; with width 480 and fam
            // 40 wide, left is (int)(470.4 - 40) = 430.
            views.get("fam").vw.setLeft((int)((0.98d * width) - (views.get("fam").vw.getWidth())));
            // The top works out to minus 1% of the height, for example -8 at height 800.
            views.get("fam").vw.setTop((int)((0.0d * height) - ((0.01d * height) - (0))));
        
// Every 0d * scale term is 0, so views set this way start at the left or top edge; actoolbardark1
// keeps the top and height that scaleAll gave it, and the lists and map below read those values.
views.get("actoolbardark1").vw.setLeft((int)(0d * scale));
views.get("actoolbardark1").vw.setWidth((int)((1d * width) - (0d * scale)));
// fam ends with top 0 and the full height, which replaces the negative top set above.
views.get("fam").vw.setTop((int)(0d * scale));
views.get("fam").vw.setHeight((int)((1d * height) - (0d * scale)));
views.get("lbl_pdf").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf").vw.setTop((int)(0d * scale));
views.get("lbl_pdf").vw.setHeight((int)(1d * height));
views.get("lbl_pdf").vw.setWidth((int)(1d * width));
views.get("lbl_pdf1").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf1").vw.setTop((int)(0d * scale));
views.get("lbl_pdf1").vw.setHeight((int)(1d * height));
views.get("lbl_pdf1").vw.setWidth((int)(1d * width));
views.get("lbl_pdf2").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf2").vw.setTop((int)(0d * scale));
views.get("lbl_pdf2").vw.setHeight((int)(1d * height));
views.get("lbl_pdf2").vw.setWidth((int)(1d * width));
views.get("lbl_pdf3").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf3").vw.setTop((int)(0d * scale));
views.get("lbl_pdf3").vw.setHeight((int)(1d * height));
views.get("lbl_pdf3").vw.setWidth((int)(1d * width));
views.get("lbl_pdf4").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf4").vw.setTop((int)(0d * scale));
views.get("lbl_pdf4").vw.setHeight((int)(1d * height));
views.get("lbl_pdf4").vw.setWidth((int)(1d * width));
views.get("lbl_pdf5").vw.setLeft((int)(0d * scale));
views.get("lbl_pdf5").vw.setTop((int)(0d * scale));
views.get("lbl_pdf5").vw.setHeight((int)(1d * height));
views.get("lbl_pdf5").vw.setWidth((int)(1d * width));
views.get("img_pdf").vw.setLeft((int)(0d * scale));
views.get("img_pdf").vw.setTop((int)(0d * scale));
views.get("img_pdf").vw.setHeight((int)(1d * height));
views.get("img_pdf").vw.setWidth((int)(1d * width));
views.get("panelfilm").vw.setLeft((int)(0d * scale));
views.get("panelfilm").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("panelfilm").vw.setTop((int)(0d * scale));
views.get("panelfilm").vw.setHeight((int)((1d * height) - (0d * scale)));
views.get("resultslist").vw.setLeft((int)(0.1d * width));
views.get("resultslist").vw.setWidth((int)((0.9d * width) - (0.1d * width)));
// resultslist starts 5 pixels below the toolbar's bottom edge and ends at 40% of the height; with
// the toolbar at top 0, 56 high, and height 800, the top is 61 and the height is 320 - 61 = 259.
views.get("resultslist").vw.setTop((int)(views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight() + 5d));
views.get("resultslist").vw.setHeight((int)((0.4d * height) - (views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight() + 5d)));
// Re-centres the list horizontally; getWidth() / 2 is integer division, so at width 480 the list
// is 384 wide and left is 240 - 192 = 48, the same value set before.
views.get("resultslist").vw.setLeft((int)(0.5d * width - (views.get("resultslist").vw.getWidth() / 2)));
views.get("listview_history").vw.setLeft((int)(0.1d * width));
views.get("listview_history").vw.setWidth((int)((0.9d * width) - (0.1d * width)));
views.get("listview_history").vw.setTop((int)(views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight() + 5d));
views.get("listview_history").vw.setHeight((int)((0.4d * height) - (views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight() + 5d)));
views.get("listview_history").vw.setLeft((int)(0.5d * width - (views.get("listview_history").vw.getWidth() / 2)));
views.get("mapfragment1").vw.setLeft((int)(0d * scale));
views.get("mapfragment1").vw.setWidth((int)((1d * width) - (0d * scale)));
// The map fills everything below the toolbar's bottom edge, with no gap.
views.get("mapfragment1").vw.setTop((int)(views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight()));
views.get("mapfragment1").vw.setHeight((int)((1d * height) - (views.get("actoolbardark1").vw.getTop() + views.get("actoolbardark1").vw.getHeight())));
views.get("pnl_programer").vw.setLeft((int)(0.15d * width));
views.get("pnl_programer").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
views.get("pnl_programer").vw.setTop((int)(0.2d * height));
views.get("pnl_programer").vw.setHeight((int)((0.75d * height) - (0.2d * height)));
views.get("mapscaleview1").vw.setLeft((int)(0.03d * width));
views.get("mapscaleview1").vw.setWidth((int)((0.48d * width) - (0.03d * width)));
views.get("mapscaleview1").vw.setTop((int)(0.9d * height));
views.get("mapscaleview1").vw.setHeight((int)((0.96d * height) - (0.9d * height)));
// mines sits 5 pixels above mapscaleview1 and pluse sits directly above mines, so both need
// mapscaleview1's top to be set first; at height 800 that top is 720, and a mines view 40 high
// gets top 675.
views.get("mines").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 5d - views.get("mines").vw.getHeight()));
views.get("pluse").vw.setTop((int)(views.get("mines").vw.getTop() - views.get("pluse").vw.getHeight()));
views.get("center").vw.setLeft((int)(0.5d * width - views.get("center").vw.getWidth() / 2));
views.get("center").vw.setTop((int)(0.5d * height - views.get("center").vw.getHeight() / 2));
views.get("pnl_save").vw.setLeft((int)(0d * scale));
views.get("pnl_save").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("pnl_save").vw.setHeight((int)(views.get("actoolbardark1").vw.getHeight()));
views.get("pnl_save").vw.setTop((int)(0d * scale));
views.get("spinne_save").vw.setLeft((int)(0d * scale));
views.get("spinne_save").vw.setWidth((int)((1d * width) - (0d * scale)));
// The height grows with scale: 50 at scale 1, 100 at scale 2.
views.get("spinne_save").vw.setHeight((int)(50d * scale));
views.get("spinne_save").vw.setTop((int)(0d * scale));
views.get("ax_bigprogramer").vw.setLeft((int)(0.3d * width));
views.get("ax_bigprogramer").vw.setWidth((int)((0.7d * width) - (0.3d * width)));
views.get("ax_bigprogramer").vw.setTop((int)(0.45d * height));
views.get("ax_bigprogramer").vw.setHeight((int)((0.75d * height) - (0.45d * height)));
}
}
