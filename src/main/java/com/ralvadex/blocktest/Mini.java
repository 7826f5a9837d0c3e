/*
 * Holds the game's shared state as public static fields and drives the main loop that ties the
 * other game classes together. StartGame loads the player or saves a new one, fills the block
 * grid, starts the StartA thread and leaves `end` false; runmain then repeats running until
 * ResetLoop sets `end`. Each pass of running handles the one-time menu switch in Checkloop,
 * advances the stage subsystems while a stage plays unpaused, and always redraws through display.
 * The fields are read and written by the loop and by the threads started here, with no locking.
 */
package com.ralvadex.blocktest;

import android.content.Context;
import android.media.MediaPlayer;

public class Mini {
	
	/**
	 * While true and Paused is false, runmain paces frames at about 28 ms and running advances
	 * movement, NPCs and missions; otherwise only Checkloop and display run each pass.
	 */
	public static boolean PlayingStage=false;
	/**
	 * Checkloop acts on this flag once and then clears it; with loopwait set to "first" by
	 * activate, that pass starts the menu music and start screen.
	 */
	public static boolean CompletedLoop =false;
	public static String loopwait = "";
	public static boolean loadans =false;
	public static int PixX = 10;
	public static int PixY = 12;
	public static int Fieldx = 0;
	public static int Fieldy = 0;
	public static boolean animatedplayer = false;
	public static boolean loaded = false;
	public static boolean ShowTF=false;
	public static boolean PlayerTurn = true;
	public static final boolean playMode = true;
	public static final boolean showPanel = true;
	public static final String Directory = System.getenv("APPDATA") + "\\BlockWarrior\\";
	public static boolean skip=false;
	public static boolean Online = false;
	public static boolean Multi=false;
	public static int startGame=0;
	public static boolean mutiPlayer=false;
	public static boolean found=true; 
	public static boolean start=false;
	static String[] levels ={"The Cave", "Messy Situation","Spell it out","Mole Cave","","","","","",""};
	public static String Dset = "";
	public static int Lset = 0;
	public static String Winner="";
	public static int difficalty = 200;
	public static int CPUDifficulty = 1;
	public static int Mdifficalty = 200;
		/**
		 * Starts true so runmain's loop does not run until StartGame sets it false; ResetLoop sets
		 * it back to true to stop the loop.
		 */
		public static boolean end = true;
		public static int time = 0;
		public static int lastTime = 2;
		public static int player = 6;
		public static int lastplayer = 0;
		public static int player2 = 6;
		public static int lastplayer2 = 0;
		public static int lives = 3;
		public static int stars=0;
		public static String rate = "";
		public static int random =0;
		public static int spec =0;
		public static int respawn=0;
		public static int respawn2=0;
		public static String power = "X";
		public static int resetpower=-1;
		public static boolean pause=false;
		public static String Levelline1=""; 
		public static String Levelline2="";
		public static String Levelline3="";
		public static String Levelline4="";
		public static String Levelline5="";
		public static String Levelline6="";
		public static String LevelName = "";
		public static String LevelEnd = "";
		
		public static int ballX = 50;
		public static int ballY = 8;
		public static int slope = 0;
		public static int lastballX = 0;
		public static int lastballY = 0;
		public static int direct = 1;
		public static int reset = 14;
		public static int ballspeed = 0;
		public static int scoreleft =0;
		public static int scoreright = 0;
		public static int gamespeed = 100;
		public static String DCset = "";
	
	public static String p1 = "On";
	public static String p2 = "Normal";
	public static boolean usercreated = false;
	
	/**
	 * Sized 210 by 210, but StartGame only fills indices 0 to 99 on each axis, so cells outside
	 * that stay null and methods that index field expect StartGame to have run first.
	 */
	static Block[][] field = new Block[210][210];
	/**
	 * A grid of string codes kept apart from the Block grid; Ccreateobject writes a code and
	 * Cremoveobject writes " " as the empty marker.
	 */
	static String [][] currentfield = new String[210][210];
	static String [] Imagearray = new String[930];
	static String [] ImagearrayM = new String[930];
	static String [] ImagearrayF = new String[930];
	static String [] Musicarray = new String[15];
	static int LoadedImageMode =0;
	
	static boolean animate;
	static boolean walkable;
	static boolean visable;
	static boolean originalwalk;
	static String originalImage;
	static String CurrentImage;
	static String newImage;
	static int animatecycle;

	static int othercycle;
	
	static int imagearraylength=0;
	static int imagearraylengthM=0;
	static int imagearraylengthF=0;
	static int lastx=0;
	static int lasty=0;
	static int lastcycle=0;
	static int endoffieldI=0;
	static boolean SelectAopen = false;
	static String StageMusic = "";
	static String lastname ="";
	static String Stagename="";
	static int currentanimateorder = 1;
	static String[] animates = new String[10];
	static boolean lock = false;
	static boolean Startstage=false;
	static int FieldNum =1;
	static boolean Paused=false;
	
	
	
	/**
	 * Must be set through saveContextP before StartSong, which uses it to create the player and
	 * look up the raw resource.
	 */
	public static Context SavedcontextM=null;
	
	/**
	 * StopMusic sets this to null, after which StartSong creates a new player.
	 */
	public static MediaPlayer mp1 = new MediaPlayer();
	/**
	 * Time stamp of the last paced frame; starting at 0, the first paced frame sees a huge elapsed
	 * time and sleeps only 1 ms.
	 */
	public static long timeCycle=0;
	
	public static void getall(int x, int y){
		field[x][y].getall();

	}
	public static void setall(int x, int y){
		field[x][y].setall();
	}
	public static void saveContextP(Context con){
		SavedcontextM=con;
	}
	
	/**
	 * A missing saved player causes a new save to be written; an existing one is loaded.
	 */
	public static void StartGame(){
		if(!Player.CheckPlayer())
			Player.SaveGame();
		else
			Player.LoadPlayer();
		
		// Cell (1,1) gets the menu layout image and every other cell in the 100 by 100 area gets
		// the blank default, with the matching Screen.last cell reset to " ".
		for(int y =0; y<100; y++){
			for(int x =0; x<100; x++){
				if(x==1 && y==1)
					field[x][y] = new Block(x,y,"./Menu Images/Blank Layout.png", true);
					else
				field[x][y] = new Block(x,y,"./Defaults/DBlank.PNG", true);
				Screen.last[x][y]=" ";
					
			}
		}
		for(int y =0; y<50; y++){
			for(int x =0; x<50; x++){	
				AnimateArray[x][y]=false;
			}
		}
		PixX = 565;
		PixY = 320;
		Fieldx = 1;
		Fieldy = 1;
		Mini.start = true;
		Mini.Multi = true;
		Mini.end = false;
		// One pass of running is done here, before the StartA thread starts, so the first frame is
		// drawn at once.
		Mini.running(0);
		GameScreen.setField(1,1);
		
		
		Runnable animatestart = new StartA();
		Thread start = new Thread(animatestart);
		start.start();
		
		// Resets the first 85 GIF parts to frame 0 so each animation starts from its beginning.
		for(int i=0; i<85; i++){
			GameScreen.PartsGIF[i].setframe(0);
		}
	}
	

	/**
	 * Sets up the 17-frame intro animation on cell (1,1) and marks loopwait as "first" so the next
	 * completed loop switches to the menu music and start screen.
	 */
	public static void activate(){
		
		field[1][1].SetImage("./Menu Images/Blank Layout.png");
		String[] Imagenames = {"./Menu Images/Anim1.png","./Menu Images/Anim2.png","./Menu Images/Anim3.png","./Menu Images/Anim4.png","./Menu Images/Anim5.png","./Menu Images/Anim5.png","./Menu Images/Anim5.png","./Menu Images/Anim6.png","./Menu Images/Anim7.png","./Menu Images/Anim8.png","./Menu Images/Anim8.png","./Menu Images/Anim8.png","./Menu Images/Anim9.png","./Menu Images/Anim10.png","./Menu Images/Anim11.png","./Menu Images/Anim12.png","./Menu Images/Blank Layout.png"};
		 Animate.setAnimate("./Menu Images/Blank Layout.png",20,20,Imagenames,19, false,1,1);
		System.out.println("ANIMATE STARTED");
		loopwait="first";
	}
	
	/**
	 * Rows and columns run from 0 up to but not including Fieldx and Fieldy, so with both at 0
	 * nothing is created.
	 */
	public static void loadlevels(){

		for(int i=0; i<Fieldx; i++)
			for(int b=0;b<Fieldy; b++)
				createobject("./Defaults/DBlank.PNG",i,b);
	}
	
	public static void ResetLoop() {

		 // runmain sees this only at the top of its next pass, so the pass in progress finishes
		 // first.
		 end = true;
		
	}
	public static void runmain(){
		// Mdifficalty is copied from difficalty once, when the loop starts, not on each frame.
		Mdifficalty = difficalty;

		while(!end){
		       try {
		    	   // while a stage is playing, aim for roughly 28 ms per frame
		    	   if(PlayingStage && !Paused){
						// The stamp is taken after sleeping, so the elapsed time is the work in
						// running and the sleep fills the frame up to 28 ms. For example, 30 ms
						// elapsed gives 28 - 30 = -2, which is raised to 1 ms so the loop always
						// yields briefly.
						long newtime=28-(System.currentTimeMillis()-timeCycle);
		        		if(newtime<=1)
		        			newtime=1;
			            Thread.sleep(newtime);
		        		timeCycle=System.currentTimeMillis();
		    	   }else
		    		   Thread.sleep(20);
		    	   // Decremented once per pass, so it counts down in loop passes (about 28 ms each
		    	   // while a stage plays) rather than in exact time.
		    	   if(Movement.hitTimmer>0)
		    		   Movement.hitTimmer--;
				running(time);
		       } catch (Exception e) {}
		       
			
			
			
		}	

		
	}

	public static boolean musicPaused =false;

	/**
	 * Both branches create, set looping on and start a new player from the raw resource named by
	 * Screen.convertPic; when an old player exists it is stopped and released first through
	 * StopMusic. Nothing plays when Player.getSound is false.
	 */
	public static void StartSong(String	file, boolean loop,boolean force){
		
		if(Player.getSound()){
			if(mp1!=null){
				StopMusic();
				mp1 = MediaPlayer.create(SavedcontextM, SavedcontextM.getResources().getIdentifier(Screen.convertPic(file), "raw", SavedcontextM.getPackageName()));
				mp1.setLooping(loop);
				mp1.start();
			}else{
				mp1 = MediaPlayer.create(SavedcontextM, SavedcontextM.getResources().getIdentifier(Screen.convertPic(file), "raw", SavedcontextM.getPackageName()));
				mp1.setLooping(loop);
				mp1.start();
				}}}
	
	public static void StopMusic(){
		if(mp1!=null){
			mp1.stop();
			mp1.release();
			mp1=null;
		}
	}
	
	public static void Selectimage(String pic,int x,int y){
		// The bounds check includes Fieldx and Fieldy themselves, unlike the loops elsewhere that
		// stop before them.
		if(x>=0 && x<=Fieldx && y>=0 && y<=Fieldy)
			field[x][y].ChangeImage(pic);
	}
	public static void rungame(){

		
		
	
	}
	

	/**
	 * Starts animation only on cells flagged in AnimateArray, which covers the 50 by 50 corner of
	 * the field.
	 */
	public static void StartAnimates(){
		for(int x=0; x<50; x++)
			for(int y=0; y<50; y++)
				if(AnimateArray[x][y])
					field[x][y].Startanimation();
	}

	static boolean[][] AnimateArray = new boolean[50][50];
	
	public static void showText(){
		ShowTF=true;

	}

	public static void endTurn(){
			
	}
	
	/**
	 * The time argument is not read; within a playing, unpaused stage, movement runs before block
	 * animation and the bars, and player processing runs before NPC processing and the NPC stack
	 * check.
	 */
	public static void running(int time){
		Checkloop();	
		
		if(!loadans){
			loadans=true;
		}

		
		if(Mini.PlayingStage && !Paused){
			if(FieldGeneration.MissionID ==3)
				FieldGeneration.MissionSpawning();
			if(FieldGeneration.surival)
				FieldGeneration.SurivialSpawning();
			if(Movement.Recorded)
				Movement.ManageMovement();
			if(Movement.recorded2)
				Movement.ManageMovementB();
			Mini.checkblockanimation();
			FieldGeneration.manageBars(Player.getHp(),Player.getMaxHp(),Player.getExp(),Player.getExpLevel(),Player.getLives(),Player.getAP(),PlayerHandler.getAttackingID(),PlayerHandler.getAttackingIDB(),PlayerHandler.getAttackingIDC());
			FieldGeneration.CheckMissionComplete();
			PlayerHandler.Process();
			NpcHandler.Process();
			NpcHandler.NpcStackCheck(PlayerHandler.getAttackingID());
			
			if(StageScroll.Scrolling)
				StageScroll.Process();
			
			NpcHandler.checkAll();
			
		}




		
		 // Drawn on every pass, even when paused or outside a stage, so menus keep updating.
		 display();



		
		
		}
	
	/**
	 * Consumes CompletedLoop: the menu music and start screen are applied only while loopwait is
	 * "first", but the flag is cleared either way.
	 */
	public static void Checkloop() {
		
		if(CompletedLoop){
			if(loopwait.equals("first")){
				
				StartSong("./Music/Menu.mp3", true, true);
				Selectimage("./Menu Images/StartScreen.gif",1,1);
			}

			CompletedLoop=false;
		}

		
	}
	/**
	 * Undoes checkblockanimation: each registered animation is removed and its currentlyanimating
	 * flag cleared, so the next checkblockanimation registers it again with the block's current
	 * values.
	 */
	public static void newanimationadded(){

		
		for(int x=0; x<Fieldx; x++)
			for(int y=0; y<Fieldy; y++){


					if(Animate.exists(field[x][y].getANI1(), x, y)){
						Animate.removeAnimateCode(x, y,field[x][y].getANI1());
						field[x][y].currentlyanimating=false;
					}

		}
	
	}
	
	public static void checkblockanimation(){

		for(int x=0; x<Fieldx; x++)
			for(int y=0; y<Fieldy; y++){


					// The currentlyanimating flag and the exists check keep the same block from
					// being registered again on each frame.
					if(field[x][y].Getanimate() && !field[x][y].currentlyanimating && !Animate.exists(field[x][y].getANI1(), x, y)){
						Animate.setAnimate(field[x][y].getANI1(), field[x][y].getANI2(), field[x][y].getANI3(), field[x][y].getANI4(), field[x][y].getANI5(),true, x, y);
						field[x][y].currentlyanimating=true;
					}

		}
	}
	
	public static void updatefield(int time){

	}
	
	public static boolean checkclear(int side){
		return true;
	}
	
	public static void checktrend(String last, String next){

	}
	
	public static void updateplayer(){
		
	}
	
	public static void checkplayer(){
		
		
		
		
	}
	
	public static void activateAnimate(String CurrentImage, int animatecycle,int othercycle, String newImage ,int xpos, int ypos){
		Animate.setAnimate(CurrentImage, animatecycle, othercycle, newImage, xpos, ypos);
	}
	public static void activateAnimate(String CurrentImage, int animatecycle, int othercycle,String [] newImage,int length ,int xpos, int ypos){
		Animate.setAnimate(CurrentImage, animatecycle, othercycle, newImage,length, xpos, ypos);
	}
	
	public static void removeobject(int x, int y){
		
				field[x][y].Revert();
			
	}
	
	
	public static void createobject(String obj,int x,int y){
		field[x][y].ChangeImage(obj);

		checkanimate(obj,x,y);

		
	}
	/**
	 * Unlike createobject, this also sets the block's walkability from the argument.
	 */
	public static void Makeobject(String obj,int x,int y,boolean walkable){
		field[x][y].SetImage(obj);
		field[x][y].changewalk(walkable);
		checkanimate(obj,x,y);
	}

	
	/**
	 * Each single-character code maps to one named lake animation with cycle values 24 and 12; the
	 * exists check keeps a code that is already animating at that cell from being added twice.
	 */
	public static void checkanimate(String obj,int x, int y){
			if(obj.equals("l") && !Animate.exists(obj,x,y))
				Animate.setAnimate("l", 24, 12, "animatelake", x, y);
			if(obj.equals("s") && !Animate.exists(obj,x,y))
				Animate.setAnimate("s", 24, 12, "animatelakeleft", x, y);
			if(obj.equals("S") && !Animate.exists(obj,x,y))
				Animate.setAnimate("S", 24, 12, "animatelakeright", x, y);
			if(obj.equals("t") && !Animate.exists(obj,x,y))
				Animate.setAnimate("t", 24, 12, "animatelaketop", x, y);
			if(obj.equals("b") && !Animate.exists(obj,x,y))
				Animate.setAnimate("b", 24, 12, "animatelakebottom", x, y);
			if(obj.equals("c") && !Animate.exists(obj,x,y))
				Animate.setAnimate("c", 24, 12, "animatelakebottomright", x, y);
			if(obj.equals("C") && !Animate.exists(obj,x,y))
				Animate.setAnimate("C", 24, 12, "animatelakebottomleft", x, y);
			if(obj.equals("u") && !Animate.exists(obj,x,y))
				Animate.setAnimate("u", 24, 12, "animatelaketopright", x, y);
			if(obj.equals("U") && !Animate.exists(obj,x,y))
				Animate.setAnimate("U", 24, 12, "animatelaketopleft", x, y);
	}
	
	
	
	
	public static void Cremoveobject(int x, int y){

		currentfield[x][y]=" ";
	
}
	
	
	public static void Ccreateobject(String obj,int x,int y){

		currentfield[x][y] = obj;

		
	}
	
	
	/**
	 * The rating is rebuilt on each call from time, then a collector suffix from stars is added;
	 * for example time 1500 and stars 350 give "Surivor and Skilled Collector".
	 */
	public static void endgame(){
		if(time>=2000)
		rate = "Utimate Dodge Master";
		else if(time<2000 && time>=1000)
			rate = "Surivor";
		else if(time<1000 && time>=600)
			rate = "Long Laster";
		else if(time<600 )
			rate = "Skillfull";
		
		if(stars >= 500)
			rate+=" and Ultimate Collector";
		else if(stars>=300 && stars<500)
			rate+= " and Skilled Collector";
		else if(stars<300)
			rate+= " and Average Collector";
	}
	
	

	

	
	
	/**
	 * The screen is printed between the two Animate calls, with AnimatePictures run just before
	 * printing and UNAnimatePictures just after.
	 */
	public static void display(){
		Animate.AnimatePictures();

		Screen.printScreen();
		Animate.UNAnimatePictures();
	}
	
	/**
	 * The Timmer fields are set before the thread starts, so the new thread counts from these
	 * values.
	 */
	public static void StartTimmer(int min,int sec){
		Timmer.Minutes=min;
		Timmer.Seconds=sec;
		Runnable TimeStart = new Timmer();
		Thread Time = new Thread(TimeStart);
		Time.start();
	}
	

}
