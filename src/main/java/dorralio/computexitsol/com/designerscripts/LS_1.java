/*
 * Arranges one screen's views for a given width and height. All views are scaled first, so the
 * explicit positions that follow replace the scaled values. A full-width header sits at the top,
 * the scroll view runs from the header's bottom edge to 90% of the height, and panelad fills the
 * rest. Each step reads edges set by earlier steps, so the order matters.
 */
package dorralio.computexitsol.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("header").vw.setLeft(0);
views.get("header").vw.setWidth((int)((width * 1.0) - (0 * 0.01d)));
views.get("btnshare").vw.setLeft((int)((width * 1.0) - (views.get("btnshare").vw.getWidth())));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((width * 1.0) - (0 * 0.01d)));
// For height 1000 with header top 0 and height 100, the scroll view spans 100 to 900, leaving 100
// for panelad.
views.get("scrollview1").vw.setTop(views.get("header").vw.getTop() + views.get("header").vw.getHeight());
views.get("scrollview1").vw.setHeight((int)((height * 0.900) - (views.get("header").vw.getTop() + views.get("header").vw.getHeight())));
views.get("panelad").vw.setTop(views.get("scrollview1").vw.getTop() + views.get("scrollview1").vw.getHeight());
views.get("panelad").vw.setHeight((int)((height * 1.0) - (views.get("scrollview1").vw.getTop() + views.get("scrollview1").vw.getHeight())));
views.get("panelad").vw.setWidth((int)((width * 1.0)));
}
}
