/*
 * Positions the views of one screen as fractions of its width and height: a title label across the
 * top, four image views given the same rectangle so they overlap, a wide button near the bottom,
 * and two narrow buttons at the left and right edges at mid-height. The single static method gets
 * the views keyed by name, scales them all by a fixed rate, then sets left, width, top and height
 * view by view.
 */
package com.quarelin.iran.designerscripts;

//Script type: LayoutScript
//Script name: LS_help_pay
 public class LS_help_pay{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs first, so each value set below replaces the scaled one. A name missing from the map
// makes get return null, and the call then throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)((0)*scale));
views.get("label1").vw.setWidth((int)((0.99*width)-(0)));
views.get("label1").vw.setTop((int)((0.01*height)));
views.get("label1").vw.setHeight((int)((0.08*height)-(0.01*height)));
views.get("imageview1").vw.setLeft((int)((0.12*width)));
// Width is the right edge minus the left edge. For width 1080 this is 950.4 minus 129.6, cast to
// 820, while left was cast to 129.
views.get("imageview1").vw.setWidth((int)((0.88*width)-(0.12*width)));
views.get("imageview1").vw.setTop((int)((0.14*height)));
views.get("imageview1").vw.setHeight((int)((0.85*height)-(0.14*height)));
views.get("imageview2").vw.setLeft((int)((0.12*width)));
views.get("imageview2").vw.setWidth((int)((0.88*width)-(0.12*width)));
views.get("imageview2").vw.setTop((int)((0.14*height)));
views.get("imageview2").vw.setHeight((int)((0.85*height)-(0.14*height)));
views.get("imageview3").vw.setLeft((int)((0.12*width)));
views.get("imageview3").vw.setWidth((int)((0.88*width)-(0.12*width)));
views.get("imageview3").vw.setTop((int)((0.14*height)));
views.get("imageview3").vw.setHeight((int)((0.85*height)-(0.14*height)));
views.get("imageview4").vw.setLeft((int)((0.12*width)));
views.get("imageview4").vw.setWidth((int)((0.88*width)-(0.12*width)));
views.get("imageview4").vw.setTop((int)((0.14*height)));
views.get("imageview4").vw.setHeight((int)((0.85*height)-(0.14*height)));
views.get("payy").vw.setLeft((int)((0.05*width)));
views.get("payy").vw.setWidth((int)((0.95*width)-(0.05*width)));
views.get("payy").vw.setTop((int)((0.88*height)));
views.get("payy").vw.setHeight((int)((0.97*height)-(0.88*height)));
views.get("pervios").vw.setLeft((int)((0.0*width)));
views.get("pervios").vw.setWidth((int)((0.1*width)-(0.0*width)));
views.get("pervios").vw.setTop((int)((0.45*height)));
views.get("pervios").vw.setHeight((int)((0.52*height)-(0.45*height)));
views.get("nextt").vw.setLeft((int)((0.9*width)));
views.get("nextt").vw.setWidth((int)((1.0*width)-(0.9*width)));
views.get("nextt").vw.setTop((int)((0.45*height)));
views.get("nextt").vw.setHeight((int)((0.52*height)-(0.45*height)));

   }
}
