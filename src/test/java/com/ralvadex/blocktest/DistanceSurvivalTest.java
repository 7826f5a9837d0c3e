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
public class DistanceSurvivalTest {
	@Test
	public void theScrollPushesThePlayerOutAndTheDistanceIsKept() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.storySave(6, 10, 1));
		// main menu, story mode, continue slot 1, survival, distance survival
		game.run("tap 280 110; tap 290 120; tap 190 220; tap 290 210; tap 290 210");
		assertTrue(game.untilInPlay(15000));
		assertEquals(-3, FieldGeneration.MissionID);
		assertTrue(game.until(() -> StageScroll.Scrolling, 5000));

		// Standing still, the player is pushed to the left edge.
		assertTrue(game.until(() -> FieldGeneration.FailedMisson, 60000));
		int distance = Player.getSurivial2(1);
		assertTrue(distance >= 15);
		game.run("tap 170 270");
		// chapter list, chapter select, story slots, main menu, records, distance records
		game.run("tap 30 20; tap 30 20; tap 30 20; tap 290 190; tap 290 180");
		assertEquals(23, Menu.CurrentMenu);
		assertEquals("./Game Images/Records/RecordsDistanceC10+.png", Mini.field[1][3].GetImage());
	}
}
