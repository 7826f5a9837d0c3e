/*
 * Plays mission 4 from a story-level-4 save with a memory class of 64. For stages 1 to 3 it keeps
 * only the nearest enemy, kills it and holds Right until the stage number changes. Stage 4 starts
 * with the TriangleKing, and killing it completes the mission.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissionFourTest {
	@Test
	public void soldiersThenTheKingOverFourStages() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(64, PlayGame.storySave(4, 50, 9));
		// main menu, story mode, continue slot 1, chapter 1, mission 4
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 245");
		for(int stage = 1; stage <= 3; stage++){
			assertTrue(game.untilInPlay(15000));
			assertEquals(4, FieldGeneration.MissionID);
			assertEquals(stage, FieldGeneration.StageNum);
			// skipToLastEnemy adds one to Kills for each enemy it removes, so the final tally
			// includes them.
			PlayGame.skipToLastEnemy();
			assertTrue(game.killOne(40000));
			// Key 39 is Right; it is repeated in 120 ms steps until StageNum moves on.
			while(FieldGeneration.StageNum == stage){game.run("key 39; wait 120");}
		}
		assertTrue(game.untilInPlay(15000));
		assertEquals(4, FieldGeneration.StageNum);
		assertEquals("TriangleKing", NpcHandler.npcs[0].getType());
		assertTrue(game.killOne(60000));
		assertTrue(game.until(() -> FieldGeneration.CompletedMisson, 2000));
		// Thirteen is every removed enemy plus the four killed, summed over all four stages.
		assertEquals(13, FieldGeneration.Kills);
	}
}
