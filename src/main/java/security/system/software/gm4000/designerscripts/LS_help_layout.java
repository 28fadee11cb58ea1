/*
 * Anchors back_help to the bottom-left corner: 15 scaled units above the bottom edge and 40 scaled
 * units in from the left.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_help_layout {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("back_help").setTop((int)((height*1d - 15d*scale - views.get("back_help").getHeight())));
views.get("back_help").setLeft((int)((40d*scale)));
}
}
