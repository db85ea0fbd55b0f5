/*
 * Lays out one horizontal row: after scaling, panel1 spans from 2% to 99% of the width, btnm is
 * pushed to its right end, and edi fills the space to the left of btnm.
 */
package dorralio.computexitsol.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_2 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((width * 0.020)));
views.get("panel1").vw.setWidth((int)((width * 0.990) - (width * 0.020)));
views.get("btnm").vw.setLeft((int)((views.get("panel1").vw.getWidth()) - (views.get("btnm").vw.getWidth() + width * 0.020)));
views.get("edi").vw.setLeft((int)((views.get("panel1").vw.getLeft()) + (width * 0.010)));
// With width 1000, panel1 is 970 wide, and edi starts at 30 and ends 2 pixels before btnm's left
// edge.
views.get("edi").vw.setWidth((int)((views.get("btnm").vw.getLeft()) - (2) - (views.get("panel1").vw.getLeft() + width * 0.010)));
}
}
