/*
 * Stacks a header image, three pro views and a second image down the screen. Each starts a fixed
 * pixel gap below the bottom of the view before it and ends at a fixed fraction of the height.
 * Each view reads the top and height just set on the view before it, so the statements must run in
 * this order.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_programer {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            views.get("ax_app").vw.setLeft((int)(0.45d * width));
            views.get("ax_app").vw.setWidth((int)((0.56d * width) - (0.45d * width)));
            views.get("ax_app").vw.setTop((int)(0.01d * height));
            views.get("ax_app").vw.setHeight((int)((0.12d * height) - (0.01d * height)));
        
views.get("pro1").vw.setLeft((int)(0.01d * width));
views.get("pro1").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
// At height 800, ax_app ends at 8 + 88 = 96, so pro1 starts at 106 and is 360 - 106 = 254 high;
// pro2 then starts at 363, pro3 at 444, and ax_programer at 528 with a height of 136.
views.get("pro1").vw.setTop((int)(views.get("ax_app").vw.getTop() + views.get("ax_app").vw.getHeight() + 10d));
views.get("pro1").vw.setHeight((int)((0.45d * height) - (views.get("ax_app").vw.getTop() + views.get("ax_app").vw.getHeight() + 10d)));
views.get("pro2").vw.setLeft((int)(0.01d * width));
views.get("pro2").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
views.get("pro2").vw.setTop((int)(views.get("pro1").vw.getTop() + views.get("pro1").vw.getHeight() + 3d));
views.get("pro2").vw.setHeight((int)((0.55d * height) - (views.get("pro1").vw.getTop() + views.get("pro1").vw.getHeight() + 3d)));
views.get("pro3").vw.setLeft((int)(0.01d * width));
views.get("pro3").vw.setWidth((int)((0.99d * width) - (0.01d * width)));
views.get("pro3").vw.setTop((int)(views.get("pro2").vw.getTop() + views.get("pro2").vw.getHeight() + 4d));
views.get("pro3").vw.setHeight((int)((0.65d * height) - (views.get("pro2").vw.getTop() + views.get("pro2").vw.getHeight() + 4d)));
views.get("ax_programer").vw.setLeft((int)(0.4d * width));
views.get("ax_programer").vw.setWidth((int)((0.6d * width) - (0.4d * width)));
views.get("ax_programer").vw.setTop((int)((views.get("pro3").vw.getTop()) + (views.get("pro3").vw.getHeight()) + 8d));
views.get("ax_programer").vw.setHeight((int)((0.83d * height) - ((views.get("pro3").vw.getTop()) + (views.get("pro3").vw.getHeight()) + 8d)));
}
}
