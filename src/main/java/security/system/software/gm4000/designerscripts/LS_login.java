/*
 * Indents both text fields by 20 scaled units and raises both buttons so their bottom edges sit
 * above the layout's bottom.
 */
package security.system.software.gm4000.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_login {

public static void LS_general(java.util.HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("txtusername").setLeft((int)((scale*20d)));
views.get("txtpassword").setLeft((int)((scale*20d)));
// The 50 is not multiplied by scale, so this margin stays a fixed number of pixels on every screen
// density.
views.get("cmdlogin").setTop((int)((height*1d - 50d - views.get("cmdlogin").getHeight())));
views.get("cmdclose").setTop((int)((height*1d - 50d - views.get("cmdclose").getHeight())));
}
}
