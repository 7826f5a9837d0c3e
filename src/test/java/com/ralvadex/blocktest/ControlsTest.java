package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {
	private final PlayGame game = new PlayGame();

	@Test
	public void buttonsKeysGuardDamageLevelUpAndHud() throws Exception {
		game.toStartScreen(16, PlayGame.storySave(2, 50, 9));
		// main menu, story mode, continue slot 1, chapter 1, mission 2, then a tap on the loading screen
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 135; tap 30 20");
		assertEquals(-1, Menu.CurrentMenu);
		assertFalse(Mini.Paused);
		assertTrue(game.untilInPlay(15000));
		assertEquals("./Game Images/Bars/FullHP10.png", Mini.field[10][1].GetImage());

		// The game loop paces play at 28 ms a pass; hitTimmer counts the passes down.
		Movement.hitTimmer = 1000;
		long start = System.currentTimeMillis();
		game.run("wait 1000");
		assertTrue(28 * (1000 - Movement.hitTimmer) <= System.currentTimeMillis() - start + 56);
		Movement.hitTimmer = 0;

		// The aggressive triangle comes; a guard facing it blocks its hits.
		assertTrue(game.until(() -> Arrays.stream(NpcHandler.npcs).anyMatch(n -> n != null && n.getX() - Player.absx == 1 && n.getY() == Player.absy), 15000));
		int hp = Player.HP;
		game.run("down 470 315; wait 3000");
		assertEquals(hp, Player.HP);
		game.run("up 470 315");
		assertTrue(game.until(() -> Player.HP < hp, 10000));
		assertTrue(game.until(() -> Mini.field[10][1].GetImage().equals("./Game Images/Bars/BlankHP10.png"), 1000));

		// A kill with 9 of 10 XP: level 2 and a coin
		Player.CurrentExp = 9;
		assertTrue(game.killOne(30000));
		assertTrue(game.until(() -> Player.CurrentExpLevel == 2, 2000));
		assertEquals(1, Player.CurrentCoins);

		// On-screen buttons: left, right, jump, guard, attack
		game.run("key 39; wait 150; key 39; wait 150");
		int x = Player.absx;
		game.run("down 60 310; wait 300; up 60 310");
		assertTrue(Player.absx < x);
		x = Player.absx;
		game.run("down 140 310; wait 300; up 140 310");
		assertTrue(Player.absx > x);
		game.run("down 425 315");
		assertTrue(PlayerHandler.isjumping);
		game.run("up 425 315");
		game.until(() -> !PlayerHandler.isjumping, 3000);
		game.run("down 470 315");
		assertTrue(game.until(() -> PlayerHandler.getShield(), 1000));
		game.run("up 470 315");
		assertFalse(PlayerHandler.getShield());
		game.run("down 520 310");
		assertTrue(game.until(() -> PlayerHandler.getAttacking(), 2000));
		game.run("up 520 310");
		assertFalse(PlayerHandler.getAttacking());

		// A second finger on Jump while the first holds Right; lifting it near the button's
		// edge lets go of Jump.
		game.run("wait 400; down 140 310; down2 410 318");
		assertTrue(Movement.ButtonJ);
		game.run("up2 410 318");
		assertFalse(Movement.ButtonJ);
		game.run("up 140 310");
		game.until(() -> !PlayerHandler.isjumping, 3000);

		// Keys: 37 left, 39 right, 38 jump
		game.run("wait 400");
		x = Player.absx;
		game.run("key 39; wait 200");
		assertEquals(x + 1, Player.absx);
		game.run("key 37; wait 200");
		assertEquals(x, Player.absx);
		game.run("key 38");
		assertTrue(PlayerHandler.isjumping);
		game.until(() -> !PlayerHandler.isjumping, 3000);
	}
}
