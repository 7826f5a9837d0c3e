package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
	@Test
	public void leavingPausesPlayAndMusicAndWithSoundOffNothingFails() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.saveWith("Tutorial = true", "Save1Level = 2", "Save1Hp = 50", "Save1ExpLevel = 1", "Save1MaxHit = 9", "Save1Speed = 1"));
		game.run("tap 280 110; tap 290 120; tap 190 220; tap 290 100; tap 290 135");
		assertTrue(game.untilInPlay(15000));
		assertTrue(Mini.mp1.isPlaying());
		game.run("home");
		assertTrue(Mini.Paused);
		assertEquals(10, Menu.CurrentMenu);
		assertFalse(Mini.mp1.isPlaying());
		game.run("tap 290 120");
		assertTrue(Mini.mp1.isPlaying());
		assertFalse(Mini.Paused);

		// Sound off in the options: no player to pause.
		game.run("tap 560 15; tap 290 265; tap 290 190; tap 290 260; tap 370 110");
		assertNull(Mini.mp1);
		game.run("home; tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
	}
}
