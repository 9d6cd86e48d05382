/*
 * Plays the fight from both ends under Robolectric. savedGame restores a board at round 9 or 19,
 * and fightFrom spends one round to reach the fight. It answers the fighter dialog and the
 * preparation dialog, then returns the FightActivity that the board started for a result.
 * FightActivity is also built directly from chosen object ids, so it can play its three rounds and
 * sample the die. Its result is then handed back to the board with receiveResult, and the board
 * either saves, asks for a rating, restarts or leaves. The shared helpers answer whichever dialog
 * opened last, so each step must follow the step that opened its dialog.
 */
package com.zenvaren.alchemywar;

import static com.zenvaren.alchemywar.GameTest.message;
import static com.zenvaren.alchemywar.GameTest.press;
import static com.zenvaren.alchemywar.GameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FightTest {

	/**
	 * Used for both objects of one side, so that every round goes to the other side and the
	 * victory and defeat tests do not depend on the dice.
	 */
	static final int EMPTY = 1000; // no such object: it rolls no dice

	/** The board as LoadActivity hands a saved game on: the nine base objects and an empty slot. */
	static Intent savedGame(int round) {
		// LOADCATALOGUE fills slots 1 to 10 in order, with -1 leaving slot 10 empty. ALLDISCOVERED
		// holds the same nine ids without it. The round given is the one shown, and a fight comes
		// one round later, so 9 leads to the round 10 fighter.
		return new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
				.putExtra("LOADROUND", round)
				.putIntegerArrayListExtra("LOADCATALOGUE", new ArrayList<Integer>(Arrays.asList(0, 2, 3, 4, 6, 13, 17, 21, 23, -1)))
				.putIntegerArrayListExtra("ALLDISCOVERED", new ArrayList<Integer>(Arrays.asList(0, 2, 3, 4, 6, 13, 17, 21, 23)));
	}

	/** From a board one round before a fight: spends that round and goes through both fight dialogs. */
	static IntentForResult fightFrom(GameActivity game) {
		// Tapping the empty slot spends a round, and from round 9 or 19 that round brings the
		// fighter dialog.
		tap(game.findViewById(R.id.button_object10));
		// Confirming the fighter opens the preparation dialog, which then becomes the latest
		// dialog.
		tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_alert_fight_ok));
		AlertDialog preparation = ShadowAlertDialog.getLatestAlertDialog();
		((Spinner) preparation.findViewById(R.id.spinnerAttack)).setSelection(3); // Stone
		// Confirming the choice starts FightActivity for a result.
		press(AlertDialog.BUTTON_POSITIVE);
		// The caller keeps this request, so a fight result can later be delivered to the board
		// under it.
		return shadowOf(game).getNextStartedActivityForResult();
	}

	/**
	 * Skips the board. Fighter -2 is the first fighter, and the four ids pick the objects each
	 * side attacks and defends with; those objects decide how many dice each side rolls.
	 */
	private static FightActivity fight(int myAttack, int myDefend, int fighterAttack, int fighterDefend) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FightActivity.class)
				.putExtra("idFighter", -2).putExtra("idMyObjectAttack", myAttack).putExtra("idMyObjectDefend", myDefend)
				.putExtra("idFighterObjectAttack", fighterAttack).putExtra("idFighterObjectDefend", fighterDefend);
		return Robolectric.buildActivity(FightActivity.class, intent).setup().get();
	}

	/**
	 * Reads the text of any TextView, including Buttons.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void roundTenBringsTheFighterThenTheChoiceThenTheFightScreen() {
		// The game is loaded at round 9, so a single tap reaches the round 10 fight.
		GameActivity game = Robolectric.buildActivity(GameActivity.class, savedGame(9)).setup().get();
		tap(game.findViewById(R.id.button_object10));
		// The round counter already reads 10 while the fighter dialog is still open.
		assertEquals("ROUND 10", text(game, R.id.textround));
		AlertDialog fighter = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Killy", ((Button) fighter.findViewById(R.id.button_alert_fighter)).getText().toString());
		tap(fighter.findViewById(R.id.button_alert_fight_ok));
		AlertDialog preparation = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.fight_preparation_title), message(preparation));
		((Spinner) preparation.findViewById(R.id.spinnerAttack)).setSelection(3);
		press(AlertDialog.BUTTON_POSITIVE);

		// The fight is started for a result, so its outcome comes back to the board and not as a
		// new screen.
		IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(FightActivity.class.getName(), started.intent.getComponent().getClassName());
		Bundle extras = started.intent.getExtras();
		// Spinner index 3 is the fourth catalogue entry, id 4. The defence spinner is left on its
		// first entry, id 0.
		assertEquals(4, extras.getInt("idMyObjectAttack"));
		assertEquals(0, extras.getInt("idMyObjectDefend"));
		assertEquals(-2, extras.getInt("idFighter"));
		// For this round the fighter attacks with object 22 and defends with object 4.
		assertEquals(22, extras.getInt("idFighterObjectAttack"));
		assertEquals(4, extras.getInt("idFighterObjectDefend"));
	}

	@Test
	public void theFightPlaysThreeRoundsAndTwoWonRoundsMakeAVictory() {
		// Each tap of the attack button plays one round and writes that round's winner into its
		// own cell.
		FightActivity fight = fight(4, 0, 22, 4);
		assertEquals("Killy", text(fight, R.id.TextViewFighter));
		assertEquals("Stone", text(fight, R.id.button_you_object_attack));
		int[] winners = {R.id.textViewT1, R.id.textViewT2, R.id.textViewT3};
		int won = 0;
		for (int round = 0; round < 3; round++) {
			// A cell stays blank until its round is played, so the cells fill in order.
			assertEquals("", text(fight, winners[round]));
			tap(fight.findViewById(R.id.button_attack));
			String winner = text(fight, winners[round]);
			assertTrue(winner, winner.equals("You") || winner.equals("Killy"));
			won += winner.equals("You") ? 1 : 0;
		}
		// The third round's defence cell is drawn after the third tap, and the button's label has
		// changed.
		assertEquals(2, text(fight, R.id.textViewD3).length());
		assertEquals("Continue", text(fight, R.id.button_attack));
		// A fourth tap on the same button, now reading Continue, ends the fight and opens the
		// outcome dialog.
		tap(fight.findViewById(R.id.button_attack));
		// Two or three won rounds out of three count as a victory; for example, winning rounds 1
		// and 3 gives won = 2.
		assertEquals(fight.getString(won >= 2 ? R.string.fight_victory : R.string.fight_defeat),
				message(press(AlertDialog.BUTTON_POSITIVE)));
		// RESULT_OK is returned after a defeat too, and only the VICTOIRE extra tells the two
		// apart.
		assertEquals(Activity.RESULT_OK, shadowOf(fight).getResultCode());
		assertEquals(won >= 2, shadowOf(fight).getResultIntent().getBooleanExtra("VICTOIRE", false));
	}

	@Test
	public void theDieGivesEachFaceAsOften() {
		// These are the attack and defence cells of all three rounds, two per side per round, so
		// each fight gives 12 rolls.
		int[] cells = {R.id.text_view_a1, R.id.textViewA1b, R.id.textViewD1, R.id.textViewD1b,
				R.id.textViewA2, R.id.textViewA2b, R.id.textViewD2, R.id.textViewD2b,
				R.id.textViewA3, R.id.textViewA3b, R.id.textViewD3, R.id.textViewD3b};
		// Seven places let a face value index the array directly; index 0 counts any cell that
		// reads 0.
		int[] faces = new int[7];
		for (int fights = 0; fights < 100; fights++) {
			FightActivity fight = fight(0, 0, 0, 0); // water is 1/1: each cell shows one die
			for (int round = 0; round < 3; round++) {
				tap(fight.findViewById(R.id.button_attack));
			}
			for (int cell : cells) {
				// parseInt throws if a cell holds more than one number or none, so this also
				// checks that each cell shows a single die.
				faces[Integer.parseInt(text(fight, cell).trim())]++;
			}
		}
		// 1200 rolls: a fair die shows 1 or 6 about 400 times, one that favours 2 to 5 about 240
		assertEquals(0, faces[0]);
		// The bound of 320 lies halfway between 240 and 400.
		assertTrue(Arrays.toString(faces), faces[1] + faces[6] > 320);
	}

	@Test
	public void aVictoryBringsTheSavePromptAndYesStoresTheGame() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class, savedGame(9)).setup().get();
		// The board's fight request is kept, so the result of the separately built fight below can
		// be delivered under it.
		IntentForResult started = fightFrom(game);
		FightActivity fight = fight(4, 0, EMPTY, EMPTY); // the fighter rolls nothing: every round is won
		// Three rounds plus Continue take four taps.
		for (int click = 0; click < 4; click++) {
			tap(fight.findViewById(R.id.button_attack));
		}
		assertEquals(fight.getString(R.string.fight_victory), message(press(AlertDialog.BUTTON_POSITIVE)));
		// Delivering the result to the board's own request makes the board react as it would after
		// a real fight.
		shadowOf(game).receiveResult(started.intent, shadowOf(fight).getResultCode(), shadowOf(fight).getResultIntent());

		// After a victory the board asks whether to save, and the positive answer writes one row.
		assertEquals(game.getString(R.string.alertmessage_save), message(press(AlertDialog.BUTTON_POSITIVE)));
		MyDBAdapter db = new MyDBAdapter(game);
		db.open();
		Cursor saved = db.getAllPartiesCursor();
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		// The round saved is the fight round, 10, not the round 9 that was loaded.
		assertEquals(10, saved.getInt(MyDBAdapter.COLUMN_ROUND));
		assertEquals(0, saved.getInt(MyDBAdapter.COLUMN_IDOBJECT1));
		assertEquals(23, saved.getInt(MyDBAdapter.COLUMN_IDOBJECT9));
		// Slot 10 was empty when the game loaded and holds an object by the time of the save.
		assertTrue(saved.getInt(MyDBAdapter.COLUMN_IDOBJECT10) >= 0);
		// The catalogue is stored as its ids joined by dashes, in order.
		assertEquals("0-2-3-4-6-13-17-21-23", saved.getString(MyDBAdapter.COLUMN_CATALOG));
		saved.close();
		db.close();
	}

	@Test
	public void theRoundTwentyVictoryAlsoAsksForARating() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class, savedGame(19)).setup().get();
		IntentForResult started = fightFrom(game);
		// No fight screen is built: a victory result is sent straight to the board at round 20.
		shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("VICTOIRE", true));
		AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.popup_please_note_title), shadowOf(rating).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		// The rating dialog's positive button opens the game's store page.
		assertEquals("market://details?id=com.zenvaren.alchemywar", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void afterADefeatTryAgainRestartsTheBoardAsStartedAndTheOtherButtonLeaves() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class, savedGame(9)).setup().get();
		IntentForResult started = fightFrom(game);
		FightActivity fight = fight(EMPTY, EMPTY, 22, 4); // the player rolls nothing: every round is lost
		for (int click = 0; click < 4; click++) {
			tap(fight.findViewById(R.id.button_attack));
		}
		// The negative button on the defeat dialog chooses to try again.
		assertEquals(fight.getString(R.string.fight_defeat), message(press(AlertDialog.BUTTON_NEGATIVE)));
		// Takes the FightActivity launch off the queue, so the next read sees only what the board
		// starts after the result.
		shadowOf(game).getNextStartedActivity();
		shadowOf(game).receiveResult(started.intent, shadowOf(fight).getResultCode(), shadowOf(fight).getResultIntent());
		assertTrue(game.isFinishing());
		Intent again = shadowOf(game).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
		// The board restarts at the round it was loaded with, 9, not at the fight round.
		assertEquals(9, again.getIntExtra("LOADROUND", 0));

		GameActivity other = Robolectric.buildActivity(GameActivity.class, savedGame(9)).setup().get();
		started = fightFrom(other);
		shadowOf(other).getNextStartedActivity();
		shadowOf(other).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().putExtra("VICTOIRE", false).putExtra("TRYAGAIN", false));
		assertTrue(other.isFinishing());
		assertNull(shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void backInAFightAsksBeforeLeaving() {
		GameTest.assertBackAsksBeforeLeaving(fight(4, 0, 22, 4));
	}
}
