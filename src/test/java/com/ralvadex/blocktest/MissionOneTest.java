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
public class MissionOneTest {
	@Test
	public void cutSceneThenThreeTrianglesThenResultsAndNextMission() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, null);
		// main menu, story mode, new slot 1, chapter 1, mission 1, skip the tutorial
		game.run("tap 280 110; tap 290 120; tap 200 240; tap 290 100; tap 290 80; tap 290 240");
		assertTrue(Mini.field[1][1].GetImage().startsWith("./Game Images/CutScenes/Slide"));
		assertTrue(game.untilInPlay(30000));
		assertEquals(1, FieldGeneration.MissionID);

		// The first two kills are skipped; the nearest triangle, wherever it has wandered, is the third.
		PlayGame.skipToLastEnemy();
		assertTrue(game.killOne(40000));
		assertTrue(game.until(() -> FieldGeneration.CompletedMisson, 5000));
		assertEquals(3, FieldGeneration.Kills);
		// 1 XP for the kill and 10 for the mission: level 2 with 1 left over and a coin
		game.until(() -> Player.CurrentExpLevel == 2, 2000);
		assertEquals(2, Player.CurrentExpLevel);
		assertEquals(1, Player.CurrentExp);
		assertEquals(1, Player.CurrentCoins);

		game.run("tap 280 160; tap 280 160");
		assertEquals(12, Menu.CurrentMenu);
		assertEquals("./Menu Images/SucA1.PNG", Mini.field[1][1].GetImage());
		game.run("tap 400 270");
		assertEquals(2, Player.CurrentLevel);
		assertTrue(game.until(() -> Mini.PlayingStage, 10000));
		assertEquals(2, FieldGeneration.MissionID);
	}
}
