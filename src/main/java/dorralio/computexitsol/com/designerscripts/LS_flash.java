/*
 * Scales all views, then stretches imageview1 to the full width and 65% of the height, for example
 * 1000 by 650 on a 1000 by 1000 screen.
 */
package dorralio.computexitsol.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_flash {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setWidth((int)((width * 1.0)));
views.get("imageview1").vw.setHeight((int)((height * 0.650)));
}
}
