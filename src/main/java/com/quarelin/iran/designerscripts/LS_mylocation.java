/*
 * Lays out two variants of a screen from a name-keyed view map. LS_320x480_1 only scales every
 * view at rate 0.3. LS_general scales the same way, then places a full-screen map, a top toolbar,
 * two lists hanging under the toolbar and a bottom panel, all as fractions of width and height.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mylocation
{
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale)
    {
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    
    
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale)
    {
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    
// Only the map's size is set, so its left and top keep their scaled values.
views.get("mapfragment1").vw.setHeight((int)((1*height)));
views.get("mapfragment1").vw.setWidth((int)((1*width)));
views.get("toolbar").vw.setLeft((int)((0.04*width)));
views.get("toolbar").vw.setWidth((int)((0.96*width-0.04*width)));
views.get("toolbar").vw.setTop((int)((0.02*height)));
views.get("resultslist").vw.setLeft((int)((0.1*width)));
views.get("resultslist").vw.setWidth((int)((0.9*width-0.1*width)));
// resultslist hangs from toolbar's bottom down to 0.4*height and is then recentred. For width 480
// its width is 384 and its left is 240 - 192 = 48.
views.get("resultslist").vw.setTop((int)((views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight())));
views.get("resultslist").vw.setHeight((int)((0.4*height-(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()))));
views.get("resultslist").vw.setLeft((int)((.5*width-views.get("resultslist").vw.getWidth()/2)));
views.get("panel1").vw.setLeft((int)((0.0*width)));
views.get("panel1").vw.setWidth((int)((1*width-0.0*width)));
views.get("panel1").vw.setTop((int)((0.67*height)));
views.get("panel1").vw.setHeight((int)((1*height-0.67*height)));
views.get("name_location1").vw.setLeft((int)((0.0*width)));
views.get("name_location1").vw.setWidth((int)((0.9*width-0.0*width)));
// name_location1 sits right on top of panel1: its top is panel1's top minus its own scaled height,
// so panel1 must be placed first. Height 800 puts panel1's top at 536.
views.get("name_location1").vw.setTop((int)((views.get("panel1").vw.getTop()-views.get("name_location1").vw.getHeight())));
views.get("pnl_insert").vw.setTop((int)((0.2*height)));
views.get("pnl_insert").vw.setHeight((int)((0.65*height-0.2*height)));
views.get("pnl_insert").vw.setLeft((int)((0.15*width)));
views.get("pnl_insert").vw.setWidth((int)((0.8*width-0.15*width)));
views.get("mapscaleview1").vw.setLeft((int)((0.03*width)));
views.get("mapscaleview1").vw.setWidth((int)((0.48*width-0.03*width)));
views.get("mapscaleview1").vw.setTop((int)((0.75*height)));
views.get("mapscaleview1").vw.setHeight((int)((0.84*height-0.75*height)));
views.get("listview_history").vw.setLeft((int)((0.1*width)));
views.get("listview_history").vw.setWidth((int)((0.9*width-0.1*width)));
// Same pattern as resultslist, but starting 5 pixels lower.
views.get("listview_history").vw.setTop((int)((views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()+5)));
views.get("listview_history").vw.setHeight((int)((0.4*height-(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()+5))));
views.get("listview_history").vw.setLeft((int)((.5*width-views.get("listview_history").vw.getWidth()/2)));
    
    
    }
}
