/*
 * Starts mission 2 of chapter 1 from a save with touch on and checks each swipe by the player's
 * state. A rightward drag from 100 200 moves right and a leftward one moves left. An upward drag
 * starts a jump and a downward one raises the shield. A press at 400 150 makes the player act.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwipeControlsTest {
	@Test
	public void withTouchOnASwipeSteersAndTheRightHalfAttacks() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.saveWith("Touch = true", "Tutorial = true", "Save1Level = 2", "Save1Hp = 50", "Save1ExpLevel = 1", "Save1MaxHit = 9", "Save1Speed = 1"));
		// main menu, story mode, continue slot 1, chapter 1, mission 2
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135");
		assertTrue(game.untilInPlay(15000));
		// Touch on plays the plain stage: the floor is row 21.
		assertEquals(20, Player.absy);

		int x = Player.absx;
		// Only the direction of the step is checked, not how far the player went during the 400
		// wait.
		game.run("down 100 200; move 100 200; move 160 200; wait 400; up 160 200");
		assertTrue(Player.absx > x);
		x = Player.absx;
		game.run("down 100 200; move 100 200; move 40 200; wait 400; up 40 200");
		assertTrue(Player.absx < x);
		game.run("down 100 200; move 100 200; move 100 140; wait 100");
		assertTrue(PlayerHandler.isjumping);
		game.run("up 100 140");
		// The jump has up to 3000 to end before the downward shield swipe.
		game.until(() -> !PlayerHandler.isjumping, 3000);
		game.run("down 100 200; move 100 200; move 100 260; wait 100");
		assertTrue(PlayerHandler.getShield());
		game.run("up 100 260; down 400 150; wait 100");
		assertTrue(PlayerHandler.Acting());
		// Releases the attack press so no pointer stays down at the end.
		game.run("up 400 150");
	}
}
