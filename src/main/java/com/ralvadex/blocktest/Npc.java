/*
 * Runs one enemy character on a tile grid. Process is called once per tick and drives a spawn
 * countdown, gravity, jumping, a one-time detection marker, combat with the player and movement.
 * It then requests the character's image at its cell; at zero health or outside the field it
 * instead counts the kill and removes the character through NpcHandler. Non-aggressive characters
 * wander near their starting column, while aggressive ones follow a plan that Pathmaker writes
 * into the path array as strings of the form Kind@x=y and moveOnPath consumes one entry per
 * movement tick. The timers count calls to Process, and the static Revert fields are shared by
 * every instance, so only one damage label is pending at a time.
 */
package com.ralvadex.blocktest;

public class Npc
{
/**
 * Shared by all instances: -1 means nothing pending, a positive value counts down, and 0 makes
 * RevertsM revert cell (RevertX, RevertY) and return to -1.
 */
private static int Revertimmer = -1;
private static int RevertX = 0;
private static int RevertY = 0;
private int damageTimmer;
private int absx = 0;
private int absy = 0;
private int lastabsx = 0;
private int lastabsy = 0;
private String Type = "";
/**
 * Up to 60 plan steps such as "Move@7=12"; Pathmaker fills them, moveOnPath reads index
 * CurrentPath while it is below MaxPath.
 */
private String path []  = new String[60];
/**
 * Suffix added to image file names; only the three types in the constructors set it, other types
 * keep "".
 */
private String ext = "";
private boolean jumping = false;
private boolean idle = true;
private int gravitydelay = 0;
/**
 * -1 means no jump in progress; Jump starts it at 6 and counts it down to 0 at the apex.
 */
private int jumpsteps = -1;
private int jumpdelay = 0;
private int movementdelay = 0;
private int MaxPath = 0;
private int CurrentPath = 0;
/**
 * True when no plan is being followed, which lets Movetowardplayer build a new one.
 */
private boolean completedpath = true;
private int Playerslastpathx = 0;
private int Playerslastpathy = 0;
/**
 * Counts null plan slots met by moveOnPath; more than ten abandons the plan.
 */
private int Nullcount = 0;
/**
 * True while the plan contains a jump sequence; it blocks replanning until an EndJP or NewPath
 * step clears it.
 */
private boolean jumpPath = false;
private boolean apex = false;
/**
 * Tells generatenpc to show the start-jump image; moveOnPath sets it only on the tick a Jump step
 * runs.
 */
private boolean StartJump = false;
private boolean Guarding = false;
private boolean Attacking = false;
private int lastAx = 0;
private int lastAy = 0;
private String AttackDir="";
private int ID = -1;
private String ChangedIM = "";
private boolean ChangedImage = false;
private final int GuardChance = 6;
private final int AttackChance = 5;
private int ActionTimmer = 0;
private int LastChangeImage = -1;
/**
 * When set, the next generatenpc call skips its image choice so the image chosen by redraw stays.
 */
private boolean SkipChange = false;
/**
 * -1 means the marker has not been shown yet, a positive value counts down the 50 ticks it stays,
 * and -2 means it is finished, so the marker appears once per character.
 */
private int detectedTimmer = -1;
private boolean detected = false;
private int Detectedx = 0;
private int Detectedy = 0;
private int Startingx = 0;
private int Startingy = 0;
/**
 * Set to 55 by the constructors; Misc counts it down and -1 means the character is active.
 */
private int spawntimmer = -1;
/**
 * -1 disables checkagrRange, which is the case for the first constructor.
 */
private int AgressiveRange = -1;
private boolean agressive;
private int Maxhit;
private int health;
private int CurrentHealth;
private int speed;

	/**
	 * hp sets both the maximum and the current health, top is the largest hit, and level is stored
	 * as speed, which lengthens the delay between moves. The start cell bounds idle wandering.
	 */
	public Npc(int x,int y,int id,String type,boolean agress,int hp,int top,int level)
	{
	ID = id;
	absx = x;
	absy = y;
	agressive = agress;
	Maxhit = top;
	health = hp;
	CurrentHealth = hp;
	speed = level;
	Type = type;
	Startingx = x;
	Startingy = y;
	spawntimmer = 55;
		if(type.equals("Triangle"))
			ext = "t";
		if(type.equals("TriangleSoldier"))
			ext = "s";
		if(type.equals("TriangleKing"))
			ext = "k";
	}
	/**
	 * Same as the first constructor, plus the horizontal distance at which the player turns this
	 * character aggressive.
	 */
	public Npc(int x,int y,int id,String type,boolean agress,int hp,int top,int level,int agrRange)
	{
	ID = id;
	absx = x;
	absy = y;
	agressive = agress;
	Maxhit = top;
	health = hp;
	CurrentHealth = hp;
	speed = level;
	Type = type;
	Startingx = x;
	Startingy = y;
	spawntimmer = 55;
	AgressiveRange = agrRange;
		if(type.equals("Triangle"))
			ext = "t";
		if(type.equals("TriangleSoldier"))
			ext = "s";
		if(type.equals("TriangleKing"))
			ext = "k";
	}
	public void Process()
	{
		// Valid cells are x from 1 to Fieldx and y from 2 to Fieldy-1; anything else falls to the
		// branch that zeroes health.
		if(absx>0 && absx <= Mini.Fieldx && absy > 1 && absy < Mini.Fieldy)
		{
		// Physics and range checks wait until the spawn countdown has finished, but Misc below
		// runs every tick so that countdown can advance.
		if(spawntimmer==-1)
		{
		gravity();
		Jump();
		RevertsM();
		checkagrRange();
		}
		// Aggressive characters raise detected every tick, but detectedTimmer lets the marker show
		// only once.
		if(agressive && !detected)
		detected = true;
		Misc();
		if(spawntimmer==-1)
		{
		if(Attacking)
		HitPlayer();
		if(agressive)
		Movetowardplayer();
		else
		IdlePath();
		}
		}else{
		// Leaving the field is handled like a kill: the counters and XP below are applied.
		CurrentHealth = 0;
		}
		if(CurrentHealth>0)
		{
			if(spawntimmer==-1)
			{
			// Drawing happens before lastabsx/lastabsy are updated, so generatenpc still sees the
			// previous cell and can revert it after a move.
			generatenpc(absx,absy);
			lastabsx = absx;
			lastabsy = absy;
			}
		}else{
			if(FieldGeneration.TutorialPart==5)
			FieldGeneration.TutorialPart++;
		FieldGeneration.Spawn++;
		FieldGeneration.Kills++;
		// Setting 0 and calling RevertsM clears any pending damage label at once, before the
		// character is removed.
		Revertimmer = 0;
		RevertsM();
		PlayerHandler.EndAttack();
		this.StopActions();
		if(!FieldGeneration.surival)
		PlayerHandler.AddplayerXP(1);
		NpcHandler.Remove(ID);
		}
	}
	/**
	 * Only the horizontal distance is tested; with absx 10 and range 3, a player at any x from 7
	 * to 13 on any row makes the character aggressive, and nothing here turns it back.
	 */
	public void checkagrRange()
	{
	int playerx = Player.getabsx();
		if(AgressiveRange>-1)
		{
		int lowrange = absx-AgressiveRange;
		int highrange = absx+AgressiveRange;
			if(playerx>=lowrange && playerx<=highrange)
			{
				if(!detected && !agressive)
				detected = true;
			agressive = true;
			}
		}
	}
	public void Misc()
	{
		// The decrement and the zero check run in the same call, so the spawn image is requested
		// on 54 ticks and the blank block on the 55th.
		if(spawntimmer>0)
		{
		spawntimmer--;
		Mini.Selectimage("./Game Images/Misc/Spawn"+Type+".gif",absx,absy);
		}
		if(spawntimmer==0)
		{
		spawntimmer = -1;
		Mini.Selectimage("./Field Images/BlankBlock.png",absx,absy);
		}
		if(detected)
		{
			if(detectedTimmer==-1)
			{
			// The marker cell is captured once, so the later revert clears the cell where it was
			// drawn even if the character has moved.
			Detectedx = absx;
			Detectedy = absy-1;
			Mini.Selectimage("./Game Images/Misc/Detected.gif",Detectedx,Detectedy);
			detectedTimmer = 50;
			}
			if(detectedTimmer>0)
			detectedTimmer--;
			else if(detectedTimmer==0)
			{
			detected = false;
			Mini.field[Detectedx][Detectedy].Revert();
			detectedTimmer = -2;
			}
		}
	}
	public void redraw(int change,int x,int y)
	{
		// Acts only when change differs from the last value seen; it requests the standing idle
		// image and makes the next generatenpc call keep it.
		if(LastChangeImage != change)
		{
		LastChangeImage = change;
		Mini.Selectimage("./Game Images/Characters/"+Type+"/SIdle"+ext+".png",absx,absy);	
		System.out.println("Change Image: "+LastChangeImage);
		SkipChange = true;
		}
	}
	private void HitPlayer()
	{
		// damageTimmer starts at 0, so the first hit can land on the first attacking tick; after a
		// hit it waits 50 ticks.
		if(damageTimmer>0)
		damageTimmer--;
		if(!PlayerHandler.getShield() && damageTimmer==0)
		{
		// Damage is 1 to Maxhit: with Maxhit 4, Math.random()*4 truncates to 0..3, and adding 1
		// gives 1..4.
		PlayerHandler.GetHurt((int)(Math.random()*Maxhit)+1);
		damageTimmer = 50;
		}
		else if(PlayerHandler.getShield() && damageTimmer==0)
		{
			// With the shield up, damage lands only when GetSide and GetTrend both give the same
			// side; otherwise the timer stays 0 and the test repeats next tick.
			if(PlayerHandler.GetSide(absx).equals("Right") && PlayerHandler.GetTrend().equals("Right"))
			{
			PlayerHandler.GetHurt((int)(Math.random()*Maxhit)+1);
			damageTimmer = 50;
			}
			if(PlayerHandler.GetSide(absx).equals("Left") && PlayerHandler.GetTrend().equals("Left"))
			{
			PlayerHandler.GetHurt((int)(Math.random()*Maxhit)+1);
			damageTimmer = 50;
			}
		}
	}
	/**
	 * Each active character calls this from Process, so the shared countdown drops once per active
	 * character per tick.
	 */
	public static void RevertsM()
	{
		if(Revertimmer>0)
		Revertimmer--;
		if(Revertimmer==0)
		{
		Mini.field[RevertX][RevertY].Revert();
		Revertimmer = -1;
		}
	}
	public void DealDamage(int hit)
	{
	// Flushes any older label first, so its cell is reverted before RevertX/RevertY are
	// overwritten.
	Revertimmer = 0;
	RevertsM();
		// A guarding character takes no damage and does not become aggressive here.
		if(!Guarding && CurrentHealth>0)
		{
		Revertimmer = 30;
		RevertX = absx;
		RevertY = absy-1;
		Mini.Selectimage("./Game Images/Damage/Damage"+hit+".gif",absx,absy-1);
		CurrentHealth = CurrentHealth-hit;
			if(!detected && !agressive)
			detected = true;
		agressive = true;
		}
	}
	public void CheckDelete()
	{
		Mini.field[absx][absy].Revert();
	}
	public void ClearPos()
	{
	Screen.last[absx][absy] = " ";
	}
	public String GetAction()
	{
	// Guarding takes precedence over Attacking when both are set.
	return Guarding?"guard":Attacking?"attack":"idle"; 
	}
	public int getX()
	{
	return absx;
	}
	public int getY()
	{
	return absy;
	}
	public int CurrentHealth()
	{
	return CurrentHealth;
	}
	public int health()
	{
	return health;
	}
	public boolean InPos(int x,int y)
	{
	return absx == x && absy == y;
	}
	public String getType()
	{
	return Type;
	}
	public boolean Guarding()
	{
	return Guarding;
	}
	public boolean Attacking()
	{
	return Attacking;
	}
	/**
	 * True when the cell is walkable; callers use it on y+1 to test for empty space under a cell.
	 */
	public boolean checkspace(int x,int y)
	{
	return Mini.field[x][y].GetWalkable();
	}
	/**
	 * The image name is looked up under the Attacking character folder; the change also provokes a
	 * passive, undetected character.
	 */
	public void ChangeLook(String image)
	{
	ChangedIM = image;
	ChangedImage = true;
		if(!detected && !agressive)
		{
		detected = true;
		agressive = true;
		}
	}
	public void RemoveLook()
	{
	ChangedIM = "";
	ChangedImage = false;
	}
	public void Move(String dir)
	{
	// Rows grow downward, so "up" decreases y; any other string leaves the position unchanged.
	if(dir.equals("up"))
	absy--;
	if(dir.equals("down"))
	absy++;
	if(dir.equals("left"))
	absx--;
	if(dir.equals("right"))
	absx++;
	}
	public void StartJump()
	{
	// Only raises the flag; Jump performs the rise on later ticks.
	jumping = true;
	}
	/**
	 * Each upward step happens when jumpdelay passes from 0 to -1. Traced from jumpsteps 6, the
	 * rises occur at jumpsteps 5, 4, 3, 2 and 1, with delays of 3, 2, 2 and 4 ticks between them,
	 * so an unobstructed jump climbs five cells. A blocked cell above or jumpsteps reaching 1
	 * switches to the apex branch, which holds the character for 8 ticks before clearing the jump;
	 * gravity is off for the whole jump.
	 */
	public void Jump()
	{
		if(jumping)
		{
			if(checkspace(absx,absy-1) && (jumpsteps>1 || jumpsteps < 0))
			{
				if(jumpsteps==-1)
				{
				jumpsteps = 6;
				jumpdelay = 5;
				}
				if(jumpsteps>1)
				{
					if(jumpdelay>0)
					jumpdelay--;
					else
					{
					jumpsteps--;
					jumpdelay--;
					}
				}
			if(jumpdelay==-1)
			{
			Move("up");
				if(jumpsteps ==5)
				jumpdelay = 3;
				if(jumpsteps==3 || jumpsteps==4)
				jumpdelay = 2;
				if(jumpsteps==2)
				jumpdelay = 4;
			}
			}else{
				if(jumpsteps != 0)
				{
				jumpdelay = 8;
				jumpsteps = 0;
				apex = true;
				}
				if(jumpdelay>0)
				jumpdelay--;
				if(jumpdelay==0)
				{
				jumpsteps = -1;
				jumping = false;
				apex = false;
				}
			}
		}
	}
	public void ManageAttack(int dir)
	{
		// Direction 0 reports a hit from the right and any other value from the left.
		if(dir==0)
		PlayerHandler.changeHit("Right",true);
		else
		PlayerHandler.changeHit("Left",true);
		
	}
	public void generatenpc(int x,int y)
	{
		if(lastabsx!=absx || lastabsy!=absy)
		Mini.field[lastabsx][lastabsy].Revert();
		// The idle image is chosen only when no other state flag is set.
		if(apex || jumping || StartJump || ChangedImage || Attacking || Guarding)
		idle = false;
		else
		idle = true;
		if(!SkipChange)
		{
			// Several images may be requested in one call, in this order: guard, attack, changed
			// look, start jump, mid-air, apex, idle.
			if(Guarding)
			{
				// The guard faces against the player's trend: a Right trend gives the GuardL
				// image.
				if(PlayerHandler.GetTrend().equals("Right"))
				Mini.Selectimage("./Game Images/Characters/"+Type+"/GuardL"+ext+".png",x,y);
				else
				Mini.Selectimage("./Game Images/Characters/"+Type+"/GuardR"+ext+".png",x,y);
			}
			if(Attacking)
			{
				if(PlayerHandler.GetSide(x).equals("Right"))
				{
				AttackDir = "Right";
				Mini.Selectimage("./Game Images/Characters/"+Type+"/AttackR"+ext+".gif",x,y);
				// The hit flag is reported to the player whenever the attack image is drawn, which
				// does not happen on ticks skipped through SkipChange.
				this.ManageAttack(0);
				}else{
				Mini.Selectimage("./Game Images/Characters/"+Type+"/AttackL"+ext+".gif",x,y);
				this.ManageAttack(1);
				AttackDir="Left";
				}
			}
			if(ChangedImage)
			Mini.Selectimage("./Game Images/Characters/Attacking/"+ChangedIM,x,y);
			if(StartJump)
			Mini.Selectimage("./Game Images/Characters/"+Type+"/StartJump"+ext+".gif",x,y);
			if(checkspace(absx,absy+1) && !apex)
			{
			Mini.Selectimage("./Game Images/Characters/"+Type+"/MidAir"+ext+".png",x,y);
			}
			if(apex)
			Mini.Selectimage("./Game Images/Characters/"+Type+"/Apex"+ext+".png",x,y);
			if(idle)
			Mini.Selectimage("./Game Images/Characters/"+Type+"/Idle"+ext+".gif",x,y);
		}
		// Cleared here so a skip requested by redraw lasts exactly one call.
		SkipChange = false;
	}
	public void gravity()
	{
		if(!jumping)
		{
		// Falling speeds up. The counter starts at 15 and the character drops one row when the
		// counter reaches 8, 5 and 2, which are ticks 7, 10 and 13. Resetting 2 to 4 then gives a
		// drop every second tick until solid ground resets the counter to 0.
		if(Mini.field[absx][absy+1].GetWalkable())
		{
			if(gravitydelay==0)
			gravitydelay=15;
			if(gravitydelay>1)
			gravitydelay--;
			if(gravitydelay==8 || gravitydelay==5 || gravitydelay==2)
			{
			absy++;
				if(gravitydelay==2)
				gravitydelay = 4;
			}
		}else{
		gravitydelay = 0;
		}
		}
	}
	private void Action()
	{
		if(ActionTimmer>0)
		ActionTimmer--;
		if(ActionTimmer==0)
		{
		// The two rolls give guard 0..5 and attack 0..4.
		int guard = (int)(Math.random()*GuardChance);
		int attack = (int)(Math.random()*AttackChance);
			if(PlayerHandler.getAttacking())
			{
				// Against an attacking player, a guard roll of 1 or 2 starts guarding; a follow-up
				// attack runs StartAttack, which ends that guard again.
				if(guard<3 && guard!=0 && !Guarding)
				{
				this.StartGuard();
					if(attack==1 && !Attacking)
					this.StartAttack();
				}else{
				if((attack==1||attack==2) && !Attacking)
				this.StartAttack();
				else{
				// A rest of 0, 20 or 40 ticks; 0 means new rolls on the next tick.
				ActionTimmer = (int)(Math.random()*3)*20;
				this.StopActions();
				}
				}
			}else{
				// Against a passive player, an attack is tried first (2 in 5), then a guard (1 in
				// 6).
				if((attack==1||attack==2) && !Attacking)
				this.StartAttack();
				else{
				if(guard==1 && !Guarding)
				this.StartGuard();
				else{
				ActionTimmer = (int)(Math.random()*3)*20;
				this.StopActions();
				}
				}
			}
		}
	}
	/**
	 * Each ending notifies the player through changeHit and reverts the cell at lastAx/lastAy.
	 */
	private void StopActions()
	{
	this.EndGuard();
	this.EndAttack();
	}
	private void StartGuard()
	{
	this.EndAttack();
	Guarding = true;
	// The guard lasts 0, 50, 100 or 150 ticks before Action rolls again.
	ActionTimmer = (int)(Math.random()*4)*50;
	}
	private void EndGuard()
	{
	PlayerHandler.changeHit(AttackDir,false);
	Mini.field[lastAx][lastAy].Revert();
	Guarding = false;
	}
	private void StartAttack()
	{
	this.EndGuard();
	Attacking = true;
	// The attack lasts 0, 50 or 100 ticks.
	ActionTimmer = (int)(Math.random()*3)*50;
	}
	public void EndAttack()
	{
	PlayerHandler.changeHit(AttackDir,false);
	Attacking = false;
	Mini.field[lastAx][lastAy].Revert();
	}
	private void IdlePath()
	{
		int playerx = Player.getabsx();
		int playery = Player.getabsy();
		if(movementdelay>0)
		movementdelay--;
		if(movementdelay==0)
		{
		// Steps are taken only on solid ground and only onto cells CanMoveTo accepts. With
		// Startingx 10, the character can wander from x 6 to x 14; a roll of 1 tries left and 4
		// tries right, each with a chance of 1 in 10.
		if(OnGround(absx,absy))
		{
		int ran = (int)(Math.random()*10)+1;
		if(ran==1 && Startingx-absx<4)
		{
			if(CanMoveTo(absx-1, absy))
			this.Move("left");
		}
		if(ran==4 && absx-Startingx<4)
		{
			if(CanMoveTo(absx+1, absy))
			this.Move("right");
		}
		}
		// When standing in the player's cell, the character picks a random side and takes the
		// other if that side is blocked or has no floor under it.
		if(absx == playerx && absy == playery)
		{
		int ran = (int)(Math.random()*2)+1;
			if(ran==1)
			{
				if(checkspace(absx-1, absy) && floorexists(absx-1))
				this.Move("left");
				else
				this.Move("right");
			}
			if(ran==2)
			{
				if(checkspace(absx+1, absy) && floorexists(absx+1))
				this.Move("right");
				else
				this.Move("left");
			}
		}
		if(!jumping)
		{
		// With speed 2, random*4+2 truncates to 2..5, giving a delay of 6 to 9 ticks; during a
		// jump the delay is a fixed 3.
		int moved = (int)(Math.random()*4+speed)+4;
		movementdelay = moved;
		}else{
		movementdelay = 3;
		}
		}
	}
	private void Movetowardplayer()
	{
		int playerx = Player.getabsx();
		int playery = Player.getabsy();
		if(movementdelay>0)
		movementdelay--;
		// Replans when the character is not next to the player and either the player moved to a
		// new cell while standing on ground, or the last plan is done. It never replans during a
		// jump or a jump plan, and only while the player spawn timer is -1.
		if((notNearPlayer(playerx, playery) && (Playerslastpathx!=playerx || Playerslastpathy!=playery) && !checkspace(playerx,playery+1) && !jumping && !jumpPath) || (notNearPlayer(playerx,playery) && completedpath && !jumping && !jumpPath))
		{
			if(CurrentPath==0 && PlayerHandler.SpawnTimmer==-1)
			{
			System.out.println("Create path: PlayerPOS: "+playerx+" "+playery+" NPCPOS: "+absx+" "+absy);
			this.Pathmaker(playerx,playery,absx,absy);
			}
		}
		// Combat rolls happen only when adjacent; otherwise any guard or attack is ended every
		// tick.
		if(!notNearPlayer(playerx,playery))
		this.Action();
		else
		this.StopActions();
		if(movementdelay==0)
		{
		if(!completedpath)
		this.moveOnPath();
		if(absx == playerx && absy == playery)
		{
		int ran = (int)(Math.random()*2)+1;
		// When both stand in one cell, the player is pushed toward an open cell below a side while
		// standing on ground: right when the left is walled, left when the right is walled, or a
		// random side when both sides are open. Otherwise the character steps aside itself.
		if(!checkspace(playerx-1, playery) && !checkspace(playerx, playery+1) && checkspace(playerx+1, playery+1))
		PlayerHandler.Move("right");
		else if(!checkspace(playerx+1, playery) && !checkspace(playerx, playery+1) && checkspace(playerx-1, playery+1))
		PlayerHandler.Move("left");
		else if(checkspace(playerx-1, playery+1) && !checkspace(playerx, playery+1) && checkspace(playerx+1, playery+1))
		{
			if(ran==1)
			PlayerHandler.Move("left");
			else
			PlayerHandler.Move("right");
		}else{
			if(ran==1)
			{
				if(checkspace(absx-1, absy) && floorexists(absx-1))
				this.Move("left");
				else
				this.Move("right");
			}
			if(ran==2)
			{
				if(checkspace(absx+1, absy) && floorexists(absx+1))
				this.Move("right");
				else
				this.Move("left");
			}
		}
		}
		if(!jumping)
		{
		int moved = (int)(Math.random()*4+speed)+4;
		movementdelay = moved;
		}else{
		movementdelay = 3;
		}
		}
	}
	private boolean notNearPlayer(int x,int y)
	{
	// False only on the same row within one column: with the character at (5,3), players at (4,3),
	// (5,3) and (6,3) are near, while (5,2) is not.
	return y!=absy || (x+1!=absx && x-1!=absx && x!=absx);
	}
	private boolean checknotNear(int x,int y,int x2,int y2)
	{
	return y!=y2 || (x+1!=x2 && x-1!=x2 && x!=x2);
	}
	private boolean floorexists(int x)
	{
		// Scans from the row below this character's own row down to row 22 for a non-walkable
		// cell; the x argument picks the column but the start row comes from absy.
		for(int i = (absy+1);i<23;i++)
		{
		if(!checkspace(x, i))
		return true;
		}
		return false;
	}
	private boolean floorexists(int x,int y)
	{
		// Same scan as above, but starting below the given row.
		for(int i = (y+1);i<23;i++)
		{
		if(!checkspace(x, i))
		return true;
		}
		return false;
	}
	private boolean checkrow(int playerx,int x,int y)
	{
		if(playerx>x)
		{
			for(int i = playerx-1;i<x;i++)
			{
				if(checkspace(i, y+1))
				return false;
			}
		}else{
			for(int i = x-1;i<playerx;i++)
			{
				if(checkspace(i, y+1))
				return false;
			}
		}
	return true;
	}
	private boolean OnGround(int x,int y)
	{
	// Standing means the cell below is not walkable.
	return !checkspace(x,y+1);	
	}
	private boolean CanMoveTo(int x,int y)
	{
	// The target must be walkable and have solid ground under it, so plain moves never step off a
	// ledge.
	return OnGround(x,y) && checkspace(x,y);
	}
	private void MoveFromTo(int x,int y,int x2,int y2,int Cpath)
	{
	System.out.println("HERE1");
		if(y==y2)
		{
			if(x2<x)
			{
			System.out.println("HERE2");
			for(int i = x+1;i>=x2;i--)
			{
						System.out.println("HERE3");
						path[Cpath] = new String("Move@"+i+"="+y);
						Cpath++;
			}
			}
			if(x2>x)
			{
			System.out.println("HERE2");
			for(int i = x+1;i<=x2;i++)
			{
			System.out.println("HERE3");
			path[Cpath] = new String("Move@"+i+"="+y);
			Cpath++;
			}
			}
		}
	}
	private boolean withinRange(int playery,int y)
	{
	// True when the rows differ by at most 4: for y 10, any playery from 6 to 14.
	return y==playery||(y+1==playery)||(y+2==playery)||(y+3==playery)||(y+4==playery)||(playery+1==y)||(playery+2==y)||(playery+3==y)||(playery+4==y);
	}
	// Fills path with steps of the form "Action@x=y" leading toward the player
	private void Pathmaker(int playerx,int playery,int x,int y)
	{
	// Clearing all slots makes leftover steps from an older plan read as null.
	int curentpath = 0;
	for(int i = 0;i<60;i++)
	path[i] = null;
		// Simulates the character's position (x, y) step by step toward the player for at most 50
		// iterations. Ordinary walking writes one Move per iteration. Jump cases write a run of
		// steps ending in EndJP and NewPath and then set curentpath to 60 to stop the loop. An
		// iteration that matches no case leaves its slot null and the position unchanged.
		for(;checknotNear(playerx, playery, x, y) && curentpath<50;curentpath++)
		{
		System.out.println("Path X: "+x+" Path Y: "+y);
		if(withinRange(playery,y))
		{
			if(x>playerx)
			{
				if(OnGround(x, y))
				{
					if(CanMoveTo(x-1, y))
					{
					path[curentpath] = new String("Move@"+(x-1)+"="+y);
					x = x-1;
					}else{
						// Gap on the player's row: open cells under the path are counted and one
						// is added. Two open cells give gap 3, which is written as Jump, 3 Pause,
						// 3 MoveL and 8 Pause, 14 entries after the Jump. A gap of 7 or more is
						// not jumped, and the plan only steps in if a floor exists below.
						if(checkspace(x-1, y+1) && playery==y)
						{
						int nextx = x-1;
						int gap = 0;
						path[curentpath] = new String("Jump@"+x+"="+y);
							while(checkspace(nextx, y+1) && nextx>-1)
							{
							nextx--;
							gap++;
							}
						gap++;
							if(gap<7)
							{
								for(int i = 1;i<15;i++)
								{
								curentpath++;
									if(i<=3)
									path[curentpath] = new String("Pause@"+x+"="+y);
									else{
										if(gap>0)
										{
										path[curentpath] = new String("MoveL@"+x+"="+y);
										x--;
										}else
										path[curentpath] = new String("Pause@"+x+"="+y);
									gap--;
									}
								}
							}else{
								if(floorexists(x-1, y))
								{
								path[curentpath] = new String("Move@"+(x-1)+"="+y);
								curentpath++;
								x= x-1;
								}
							}
						jumpPath = true;
						curentpath++;
						path[curentpath] = new String("EndJP@"+x+"="+y);
						curentpath++;
						path[curentpath] = new String("NewPath@"+x+"="+y);
						curentpath = 60;
						}else{
						// Wall ahead: hieght is 1 plus the solid cells stacked above the next
						// column's cell. Under 5, the step is Jump, 7 Pause, MoveL, 6 Pause, so
						// the sideways step comes after the rise, and the simulated row goes up by
						// hieght.
						if(!checkspace(x-1, y))
						{
						int nexty = y-1;
						int hieght = 1;
						path[curentpath] = new String("Jump@"+x+"="+y);
							while(!checkspace(x-1, nexty) && nexty>0)
							{
							nexty--;
							hieght++;
							}
							if(hieght<5)
							{
								for(int i = 1;i<15;i++)
								{
								curentpath++;
									if(i<=7)
									path[curentpath] = new String("Pause@"+x+"="+y);
									else if(i==8)
									{
									path[curentpath] = new String("MoveL@"+x+"="+y);
									x--;
									}else
									path[curentpath] = new String("Pause@"+x+"="+y);
								}
							y = y-hieght;
							}
						jumpPath = true;
						curentpath++;
						path[curentpath] = new String("EndJP@"+x+"="+y);
						curentpath++;
						path[curentpath] = new String("NewPath@"+x+"="+y);
						curentpath = 60;
						}else{
							// A drop toward a lower player. If floor exists below, the plan moves
							// on, and the simulated y falls until ground, adding pauses once the
							// fall passes two rows so gravity has time to act. Otherwise it looks
							// left for a column with floor and jumps the gap as above.
							if(checkspace(x-1, y+1) && playery>y)
							{
							if(floorexists(x-1, y))
							{
							path[curentpath] = new String("Move@"+(x-1)+"="+y);
							x = x-1;
							curentpath++;
							int loops = 0;
								while(checkspace(x, y+1) && y<23)
								{
								y++;
								loops++;
									if(loops>2)
									{
									path[curentpath] = new String("Pause@"+x+"="+y);
									curentpath++;
									path[curentpath] = new String("Pause@"+x+"="+y);
									}
								}
							}else{
							int nextx = x-1;
							int gap = 0;
							path[curentpath] = new String("Jump@"+x+"="+y);
							while(!floorexists(nextx, y) && nextx>-1)
								{
								nextx--;
								gap++;
								}
							gap++;
								if(gap<7)
								{
									while(checkspace(x, y+1) && y<23)
									{
									y++;	
									}
									for(int i = 1;i<15;i++)
									{
									curentpath++;
										if(i<=3)
										path[curentpath] = new String("Pause@"+x+"="+y);
										else{
											if(gap>0)
											{
											path[curentpath] = new String("MoveL@"+x+"="+y);
											x--;
											}else
											path[curentpath] = new String("Pause@"+x+"="+y);
										gap--;
										}
									}
								}
							jumpPath = true;
							curentpath++;
							path[curentpath] = new String("EndJP@"+x+"="+y);
							curentpath++;
							path[curentpath] = new String("NewPath@"+x+"="+y);
							curentpath = 60;
							}
							}
						}
					}
				}
			}
			}else{
			// Mirror of the leftward cases, moving right with MoveR, with the gap scan limited to
			// x below 39.
			if(playerx>x)
			{
				if(OnGround(x, y))
				{
					if(CanMoveTo(x+1, y))
					{
					path[curentpath] = new String("Move@"+(x+1)+"="+y);
					x = x+1;
					}else{
					if(checkspace(x+1, y+1) && playery==y)
						{
						int nextx = x+1;
						int gap = 0;
						path[curentpath] = new String("Jump@"+x+"="+y);
							while(checkspace(nextx, y+1) && nextx<39)
							{
							nextx++;
							gap++;
							}
						gap++;
							if(gap<7)
							{
								for(int i = 1;i<15;i++)
								{
								curentpath++;
									if(i<=3)
									path[curentpath] = new String("Pause@"+x+"="+y);
									else{
										if(gap>0)
										{
										path[curentpath] = new String("MoveR@"+x+"="+y);
										x++;
										}else
										path[curentpath] = new String("Pause@"+x+"="+y);
									gap--;
									}
								}
							}else{
								if(floorexists(x+1, y))
								{
								path[curentpath] = new String("Move@"+(x+1)+"="+y);
								x = x+1;
								}
							}
						jumpPath = true;
						curentpath++;
						path[curentpath] = new String("EndJP@"+x+"="+y);
						curentpath++;
						path[curentpath] = new String("NewPath@"+x+"="+y);
						curentpath = 60;
						}else{
							if(!checkspace(x+1, y))
							{
							int nexty = y-1;
							int hieght = 1;
							path[curentpath] = new String("Jump@"+x+"="+y);
								while(!checkspace(x+1, nexty) && nexty>0)
								{
									nexty--;
									hieght++;
								}
								if(hieght<5)
								{
									for(int i = 1;i<15;i++)
									{
									curentpath++;
										if(i<=7)
										path[curentpath] = new String("Pause@"+x+"="+y);
										else if(i==8)
										{
										path[curentpath] = new String("MoveR@"+x+"="+y);
										x++;
										}else
										path[curentpath] = new String("Pause@"+x+"="+y);
									}
								y = y-hieght;
								}
							jumpPath = true;
							curentpath++;
							path[curentpath] = new String("EndJP@"+x+"="+y);
							curentpath++;
							path[curentpath] = new String("NewPath@"+x+"="+y);
							curentpath = 60;
							}else{
							if(checkspace(x+1, y+1) && playery>y)
								{
								if(floorexists(x+1, y))
								{
								path[curentpath] = new String("Move@"+(x+1)+"="+y);
								x = x+1;
								curentpath++;
								int loops = 0;
									while(checkspace(x, y+1) && y<23)
									{
									y++;
									loops++;
										if(loops>2)
										{
										path[curentpath] = new String("Pause@"+x+"="+y);
										curentpath++;
										path[curentpath] = new String("Pause@"+x+"="+y);
										}
									}
								}else{
								int nextx = x+1;
								int gap = 0;
								path[curentpath] = new String("Jump@"+x+"="+y);
								while(!floorexists(nextx, y) && nextx<39)
									{
									nextx++;
									gap++;
									}
								gap++;
								if(gap<7)
									{
										while(checkspace(x, y+1) && y<23)
										{
										y++;	
										}
										for(int i = 1;i<15;i++)
										{
										curentpath++;
											if(i<=3)
											path[curentpath] = new String("Pause@"+x+"="+y);
											else{
												if(gap>0)
												{
												path[curentpath] = new String("MoveR@"+x+"="+y);
												x++;
												}else
												path[curentpath] = new String("Pause@"+x+"="+y);
											gap--;
											}
										}
									}
								jumpPath = true;
								curentpath++;
								path[curentpath] = new String("EndJP@"+x+"="+y);
								curentpath++;
								path[curentpath] = new String("NewPath@"+x+"="+y);
								curentpath = 60;
								}
								}
							}
						}
					}
				}
				}else{
				// The player is directly above on a ledge. The search runs right along the
				// player's row for a column that is open, open beneath and has floor further down,
				// and stops at the first blocked cell. It walks there, jumps and steps back toward
				// the player on the seventh entry; if nothing is found, it searches left the same
				// way.
				if(playerx==x && playery<y && OnGround(playerx, playery) && OnGround(x, y))
				{
				System.out.println("Called >>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				boolean foundway = false;
					for(int i = playerx+1;i<38;i++)
					{
						if(checkspace(i, playery))
						{
						if(checkspace(i, playery+1) && floorexists(i,playery))
						{
							for(int move = x;move!=i;move++)
							{
							curentpath++;
							x++;
							path[curentpath] = new String("MoveR@"+x+"="+y);
							}
							curentpath++;
							path[curentpath] = new String("Jump@"+x+"="+y);
							for(int p = 1;p<15;p++)
							{
							curentpath++;
							if(p<=3)
							path[curentpath] = new String("Pause@"+x+"="+y);
							else if(p==7)
							{
							path[curentpath] = new String("MoveL@"+x+"="+y);
							x--;
							}else
							path[curentpath] = new String("Pause@"+x+"="+y);
							}
						jumpPath = true;
						foundway = true;
						i = 39;
						curentpath++;
						path[curentpath] = new String("EndJP@"+x+"="+y);
						curentpath++;
						path[curentpath] = new String("NewPath@"+x+"="+y);
						curentpath = 60;
						}
						}else i = 39;
					}
					if(!foundway)
					{
					for(int i = playerx-1;i>0;i--)
					{
					System.out.println("Finding i...");
					
						if(checkspace(i, playery))
						{
						if(checkspace(i, playery+1) && floorexists(i,playery))
						{
						System.out.println("Doing movement...");
							for(int move = x;move!=i;move--)
							{
							curentpath++;
							x--;
							path[curentpath] = new String("MoveL@"+x+"="+y);
							}
						curentpath++;
						path[curentpath] = new String("Jump@"+x+"="+y);
							for(int p = 1;p<15;p++)
							{
							curentpath++;
								if(p<=3)
								path[curentpath] = new String("Pause@"+x+"="+y);
								else if(p==7)
								{
								path[curentpath] = new String("MoveR@"+x+"="+y);
								x++;
								}else
								path[curentpath] = new String("Pause@"+x+"="+y);
							}
						jumpPath = true;
						i = 0;
						curentpath++;
						path[curentpath] = new String("EndJP@"+x+"="+y);
						curentpath++;
						path[curentpath] = new String("NewPath@"+x+"="+y);
						curentpath = 60;
						}
						}else i = 0;
					}
					}
				}
				}
			}
			}else{
				// Player more than 4 rows below: walk toward them, and where walking stops but a
				// floor exists below the next column, write one Move into that open cell and end
				// the loop, leaving the descent to gravity. A player more than 4 rows above gets
				// no steps.
				if(y<=playery && playery>y)
				{
					if(playerx>x)
					{
						if(CanMoveTo(x+1, y))
						{
						path[curentpath] = new String("Move@"+(x+1)+"="+y);
						x = x+1;
						}else{
							if(floorexists(x+1,y))
							{
							path[curentpath] = new String("Move@"+(x+1)+"="+y);
							curentpath = 50;
							}
						}
					}
					if(playerx<x)
					{
					
						if(CanMoveTo(x-1, y))
						{
						path[curentpath] = new String("Move@"+(x-1)+"="+y);
						x = x-1;
						}else{
							if(floorexists(x-1,y))
							{
							path[curentpath] = new String("Move@"+(x-1)+"="+y);
							curentpath = 50;
							}
						}
					}
				}
			}
		}
		// The recorded player cell lets Movetowardplayer notice when the player moves away from
		// where this plan aimed.
		Playerslastpathx = playerx;
		Playerslastpathy = playery;
		CurrentPath = 0;
		MaxPath = curentpath;
		completedpath = false;
	}
	private void moveOnPath()
	{
	// Reset at the start of a call, so the eleventh consecutive null is followed by an abandoned
	// plan on the next movement tick.
	if(Nullcount>10)
		{
		StartJump = false;
		this.jumpPath = false;
		completedpath = true;
		MaxPath = 0;
		CurrentPath = 0;
		Nullcount = 0;
		}
	if(MaxPath>CurrentPath)
	{
	if(path[CurrentPath]!=null)
	{
	String Pos = path[CurrentPath];
	// Splits "Kind@x=y": "Move@7=12" gives kind Move, x 7 and y 12.
	String Type = Pos.substring(0, Pos.indexOf("@"));
	int x = Integer.parseInt(Pos.substring(Pos.indexOf("@")+1, Pos.indexOf("=")));
	int y = Integer.parseInt(Pos.substring(Pos.indexOf("=")+1));
	StartJump = false;
	// Move places the character on an absolute cell, while MoveR/MoveL move one column from
	// wherever it actually is and ignore the recorded coordinates.
	if(Type.equals("Move"))
	{
		absx = x;
		absy = y;
	}
	if(Type.equals("MoveR"))
	this.Move("right");
	if(Type.equals("MoveL"))
	this.Move("left");
	// A Jump step met during a jump is used up without effect.
	if(Type.equals("Jump") && !jumping)
	{
	StartJump = true;
	this.StartJump();
	}
	if(Type.equals("EndJP"))
	{
		System.out.println("ENDING");
	this.jumpPath = false;
	}
	if(Type.equals("NewPath"))
	{
	StartJump = false;
	this.jumpPath = false;
	completedpath = true;
	MaxPath = 0;
	// -1 becomes 0 after the increment below, which triggers the immediate replan.
	CurrentPath = -1;
	Nullcount = 0;
	}
	}else{Nullcount++;}
	CurrentPath++;
	if(CurrentPath==0)
	{
	movementdelay = 0;
	// With the plan marked complete and the delay at 0, this call can build a new plan from the
	// current cell and take its first step in the same tick.
	this.Movetowardplayer();
	}
	}else{ 
	// Running past MaxPath ends the plan without a NewPath step.
	completedpath = true;
	MaxPath = 0;
	CurrentPath = 0;
	}
	}
}
