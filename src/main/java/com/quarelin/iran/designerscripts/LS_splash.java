/*
 * Scales every view with LayoutBuilder, then moves only lbl1's left edge to 26% of the width.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lbl1").vw.setLeft((int)(0.26d * width));
}
}
