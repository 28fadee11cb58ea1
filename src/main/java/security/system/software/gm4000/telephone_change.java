/*
 * Declares an activity without lifecycle code, and getObject returns its class so it can be
 * started.
 */
package security.system.software.gm4000;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class telephone_change extends Activity implements B4AActivity{
    public static Class<?> getObject() {
		return telephone_change.class;
	}
}
