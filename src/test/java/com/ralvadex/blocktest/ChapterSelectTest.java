/*
 * Drives the game through its menus with scripted taps, starting from a story save, and checks
 * which chapter-select and survival-select rows respond. A tap on a locked row leaves
 * Menu.CurrentMenu where it was, while a tap on an open row leaves the menus and starts play on
 * that row's mission.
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
public class ChapterSelectTest {
	@Test
	public void rowsOpenByStoryLevelAndALockedRowDoesNothing() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.storySave(3, 10, 1));
		// main menu, story mode, continue slot 1, chapter 1
		game.run(PlayGame.TO_CHAPTER_ONE);
		assertEquals(6, Menu.CurrentMenu);
		assertEquals("./Menu Images/Chapter1B.png", Mini.field[1][1].GetImage());
		// Row 4 needs level 4.
		game.run("tap 290 245");
		assertEquals(6, Menu.CurrentMenu);
		// Menu.Load must stay false as well as the menu number, so the locked row's tap changed
		// neither.
		assertFalse(Menu.Load);
		// Survival select: no distance survival below level 6
		game.run("tap 30 20; tap 290 210");
		assertEquals(21, Menu.CurrentMenu);
		assertEquals("./Menu Images/SurvivalS1.png", Mini.field[1][1].GetImage());
		game.run("tap 290 210");
		assertEquals(21, Menu.CurrentMenu);
		// Row 3 is open at level 3.
		game.run("tap 30 20; tap 290 100; tap 290 190");
		// CurrentMenu -1 comes once the menus are left; untilInPlay then waits with a limit of
		// 15000, and MissionID 3 confirms that the third row's mission is the one started.
		assertEquals(-1, Menu.CurrentMenu);
		assertTrue(game.untilInPlay(15000));
		assertEquals(3, FieldGeneration.MissionID);
	}
}
