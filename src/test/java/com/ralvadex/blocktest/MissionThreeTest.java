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
public class MissionThreeTest {
	@Test
	public void wavesRefillUntilTwentyKills() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.storySave(3, 50, 9));
		// main menu, story mode, continue slot 1, chapter 1, mission 3
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 190");
		assertTrue(game.untilInPlay(15000));
		assertEquals(3, FieldGeneration.MissionID);
		assertTrue(game.until(() -> FieldGeneration.SpawnPool == 16, 5000));

		// A kill lets the next enemy of the wave in.
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> FieldGeneration.SpawnPool < 16, 5000));

		// Skip to the last enemy of the last wave.
		FieldGeneration.SpawnPool = 0;
		PlayGame.skipToLastEnemy();
		FieldGeneration.Kills = 19;
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> FieldGeneration.CompletedMisson, 2000));
		assertEquals(20, FieldGeneration.Kills);
	}
}
