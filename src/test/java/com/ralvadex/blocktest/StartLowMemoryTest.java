/*
 * Launches the game in a landscape Robolectric screen with native graphics, runs the intro with a
 * 15000 wait, and checks the static state it leaves: low-memory mode, menu 0 showing the start GIF
 * full screen, and music playing. One tap must then switch to menu 1 with the main menu picture in
 * both the field and the screen array.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLowMemoryTest {
	@Test
	public void introEndsOnTheStartScreenWithMusicAndATapOpensTheMainMenu() throws Exception {
		PlayGame game = new PlayGame();
		game.launch(16, null);
		game.run("play; wait 15000");

		assertTrue(GameScreen.conserveMem);
		assertEquals(0, Menu.CurrentMenu);
		// The start screen is GIF 0, drawn full screen.
		assertEquals("./Menu Images/StartScreen.gif", Mini.field[1][1].GetImage());
		assertTrue(GameScreen.GifScreenArrayB[0][0]);
		assertEquals(0, GameScreen.GifScreenArrayN[0][0]);
		assertTrue(Mini.mp1.isPlaying());
		// Menus are loaded from MenuImages.txt.
		assertEquals(0, GameScreen.lastImage);
		assertEquals(407, Mini.imagearraylengthM);

		game.run("tap 280 110");
		assertEquals(1, Menu.CurrentMenu);
		assertEquals("./Menu Images/MainMenu.png", Mini.field[1][1].GetImage());
		assertNotNull(GameScreen.ScreenArray[0][0]);
		// The screen cell must hold the same Parts entry that Screen.getImage finds for the main
		// menu path.
		assertEquals(GameScreen.Parts[Screen.getImage("./Menu Images/MainMenu.png")], GameScreen.ScreenArray[0][0]);
	}
}
