/*
 * Starts a story mission, sends the app home and back, and checks that leaving pauses both play
 * and the music player mp1 and that the resume tap restarts both. With sound turned off in the
 * options, mp1 is null and leaving still works.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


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
		game.toStartScreen(16, PlayGame.storySave(2, 50, 9));
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135");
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
		// With sound off there is no mp1 at all, so the home step that follows must cope without a
		// player.
		assertNull(Mini.mp1);
		game.run("home; tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
	}
}
