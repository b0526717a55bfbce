/*
 * Positions one screen's views for a given width and height in pixels. LS_general first scales
 * every view in the name-keyed map at rate 0.3 through LayoutBuilder, then overwrites chosen
 * positions, sizes and text sizes with fractions of width and height. Each key read here must be
 * in the map, or get returns null and the call throws. Many views take their position from another
 * view's current edges, so those statements rely on the earlier ones having run. Every value is
 * cast to int, which truncates toward zero.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_masahat1
{
    /**
     * The text-size calls cast each named view to LayoutBuilder.DesignerTextSizeMethod, so those
     * views must implement it. Their fixed sizes of 11 to 15 are applied after scaling and do not
     * follow width or height.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale)
    {
		// The rate has to be set before scaleAll so that scaling uses 0.3. Any property not set
		// below, such as actoolbar's height or the radio buttons' heights, keeps its scaled value.
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    
// Each size is written as far edge minus near edge. For width 480 and height 800, spin gets left
// 14, width (int)67.2 = 67, top 232 and height 64.
views.get("spin").vw.setLeft((int)((0.03*width)));
views.get("spin").vw.setWidth((int)((0.17*width-0.03*width)));
views.get("spin").vw.setTop((int)((0.29*height)));
views.get("spin").vw.setHeight((int)((0.37*height-0.29*height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("allmasahat").vw).setTextSize((float)(12));
((LayoutBuilder.DesignerTextSizeMethod)views.get("allmohit").vw).setTextSize((float)(12));
((LayoutBuilder.DesignerTextSizeMethod)views.get("hectar").vw).setTextSize((float)(11));
((LayoutBuilder.DesignerTextSizeMethod)views.get("km1").vw).setTextSize((float)(12));
((LayoutBuilder.DesignerTextSizeMethod)views.get("showmasahat").vw).setTextSize((float)(12));
((LayoutBuilder.DesignerTextSizeMethod)views.get("showmohite").vw).setTextSize((float)(12));
views.get("maptype").vw.setTop((int)((0.3*height)));
views.get("maptype").vw.setHeight((int)((0.65*height-0.3*height)));
views.get("maptype").vw.setLeft((int)((0.3*width)));
views.get("maptype").vw.setWidth((int)((0.7*width-0.3*width)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("accurancy").vw).setTextSize((float)(15));
views.get("actoolbar").vw.setLeft((int)((0.04*width)));
views.get("actoolbar").vw.setWidth((int)((0.96*width-0.04*width)));
views.get("actoolbar").vw.setTop((int)((0.02*height)));
views.get("resultslist").vw.setLeft((int)((0.1*width)));
views.get("resultslist").vw.setWidth((int)((0.9*width-0.1*width)));
// resultslist starts at actoolbar's bottom, which depends on actoolbar's scaled height, and
// reaches down to 0.4*height. If that bottom lies below 0.4*height, the height comes out negative.
views.get("resultslist").vw.setTop((int)((views.get("actoolbar").vw.getTop()+views.get("actoolbar").vw.getHeight())));
views.get("resultslist").vw.setHeight((int)((0.4*height-(views.get("actoolbar").vw.getTop()+views.get("actoolbar").vw.getHeight()))));
// Recentres using the width just set and integer halving. For width 480 the width is 384, so left
// = 240 - 192 = 48, which replaces the earlier left.
views.get("resultslist").vw.setLeft((int)((.5*width-views.get("resultslist").vw.getWidth()/2)));
views.get("panel1").vw.setLeft((int)((0)));
views.get("panel1").vw.setWidth((int)((1*width-0)));
views.get("mapfragment1").vw.setLeft((int)((0)));
views.get("mapfragment1").vw.setWidth((int)((1*width-0)));
views.get("mapfragment1").vw.setTop((int)((0)));
views.get("mapfragment1").vw.setHeight((int)((1*height-0)));
views.get("acradiobutton1").vw.setLeft((int)((0)));
views.get("acradiobutton1").vw.setWidth((int)((0.4*width-0)));
views.get("acradiobutton1").vw.setTop((int)((0)));
views.get("acradiobutton2").vw.setLeft((int)((0)));
views.get("acradiobutton2").vw.setWidth((int)((0.4*width-0)));
// Each radio button sits under the previous one's already-set top plus its scaled height, with a
// 0.01*height gap (8 for height 800), so this order must hold.
views.get("acradiobutton2").vw.setTop((int)((views.get("acradiobutton1").vw.getTop()+views.get("acradiobutton1").vw.getHeight()+0.01*height)));
views.get("acradiobutton3").vw.setLeft((int)((0)));
views.get("acradiobutton3").vw.setWidth((int)((0.4*width-0)));
views.get("acradiobutton3").vw.setTop((int)((views.get("acradiobutton2").vw.getTop()+views.get("acradiobutton2").vw.getHeight()+0.01*height)));
views.get("acradiobutton4").vw.setLeft((int)((0)));
views.get("acradiobutton4").vw.setWidth((int)((0.4*width-0)));
views.get("acradiobutton4").vw.setTop((int)((views.get("acradiobutton3").vw.getTop()+views.get("acradiobutton3").vw.getHeight()+0.01*height)));
views.get("allmohit").vw.setLeft((int)((0.9*width)));
views.get("allmohit").vw.setWidth((int)((1*width-0.9*width)));
views.get("allmohit").vw.setHeight((int)((0.09*height)));
views.get("showmohite").vw.setLeft((int)((0.675*width)));
views.get("showmohite").vw.setWidth((int)((0.895*width-0.675*width)));
views.get("showmohite").vw.setHeight((int)((0.09*height)));
views.get("km1").vw.setLeft((int)((0.57*width)));
views.get("km1").vw.setWidth((int)((0.67*width-0.57*width)));
views.get("km1").vw.setHeight((int)((0.09*height)));
views.get("hectar").vw.setLeft((int)((0)));
views.get("hectar").vw.setWidth((int)((0.15*width-0)));
// showmasahat starts 0.005*width after hectar's right edge and ends at 0.4*width. Width 480 gives
// left (int)74.4 = 74 and width (int)(192 - 74.4) = 117.
views.get("showmasahat").vw.setLeft((int)((views.get("hectar").vw.getLeft()+views.get("hectar").vw.getWidth()+0.005*width)));
views.get("showmasahat").vw.setWidth((int)((0.4*width-(views.get("hectar").vw.getLeft()+views.get("hectar").vw.getWidth()+0.005*width))));
views.get("hectar").vw.setHeight((int)((0.09*height)));
// Copies km1's height, which was set to 0.09*height earlier, so km1 must be sized first.
views.get("showmasahat").vw.setHeight((int)((views.get("km1").vw.getHeight())));
// allmasahat follows showmasahat with the same gap, up to 0.53*width. In the example that gives
// left (int)193.4 = 193 and width (int)(254.4 - 193.4) = 61.
views.get("allmasahat").vw.setLeft((int)((views.get("showmasahat").vw.getLeft()+views.get("showmasahat").vw.getWidth()+0.005*width)));
views.get("allmasahat").vw.setWidth((int)((0.53*width-(views.get("showmasahat").vw.getLeft()+views.get("showmasahat").vw.getWidth()+0.005*width))));
views.get("allmasahat").vw.setHeight((int)((0.09*height)));
views.get("panelgps").vw.setLeft((int)((0.25*width)));
views.get("panelgps").vw.setWidth((int)((0.75*width-0.25*width)));
views.get("panelgps").vw.setTop((int)((0.25*height)));
views.get("panelgps").vw.setHeight((int)((0.6*height-0.25*height)));
views.get("accurancy").vw.setLeft((int)((0.02*width)));
views.get("accurancy").vw.setWidth((int)((0.48*width-0.02*width)));
views.get("accurancy").vw.setTop((int)((0.03*height)));
views.get("accurancy").vw.setHeight((int)((0.2*height-0.03*height)));
views.get("loading").vw.setLeft((int)((0.15*width)));
views.get("loading").vw.setWidth((int)((0.39*width-0.15*width)));
// loading sits 5 pixels below accurancy and runs to 0.33*height. For height 800, accurancy's top
// 24 plus its height 136 plus 5 gives top 165 and height 264 - 165 = 99.
views.get("loading").vw.setTop((int)((views.get("accurancy").vw.getTop()+views.get("accurancy").vw.getHeight()+5)));
views.get("loading").vw.setHeight((int)((0.33*height-(views.get("accurancy").vw.getTop()+views.get("accurancy").vw.getHeight()+5))));
views.get("pnl_pyemayesh").vw.setLeft((int)((0.05*width)));
views.get("pnl_pyemayesh").vw.setWidth((int)((0.95*width-0.05*width)));
// The height is set first, so the centring uses 0.4*height.
views.get("pnl_pyemayesh").vw.setHeight((int)((0.4*height)));
views.get("pnl_pyemayesh").vw.setTop((int)((0.5*height-views.get("pnl_pyemayesh").vw.getHeight()/2)));
views.get("mapscaleview1").vw.setLeft((int)((0.03*width)));
views.get("mapscaleview1").vw.setWidth((int)((0.48*width-0.03*width)));
views.get("mapscaleview1").vw.setTop((int)((0.89*height)));
views.get("mapscaleview1").vw.setHeight((int)((0.94*height-0.89*height)));
views.get("listview_history").vw.setLeft((int)((0.1*width)));
views.get("listview_history").vw.setWidth((int)((0.9*width-0.1*width)));
views.get("listview_history").vw.setTop((int)((views.get("actoolbar").vw.getTop()+views.get("actoolbar").vw.getHeight()+5)));
views.get("listview_history").vw.setHeight((int)((0.4*height-(views.get("actoolbar").vw.getTop()+views.get("actoolbar").vw.getHeight()+5))));
views.get("listview_history").vw.setLeft((int)((.5*width-views.get("listview_history").vw.getWidth()/2)));
views.get("pnl_insert").vw.setTop((int)((0.15*height)));
views.get("pnl_insert").vw.setHeight((int)((0.7*height-0.15*height)));
views.get("pnl_insert").vw.setLeft((int)((0.1*width)));
views.get("pnl_insert").vw.setWidth((int)((0.85*width-0.1*width)));
// Moves loading to 0.13*width while keeping the width set before, so its right edge also shifts
// left by 0.02*width.
views.get("loading").vw.setLeft((int)((0.13*width)));
views.get("loading1").vw.setLeft((int)((0.15*width)));
    
    
    }
}
