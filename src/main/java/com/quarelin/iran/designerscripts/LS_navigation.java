/*
 * Lays out a navigation screen. After scaling every view at rate 0.3, LS_general fills the screen
 * with mapfragment1. It places panel1 over the top 14%, holding two rows of an edit box plus a
 * label, and panel_show over the top 8%, holding two rows of two labels. Rows are chained: a
 * second row's top is the first row's bottom plus a gap, and each label's left is its edit box's
 * right edge, so the statements must keep their order.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_navigation
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		int width, int height, float scale)
    {
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    
views.get("mapfragment1").vw.setLeft((int)((0)));
views.get("mapfragment1").vw.setWidth((int)((1*width-0)));
views.get("mapfragment1").vw.setTop((int)((0)));
views.get("mapfragment1").vw.setHeight((int)((1*height-0)));
views.get("panel1").vw.setLeft((int)((0)));
views.get("panel1").vw.setWidth((int)((1*width-0)));
views.get("panel1").vw.setTop((int)((0)));
views.get("panel1").vw.setHeight((int)((0.14*height-0)));
views.get("edittext_mabdae").vw.setLeft((int)((0)));
views.get("edittext_mabdae").vw.setWidth((int)((0.8*width-0)));
views.get("edittext_mabdae").vw.setTop((int)((0.01*height)));
views.get("edittext_mabdae").vw.setHeight((int)((0.07*height-0.01*height)));
// lbl_mabde starts where edittext_mabdae ends and runs to 0.98*width. For width 480 the edit box
// ends at 384, so the label is (int)(470.4 - 384) = 86 wide.
views.get("lbl_mabde").vw.setLeft((int)((views.get("edittext_mabdae").vw.getLeft()+views.get("edittext_mabdae").vw.getWidth())));
views.get("lbl_mabde").vw.setWidth((int)((0.98*width-(views.get("edittext_mabdae").vw.getLeft()+views.get("edittext_mabdae").vw.getWidth()))));
views.get("lbl_mabde").vw.setTop((int)((0.01*height)));
views.get("lbl_mabde").vw.setHeight((int)((0.07*height-0.01*height)));
views.get("edittext_maghsad").vw.setLeft((int)((0)));
views.get("edittext_maghsad").vw.setWidth((int)((0.8*width-0)));
// The second row begins 0.005*height below the first and ends at 0.13*height. For height 800 the
// first row ends at 8 + 48 = 56, giving top 60 and height 104 - 60 = 44.
views.get("edittext_maghsad").vw.setTop((int)((views.get("edittext_mabdae").vw.getTop()+views.get("edittext_mabdae").vw.getHeight()+0.005*height)));
views.get("edittext_maghsad").vw.setHeight((int)((0.13*height-(views.get("edittext_mabdae").vw.getTop()+views.get("edittext_mabdae").vw.getHeight()+0.005*height))));
views.get("lbl_maghsad").vw.setLeft((int)((views.get("edittext_maghsad").vw.getLeft()+views.get("edittext_maghsad").vw.getWidth())));
views.get("lbl_maghsad").vw.setWidth((int)((0.98*width-(views.get("edittext_maghsad").vw.getLeft()+views.get("edittext_maghsad").vw.getWidth()))));
// The label chains off lbl_mabde rather than the edit box. Both first-row views share the same top
// and height, so the two rows line up.
views.get("lbl_maghsad").vw.setTop((int)((views.get("lbl_mabde").vw.getTop()+views.get("lbl_mabde").vw.getHeight()+0.005*height)));
views.get("lbl_maghsad").vw.setHeight((int)((0.13*height-(views.get("lbl_mabde").vw.getTop()+views.get("lbl_mabde").vw.getHeight()+0.005*height))));
views.get("listview_result").vw.setLeft((int)((0.1*width)));
views.get("listview_result").vw.setWidth((int)((0.9*width-0.1*width)));
// listview_result gets no height here, so it keeps its scaled height.
views.get("listview_result").vw.setTop((int)((views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+5)));
views.get("listview_history").vw.setLeft((int)((0.1*width)));
views.get("listview_history").vw.setWidth((int)((0.9*width-0.1*width)));
views.get("listview_history").vw.setTop((int)((views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+5)));
views.get("listview_history").vw.setHeight((int)((0.4*height-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+5))));
// Recentres from its own width. With width 480 this gives 240 - 192 = 48, the same as the
// 0.1*width set above.
views.get("listview_history").vw.setLeft((int)((.5*width-views.get("listview_history").vw.getWidth()/2)));
views.get("panel_show").vw.setLeft((int)((0)));
views.get("panel_show").vw.setWidth((int)((1*width-0)));
views.get("panel_show").vw.setTop((int)((0)));
views.get("panel_show").vw.setHeight((int)((0.08*height-0)));
views.get("lbl_masafat").vw.setLeft((int)((0.51*width)));
views.get("lbl_masafat").vw.setWidth((int)((0.98*width-0.51*width)));
views.get("lbl_time").vw.setLeft((int)((0.01*width)));
views.get("lbl_time").vw.setWidth((int)((0.49*width-0.01*width)));
views.get("lbl_masafat").vw.setTop((int)((0.01*height)));
views.get("lbl_masafat").vw.setHeight((int)((0.07*height-0.01*height)));
views.get("lbl_time").vw.setTop((int)((0.01*height)));
views.get("lbl_time").vw.setHeight((int)((0.07*height-0.01*height)));
views.get("lbl_distance_to").vw.setLeft((int)((0.51*width)));
views.get("lbl_distance_to").vw.setWidth((int)((0.98*width-0.51*width)));
// Second-row labels sit 5 pixels below the first-row labels and end at 0.14*height. For height 800
// that gives top 8 + 48 + 5 = 61 and height 112 - 61 = 51.
views.get("lbl_distance_to").vw.setTop((int)((views.get("lbl_masafat").vw.getTop()+views.get("lbl_masafat").vw.getHeight()+5)));
views.get("lbl_distance_to").vw.setHeight((int)((0.14*height-(views.get("lbl_masafat").vw.getTop()+views.get("lbl_masafat").vw.getHeight()+5))));
views.get("lbl_speed_to").vw.setLeft((int)((0.01*width)));
views.get("lbl_speed_to").vw.setWidth((int)((0.49*width-0.01*width)));
views.get("lbl_speed_to").vw.setTop((int)((views.get("lbl_time").vw.getTop()+views.get("lbl_time").vw.getHeight()+5)));
views.get("lbl_speed_to").vw.setHeight((int)((0.14*height-(views.get("lbl_time").vw.getTop()+views.get("lbl_time").vw.getHeight()+5))));
    
    
    }
}
