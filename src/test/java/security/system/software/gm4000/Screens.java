/*
 * Helps tests start activities, move to the screen an activity launched, and answer dialogs. Every
 * start goes through Robolectric's buildActivity and then idles the main looper. Idling lets each
 * screen's 5 ms WaitForLayout posts run, so activity_create has loaded the layout by the time a
 * test looks. column reads the app's internal db4.sql directly so that tests can check what the
 * screens wrote.
 */
package security.system.software.gm4000;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens as Android does and answers their dialogs as a user would. */
final class Screens {
	/** The message setting_act shows for wrong input (_cpass_click), which login shows too. */
	static final String WRONG_INPUT = "\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";

	/** A new process: the app's process globals as they are before its first screen opens. */
	static void newProcess() throws Exception {
		// Calling both directly resets them even if main.initializeProcessGlobals has already run
		// once and will skip them.
		main._process_globals();
		setting_act._process_globals();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() drives create, start and resume; the views only exist after the idle that
		// follows.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	/** Opens the screen that the activity asked Android to start. */
	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	static void idle() {
		// 50 ms of looper time covers several 5 ms WaitForLayout retries.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Queues a press of a shown button of the dialog that the next action shows and waits on. */
	static void answer(int button) {
		// Posting delays the press until the dialog is shown; at call time no such dialog exists
		// yet.
		new Handler(Looper.getMainLooper()).post(() -> {
			Button pressed = ShadowAlertDialog.getLatestAlertDialog().getButton(button);
			assertEquals("button " + button + " is shown", View.VISIBLE, pressed.getVisibility());
			pressed.performClick();
		});
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** One column of tbl4 in the app's database, row by row in id order, joined by ",". */
	static String column(String name) {
		// name is spliced into the query, so it must be a column of tbl4.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFileStreamPath("db4.sql").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = db.rawQuery("SELECT " + name + " FROM tbl4 ORDER BY id", null)) {
			StringBuilder values = new StringBuilder();
			while (c.moveToNext())
				values.append(values.length() > 0 ? "," : "").append(c.getString(0));
			return values.toString();
		}
	}
}
