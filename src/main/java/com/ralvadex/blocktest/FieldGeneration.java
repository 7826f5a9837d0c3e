/*
 * Builds and runs the game's mission fields. Generate loads a stage layout for a numeric field id,
 * places the player's spawn and any fixed enemies, and records the mission and stage targets in
 * static fields, then draws the empty heads-up bar. While a field is in play, the spawning methods
 * add enemies at fixed points. CheckMissionComplete compares the shared kill counter and the
 * player's position with those targets to show exit arrows, request the next field, award
 * experience or run the ending. manageBars redraws every read-out cell by cell through
 * Mini.Selectimage. All state is static and shared by every method, so Generate must run before
 * the per-call checks, and ClearAll returns the mission state to idle between missions.
 */
package com.ralvadex.blocktest;

/**
 * Every field and method is static, so only one mission can be in progress at a time, and other
 * classes read and write these fields directly.
 */
public class FieldGeneration {
	private static int lastexp = 0;
	/**
	 * Countdown for the AP read-out. manageBars sets it to 12 when Player.APupdate is raised and
	 * lowers it by one on each manageBars call until it reaches 0.
	 */
	private static int APdelay = 0;
	/**
	 * Set once the current mission's goal is met. manageBars then draws the success banner in rows
	 * 4 and 6 and skips the tutorial overlay. Only ClearAll sets it back to false.
	 */
	public static boolean CompletedMisson = false;
	public static boolean FailedMisson = false;
	/**
	 * Shared kill counter, compared for exact equality with KillsRequired and StageKillsReqiured.
	 * Generate never resets it, so kills carry over from one stage of a mission to the next.
	 * ClearAll sets it to 0.
	 */
	public static int Kills = 0;
	/**
	 * Selects the branch of CheckMissionComplete. The fields of one mission share an id: fields 2
	 * to 4 use 2, fields 6 to 9 use 4, fields 10 to 14 use 5, and -3 is distance survival.
	 * ClearAll sets it to 0, which matches no branch.
	 */
	public static int MissionID = 0;
	/**
	 * Kill total for the whole mission, tested only in the final stage. Fields 3 and 4 do not
	 * assign it, so mission 2 keeps the 12 that field 2 set.
	 */
	public static int KillsRequired = 0;
	/**
	 * Cumulative kill count at which the current stage's exit opens. Mission 4's stages add 5, 3,
	 * 4 and 1 enemies, so its targets are 5, 8, 12 and 13.
	 */
	public static int StageKillsReqiured = 0;
	/**
	 * Stage of a multi-stage mission. CheckMissionComplete branches on it and advances it itself
	 * in two places: mission 5 goes from 5 to 6, and distance survival goes from -3 to -4.
	 */
	public static int StageNum = 0;
	/**
	 * Turns on the survival kill read-out in manageBars; ClearAll clears it.
	 */
	public static boolean surival = false;
	/**
	 * Difficulty read by SurivialSpawning. Only "normal" and "hard" produce enemies; ClearAll
	 * empties it.
	 */
	public static String surivalDiff = "";
	/**
	 * Enemies still queued for the spawning methods. Each call that acts on it lowers it by one.
	 */
	public static int Spawn = 0;
	/**
	 * Cap on the total number of enemies MissionSpawning may create. Field 5 sets it to 20, which
	 * matches that field's KillsRequired of 20.
	 */
	public static int SpawnPool = 0;
	/**
	 * Guards the success song and the XP reward so each is given once per mission, even though the
	 * completion test passes on every later call. ClearAll clears it.
	 */
	public static boolean Rewarded = false;
	public static boolean Tutorial = false;
	/**
	 * Which tutorial message manageBars draws in rows 4 and 6. Generate sets it to 1 for the
	 * tutorial field, and 0 leaves the overlay off.
	 */
	public static int TutorialPart = 0;
	/**
	 * Row offset subtracted from every y coordinate in this class. Generate sets it to 3 when
	 * PlayerHandler.getTouch() is false and to 0 otherwise, and the survival field adds 1 more.
	 */
	public static int ButtonVS = 0;
	/**
	 * Suffix appended to every stage name that Generate loads: "B" in the non-touch layout, empty
	 * otherwise.
	 */
	public static String ButtonNM = "";// Change Button names
	/**
	 * Turns on the timer read-out in manageBars. Field 10 sets it and ClearAll clears it.
	 */
	public static boolean TimmedMission = false;
	/**
	 * Number of CheckMissionComplete calls to wait before distance survival starts scrolling.
	 * Field -3 sets it to 20.
	 */
	private static int delayedStart = 0;
	/**
	 * Set once a health pickup has been placed, so the same multiple of 20 kills does not place
	 * another. It is cleared whenever SurivialSpawning acts on a queued spawn.
	 */
	private static boolean HPspawn = false;
	/**
	 * Same guard for the +5 pickup placed at multiples of 30 kills.
	 */
	private static boolean Expspawn = false;

	/**
	 * Sets up the field with the given id. Ids with no branch, such as 0, still reset the row
	 * offset and draw the upper bar, but load no stage. Several ids are stages of one mission, and
	 * CheckMissionComplete asks Menu for the next id when a stage's exit is reached.
	 */
	public static void Generate(int field) {
		// In the non-touch layout every y below is shifted up 3 rows and the "B" variant of each
		// stage is loaded. Example: field 1 without touch spawns the player at row 20 - 3 = 17 and
		// loads "c1s1v2B".
		if (PlayerHandler.getTouch() == false) {
			ButtonVS = 3;
			ButtonNM = "B";
		} else {
			ButtonVS = 0;
			ButtonNM = "";
		}
		// Tutorial field: setting TutorialPart to 1 makes manageBars show the first tutorial
		// message. No enemies are placed here.
		if (field == -2) {
			LevelManager.loadstage("Tutorial");
			PlayerHandler.Spawnx = 11;
			PlayerHandler.Spawny = 16;
			TutorialPart = 1;
		}
		// Survival arena. The extra row of offset stays in ButtonVS, so the spawn rows used during
		// play shift too until Generate runs again. Without touch, ButtonVS becomes 4 and the
		// player spawns at row 12. Spawn = 4 queues four enemies.
		if (field == -1) {
			ButtonVS += 1;
			LevelManager.loadstage("Surival Stage" + ButtonNM);
			LevelManager.loadstage("Surival Stage" + ButtonNM);
			Spawn = 4;
			PlayerHandler.Spawnx = 19;
			PlayerHandler.Spawny = 16 - ButtonVS;
		}
		// Mission 1: three fixed enemies and a goal of 3 kills, one per enemy placed. Enemy rows
		// are offset by ButtonVS like the player's row.
		if (field == 1) {
			PlayerHandler.Spawnx = 3;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1s1v2" + ButtonNM);
			LevelManager.loadstage("c1s1v2" + ButtonNM);
			NpcHandler.CreateNpc(21, 18 - ButtonVS, "Triangle", false, 1, 5, 1);
			NpcHandler.CreateNpc(30, 20 - ButtonVS, "Triangle", false, 1, 5, 1);
			NpcHandler.CreateNpc(33, 20 - ButtonVS, "Triangle", false, 1, 5, 1);
			MissionID = 1;
			KillsRequired = 3;
		}
		// Mission 2, stage 1: three enemies, so the stage target is 3. KillsRequired of 12 is the
		// total over fields 2, 3 and 4 (3 + 5 + 4).
		if (field == 2) {
			PlayerHandler.Spawnx = 3;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m2s1v1" + ButtonNM);
			LevelManager.loadstage("c1m2s1v1" + ButtonNM);
			NpcHandler.CreateNpc(14, 20 - ButtonVS, "Triangle", true, 1, 5, 1);
			NpcHandler.CreateNpc(26, 20 - ButtonVS, "Triangle", false, 1, 5, 1);
			NpcHandler.CreateNpc(36, 20 - ButtonVS, "Triangle", false, 1, 5, 1);
			MissionID = 2;
			KillsRequired = 12;
			StageKillsReqiured = 3;
			StageNum = 1;
		}
		if (field == 3) {

			// Unlike field 2, this stage sets the player's current position directly as well as
			// the respawn point.
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m2s2v3" + ButtonNM);
			LevelManager.loadstage("c1m2s2v3" + ButtonNM);
			NpcHandler.CreateNpc(10, 18 - ButtonVS, "Triangle", true, 2, 7, 1);
			NpcHandler.CreateNpc(12, 18 - ButtonVS, "Triangle", true, 2, 7, 1);
			NpcHandler.CreateNpc(16, 20 - ButtonVS, "Triangle", false, 1, 8, 1);
			NpcHandler.CreateNpc(22, 20 - ButtonVS, "Triangle", false, 1, 8, 1);
			NpcHandler.CreateNpc(32, 20 - ButtonVS, "Triangle", false, 1, 8, 1);
			// Five more enemies, so the exit opens at 3 + 5 = 8 cumulative kills.
			MissionID = 2;
			StageKillsReqiured = 8;
			StageNum = 2;
		}
		// Mission 2, stage 3: the player starts on row 16 - ButtonVS, the same row that stage 2's
		// exit cell uses.
		if (field == 4) {

			Player.setabsx(1);
			Player.setabsy(16 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 16 - ButtonVS;
			LevelManager.loadstage("c1m2s3v3" + ButtonNM);
			LevelManager.loadstage("c1m2s3v3" + ButtonNM);
			NpcHandler.CreateNpc(15, 20 - ButtonVS, "Triangle", true, 2, 7, 1);
			NpcHandler.CreateNpc(18, 20 - ButtonVS, "Triangle", true, 2, 7, 1);
			NpcHandler.CreateNpc(21, 20 - ButtonVS, "Triangle", true, 2, 7, 1);
			NpcHandler.CreateNpc(28, 20 - ButtonVS, "Triangle", false, 1, 15, 1);
			MissionID = 2;
			// Four more enemies: 8 + 4 = 12, which equals KillsRequired, so the mission completes
			// in this stage.
			StageKillsReqiured = 12;
			StageNum = 3;
		}
		// Mission 3 reuses the c1m2s3v3 layout with no fixed enemies. It relies on
		// MissionSpawning: 4 enemies queued from a pool of 20, matching the 20 kills required.
		if (field == 5) {
			PlayerHandler.Spawnx = 13;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m2s3v3" + ButtonNM);
			LevelManager.loadstage("c1m2s3v3" + ButtonNM);
			SpawnPool = 20;
			Spawn = 4;
			MissionID = 3;
			StageKillsReqiured = 20;
			KillsRequired = 20;
		}
		// Mission 4, stage 1: five enemies, so the exit opens at 5 kills. KillsRequired of 13 is
		// the total over fields 6 to 9.
		if (field == 6) {
			PlayerHandler.Spawnx = 2;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m4s1" + ButtonNM);
			LevelManager.loadstage("c1m4s1" + ButtonNM);
			NpcHandler.CreateNpc(8, 20 - ButtonVS, "TriangleSoldier", true, 3, 10, 1);
			NpcHandler.CreateNpc(17, 19 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 2);
			NpcHandler.CreateNpc(27, 20 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 2);
			NpcHandler.CreateNpc(32, 19 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 2);
			NpcHandler.CreateNpc(37, 20 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 2);
			MissionID = 4;
			KillsRequired = 13;
			StageKillsReqiured = 5;
			StageNum = 1;
		}
		if (field == 7) {
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m4s2" + ButtonNM);
			LevelManager.loadstage("c1m4s2" + ButtonNM);
			NpcHandler.CreateNpc(14, 17 - ButtonVS, "TriangleSoldier", false, 3, 10, 1);
			NpcHandler.CreateNpc(23, 20 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 4);
			NpcHandler.CreateNpc(34, 20 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 3);
			// Three more enemies, so the exit opens at 5 + 3 = 8.
			MissionID = 4;
			StageKillsReqiured = 8;
			StageNum = 2;
		}
		if (field == 8) {
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m4s3" + ButtonNM);
			LevelManager.loadstage("c1m4s3" + ButtonNM);
			NpcHandler.CreateNpc(8, 18 - ButtonVS, "TriangleSoldier", true, 3, 10, 1);
			NpcHandler.CreateNpc(13, 18 - ButtonVS, "TriangleSoldier", true, 3, 10, 1);
			NpcHandler.CreateNpc(28, 18 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 5);
			NpcHandler.CreateNpc(33, 18 - ButtonVS, "TriangleSoldier", false, 3, 10, 1, 3);
			// Four more enemies, so the exit opens at 8 + 4 = 12.
			MissionID = 4;
			StageKillsReqiured = 12;
			StageNum = 3;
		}
		if (field == 9) {
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m4s4" + ButtonNM);
			LevelManager.loadstage("c1m4s4" + ButtonNM);
			// A single TriangleKing: 12 + 1 = 13. Completion in this stage tests KillsRequired,
			// which field 6 set to 13.
			NpcHandler.CreateNpc(28, 17 - ButtonVS, "TriangleKing", true, 5, 15, 1);
			MissionID = 4;
			StageKillsReqiured = 13;
			StageNum = 4;
		}
		if (field == 10) {
			// Mission 5, stage 1 starts the countdown and turns on its read-out. The player starts
			// at column 36. This stage has no enemies, and StageKillsReqiured is 0 because the
			// mission 5 exits in CheckMissionComplete do not test kills.
			Mini.StartTimmer(2, 0);
			TimmedMission = true;
			Player.setabsx(36);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 36;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m5s1" + ButtonNM);
			LevelManager.loadstage("c1m5s1" + ButtonNM);
			MissionID = 5;
			StageKillsReqiured = 0;
			StageNum = 1;
		}
		if (field == 11) {
			Animate.clear();
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m5s2" + ButtonNM);
			LevelManager.loadstage("c1m5s2" + ButtonNM);
			MissionID = 5;
			StageKillsReqiured = 0;
			StageNum = 2;
		}

		if (field == 12) {
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m5s3" + ButtonNM);
			LevelManager.loadstage("c1m5s3" + ButtonNM);
			MissionID = 5;
			StageKillsReqiured = 0;
			StageNum = 3;
		}
		// Stage 4 starts on row 9 - ButtonVS, the same row that stage 3's exit cell checks.
		if (field == 13) {
			Player.setabsx(1);
			Player.setabsy(9 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 9 - ButtonVS;
			LevelManager.loadstage("c1m5s4" + ButtonNM);
			LevelManager.loadstage("c1m5s4" + ButtonNM);
			MissionID = 5;
			StageKillsReqiured = 0;
			StageNum = 4;
		}
		if (field == 14) {
			Player.setabsx(1);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 1;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("c1m5s5" + ButtonNM);
			LevelManager.loadstage("c1m5s5" + ButtonNM);
			// Two more layouts are registered as scroll stages 1 and 2. They are used by the
			// scroll that CheckMissionComplete starts once the player reaches column 17 in this
			// stage.
			LevelManager.loadScrollstage("c1m5s6" + ButtonNM, 1);
			LevelManager.loadScrollstage("c1m5s7" + ButtonNM, 2);
			MissionID = 5;
			StageKillsReqiured = 0;
			StageNum = 5;
		}
		// #################################DISTANCE SURVIVAL
		if (field == -3) {
			// Distance survival: the start layout plus twelve segments, DS1 to DS12 with the
			// layout suffix, registered by their index. CheckMissionComplete starts the scroll
			// after delayedStart calls.
			Player.setabsx(20);
			Player.setabsy(20 - ButtonVS);
			PlayerHandler.Spawnx = 20;
			PlayerHandler.Spawny = 20 - ButtonVS;
			LevelManager.loadstage("DSurvivalS" + ButtonNM);
			LevelManager.loadstage("DSurvivalS" + ButtonNM);
			for (int i = 1; i <= 12; i++) {
				LevelManager.loadDistanceSurvival("DS" + i + ButtonNM, i);
			}
			// MissionID and StageNum of -3 together route CheckMissionComplete into its
			// delayed-start branch.
			MissionID = -3;
			StageKillsReqiured = 0;
			StageNum = -3;
			delayedStart = 20;
			// Turns on the distance read-out in manageBars.
			StageScroll.DSurvial = true;
		}
		// Runs after the stage layout is loaded, so row 1 shows the empty HUD cells until
		// manageBars fills them in.
		createUpperBar();
	}

	/**
	 * Starts the looping background track for an id. Ids 1 and 5 share a track, as do -3 and 10,
	 * and any other id starts nothing.
	 */
	public static void CallMusic(int id) {
		if (id == -1) {
			Mini.StartSong("./Music/Surival.mp3", true, true);
		}
		if (id == -3) {
			Mini.StartSong("./Music/Escape.mp3", true, true);
		}
		if (id == 1 || id == 5) {
			Mini.StartSong("./Music/digitalinsanremix3.mp3", true, true);
		}
		if (id == 2) {
			Mini.StartSong("./Music/Battle.mp3", true, true);
		}
		if (id == 6) {
			Mini.StartSong("./Music/InsideCastle.mp3", true, true);
		}
		if (id == 10) {
			Mini.StartSong("./Music/Escape.mp3", true, true);
		}
	}

	/**
	 * Stops the music only for the seven ids that CallMusic gives a track, so any other id leaves
	 * the current music playing.
	 */
	public static void MusicStop(int id) {
		if (id == 1 || id == 2 || id == -1 || id == 5 || id == 6 || id == 10 || id == -3) {
			Mini.StopMusic();
		}
	}

	/**
	 * Creates at most one enemy per call, at one of six fixed points, while both the queue and the
	 * pool are positive. SpawnPool only falls here and is set only in Generate and ClearAll, so
	 * field 5's pool of 20 caps the mission at 20 enemies however often Spawn is refilled.
	 */
	public static void MissionSpawning() {
		if (Spawn > 0 && SpawnPool > 0) {
			int health = 5;
			int hit = 1;
			int speed = 1;
			// Uniform pick from 1 to 6: Math.random() returns a value in [0, 1), so multiplying by
			// 6 and truncating gives 0 to 5.
			int spawn = (int) (Math.random() * 6) + 1;
			NpcHandler.CreateNpc(spawn2x(spawn), spawn2y(spawn), "Triangle", true, hit, health, speed);
			Spawn -= 1;
			SpawnPool -= 1;
		}
	}

	/**
	 * Places pickups at kill milestones, then creates one enemy per call while Spawn is positive.
	 * The enemy's stats depend on surivalDiff and, on "normal", on Kills.
	 */
	public static void SurivialSpawning() {

		// Every 20th kill places a health pickup at one of two columns. HPspawn keeps it from
		// being placed again while Kills stays on that multiple. At Kills = 60 both this pickup
		// and the 30-kill one fire.
		if (Kills % 20 == 0 && Kills != 0 && HPspawn == false) {
			// (int)(Math.random() * 2) + 1 yields 1 or 2, choosing column 8 or column 31.
			int loc = (int) (Math.random() * 2) + 1;
			if (loc == 1) {
				Mini.Selectimage("./Game Images/Misc/HpPot.png", 8, 13 - ButtonVS);
			}
			if (loc == 2) {
				Mini.Selectimage("./Game Images/Misc/HpPot.png", 31, 13 - ButtonVS);
			}
			HPspawn = true;
		}
		if (Kills % 30 == 0 && Kills != 0 && Expspawn == false) {
			Mini.Selectimage("./Game Images/Misc/+5.png", 19, 15 - ButtonVS);
			Expspawn = true;
		}
		// Acting on a queued spawn re-arms both pickups for their next multiple.
		if (Spawn > 0) {
			HPspawn = false;
			Expspawn = false;
			if(surivalDiff.equals("normal")){
			// Up to and including 50 kills: health 5 to 9, hit and speed 1, at one of the four
			// survival spawn points.
			if (Kills <= 50) {
				int health = (int) (Math.random() * 5) + 5;
				int hit = 1;
				int speed = 1;
				int spawn = (int) (Math.random() * 4) + 1;
				NpcHandler.CreateNpc(spawnx(spawn), spawny(spawn), "Triangle", true, hit, health, speed);
			} else {
				// Past 50 kills the stats scale with Kills / 50 (integer division). Example, Kills
				// = 120: the factor is 2, so health is 2 * (0..4) + 1, giving 1, 3, 5, 7 or 9; hit
				// is 1 to 3 (0..1 + 0..1 + 1); speed is 1 or 2.
				int health = (Kills / 50) * (int) (Math.random() * 5) + 1;
				int hit = (int) (Math.random() * (Kills / 50)) + (int) (Math.random() * 2) + 1;
				int speed = (int) (Math.random() * (Kills / 50)) + 1;
				int spawn = (int) (Math.random() * 4) + 1;
				NpcHandler.CreateNpc(spawnx(spawn), spawny(spawn), "Triangle", true, hit, health, speed);
			}
		}
			// "hard" ignores Kills: health 1, 6, 11, 16 or 21, hit 1 to 7, and speed 1 to 5. A
			// difficulty that is neither name creates no enemy but still uses up a queued spawn.
			if(surivalDiff.equals("hard")){
				int health = (int) (Math.random() * 5) * 5 + 1;
				int hit = (int) (Math.random() * 6) + (int) (Math.random() * 2) + 1;
				int speed = (int) (Math.random() * 5) + 1;
				int spawn = (int) (Math.random() * 4) + 1;
				NpcHandler.CreateNpc(spawnx(spawn), spawny(spawn), "Triangle", true, hit, health, speed);
			}
			
		// Sits outside both difficulty checks, so each call with Spawn > 0 lowers it by exactly
		// one.
		Spawn -= 1;
		}
	}

	/**
	 * Column of survival spawn point 1 to 4; any other index returns 0.
	 */
	public static int spawnx(int i) {
		int loc = 0;
		if (i == 1) {
			loc = 10;
		} else if (i == 2) {
			loc = 29;
		}else if (i == 3) {
			loc = 22;
		}else if (i == 4) {
			loc = 17;
		}
		return loc;
	}

	/**
	 * Row of the same four points, shifted by ButtonVS. With an offset of 4, points 1 and 2 give
	 * row 15 and points 3 and 4 give row 16; other indexes give 0.
	 */
	public static int spawny(int i) {
		int loc = 0;
		if (i == 1) {
			loc = 19 - ButtonVS;
		} else if (i == 2) {
			loc = 19 - ButtonVS;
		}else if (i == 3) {
			loc = 20 - ButtonVS;
		}else if (i == 4) {
			loc = 20 - ButtonVS;
		}
		return loc;
	}

	/**
	 * Column of MissionSpawning's six points; any index outside 1 to 6 returns 0.
	 */
	public static int spawn2x(int i) {
		int loc = 0;
		if (i == 1) {
			loc = 7;
		} else if (i == 2) {
			loc = 24;
		}else if (i == 3) {
			loc = 28;
		}else if (i == 4) {
			loc = 31;
		}else if (i == 5) {
			loc = 32;
		}else if (i == 6) {
			loc = 33;
		}
		return loc;
	}

	/**
	 * Points 1 to 4 sit on row 20 - ButtonVS. Any index outside 1 to 6 gives 0, so no stray index
	 * keeps the default row 4.
	 */
	public static int spawn2y(int i) {
		// Spawn points 5 and 6 keep the default row of 4
		int loc = 4;
		if (i == 1) {
			loc = 20 - ButtonVS;
		} else if (i == 2) {
			loc = 20 - ButtonVS;
		}else if (i == 3) {
			loc = 20 - ButtonVS;
		}else if (i == 4) {
			loc = 20 - ButtonVS;
		}else if (i != 5 && i != 6) {
			loc = 0;
		}
		return loc;
	}

	/**
	 * Re-tests the current mission's targets on every call. Rewarded keeps the reward and song
	 * from repeating while a condition stays true, and the distance-survival start counts calls
	 * here.
	 */
	public static void CheckMissionComplete() {
		if (MissionID == 1) {
			// Exact equality, so completion is detected on the call where Kills first equals
			// KillsRequired and on every later call while it stays equal.
			if (Kills == KillsRequired) {
				// XP is added only when Player.GetMission() equals Player.GetCurrentLEVEL().
				// Otherwise the block below still plays the success song once, without XP.
				if (Player.GetMission() == Player.GetCurrentLEVEL()) {
					if (!Rewarded) {
						PlayerHandler.AddplayerXP(10);
						Rewarded = true;
						Mini.StartSong("./Music/Mission Success.mp3", false, true);
					}
				}
				CompletedMisson = true;
				if (!Rewarded) {
					Mini.StartSong("./Music/Mission Success.mp3", false, true);
					Rewarded = true;
				}
			}
		}
		// Mission 2
		if (MissionID == 2) {
			// Stage exit: once the cumulative kills reach the stage target, an arrow is drawn at
			// column 38, three rows above the cell the player must stand on. Standing on that cell
			// stops play, shows the pause screen and asks Menu to start field 3, the next stage of
			// this mission.
			if (StageNum == 1 && StageKillsReqiured == Kills) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(3, 2);
				}
			}
			// Stage 2's arrow sits two rows above its exit cell on row 16 - ButtonVS, which is
			// where field 4 spawns the player.
			if (StageNum == 2 && StageKillsReqiured == Kills) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 14 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 16 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(4, 2);
				}
			}
			// The final stage tests KillsRequired, set to 12 by field 2, rather than
			// StageKillsReqiured.
			if (StageNum == 3) {
				if (Kills == KillsRequired) {
					if (Player.GetMission() == Player.GetCurrentLEVEL()) {
						if (!Rewarded) {
							PlayerHandler.AddplayerXP(10);
							Rewarded = true;
							Mini.StartSong("./Music/Mission Success.mp3", false, true);
						}
					}
					CompletedMisson = true;
					if (!Rewarded) {
						Mini.StartSong("./Music/Mission Success.mp3", false, true);
						Rewarded = true;
					}
				}
			}
		}
		// Mission 3
		if (MissionID == 3) {
			if (Kills == KillsRequired) {
				if (Player.GetMission() == Player.GetCurrentLEVEL()) {
					if (!Rewarded) {
						PlayerHandler.AddplayerXP(10);
						Rewarded = true;
						Mini.StartSong("./Music/Mission Success.mp3", false, true);
					}
				}
				CompletedMisson = true;
				if (!Rewarded) {
					Mini.StartSong("./Music/Mission Success.mp3", false, true);
					Rewarded = true;
				}
			}
		}
		// Mission 4
		if (MissionID == 4) {
			// Mission 4 exits work the same way at column 38 and row 20 - ButtonVS. They lead to
			// fields 7, 8 and 9 in turn.
			if (StageNum == 1 && StageKillsReqiured == Kills) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(7, 4);
				}
			}
			if (StageNum == 2 && StageKillsReqiured == Kills) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(8, 4);
				}
			}
			if (StageNum == 3 && StageKillsReqiured == Kills) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(9, 4);
				}
			}
			// Final stage of mission 4: completion uses KillsRequired of 13, the sum of the
			// enemies placed across fields 6 to 9.
			if (StageNum == 4) {

				if (Kills == KillsRequired) {
					if (Player.GetMission() == Player.GetCurrentLEVEL()) {
						if (!Rewarded) {
							PlayerHandler.AddplayerXP(10);
							Rewarded = true;
							Mini.StartSong("./Music/Mission Success.mp3", false, true);
						}
					}
					CompletedMisson = true;
					if (!Rewarded) {
						Mini.StartSong("./Music/Mission Success.mp3", false, true);
						Rewarded = true;
					}
				}
			}
		}
		// Mission 5
		if (MissionID == 5) {
			// Mission 5 exits need no kills. The arrow is drawn from the start of each stage, and
			// reaching column 38 on the exit row starts fields 11 to 14 in turn.
			if (StageNum == 1) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(11, 5);
				}
			}
			if (StageNum == 2) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(12, 5);
				}
			}
			if (StageNum == 3) {
				// Stage 3's exit is on row 9 - ButtonVS, matching field 13's spawn row.
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 8 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 9 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(13, 5);
				}
			}
			if (StageNum == 4) {
				Mini.Selectimage("./Game Images/Misc/ArrowR.gif", 38, 17 - ButtonVS);
				if (Player.getabsx() == 38 && Player.getabsy() == 20 - ButtonVS) {
					Mini.PlayingStage = false;
					Screen.ShowMenuPauseScreen();
					Menu.startMission(14, 5);
				}
			}
			// Stage 5
			if (StageNum == 5) {
				// Reaching column 17 in stage 5 sets the countdown to 0:00, draws the explosion
				// columns at the left edge and starts the scroll. Moving StageNum to 6 makes this
				// happen only once.
				if (Player.getabsx() == 17) {
					Timmer.setTimmer(0, 0);
					LoadExpolos();
					StageScroll.StartScroll(400, 12);
					StageNum = 6;
				}
			}

			// Stage 6 ends at a finish row: row 22 when Player.getTouch() is true, row 18
			// otherwise. Players whose current level is 6 or more get only the success banner;
			// others get the ending scene.
			if (StageNum == 6) {
				if (Player.getTouch()) {
					if (Player.getabsy() == 22) {
						if (Player.getcurrentLevel() >= 6) {
							CompletedMisson = true;
							StageScroll.EndScroll();
							Mini.PlayingStage = false;
							// Redraws the bars now that CompletedMisson is true, so the success
							// banner appears at once.
							manageBars(Player.getHp(), Player.getMaxHp(), Player.getExp(), Player.getExpLevel(),
									Player.getLives(), Player.getAP(), PlayerHandler.getAttackingID(),
									PlayerHandler.getAttackingIDB(), PlayerHandler.getAttackingIDC());
							if (!Rewarded) {
								Mini.StartSong("./Music/Mission Success.mp3", false, true);
								Rewarded = true;
							}
						} else {
							StageScroll.EndScroll();
							Mini.PlayingStage = false;
							manageBars(Player.getHp(), Player.getMaxHp(), Player.getExp(), Player.getExpLevel(),
									Player.getLives(), Player.getAP(), PlayerHandler.getAttackingID(),
									PlayerHandler.getAttackingIDB(), PlayerHandler.getAttackingIDC());
							// ClearAll runs before the ending song. MissionID is still 5 when
							// ClearAll checks it, so the menu track is not started, and ClearAll
							// resets Rewarded, so the XP guard below passes when the mission and
							// level match.
							ClearAll();
							Mini.StartSong("./Music/Ending.mp3", false, true);
							Screen.ShowMenuPauseScreen();
							// The ending scene runs on its own thread, so this call returns
							// without waiting for the scene to finish.
							Runnable sceneEND = new EndScene();
							Thread pie = new Thread(sceneEND);
							pie.start();
							if (Player.GetMission() == Player.GetCurrentLEVEL()) {
								if (!Rewarded) {
									PlayerHandler.AddplayerXP(10);
									Rewarded = true;
								}
							}
						}
					}
				} else if (Player.getabsy() == 18) {
					if (Player.getcurrentLevel() >= 6) {
						CompletedMisson = true;
						StageScroll.EndScroll();
						Mini.PlayingStage = false;
						manageBars(Player.getHp(), Player.getMaxHp(), Player.getExp(), Player.getExpLevel(),
								Player.getLives(), Player.getAP(), PlayerHandler.getAttackingID(),
								PlayerHandler.getAttackingIDB(), PlayerHandler.getAttackingIDC());
						if (!Rewarded) {
							Mini.StartSong("./Music/Mission Success.mp3", false, true);
							Rewarded = true;
						}
					} else {
						// Same ending as the touch branch, reached through the row-18 finish.
						StageScroll.EndScroll();
						Mini.PlayingStage = false;
						manageBars(Player.getHp(), Player.getMaxHp(), Player.getExp(), Player.getExpLevel(),
								Player.getLives(), Player.getAP(), PlayerHandler.getAttackingID(),
								PlayerHandler.getAttackingIDB(), PlayerHandler.getAttackingIDC());
						ClearAll();
						Mini.StartSong("./Music/Ending.mp3", true, true);
						Screen.ShowMenuPauseScreen();
						Runnable sceneEND = new EndScene();
						Thread pie = new Thread(sceneEND);
						pie.start();
						if (Player.GetMission() == Player.GetCurrentLEVEL()) {
							if (!Rewarded) {
								PlayerHandler.AddplayerXP(10);
								Rewarded = true;
							}
						}
					}
				}
			}
		}
		// ################################# DISTANCE SURVIVAL
		if (MissionID == -3 && StageNum == -3) {
			// Waits delayedStart calls, 20 when set by field -3. On the 21st call the scroll
			// starts, and StageNum moves to -4 so this branch is not entered again.
			if (delayedStart > 0) {
				delayedStart -= 1;
			} else if (delayedStart <= 0) {
				StageScroll.StartScroll(9999, 15);  
				StageScroll.DSurvial = true;
				LoadExpolos();
				StageNum = -4;
			}
		}
	}

	/**
	 * Fills column 1, rows 5 to 22, with EXPM and column 2 with EXPS. It then draws EXPU after
	 * EXPS on the even rows (6, 8 ... 22), nine of the eighteen.
	 */
	public static void LoadExpolos() {
		for (int i = 5; i <= 22; i++) {
			Mini.Selectimage("./Field Images/EXPM.gif", 1, i);
		}
		for (int i = 5; i <= 22; i++) {
			Mini.Selectimage("./Field Images/EXPS.gif", 2, i);
			if (i % 2 == 0) {
				Mini.Selectimage("./Field Images/EXPU.gif", 2, i);
			}
		}
	}

	/**
	 * Returns the shared mission state to idle. It zeroes kills, queued spawns and flags, resets
	 * the player, removes all NPCs, removes the timer, ends the scroll and unpauses. StageNum,
	 * KillsRequired, StageKillsReqiured, ButtonVS and delayedStart are left as they are, and
	 * Generate assigns the ones each field needs.
	 */
	public static void ClearAll() {
		// The menu track is skipped while MissionID is 5, because mission 5's ending path starts
		// its own song right after this call.
		if (MissionID != 5) {
			Mini.StartSong("./Music/Menu.mp3", true, true);

		}
		surival = false;
		surivalDiff = "";
		Spawn = 0;
		Rewarded = false;
		Animate.clear();
		FailedMisson = false;
		CompletedMisson = false;
		Kills = 0;
		MissionID = 0;
		Player.ResetAll();
		NpcHandler.RemoveAllNPCS();
		Mini.PlayingStage = false;
		Mini.Paused = false;
		Tutorial = false;
		TutorialPart = 0;
		SpawnPool = 0;
		Spawn = 0;
		Timmer.RemoveTimmer();
		TimmedMission = false;
		StageScroll.EndScroll();
	}

	/**
	 * Draws the empty row-1 HUD: HP cells at columns 2 to 10, the experience bar with level digits
	 * 0 0 at columns 14 and 15 and empty segments at 16 to 25, the lives label at 27 to 31 with
	 * digit 0 at 32, and the pause button at 38.
	 */
	private static void createUpperBar() {
		// HP Bars
		Mini.Selectimage("./Game Images/Bars/BlankHP2.png", 2, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP3.png", 3, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP4.png", 4, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
		Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		// Experiance Bar
		Mini.Selectimage("./Game Images/Bars/LevelBar1.png", 12, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBar2.png", 13, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarNumA0.png", 14, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarNumA0.png", 15, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB1E.png", 16, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 17, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 18, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 19, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
		Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
		// Lives
		Mini.Selectimage("./Game Images/Bars/LivesA.png", 27, 1);
		Mini.Selectimage("./Game Images/Bars/LivesB.png", 28, 1);
		Mini.Selectimage("./Game Images/Bars/LivesC.png", 29, 1);
		Mini.Selectimage("./Game Images/Bars/LivesD.png", 30, 1);
		Mini.Selectimage("./Game Images/Bars/LivesE.png", 31, 1);
		Mini.Selectimage("./Game Images/Bars/Lives0.png", 32, 1);
		// Pause Button
		Mini.Selectimage("./Game Images/Bars/Pause.png", 38, 1);
	}

	/**
	 * Redraws each read-out from the arguments and the static state. Each section draws whole
	 * images per cell, so a later section replaces whatever an earlier one drew in a shared cell.
	 * attackID, attackIDB and attackIDC select the NPCs shown on rows 2, 3 and 4, and a negative
	 * id blanks its row.
	 */
	public static void manageBars(int hp, int maxhp, int exp, int explevel, int lives, int ap, int attackID,
			int attackIDB, int attackIDC) {
		// #################################HP
		// Bar#################################
		int showhp = (int) (((double) hp / maxhp) * 10);

		Mini.Selectimage("./Game Images/Bars/BlankHP1.png", 1, 1);
		if (showhp == 10) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP10.png", 10, 1);
		}
		if (showhp == 9) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 8) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 7) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 6) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 5) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 4) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 3) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/FullHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 2) {
			Mini.Selectimage("./Game Images/Bars/FullHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		if (showhp == 1) {
			// At one tenth, cell 2 uses the FullHP1 image instead of FullHP2.
			Mini.Selectimage("./Game Images/Bars/FullHP1.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}
		// Tested on hp itself rather than showhp: an hp of 0 blanks every cell from 2 to 10.
		if (hp == 0) {
			Mini.Selectimage("./Game Images/Bars/BlankHP2.png", 2, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP3.png", 3, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP4.png", 4, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP5.png", 5, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP6.png", 6, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP7.png", 7, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP8.png", 8, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP9.png", 9, 1);
			Mini.Selectimage("./Game Images/Bars/BlankHP10.png", 10, 1);
		}

		// ################################# Mission Complete
		// Bar#################################
		if (CompletedMisson) {
			Mini.Selectimage("./Game Images/Misc/SuccessA.png", 16, 4);
			Mini.Selectimage("./Game Images/Misc/SuccessB.png", 17, 4);
			Mini.Selectimage("./Game Images/Misc/SuccessC.png", 18, 4);
			Mini.Selectimage("./Game Images/Misc/SuccessD.png", 19, 4);
			Mini.Selectimage("./Game Images/Misc/SuccessE.png", 20, 4);

			Mini.Selectimage("./Game Images/Misc/CCA.gif", 15, 6);
			Mini.Selectimage("./Game Images/Misc/CCB.gif", 16, 6);
			Mini.Selectimage("./Game Images/Misc/CCC.gif", 17, 6);
			Mini.Selectimage("./Game Images/Misc/CCD.gif", 18, 6);
			Mini.Selectimage("./Game Images/Misc/CCE.gif", 19, 6);
			Mini.Selectimage("./Game Images/Misc/CCF.gif", 20, 6);
			Mini.Selectimage("./Game Images/Misc/CCG.gif", 21, 6);
		} else if (MissionID != 5) {
			Mini.Selectimage("./Field Images/BlankBlock.png", 16, 4);
			Mini.Selectimage("./Field Images/BlankBlock.png", 17, 4);
			Mini.Selectimage("./Field Images/BlankBlock.png", 18, 4);
			Mini.Selectimage("./Field Images/BlankBlock.png", 19, 4);
			Mini.Selectimage("./Field Images/BlankBlock.png", 20, 4);

			Mini.Selectimage("./Field Images/BlankBlock.png", 15, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 16, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 17, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 18, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 19, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 20, 6);
			Mini.Selectimage("./Field Images/BlankBlock.png", 21, 6);
		}

		// ################################# Xp
		// Bar#################################
		if (exp > -1) {
			int first;
			int second;
			String ExpL = "" + explevel;
			if (explevel < 10) {
				Mini.Selectimage("./Game Images/Bars/LevelBarNumA0.png", 14, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarNumA" + explevel + ".png", 15, 1);
			} else if (explevel < 100 && explevel > 9) {
				first = Integer.parseInt(ExpL.substring(0, 1));
				second = Integer.parseInt(ExpL.substring(1, 2));
				Mini.Selectimage("./Game Images/Bars/LevelBarNumA" + first + ".png", 14, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarNumA" + second + ".png", 15, 1);

			}
			// Filled segments out of 10 for exp measured against explevel * 10. Example: exp 23 at
			// level 5 gives 23 / 50 * 10 = 4.6, so 4 segments, filling columns 16 to 19.
			int xpbar = (int) (((double) exp / (explevel * 10)) * 10);
			if (xpbar == 10) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3F.png", 25, 1);
			}
			if (xpbar == 9) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 8) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 7) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 6) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 5) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 4) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 3) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 2) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2F.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 1) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1F.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
			if (xpbar == 0) {
				Mini.Selectimage("./Game Images/Bars/LevelBarB1E.png", 16, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 17, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 18, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 19, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 20, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 21, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 22, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 23, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB2E.png", 24, 1);
				Mini.Selectimage("./Game Images/Bars/LevelBarB3E.png", 25, 1);
			}
		}

		// ################################# AP
		// Bar#################################
		if (Player.APupdate) {
			Player.APupdate = false;
			APdelay = 12;
		}
		if (APdelay > 0) {
			APdelay -= 1;
		}
		// Lives digit at column 32 for counts 0 to 9; any other count leaves the previous digit in
		// place.
		if (lives >= 0 && lives < 10) {

			Mini.Selectimage("./Game Images/Bars/Lives" + lives + ".png", 32, 1);
		}
		int first;
		int second;
		int third;
		if (ap >= 0 && ap <= 999) {
			if (ap == -1) {
				if (APdelay > 0) {
					Mini.Selectimage("./Game Images/Bars/APbarAC.png", 24, 1);
					Mini.Selectimage("./Game Images/Bars/APbarBC.png", 25, 1);
				} else {
					Mini.Selectimage("./Game Images/Bars/APbarA.png", 24, 1);
					Mini.Selectimage("./Game Images/Bars/APbarB.png", 25, 1);
				}
				String Ap = ap + "";
				if (Ap.length() == 1) {
					first = Integer.parseInt(Ap.substring(0, 1));
					Mini.Selectimage("./Game Images/Bars/APbarNUM0.png", 26, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUM0.png", 27, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUMB" + first + ".png", 28, 1);
				}
				if (Ap.length() == 2) {
					first = Integer.parseInt(Ap.substring(0, 1));
					second = Integer.parseInt(Ap.substring(1, 2));
					Mini.Selectimage("./Game Images/Bars/APbarNUM0.png", 26, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUM" + first + ".png", 27, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUMB" + second + ".png", 28, 1);
				}
				if (Ap.length() == 3) {
					first = Integer.parseInt(Ap.substring(0, 1));
					second = Integer.parseInt(Ap.substring(1, 2));
					third = Integer.parseInt(Ap.substring(2, 3));
					Mini.Selectimage("./Game Images/Bars/APbarNUM" + first + ".png", 26, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUM" + second + ".png", 27, 1);
					Mini.Selectimage("./Game Images/Bars/APbarNUMB" + third + ".png", 28, 1);
				}

			}
		}

		// ################################# Mob Hp
		// Bar#################################

		if (attackID > -1) {// 1st
			// Enemy HP in fifths. Example: 3 of 8 gives 1.875, so 1, and only the left cell is
			// drawn full. The portrait path combines the NPC type with a one-letter suffix for the
			// three known types; any other type gets no suffix.
			String type = NpcHandler.getNpcType(attackID);
			int npcHp = NpcHandler.getHP(attackID);
			int maxHp = NpcHandler.getMaxHP(attackID);
			String ext = "";
			int show = (int) ((double) npcHp / maxHp * 5);

			if (type.equals("Triangle")) {
				ext = "t";
			}
			if (type.equals("TriangleSoldier")) {
				ext = "s";
			}
			if (type.equals("TriangleKing")) {
				ext = "k";
			}
			Mini.Selectimage("./Game Images/Characters/" + type + "/Apex" + ext + ".png", 1, 2);
			if (show == 5) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC1.png", 6, 2);
			}
			if (show == 4) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 2);
			}
			if (show == 3) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 2);
			}
			if (show == 2) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 2);
			}
			if (show == 1) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 2);
			}
			if (show == 0) {
				Mini.Selectimage("./Game Images/Bars/npcHPA0.png", 2, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 2);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 2);
			}
		} else {
			// With no first NPC, the portrait and bar cells on row 2, columns 1 to 6, are blanked.
			Mini.Selectimage("./Field Images/BlankBlock.png", 1, 2);
			Mini.Selectimage("./Field Images/BlankBlock.png", 2, 2);
			Mini.Selectimage("./Field Images/BlankBlock.png", 3, 2);
			Mini.Selectimage("./Field Images/BlankBlock.png", 4, 2);
			Mini.Selectimage("./Field Images/BlankBlock.png", 5, 2);
			Mini.Selectimage("./Field Images/BlankBlock.png", 6, 2);

		}

		// ################################# Mob Hp
		// Bar (2)#################################

		if (attackIDB > -1) {// 2nd
			// Second attacked NPC, drawn on row 3 with the same fifths scale.
			String type = NpcHandler.getNpcType(attackIDB);
			int npcHp = NpcHandler.getHP(attackIDB);
			int maxHp = NpcHandler.getMaxHP(attackIDB);
			String ext = "";
			int show = (int) ((double) npcHp / maxHp * 5);

			if (type.equals("Triangle")) {
				ext = "t";
			}
			if (type.equals("TriangleSoldier")) {
				ext = "s";
			}
			if (type.equals("TriangleKing")) {
				ext = "k";
			}
			Mini.Selectimage("./Game Images/Characters/" + type + "/Apex" + ext + ".png", 1, 3);
			if (show == 5) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC1.png", 6, 3);
			}
			if (show == 4) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 3);
			}
			if (show == 3) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 3);
			}
			if (show == 2) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 3);
			}
			if (show == 1) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 3);
			}
			if (show == 0) {
				Mini.Selectimage("./Game Images/Bars/npcHPA0.png", 2, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 3);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 3);
			}
		} else {
			Mini.Selectimage("./Field Images/BlankBlock.png", 1, 3);
			Mini.Selectimage("./Field Images/BlankBlock.png", 2, 3);
			Mini.Selectimage("./Field Images/BlankBlock.png", 3, 3);
			Mini.Selectimage("./Field Images/BlankBlock.png", 4, 3);
			Mini.Selectimage("./Field Images/BlankBlock.png", 5, 3);
			Mini.Selectimage("./Field Images/BlankBlock.png", 6, 3);
		}

		// ################################# Mob Hp
		// Bar (3)#################################

		if (attackIDC > -1) {// 3rd
			// Third attacked NPC on row 4. With no third NPC, the row is blanked except in mission
			// 5, where row 4 is not cleared by this section.
			String type = NpcHandler.getNpcType(attackIDC);
			int npcHp = NpcHandler.getHP(attackIDC);
			int maxHp = NpcHandler.getMaxHP(attackIDC);
			String ext = "";
			int show = (int) ((double) npcHp / maxHp * 5);

			if (type.equals("Triangle")) {
				ext = "t";
			}
			if (type.equals("TriangleSoldier")) {
				ext = "s";
			}
			if (type.equals("TriangleKing")) {
				ext = "k";
			}
			Mini.Selectimage("./Game Images/Characters/" + type + "/Apex" + ext + ".png", 1, 4);
			if (show == 5) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC1.png", 6, 4);
			}
			if (show == 4) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 4);
			}
			if (show == 3) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 4);
			}
			if (show == 2) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB1.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 4);
			}
			if (show == 1) {
				Mini.Selectimage("./Game Images/Bars/npcHPA1.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 4);
			}
			if (show == 0) {
				Mini.Selectimage("./Game Images/Bars/npcHPA0.png", 2, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 3, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 4, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPB0.png", 5, 4);
				Mini.Selectimage("./Game Images/Bars/npcHPC0.png", 6, 4);
			}
		} else {
			if (MissionID != 5) {
				Mini.Selectimage("./Field Images/BlankBlock.png", 1, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 2, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 3, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 4, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 5, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 6, 4);
			}
		}

		// ################################# Kills Bar#################################
		int first2;
		int second2;
		int third2;
		// Survival kill count, padded to three digits in columns 34 to 36: 7 shows 0 0 7, and 45
		// shows 0 4 5. Counts of 1000 or more are not drawn.
		if (surival == true) {
			if (Kills < 1000) {
				String killS = Kills + "";
				if (killS.length() == 1) {
					first2 = Integer.parseInt(killS.substring(0, 1));
					Mini.Selectimage("./Game Images/Bars/KillA.png", 32, 2);
					Mini.Selectimage("./Game Images/Bars/KillB.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Kills0.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Kills0.png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + first2 + ".png", 36, 2);

				}
				if (killS.length() == 2) {
					first2 = Integer.parseInt(killS.substring(0, 1));
					second2 = Integer.parseInt(killS.substring(1, 2));
					Mini.Selectimage("./Game Images/Bars/KillA.png", 32, 2);
					Mini.Selectimage("./Game Images/Bars/KillB.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Kills0.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + first2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + second2 + ".png", 36, 2);

				}
				if (killS.length() == 3) {
					first2 = Integer.parseInt(killS.substring(0, 1));
					second2 = Integer.parseInt(killS.substring(1, 2));
					third2 = Integer.parseInt(killS.substring(2, 3));
					Mini.Selectimage("./Game Images/Bars/KillA.png", 32, 2);
					Mini.Selectimage("./Game Images/Bars/KillB.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + first2 + ".png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + second2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + third2 + ".png", 36, 2);

				}
			}
		}

		// ################################# Stage/Field Bar
		// #################################
		if (MissionID == 3) {
			if (StageKillsReqiured < 100) {

				String killS = (StageKillsReqiured - Kills) + "";
				if (killS.length() == 1) {
					first2 = Integer.parseInt(killS.substring(0, 1));
					Mini.Selectimage("./Game Images/Bars/NpcsLeftA.png", 31, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftB.png", 32, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftC.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftD.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Kills0.png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + first2 + ".png", 36, 2);

				}
				if (killS.length() == 2) {
					first2 = Integer.parseInt(killS.substring(0, 1));
					second2 = Integer.parseInt(killS.substring(1, 2));
					Mini.Selectimage("./Game Images/Bars/NpcsLeftA.png", 31, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftB.png", 32, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftC.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/NpcsLeftD.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + first2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Kills" + second2 + ".png", 36, 2);

				}
			}
		}

		// ################################# Tutorial
		// #################################
		if (CompletedMisson == false) {
			if (TutorialPart == 1) {
				Mini.Selectimage("./Game Images/Tutorial/M1A.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M1B.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M1C.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M1D.png", 19, 4);
				Mini.Selectimage("./Game Images/Tutorial/M1E.png", 20, 4);
			} else if (TutorialPart == 2) {
				Mini.Selectimage("./Game Images/Tutorial/M2A.png", 15, 4);
				Mini.Selectimage("./Game Images/Tutorial/M2B.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M2C.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M2D.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M2E.png", 19, 4);
				Mini.Selectimage("./Game Images/Tutorial/M2F.png", 20, 4);
			} else if (TutorialPart == 3) {
				Mini.Selectimage("./Field Images/BlankBlock.png", 15, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M3A.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M3B.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M3C.png", 19, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 20, 4);
			}

			else if (TutorialPart == 4) {
				Mini.Selectimage("./Game Images/Tutorial/M4A.png", 13, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4B.png", 14, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4C.png", 15, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4D.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4E.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4F.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4G.png", 19, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4H.png", 20, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4I.png", 21, 4);
				Mini.Selectimage("./Game Images/Tutorial/M4J.png", 22, 4);
			} else if (TutorialPart == 5) {
				Mini.Selectimage("./Field Images/BlankBlock.png", 13, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5A.png", 14, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5B.png", 15, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5C.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5D.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5E.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5F.png", 19, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5G.png", 20, 4);
				Mini.Selectimage("./Game Images/Tutorial/M5H.png", 21, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 22, 4);
			} else if (TutorialPart == 6) {
				Mini.Selectimage("./Field Images/BlankBlock.png", 13, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 14, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6A.png", 15, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6B.png", 16, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6C.png", 17, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6D.png", 18, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6E.png", 19, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6F.png", 20, 4);
				Mini.Selectimage("./Game Images/Tutorial/M6G.png", 21, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 22, 4);

				Mini.Selectimage("./Game Images/Misc/CCA.gif", 15, 6);
				Mini.Selectimage("./Game Images/Misc/CCB.gif", 16, 6);
				Mini.Selectimage("./Game Images/Misc/CCC.gif", 17, 6);
				Mini.Selectimage("./Game Images/Misc/CCD.gif", 18, 6);
				Mini.Selectimage("./Game Images/Misc/CCE.gif", 19, 6);
				Mini.Selectimage("./Game Images/Misc/CCF.gif", 20, 6);
				Mini.Selectimage("./Game Images/Misc/CCG.gif", 21, 6);
			} else if (MissionID != 5) {
				Mini.Selectimage("./Field Images/BlankBlock.png", 16, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 17, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 18, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 19, 4);
				Mini.Selectimage("./Field Images/BlankBlock.png", 20, 4);

				Mini.Selectimage("./Field Images/BlankBlock.png", 15, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 16, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 17, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 18, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 19, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 20, 6);
				Mini.Selectimage("./Field Images/BlankBlock.png", 21, 6);
			}
		}
		// TIMMER#################################
		if (TimmedMission) {
			// Timer read-out: one image for the minutes and the seconds padded to two digits.
			// Example: 1:05 draws TimeE1, Time0 and Time5.
			int Minutes = Timmer.getMin();
			int Seconds = Timmer.getSec();
			if (Seconds > -1) {
				String curentS;
				curentS = Seconds + "";
				Mini.Selectimage("./Game Images/Bars/TimeA.png", 30, 2);
				Mini.Selectimage("./Game Images/Bars/TimeB.png", 31, 2);
				Mini.Selectimage("./Game Images/Bars/TimeC.png", 32, 2);
				Mini.Selectimage("./Game Images/Bars/TimeD.png", 33, 2);
				Mini.Selectimage("./Game Images/Bars/TimeE" + Minutes + ".png", 34, 2);

				if (curentS.length() == 1) {
					first2 = Integer.parseInt(curentS.substring(0, 1));
					Mini.Selectimage("./Game Images/Bars/Time0.png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Time" + first2 + ".png", 36, 2);
				}
				if (curentS.length() == 2) {
					first2 = Integer.parseInt(curentS.substring(0, 1));
					second2 = Integer.parseInt(curentS.substring(1, 2));
					Mini.Selectimage("./Game Images/Bars/Time" + first2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Time" + second2 + ".png", 36, 2);
				}
			}
		}
		// Distance Mode
		// #################################
		if (StageScroll.DSurvial) {

			// Distance counter, padded to four digits in columns 33 to 36: 57 shows 0 0 5 7. It
			// shares row 2 with the kill, stage and timer read-outs, and because it is drawn last
			// it takes any cell they share.
			int moves = StageScroll.getCurrentMove();
			if (moves > -1) {
				String curentM = moves + "";
				Mini.Selectimage("./Game Images/Bars/DistanceA.png", 29, 2);
				Mini.Selectimage("./Game Images/Bars/DistanceB.png", 30, 2);
				Mini.Selectimage("./Game Images/Bars/DistanceC.png", 31, 2);
				Mini.Selectimage("./Game Images/Bars/DistanceD.png", 32, 2);
				if (curentM.length() == 1) {
					first2 = Integer.parseInt(curentM.substring(0, 1));
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + first2 + ".png", 36, 2);
				}
				if (curentM.length() == 2) {
					first2 = Integer.parseInt(curentM.substring(0, 1));
					second2 = Integer.parseInt(curentM.substring(1, 2));
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + first2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + second2 + ".png", 36, 2);
				}
				if (curentM.length() == 3) {
					first2 = Integer.parseInt(curentM.substring(0, 1));
					second2 = Integer.parseInt(curentM.substring(1, 2));
					third2 = Integer.parseInt(curentM.substring(2, 3));
					Mini.Selectimage("./Game Images/Bars/Distance0.png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + first2 + ".png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + second2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + third2 + ".png", 36, 2);
				}
				if (curentM.length() == 4) {
					int fourth = 0;
					first2 = Integer.parseInt(curentM.substring(0, 1));
					second2 = Integer.parseInt(curentM.substring(1, 2));
					third2 = Integer.parseInt(curentM.substring(2, 3));
					fourth = Integer.parseInt(curentM.substring(3, 4));
					Mini.Selectimage("./Game Images/Bars/Distance" + first2 + ".png", 33, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + second2 + ".png", 34, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + third2 + ".png", 35, 2);
					Mini.Selectimage("./Game Images/Bars/Distance" + fourth + ".png", 36, 2);
				}
			}

		}

	}
}
