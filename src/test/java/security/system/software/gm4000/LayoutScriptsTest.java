/*
 * Opens each screen on a fixed 720 x 1280 pixel screen and checks where its layout's designer
 * script placed key views, in pixels. Positions near the bottom are checked through aboveBottom.
 * Centred views are checked as offsets from WIDTH / 2. Each test starts from reset process
 * globals.
 */
package security.system.software.gm4000;

import static org.junit.Assert.*;
import static security.system.software.gm4000.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each layout's designer script, on a 360 x 640 dp screen at density 2, through the screen that loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutScriptsTest {
	/**
	 * 360 x 640 dp at density 2 gives 720 x 1280 pixels.
	 */
	static final int WIDTH = 720, HEIGHT = 1280;
	static final float SCALE = 2;

	@Before
	public void newApp() throws Exception {
		newProcess();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	static View view(Activity screen, int id) {
		return screen.findViewById(id);
	}

	/** The top that puts the view's bottom edge the given pixels above the screen's bottom. */
	static int aboveBottom(View view, double pixels) {
		// A view 100 px high kept 30 px above the bottom gives 1280 - 30 - 100 = 1150.
		return (int) (HEIGHT - pixels - view.getHeight());
	}

	@Test
	public void login() {
		main screen = open(main.class);
		// The login screen's root layout is pinned to the full screen size.
		assertEquals(WIDTH, screen.layout.getWidth());
		assertEquals(HEIGHT, screen.layout.getHeight());
		assertEquals(40, view(screen, R.id.txtpassword).getLeft());
		assertEquals(aboveBottom(view(screen, R.id.cmdclose), 50), view(screen, R.id.cmdclose).getTop());
	}

	@Test
	public void first1() throws Exception {
		main login = open(main.class);
		((EditText) view(login, R.id.txtusername)).setText("admin");
		((EditText) view(login, R.id.txtpassword)).setText("1234");
		view(login, R.id.cmdlogin).performClick();
		// A successful login with admin and 1234 starts one, which loads first1.
		Activity screen = next(login);
		assertEquals(aboveBottom(view(screen, R.id.label1), 6 * SCALE), view(screen, R.id.label1).getTop());
	}

	@Test
	public void passch() throws Exception {
		setting_act settings = open(setting_act.class);
		view(settings, R.id.cpass).performClick();
		Activity screen = next(settings);
		// The centred column starts 720 / 2 - 180 = 180 px from the left.
		assertEquals(WIDTH / 2 - 180, view(screen, R.id.etxt3).getLeft());
		assertEquals(WIDTH / 2 - 180, view(screen, R.id.btnexit).getLeft());
		assertEquals(WIDTH / 2 - 240, view(screen, R.id.lb2).getLeft());
	}

	@Test
	public void output_layout() {
		output screen = open(output.class);
		assertEquals(aboveBottom(view(screen, R.id.button1), 15 * SCALE), view(screen, R.id.button1).getTop());
		// arm2 ends at 356 px and disarm1 starts at 364 px, a 4 px gap on each side of the centre.
		assertEquals(WIDTH / 2 - 4, view(screen, R.id.arm2).getRight());
		assertEquals(WIDTH / 2 + 4, view(screen, R.id.disarm1).getLeft());
		assertEquals(WIDTH / 2 + 4, view(screen, R.id.disarm2).getLeft());
		assertEquals(WIDTH / 2 - 140, view(screen, R.id.mode).getLeft());
		assertEquals(WIDTH / 2 - 170, view(screen, R.id.partstatus).getLeft());
	}

	@Test
	public void help_layout() {
		help screen = open(help.class);
		assertEquals(aboveBottom(view(screen, R.id.back_help), 15 * SCALE), view(screen, R.id.back_help).getTop());
		assertEquals(80, view(screen, R.id.back_help).getLeft());
	}

	@Test
	public void setting_layout() {
		setting screen = open(setting.class);
		assertEquals(aboveBottom(view(screen, R.id.button3), 15 * SCALE), view(screen, R.id.button3).getTop());
	}

	@Test
	public void set_layout() {
		setting_act screen = open(setting_act.class);
		assertEquals(aboveBottom(view(screen, R.id.button1), 15 * SCALE), view(screen, R.id.button1).getTop());
		assertEquals(aboveBottom(view(screen, R.id.label7), 65 * SCALE), view(screen, R.id.label7).getTop());
		// back_buttom2's bottom sits 100 px below label7's; the last argument is the delta for the
		// double comparison.
		assertEquals(view(screen, R.id.label7).getBottom() + 50 * SCALE, view(screen, R.id.back_buttom2).getBottom(), 0);
	}
}
