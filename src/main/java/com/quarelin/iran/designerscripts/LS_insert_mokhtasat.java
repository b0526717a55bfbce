/*
 * Lays out a form screen: a full-width title, two radio rows, two input rows, a zone field and a
 * centered search button. Horizontal positions are fixed fractions of width. Vertical positions
 * are chained, with each view's top taken from the top and height of the view above it, so the
 * statements must run in this order.
 */
package com.quarelin.iran.designerscripts;

//Script type: LayoutScript
//Script name: LS_insert_mokhtasat
 public class LS_insert_mokhtasat{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("title").vw.setLeft((int)((0)*scale));
views.get("title").vw.setWidth((int)((1.0*width)-(0)));
views.get("title").vw.setHeight((int)((0.08*height)));
views.get("title").vw.setTop((int)((5.0*scale)));
views.get("radio_latx").vw.setLeft((int)((0.07*width)));
views.get("radio_latx").vw.setWidth((int)((0.98*width)-(0.07*width)));
views.get("radiolongy").vw.setLeft((int)((0.07*width)));
views.get("radiolongy").vw.setWidth((int)((0.98*width)-(0.07*width)));
views.get("lat_x").vw.setLeft((int)((0.07*width)));
views.get("lat_x").vw.setWidth((int)((1*width)-(0.07*width)));
views.get("long_y").vw.setLeft((int)((0.07*width)));
views.get("long_y").vw.setWidth((int)((1*width)-(0.07*width)));
views.get("search_button").vw.setLeft((int)((0.25*width)));
views.get("search_button").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("search_button").vw.setTop((int)((0.82*height)));
// These lines place the button at 82 to 95 percent of height. Its top is replaced at the end of
// the method once zone is placed, while this height stays.
views.get("search_button").vw.setHeight((int)((0.95*height)-(0.82*height)));
// stack the rows below the title, each one under the previous
views.get("radio_latx").vw.setTop((int)((views.get("title").vw.getTop() + views.get("title").vw.getHeight() + 15.0*scale)));
// The radio rows get no explicit height, so the height read here is the one left by scaleAll.
views.get("radiolongy").vw.setTop((int)((views.get("radio_latx").vw.getTop() + views.get("radio_latx").vw.getHeight() + 5.0*scale)));
views.get("lat_x").vw.setTop((int)((views.get("radiolongy").vw.getTop() + views.get("radiolongy").vw.getHeight() + 0.02*height)));
views.get("long_y").vw.setTop((int)((views.get("lat_x").vw.getTop() + views.get("lat_x").vw.getHeight())));
views.get("zone").vw.setLeft((int)((0.4*width)));
views.get("zone").vw.setWidth((int)((0.98*width)-(0.4*width)));
views.get("zone").vw.setTop((int)((views.get("long_y").vw.getTop() + views.get("long_y").vw.getHeight())));
views.get("search_button").vw.setTop((int)((views.get("zone").vw.getTop() + views.get("zone").vw.getHeight() + 10.0)));

   }
}
