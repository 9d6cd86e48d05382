/*
 * Checks the rules in Utils directly, with a built GameActivity as the context it reads objects
 * from. It covers three rules. A recipe gives the same result in either order. A random draw never
 * adds a third copy of an object. Each fight round has its own fighter, and other rounds fall back
 * to the first fighter.
 */
package com.zenvaren.alchemywar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

	@Test
	public void aRecipeGivesTheSameResultInBothOrders() {
		// Water (0) with Stone (4) gives 10 in either order, Stone with Stone gives 11, and Water
		// with Iron (3) gives -1, meaning no recipe.
		assertEquals(10, Utils.mixer(0, 4));
		assertEquals(10, Utils.mixer(4, 0));
		assertEquals(11, Utils.mixer(4, 4));
		assertEquals(-1, Utils.mixer(0, 3));
		assertEquals(-1, Utils.mixer(3, 0));
	}

	@Test
	public void aRandomObjectIsNeverTheThirdOfItsKind() {
		// The board holds two copies of each of eight base ids, and 23 appears not at all. Because
		// no draw may add a third copy, every one of the 50 draws must return 23.
		ArrayList<GameObject> board = new ArrayList<GameObject>();
		for (int id : new int[] {0, 2, 3, 4, 6, 13, 17, 21}) {
			board.add(Utils.getGameObjectAfterMix(id, game));
			board.add(Utils.getGameObjectAfterMix(id, game));
		}
		for (int draw = 0; draw < 50; draw++) {
			assertEquals(23, Utils.getRandomGameObject(board, game).getId());
		}
	}

	@Test
	public void eachFightRoundHasItsOwnFighterAndOtherLevelsFallBack() {
		int[] fightRounds = {10, 20, 35, 55, 75, 100, 130, 165, 200, 235, 270, 300, 350, 400, 440, 485, 550, 645, 760, 890};
		for (int level = 0; level < fightRounds.length; level++) {
			// Fighter ids count down from -2, one per fight level: round 10 is -2 and round 890 is
			// -21.
			assertEquals(-2 - level, Utils.getGameFighter(fightRounds[level], game).getId());
		}
		assertEquals(11, Utils.getGameFighterAttack(20, game).getId());
		assertEquals(8, Utils.getGameFighterDefend(20, game).getId());
		// Round 11 is not a fight round, so it falls back to fighter -2, with objects 22 and 1.
		assertEquals(-2, Utils.getGameFighter(11, game).getId());
		assertEquals(22, Utils.getGameFighterAttack(11, game).getId());
		assertEquals(1, Utils.getGameFighterDefend(11, game).getId());
	}
}
