/*
 * Lays out a panel as horizontal rows given as fractions of its width and height, after
 * LayoutBuilder has scaled all views. Paired views split a row into a left part ending at 49% and
 * a right part starting at 50% or 55%, and each height is the difference of two fractions. Every
 * key must be in the map, or the .vw access after views.get throws.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_panel_position {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            // darage spans the full width and the top 7% of the height, for example 56 at height
            // 800.
            views.get("darage").vw.setTop((int)(0d));
            views.get("darage").vw.setHeight((int)((0.07d * height) - (0d)));
        
views.get("darage").vw.setLeft((int)(0d * scale));
views.get("darage").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("long_show").vw.setLeft((int)(0d * scale));
// At width 480, long_show is (int)235.2 = 235 wide and lat_show starts at 240, leaving a 5-pixel
// gap between them.
views.get("long_show").vw.setWidth((int)((0.49d * width) - (0d * scale)));
views.get("long_show").vw.setTop((int)(0.1d * height));
views.get("long_show").vw.setHeight((int)((0.2d * height) - (0.1d * height)));
views.get("lat_show").vw.setLeft((int)(0.5d * width));
views.get("lat_show").vw.setWidth((int)((1d * width) - (0.5d * width)));
views.get("lat_show").vw.setTop((int)(0.1d * height));
views.get("lat_show").vw.setHeight((int)((0.2d * height) - (0.1d * height)));
views.get("utm").vw.setLeft((int)(0d * scale));
views.get("utm").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("utm").vw.setTop((int)(0.25d * height));
views.get("utm").vw.setHeight((int)((0.32d * height) - (0.25d * height)));
views.get("lbl_y").vw.setLeft((int)(0.5d * width));
views.get("lbl_y").vw.setWidth((int)((1d * width) - (0.5d * width)));
views.get("lbl_y").vw.setTop((int)(0.36d * height));
views.get("lbl_y").vw.setHeight((int)((0.46d * height) - (0.36d * height)));
views.get("lbl_x").vw.setLeft((int)(0d * scale));
views.get("lbl_x").vw.setWidth((int)((0.49d * width) - (0d * scale)));
views.get("lbl_x").vw.setTop((int)(0.36d * height));
views.get("lbl_x").vw.setHeight((int)((0.46d * height) - (0.36d * height)));
// lbl_zone is centred, running from 25% to 75% of the width, so it is 240 wide at width 480.
views.get("lbl_zone").vw.setLeft((int)(0.25d * width));
views.get("lbl_zone").vw.setWidth((int)((0.75d * width) - (0.25d * width)));
views.get("lbl_zone").vw.setTop((int)(0.5d * height));
views.get("lbl_zone").vw.setHeight((int)((0.6d * height) - (0.5d * height)));
// copy and eshterak share the band from 70% to 80% of the height, spanning 10–45% and 55–90% of
// the width.
views.get("copy").vw.setLeft((int)(0.1d * width));
views.get("copy").vw.setWidth((int)((0.45d * width) - (0.1d * width)));
views.get("copy").vw.setTop((int)(0.7d * height));
views.get("copy").vw.setHeight((int)((0.8d * height) - (0.7d * height)));
views.get("eshterak").vw.setLeft((int)(0.55d * width));
views.get("eshterak").vw.setWidth((int)((0.9d * width) - (0.55d * width)));
views.get("eshterak").vw.setTop((int)(0.7d * height));
views.get("eshterak").vw.setHeight((int)((0.8d * height) - (0.7d * height)));
}
}
