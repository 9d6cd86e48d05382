/*
 * Checks the saved-games screen against rows written directly with MyDBAdapter. The screen lists
 * games newest first and shows only ten. Games with equal rounds are numbered, a chosen game loads
 * into the board as saved, and a game can be deleted. Each test writes its rows before building
 * LoadActivity, since the screen reads the database when it is created.
 */
package com.zenvaren.alchemywar;

import static com.zenvaren.alchemywar.FightTest.text;
import static com.zenvaren.alchemywar.GameTest.message;
import static com.zenvaren.alchemywar.GameTest.press;
import static com.zenvaren.alchemywar.GameTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {

	/**
	 * The adapter is opened and closed around each use.
	 */
	private final MyDBAdapter db = new MyDBAdapter(RuntimeEnvironment.getApplication());

	/** Saves a game as GameActivity does after a won fight. */
	private void save(int round, Integer... slots) {
		ArrayList<GameObject> catalogue = new ArrayList<GameObject>();
		for (int id : slots) {
			// Only the ids differ between slots: each slot becomes an object with the given id and
			// the same name, colour and dice.
			catalogue.add(new GameObject(id, "", "#000000", 0, 0, 0));
		}
		db.open();
		// The discovered list includes id 10, so a loaded game can show the Stone skipping slot.
		db.insertPartie(round, catalogue, new ArrayList<Integer>(Arrays.asList(0, 2, 3, 4, 6, 13, 17, 21, 23, 10)));
		db.close();
	}

	@Test
	public void savedGamesAreListedNewestFirstAndLoadOpensTheBoardAsSaved() {
		save(10, 0, 2, 3, 4, 6, 13, 17, 21, 23, -1);
		// The later save is the newest. It takes the top button under the last-game label, and the
		// older one is numbered below it.
		save(20, 10, 2, 3, -1, 6, 13, 17, 21, 23, 4);
		LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
		assertEquals(load.getString(R.string.load_last_game), text(load, R.id.button_1));
		assertEquals("Round 10 - Game 1", text(load, R.id.button_2));
		// With only two saves, the third button is hidden.
		assertEquals(View.GONE, load.findViewById(R.id.button_3).getVisibility());

		tap(load.findViewById(R.id.button_1));
		// The negative button in the game's dialog loads it. The load screen then finishes and
		// starts the board.
		assertEquals(load.getString(R.string.load_popup_title), message(press(AlertDialog.BUTTON_NEGATIVE)));
		assertTrue(load.isFinishing());
		Intent saved = shadowOf(load).getNextStartedActivity();
		GameActivity game = Robolectric.buildActivity(GameActivity.class, saved).setup().get();
		assertEquals("ROUND 20", ((TextView) game.findViewById(R.id.textround)).getText().toString());
		// Saved ids come back in their slots: 10 is Stone skipping, -1 is empty and 4 is Stone.
		assertEquals("Stone skipping", ((Button) game.findViewById(R.id.button_object1)).getText().toString());
		assertEquals("empty", ((Button) game.findViewById(R.id.button_object4)).getText().toString());
		assertEquals("Stone", ((Button) game.findViewById(R.id.button_object10)).getText().toString());
		tap(game.findViewById(R.id.button_alldiscovered));
		// The discovered list reaches the catalogue intent as saved, in the same order.
		assertEquals(Arrays.asList(0, 2, 3, 4, 6, 13, 17, 21, 23, 10),
				shadowOf(game).getNextStartedActivity().getIntegerArrayListExtra("Catalog"));
	}

	@Test
	public void onlyTheTenNewestGamesAreListedAndEqualRoundsAreNumbered() {
		for (int game = 0; game < 11; game++) {
			// Two saves at round 5 are followed by nine at round 7. Only the ten newest are
			// listed: nine at round 7, then the later round 5 save, while the first save is left
			// out.
			save(game < 2 ? 5 : 7, 0, 2, 3, 4, 6, 13, 17, 21, 23, -1);
		}
		LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
		// Within each round, numbering follows list order. Button 1 is round 7's game 1, so button
		// 2 is game 2, and the one round 5 game listed is game 1.
		assertEquals("Round 7 - Game 2", text(load, R.id.button_2));
		assertEquals("Round 7 - Game 9", text(load, R.id.button_9));
		assertEquals("Round 5 - Game 1", text(load, R.id.button_10));
	}

	@Test
	public void deleteRemovesTheSavedGame() {
		save(10, 0, 2, 3, 4, 6, 13, 17, 21, 23, -1);
		LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
		tap(load.findViewById(R.id.button_1));
		// The positive button deletes the game: its button is hidden, and the table is left empty.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(View.GONE, load.findViewById(R.id.button_1).getVisibility());
		db.open();
		assertEquals(0, db.getAllPartiesCursor().getCount());
		db.close();
	}
}
