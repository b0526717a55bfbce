/*
 * Builds a map screen: a full-screen map fragment, a top bar with three labels sized to its
 * height, a toolbar with two lists below it, a panel named pnl_insert, four radio buttons stacked
 * from the top, and a view near the bottom left. Most views take fixed fractions of width and
 * height after a general scale pass. The lists, the labels and the radio buttons read sizes
 * already set on other views, so those reads must follow the lines that set them.
 */
package com.quarelin.iran.designerscripts;

//Script type: LayoutScript
//Script name: LS_masafat
 public class LS_masafat{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("actoolbar").vw.setLeft((int)((0.04*width)));
views.get("actoolbar").vw.setWidth((int)((0.96*width)-(0.04*width)));
// The toolbar's height is not set here, so the lists below depend on the height left by scaleAll.
views.get("actoolbar").vw.setTop((int)((0.02*height)));
views.get("resultslist").vw.setLeft((int)((0.1*width)));
views.get("resultslist").vw.setWidth((int)((0.9*width)-(0.1*width)));
views.get("resultslist").vw.setTop((int)((views.get("actoolbar").vw.getHeight() + views.get("actoolbar").vw.getTop())));
// The list fills from the toolbar's bottom edge down to 40 percent of height. A toolbar ending at
// 150 on a 2000-high screen gives a height of 650.
views.get("resultslist").vw.setHeight((int)((0.4*height)-((views.get("actoolbar").vw.getHeight() + views.get("actoolbar").vw.getTop()))));
// center horizontally
views.get("resultslist").vw.setLeft((int)((0.5*width)-(views.get("resultslist").vw.getWidth() / 2)));
views.get("listview_history").vw.setLeft((int)((0.1*width)));
views.get("listview_history").vw.setWidth((int)((0.9*width)-(0.1*width)));
// The history list occupies the same band as resultslist but starts 5 units lower, so the two
// overlap.
views.get("listview_history").vw.setTop((int)((views.get("actoolbar").vw.getHeight() + views.get("actoolbar").vw.getTop()+5)));
views.get("listview_history").vw.setHeight((int)((0.4*height)-((views.get("actoolbar").vw.getHeight() + views.get("actoolbar").vw.getTop()+5))));
views.get("listview_history").vw.setLeft((int)((0.5*width)-(views.get("listview_history").vw.getWidth() / 2)));
views.get("mapfragment1").vw.setLeft((int)((0)*scale));
views.get("mapfragment1").vw.setWidth((int)((1*width)-(0)));
views.get("mapfragment1").vw.setTop((int)((0)*scale));
views.get("mapfragment1").vw.setHeight((int)((1*height)-(0)));
views.get("pnl_insert").vw.setTop((int)((0.15*height)));
views.get("pnl_insert").vw.setHeight((int)((0.7*height)-(0.15*height)));
views.get("pnl_insert").vw.setLeft((int)((0.1*width)));
views.get("pnl_insert").vw.setWidth((int)((0.85*width)-(0.1*width)));
views.get("actoolbar").vw.setLeft((int)((0.04*width)));
views.get("actoolbar").vw.setWidth((int)((0.96*width)-(0.04*width)));
views.get("actoolbar").vw.setTop((int)((0.02*height)));
views.get("panel1").vw.setLeft((int)((0)*scale));
views.get("panel1").vw.setWidth((int)((1*width)-(0)));
views.get("panel1").vw.setTop((int)((0)*scale));
views.get("panel1").vw.setHeight((int)((0.07*height)-(0)));
views.get("label1").vw.setLeft((int)((0.65*width)));
views.get("label1").vw.setWidth((int)((0.95*width)-(0.65*width)));
// The labels take panel1's height, 7 percent of screen height, and shoelbl and km1 copy label1's,
// so label1 must be sized first.
views.get("label1").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("shoelbl").vw.setLeft((int)((0.25*width)));
views.get("shoelbl").vw.setWidth((int)((0.64*width)-(0.25*width)));
views.get("shoelbl").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("km1").vw.setLeft((int)((0.05*width)));
views.get("km1").vw.setWidth((int)((0.24*width)-(0.05*width)));
views.get("km1").vw.setHeight((int)((views.get("label1").vw.getHeight())));
views.get("maptype").vw.setLeft((int)((0.3*width)));
views.get("maptype").vw.setWidth((int)((0.7*width)-(0.3*width)));
views.get("maptype").vw.setTop((int)((0.3*height)));
views.get("maptype").vw.setHeight((int)((0.65*height)-(0.3*height)));
views.get("acradiobutton1").vw.setLeft((int)((0)*scale));
views.get("acradiobutton1").vw.setWidth((int)((0.4*width)-(0)));
views.get("acradiobutton1").vw.setTop((int)((0)*scale));
views.get("acradiobutton2").vw.setLeft((int)((0)*scale));
views.get("acradiobutton2").vw.setWidth((int)((0.4*width)-(0)));
// Each radio button starts 1 percent of height below the bottom of the one before. Their heights
// come from scaleAll, so the chain needs button 1 placed first.
views.get("acradiobutton2").vw.setTop((int)((views.get("acradiobutton1").vw.getHeight() + views.get("acradiobutton1").vw.getTop() + 0.01*height)));
views.get("acradiobutton3").vw.setLeft((int)((0.0*width)*scale));
views.get("acradiobutton3").vw.setWidth((int)((0.4*width)-(0)));
views.get("acradiobutton3").vw.setTop((int)((views.get("acradiobutton2").vw.getHeight() + views.get("acradiobutton2").vw.getTop() + 0.01*height)));
views.get("acradiobutton4").vw.setLeft((int)((0.0*width)*scale));
views.get("acradiobutton4").vw.setWidth((int)((0.4*width)-(0)));
views.get("acradiobutton4").vw.setTop((int)((views.get("acradiobutton3").vw.getHeight() + views.get("acradiobutton3").vw.getTop() + 0.01*height)));
views.get("mapscaleview1").vw.setLeft((int)((0.03*width)));
views.get("mapscaleview1").vw.setWidth((int)((0.48*width)-(0.03*width)));
views.get("mapscaleview1").vw.setTop((int)((0.9*height)));
views.get("mapscaleview1").vw.setHeight((int)((0.96*height)-(0.9*height)));

   }
}
