/*
 * Arranges one image and a column of labels. Full-width entries stay in the band from 15% to 85%
 * of the width, while paired labels share a row, with the left one ending at 49% and the right one
 * starting at 51%. Rows are given as top and bottom fractions of the height, one after another
 * from 2% to 86%. Each key must be in the map, or the .vw access after views.get throws.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_radargps {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// imageview1 covers 2–45% of the height, which makes it 344 high at height 800.
views.get("imageview1").vw.setLeft((int)(0.15d * width));
views.get("imageview1").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
views.get("imageview1").vw.setTop((int)(0.02d * height));
views.get("imageview1").vw.setHeight((int)((0.45d * height) - (0.02d * height)));
views.get("lbl_allgps").vw.setLeft((int)(0.15d * width));
views.get("lbl_allgps").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
views.get("lbl_allgps").vw.setTop((int)(0.46d * height));
views.get("lbl_allgps").vw.setHeight((int)((0.53d * height) - (0.46d * height)));
views.get("lbl_usegps").vw.setLeft((int)(0.15d * width));
views.get("lbl_usegps").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
views.get("lbl_usegps").vw.setTop((int)(0.54d * height));
views.get("lbl_usegps").vw.setHeight((int)((0.61d * height) - (0.54d * height)));
// At width 480 the left label runs from 0 and is (int)235.2 = 235 wide, while the right one starts
// at (int)244.8 = 244 and is (int)235.2 = 235 wide.
views.get("lbl_azimute").vw.setLeft((int)(0d * scale));
views.get("lbl_azimute").vw.setWidth((int)((0.49d * width) - (0d * scale)));
views.get("lbl_azimute").vw.setTop((int)(0.63d * height));
views.get("lbl_azimute").vw.setHeight((int)((0.7d * height) - (0.63d * height)));
views.get("lbl_accurancy").vw.setLeft((int)(0.51d * width));
views.get("lbl_accurancy").vw.setWidth((int)((1d * width) - (0.51d * width)));
views.get("lbl_accurancy").vw.setTop((int)(0.63d * height));
views.get("lbl_accurancy").vw.setHeight((int)((0.7d * height) - (0.63d * height)));
views.get("lbl_lon").vw.setLeft((int)(0d * scale));
views.get("lbl_lon").vw.setWidth((int)((0.49d * width) - (0d * scale)));
views.get("lbl_lon").vw.setTop((int)(0.71d * height));
views.get("lbl_lon").vw.setHeight((int)((0.78d * height) - (0.71d * height)));
views.get("lbl_lat").vw.setLeft((int)(0.51d * width));
views.get("lbl_lat").vw.setWidth((int)((1d * width) - (0.51d * width)));
views.get("lbl_lat").vw.setTop((int)(0.71d * height));
views.get("lbl_lat").vw.setHeight((int)((0.78d * height) - (0.71d * height)));
views.get("lbl_altitude").vw.setLeft((int)(0d * scale));
views.get("lbl_altitude").vw.setWidth((int)((0.49d * width) - (0d * scale)));
views.get("lbl_altitude").vw.setTop((int)(0.79d * height));
views.get("lbl_altitude").vw.setHeight((int)((0.86d * height) - (0.79d * height)));
views.get("lbl_speed").vw.setLeft((int)(0.51d * width));
views.get("lbl_speed").vw.setWidth((int)((1d * width) - (0.51d * width)));
views.get("lbl_speed").vw.setTop((int)(0.79d * height));
views.get("lbl_speed").vw.setHeight((int)((0.86d * height) - (0.79d * height)));
// Only azimut's left and width are set, so its top and height stay as scaleAll left them.
views.get("azimut").vw.setLeft((int)(0.15d * width));
views.get("azimut").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
}
}
