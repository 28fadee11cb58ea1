// Stand-in for the runtime library's activity wrapper (see anywheresoftware/b4a/BA.java): loads
// res/layout/NAME.xml into the activity's layout, binds its views to the activity's "_" + name
// fields, hooks their events and runs the layout's designer script.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		BALayout vg = ba.vg;
		int first = vg.getChildCount();
		// Inflates an XML layout resource, while the library reads the designer's layout file from
		// the assets.
		int layout = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.packageName);
		LayoutInflater.from(ba.context).inflate(layout, vg, true);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (int i = first; i < vg.getChildCount(); i++) {
			View view = vg.getChildAt(i);
			if (view.getId() == View.NO_ID)
				continue;
			String name = ba.context.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			@SuppressWarnings({"unchecked", "rawtypes"})
			ViewWrapper<View> wrapper = (ViewWrapper) wrapperField(ba.activity, name);
			wrapper.setObject(view);
			views.put(name, wrapper);
			hookEvents(view, view.getTag() != null ? view.getTag().toString().toLowerCase(BA.cul) : name, ba);
		}
		Class.forName(ba.packageName + ".designerscripts.LS_" + layoutFile)
				.getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
				.invoke(null, views, vg.getWidth(), vg.getHeight(), BALayout.getDeviceScale());
	}

	/** The wrapper held by the activity's field "_" + name, created when null; a new one when there is no field. */
	private static Object wrapperField(Activity activity, String name) throws Exception {
		Field field;
		try {
			field = activity.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return new ViewWrapper<View>();
		}
		if (field.get(activity) == null)
			field.set(activity, field.getType().getDeclaredConstructor().newInstance());
		return field.get(activity);
	}

	/**
	 * Only these events are hooked here; the library's wrappers raise more, such as _longclick for
	 * views and _textchanged and _enterpressed for text fields.
	 */
	private static void hookEvents(final View view, final String eventName, final BA ba) {
		if (view instanceof Spinner) {
			((Spinner) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				private boolean automaticFirstSelection = true;

				public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
					if (automaticFirstSelection)
						automaticFirstSelection = false;
					else
						ba.raiseEvent(view, eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		} else if (view instanceof ListView) {
			((ListView) view).setOnItemClickListener((parent, item, position, id) ->
					ba.raiseEvent(view, eventName + "_itemclick", position, parent.getItemAtPosition(position)));
		} else if (view instanceof Button) {
			view.setOnClickListener(v -> ba.raiseEvent(view, eventName + "_click"));
		} else if (view instanceof EditText) {
			view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
		}
	}

	public void setBackground(Drawable background) {
		ba.vg.setBackground(background);
	}

	public void Finish() {
		ba.activity.finish();
	}

	public int getNumberOfViews() {
		return ba.vg.getChildCount();
	}

	public void RemoveViewAt(int index) {
		ba.vg.removeViewAt(index);
	}
}
