/*
 * Opens the shop (menu 9) from a slot-1 save with 4 coins, attack 8, HP 10 and speed 1. It buys
 * upgrades by tapping at x 450 on rows 135, 210 and 285, then checks coins, stats, images and the
 * saved block. Tracing the coins: attack 8 to 9 costs one, leaving 3, and a second attack tap at
 * the cap costs nothing. HP 10 to 12 and speed 1 to 2 leave 1 coin, and speed 2 to 3 uses the last
 * one. A fourth speed tap with no coins changes nothing.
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
public class ShopTest {
	@Test
	public void eachUpgradeCostsACoinUpToItsCap() throws Exception {
		PlayGame game = new PlayGame();
		File save = PlayGame.saveWith("Tutorial = true", "Save1Level = 2", "Save1Hp = 10", "Save1ExpLevel = 1", "Save1Coins = 4", "Save1MaxHit = 8", "Save1Speed = 1");
		game.toStartScreen(16, save);
		// main menu, story mode, continue slot 1, shop
		game.run("tap 280 110; tap 290 120; tap 190 220; tap 290 270");
		assertEquals(9, Menu.CurrentMenu);
		// The number in the A image follows the coin count: A4 here and A0 once every coin is
		// spent.
		assertEquals("./Game Images/Shop/upgradeshopA4.png", Mini.field[1][1].GetImage());
		// Attack goes to its cap of 9; the next tap costs nothing.
		game.run("tap 450 135; tap 450 135");
		assertEquals(9, Player.CurrentMaxhit);
		assertEquals(3, Player.CurrentCoins);
		// The B image shows the attack value, now 9.
		assertEquals("./Game Images/Shop/upgradeshopB9.png", Mini.field[1][2].GetImage());
		game.run("tap 450 210; tap 450 285");
		// One HP purchase raises the value from 10 to 12.
		assertEquals(12, Player.CurrentHp);
		assertEquals(2, Player.CurrentSpeed);
		assertEquals(1, Player.CurrentCoins);
		// Two taps with only one coin end at speed 3 and 0 coins, so one of them changes nothing.
		game.run("tap 450 285; tap 450 285");
		assertEquals(3, Player.CurrentSpeed);
		assertEquals(0, Player.CurrentCoins);
		assertEquals("./Game Images/Shop/upgradeshopA0.png", Mini.field[1][1].GetImage());
		assertEquals("./Game Images/Shop/upgradeshopD3.png", Mini.field[1][4].GetImage());
		String saved = game.savedBlock();
		// All four new values are saved under the Save1 keys.
		assertTrue(saved.contains("Save1Coins = 0") && saved.contains("Save1MaxHit = 9") && saved.contains("Save1Hp = 12") && saved.contains("Save1Speed = 3"));
		game.run("tap 30 20");
		// Backing out of the shop leads to menu 5, not the main menu.
		assertEquals(5, Menu.CurrentMenu);
	}
}
