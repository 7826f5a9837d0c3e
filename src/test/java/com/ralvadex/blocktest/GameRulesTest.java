/*
 * Checks game rules by calling the game's static classes directly; only the last test builds an
 * activity. Before each test, emptyField fills the first 100 by 100 cells of Mini.field with
 * walkable blank blocks, sets Mini.Fieldx and Fieldy to 38 and 22, turns sound and touch off and
 * removes every NPC. Tests then set fields of Player, FieldGeneration and Menu by hand and assert
 * what the game code makes of them. All of this state is static, so a value one test sets can
 * reach the next unless emptyField or that test resets it.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on, run on the game's code without starting the game. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	@Before
	public void emptyField(){
		for(int x = 0; x < 100; x++){
			for(int y = 0; y < 100; y++){Mini.field[x][y] = new Block(x, y, "./Defaults/DBlank.PNG", true);}
		}
		Mini.Fieldx = 38;
		Mini.Fieldy = 22;
		Player.setSound(false);
		Player.setTouch(false);
		NpcHandler.RemoveAllNPCS();
	}

	private static boolean solid(int x, int y){return !Mini.field[x][y].GetWalkable();}

	private static void rock(int fromX, int toX, int y){
		for(int x = fromX; x <= toX; x++){Mini.field[x][y] = new Block(x, y, "./Field Images/Rock_1.png", false);}
	}

	/**
	 * Each pass calls Process once on every non-null NPC, with no timing between passes.
	 */
	private static void tick(int times){
		for(int i = 0; i < times; i++){
			for(Npc npc : NpcHandler.npcs){if(npc != null){npc.Process();}}
		}
	}

	@Test
	public void stagesLoadTheirSolidCellsAndButtonFilesSitThreeRowsHigherWithTheButtons(){
		// Each plain stage file must have floor at row 21 with open cells above it, its B file the
		// same floor three rows up at 18; the B file must also be solid at (5,21), (29,22) and
		// (36,20).
		String[] floorAt21 = {"c1s1v2", "c1m2s1v1", "c1m2s2v3", "c1m2s3v3", "c1m4s1", "c1m4s2", "c1m4s3", "c1m4s4", "c1m5s1", "c1m5s2", "c1m5s3", "c1m5s4", "c1m5s5", "DSurvivalS"};
		for(String name : floorAt21){
			LevelManager.loadstage(name);
			assertTrue(name, solid(20, 21) && !solid(20, 20) && !solid(20, 18));
			LevelManager.loadstage(name + "B");
			assertTrue(name, solid(20, 18) && !solid(20, 17) && !solid(20, 21));
			assertTrue(name, solid(5, 21) && solid(29, 22) && solid(36, 20));
		}
		LevelManager.loadstage("Surival Stage");
		assertTrue(solid(20, 20) && solid(8, 17) && !solid(8, 12) && !solid(19, 14));
		LevelManager.loadstage("Tutorial");
		assertTrue(solid(20, 17) && solid(23, 13) && !solid(23, 12) && !solid(20, 13));
		// Mission 5's last stage keeps row 19 under the dropping player in button mode.
		LevelManager.loadstage("c1m5s5B");
		assertTrue(solid(10, 19));
		LevelManager.loadScrollstage("c1m5s6", 1);
		LevelManager.loadScrollstage("c1m5s7", 2);
		assertTrue(!StageScroll.ScrollStage[1][21].GetWalkable() && !StageScroll.ScrollStage[160][21].GetWalkable());
		LevelManager.loadDistanceSurvival("DS12B", 12);
		assertTrue(!StageScroll.SurvivalGen[12][20][18].GetWalkable());
	}

	@Test
	public void eachStageHoldsTheKillsItsExitNeeds(){
		// enemies is never reset between fields, so after each Generate the running total must
		// match StageKillsReqiured, and after a mission's last field it must match KillsRequired.
		int[][] missions = {{2, 3, 4}, {6, 7, 8, 9}};
		for(int[] fields : missions){
			int enemies = 0;
			for(int field : fields){
				FieldGeneration.Generate(field);
				for(Npc npc : NpcHandler.npcs){if(npc != null){enemies++;}}
				NpcHandler.RemoveAllNPCS();
				assertEquals(enemies, FieldGeneration.StageKillsReqiured);
			}
			assertEquals(FieldGeneration.KillsRequired, enemies);
		}
	}

	@Test
	public void missionFiveEndsOnRow18WithButtonsAndRow22WithTouch(){
		// Four cases: mission 5, stage 6 completes at row 22 only with touch on and at row 18 only
		// with it off, which the expected value touch == (row == 22) encodes.
		Player.CurrentLevel = 6;
		Player.setabsx(20);
		for(boolean touch : new boolean[]{false, true}){
			Player.setTouch(touch);
			for(int row : new int[]{18, 22}){
				FieldGeneration.CompletedMisson = false;
				FieldGeneration.MissionID = 5;
				FieldGeneration.StageNum = 6;
				Player.setabsy(row);
				FieldGeneration.CheckMissionComplete();
				assertEquals("touch " + touch + " row " + row, touch == (row == 22), FieldGeneration.CompletedMisson);
			}
		}
	}

	@Test
	public void survivalPickupsComeOnKillMilestonesAndWork(){
		FieldGeneration.surival = true;
		FieldGeneration.surivalDiff = "normal";
		FieldGeneration.ButtonVS = 4;
		FieldGeneration.Spawn = 0;
		FieldGeneration.Kills = 19;
		FieldGeneration.SurivialSpawning();
		assertFalse(Mini.field[8][9].GetImage().contains("HpPot") || Mini.field[31][9].GetImage().contains("HpPot"));
		FieldGeneration.Kills = 20;
		FieldGeneration.SurivialSpawning();
		// At 19 kills neither (8,9) nor (31,9) holds a potion; at 20 one of them does, and potionX
		// picks that one; at 30 a +5 appears at (19,11).
		int potionX = Mini.field[8][9].GetImage().contains("HpPot") ? 8 : 31;
		assertEquals("./Game Images/Misc/HpPot.png", Mini.field[potionX][9].GetImage());
		FieldGeneration.Kills = 30;
		FieldGeneration.SurivialSpawning();
		assertEquals("./Game Images/Misc/+5.png", Mini.field[19][11].GetImage());

		// Standing on them: the potion heals to full, the +5 gives 5 XP.
		PlayerHandler.ResetAll();
		// CurrentHp 10 is the value the potion must bring HP up to from 1.
		Player.CurrentHp = 10;
		Player.HP = 1;
		Player.setabsx(potionX);
		Player.setabsy(9);
		PlayerHandler.Process();
		assertEquals(10, Player.HP);
		Player.CurrentExpLevel = 5;
		Player.CurrentExp = 0;
		Player.setabsx(19);
		Player.setabsy(11);
		PlayerHandler.Process();
		assertEquals(5, Player.CurrentExp);
	}

	@Test
	public void survivalKeepsTheBestKillsPerDifficultyAtDeath(){
		FieldGeneration.surival = true;
		String[] difficulties = {"normal", "hard"};
		for(String difficulty : difficulties){
			FieldGeneration.surivalDiff = difficulty;
			Player.CurrentSurvial = 30;
			Player.CurrentSurvialH = 30;
			// Both records start at 30; a death at 20 kills and then one at 40 must raise only the
			// current difficulty's record to 40, while the other stays at 30.
			for(int kills : new int[]{20, 40}){
				FieldGeneration.Kills = kills;
				Player.lives = 0;
				Player.HP = 0;
				Player.setabsx(5);
				Player.setabsy(5);
				PlayerHandler.Process();
			}
			assertEquals(difficulty, difficulty.equals("normal") ? 40 : 30, Player.CurrentSurvial);
			assertEquals(difficulty, difficulty.equals("hard") ? 40 : 30, Player.CurrentSurvialH);
		}
	}

	@Test
	public void leavingTheFieldOnTheLastLifeEndsPlayThere(){
		FieldGeneration.surival = false;
		FieldGeneration.FailedMisson = false;
		PlayerHandler.SpawnTimmer = -1;
		// The player stands on a +5 at row 22, the value given to Mini.Fieldy; the run must fail
		// there without the pickup being taken, so XP stays 0 and the block keeps its image.
		Mini.field[20][22] = new Block(20, 22, "./Game Images/Misc/+5.png", true);
		Player.CurrentExpLevel = 5;
		Player.CurrentExp = 0;
		Player.lives = 0;
		Player.HP = 5;
		Player.setabsx(20);
		Player.setabsy(22);
		PlayerHandler.Process();
		assertTrue(FieldGeneration.FailedMisson);
		assertEquals(0, Player.CurrentExp);
		assertEquals("./Game Images/Misc/+5.png", Mini.field[20][22].GetImage());
	}

	@Test
	public void anAttackFindsTheOtherEnemyOnATileAndGoesOnWhenItsTargetIsGone(){
		NpcHandler.CreateNpc(10, 20, "Triangle", false, 1, 4, 1, -1);
		NpcHandler.CreateNpc(10, 20, "Triangle", false, 1, 4, 1, -1);
		// Two triangles share tile (10,20); FindNpc given {0,-1,-1} must return the other one,
		// index 1, and DealDamage aimed at slot 0 once no NPCs remain must leave GetDTimmer at 0.
		assertEquals(1, NpcHandler.FindNpc(10, 20, new int[]{0, -1, -1}));
		NpcHandler.RemoveAllNPCS();
		NpcHandler.DealDamage(0, -1, -1, 0);
		assertEquals(0, NpcHandler.GetDTimmer());
	}

	@Test
	public void enemiesWalkToTheFarEndOfALedgeAboveAndStopAtAPit(){
		// The player stands right above the enemy, on a ledge that ends 34 columns on.
		rock(1, 38, 21);
		// The enemy starts on the row 21 floor directly under the player at column 1 and must have
		// moved right within 200 ticks.
		rock(1, 34, 17);
		PlayerHandler.SpawnTimmer = -1;
		Player.setabsx(1);
		Player.setabsy(16);
		NpcHandler.CreateNpc(1, 20, "Triangle", true, 1, 4, 1, -1);
		tick(200);
		assertTrue(NpcHandler.npcs[0].getX() > 1);

		// Same row, with a pit of 7 columns and no floor between them.
		NpcHandler.RemoveAllNPCS();
		emptyField();
		rock(1, 12, 21);
		rock(20, 38, 21);
		Player.setabsx(30);
		Player.setabsy(20);
		NpcHandler.CreateNpc(10, 20, "Triangle", true, 1, 4, 1, -1);
		tick(400);
		// The enemy at column 10 heads toward the player at 30 yet after 400 ticks must still
		// exist and stand at column 12 or less, the floor's last cell before the gap.
		assertTrue(NpcHandler.npcs[0] != null && NpcHandler.npcs[0].getX() <= 12);
	}

	@Test
	public void distanceSurvivalSegmentsArriveWholeColumnByColumn(){
		for(int part = 1; part <= 12; part++){LevelManager.loadDistanceSurvival("DS" + part, part);}
		// The scroll asks for rows 3 to 22 of each new column.
		Block[][] columns = new Block[21][23];
		for(int c = 1; c <= 20; c++){
			// Column 38 is requested twenty times, once for each c; the segment whose (1,21) block
			// is the same object as the first answer is then found, and each of its cells must be
			// that very object or, where the segment holds null, a blank block.
			for(int y = 3; y <= 22; y++){columns[c][y] = StageScroll.getSurvivalBlock(38, y, c);}
		}
		int segment = 1;
		while(StageScroll.SurvivalGen[segment][1][21] != columns[1][21]){segment++;}
		for(int c = 1; c <= 20; c++){
			for(int y = 3; y <= 22; y++){
				Block block = StageScroll.SurvivalGen[segment][c][y];
				assertTrue(c + "," + y, block == null ? columns[c][y].GetImage().equals("./Field Images/BlankBlock.png") : block == columns[c][y]);
			}
		}
	}

	@Test
	public void storyMenuButtonsFollowWhichSlotsAreInUse(){
		String[] images = {"./Menu Images/StoryModeMenu.png", "./Menu Images/StoryModeMenu1C.png", "./Menu Images/StoryModeMenu2C.png", "./Menu Images/StoryModeMenu12C.png"};
		for(int slots = 0; slots < 4; slots++){
			Player.deleteFile(1);
			Player.deleteFile(2);
			// slots is a two-bit mask: bit 1 creates save 1 and bit 2 save 2, so menu 2 must give
			// SetMenu 1 to 4 and the matching image for no slots, slot 1, slot 2 and both.
			if((slots & 1) != 0){Player.createFile(1);}
			if((slots & 2) != 0){Player.createFile(2);}
			Menu.changemenu(2);
			assertEquals(new int[]{1, 2, 3, 4}[slots], Menu.SetMenu);
			assertEquals(images[slots], Mini.field[1][1].GetImage());
		}
	}

	@Test
	public void shopUpgradesStopAtTheirCapsAndNeedACoin(){
		Menu.changemenu(9);
		Player.CurrentCoins = 0;
		Player.CurrentMaxhit = 1;
		Menu.Clicked(450, 135);
		assertEquals(1, Player.CurrentMaxhit);
		Player.CurrentCoins = 3;
		Player.CurrentMaxhit = 9;
		Player.CurrentHp = 50;
		Player.CurrentSpeed = 9;
		// With no coins the Maxhit click changes nothing; with 3 coins and the stats at 9, 50 and
		// 9, the three clicks must change neither the stats nor the coin count.
		Menu.Clicked(450, 135);
		Menu.Clicked(450, 210);
		Menu.Clicked(450, 285);
		assertEquals(9, Player.CurrentMaxhit);
		assertEquals(50, Player.CurrentHp);
		assertEquals(9, Player.CurrentSpeed);
		assertEquals(3, Player.CurrentCoins);
	}

	@Test
	public void theNewestSaveBlockWins() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		try(FileOutputStream out = app.openFileOutput("blockwarrior.txt", Context.MODE_PRIVATE)){
			// The later [Player] block's level 4 and sound off must win, yet Save1Coins, present
			// only in the first block, must still come through as 7.
			out.write("[Player]\nSound = true\nSave1Level = 2\nSave1Coins = 7\n[end]\n[Player]\nSound = false\nSave1Level = 4\n[end]\n".getBytes());
		}
		Player.saveContext(app);
		assertTrue(Player.CheckPlayer());
		Player.LoadPlayer();
		assertEquals(4, Player.getLevel1());
		assertFalse(Player.getSound());
		Player.setPlayerAs(1);
		assertEquals(7, Player.CurrentCoins);
	}

	@Test
	public void leavingTheAppWithSoundTurnedOffDoesNotFail(){
		Mini.StopMusic();
		Mini.PlayingStage = false;
		Robolectric.buildActivity(StartActivity.class).setup().pause().stop();
		assertFalse(Mini.musicPaused);
	}
}
