/*
 * Plays the tutorial from a fresh save: a new slot 1, chapter 1, mission 1, the tutorial option,
 * then six page taps before play starts at part 1. The left key, the right key, a tap at 420 315,
 * climbing the ledge from column 20 and one kill each raise TutorialPart by one, up to 6. Two taps
 * then end it. The tutorial flag is set, a cut-scene slide shows, and the save is written with the
 * flag true and the [end] marker last.
 */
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
public class TutorialTest {
	@Test
	public void pagesThenSixPartsThenAClickSavesItAndStartsMissionOne() throws Exception {
		PlayGame game = new PlayGame();
		File save = File.createTempFile("blockwarrior", ".txt");
		save.delete();
		game.toStartScreen(16, save);
		// main menu, story mode, new slot 1, chapter 1, mission 1, tutorial, six pages
		game.run("tap 280 110; tap 290 120; tap 200 240; tap 290 100; tap 290 80; tap 290 170");
		// Menu 15 is the page screen that the six following taps at 290 170 go through.
		assertEquals(15, Menu.CurrentMenu);
		game.run("tap 290 170; tap 290 170; tap 290 170; tap 290 170; tap 290 170; tap 290 170");
		assertTrue(game.untilInPlay(15000));
		assertEquals(1, FieldGeneration.TutorialPart);

		game.run("key 37; wait 200");
		assertEquals(2, FieldGeneration.TutorialPart);
		game.run("key 39; wait 200");
		assertEquals(3, FieldGeneration.TutorialPart);
		game.run("tap 420 315");
		assertEquals(4, FieldGeneration.TutorialPart);
		game.until(() -> Player.absy == 16 && !PlayerHandler.isjumping, 3000);

		// Beside the ledge, jump and step onto it.
		while(Player.absx < 20){game.run("key 39; wait 150");}
		game.run("key 38");
		assertTrue(game.until(() -> Player.absy <= 11, 3000));
		game.run("key 39");
		assertTrue(game.until(() -> FieldGeneration.TutorialPart == 5, 3000));
		// On the ledge the player stands at row 12, four rows above the floor row 16.
		assertEquals(12, Player.absy);

		// Back down to the floor and at the triangle.
		game.run("key 37");
		game.until(() -> Player.absy == 16, 3000);
		assertTrue(game.killOne(40000));
		assertTrue(game.until(() -> FieldGeneration.TutorialPart == 6, 2000));
		game.run("tap 280 160; tap 280 160");
		assertTrue(Player.getTutorial());
		assertTrue(Mini.field[1][1].GetImage().startsWith("./Game Images/CutScenes/Slide"));
		String saved = game.savedBlock();
		assertTrue(saved.trim().endsWith("[end]"));
		assertTrue(saved.contains("Tutorial = true"));
	}
}
