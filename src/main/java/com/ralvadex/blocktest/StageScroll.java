/*
 * Scrolls the play field left one column at a time. Each Process call either counts down the delay
 * CurrentSP or, at zero, does a shift: it moves columns 4–38 into 3–37, fills column 38 from
 * ScrollStage or from a random SurvivalGen segment, and moves the player one column left.
 * Scrolling stops once currentmove passes End, or when the player is pushed to the left edge,
 * which fails the stage.
 */
package com.ralvadex.blocktest;

public class StageScroll {
public static boolean Scrolling = false;	
public static int End = -1;
/**
 * Indexed by move, then row. getNewBlock reads move+1, so moves 0 to 159 use entries 1 to 160, and
 * later moves get blank blocks.
 */
public static Block[][] ScrollStage = new Block[161][23];
public static Block[][][] SurvivalGen = new Block[12 +1][20 +1][23];
public StageScroll(){
	
}
private static int currentmove = 0;
private static int Speed = 0;
private static int CurrentSP = 0;
private static int yRange = 22;
public static void StartScroll(int move, int Speedd){
	currentmove = 0;
	Scrolling = true;
	End = move;
	Speed = Speedd;
	CurrentSP = Speedd;
}
public static void EndScroll(){
Scrolling = false;
CurrentSP = 0;
Speed = 0;
End = -1;
currentmove = 0;
}
public static void Process(){
	
	// A shift happens only on a call that finds CurrentSP at 0, so Speed 3 gives one shift every
	// fourth call.
	if(CurrentSP == 0){
	// End is inclusive: End 5 gives moves 0 to 5, which is six shifts, and the next call that
	// finds CurrentSP at 0 ends the scroll.
	if(currentmove <= End){
		yRange = 22;
		int playerx = Player.getabsx();
		int playery = Player.getabsy();
		
		// Player pushed against the left edge: the stage is failed
		if(playerx - 1 == 2 || playerx == 2 ){
			Mini.StartSong("./Music/Misson Failure.mp3", false, true);

			FieldGeneration.FailedMisson = true;
			Mini.PlayingStage = false;
			
		Screen.ShowMenuPauseScreen();
		Menu.changemenu(12);
		End = 0;
		Scrolling = false;
		
		// In survival mode the move count is stored as the record when it beats the saved one; the
		// game is saved either way.
		if(DSurvial){
			if(currentmove > Player.getCurrentSurvial()){
				Player.setSurvialR(currentmove);
			}
			Player.SaveGame();
		
		}
		
		
		}
		else{
		Mini.field[playerx][playery].Revert();
		Player.setabsx(playerx - 1);
		PlayerHandler.generateplayer(Player.getabsx(), Player.getabsy(), false);
			// When getTouch is false, only rows 3 to 18 shift and refill. getSurvivalBlock also
			// treats yRange as the last row of a column.
			if(!Player.getTouch()){
			yRange = 18;
	}
	// Each column takes the block from column x+1, so ascending order reads every source before it
	// is overwritten. Animated blocks move their animation position along with them.
	for(int x = 3; x <= 38; x++){
		for(int y = 3; y <= yRange; y++){
			if(x == 38){
				Mini.field[x][y] = getNewBlock(x,y, currentmove);
				if(Mini.field[x][y].GetImage().equals("./Field Images/BlankBlock.png")){
			Mini.field[x][y].changewalk(true);
		}
			}else{
				Mini.field[x][y] = Mini.field[x+1][y];
				if(Mini.field[x][y].Getanimate()){
					Animate.updateImageLOC(x+1, y, x, y);
				}
			}
			

		}
	}
	
	checkforplayer(Player.getabsx(), Player.getabsy());
	currentmove++;
	CurrentSP = Speed;
	
	}
	}else{
		Scrolling = false;
		CurrentSP = 0;
		currentmove = 0;
	}
	}
	else{
		CurrentSP--;
	}

}
public static int getCurrentMove(){

return currentmove;
}
public static void checkforplayer(int playerx, int playery){
	for(int x = 0; x <=38; x++){
		for(int y = 0; y <=22; y++){
		if(x != playerx || y != playery){
			if(Mini.field[x][y].GetImage().contains("Square")){
			Mini.field[x][y].Revert();
			}
			}
	}	
}
}
public static Block getNewBlock(int x, int y, int current){
	if (!DSurvial){
		
		if(current+1 <= 160){
		if(ScrollStage[current + 1][y] != null){
		return ScrollStage[current +1][y];
		}else{
		return new Block(x,y, "./Field Images/BlankBlock.png", true);
		}
		}else{
			return new Block(x,y, "./Field Images/BlankBlock.png", true);
		}
		}else{
			return getSurvivalBlock(x, y, current+1);
		}
}
private static int CurrentSpawnNum = 0;
private static int SpawnBlockNum = 0;
public static int TotalBlocksMoved = 0;
public static boolean DSurvial = false;
private static boolean SpawnEXP1 = false;
private static boolean SpawnEXP2 = false;
public static Block getSurvivalBlock(int x, int y, int current){

// A new segment starts on the first call (0) or once the previous segment's 20 columns are used;
// the column counter advances only after the last shifted row is read.
if(CurrentSpawnNum == 21 || CurrentSpawnNum == 0){
	TotalBlocksMoved++;
	int random = 0;
	
	if(current < 100){
		random = (int) ((Math.random()*5) + 1);
	}
	else{
	 random = (int) ((Math.random()*11) + 1);	
	}
	// Every 4th segment Speed drops by 1 and every 5th segment by 2, but only while Speed is above
	// 8, so it bottoms out at 8 or 7.
	if(TotalBlocksMoved % 4 == 0 && TotalBlocksMoved > 0){
		if(Speed > 8) {Speed--;}
	}
	if(TotalBlocksMoved % 5 == 0 && TotalBlocksMoved > 0){
		if(Speed > 8) {Speed-=2;}
	SpawnEXP1 = true;
	}
	if(TotalBlocksMoved % 15 == 0 && TotalBlocksMoved > 0){
		SpawnEXP1 = false;
		random = 12;
		SpawnEXP2 = true;
	}
	
	// Never pick the same segment twice in a row
	while(random == lastShowed){
		if(current < 100){
			random = (int) ((Math.random()*5) + 1);
		}
		else{
		 random = (int) ((Math.random()*11) + 1);	
		}
	}
	lastShowed = random;
	SpawnBlockNum = random;
	CurrentSpawnNum = 1;
	if(SurvivalGen[SpawnBlockNum][CurrentSpawnNum][y] != null){
		return SurvivalGen[SpawnBlockNum][CurrentSpawnNum][y];
	}else{
		return new Block(x, y, "./Field Images/BlankBlock.png", true);
	}
}
Block NEwB = null;
	// With yRange 22, the +1 marker lands in segment column 1, row 20, and the +5 marker in column
	// 17, row 8.
	if(SpawnEXP1 && y + 2 == yRange && CurrentSpawnNum == 1){
		SpawnEXP1 = false;
		NEwB = new Block(CurrentSpawnNum, y, "./Game Images/Misc/+1.png", true);
	}
	else if(SpawnEXP2 && y + 14 == yRange && CurrentSpawnNum == 17){
		SpawnEXP2 = false;
		NEwB = new Block(CurrentSpawnNum, y, "./Game Images/Misc/+5.png", true);
	}else{
		if(SurvivalGen[SpawnBlockNum][CurrentSpawnNum][y] != null){
		if(SpawnEXP1 && y + 2 == yRange && CurrentSpawnNum == 1){
			SpawnEXP1 = false;
			NEwB = new Block(CurrentSpawnNum, y, "./Game Images/Misc/+1.png", true);
		}
		else{
			NEwB = SurvivalGen[SpawnBlockNum][CurrentSpawnNum][y];
		}
	}else{
		NEwB = new Block(x, y, "./Field Images/BlankBlock.png", true);
	
	}
}
	if(y == yRange){
	CurrentSpawnNum++;
	}
	return NEwB;
	
}
/**
 * Starts at 0, which no roll produces, so the first segment is never rerolled.
 */
private static int lastShowed = 0;
}
