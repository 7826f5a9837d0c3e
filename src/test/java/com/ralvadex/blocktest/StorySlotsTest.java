/*
 * Walks the story-slot menus by scripted taps, starting from a temporary save path whose file is
 * deleted first so the game starts with no slots. The slot menu image name lists the filled slots,
 * for example 12C once both exist. The test creates slots 1 and 2, continues slot 2, cancels and
 * then confirms deleting slot 1, and finally deletes slot 2. After each deletion the text from
 * savedBlock must hold the matching levels and tutorial flag.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
public class StorySlotsTest {
	@Test
	public void createContinueAndDeleteSlotsAndTheSaveKeepsThem() throws Exception {
		PlayGame game = new PlayGame();
		File save = File.createTempFile("blockwarrior", ".txt");
		save.delete();
		game.toStartScreen(16, save);
		// No slot: create slot 1, back, then create slot 2
		game.run("tap 280 110; tap 290 120");
		assertEquals("./Menu Images/StoryModeMenu.png", Mini.field[1][1].GetImage());
		game.run("tap 200 240");
		assertEquals(5, Menu.CurrentMenu);
		// Creating a slot makes it the current file and starts it at level 1.
		assertEquals(1, Player.CurrentFile);
		assertEquals(1, Player.CurrentLevel);
		game.run("tap 30 20");
		assertEquals("./Menu Images/StoryModeMenu1C.png", Mini.field[1][1].GetImage());
		game.run("tap 380 240; tap 30 20");
		assertEquals("./Menu Images/StoryModeMenu12C.png", Mini.field[1][1].GetImage());

		// Continue slot 2, back, then delete slot 1: "no" keeps it, "yes" empties it.
		game.run("tap 380 220");
		assertEquals(2, Player.CurrentFile);
		game.run("tap 30 20; tap 190 285");
		// Menu 8 is the confirm step reached by the tap at 190 285: the tap at 290 175 returns
		// with both slots kept, and 290 110 deletes.
		assertEquals(8, Menu.CurrentMenu);
		game.run("tap 290 175");
		assertEquals("./Menu Images/StoryModeMenu12C.png", Mini.field[1][1].GetImage());
		game.run("tap 190 285; tap 290 110");
		assertEquals(2, Menu.CurrentMenu);
		assertEquals("./Menu Images/StoryModeMenu2C.png", Mini.field[1][1].GetImage());
		String block = game.savedBlock();
		// The emptied slot 1 is written with level 0, while slot 2 keeps level 1.
		assertTrue(block.contains("Save1Level = 0") && block.contains("Save2Level = 1"));

		// Deleting the last slot clears the tutorial flag.
		Player.setTutorial(true);
		game.run("tap 380 285; tap 290 110");
		assertEquals("./Menu Images/StoryModeMenu.png", Mini.field[1][1].GetImage());
		assertFalse(Player.getTutorial());
		assertTrue(game.savedBlock().contains("Tutorial = false"));
	}
}
