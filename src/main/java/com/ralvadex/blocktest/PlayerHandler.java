/*
 * Drives the player square one tick at a time through static state. Process is the per-tick entry:
 * it applies gravity, the jump, overlay timers, level-ups and damage, then handles pickups,
 * drawing and attack targeting. Leaving the field, or HP at or below zero, becomes a respawn, or
 * mission failure when no lives are left. Move, StartJump, StartAttack and StartGuard only set
 * flags and counters that later Process calls act on. Three revert slots show temporary images
 * above the player and restore the tile when their countdown ends; ResetAll returns all state to
 * its starting values.
 */
package com.ralvadex.blocktest;

public class PlayerHandler extends Player{

	public PlayerHandler(){
		
	}
	
	/**
	 * Tick counters for falling, the jump rise, the jump wind-up and the weapon draw; jumpsteps -1
	 * means no rise is in progress. LastAttackID holds the target from before the current
	 * Examinelocation call.
	 */
	private static int gravitydelay = 0,
	jumpsteps = -1,
	jumpdelay = 0,
	StartJumpdelay = 0,
	Drawdelay = 0,
	LastAttackID;
	private static boolean StartJump = false,
	apex = false,
					drawwep = false,
					attacking = false,
					Guarding = false,
					HitR = false,
					HitL = false;
	
	private static String Trend = "Right";
	/**
	 * Target npc indices into NpcHandler.npcs, with -1 meaning none. lastAx/lastAy is the tile
	 * last targeted, restored when the target moves, and damageTimmer counts ticks until the
	 * primary target can be hit again.
	 */
	private static int AttackingID = -1,AttackingIDB = -1,AttackingIDC = -1, lastAx, lastAy, damageTimmer = 0;
	public static int Spawnx = 15;
	public static int Spawny = 5;
	/**
	 * -1 means not respawning; a positive value counts the respawn ticks in which movement,
	 * physics and drawing are skipped.
	 */
	public static int SpawnTimmer = -1;
	
	/**
	 * Tile holding the current empty-tile attack marker; CheckAttacks keeps only this one.
	 */
	private static int HitSquX = 0;
	private static int HitSquY = 0;
	
	/**
	 * Revert slot 1 (damage numbers from GetHurt). For every slot, -1 is idle and 0 means restore
	 * on the next RevertsM call.
	 */
	private static int Revertimmer = -1;
	private static int RevertX = 0;
	private static int RevertY = 0;
	/**
	 * Revert slot 2, shared by experience and heal images.
	 */
	private static int Revertimmer2 = -1;
	private static int RevertX2 = 0;
	private static int RevertY2 = 0;
	/**
	 * Revert slot 3, used for the level-up image.
	 */
	private static int Revertimmer3 = -1;
	private static int RevertX3 = 0;
	private static int RevertY3 = 0;
	
	/**
	 * Public mirror of the inherited jumping flag.
	 */
	public static boolean isjumping = false;
	
	public static void Process(){
		// Keeps absx in 1..Fieldx and absy in 2..Fieldy-1, so the reads at absy+1 by gravity and
		// the images at absy-1 stay inside the field.
		if (absx > 0 && absx <= Mini.Fieldx && absy > 1 && absy < Mini.Fieldy){
		if(SpawnTimmer == -1){
		gravity();
		Jump();
		RevertsM();
		checkexp();
		//Special Block checks
		if(FieldGeneration.TutorialPart == 4 && (absx == 21 || absx == 22 || absx == 23 || absx == 24 || absx == 25) && absy == 12){
			FieldGeneration.TutorialPart++;
			NpcHandler.CreateNpc(26, 16, "Triangle", false, 1, 4, 1);
		}
		if (attacking && AttackingID > -1){
			DealDamage();
		}
		}
		// Runs on each in-bounds tick, including while physics is skipped, so the respawn
		// countdown keeps moving.
		SpawnCount();
		

		}else {
			// Leaving the field with a life left forces all three slots to restore at once, drops
			// any attack or guard, blanks the current tile, moves to the spawn point and refills
			// HP.
			if (lives > 0){
			Revertimmer = 0;
			Revertimmer2 = 0;
			Revertimmer3 = 0;
			RevertsM();
			EndAttack();
			EndGuard();
			EndAttack();
			Mini.Selectimage("./Field Images/BlankBlock.png", absx, absy);
			Spawn();
			HP = CurrentHp;
			lives--;
			}else{

				// With no lives left, the survival kill record for the chosen difficulty is saved
				// if it was beaten, the failure song plays and menu 12 opens; the return skips the
				// drawing step below.
				if (FieldGeneration.surival){
					if (FieldGeneration.surivalDiff.equals("normal")){
						if (FieldGeneration.Kills > CurrentSurvial){
							CurrentSurvial = FieldGeneration.Kills;
							Player.SaveGame();
						}	
					}
					if (FieldGeneration.surivalDiff.equals("hard")){
						if (FieldGeneration.Kills > CurrentSurvialH){
							CurrentSurvialH = FieldGeneration.Kills;
							Player.SaveGame();
						}
					}
					Player.SaveGame();
				}	
				Mini.StartSong("./Music/Misson Failure.mp3", false, true);
				FieldGeneration.FailedMisson = true;
				Mini.PlayingStage = false;
				Screen.ShowMenuPauseScreen();
				Menu.changemenu(12);
				return;
			}
		}
		if (HP > 0){
		if(SpawnTimmer == -1){
		// A pickup under the player is consumed: +1 and +5 add experience, the potion refills HP,
		// and the tile becomes a blank walkable block.
		if(Mini.field[absx][absy].GetImage().equals("./Game Images/Misc/+1.png")){
			AddplayerXP(1);
			Mini.field[absx][absy] = new Block(absx,absy,"./Field Images/BlankBlock.png",true);
		}
		if(Mini.field[absx][absy].GetImage().equals("./Game Images/Misc/+5.png")){
			AddplayerXP(5);
			Mini.field[absx][absy] = new Block(absx,absy,"./Field Images/BlankBlock.png",true);
		}
		if(Mini.field[absx][absy].GetImage().equals("./Game Images/Misc/HpPot.png")){
			Healplayer();
			Mini.field[absx][absy] = new Block(absx,absy,"./Field Images/BlankBlock.png",true);
		}
	// generateplayer compares against lastabsx/lastabsy to restore the tile just left, so those
	// are updated only after it.
	generateplayer(absx, absy, true);

	CheckAttacks();
	lastabsx = absx;
	lastabsy = absy;
	

		
		}
		}else{
			// HP at or below zero takes the same respawn path; GetHurt can push HP below zero.
			if (lives > 0){
				Revertimmer = 0;
				Revertimmer2 = 0;
				Revertimmer3 = 0;
				RevertsM();
				EndAttack();
				EndGuard();
				EndAttack();
				Mini.Selectimage("./Field Images/BlankBlock.png", absx, absy);
				Spawn();
				HP = CurrentHp;
				lives--;
			}else{

				// Same game-over path as above, without the extra save after the record check.
				if (FieldGeneration.surival){
					if (FieldGeneration.surivalDiff.equals("normal")){
						if (FieldGeneration.Kills > CurrentSurvial){
							CurrentSurvial = FieldGeneration.Kills;
							Player.SaveGame();
						}	
					}
					if (FieldGeneration.surivalDiff.equals("hard")){
						if (FieldGeneration.Kills > CurrentSurvialH){
							CurrentSurvialH = FieldGeneration.Kills;
							Player.SaveGame();
						}
					}
				}	
				Mini.StartSong("./Music/Misson Failure.mp3", false, true);
				FieldGeneration.FailedMisson = true;
				Mini.PlayingStage = false;
				Screen.ShowMenuPauseScreen();
				Menu.changemenu(12);
			}
		}
	
	}
	/**
	 * Starts a 55-tick respawn; Move and physics ignore the player until SpawnCount brings the
	 * timer back to -1.
	 */
	public static void Spawn(){
		absx = Spawnx;
		absy = Spawny;
		SpawnTimmer = 55;
	}
	/**
	 * From 55, the 55th call reaches 0 and the 56th sets -1; in that same Process call the HP
	 * branch then sees -1 and draws the player.
	 */
	public static void SpawnCount(){
		if(SpawnTimmer > 0){
			SpawnTimmer--;
		Mini.Selectimage("./Game Images/Misc/SpawnSquare.gif", absx, absy);
		}else{
			SpawnTimmer = -1;
		}
		
	}	
	/**
	 * Level n needs n*10 experience; level 0 is bumped to 1 with no experience. At most one level
	 * is gained per call: at level 2 with 23 exp, 3 carries over, the level becomes 3 and a coin
	 * is added.
	 */
	public static void checkexp(){
		if(CurrentExpLevel == 0){
			CurrentExp = 0;
			CurrentExpLevel++;
		}
		if(CurrentExp >= CurrentExpLevel*10){
			// experience left over after the level-up carries into the next level
			int amnt = CurrentExp - CurrentExpLevel*10;
			if (amnt > 0){
			CurrentExp = amnt;
		}else{
			CurrentExp = 0;
		}
			// Setting slots 1 and 2 to 0 and calling RevertsM restores their tiles at once, before
			// slot 3 holds the level-up image above the player for 45 ticks.
			Revertimmer2 = 0;
			Revertimmer = 0;
			RevertsM();
			Mini.Selectimage("./Game Images/Damage/Lvup.gif", absx, absy-1);
			Revertimmer3 = 45;
			RevertX3 = absx;
			RevertY3 = absy-1;
			CurrentExpLevel++;
			CurrentCoins++;
		}
	}
	/**
	 * Each slot counts down once per call and its tile is restored when it reaches 0. A slot set
	 * to 30 is restored on the 30th call; one set to 0 beforehand is restored on this call.
	 */
	public static void RevertsM(){
		if(Revertimmer3 > 0){
			Revertimmer3 -= 1;
		}
		if(Revertimmer2 > 0){
			Revertimmer2 -= 1;
		}
		if(Revertimmer > 0){
			Revertimmer -= 1;
		}
		if(Revertimmer == 0){
			Mini.field[RevertX][RevertY].Revert();
			Revertimmer = -1;
		}
		if(Revertimmer2 == 0){
			Mini.field[RevertX2][RevertY2].Revert();
			Revertimmer2 = -1;
		}
		if(Revertimmer3 == 0){
			Mini.field[RevertX3][RevertY3].Revert();
			Revertimmer3 = -1;
		}
	}
	public static void ResetAll(){
		isjumping = false;
		gravitydelay = 0;
		 jumpsteps = -1;
		jumpdelay = 0;
		StartJump = false;
		 StartJumpdelay = 0;
		 apex = false;
						drawwep = false;
						 Drawdelay = 0;
						attacking = false;
						Guarding = false;
						Trend = "Right";
						AttackingID = -1;
						AttackingIDB = -1;
						AttackingIDC = -1;
								lastAx = 0;
								lastAy = 0;
						HitR = false;
						HitL = false;
						damageTimmer = 0;
						Revertimmer = -1;
						RevertX = 0;
						RevertY = 0;
						Revertimmer2 = -1;
						RevertX2 = 0;
						RevertY2 = 0;
						Revertimmer3 = -1;
						RevertX3 = 0;
						RevertY3 = 0;
						ResetLastImage = -1;
						SpawnTimmer = -1;
	}
/**
 * True when the tile can be entered; gravity and Jump read it below and above the player, so a
 * walkable tile below means no ground.
 */
public static boolean checkspace(int x, int y){
		return Mini.field[x][y].GetWalkable();
	}
public static void ResetHits(){
	HitR = false;
	HitL = false;
}
/**
 * Ignored while respawning. Up and down are not checked here, as Jump tests the tile above first;
 * left stops at column 1 and right at column 38, and sideways moves set the facing and complete
 * tutorial steps 1 and 2.
 */
public static void Move(String dir){
	if(SpawnTimmer == -1){
	if(dir.equals("up")){
	  absy = absy - 1;
	}
    if(dir.equals("down")){
    	absy = absy + 1;
    }
    if(dir.equals("left") && absx - 1 > 0){
    	Trend = "Left";
    	absx = absx - 1;
    	if(FieldGeneration.TutorialPart == 1)FieldGeneration.TutorialPart++;
    }
    if(dir.equals("right") && absx + 1 < 39){
    	Trend = "Right";
    	absx = absx + 1;
    	if(FieldGeneration.TutorialPart == 2)FieldGeneration.TutorialPart++;
    }
    


  }
}
public static void ChangeTrend(String change){
	if(attacking){
		// The old target tile is restored before turning so its marker is not left behind.
		if (SpawnTimmer == -1)Mini.field[lastAx][lastAy].Revert();
	}
	Trend = change;
}
public static String GetAction(){
	String actionloc = "idle";
	if (Guarding){
		actionloc = "guard";
	}else if(attacking){
		actionloc = "attack";
	}
	
	return actionloc;
}
/**
 * Math.random is in [0,1); scaled by CurrentMaxhit and truncated this gives 0 to CurrentMaxhit-1,
 * so the hit is 1 to CurrentMaxhit, e.g. 1 to 5 for a max of 5.
 */
public static int getHit(){
	return (int)(Math.random() * CurrentMaxhit) + 1;
}
/**
 * Runs each tick while attacking a primary target. B and C are counted and passed with their ids
 * to NpcHandler.DealDamage. A direct hit on an unguarded primary sets the timer to 50, and a
 * positive timer from NpcHandler replaces it.
 */
private static void DealDamage(){
	int amount = 0;
	if (AttackingIDB > -1){
		amount++;
	}
	if (AttackingIDC > -1){
		amount++;
	}
	if (damageTimmer > 0){
		damageTimmer--;
	}
	if (damageTimmer == 0){
	// A guarding target leaves the timer at 0, so this check repeats next tick.
	if(!NpcHandler.npcs[AttackingID].Guarding()){
		NpcHandler.npcs[AttackingID].DealDamage(getHit());
		damageTimmer = 50;
	}
	
	NpcHandler.DealDamage(AttackingID, AttackingIDB, AttackingIDC, amount);
	if(NpcHandler.GetDTimmer() > 0){
		damageTimmer = NpcHandler.GetDTimmer();
	}
	}
}
public static void SetAttackingID(int id){
	AttackingID = id;
}
public static void ClearPos(){
		Screen.last[absx][absy] = " ";
}
public static int getATB(){
	return AttackingIDB;
}
public static int getATC(){
	return AttackingIDC;
}
public static void setATIC(int which, int id){
	System.out.println("New NPCID: " + id);
	// which 1 sets target B; any other value sets C.
	if(which == 1){
		AttackingIDB = id;
	}else{
		AttackingIDC = id;
	}
}
public static void changeHit(String dir, boolean change){
	// "Right" sets HitR; any other direction sets HitL.
	if(dir.equals("Right")){
HitR = change;
}else{
HitL = change;	
	}
}
public static boolean CanJump(){
	return !drawwep && !attacking && !Guarding;
}
public static boolean CanAction(){
	return !attacking && !jumping;
}
public static boolean Acting(){
	return drawwep || attacking || Guarding;
}
/**
 * Slot 1 is forced to 0 and restored first, so an earlier damage number leaves the tile above. The
 * new image is chosen by amt and shown for 30 ticks.
 */
public static void GetHurt(int amt){
	Revertimmer = 0;
	RevertsM();
	if(HP > 0){
		Revertimmer = 30;
		RevertX = absx;
		RevertY = absy-1;
		Mini.Selectimage("./Game Images/Damage/Damage" + amt + ".gif", absx, absy-1);
		HP -= amt;
	}
}
/**
 * Starts a 15-tick wind-up that Jump counts down before the rise; tutorial step 3 completes here.
 */
public static void StartJump(){
	if (FieldGeneration.TutorialPart == 3)FieldGeneration.TutorialPart++;
	isjumping = true;
	jumping = true;
	StartJump = true;
	StartJumpdelay = 15;
}
public static void AddplayerXP(int amount){
	CurrentExp += amount;
	// Only amounts 1 and 10 show a floating image. Others, such as the +5 pickup, still set the
	// revert slot.
	// An overlay still showing in slot 2 is cleared first, as its place is taken.
	if(Revertimmer2 > 0) Mini.field[RevertX2][RevertY2].Revert();
	if(amount == 10 || amount == 1){
		Mini.Selectimage("./Game Images/Damage/Exp" + amount + "q.gif", absx, absy-1);
	}
	Revertimmer2 = 30;
	RevertX2 = absx;
	RevertY2 = absy-1;
}
/**
 * Refills HP and shows the heal image in slot 2 for 25 ticks, replacing any experience image
 * there.
 */
public static void Healplayer(){
	HP = CurrentHp;
	if(Revertimmer2 > 0) Mini.field[RevertX2][RevertY2].Revert();
	Mini.Selectimage("./Game Images/Misc/Heal.gif", absx, absy-1);
	Revertimmer2 = 25;
	RevertX2 = absx;
	RevertY2 = absy-1;
}
public static boolean getAttacking(){
	return attacking;
}
public static int getAttackingID(){
	return AttackingID;
}
public static int getAttackingIDB(){
	return AttackingIDB;
}
public static int getAttackingIDC(){
	return AttackingIDC;
}
public static boolean getShield(){
	return Guarding;
}
public static void StartGuard(){
	Guarding = true;
}
public static void EndGuard(){
	Guarding = false;
}
/**
 * Starts a 21-tick weapon draw unless one is already counting, and clears all targets.
 * generateplayer counts it down over 21 calls and the 22nd call switches drawwep to attacking.
 */
public static void StartAttack(){
	if(Drawdelay == 0)Drawdelay = 21;
		drawwep = true;
		AttackingID = -1;
		AttackingIDB = -1;
		AttackingIDC = -1;
	}
public static int GetAID(){
	return AttackingID;
}
public static boolean Trending(String trend){
	return Trend == trend;
}
public static String GetTrend(){
	return Trend;
}
/**
 * Restores the last target tile and the primary target's look, then clears all targets.
 */
public static void EndAttack(){
	drawwep = false;
	attacking = false;
	Mini.field[lastAx][lastAy].Revert();
	if(AttackingID > -1)NpcHandler.npcs[AttackingID].RemoveLook();
	AttackingID = -1;
	AttackingIDB = -1;
	AttackingIDC = -1;
}
/**
 * "Right" when absx is greater than x, "Left" when smaller, and an empty string in the same
 * column.
 */
public static String GetSide(int x){
	String side = "";
	if(absx > x){
		side = "Right";
	}else if(absx < x){
		side = "Left";
	}
	return side;
}
/**
 * Last case code passed to redraw; -1 lets the first call paint.
 */
private static int ResetLastImage = -1;
/**
 * Repaints the idle square only when the case code changes, so the same case does not repaint
 * every tick.
 */
private static void redraw(int x, int y, int change){
if(ResetLastImage != change){
	ResetLastImage = change;
	Mini.Selectimage("./Game Images/Characters/Square/SIdle.png", absx, absy);
}
}
/**
 * Targets the tile beside the player: dir 0 looks right at x+1, any other dir left at x-1. A
 * walkable tile showing a character, or any walkable tile while a target is held, is looked up as
 * an npc and highlighted by its state; an empty walkable tile gets the attack marker; a blocked
 * tile ends the attack.
 */
private static void Examinelocation(int x, int y, int dir, boolean redraw){
	String type;
	LastAttackID = AttackingID;
	System.out.println("Setting up attack: " + x + " " + y);
	// When the target tile changed, the old one is restored unless it is the player's own tile,
	// and the held npc loses its highlight.
	if(lastAx == x && lastAy == y){
	}else{
		if(absx == lastAx && absy == lastAy){
		}else{
			Mini.field[lastAx][lastAy].Revert();
		}
		if(AttackingID > -1)NpcHandler.npcs[AttackingID].RemoveLook();
	}
	lastAx = x;
	lastAy = y;
	if(dir == 0){
	if(checkspace(x, y)){
		// Facing right uses the npc's left-side images (BL, HLAL, HL); facing left uses the
		// right-side ones.
		if(Mini.field[x][y].GetImage().startsWith("./Game Images/Characters/") || AttackingID != -1){
			AttackingID = NpcHandler.FindNpc(x, y);
			type = NpcHandler.getNpcType(AttackingID);
	System.out.println("NPC " + "DATA: ID: " + AttackingID + " Type: " + type);
			if(AttackingID > -1){
			if(NpcHandler.npcs[AttackingID].Guarding()){
				if(redraw)redraw(x + 1, y, 1);
			NpcHandler.npcs[AttackingID].ChangeLook(type + "BL.gif");
			}else if(NpcHandler.npcs[AttackingID].Attacking()){
				if(redraw)redraw(x + 1, y, 2);
			NpcHandler.npcs[AttackingID].ChangeLook(type + "HLAL.gif");
			}else{
				if(redraw)redraw(x + 1, y, 3);
			NpcHandler.npcs[AttackingID].ChangeLook(type + "HL.gif");
			}
			}
		}else{
		Mini.Selectimage("./Game Images/Characters/Attacking/AttackingBR.gif", x, y);
		HitSquX = x;
		HitSquY = y;
		}
	}else{
		EndAttack();
	}
	}else{
		if(checkspace(x, y)){
			if(Mini.field[x][y].GetImage().startsWith("./Game Images/Characters/")  || AttackingID != -1){
				AttackingID = NpcHandler.FindNpc(x, y);
				type = NpcHandler.getNpcType(AttackingID);
				if(AttackingID > -1){
				if(NpcHandler.npcs[AttackingID].Guarding()){
					if(redraw)redraw(x - 1, y, 4);
				NpcHandler.npcs[AttackingID].ChangeLook(type + "BR.gif");
				}else if(NpcHandler.npcs[AttackingID].Attacking()){
					if(redraw)redraw(x - 1, y, 5);
				NpcHandler.npcs[AttackingID].ChangeLook(type + "HRAR.gif");
				}else{
					if(redraw)redraw(x - 1, y, 6);
				NpcHandler.npcs[AttackingID].ChangeLook(type + "HR.gif");
				}
				}
			}else{
			Mini.Selectimage("./Game Images/Characters/Attacking/AttackingBL.gif", x, y);
			HitSquX = x;
			HitSquY = y;
			}
		}else{
			EndAttack();
		}
	}
	// Switching to another npc also clears the previous npc's highlight.
	if(LastAttackID != AttackingID && LastAttackID > -1)NpcHandler.npcs[LastAttackID].RemoveLook();
}
public static void Jump(){
	
	// When the wind-up ends the jump is cancelled if the tile below is walkable, so a jump only
	// goes on from ground.
	if(StartJump){
		if(StartJumpdelay > 0){
			StartJumpdelay--;
			System.out.println("LOOP WAIT");
		}else{
			
			StartJump = false;
			if(!checkspace(absx, absy + 1)){
			}else{
				
				jumping = false;
				isjumping = false;
			}
		}
	}
	
	if (jumping && !StartJump){
	// From -1 the rise loads 6 steps and a delay of 5. Once the delay passes 0 a step is used and
	// jumpdelay becomes -1, which moves up a row and loads the next delay: 3 after step 5, 2 after
	// steps 4 and 3, 4 after step 2. Steps 5 to 1 each rise, so a free jump climbs 5 rows, the
	// first on tick 6.
	if(checkspace(absx, absy -1) && (jumpsteps > 1 || jumpsteps < 0)){
	
		 
		if(jumpsteps == -1){
			jumpsteps = 6;
			jumpdelay = 5;
		}
		if (jumpsteps > 1){
		if (jumpdelay > 0){
			
			jumpdelay--;
		}else{
			
			jumpsteps--;
			jumpdelay--;
			}
		}
		if(jumpdelay == -1){
			Move("up");
			if(jumpsteps == 5){
				jumpdelay = 3;
			}
			if(jumpsteps == 3 || jumpsteps == 4){
				jumpdelay = 2;
			}
			if(jumpsteps == 2){
				jumpdelay = 4;
			}
		}
	}else{
		// A blocked tile above or a finished rise starts the apex: a delay of 8 that drops to 7 on
		// this same call, after which all jump flags clear. Gravity stays off meanwhile because
		// jumping is true and StartJump false.
		if(jumpsteps != 0){
			jumpdelay = 8;
			jumpsteps = 0;
			apex = true;}
		if (jumpdelay > 0){
			
		jumpdelay--;
		}
		if(jumpdelay == 0){
			isjumping = false;
			jumpsteps = -1;
			jumping = false;
		    apex = false;
		}
		if(jumpdelay <= 0){
			isjumping = false;
			jumpsteps = -1;
			jumping = false;
			apex = false;
		}
	}
 }
}
/**
 * Draws the player each tick: advances the weapon draw, restores the tile just left, then makes an
 * image call for each active state in order: mid-air, apex, jump start, weapon draw, guard,
 * attack, idle.
 */
public static void generateplayer(int x, int y, boolean redraw){
	if(drawwep){
		if(Drawdelay > 0){
		Drawdelay--;
		}else if (Drawdelay == 0){
			drawwep = false;
			attacking = true;
		}
	}
	if(lastabsx != absx || lastabsy != absy){
		Mini.field[lastabsx][lastabsy].Revert();
	}
	if(!StartJump && !apex && !attacking && !drawwep && !Guarding){
		idle = true;
	}else{
		idle = false;
	}
	if (checkspace(absx, absy + 1) && !apex){
		Mini.Selectimage("./Game Images/Characters/Square/MidAir.png", x, y);
	    }
	if (apex){
		Mini.Selectimage("./Game Images/Characters/Square/Apex.png", x, y);
	   }
	if(StartJump){
		Mini.Selectimage("./Game Images/Characters/Square/JumpStart.gif", x, y);
	}
	if(drawwep){
		if(Trend.equals("Left")){
		 Mini.Selectimage("./Game Images/Characters/Square/DraWepL.gif", x, y);
	    }
		if(Trend.equals("Right")){
		 Mini.Selectimage("./Game Images/Characters/Square/DraWepR.gif", x, y);
	    }
	}
	if(Guarding){
		if(Trend.equals("Left")){
			// HitR pairs with the neighbour at x - 1 and HitL with x + 1; that neighbour's npc is
			// redrawn with a case code, and both flags pick the combined image.
			if (HitR && !HitL){
			   Mini.Selectimage("./Game Images/Characters/Square/BLHitL.gif", x, y);
			   if(redraw)NpcHandler.redraw(x - 1, y, 1);
			}else if(!HitR && HitL){
			   Mini.Selectimage("./Game Images/Characters/Square/BLHitR.gif", x, y);
			   if(redraw)NpcHandler.redraw(x + 1, y, 2);
			}else if(HitR && HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 3);
				if(redraw)NpcHandler.redraw(x + 1, y, 4);
				Mini.Selectimage("./Game Images/Characters/Square/BLHitRL.gif", x, y);
			}else{
			Mini.Selectimage("./Game Images/Characters/Square/GuardL.png", x, y);
			}
	    }
		if(Trend.equals("Right")){
			if (HitR && !HitL){
			   Mini.Selectimage("./Game Images/Characters/Square/BRHitL.gif", x, y);
			  if(redraw)NpcHandler.redraw(x - 1, y, 5);
			}else if(!HitR && HitL){
			   Mini.Selectimage("./Game Images/Characters/Square/BRHitR.gif", x, y);
			   if(redraw)NpcHandler.redraw(x + 1, y, 6);
			}else if(HitR && HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 7);
				if(redraw)NpcHandler.redraw(x + 1, y, 8);
				Mini.Selectimage("./Game Images/Characters/Square/BRHitRL.gif", x, y);
			}else{
			Mini.Selectimage("./Game Images/Characters/Square/GuardR.png", x, y);
			}
	    }
	}
	if(attacking){
		if(Trend.equals("Right")){
			if (HitR && !HitL){
				Mini.Selectimage("./Game Images/Characters/Square/ARHitL.gif", x, y);
				if(redraw)NpcHandler.redraw(x - 1, y, 9);
			}else if(!HitR && HitL){
				Mini.Selectimage("./Game Images/Characters/Square/ARHitR.gif", x, y);
				if(redraw)NpcHandler.redraw(x + 1, y, 10);
			}else if(HitR && HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 11);
				if(redraw)NpcHandler.redraw(x + 1, y, 12);
				Mini.Selectimage("./Game Images/Characters/Square/ARHitRL.gif", x, y);
			}else{
	    Mini.Selectimage("./Game Images/Characters/Square/AttackingR.gif", x, y);
			}
	    // The tile in front is examined on each draw, keeping the target and its highlight
	    // current.
	    Examinelocation(x + 1, y, 0, redraw);
	   }else if(Trend.equals("Left")){
		   if (HitR && !HitL){
			   Mini.Selectimage("./Game Images/Characters/Square/ALHitL.gif", x, y);
			   if(redraw)NpcHandler.redraw(x - 1, y, 13);
			}else if(!HitR && HitL){
				Mini.Selectimage("./Game Images/Characters/Square/ALHitR.gif", x, y);
				if(redraw)NpcHandler.redraw(x + 1, y, 14);
			}else if(HitR && HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 15);
				if(redraw)NpcHandler.redraw(x + 1, y, 16);
				Mini.Selectimage("./Game Images/Characters/Square/ALHitRL.gif", x, y);
			}else{
	    Mini.Selectimage("./Game Images/Characters/Square/AttackingL.gif", x, y);
			}
	    Examinelocation(x - 1, y, 1, redraw);
	   }
	}
	if(idle){
			if (HitR && !HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 17);
			   Mini.Selectimage("./Game Images/Characters/Square/HitR.gif", x, y);
			}else if(!HitR && HitL){
				if(redraw)NpcHandler.redraw(x + 1, y, 18);
			   Mini.Selectimage("./Game Images/Characters/Square/HitL.gif", x, y);
			}else if(HitR && HitL){
				if(redraw)NpcHandler.redraw(x - 1, y, 19);
				if(redraw)NpcHandler.redraw(x + 1, y, 20);
				Mini.Selectimage("./Game Images/Characters/Square/HitRL.gif", x, y);
			}else{
	Mini.Selectimage("./Game Images/Characters/Square/Idle.gif", x, y);
			}
	}
}
/**
 * Runs when not jumping, or during the wind-up. Over a walkable tile it loads 15 and counts down,
 * falling a row at 8, 5 and 2, then reloads 4 so falls come every 2 ticks: ticks 7, 10, 13, 15, 17
 * and on. Ground below resets it.
 */
private static void gravity(){
	if(jumping == false && StartJump == false || jumping == true && StartJump == true){
	    if(Mini.field[absx][absy +1].GetWalkable()){
	    	if(gravitydelay == 0){
				gravitydelay = 15;
			}
	    	if(gravitydelay > 1){
				gravitydelay--;
			}
	    	if(gravitydelay == 8 || gravitydelay == 5 || gravitydelay == 2){
	    		absy++;
	    		if(gravitydelay == 2){
	    		gravitydelay = 4;
	    		}
			}
	}else{
		gravitydelay = 0;
	}
   }
  }
/**
 * Scans tiles 0..Fieldx by 0..Fieldy inclusive, so the field must reach those indices, restoring
 * attack markers other than the one at HitSquX/HitSquY and idle images away from the player.
 */
private static void CheckAttacks(){
	for(int x = 0; x <= Mini.Fieldx; x++)
	{
	    for(int y = 0; y <= Mini.Fieldy; y++)
	    {
	    	if(HitSquX != x || HitSquY != y)if(Mini.field[x][y].GetImage().equals("./Game Images/Characters/Attacking/AttackingBR.gif") || Mini.field[x][y].GetImage().equals("./Game Images/Characters/Attacking/AttackingBL.gif")){
	    		Mini.field[x][y].Revert();
	    	}
	    	if(absx != x || absy != y){
	    	if(Mini.field[x][y].GetImage().equals("./Game Images/Characters/Square/Idle.gif"))Mini.field[x][y].Revert();
	    	}
	    }
	}
}
}
