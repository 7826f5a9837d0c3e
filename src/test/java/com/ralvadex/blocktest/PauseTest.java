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
public class PauseTest {
	@Test
	public void pauseResumeAndQuitToTheChaptersOrTheMainMenuWherePlayInputDoesNothing() throws Exception {
		PlayGame game = new PlayGame();
		game.launch(16, PlayGame.storySave(2, 50, 9));
		// Up during the intro, before the field holds any cell, and on the start screen.
		game.run("play; key 38; wait 16000; key 38");
		assertEquals("./Menu Images/StartScreen.gif", Mini.field[1][1].GetImage());
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135");
		assertTrue(game.untilInPlay(15000));
		game.run("key 39; wait 200");
		int x = Player.absx;
		game.run("tap 560 15");
		assertTrue(Mini.Paused);
		assertEquals(10, Menu.CurrentMenu);
		assertEquals("./Menu Images/Paused.png", Mini.field[1][1].GetImage());
		game.run("tap 290 120");
		assertFalse(Mini.Paused);
		assertEquals(x, Player.absx);
		assertEquals(2, FieldGeneration.MissionID);

		// Quit, "no" returns to the pause menu, then "yes" goes to the chapter list.
		game.run("tap 560 15; tap 290 190");
		assertEquals(11, Menu.CurrentMenu);
		game.run("tap 290 265");
		assertEquals(10, Menu.CurrentMenu);
		game.run("tap 290 190; tap 290 190");
		assertEquals(6, Menu.CurrentMenu);
		assertFalse(Mini.PlayingStage);

		// The third button leads to the main menu.
		game.run("tap 290 135");
		assertTrue(game.untilInPlay(15000));
		game.run("tap 560 15; tap 290 265; tap 290 190");
		assertEquals(1, Menu.CurrentMenu);
		assertEquals(0, FieldGeneration.MissionID);

		// The jump tile's place and Up on the main menu, then Story still opens the slots.
		game.run("tap 420 315; key 38; tap 290 120");
		assertEquals(2, Menu.CurrentMenu);
	}
}
