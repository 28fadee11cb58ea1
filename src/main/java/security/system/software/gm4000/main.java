/*
 * Runs the login screen, which the tests confirm is the launcher activity. It uses the same
 * deferred setup as the other screens: WaitForLayout polls until the layout is measured, then
 * afterFirstLayout raises activity_create. Before raising the event it also registers its BA with
 * the shared process BA and resets the process globals once. _cmdlogin_click checks the typed
 * username and password against tbl4 in db4.sql, copying that database out of the assets on first
 * use. On a match it copies the row into the public static fields and starts one. Those static
 * fields outlive this screen and hold the logged-in profile for the rest of the process.
 */
package security.system.software.gm4000;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Keeps initializeProcessGlobals to a single run while this class stays loaded, so reopening
     * the login screen does not wipe a logged-in profile.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "security.system.software.gm4000", "security.system.software.gm4000.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "security.system.software.gm4000", "security.system.software.gm4000.main");
        // The shared process BA holds this BA only weakly, so the reference does not keep a
        // finished login screen in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Runs before activity_create, so _sql1 and _curs1 exist before any login button can be
        // pressed.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        // Marked unpaused only after the create event has been raised.
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}

/**
 * Profile of the logged-in user, copied from the matching tbl4 row. All of these start as empty
 * strings through _process_globals.
 */
public static String _username = "";
public static String _password = "";
public static String _tellnumber = "";
public static String _system_mode = "";
/**
 * Login never sets _sms_type or _switch_mode; SettingActTest shows setting_act writing them.
 */
public static String _sms_type = "";
public static String _switch_mode = "";
/**
 * _process_globals creates this unopened; the first login opens it on the internal copy of
 * db4.sql, and later logins reuse the open connection.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs1 = null;
/**
 * These view fields are reached through mostCurrent. _one is never assigned here and serves only
 * to reach the static one.getObject().
 */
public anywheresoftware.b4a.objects.EditTextWrapper _txtusername = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
public security.system.software.gm4000.one _one = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
return "";
}
public static String  _cmdclose_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdlogin_click() throws Exception{
boolean _found = false;
// Both fields must be non-empty, or _found stays false and the wrong-input message appears. An
// empty username with password 1234 is refused this way.
if (mostCurrent._txtusername.getText().equals("") == false && mostCurrent._txtpassword.getText().equals("") == false) { 
// copy the bundled database to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql")==false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db4.sql",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql");
 };
if (_sql1.IsInitialized()==false) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql",false);
 };
// The username and password are passed as bound parameters, not spliced into the SQL. Any matching
// row counts, and only the first is read.
_curs1.setObject(_sql1.ExecQuery2("SELECT * FROM tbl4 WHERE username=? AND password=?",new String[]{mostCurrent._txtusername.getText(),mostCurrent._txtpassword.getText()}));
_found = _curs1.getRowCount()>0;
 };
if (_found == false) { 
// Msgbox waits for a button before the method returns, and no screen is started.
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f","\u062e\u0637\u0627\u0621 \u062f\u0631 \u0648\u0631\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a",mostCurrent.activityBA);
 }else {
// For admin and 1234, the fields become admin, 1234, 09120000000 and Full, as MainTest checks.
_curs1.setPosition(0);
_username = _curs1.GetString("username");
_password = _curs1.GetString("password");
_tellnumber = _curs1.GetString("tellephone");
_system_mode = _curs1.GetString("modetype");
// _one is null, but getObject is static, so Java resolves the call on the declared type one and it
// cannot throw.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._one.getObject());
 };
return "";
}
/**
 * Wraps the checked exceptions of both _process_globals calls so that afterFirstLayout need not
 * declare them.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		        setting_act._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Restores an empty profile along with fresh, unopened SQL and cursor wrappers. The tests call
 * this to start each case from a new-process state.
 */
public static String  _process_globals() throws Exception{
_username = "";
_password = "";
_tellnumber = "";
_system_mode = "";
_sms_type = "";
_switch_mode = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_curs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
}
