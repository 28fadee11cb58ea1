/*
 * Pins label1 near the bottom edge of the layout, six scaled units above it.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_first1 {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// For height 800, scale 2 and a 40-pixel-high view, the top becomes 800 - 12 - 40 = 748.
views.get("label1").setTop((int)((height*1d - 6d*scale - views.get("label1").getHeight())));
}
}
