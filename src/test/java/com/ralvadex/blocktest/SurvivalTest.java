package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurvivalTest {
	private final PlayGame game = new PlayGame();

	private void dieAndGoBack() throws Exception {
		Player.lives = 0;
		Player.HP = 1;
		game.meetEnemy(40000);
		assertTrue(FieldGeneration.FailedMisson);
		game.run("tap 170 270");
		assertEquals(6, Menu.CurrentMenu);
	}

	@Test
	public void wavesPickupsAndTheBestKillsPerDifficultyOnTheRecords() throws Exception {
		File save = PlayGame.storySave(1, 50, 9);
		game.toStartScreen(16, save);
		// main menu, story mode, continue slot 1, survival, normal
		game.run("tap 280 110; tap 290 120; tap 190 220; tap 290 210; tap 290 120; tap 290 170");
		assertTrue(game.untilInPlay(15000));
		assertTrue(FieldGeneration.surival);
		assertTrue(game.until(() -> NpcHandler.npcs[3] != null, 5000));

		// The 20th kill brings a potion, the 30th a +5 over the floor. Each is made with the last
		// enemy standing, so no second kill in the same pass steps over the milestone.
		PlayGame.skipToLastEnemy();
		FieldGeneration.Kills = 19;
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> Mini.field[8][9].GetImage().equals("./Game Images/Misc/HpPot.png") || Mini.field[31][9].GetImage().equals("./Game Images/Misc/HpPot.png"), 3000));
		PlayGame.skipToLastEnemy();
		FieldGeneration.Kills = 29;
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> Mini.field[19][11].GetImage().equals("./Game Images/Misc/+5.png"), 3000));
		int exp = Player.CurrentExp + 10 * Player.CurrentExpLevel;
		while(Player.absx != 19){game.run(Player.absx < 19 ? "key 39; wait 150" : "key 37; wait 150");}
		game.until(() -> !PlayerHandler.isjumping, 2000);
		game.run("key 38");
		assertTrue(game.until(() -> Player.CurrentExp + 10 * Player.CurrentExpLevel >= exp + 5, 3000));
		dieAndGoBack();
		assertEquals(30, Player.CurrentSurvial);

		// chapter select, survival, hard: one life
		game.run("tap 30 20; tap 290 210; tap 290 120; tap 290 250");
		assertTrue(game.untilInPlay(15000));
		assertEquals("hard", FieldGeneration.surivalDiff);
		FieldGeneration.Kills = 7;
		dieAndGoBack();

		// chapter select, story slots, main menu, records, survival records
		game.run("tap 30 20; tap 30 20; tap 30 20; tap 290 190; tap 290 100");
		assertEquals(4, Menu.CurrentMenu);
		assertEquals("./Game Images/Records/RecordsC30+.png", Mini.field[1][3].GetImage());
		assertEquals("./Game Images/Records/RecordsD7.png", Mini.field[1][4].GetImage());
		String saved = game.savedBlock();
		assertTrue(saved.contains("Save1Survial = 30") && saved.contains("Save1SurvialH = 7"));
	}
}
