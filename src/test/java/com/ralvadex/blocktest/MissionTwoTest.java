/*
 * Plays mission 2's three stages from a story-level-2 save. Each stage is emptied down to one
 * enemy with skipToLastEnemy and that enemy is killed. Stage 1 then waits for the exit arrow
 * before walking right. Stage 2's exit sits on a ledge, so the player walks to column 35, jumps
 * with key 38 and keeps stepping right while in the air. The last kill on stage 3 completes the
 * mission.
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
public class MissionTwoTest {
	@Test
	public void threeStagesThroughTheirExitsToTwelveKills() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.storySave(2, 50, 9));
		// main menu, story mode, continue slot 1, chapter 1, mission 2
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135");
		assertTrue(game.untilInPlay(15000));
		assertEquals(2, FieldGeneration.MissionID);
		assertEquals(1, FieldGeneration.StageNum);

		PlayGame.skipToLastEnemy();
		assertTrue(game.killOne(30000));
		// After the last kill, cell 38,14 shows the right arrow; Right is only sent once it does.
		assertTrue(game.until(() -> Mini.field[38][14].GetImage().equals("./Game Images/Misc/ArrowR.gif"), 2000));
		while(FieldGeneration.StageNum == 1){game.run("key 39; wait 120");}
		assertTrue(game.untilInPlay(15000));
		assertEquals(2, FieldGeneration.StageNum);

		PlayGame.skipToLastEnemy();
		assertTrue(game.killOne(30000));
		// The exit is on the ledge: jump from the floor beside it.
		while(Player.absx < 35){game.run("key 39; wait 120");}
		// Waiting for isjumping to clear keeps the Up key from being sent in the middle of an
		// earlier jump.
		game.until(() -> !PlayerHandler.isjumping, 2000);
		game.run("key 38");
		// A smaller absy is higher, so reaching row 12 or less means the jump has lifted the
		// player to the ledge.
		assertTrue(game.until(() -> Player.absy <= 12, 3000));
		// Stepping stops at column 38 or as soon as the stage changes, whichever comes first.
		while(FieldGeneration.StageNum == 2 && Player.absx < 38){game.run("key 39; wait 150");}
		assertTrue(game.until(() -> FieldGeneration.StageNum == 3, 3000));
		assertTrue(game.untilInPlay(15000));
		assertEquals(3, FieldGeneration.StageNum);

		PlayGame.skipToLastEnemy();
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> FieldGeneration.CompletedMisson, 2000));
		// Twelve counts the skipped enemies plus the three killed, one on each stage.
		assertEquals(12, FieldGeneration.Kills);
	}
}
