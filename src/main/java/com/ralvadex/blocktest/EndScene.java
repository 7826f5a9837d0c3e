/*
 * Plays the closing cutscene and credits by showing a fixed list of images at cell 1,1 one after
 * another, pausing between them with Thread.sleep on the thread that runs it. Every frame follows
 * the same steps: select the image twice, set Screen.last at 1,1 to an empty string, call
 * Mini.display, then wait. After the last credit it may advance the player's level, then saves,
 * clears the field and switches the menu. All the work sits in one try block whose catch does
 * nothing, so any exception ends the sequence at that point.
 */
package com.ralvadex.blocktest;

class EndScene implements Runnable {
	public void run() {
		try
		{
		// Frame 1 stays up for 1000 ms; frames 2 to 10 each stay for 500 ms.
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (1).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (1).PNG",1,1);
		// The entry is emptied between selecting and displaying, the same order every frame uses.
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(1000);
		// From here the paths follow FinalCut (n).PNG for n from 2 to 23, in order.
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (2).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (2).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (3).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (3).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (4).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (4).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (5).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (5).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (6).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (6).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (7).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (7).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (8).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (8).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (9).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (9).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (10).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (10).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		// Frame 11 holds for 2000 ms before the next group of 500 ms frames.
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (11).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (11).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(2000);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (12).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (12).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (13).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (13).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (14).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (14).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (15).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (15).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		// Frames 16, 18 and 19 hold for 5000 ms, and frame 17 holds for 2000 ms.
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (16).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (16).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (17).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (17).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(2000);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (18).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (18).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (19).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (19).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		// Frames 20 to 23 return to 500 ms each.
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (20).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (20).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (21).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (21).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (22).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (22).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (23).PNG",1,1);
		Mini.Selectimage("./Game Images/CutScenes/FinalCut (23).PNG",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(500);
		// The nine credit images, Credits1.png to Credits9.png, hold for 5000 ms each, 45 seconds
		// together; with the cutscene pauses, the sleeps add up to 73500 ms.
		Mini.Selectimage("./Game Images/CutScenes/Credits1.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits1.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits2.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits2.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits3.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits3.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits4.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits4.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits5.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits5.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits6.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits6.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits7.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits7.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits8.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits8.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		Mini.Selectimage("./Game Images/CutScenes/Credits9.png",1,1);
		Mini.Selectimage("./Game Images/CutScenes/Credits9.png",1,1);
		Screen.last[1][1]="";
		Mini.display();
		Thread.sleep(5000);
		// Player.addLevel runs only when GetMission and GetCurrentLEVEL return equal values; the
		// save runs either way.
		if (Player.GetMission() == Player.GetCurrentLEVEL())
			Player.addLevel();
		// An exception or interrupt during any earlier pause skips this save, the field clearing
		// and the menu change.
		Player.SaveGame();
		// The field is cleared only after the save call has returned.
		FieldGeneration.ClearAll();
		Menu.changemenu(1);
		}catch (Exception e){
		}
	}
}
