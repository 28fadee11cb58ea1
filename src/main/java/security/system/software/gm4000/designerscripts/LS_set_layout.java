/*
 * Lines up two rows near the bottom of the layout. Four buttons have their bottom edges 15 scaled
 * units above the bottom, and four labels have theirs 65 units above it.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_set_layout {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The top is the height minus the margin minus the view's own height, so views of different
// heights still share one bottom line.
views.get("back_buttom2").setTop((int)((height*1d - 15d*scale - views.get("back_buttom2").getHeight())));
views.get("cmddelete").setTop((int)((height*1d - 15d*scale - views.get("cmddelete").getHeight())));
views.get("button1").setTop((int)((height*1d - 15d*scale - views.get("button1").getHeight())));
views.get("cmdadd").setTop((int)((height*1d - 15d*scale - views.get("cmdadd").getHeight())));
// With height 1000, scale 2 and a 30-pixel label, the top is 1000 - 130 - 30 = 840.
views.get("label7").setTop((int)((height*1d - 65d*scale - views.get("label7").getHeight())));
views.get("label6").setTop((int)((height*1d - 65d*scale - views.get("label6").getHeight())));
views.get("label5").setTop((int)((height*1d - 65d*scale - views.get("label5").getHeight())));
views.get("label4").setTop((int)((height*1d - 65d*scale - views.get("label4").getHeight())));
}
}
