/*
 * Shows the output screen. It follows the shared screen pattern: onCreate sets a BALayout as
 * content, and WaitForLayout retries every 5 ms until that layout has a width. afterFirstLayout
 * then builds the activity BA and raises activity_create, which loads output_layout through
 * _activity_create. The static fields are common to all instances in the process, so processBA is
 * created once and isFirst reports whether this is the first creation.
 */
package security.system.software.gm4000;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class output extends Activity implements B4AActivity{
	public static output mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is built and the device scale taken from the display density only on the first
        // creation in the process.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "security.system.software.gm4000", "security.system.software.gm4000.output");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    // Views cannot be sized inside onCreate, so the remaining setup waits on the main handler,
	    // starting 5 ms later.
	    BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Until the layout reports a non-zero width the runnable keeps reposting itself at 5
            // ms intervals.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is copied into the layout params so the loaded layout sees fixed
			// pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Stops setup for an output instance that a newer one has superseded.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "security.system.software.gm4000", "security.system.software.gm4000.output");
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (output) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set false after raising the event, so a reopened output receives firstTime false.
		isFirst = false;
	}
    public static Class<?> getObject() {
		return output.class;
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("output_layout",mostCurrent.activityBA);
return "";
}
}
