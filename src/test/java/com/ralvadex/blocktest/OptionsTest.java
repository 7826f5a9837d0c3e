/*
 * Checks the options screen against a save path that holds no file, so the game starts without a
 * save. Taps switch sound off and on, and touch on and off. Each switch takes effect at once, and
 * savedBlock reads the app's save back through that same path.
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
public class OptionsTest {
	@Test
	public void soundAndTouchSwitchAtOnceAndAreSaved() throws Exception {
		PlayGame game = new PlayGame();
		File save = File.createTempFile("blockwarrior", ".txt");
		// Deleting the file makes launch skip the copy, while finish can still write the app's
		// save to this path.
		save.delete();
		game.toStartScreen(16, save);
		game.run("tap 280 110; tap 290 260");
		assertEquals(3, Menu.CurrentMenu);
		assertEquals("./Menu Images/OptionsD.png", Mini.field[1][1].GetImage());
		assertTrue(Mini.mp1.isPlaying());
		game.run("tap 370 110");
		// Turning sound off sets the music player to null instead of pausing it, and turning sound
		// back on plays music again.
		assertNull(Mini.mp1);
		assertFalse(Player.getSound());
		game.run("tap 240 110");
		assertTrue(Player.getSound());
		assertTrue(Mini.mp1.isPlaying());
		game.run("tap 440 180");
		assertTrue(PlayerHandler.getTouch());
		// savedBlock returns only the newest [Player] block, so this reads the state this tap just
		// saved.
		assertTrue(game.savedBlock().contains("Touch = true"));
		game.run("tap 290 180");
		assertFalse(PlayerHandler.getTouch());
		String saved = game.savedBlock();
		assertTrue(saved.contains("Touch = false") && saved.contains("Sound = true"));
	}
}
