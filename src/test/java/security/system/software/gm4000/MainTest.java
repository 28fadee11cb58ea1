/*
 * Starts the launcher activity from reset process globals and drives the login form: it types into
 * both fields, clicks cmdlogin and lets the looper run. It then checks the static profile fields,
 * the message dialog, and which screen, if any, was started.
 */
package security.system.software.gm4000;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static security.system.software.gm4000.Screens.*;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	main screen;

	@Before
	public void launch() throws Exception {
		newProcess();
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Confirms the manifest launches main before the tests rely on it.
		assertEquals(main.class.getName(), launcher.getComponent().getClassName());
		screen = start(main.class, launcher);
	}

	void login(String username, String password) {
		((EditText) screen.findViewById(R.id.txtusername)).setText(username);
		((EditText) screen.findViewById(R.id.txtpassword)).setText(password);
		screen.findViewById(R.id.cmdlogin).performClick();
		// The looper has to run so that any screen start or dialog caused by the click has taken
		// effect.
		idle();
	}

	@Test
	public void loginKeepsTheProfileAndOpensOne() throws Exception {
		login("admin", "1234");
		// The four fields are joined so that one assertion shows every copied column at once.
		assertEquals("admin|1234|09120000000|Full", String.join("|", main._username, main._password, main._tellnumber, main._system_mode));
		assertTrue(next(screen) instanceof one);
		setting_act settings = start(setting_act.class, new Intent(RuntimeEnvironment.getApplication(), setting_act.class));
		assertEquals("admin", ((EditText) settings.findViewById(R.id.username)).getText().toString());
	}

	@Test
	public void wrongPasswordOrEmptyFieldIsRefused() {
		// The button press is queued before each login because the refusal dialog waits for an
		// answer.
		answer(BUTTON_POSITIVE);
		login("admin", "12345");
		assertEquals(WRONG_INPUT, dialogMessage());
		answer(BUTTON_POSITIVE);
		login("", "1234");
		assertEquals(WRONG_INPUT, dialogMessage());
		// A refused login leaves the profile as _process_globals set it, and no screen is started.
		assertEquals("", main._username);
		assertNull(shadowOf(screen).getNextStartedActivity());
		screen.findViewById(R.id.cmdclose).performClick();
		assertTrue(screen.isFinishing());
	}
}
