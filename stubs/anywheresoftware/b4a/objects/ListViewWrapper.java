// Stand-in for the runtime library's list wrapper (see anywheresoftware/b4a/BA.java): a list of
// single-line items that share one item height and one label style.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private ArrayAdapter<String> items;

	@Override
	public void setObject(ListView view) {
		super.setObject(view);
		items = new ArrayAdapter<String>(view.getContext(), 0) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView item = new TextView(getContext());
				item.setText(getItem(position));
				item.setTextSize(singleLine.Label.textSize);
				item.setTextColor(singleLine.Label.textColor);
				item.setBackgroundColor(singleLine.Label.color);
				item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
				return item;
			}
		};
		view.setAdapter(items);
	}

	public void AddSingleLine(String text) {
		items.add(text);
	}

	public void Clear() {
		items.clear();
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void setScrollingBackgroundColor(int color) {
		view.setCacheColorHint(color);
	}

	public static class SingleLineLayout {
		public final LabelStyle Label = new LabelStyle();
		int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	public static class LabelStyle {
		float textSize = 14;
		int textColor = 0xFF000000;
		int color;

		public void setTextSize(float size) {
			textSize = size;
		}

		public void setTextColor(int color) {
			textColor = color;
		}

		public void setColor(int color) {
			this.color = color;
		}
	}
}
