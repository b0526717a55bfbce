/*
 * Fills the screen with mapfragment1, puts mapscaleview1 near the bottom and lines up five views
 * in a row, left to right, above it. Each view in the row takes its top from mapscaleview1 and its
 * left from the right edge of the view before it. So mapscaleview1 and each left neighbour must be
 * placed first.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_speedmetr {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            views.get("mapfragment1").vw.setLeft((int)((0d * width) - (0d * width)));
            views.get("mapfragment1").vw.setWidth((int)((1d * width) - (0d * width)));
            views.get("mapfragment1").vw.setTop((int)((0d * height) - (0d * height)));
            views.get("mapfragment1").vw.setHeight((int)((1d * height) - (0d * height)));
        
views.get("mapscaleview1").vw.setLeft((int)(0.03d * width));
views.get("mapscaleview1").vw.setWidth((int)((0.48d * width) - (0.03d * width)));
views.get("mapscaleview1").vw.setTop((int)(0.89d * height));
views.get("mapscaleview1").vw.setHeight((int)((0.94d * height) - (0.89d * height)));
// The bottom of the row sits 20 * scale above mapscaleview1; at height 800 and scale 2 the scale
// view's top is 712, so an lbl_hource 30 high gets top 712 - 40 - 30 = 642.
views.get("lbl_hource").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 20d * scale - views.get("lbl_hource").vw.getHeight()));
views.get("lbl_hource").vw.setLeft((int)(0.01d * width));
views.get("lab0").vw.setLeft((int)(views.get("lbl_hource").vw.getLeft() + views.get("lbl_hource").vw.getWidth()));
views.get("lab0").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 20d * scale - views.get("lab0").vw.getHeight()));
views.get("lbl_minute").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 20d * scale - views.get("lbl_minute").vw.getHeight()));
// The int cast drops the added 0.5 because the other terms are whole numbers, so lbl_minute starts
// exactly at lab0's right edge.
views.get("lbl_minute").vw.setLeft((int)(views.get("lab0").vw.getLeft() + views.get("lab0").vw.getWidth() + 0.5d));
views.get("lab1").vw.setLeft((int)(views.get("lbl_minute").vw.getLeft() + views.get("lbl_minute").vw.getWidth()));
views.get("lab1").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 20d * scale - views.get("lab1").vw.getHeight()));
views.get("lbl_second").vw.setTop((int)(views.get("mapscaleview1").vw.getTop() - 20d * scale - views.get("lbl_second").vw.getHeight()));
views.get("lbl_second").vw.setLeft((int)(views.get("lab1").vw.getLeft() + views.get("lab1").vw.getWidth() + 0.5d));
}
}
