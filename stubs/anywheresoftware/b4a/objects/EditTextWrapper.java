// Stand-in for the runtime library's text field wrapper (see anywheresoftware/b4a/BA.java).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public String getText() {
		return view.getText().toString();
	}

	public void setText(String text) {
		view.setText(text);
	}

	public void RequestFocus() {
		view.requestFocus();
	}
}
