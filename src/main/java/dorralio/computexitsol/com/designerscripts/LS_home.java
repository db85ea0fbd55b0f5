/*
 * Stacks the header, scroll view and ad panel exactly as LS_1 does, then moves button1 so its
 * top-left corner sits at 76% of the height and 76% of the width. Each step reads edges set by
 * earlier steps, so the order matters.
 */
package dorralio.computexitsol.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_home {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("header").vw.setLeft(0);
views.get("header").vw.setWidth((int)((width * 1.0) - (0 * 0.01d)));
views.get("btnshare").vw.setLeft((int)((width * 1.0) - (views.get("btnshare").vw.getWidth())));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((width * 1.0) - (0 * 0.01d)));
views.get("scrollview1").vw.setTop(views.get("header").vw.getTop() + views.get("header").vw.getHeight());
views.get("scrollview1").vw.setHeight((int)((height * 0.900) - (views.get("header").vw.getTop() + views.get("header").vw.getHeight())));
// panelad starts where the scroll view ends, at 90% of the height, and takes the remaining 10%:
// top 900 and height 100 for height 1000.
views.get("panelad").vw.setTop(views.get("scrollview1").vw.getTop() + views.get("scrollview1").vw.getHeight());
views.get("panelad").vw.setHeight((int)((height * 1.0) - (views.get("scrollview1").vw.getTop() + views.get("scrollview1").vw.getHeight())));
views.get("panelad").vw.setWidth((int)((width * 1.0)));
// Only button1's position is set here, so its size stays as scaled.
views.get("button1").vw.setTop((int)((height * 0.760)));
views.get("button1").vw.setLeft((int)((width * 0.760)));
}
}
