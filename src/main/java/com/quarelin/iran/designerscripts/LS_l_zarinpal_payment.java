/*
 * Places a title strip over the top tenth of the screen and a web view over the other nine tenths,
 * then lays an icon, an address label, a small label and a blank panel inside that strip. All
 * coordinates are fractions of width and height, set after a general scale pass, and no view
 * depends on another's measured size.
 */
package com.quarelin.iran.designerscripts;

//Script type: LayoutScript
//Script name: LS_l_zarinpal_payment
 public class LS_l_zarinpal_payment{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnl_titel").vw.setLeft((int)((0)*scale));
views.get("pnl_titel").vw.setWidth((int)((1*width)-(0*width)));
// 0*height times scale is 0, so the strip starts at the top edge for any height or scale.
views.get("pnl_titel").vw.setTop((int)((0*height)*scale));
views.get("pnl_titel").vw.setHeight((int)((0.1*height)-(0*height)));
views.get("webview").vw.setLeft((int)((0)*scale));
views.get("webview").vw.setWidth((int)((1*width)-(0*width)));
// The web view starts where the title strip ends: for height 2000 both are 200.
views.get("webview").vw.setTop((int)((0.1*height)));
views.get("webview").vw.setHeight((int)((1*height)-(0.1*height)));
views.get("pnl_blank").vw.setLeft((int)((0.01*width)));
views.get("pnl_blank").vw.setWidth((int)((0.85*width)-(0.01*width)));
views.get("pnl_blank").vw.setTop((int)((0.01*height)));
views.get("pnl_blank").vw.setHeight((int)((0.09*height)-(0.01*height)));
views.get("img_icon").vw.setLeft((int)((0.85*width)));
views.get("img_icon").vw.setWidth((int)((1*width)-(0.85*width)));
views.get("img_icon").vw.setTop((int)((0*height)*scale));
views.get("img_icon").vw.setHeight((int)((0.1*height)-(0*height)));
views.get("lbl_address").vw.setLeft((int)((0.1*width)));
views.get("lbl_address").vw.setWidth((int)((0.84*width)-(0.1*width)));
views.get("lbl_address").vw.setTop((int)((0*height)*scale));
views.get("lbl_address").vw.setHeight((int)((0.08*height)-(0*height)));
views.get("lbl_ssl").vw.setLeft((int)((0)*scale));
views.get("lbl_ssl").vw.setWidth((int)((0.1*width)-(0)));
views.get("lbl_ssl").vw.setTop((int)((0*height)*scale));
views.get("lbl_ssl").vw.setHeight((int)((0.08*height)-(0*height)));

   }
}
