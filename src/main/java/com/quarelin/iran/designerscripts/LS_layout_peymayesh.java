/*
 * Arranges two radio rows on the left, each with a label beside it on the right, and below them a
 * pair of side-by-side buttons. Each label shares its row's top and height, so the label and the
 * radio line up.
 */
package com.quarelin.iran.designerscripts;

//Script type: LayoutScript
//Script name: LS_layout_peymayesh
 public class LS_layout_peymayesh{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lblhand0").vw.setLeft((int)((0.87*width)));
views.get("lblhand0").vw.setWidth((int)((0.99*width)-(0.87*width)));
views.get("lblgps0").vw.setLeft((int)((0.87*width)));
views.get("lblgps0").vw.setWidth((int)((0.99*width)-(0.87*width)));
views.get("lblgps0").vw.setTop((int)((0.31*height)));
views.get("lblgps0").vw.setHeight((int)((0.43*height)-(0.31*height)));
// lblhand0's top is set after lblgps0's placement. The order does not matter here because no line
// reads another view's size.
views.get("lblhand0").vw.setTop((int)((0.04*height)));
views.get("lblhand0").vw.setHeight((int)((0.16*height)-(0.04*height)));
views.get("radio_hand0").vw.setLeft((int)((0.01*width)));
views.get("radio_hand0").vw.setWidth((int)((0.85*width)-(0.01*width)));
views.get("radio_hand0").vw.setTop((int)((0.04*height)));
views.get("radio_hand0").vw.setHeight((int)((0.16*height)-(0.04*height)));
views.get("radio_gps0").vw.setLeft((int)((0.01*width)));
views.get("radio_gps0").vw.setWidth((int)((0.85*width)-(0.01*width)));
views.get("radio_gps0").vw.setTop((int)((0.31*height)));
views.get("radio_gps0").vw.setHeight((int)((0.43*height)-(0.31*height)));
views.get("btn_select0").vw.setLeft((int)((0.51*width)));
// The two buttons split the row at mid-width with a gap. For width 1000 the left one spans 10 to
// 490 and this one 510 to 990.
views.get("btn_select0").vw.setWidth((int)((0.99*width)-(0.51*width)));
views.get("btn_select0").vw.setTop((int)((0.58*height)));
views.get("btn_select0").vw.setHeight((int)((0.7*height)-(0.58*height)));
views.get("btn_enseraf0").vw.setLeft((int)((0.01*width)));
views.get("btn_enseraf0").vw.setWidth((int)((0.49*width)-(0.01*width)));
views.get("btn_enseraf0").vw.setTop((int)((0.58*height)));
views.get("btn_enseraf0").vw.setHeight((int)((0.7*height)-(0.58*height)));

   }
}
