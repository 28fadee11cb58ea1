/*
 * Keeps button3 15 scaled units above the bottom edge, using the height passed in each time the
 * layout is sized.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_setting_layout {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("button3").setTop((int)((height*1d - 15d*scale - views.get("button3").getHeight())));
}
}
