/*
 * Resolves the package's launch intent from the manifest and starts that activity through
 * Screens.start. It then prints the activity's class and walks the window's view tree depth-first,
 * printing each app view's resource name, type, position and any text.
 */
package security.system.software.gm4000;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does (its manifest's launcher activity) and prints what the screen shows. Not part of the test run. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName on the intent's component lets the manifest, not this code, decide which
		// screen starts.
		Activity screen = Screens.start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	static void print(View view) {
		// Only ids in the app's own resource package (top byte 0x7f) have entry names here. Unset
		// ids and framework ids are skipped, but their children are still visited.
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f)
			System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ", "
					+ view.getLeft() + "," + view.getTop() + ")" + (view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
