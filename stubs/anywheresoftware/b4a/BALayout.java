// Stand-in for the runtime library's activity layout (see BA.java): a view group that places each
// child at its left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

/**
 * AbsoluteLayout here; the library's BALayout extends ViewGroup directly.
 */
public class BALayout extends AbsoluteLayout {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}
}
