/*
 * Runs a settings screen that lists every row of the tbl4 table in a SQLite file copied from
 * assets to internal storage, and lets the user load, add, edit and delete rows through three text
 * fields and two spinners. onCreate posts WaitForLayout, which polls until the layout has a width
 * and then calls afterFirstLayout; that method raises globals, activity_create and activity_resume
 * through processBA, which calls the matching underscore methods below. The static _sql1
 * connection and the single _curs1 cursor are shared by every handler, so each handler runs its
 * own query or repositions the cursor before reading from it. Loads, saves and spinner picks also
 * write into fields of main.
 */
package security.system.software.gm4000;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setting_act extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume and cleared in onPause. Every static
	 * handler reaches widgets and activityBA through it.
	 */
	public static setting_act mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured layout,
	 * which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. While it is true, onCreate
	 * builds processBA; after that, onCreate finishes any older paused instance instead.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is static, so it is built once per process. loadHtSubs registers this
			// class's methods so that events can find them by name.
			processBA = new BA(this.getApplicationContext(), null, null, "security.system.software.gm4000", "security.system.software.gm4000.setting_act");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting_act).");
				p.finish();
			}
		}
        // Drops the weak link to any earlier activity BA until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		// requestFeature must run before setContentView, or Android throws.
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
            // A width of 0 means the layout has not been measured yet, so the runnable re-posts
            // itself every 5 ms until the width is non-zero.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured height and width before afterFirstLayout
			// builds the activity BA.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current between the post and this run, this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "security.system.software.gm4000", "security.system.software.gm4000.setting_act");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run before activity globals, and _globals must create the widget
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting_act) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have moved to another activity, so the resume step is checked again.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the class still loads on levels below
        // Honeycomb. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items pile up in order until onCreateOptionsMenu reads them. Duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        
        // Returning false when there are no items means no menu is shown.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The lowercased name plus "_click" is the event that a tap raises through processBA.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}
	 @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return setting_act.class;
	}
    /**
     * A null value means the lookup has not run yet, so subExists is called at most once per
     * instance for each event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. An explicit false on Back makes the activity
            // finish itself; false for any other key falls through to the default handling.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as onKeyDown, without the special handling of Back.
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the intent; no event is raised.
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so pausing before then raises no
        // events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setting_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;

	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the message makes the resume event fire after onResume returns.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips a stale message when another instance is current or this one has paused since
			// the post.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting_act) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are handed to processBA rather than to an event of this class.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to make fresh widget wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so a single connection serves every instance for the life of the process.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * The one cursor reused by every query in this class; it always holds the result of the last query
 * run.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curs1 = null;
public static String _query1 = "";
public anywheresoftware.b4a.objects.EditTextWrapper _phone1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _password = null;
public anywheresoftware.b4a.objects.EditTextWrapper _username = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvdb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdadd = null;
/**
 * _numbermem, _passmem and _idmem hold the phone, password and id of the last row loaded or saved.
 * _cpass_click needs all three to be non-empty.
 */
public static String _numbermem = "";
public static String _passmem = "";
public static String _idmem = "";
public anywheresoftware.b4a.objects.ButtonWrapper _cmddelete = null;
/**
 * Id of the row currently shown in the fields. Empty means no row is selected, and _cmdedit_click
 * then refuses to save.
 */
public static String _id = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _sim = null;
public security.system.software.gm4000.main _main = null;
public security.system.software.gm4000.one _one = null;
public security.system.software.gm4000.setting _setting = null;
public security.system.software.gm4000.output _output = null;
public security.system.software.gm4000.help _help = null;
public security.system.software.gm4000.pass_change _pass_change = null;
public security.system.software.gm4000.telephone_change _telephone_change = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _switch = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _cd = null;
try {
mostCurrent._activity.LoadLayout("set_layout",mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient colors are the same gray at alpha 127 of 255, giving a flat, half-transparent
// background.
_cd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,134,134,134),anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,134,134,134)});
mostCurrent._activity.setBackground(_cd.getObject());
// copy the bundled database to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql")==false) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db4.sql",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql");
 };
// The third argument false asks the SQL wrapper not to create the file, which the copy above has
// already placed.
if (_sql1.IsInitialized()==false) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db4.sql",false);
 };
_query1 = "SELECT * FROM tbl4 WHERE username=? AND password=?";
// String.valueOf turns a null field of main into the text "null", which then takes part in the
// match.
_curs1.setObject(_sql1.ExecQuery2(_query1,new String[]{String.valueOf(setting_act.mostCurrent._main._username),String.valueOf(setting_act.mostCurrent._main._password)}));
// If several rows match, the last one is loaded; if none match, the first row of the whole table
// is loaded. With an empty table the reads below throw, and the catch at the end passes the error
// to processBA.setLastException.
if (_curs1.getRowCount()>0) { 
_curs1.setPosition(_curs1.getRowCount()-1);
 }else {
_curs1.setObject(_sql1.ExecQuery("SELECT * FROM tbl4"));
_curs1.setPosition(0);
 };
mostCurrent._username.setText(_curs1.GetString("username"));
mostCurrent._password.setText(_curs1.GetString("password"));
mostCurrent._phone1.setText(_curs1.GetString("tellephone"));
mostCurrent._id = _curs1.GetString("id");
setting_act.mostCurrent._passmem = mostCurrent._password.getText();
setting_act.mostCurrent._numbermem = mostCurrent._phone1.getText();
setting_act.mostCurrent._idmem = mostCurrent._id;
// The stored value is added first so the spinner shows it. The same value is mirrored into
// main._switch_mode.
if ((_curs1.GetString("switch")).equals("Door open")) { 
setting_act.mostCurrent._main._switch_mode = "Door open";
mostCurrent._switch.Add("Door open");
mostCurrent._switch.Add("Switch");
 }else {
setting_act.mostCurrent._main._switch_mode = "Switch";
mostCurrent._switch.Add("Switch");
mostCurrent._switch.Add("Door open");
 };
// smstype is read from the first row of the cursor, while switch came from the row chosen above.
// With two matches, switch comes from row 1 and smstype from row 0.
_curs1.setPosition(0);
if ((_curs1.GetString("smstype")).equals("Single sim")) { 
setting_act.mostCurrent._main._sms_type = "Single sim";
mostCurrent._sim.Add("Single sim");
mostCurrent._sim.Add("Dual sim");
 }else {
setting_act.mostCurrent._main._sms_type = "Dual sim";
mostCurrent._sim.Add("Dual sim");
mostCurrent._sim.Add("Single sim");
 };
_dbload();
return "";
}
catch (Exception e) {
			// Any failure is stored on processBA and the method still returns "".
			processBA.setLastException(e); return "";
		}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_buttom2_click() throws Exception{
// Finishes this screen, then starts the one activity.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,setting_act.mostCurrent._one.getObject());
return "";
}
public static String  _cmdadd_click() throws Exception{
int _adad = 0;
int _result = 0;
// All three fields must be non-empty; otherwise one message box appears and nothing is saved.
if (mostCurrent._username.getText().equals("") || mostCurrent._password.getText().equals("") || mostCurrent._phone1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0645\u0642\u062f\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f","\u062e\u0637\u0627\u0621",mostCurrent.activityBA);
 }else {
_query1 = "SELECT * FROM tbl4 WHERE username=?";
_curs1.setObject(_sql1.ExecQuery2(_query1,new String[]{mostCurrent._username.getText()}));
if (_curs1.getRowCount()>0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a","\u062e\u0637\u0627\u0621",mostCurrent.activityBA);
 }else {
// The new id is the last returned id plus 1. With no rows, _adad stays 0 and the new id is 1; with
// ids returned as 1, 2, 5, it is 6.
_curs1.setObject(_sql1.ExecQuery("SELECT id FROM tbl4"));
if (_curs1.getRowCount()>0) { 
_curs1.setPosition(_curs1.getRowCount()-1);
_adad = _curs1.GetInt("id");
 };
// Seven positional values, so tbl4 columns must run: id, username, password, tellephone, modetype,
// smstype, switch. The three modes come from fields of main.
_sql1.ExecNonQuery2("INSERT INTO tbl4 VALUES(?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString((_adad+1)),mostCurrent._username.getText(),mostCurrent._password.getText(),mostCurrent._phone1.getText(),mostCurrent._main._system_mode,mostCurrent._main._sms_type,mostCurrent._main._switch_mode}));
_dbload();
setting_act.mostCurrent._numbermem = mostCurrent._phone1.getText();
setting_act.mostCurrent._passmem = mostCurrent._password.getText();
setting_act.mostCurrent._idmem = BA.NumberToString((_adad+1));
// The new credentials and phone are copied into main's fields.
setting_act.mostCurrent._main._username = mostCurrent._username.getText();
setting_act.mostCurrent._main._password = mostCurrent._password.getText();
setting_act.mostCurrent._main._tellnumber = mostCurrent._phone1.getText();
mostCurrent._username.setText("");
mostCurrent._password.setText("");
mostCurrent._phone1.setText("");
mostCurrent._username.RequestFocus();
// Msgbox2 waits for the answer. Only the positive button finishes the screen.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f","\u0644\u0637\u0641\u0627 \u0628\u0639\u062f \u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f","\u0628\u0644\u0647","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();};
// Clears the selection, so an edit needs a fresh list click.
mostCurrent._id = "";
 };
 }
;
return "";
}
public static String  _cmddelete_click() throws Exception{
_curs1.setObject(_sql1.ExecQuery("SELECT * FROM tbl4"));
// A row is deleted only while the table has more than one row, so at least one row always stays.
// The fields are cleared, but _id keeps its value.
if (_curs1.getRowCount()>1) { 
_sql1.ExecNonQuery2("DELETE FROM tbl4 where id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._id}));
_dbload();
mostCurrent._username.setText("");
mostCurrent._password.setText("");
mostCurrent._phone1.setText("");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("\u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 1 \u0631\u06a9\u0648\u0631\u062f \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f","\u062e\u0637\u0627\u0621",mostCurrent.activityBA);
 };
return "";
}
public static String  _cmdedit_click() throws Exception{
int _result = 0;
// Unlike add, the phone field may be empty here.
if (mostCurrent._username.getText().equals("") || mostCurrent._password.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0645\u0642\u062f\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f","\u062e\u0637\u0627\u0621",mostCurrent.activityBA);
 }else {
// _id is filled by activity_create or by a list click.
if ((mostCurrent._id).equals("") == false) { 
// The three mode columns are rewritten from main's fields, which the spinner handlers update.
_sql1.ExecNonQuery2("UPDATE tbl4 set username =?,password =?,tellephone =?,modetype = ?,smstype =?,switch =? WHERE id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._username.getText(),mostCurrent._password.getText(),mostCurrent._phone1.getText(),mostCurrent._main._system_mode,mostCurrent._main._sms_type,mostCurrent._main._switch_mode,mostCurrent._id}));
setting_act.mostCurrent._numbermem = mostCurrent._phone1.getText();
setting_act.mostCurrent._passmem = mostCurrent._password.getText();
setting_act.mostCurrent._idmem = mostCurrent._id;
setting_act.mostCurrent._main._username = mostCurrent._username.getText();
setting_act.mostCurrent._main._password = mostCurrent._password.getText();
setting_act.mostCurrent._main._tellnumber = mostCurrent._phone1.getText();
_dbload();
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a","\u0644\u0637\u0641\u0627 \u0628\u0639\u062f \u0627\u0632 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f","\u0628\u0644\u0647","\u062e\u06cc\u0631","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0627\u0646\u062c\u0627\u0645 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0645\u0648\u0631\u062f\u06cc \u0631\u0627 \u0627\u0632 \u062c\u062f\u0648\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f","\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0648\u0631\u062f \u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634",mostCurrent.activityBA);
 };
// Fields and _id are cleared after either branch, so a second edit needs a new selection.
mostCurrent._username.setText("");
mostCurrent._password.setText("");
mostCurrent._phone1.setText("");
mostCurrent._id = "";
 }
;
return "";
}
public static String  _cpass_click() throws Exception{
// Reads the static remembered values, which create, add, edit or a list click filled.
if ((_numbermem).equals("") || (_passmem).equals("") || (_idmem).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f","\u062e\u0637\u0627\u0621 \u062f\u0631 \u0648\u0631\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a",mostCurrent.activityBA);
 }else {
// All views are removed before this screen finishes and pass_change is started.
_removeview();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,setting_act.mostCurrent._pass_change.getObject());
 };
return "";
}
public static String  _dbload() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_cd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,134,134,134),anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,134,134,134)});
// The same flat background is repainted on each reload.
mostCurrent._activity.setBackground(_cd.getObject());
mostCurrent._lvdb.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Clearing first means each call rebuilds the list from the whole table. An empty table leaves the
// list empty.
mostCurrent._lvdb.Clear();
_curs1.setObject(_sql1.ExecQuery("SELECT * FROM tbl4"));
for (_i = 0; _i <= _curs1.getRowCount()-1; _i++) {
_curs1.setPosition(_i);
// _lvdb_itemclick parses this exact text, so changing the "ID = " prefix or the line that starts
// with "User name" breaks id extraction.
mostCurrent._lvdb.AddSingleLine("ID = "+_curs1.GetString("id")+"\n"+"User name= "+_curs1.GetString("username")+"\n"+"Password= "+_curs1.GetString("password")+"\n"+"Phone= "+_curs1.GetString("tellephone")+"\n"+"Mode= "+_curs1.GetString("modetype")+"\n"+"Out mode= "+_curs1.GetString("switch"));
// The item layout is set inside the loop with the same values for every row.
mostCurrent._lvdb.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
mostCurrent._lvdb.getSingleLineLayout().Label.setTextSize(15);
mostCurrent._lvdb.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvdb.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
return "";
}
public static void initializeProcessGlobals() {
		try {
		        // Calls initializeProcessGlobals on the main class by reflection. Any failure is
		        // rethrown as a RuntimeException.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public static String  _globals() throws Exception{
// Run through the globals event for each new instance, before activity_create loads the layout
// into these wrappers.
mostCurrent._phone1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._password = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lvdb = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cmdadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._id = "";
mostCurrent._sim = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._switch = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _lvdb_itemclick(int _position,Object _value) throws Exception{
String _dtail = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0627\u0646 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062f\u0631 \u062c\u062f\u0648\u0644 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f \u0633\u067e\u0633 \u0628\u0639\u062f \u0627\u0632 \u0627\u0635\u0644\u0627\u062d \u062f\u0627\u062f\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f",true);
// Only the switch spinner is cleared before it is refilled; the sim spinner keeps its items.
mostCurrent._switch.Clear();
_dtail = String.valueOf(_value);
// For "ID = 12\nUser name= ..." the "=" is at index 3, so the substring runs from 5 to one before
// the "U" at index 8, which gives "12".
_i = _dtail.indexOf("=");
// the item text starts with "ID = <id>" followed by a line break and "User name"
mostCurrent._id = _dtail.substring(_i+2,_dtail.indexOf("U")-1);
_curs1.setObject(_sql1.ExecQuery2("SELECT * FROM tbl4 where id = ?",new String[]{mostCurrent._id}));
// The query is by id, so this loop runs for each matching row and the last one wins in the fields.
for (_i = 0; _i <= _curs1.getRowCount()-1; _i++) {
_curs1.setPosition(_i);
if (_curs1.GetString("username")!= null) { 
mostCurrent._username.setText(_curs1.GetString("username"));
 };
if (_curs1.GetString("password")!= null) { 
mostCurrent._password.setText(_curs1.GetString("password"));
 };
if (_curs1.GetString("tellephone")!= null) { 
mostCurrent._phone1.setText(_curs1.GetString("tellephone"));
// Only the phone is remembered here; _passmem and _idmem keep their earlier values.
setting_act.mostCurrent._numbermem = mostCurrent._phone1.getText();
 };
// The stored switch value goes first in the refilled spinner and into main._switch_mode.
if ((_curs1.GetString("switch")).equals("Door open")) { 
setting_act.mostCurrent._main._switch_mode = "Door open";
mostCurrent._switch.Add("Door open");
mostCurrent._switch.Add("Switch");
 }else {
setting_act.mostCurrent._main._switch_mode = "Switch";
mostCurrent._switch.Add("Switch");
mostCurrent._switch.Add("Door open");
 };
 }
return "";
}
public static String  _password_focuschanged(boolean _hasfocus) throws Exception{
// _hasfocus is ignored, so the toast shows both when the field gains focus and when it loses it.
// The same holds for the other two focus handlers.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",true);
return "";
}
public static String  _phone1_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",true);
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared connection and cursor wrappers and clears the remembered strings.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_curs1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_query1 = "";
_numbermem = "";
_passmem = "";
_idmem = "";
return "";
}
public static String  _removeview() throws Exception{
int _i = 0;
// Removing from the last index down keeps the indices of the remaining views unchanged during the
// loop.
for (_i = mostCurrent._activity.getNumberOfViews()-1; _i >= 0; _i--) {
mostCurrent._activity.RemoveViewAt(_i);
 }
return "";
}
public static String  _sim_itemclick(int _position,Object _value) throws Exception{
// The choice goes into main._sms_type, and the UPDATE writes it to the row with id 1, whichever
// row is shown.
mostCurrent._main._sms_type = String.valueOf(_value);
_curs1.setPosition(0);
_sql1.ExecNonQuery2("UPDATE tbl4 set smstype = ? WHERE id = "+BA.NumberToString(1)+"",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._main._sms_type}));
if (_value.equals("Single sim")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062a\u0646\u0638\u06cc\u0645 \u0628\u0631\u0627\u06cc \u06af\u0648\u0634\u06cc \u062a\u06a9 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",true);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062a\u0646\u0637\u06cc\u0645 \u0628\u0631\u0627\u06cc \u06af\u0648\u0634\u06cc \u062f\u0648 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",true);
 };
return "";
}
public static String  _switch_itemclick(int _position,Object _value) throws Exception{
// Only main._switch_mode changes here. The table takes the value on the next add or edit.
mostCurrent._main._switch_mode = String.valueOf(_value);
if (_value.equals("Door open")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0633\u06cc\u0633\u062a\u0645 \u062f\u0631 \u062d\u0627\u0644\u062a \u062f\u0631 \u0628\u0627\u0632\u06a9\u0646 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a",true);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0633\u06cc\u0633\u062a\u0645 \u062f\u0631 \u062d\u0627\u0644\u062a \u0633\u0648\u0626\u06cc\u0686 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a",true);
 };
return "";
}
public static String  _username_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",true);
return "";
}
}
