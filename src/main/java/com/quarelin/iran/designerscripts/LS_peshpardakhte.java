/*
 * Offers two layout methods, LS_320x480_1 and LS_general; each sets the scale rate and scales all
 * views before moving chosen views.
 */
package com.quarelin.iran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_peshpardakhte {

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            views.get("lblnamash").vw.setLeft((int)(0d * width));
            views.get("lblnamash").vw.setWidth((int)((1d * width) - (0d * width)));
            views.get("lblnamash").vw.setTop((int)(0d * height));
            views.get("lblnamash").vw.setHeight((int)((0.91d * height) - (0d * height)));
        
            // Two buttons share the band from 89% to 98% of the height, split at the middle; at
            // width 320 btndownload has left 3 and width (int)150.4 = 150, and btnbaza has left
            // 160 and width 156.
            views.get("btndownload").vw.setLeft((int)(0.01d * width));
            views.get("btndownload").vw.setWidth((int)((0.48d * width) - (0.01d * width)));
            views.get("btndownload").vw.setTop((int)(0.89d * height));
            views.get("btndownload").vw.setHeight((int)((0.98d * height) - (0.89d * height)));
        
views.get("btnbaza").vw.setTop((int)(0.89d * height));
views.get("btnbaza").vw.setHeight((int)((0.98d * height) - (0.89d * height)));
views.get("btnbaza").vw.setLeft((int)(0.5d * width));
views.get("btnbaza").vw.setWidth((int)((0.99d * width) - (0.5d * width)));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            // Only lblnamash's horizontal bounds change here: left 0 and full width.
            views.get("lblnamash").vw.setLeft((int)(width * 0d));
            views.get("lblnamash").vw.setWidth((int)((1d * width) - (width * 0d)));
}
}
