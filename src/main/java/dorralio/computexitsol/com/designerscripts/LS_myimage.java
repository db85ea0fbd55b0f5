/*
 * After scaling, testpnl is centred at 90% of the screen width. onlinepic is placed 10 pixels in,
 * with its width and height each 20 less than testpnl's.
 */
package dorralio.computexitsol.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_myimage {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("testpnl").vw.setLeft((int)((width * 0.050)));
views.get("testpnl").vw.setWidth((int)((width * 0.950) - (width * 0.050)));
// Both width settings give 90% of the width, for example 900 for width 1000, so onlinepic below
// ends up 880 wide.
views.get("testpnl").vw.setWidth((int)((width * 0.900)));
views.get("onlinepic").vw.setLeft(10);
views.get("onlinepic").vw.setWidth((int)((views.get("testpnl").vw.getWidth()) - (10) - (10)));
views.get("onlinepic").vw.setTop(10);
views.get("onlinepic").vw.setHeight((int)((views.get("testpnl").vw.getHeight()) - (10) - (10)));
}
}
