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
public class FailureTest {
	private final PlayGame game = new PlayGame();

	// The earlier lives are skipped: the player is on the last one, with 1 HP, and meets a triangle.
	private void loseTheLastLife() throws Exception {
		assertTrue(game.untilInPlay(15000));
		Player.lives = 0;
		Player.HP = 1;
		game.meetEnemy(40000);
		assertTrue(FieldGeneration.FailedMisson);
		assertEquals(12, Menu.CurrentMenu);
		assertEquals("./Menu Images/FailA1.PNG", Mini.field[1][1].GetImage());
	}

	@Test
	public void losingEveryLifeShowsTheFailureResultsThenRetryWhatWasLostOrBack() throws Exception {
		// At story level 6 every mission is a replay.
		game.toStartScreen(16, PlayGame.storySave(6, 10, 1));
		// main menu, story mode, continue slot 1, chapter 1, mission 2
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135");
		loseTheLastLife();
		game.run("tap 400 270");
		assertTrue(game.untilInPlay(15000));
		assertEquals(2, FieldGeneration.MissionID);
		assertEquals(1, FieldGeneration.StageNum);
		assertEquals(3, Player.lives);
		loseTheLastLife();
		game.run("tap 170 270");
		assertEquals(6, Menu.CurrentMenu);
		assertEquals(6, Player.CurrentLevel);

		// chapter select, survival, distance survival: pushed out standing still, then Retry
		game.run("tap 30 20; tap 290 210; tap 290 210");
		assertTrue(game.untilInPlay(15000));
		assertTrue(game.until(() -> FieldGeneration.FailedMisson, 60000));
		game.run("tap 400 270");
		assertTrue(game.untilInPlay(15000));
		assertEquals(-3, FieldGeneration.MissionID);
	}
}
