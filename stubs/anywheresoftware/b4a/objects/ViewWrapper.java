// Stand-in for the runtime library's view wrapper (see anywheresoftware/b4a/BA.java): holds one
// view of a loaded layout and moves it within the activity's layout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	/**
	 * Before setObject, members throw NullPointerException; the library reports an uninitialized
	 * object.
	 */
	protected T view;

	public void setObject(T view) {
		this.view = view;
	}

	public void setLeft(int left) {
		((AbsoluteLayout.LayoutParams) view.getLayoutParams()).x = left;
		view.requestLayout();
	}

	public void setTop(int top) {
		((AbsoluteLayout.LayoutParams) view.getLayoutParams()).y = top;
		view.requestLayout();
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}
}
