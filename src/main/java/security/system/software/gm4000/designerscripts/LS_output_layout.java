/*
 * Positions controls around the vertical centre line of the screen. The arm views end just left of
 * the centre and the disarm views start just right of it, leaving a 4-unit scaled gap. button1
 * sits at the bottom.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_output_layout {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("button1").setTop((int)((height*1d - 15d*scale - views.get("button1").getHeight())));
// Subtracting the view's own width puts its right edge, not its left, 2 scaled units left of the
// centre.
views.get("arm1").setLeft((int)((0.5d*width - 2d*scale - views.get("arm1").getWidth())));
views.get("arm2").setLeft((int)((0.5d*width - 2d*scale - views.get("arm2").getWidth())));
views.get("disarm1").setLeft((int)((0.5d*width + 2d*scale)));
views.get("disarm2").setLeft((int)((0.5d*width + 2d*scale)));
views.get("mode").setLeft((int)((0.5d*width - 70d*scale)));
views.get("partstatus").setLeft((int)((width*0.5d - 85d*scale)));
}
}
