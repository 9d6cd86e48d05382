/*
 * Covers the board of a new game at round 1. It shows the base objects, mixes two selected slots,
 * rolls the empty slot and shows object info. It also covers the change dialog, the catalogue
 * screen and confirmation on back. Each test builds its own GameActivity, because JUnit makes a
 * new instance of the class per test. The static helpers tap, press and message are shared with
 * the other tests. tap runs any work posted to the main looper before the checks, and press always
 * answers whichever dialog opened last.
 */
package com.zenvaren.alchemywar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Array index 0 to 9 stands for slots 1 to 10.
	 */
	static final int[] SLOTS = {R.id.button_object1, R.id.button_object2, R.id.button_object3,
			R.id.button_object4, R.id.button_object5, R.id.button_object6, R.id.button_object7,
			R.id.button_object8, R.id.button_object9, R.id.button_object10};
	/**
	 * Base names in slot order, which is also their order in the change spinners, so indexOf gives
	 * a spinner position.
	 */
	static final List<String> BASE = Arrays.asList("Water", "Tree", "Iron", "Stone", "Cow", "Sun", "Cotton", "Clay", "Bird");

	private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

	static void tap(View view) {
		view.performClick();
		// Work posted by the click, such as dialogs or screen updates, runs here before the caller
		// looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tapSlot(int slot) {
		// Slots are numbered from 1, so slot 1 maps to index 0.
		tap(game.findViewById(SLOTS[slot - 1]));
	}

	private String slot(int slot) {
		return ((Button) game.findViewById(SLOTS[slot - 1])).getText().toString();
	}

	private String round() {
		return ((TextView) game.findViewById(R.id.textround)).getText().toString();
	}

	static AlertDialog press(int which) {
		// The dialog is read before the tap and returned, so its message can still be checked
		// after the button closes it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		tap(dialog.getButton(which));
		return dialog;
	}

	static String message(AlertDialog dialog) {
		// The shadow keeps the message text that was set, which the plain dialog does not expose.
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void newGameShowsRoundOneTheBaseObjectsAndOneEmptySlot() {
		assertEquals("ROUND 1", round());
		for (int slot = 1; slot <= 10; slot++) {
			// Slot 10 is the only empty slot in a new game.
			assertEquals(slot <= 9 ? BASE.get(slot - 1) : "empty", slot(slot));
			// Index 1 of the compound drawables is the top one, so each slot must show a picture
			// above its name.
			assertNotNull(((Button) game.findViewById(SLOTS[slot - 1])).getCompoundDrawables()[1]);
		}
	}

	@Test
	public void mixWithARecipeDiscoversTheResultAndTheCatalogueListsIt() {
		// Water then Stone is the recipe 0 + 4, which gives id 10.
		tapSlot(1);
		tapSlot(4);
		AlertDialog discovered = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.discover_title), message(discovered));
		Button result = discovered.findViewById(R.id.button_alert_mix1);
		assertEquals("Stone skipping", result.getText().toString());
		assertNotNull(result.getCompoundDrawables()[1]);
		press(AlertDialog.BUTTON_POSITIVE);
		// The result replaces the first slot tapped, the second slot is cleared, and one round is
		// spent.
		assertEquals("Stone skipping", slot(1));
		assertEquals("empty", slot(4));
		assertEquals("ROUND 2", round());

		tap(game.findViewById(R.id.button_alldiscovered));
		// The catalogue screen is built from the intent the board started, so it shows exactly
		// what the board passed on.
		Intent catalogIntent = shadowOf(game).getNextStartedActivity();
		CatalogActivity catalog = Robolectric.buildActivity(CatalogActivity.class, catalogIntent).setup().get();
		LinearLayout rows = catalog.findViewById(R.id.layoutPrincipalCat);
		// The catalogue has 42 rows of three ids each, in id order.
		assertEquals(42, rows.getChildCount());
		RelativeLayout row = (RelativeLayout) rows.getChildAt(3); // ids 9, 10 and 11
		// Id 9 is not discovered, so its cell reads "empty".
		assertEquals("empty", ((Button) row.getChildAt(0)).getText().toString());
		assertEquals("Stone skipping", ((Button) row.getChildAt(1)).getText().toString());
		assertEquals("Water", ((Button) ((RelativeLayout) rows.getChildAt(0)).getChildAt(0)).getText().toString());
		tap(catalog.findViewById(R.id.button_catalog_back));
		assertTrue(catalog.isFinishing());
	}

	@Test
	public void mixWithoutARecipeShowsTheNoMixDialogAndClearsTheSelection() {
		// Water and Iron have no recipe (0 + 3 gives -1).
		tapSlot(1);
		tapSlot(3);
		assertEquals(game.getString(R.string.no_mix), message(press(AlertDialog.BUTTON_NEGATIVE)));
		// A failed mix spends no round and changes no slot.
		assertEquals("ROUND 1", round());
		assertEquals("Water", slot(1));
		// The selection was cleared, so these two taps form a new pair and the mix succeeds.
		tapSlot(1);
		tapSlot(4);
		assertEquals(game.getString(R.string.discover_title), message(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void tappingTheEmptySlotRollsABaseObjectAndSpendsARound() {
		// Slot 10 is empty in a new game, so tapping it rolls one of the base objects and spends a
		// round.
		tapSlot(10);
		assertTrue(slot(10), BASE.contains(slot(10)));
		assertEquals("ROUND 2", round());
	}

	@Test
	public void infoShowsTheNameTheStarsAndTheNumberOfCombinations() {
		tapSlot(4);
		// The info button only appears once a slot is selected.
		assertEquals(View.VISIBLE, game.findViewById(R.id.button_info).getVisibility());
		tap(game.findViewById(R.id.button_info));
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.popup_information) + "Stone", message(info));
		// The stars show dice counts: star 2 shown but not star 3 means Stone attacks with 2, and
		// star 1 without star 2 means it defends with 1.
		assertEquals(View.VISIBLE, info.findViewById(R.id.info_attack_star2).getVisibility());
		assertEquals(View.INVISIBLE, info.findViewById(R.id.info_attack_star3).getVisibility());
		assertEquals(View.VISIBLE, info.findViewById(R.id.info_defence_star1).getVisibility());
		assertEquals(View.INVISIBLE, info.findViewById(R.id.info_defence_star2).getVisibility());
		// The count of combinations is shown with a leading space.
		assertEquals(" 12", ((TextView) info.findViewById(R.id.info_totalCombinaisons)).getText().toString());
	}

	/** Selects slot 1, opens Change and returns its dialog. */
	private AlertDialog openChange() {
		tapSlot(1);
		tap(game.findViewById(R.id.button_change));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void changeTakesABaseObjectAndADiscoveredOneOnlyWhileChangesRemain() {
		AlertDialog change = openChange();
		((Spinner) change.findViewById(R.id.spinnerChange)).setSelection(BASE.indexOf("Bird"));
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Bird", slot(1));
		assertEquals("ROUND 2", round());

		for (String discovered : new String[] {"Stone", "Cow"}) {
			change = openChange();
			// In a new game the discovered list equals the base list, so BASE.indexOf also gives
			// positions in the second spinner.
			tap(change.findViewById(R.id.radioDiscovered));
			((Spinner) change.findViewById(R.id.spinnerChange2)).setSelection(BASE.indexOf(discovered));
			press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(discovered, slot(1));
		}
		assertEquals("ROUND 4", round());
		RadioButton noneLeft = openChange().findViewById(R.id.radioDiscovered);
		// After two changes from the discovered list, that choice can no longer be clicked and its
		// label shows 0.
		assertFalse(noneLeft.isClickable());
		assertTrue(noneLeft.getText().toString(), noneLeft.getText().toString().contains("0"));
	}

	/** Back asks first: No stays, Yes leaves. */
	static void assertBackAsksBeforeLeaving(Activity activity) {
		// Back only opens the exit dialog: No keeps the screen, and a second Back followed by Yes
		// finishes it.
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.exitmessage), message(press(AlertDialog.BUTTON_NEGATIVE)));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		assertBackAsksBeforeLeaving(game);
	}
}
