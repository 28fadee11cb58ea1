/*
 * Opens setting_act from reset process globals and drives its profile editor. Tests type into the
 * username, password and phone fields, pick list rows and press buttons. Dialog answers are queued
 * beforehand with answer. Results are checked against the list text, the tbl4 columns read through
 * column, toasts and the static fields of main. A positive answer after a save ends the screen,
 * and a neutral one keeps it open for further steps.
 */
package security.system.software.gm4000;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static security.system.software.gm4000.Screens.*;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActTest {
	/**
	 * Expected dialog and toast texts, compared exactly with what the screen shows.
	 */
	static final String NO_VALUE = "\u0645\u0642\u062f\u0627\u0631\u06cc \u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f";
	static final String NAME_TAKEN = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a";
	static final String KEEP_ONE = "\u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 1 \u0631\u06a9\u0648\u0631\u062f \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f";
	static final String PICK_FIRST = "\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0627\u0646\u062c\u0627\u0645 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0645\u0648\u0631\u062f\u06cc \u0631\u0627 \u0627\u0632 \u062c\u062f\u0648\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";

	setting_act screen;

	@Before
	public void open() throws Exception {
		newProcess();
		screen = start(setting_act.class, new Intent(RuntimeEnvironment.getApplication(), setting_act.class));
	}

	String text(int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Fills all three fields, replacing any text the screen had loaded.
	 */
	void type(String username, String password, String phone) {
		((EditText) screen.findViewById(R.id.username)).setText(username);
		((EditText) screen.findViewById(R.id.password)).setText(password);
		((EditText) screen.findViewById(R.id.phone1)).setText(phone);
	}

	/**
	 * Each click is followed by an idle so that dialogs, toasts and started screens have appeared
	 * before any check.
	 */
	void click(int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/**
	 * Joins the adapter's items with "|", so two spinner entries read "Single sim|Dual sim".
	 */
	static String items(Adapter adapter) {
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++)
			items.append(i > 0 ? "|" : "").append(adapter.getItem(i));
		return items.toString();
	}

	String list() {
		return items(((ListView) screen.findViewById(R.id.lvdb)).getAdapter());
	}

	/** Adds a second profile, answering "no" (the dialog's cancel button) so that the screen stays open. */
	void addSecond() {
		type("ali", "99", "0935");
		answer(BUTTON_NEUTRAL);
		click(R.id.cmdadd);
	}

	void pick(int position) {
		ListView lvdb = screen.findViewById(R.id.lvdb);
		// The child view at that position is passed in, and the position doubles as the row id.
		lvdb.performItemClick(lvdb.getChildAt(position), position, position);
		idle();
	}

	/**
	 * The fields show row 1, and the list has one entry for it.
	 */
	@Test
	public void openShowsTheFirstProfileAndListsAll() {
		assertEquals("admin", text(R.id.username));
		assertEquals("1234", text(R.id.password));
		assertEquals("09120000000", text(R.id.phone1));
		assertEquals("Single sim|Dual sim", items(((Spinner) screen.findViewById(R.id.sim)).getAdapter()));
		assertEquals("Switch|Door open", items(((Spinner) screen.findViewById(R.id.Switch)).getAdapter()));
		assertEquals("ID = 1\nUser name= admin\nPassword= 1234\nPhone= 09120000000\nMode= Full\nOut mode= Switch", list());
		assertEquals("the spinners' first selection is no pick", 0, ShadowToast.shownToastCount());
	}

	/**
	 * With main's static profile set to the second row, a new setting_act shows that row, not row
	 * 1.
	 */
	@Test
	public void openShowsTheLoggedInProfile() {
		addSecond();
		main._username = "ali";
		main._password = "99";
		screen = start(setting_act.class, new Intent(RuntimeEnvironment.getApplication(), setting_act.class));
		assertEquals("ali", text(R.id.username));
		assertEquals("0935", text(R.id.phone1));
	}

	/**
	 * With one row present, the new row gets id 2, and a positive answer closes the screen.
	 */
	@Test
	public void addInsertsTheNextIdAndYesCloses() {
		type("ali", "99", "0935");
		answer(BUTTON_POSITIVE);
		click(R.id.cmdadd);
		assertEquals("1,2", column("id"));
		assertEquals("admin,ali", column("username"));
		assertTrue(list().contains("ID = 2\nUser name= ali"));
		assertTrue(screen.isFinishing());
	}

	/**
	 * An empty phone gives NO_VALUE, and the existing name admin gives NAME_TAKEN. Neither inserts
	 * a row nor closes the screen.
	 */
	@Test
	public void addRefusesAnEmptyFieldAndATakenName() {
		type("ali", "99", "");
		answer(BUTTON_POSITIVE);
		click(R.id.cmdadd);
		assertEquals(NO_VALUE, dialogMessage());
		type("admin", "5", "0935");
		answer(BUTTON_POSITIVE);
		click(R.id.cmdadd);
		assertEquals(NAME_TAKEN, dialogMessage());
		assertEquals("1", column("id"));
		assertFalse(screen.isFinishing());
	}

	/**
	 * Picking row index 1 (ali) and saving updates only that row: passwords become "1234,77".
	 */
	@Test
	public void editUpdatesThePickedRow() {
		addSecond();
		pick(1);
		type("ali", "77", "0936");
		answer(BUTTON_POSITIVE);
		click(R.id.button1);
		assertEquals("1234,77", column("password"));
		assertEquals("09120000000,0936", column("tellephone"));
		assertTrue(screen.isFinishing());
	}

	/**
	 * Without a picked row, saving shows PICK_FIRST and ali keeps password 99.
	 */
	@Test
	public void editWithNothingPickedChangesNothing() {
		addSecond();
		type("ali", "77", "0936");
		answer(BUTTON_POSITIVE);
		click(R.id.button1);
		assertEquals(PICK_FIRST, dialogMessage());
		assertEquals("1234,99", column("password"));
	}

	/**
	 * Deleting the only row is refused with KEEP_ONE. Once ali is added and picked, deleting
	 * removes that row and needs no answer queued.
	 */
	@Test
	public void deleteRemovesTheCurrentRowButNeverTheLast() {
		answer(BUTTON_POSITIVE);
		click(R.id.cmddelete);
		assertEquals(KEEP_ONE, dialogMessage());
		assertEquals("1", column("id"));
		addSecond();
		pick(1);
		click(R.id.cmddelete);
		assertEquals("1", column("id"));
		assertFalse(list().contains("ali"));
	}

	/**
	 * Answering the add dialog with the neutral button leaves the screen open, so the new row can
	 * be picked.
	 */
	@Test
	public void pickFillsTheFieldsFromThatRow() {
		addSecond();
		assertFalse("answering no keeps the screen", screen.isFinishing());
		pick(1);
		assertEquals("ali", text(R.id.username));
		assertEquals("99", text(R.id.password));
		assertEquals("0935", text(R.id.phone1));
	}

	/**
	 * Even with the second row picked, choosing Dual sim changes row 1's smstype, while row 2
	 * keeps Single sim.
	 */
	@Test
	public void simTypeIsStoredInRowOne() {
		addSecond();
		pick(1);
		((Spinner) screen.findViewById(R.id.sim)).setSelection(1, false);
		idle();
		assertEquals("Dual sim", main._sms_type);
		assertEquals("Dual sim,Single sim", column("smstype"));
		assertEquals("\u062a\u0646\u0637\u06cc\u0645 \u0628\u0631\u0627\u06cc \u06af\u0648\u0634\u06cc \u062f\u0648 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The output mode picked on the spinner is stored only when a row is added later. Editing row
	 * 0 afterwards keeps that row's own Switch value.
	 */
	@Test
	public void outputModeIsKeptForTheNextSave() {
		((Spinner) screen.findViewById(R.id.Switch)).setSelection(1, false);
		idle();
		assertEquals("Door open", main._switch_mode);
		assertEquals("\u0633\u06cc\u0633\u062a\u0645 \u062f\u0631 \u062d\u0627\u0644\u062a \u062f\u0631 \u0628\u0627\u0632\u06a9\u0646 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a", ShadowToast.getTextOfLatestToast());
		addSecond();
		assertEquals("Switch,Door open", column("switch"));
		pick(0);
		answer(BUTTON_NEUTRAL);
		click(R.id.button1);
		assertEquals("editing keeps the picked row's mode", "Switch,Door open", column("switch"));
	}

	/**
	 * With the loaded values, cpass clears the layout, finishes and starts pass_change.
	 */
	@Test
	public void changePasswordOpensPassChange() throws Exception {
		click(R.id.cpass);
		assertEquals(0, screen.layout.getChildCount());
		assertTrue(screen.isFinishing());
		assertTrue(next(screen) instanceof pass_change);
	}

	/**
	 * After row 0 is saved with an empty phone, cpass shows WRONG_INPUT and starts nothing.
	 */
	@Test
	public void changePasswordNeedsTheRememberedValues() {
		pick(0);
		type("admin", "1234", "");
		answer(BUTTON_NEUTRAL);
		click(R.id.button1);
		answer(BUTTON_POSITIVE);
		click(R.id.cpass);
		assertEquals(WRONG_INPUT, dialogMessage());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/**
	 * The back button finishes this screen and starts one.
	 */
	@Test
	public void backOpensOne() throws Exception {
		click(R.id.back_buttom2);
		assertTrue(screen.isFinishing());
		assertTrue(next(screen) instanceof one);
	}

	/**
	 * Focusing the phone field shows its hint as a toast.
	 */
	@Test
	public void focusShowsTheFieldHint() {
		screen.findViewById(R.id.phone1).requestFocus();
		assertEquals("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", ShadowToast.getTextOfLatestToast());
	}
}
