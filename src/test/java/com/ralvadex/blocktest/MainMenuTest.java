/*
 * Walks the main menu from the start screen, whose first tap opens menu 1. A press-and-release
 * checks that the button under the finger shows its lit image only while held. The test then opens
 * three screens (menus 2, 22 and 3) in turn, and after each one a tap at 30,20 leads back to menu
 * 1.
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
public class MainMenuTest {
	@Test
	public void eachScreenOpensAndGoesBackWithTheHoveredButtonLit() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, null);
		game.run("tap 280 110");
		assertEquals(1, Menu.CurrentMenu);
		// A press lights the button under it; a tap outside every button changes nothing.
		game.run("down 290 190");
		// While the finger is still down at 290,190, that button's image is already swapped for
		// its lit version.
		assertEquals("./Menu Images/MainMenu2.png", Mini.field[1][1].GetImage());
		game.run("up 20 300; tap 20 300");
		assertEquals(1, Menu.CurrentMenu);
		// The release at 20,300 was not over the button, yet it still restored the unlit image.
		assertEquals("./Menu Images/MainMenu.png", Mini.field[1][1].GetImage());

		game.run("tap 290 120");
		assertEquals(2, Menu.CurrentMenu);
		// On each of these three screens, the point 30,20 acts as the back control to menu 1.
		game.run("tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
		game.run("tap 290 190");
		assertEquals(22, Menu.CurrentMenu);
		game.run("tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
		game.run("tap 290 260");
		assertEquals(3, Menu.CurrentMenu);
		game.run("tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
	}
}
