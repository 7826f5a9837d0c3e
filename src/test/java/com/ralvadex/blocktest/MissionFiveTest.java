package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MissionFiveTest {
	private PlayGame game = new PlayGame();

	private void rightWhile(BooleanSupplier going) throws Exception {
		while(going.getAsBoolean()){game.run("key 39; wait 120");}
	}

	// From the floor or a step, jump and step right onto the next one.
	private void jumpOnto(int x, int top) throws Exception {
		rightWhile(() -> Player.absx < x - 1);
		game.until(() -> !PlayerHandler.isjumping, 2000);
		game.run("key 38");
		assertTrue(game.until(() -> Player.absy <= top, 3000));
		game.run("key 39");
		game.until(() -> !PlayerHandler.isjumping && !PlayerHandler.checkspace(Player.absx, Player.absy + 1), 3000);
	}

	@Test
	public void timedStagesThenTheScrollThenTheEndingRaisesTheStory() throws Exception {
		game.toStartScreen(16, PlayGame.storySave(5, 50, 9));
		// main menu, story mode, continue slot 1, chapter 1, mission 5
		game.run(PlayGame.TO_CHAPTER_ONE + "; tap 290 295");
		assertTrue(game.untilInPlay(15000));
		assertEquals(5, FieldGeneration.MissionID);
		assertTrue(FieldGeneration.TimmedMission);
		assertTrue(Timmer.getMin() * 60 + Timmer.getSec() > 100);

		rightWhile(() -> FieldGeneration.StageNum == 1);
		assertTrue(game.untilInPlay(15000));
		rightWhile(() -> FieldGeneration.StageNum == 2);
		assertTrue(game.untilInPlay(15000));
		// Stage 3: two steps and a ledge up to the exit
		jumpOnto(10, 13);
		jumpOnto(14, 9);
		jumpOnto(18, 5);
		rightWhile(() -> FieldGeneration.StageNum == 3);
		assertTrue(game.untilInPlay(15000));
		assertEquals(6, Player.absy);
		rightWhile(() -> FieldGeneration.StageNum == 4);
		assertTrue(game.untilInPlay(15000));

		// Stage 5: column 17 starts the scroll with the explosions behind.
		rightWhile(() -> FieldGeneration.StageNum == 5);
		assertTrue(StageScroll.Scrolling);
		assertEquals("./Field Images/EXPM.gif", Mini.field[1][10].GetImage());
		// Hold Right to keep ahead of the scroll.
		while(FieldGeneration.StageNum == 6 && Mini.PlayingStage){
			game.run("down 140 310");
			game.until(() -> Player.absx >= 30 || !Mini.PlayingStage, 5000);
			game.run("up 140 310");
			game.until(() -> Player.absx < 25 || !Mini.PlayingStage, 5000);
		}
		// The floor ran out and the player dropped: at story level 5 the ending plays.
		assertTrue(Mini.field[1][1].GetImage().startsWith("./Game Images/CutScenes/"));
		assertTrue(game.until(() -> Menu.CurrentMenu == 1, 150000));
		assertEquals(6, Player.CurrentLevel);
		assertEquals("./Menu Images/MainMenu.png", Mini.field[1][1].GetImage());
	}
}
