// Stand-in for the runtime library's spinner wrapper (see anywheresoftware/b4a/BA.java).
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> items;

	@Override
	public void setObject(Spinner view) {
		super.setObject(view);
		items = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item);
		items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		view.setAdapter(items);
	}

	public void Add(String item) {
		items.add(item);
	}

	public void Clear() {
		items.clear();
	}
}
