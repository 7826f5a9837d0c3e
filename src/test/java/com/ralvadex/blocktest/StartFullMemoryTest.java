package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1469dp-h900dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFullMemoryTest {
	@Test
	public void everyListedImageLoadsAndTheIntroReachesTheStartScreen() throws Exception {
		PlayGame game = new PlayGame();
		game.launch(64, null);
		game.run("play; wait 15000");

		assertFalse(GameScreen.conserveMem);
		assertEquals(815, Mini.imagearraylength);
		for(int i = 0; i < Mini.imagearraylength; i++){
			assertNotNull(Mini.Imagearray[i], GameScreen.Parts[i]);
		}
		assertEquals(0, Menu.CurrentMenu);
		assertEquals("./Menu Images/StartScreen.gif", Mini.field[1][1].GetImage());

		// This 1469x900 phone rounds the scale up to 3, so the board is wider than the screen:
		// it is centred, reaching the left edge, and taps land where they are aimed.
		assertEquals(3, GameScreen.scaleX, 0);
		game.frame.eraseColor(Color.TRANSPARENT);
		game.run("wait 100");
		assertNotEquals(0, Color.alpha(game.frame.getPixel(5, 300)));
		game.run("tap 280 110; tap 150 120");
		assertEquals(2, Menu.CurrentMenu);
	}
}
