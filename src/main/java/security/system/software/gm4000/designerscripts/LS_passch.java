/*
 * Aligns two columns to the screen centre. The labels start 120 scaled units left of the centre,
 * and the buttons and text fields start 90 units left of it. Both columns move together as the
 * width changes.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_passch {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With width 1080 and scale 3, left = 540 - 270 = 270.
views.get("btnsave").setLeft((int)((width*0.5d - scale*90d)));
views.get("btnexit").setLeft((int)((width*0.5d - scale*90d)));
views.get("etxt1").setLeft((int)((width*0.5d - scale*90d)));
views.get("etxt2").setLeft((int)((width*0.5d - scale*90d)));
views.get("etxt3").setLeft((int)((width*0.5d - scale*90d)));
views.get("lb1").setLeft((int)((width*0.5d - scale*120d)));
views.get("lb2").setLeft((int)((width*0.5d - scale*120d)));
views.get("lb3").setLeft((int)((width*0.5d - scale*120d)));
}
}
