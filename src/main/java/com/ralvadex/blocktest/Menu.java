/*
 * Drives the game's menu screens from mouse input: UpdatedPos stores the pointer position and
 * calls checkmenu to swap hover images, and Clicked stores the click, resumes paused music and
 * calls checkclick to act on the button under it. The static fields are shared state for both
 * paths. CurrentMenu names the screen being shown. SetMenu either picks a layout variant of that
 * screen or carries a value, such as a save slot, to the next screen. changemenu switches screens:
 * it clears the stored click, asks getmenupic for the new screen's first image (which may also set
 * SetMenu or start animations), and only then stores the new id. startMission leaves the menus by
 * setting CurrentMenu to -1 and starting either a cutscene thread or the loading and stage-loading
 * threads.
 */
package com.ralvadex.blocktest;

public class Menu {
	/**
	 * Last pointer position, written by UpdatedPos and read only by checkmenu for its hover tests.
	 */
	private static int xcor = 0;
	private static int ycor = 0; 
	/**
	 * Last click position, read by checkclick. changemenu sets it back to (0,0) through
	 * resetclick, so later tests in the same checkclick pass see that point instead of the real
	 * click.
	 */
	private static int xclick = 0;
	private static int yclick = 0;
	/**
	 * Sub-state of the current screen. getmenupic sets it for screens 2, 5 and 6 to choose a
	 * layout, for example 4 when both save slots have progress. Other callers set it before
	 * changemenu to pass a value on: the save slot that screen 8 deletes, or which exit screen 11
	 * confirms.
	 */
	public static int SetMenu = 0;
	/**
	 * Id of the screen that checkmenu and checkclick act on. The value -1 set by startMission and
	 * the tutorial paths matches no menu block, so during a stage only the flag-driven blocks
	 * (pause, mission result, tutorial part) respond.
	 */
	public static int CurrentMenu = 0;
	/**
	 * Set to true by startMission when a stage load begins; nothing in this class sets it back to
	 * false.
	 */
	public static boolean Load = false;
	/**
	 * Record which of the three result-screen animations on screen 12 is running, so checkmenu
	 * restarts an animation only when the pointer moves to a different choice. Every assignment
	 * group leaves exactly one of them true.
	 */
	private static boolean ChoiceA = false;
	private static boolean ChoiceB = false;
	private static boolean ChoiceC = false;
	/**
	 * Completion handshake for the last tutorial part and for a completed mission. A click moves
	 * it from 0 to 1, and a click made while it reads 2 performs the transition and sets it back
	 * to 0.
	 */
	public static int Finished = 0;
	private int lastx;
	private int lasty;
	/**
	 * Called on each pointer move. The hover result depends only on the stored position and the
	 * shared state, so calling it again with a point redraws the current screen for that point.
	 * The options screen relies on this after a click.
	 */
	public static void UpdatedPos(int x, int y) {
		//Xcor brings the x,y coordinates from the Screen in 
		xcor = x;
		ycor = y;
		checkmenu();
	}
	/**
	 * Stores the click and resumes the paused track before handling the click. musicPaused is
	 * cleared only when mp1 exists, so without a player the flag stays set and every later click
	 * checks it again.
	 */
	public static void Clicked(int x, int y) {
		xclick = x;
		yclick = y;
		if (Mini.musicPaused == true) {
			if (Mini.mp1 != null) {
				Mini.mp1.start();
				Mini.musicPaused = false;
			}
		}
		checkclick();
	}
	/**
	 * The screen blocks below are separate ifs rather than else-ifs. No block changes CurrentMenu,
	 * so at most one CurrentMenu block runs per move, but the Paused and PlayingStage blocks can
	 * run in the same call.
	 */
	private static void checkmenu() {
		//This is the over method where when the mouse passes over a certain point on the screen it performs an action like changing an image of a button
		//this method is called every time the mouse moves.
		if(Mini.Paused == true & CurrentMenu == 10) {
			if (xcor >= 140 && xcor <= 435 && ycor >= 85 && ycor <= 150) {
				Mini.Selectimage("./Menu Images/PausedA.png", 1, 1);
			}
			else if (xcor >= 140 && xcor <= 435 && ycor >= 160 && ycor <= 224) {
				Mini.Selectimage("./Menu Images/PausedB.png", 1, 1);
			}
			else if (xcor >= 140 && xcor <= 435 && ycor >= 233 && ycor <= 297) {
				Mini.Selectimage("./Menu Images/PausedC.png", 1, 1);
			}
			else {
				// The idle image is reselected only when field[1][1] does not already report it
				// through getANI1, so moving over empty space does not keep reloading it. The
				// highlight images above have no such guard and are selected again on every move
				// inside a button.
				if (Mini.field[1][1].getANI1().equals("./Menu Images/Paused.png") == false) Mini.Selectimage("./Menu Images/Paused.png", 1, 1);	
			}
		}
		
		
		
		// While a stage is playing and not paused, the small pause button in cell (38,1) switches
		// between its highlighted and plain image.
		if (Mini.PlayingStage == true) {
			if (Mini.Paused == false) {
				if (xcor >= 560 && xcor <= 575 && ycor >= 5 && ycor <= 20) {
					Mini.Selectimage("./Game Images/Bars/PauseC.png", 38, 1);
				}
				else {
					if (Mini.field[38][1].getANI1().equals("./Game Images/Bars/Pause.png") == false) Mini.Selectimage("./Game Images/Bars/Pause.png", 38, 1);
				}
			}
		}
		
		// Start screen: it has no buttons, only the animated image, guarded the same way as the
		// idle images.
		if (CurrentMenu == 0) if (Mini.field[1][1].getANI1().equals("./Menu Images/StartScreen.gif") == false) Mini.Selectimage("./Menu Images/StartScreen.gif", 1, 1);
		
		
		// Main menu buttons. checkclick sends them to story mode (2), the records chooser (22) and
		// options (3).
		if (CurrentMenu == 1) {
			if (xcor >= 143 && xcor <= 435 && ycor >= 85 && ycor <= 150) {
				Mini.Selectimage("./Menu Images/MainMenu1.png", 1, 1);
			}
			else if (xcor >= 143 && xcor <= 435 && ycor >= 160 && ycor <= 223) {
				Mini.Selectimage("./Menu Images/MainMenu2.png", 1, 1);
			}
			else if (xcor >= 143 && xcor <= 435 && ycor >= 233 && ycor <= 297) {
				Mini.Selectimage("./Menu Images/MainMenu3.png", 1, 1);
			}
			else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/MainMenu.png") == false) Mini.Selectimage("./Menu Images/MainMenu.png", 1, 1);	
			}
		}
		if (CurrentMenu == 2) {
			// The SetMenu value here comes from getmenupic(2): 1 means neither save slot has
			// progress, 2 only slot 1, 3 only slot 2, and 4 both. Each variant has its own button
			// layout, while the back button box (5..60, 4..46) is the same on all of them.
			if (SetMenu ==1) {
				if (xcor >= 137 && xcor <= 260 && ycor >= 207 && ycor <= 270) {
					Mini.Selectimage("./Menu Images/StoryModeMenuC1.png", 1, 1);
				}
				else if (xcor >= 322 && xcor <= 446 && ycor >= 207 && ycor <= 270) {
					Mini.Selectimage("./Menu Images/StoryModeMenuC2.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/StoryModeMenuC3.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/StoryModeMenu.png") == false) Mini.Selectimage("./Menu Images/StoryModeMenu.png", 1, 1);
				}
			}
			if (SetMenu == 2) {
				if (xcor >= 118 && xcor <= 272 && ycor >= 194 && ycor <= 250) {
					Mini.Selectimage("./Menu Images/StoryModeMenu1C1.png", 1, 1);
				}
				else if (xcor >= 118 && xcor <= 272 && ycor >= 260 && ycor <= 315) {
					Mini.Selectimage("./Menu Images/StoryModeMenu1C2.png", 1, 1);
				}
				else if (xcor >= 322 && xcor <= 446 && ycor >= 207 && ycor <= 270) {
					Mini.Selectimage("./Menu Images/StoryModeMenu1C3.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/StoryModeMenu1C4.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/StoryModeMenu1C.png") == false) Mini.Selectimage("./Menu Images/StoryModeMenu1C.png", 1, 1);
				}
			}
			if(SetMenu == 3) {
				if (xcor >= 136 && xcor <= 260 && ycor >= 206 && ycor <= 270) {
					Mini.Selectimage("./Menu Images/StoryModeMenu2C1.png", 1, 1);
				}
				else if (xcor >= 305 && xcor <= 460 && ycor >= 195 && ycor <= 250) {
					Mini.Selectimage("./Menu Images/StoryModeMenu2C2.png", 1, 1);
				}
				else if (xcor >= 305 && xcor <= 460 && ycor >= 260 && ycor <= 315) {
					Mini.Selectimage("./Menu Images/StoryModeMenu2C3.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/StoryModeMenu2C4.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/StoryModeMenu2C.png") == false) Mini.Selectimage("./Menu Images/StoryModeMenu2C.png", 1, 1);			
				}
			}
			if (SetMenu == 4) {
				if (xcor >= 120 && xcor <= 270 && ycor >= 193 && ycor <= 250) {
					Mini.Selectimage("./Menu Images/StoryModeMenu12C1.png", 1, 1);
				}
				else if (xcor >= 120 && xcor <= 270 && ycor >= 257 && ycor <= 313) {
					Mini.Selectimage("./Menu Images/StoryModeMenu12C2.png", 1, 1);
				}
				else if (xcor >= 305 && xcor <= 460 && ycor >= 195 && ycor <= 250) {
					Mini.Selectimage("./Menu Images/StoryModeMenu12C3.png", 1, 1);
				}
				else if (xcor >= 305 && xcor <= 460 && ycor >= 260 && ycor <= 315) {
					Mini.Selectimage("./Menu Images/StoryModeMenu12C4.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/StoryModeMenu12C5.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/StoryModeMenu12C.png") == false) Mini.Selectimage("./Menu Images/StoryModeMenu12C.png", 1, 1);	
				}
			}
				
			
		}
		// Options screen. A button highlights only when clicking it would change a setting: the
		// sound-on box only while sound is off, the sound-off box only while sound is on, and the
		// touch boxes likewise. Over a button that would change nothing, no image is selected and
		// the current one stays.
		if (CurrentMenu == 3) {
			if (xcor >= 184 && xcor <= 300 && ycor >= 85 && ycor <= 140) {
				if (Player.getTouch() == true && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsAB1.png", 1, 1);
				}
				if (Player.getTouch() == false && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsA1.png", 1, 1);
				}		
			}	
			else if (xcor >= 312 && xcor <= 425 && ycor >= 85 && ycor <= 140) {
				if (Player.getTouch() == true && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsB1.png", 1, 1);
				}
				if (Player.getTouch() == false && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsD1.png", 1, 1);
				}
			}
			else if (xcor >= 218 && xcor <= 360 && ycor >= 150 && ycor <= 206) {
				if (Player.getTouch() == true && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsAB2.png", 1, 1);
				}
				if (Player.getTouch() == true && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsB2.png", 1, 1);
				}
				
			}
			else if (xcor >= 370 && xcor <= 514 && ycor >= 150 && ycor <= 206) {
				if (Player.getTouch() == false && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsD2.png", 1, 1);
				}
				if (Player.getTouch() == false && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsA2.png", 1, 1);
				}
			}	
			else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
				if (Player.getTouch() == true && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsAB3.png", 1, 1);
				}
				if (Player.getTouch() == true && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsB3.png", 1, 1);
				}
				if (Player.getTouch() == false && Player.getSound() == true) {
					Mini.Selectimage("./Menu Images/OptionsD3.png", 1, 1);
				}
				if (Player.getTouch() == false && Player.getSound() == false) {
					Mini.Selectimage("./Menu Images/OptionsA3.png", 1, 1);
				}
			}
			else {
					// The idle image is one of four chosen by the touch and sound pair. It has no
					// getANI1 guard, so it is reselected on every move outside the buttons.
					if (Player.getTouch() == true && Player.getSound() == false) {
						Mini.Selectimage("./Menu Images/OptionsAB.png", 1, 1);
					}
					if (Player.getTouch() == true && Player.getSound() == true) {
						Mini.Selectimage("./Menu Images/OptionsB.png", 1, 1);
					}
					if (Player.getTouch() == false && Player.getSound() == true) {
						Mini.Selectimage("./Menu Images/OptionsD.png", 1, 1);
					}
					if (Player.getTouch() == false && Player.getSound() == false) {
						Mini.Selectimage("./Menu Images/OptionsA.png", 1, 1);
					}
			}	
		}
		// Records screen. The four survival stats are read again on each move, and cells (1,1)
		// through (1,7) are redrawn every time.
		if (CurrentMenu == 4) {
			int statA1 = Player.getSurivial(1, 1);
			int statA2 = Player.getSurivial(1, 2);
			int statB1 = Player.getSurivial(2, 1);
			int statB2 = Player.getSurivial(2, 2);
			// The back-button highlight needs both ranges. A pointer with x in 5..60 but y outside
			// 4..46 gets the plain RecordsA image, the same as any other position.
			if (xcor >= 5 && xcor <= 60) {
					if (ycor >= 4 && ycor <= 46) {
						Mini.Selectimage("./Game Images/Records/RecordsAS.png", 1, 1);
					}
					else {
						Mini.Selectimage("./Game Images/Records/RecordsA.png", 1, 1);
					}
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsA.png", 1, 1);
			}
			Mini.Selectimage("./Game Images/Records/RecordsB.png", 1, 2);
			// Values up to 10 have their own image. Values from 11 to 100 use the tens bucket: 57
			// / 10 = 5 gives RecordsC50+.png, and 100 gives RecordsC100+.png, the same image as
			// the branch above 100. The D, E and F blocks below repeat this rule for the other
			// three stats in cells 4, 5 and 6.
			if (statA1 <= 10) {
				Mini.Selectimage("./Game Images/Records/RecordsC" + statA1 + ".png", 1, 3);
			}
			else if (statA1 <= 100) {
				int statc = statA1 / 10;
				Mini.Selectimage("./Game Images/Records/RecordsC" + statc + "0+.png", 1, 3);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsC100+.png", 1, 3);
			}
			if (statA2 <= 10) {
				Mini.Selectimage("./Game Images/Records/RecordsD" + statA2 + ".png", 1, 4);
			}
			else if (statA2 <= 100) {
				int statc = statA2 / 10;
				Mini.Selectimage("./Game Images/Records/RecordsD" + statc + "0+.png", 1, 4);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsD100+.png", 1, 4);
			}
			if (statB1 <= 10) {
				Mini.Selectimage("./Game Images/Records/RecordsE" + statB1 + ".png", 1, 5);
			}
			else if (statB1 <= 100) {
				int statc = statB1 / 10;
				Mini.Selectimage("./Game Images/Records/RecordsE" + statc + "0+.png", 1, 5);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsE100+.png", 1, 5);
			}
			if (statB2 <= 10) {
				Mini.Selectimage("./Game Images/Records/RecordsF" + statB2 + ".png", 1, 6);
			}
			else if (statB2 <= 100) {
				int statc = statB2 / 10;
				Mini.Selectimage("./Game Images/Records/RecordsF" + statc + "0+.png", 1, 6);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsF100+.png", 1, 6);
			}
			Mini.Selectimage("./Game Images/Records/RecordsG.png", 1, 7);
				
		}
		// Chapter-select screen. getmenupic(5) sets SetMenu to 1 while the current level is 7 or
		// less, and to 2 above that.
		if (CurrentMenu == 5) {
			if (SetMenu == 1) {
				if (xcor >= 146 && xcor <= 440 && ycor >= 70 && ycor <= 124) {
					Mini.Selectimage("./Menu Images/ChapterSelectA1.png", 1, 1);
				}
				else if (xcor >= 146 && xcor <= 440 && ycor >= 187 && ycor <= 240) {
					Mini.Selectimage("./Menu Images/ChapterSelectA2.png", 1, 1);
				}
				else if (xcor >= 146 && xcor <= 440 && ycor >= 244 && ycor <= 300) {
					Mini.Selectimage("./Menu Images/ChapterSelectA3.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/ChapterSelectA4.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/ChapterSelectA.png") == false) Mini.Selectimage("./Menu Images/ChapterSelectA.png", 1, 1);	
				}
				
			}
			if (SetMenu == 2) {
				if (xcor >= 146 && xcor <= 440 && ycor >= 70 && ycor <= 124) {
					Mini.Selectimage("./Menu Images/SelectChapter2C1.png", 1, 1);
				}
				else if (xcor >= 146 && xcor <= 440 && ycor >= 150 && ycor <= 205) {
					Mini.Selectimage("./Menu Images/DeleteStory2C2.png", 1, 1);
				}
				else if (xcor >= 146 && xcor <= 440 && ycor >= 258 && ycor <= 314) {
					Mini.Selectimage("./Menu Images/SelectChapter2C3.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/SelectChapter2C4.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/SelectChapter2.png") == false) Mini.Selectimage("./Menu Images/SelectChapter2.png", 1, 1);	
				}
			}
		}
		// Chapter list. getmenupic(6) sets SetMenu to the current level capped at 5, and each
		// variant shows one more chapter row. The rows sit at y 56..104, 111..160, 166..214,
		// 220..268 and 272..317 within x 70..488.
		if (CurrentMenu == 6) {
			if (SetMenu == 1) {
				if (xcor >= 70 && xcor <= 488 && ycor >= 56 && ycor <= 104) {
					Mini.Selectimage("./Menu Images/Chapter1C1.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/Chapter1C2.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/Chapter1.png") == false) Mini.Selectimage("./Menu Images/Chapter1.png", 1, 1);	
				}
				
			}
			if (SetMenu == 2) {
				if (xcor >= 70 && xcor <= 488 && ycor >= 56 && ycor <= 104) {
					Mini.Selectimage("./Menu Images/Chapter1AC1.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 111 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/Chapter1AC2.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/Chapter1AC3.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/Chapter1A.png") == false) Mini.Selectimage("./Menu Images/Chapter1A.png", 1, 1);	
				}
			}
			if (SetMenu == 3) {
				if (xcor >= 70 && xcor <= 488 && ycor >= 56 && ycor <= 104) {
					Mini.Selectimage("./Menu Images/Chapter1BC1.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 111 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/Chapter1BC2.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 166 && ycor <= 214) {
					Mini.Selectimage("./Menu Images/Chapter1BC3.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/Chapter1BC4.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/Chapter1B.png") == false) Mini.Selectimage("./Menu Images/Chapter1B.png", 1, 1);	
				}				
			}
			if (SetMenu == 4) {
				if (xcor >= 70 && xcor <= 488 && ycor >= 56 && ycor <= 104) {
					Mini.Selectimage("./Menu Images/Chapter1CC1.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 111 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/Chapter1CC2.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 166 && ycor <= 214) {
					Mini.Selectimage("./Menu Images/Chapter1CC3.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 220 && ycor <= 268) {
					Mini.Selectimage("./Menu Images/Chapter1CC4.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/Chapter1CC5.png", 1, 1);
				}
				else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/Chapter1C.png") == false) Mini.Selectimage("./Menu Images/Chapter1C.png", 1, 1);	
				}
			}
			if (SetMenu == 5) {
				if (xcor >= 70 && xcor <= 488 && ycor >= 56 && ycor <= 104) {
					Mini.Selectimage("./Menu Images/Chapter1DC1.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 111 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/Chapter1DC2.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 166 && ycor <= 214) {
					Mini.Selectimage("./Menu Images/Chapter1DC3.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 220 && ycor <= 268) {
					Mini.Selectimage("./Menu Images/Chapter1DC4.png", 1, 1);
				}
				else if (xcor >= 70 && xcor <= 488 && ycor >= 272 && ycor <= 317) {
					Mini.Selectimage("./Menu Images/Chapter1DC5.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/Chapter1DC6.png", 1, 1);
				}
				else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/Chapter1D.png") == false) Mini.Selectimage("./Menu Images/Chapter1D.png", 1, 1);	
				}
			}
			
		}
		
		// Delete confirmation for the save slot held in SetMenu: the first row confirms, the
		// second row and the back box cancel.
		if (CurrentMenu == 8) {
			if (xcor >= 143 && xcor <= 435 && ycor >= 85 && ycor <= 140) {
				Mini.Selectimage("./Menu Images/DeleteStoryC1.png", 1, 1);
			}
			else if (xcor >= 143 && xcor <= 435 && ycor >= 150 && ycor <= 205) {
				Mini.Selectimage("./Menu Images/DeleteStoryC2.png", 1, 1);
			}
			else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
				Mini.Selectimage("./Menu Images/DeleteStoryC3.png", 1, 1);
			}
			else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/DeleteStory.png") == false) Mini.Selectimage("./Menu Images/DeleteStory.png", 1, 1);	
			}
		}
		// Upgrade shop. The coin image is capped: 35 coins show upgradeshopA20+.png. Attack, hp
		// and speed are put into the file names as exact values, so each value these stats can
		// reach needs an image of its own.
		if (CurrentMenu == 9) {
			
			int hp = Player.getMaxHp();
			int coins = Player.getCurrentCoins();
			int speed = Player.getSpeed();
			int attack = Player.getCurrentMaxhit();
			if (coins <= 20) {
				Mini.Selectimage("./Game Images/Shop/upgradeshopA" + coins + ".png", 1, 1); 
			}
			else {
				Mini.Selectimage("./Game Images/Shop/upgradeshopA20+.png", 1, 1);
			}
			Mini.Selectimage("./Game Images/Shop/upgradeshopB" + attack + ".png", 1, 2); 
			Mini.Selectimage("./Game Images/Shop/upgradeshopC" + hp + ".png", 1, 3); 
			Mini.Selectimage("./Game Images/Shop/upgradeshopD" + speed + ".png", 1, 4); 
		}
		// Leave-stage confirmation with two rows; checkclick reads SetMenu to decide where the
		// first row goes.
		if (CurrentMenu == 11) {
			if (xcor >= 205 && xcor <= 368 && ycor >= 158 && ycor <= 222) {
				Mini.Selectimage("./Menu Images/SureQA.png", 1, 1);
			}
			else if (xcor >= 205 && xcor <= 368 && ycor >= 235 && ycor <= 300) {
				Mini.Selectimage("./Menu Images/SureQB.png", 1, 1);	
			}
			else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/SureQ.png") == false) Mini.Selectimage("./Menu Images/SureQ.png", 1, 1);	
			}
		}
		// Result screen. Completed and failed missions share one layout, with left and right
		// buttons in y 236..300, and use different image sets.
		if (CurrentMenu == 12) {
			if (FieldGeneration.CompletedMisson == true) {
				if (xcor >= 60 && xcor <= 286 && ycor >= 236 && ycor <= 300) {
					// The ChoiceB test makes setAnimate run once when the pointer enters the left
					// button, not on every move inside it. Animate.clear is called before each new
					// animation is set.
					if (ChoiceB == false) {
						Animate.clear();
						String[] Imagenames = {"./Menu Images/SucB2.PNG", "./Menu Images/SucB3.PNG", "./Menu Images/SucB4.PNG"}; 
						Animate.setAnimate("./Menu Images/SucB1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
						ChoiceA = false;
						ChoiceB = true;
						ChoiceC = false;
					}
				}
				else if (xcor >= 300 && xcor <= 516 && ycor >= 236 && ycor <= 300) {
					if (ChoiceC == false) {
						Animate.clear();
						String[] Imagenames = {"./Menu Images/SucC2.PNG", "./Menu Images/SucC3.PNG", "./Menu Images/SucC4.PNG"}; 
						Animate.setAnimate("./Menu Images/SucC1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
						ChoiceA = false;
						ChoiceB = false;
						ChoiceC = true;
					}
				}
				else {
						// Anywhere outside the two buttons falls back to the A animation, which
						// getmenupic(12) already started with ChoiceA set to true.
						if (ChoiceA == false) {
							Animate.clear();
							String[] Imagenames = {"./Menu Images/SucA2.PNG", "./Menu Images/SucA3.PNG", "./Menu Images/SucA4.PNG"}; 
							Animate.setAnimate("./Menu Images/SucA1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
							ChoiceA = true;
							ChoiceB = false;
							ChoiceC = false;
					}
					
				}
			}
			if (FieldGeneration.FailedMisson == true) {
				if (xcor >= 60 && xcor <= 286 && ycor >= 236 && ycor <= 300) {
					if (ChoiceB == false) {
						Animate.clear();
						String[] Imagenames = {"./Menu Images/FailB2.PNG", "./Menu Images/FailB3.PNG", "./Menu Images/FailB4.PNG"}; 
						Animate.setAnimate("./Menu Images/FailB1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
						ChoiceA = false;
						ChoiceB = true;
						ChoiceC = false;
					}
				}
				else if (xcor >= 300 && xcor <= 516 && ycor >= 236 && ycor <= 300) {
					if (ChoiceC == false) {
						Animate.clear();
						String[] Imagenames = {"./Menu Images/FailC2.PNG", "./Menu Images/FailC3.PNG", "./Menu Images/FailC4.PNG"}; 
						Animate.setAnimate("./Menu Images/FailC1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
						ChoiceA = false;
						ChoiceB = false;
						ChoiceC = true;
					}
				}
				else {
						if (ChoiceA == false) {
							Animate.clear();
							String[] Imagenames = {"./Menu Images/FailA2.PNG", "./Menu Images/FailA3.PNG", "./Menu Images/FailA4.PNG"}; 
							Animate.setAnimate("./Menu Images/FailA1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
							ChoiceA = true;
							ChoiceB = false;
							ChoiceC = false;
					}
					
				}
			}
		}
		// Survival difficulty screen: the two rows start normal and hard survival in checkclick.
		if (CurrentMenu == 13) {
			if (xcor >= 146 && xcor <= 440 && ycor >= 130 && ycor <= 205) {
				Mini.Selectimage("./Menu Images/Survival1.png", 1, 1);
			}
			else if (xcor >= 146 && xcor <= 440 && ycor >= 215 && ycor <= 290) {
				Mini.Selectimage("./Menu Images/Survival2.png", 1, 1);
			}
			else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
				Mini.Selectimage("./Menu Images/Survival3.png", 1, 1);
			}
			else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/Survival.png") == false) Mini.Selectimage("./Menu Images/Survival.png", 1, 1);	
			}
		}
		// Tutorial prompt: the top row plays the tutorial and the lower row skips it.
		if (CurrentMenu == 14) {
			if (xcor >= 218 && xcor <= 355 && ycor >= 145 && ycor <= 203) {
				Mini.Selectimage("./Menu Images/TutorialOP1.png", 1, 1);
			}
			else if (xcor >= 218 && xcor <= 355 && ycor >= 213 && ycor <= 270) {
				Mini.Selectimage("./Menu Images/TutorialOP2.png", 1, 1);
			}
			else {
				if (Mini.field[1][1].getANI1().equals("./Menu Images/TutorialOP.png") == false) Mini.Selectimage("./Menu Images/TutorialOP.png", 1, 1);	
			}
		}
		// Survival chooser. The second row, distance survival, is drawn only when
		// GetCurrentLEVEL() is 6 or more; checkclick uses the same test before starting it.
		if (CurrentMenu == 21) {
			if (Player.GetCurrentLEVEL() >= 6) {
				if (xcor >= 99 && xcor <= 462 && ycor >= 75 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/SurvivalS2A.png", 1, 1);
				}
				else if (xcor >= 99 && xcor <= 462 && ycor >= 170 && ycor <= 256) {
					Mini.Selectimage("./Menu Images/SurvivalS2B.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/SurvivalS2C.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/SurvivalS2.png") == false) Mini.Selectimage("./Menu Images/SurvivalS2.png", 1, 1);	
				}
			}
			else {
				if (xcor >= 99 && xcor <= 462 && ycor >= 75 && ycor <= 160) {
					Mini.Selectimage("./Menu Images/SurvivalS1A.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/SurvivalS1B.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/SurvivalS1.png") == false) Mini.Selectimage("./Menu Images/SurvivalS1.png", 1, 1);	
				}
			}
		}
		// Records chooser. The second row appears once either save slot's level reaches 6.
		if (CurrentMenu == 22) {
			if (Player.getLevel1() < 6 && Player.getLevel2() < 6) {
				if (xcor >= 94 && xcor <= 484 && ycor >= 72 && ycor <= 140) {
					Mini.Selectimage("./Menu Images/RecordS1A.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/RecordS1B.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/RecordS1.png") == false) Mini.Selectimage("./Menu Images/RecordS1.png", 1, 1);	
				}
			}
			else {
				if (xcor >= 94 && xcor <= 484 && ycor >= 72 && ycor <= 140) {
					Mini.Selectimage("./Menu Images/RecordS2A.png", 1, 1);
				}
				else if (xcor >= 94 && xcor <= 484 && ycor >= 150 && ycor <= 216) {
					Mini.Selectimage("./Menu Images/RecordS2B.png", 1, 1);
				}
				else if (xcor >= 5 && xcor <= 60 && ycor >= 4 && ycor <= 46) {
					Mini.Selectimage("./Menu Images/RecordS2C.png", 1, 1);
				}
				else {
					if (Mini.field[1][1].getANI1().equals("./Menu Images/RecordS2.png") == false) Mini.Selectimage("./Menu Images/RecordS2.png", 1, 1);	
				}
			}
		}
		// Distance records. The two stats come from getSurivial2 and fill cells 3 and 4; the other
		// cells are fixed images.
		if (CurrentMenu == 23) {
			int statA1 = Player.getSurivial2(1);
			int statB1 = Player.getSurivial2(2);
			if (xcor >= 5 && xcor <= 60) {
					if (ycor >= 4 && ycor <= 46) {
						Mini.Selectimage("./Game Images/Records/RecordsDistanceA1.png", 1, 1);
					}
					else {
						Mini.Selectimage("./Game Images/Records/RecordsDistanceA.png", 1, 1);
					}
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsDistanceA.png", 1, 1);
			}
			Mini.Selectimage("./Game Images/Records/RecordsDistanceB.png", 1, 2);
			// Distances below 100 show the "10+" image. For 0, the zero image is selected for
			// the same cell right after it. From 100 to 1000 the hundreds bucket is used: 350
			// gives 3, so RecordsDistanceC300+.png, and 1000 gives 10, so
			// RecordsDistanceC1000+.png.
			if (statA1 < 100) {
				Mini.Selectimage("./Game Images/Records/RecordsDistanceC10+.png", 1, 3);
				if (statA1 == 0) {
					Mini.Selectimage("./Game Images/Records/RecordsDistanceC0.png", 1, 3);
				}
			}
			else if (statA1 >= 100 && statA1 <= 1000) {
				int statc = statA1 / 100;
				Mini.Selectimage("./Game Images/Records/RecordsDistanceC" + statc + "00+.png", 1, 3);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsDistanceC1000+.png", 1, 3);
			}
			if (statB1 < 100) {
				Mini.Selectimage("./Game Images/Records/RecordsDistanceD10+.png", 1, 4);
				if (statB1 == 0) {
					Mini.Selectimage("./Game Images/Records/RecordsDistanceD0.png", 1, 4);
				}
			}
			else if (statB1 >= 100 && statB1 <= 1000) {
				int statc = statB1 / 100;
				Mini.Selectimage("./Game Images/Records/RecordsDistanceD" + statc + "00+.png", 1, 4);
			}
			else {
				Mini.Selectimage("./Game Images/Records/RecordsDistanceD1000+.png", 1, 4);
			}
			Mini.Selectimage("./Game Images/Records/RecordsDistanceE.png", 1, 5);
			Mini.Selectimage("./Game Images/Records/RecordsDistanceF.png", 1, 6);
			Mini.Selectimage("./Game Images/Records/RecordsDistanceG.png", 1, 7);
		}
	}
	/**
	 * The blocks run top to bottom in one pass. Order matters because, after a changemenu, the
	 * click reads (0,0): that point misses every bounded button box but passes the any-click tests
	 * (x >= 0 and y >= 0). A screen reached in this pass must therefore be tested above the block
	 * that moved to it. This is why screens 20 down to 15 are tested in descending order, and why
	 * the paused screen 10 is tested before the pause button that opens it.
	 */
	private static void checkclick() {
		//This method is called each time the mouse is clicked and acts on the button under the click for the current menu.
		if (CurrentMenu == 23) {
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(22);
				Screen.ShowMenuPauseScreen();
			}
		}
		if (CurrentMenu == 22) {
			// Both record rows call checkmenu right away, so the stat images appear without
			// waiting for a mouse move.
			if (xclick >= 94 && xclick <= 484 && yclick >= 72 && yclick <= 140) {
				changemenu(4);
				Screen.RecordsMenu();
				checkmenu();
			}
			if (xclick >= 94 && xclick <= 484 && yclick >= 150 && yclick <= 216) {
				// Distance records open only when either slot has reached level 6, which matches
				// the second row that checkmenu draws.
				if (Player.getLevel1() >= 6 || Player.getLevel2() >= 6) {
					changemenu(23);
					Screen.RecordsMenu();
					checkmenu();
				}
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(1);
			}
		}
		if (CurrentMenu == 21) {
			// The top row goes to the difficulty screen 13. The lower row starts distance survival
			// as mission -3 and only responds at level 6 or more.
			if (xclick >= 99 && xclick <= 462) {
				if (yclick >= 75 && yclick <= 160) {
					SetMenu = 0;
					changemenu(13);
				}
				if (yclick >= 170 && yclick <= 256) {
					if (Player.GetCurrentLEVEL() >= 6) {
						startMission(-3, -3);
					}
				}
					
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(5);
			}
			
			
		}
		// Last tutorial part. The first click only advances Finished from 0 to 1.
		if (FieldGeneration.TutorialPart == 6) {
			if (Finished == 0) {
				Finished = 1;
			}
			// Runs once Finished reads 2. The tutorial is marked done and saved before mission 1
			// starts, so later picks of chapter 1 on screen 6 skip the prompt on screen 14.
			if (xclick >= 0 && yclick >= 0 && Finished == 2) {
				Animate.clear();
				Player.setTutorial(true);
				Player.SaveGame();
				Finished = 0;
				CurrentMenu = -1;
				SetMenu = 0;
				FieldGeneration.ClearAll();
				startMission(1, 1);
			}
		}
		// Tutorial slides 15 to 20 advance on any click. The last slide clears its animation and
		// starts the tutorial stage as mission -2.
		if (CurrentMenu == 20) {
			if (xclick >= 0 && yclick >= 0) {
				Animate.clear();
				CurrentMenu = -1;
				SetMenu = 0;
				startMission(-2, -2);
			}
		}
		if (CurrentMenu == 19) {
			if (xclick >= 0 && yclick >= 0) {
				changemenu(20);
				SetMenu = 0;
			}
		}
		if (CurrentMenu == 18) {
			if (xclick >= 0 && yclick >= 0) {
				changemenu(19);
				SetMenu = 0;
			}
		}
		if (CurrentMenu == 17) {
			if (xclick >= 0 && yclick >= 0) {
				changemenu(18);
				SetMenu = 0;
			}
		}
		if (CurrentMenu == 16) {
			if (xclick >= 0 && yclick >= 0) {
				changemenu(17);
				SetMenu = 0;
			}
		}
		if (CurrentMenu == 15) {		
			if (xclick >= 0 && yclick >= 0) {
				changemenu(16);
				SetMenu = 0;
			}
		}
		if (CurrentMenu == 14) {		
			if (xclick >= 218 && xclick <= 355) {
				if (yclick >= 145 && yclick <= 203) {
					// Sets the tutorial flag and starts the tutorial track before showing the
					// first slide, screen 15.
					FieldGeneration.Tutorial = true;
					Mini.StartSong("./Music/Tutorial.mp3", true, true);
					changemenu(15);
					SetMenu = 0;
				}
				if (yclick >= 213 && yclick <= 270) {
					// Records the tutorial as not done and saves, then starts mission 1 directly.
					Player.setTutorial(false);
					Player.SaveGame();
					startMission(1, 1);
					SetMenu = 0;
				}
			}
		}
		if (CurrentMenu == 13) {
			if(xclick >= 146 && xclick <= 440) {
				if (yclick >= 130 && yclick <= 205) {
					// startMission runs first, so the survival flags are set after the loading
					// threads it started are already running.
					startMission(-1, -1);
					FieldGeneration.surival = true;
					FieldGeneration.surivalDiff = "normal";
				}
				if (yclick >= 215 && yclick <= 290) {
					startMission(-1, -1);
					FieldGeneration.surival = true;
					FieldGeneration.surivalDiff = "hard";
					// Hard survival differs from normal only in the difficulty string and in
					// starting with one life.
					Player.lives = 1;
				}
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				// getmenupic(21) does not assign SetMenu, so the 1 set here is still the value
				// when screen 21 opens.
				SetMenu = 1;
				changemenu(21);
			}
		}
		if (CurrentMenu == 12) {
			// Left button: return to the chapter list after saving.
			if (xclick >= 60 && xclick <= 286 && yclick >= 236 && yclick <= 300) {
				if (FieldGeneration.CompletedMisson == true) {
					// Only clearing the newest mission raises the level. At level 3, finishing
					// mission 3 raises it to 4, while replaying mission 2 leaves it at 3.
					if (Player.GetMission() == Player.GetCurrentLEVEL()) {
						Player.addLevel();
					}
					Player.SaveGame();
					FieldGeneration.ClearAll();
					// Levels 7 and below return to screen 6. changemenu(6) then reassigns SetMenu
					// from the level through getmenupic for levels of 1 or more.
					if (Player.getcurrentLevel() <= 7) {
						SetMenu = Player.getcurrentLevel() + 1;
						changemenu(6);
					}
					else {
						SetMenu = Player.getcurrentLevel() - 6;
						changemenu(7);
					}
				}
				if (FieldGeneration.FailedMisson == true) {
					Player.SaveGame();
					FieldGeneration.ClearAll();
					if (Player.getcurrentLevel() <= 7) {
						SetMenu = Player.getcurrentLevel() + 1;
						changemenu(6);
					}
					else {
						SetMenu = Player.getcurrentLevel() - 6;
						changemenu(7);
					}
				}
			}
			else if (xclick >= 300 && xclick <= 516 && yclick >= 236 && yclick <= 300) {
				if (FieldGeneration.CompletedMisson == true) {
					if (Player.GetMission() == Player.GetCurrentLEVEL()) {
						Player.addLevel();
					}
					Player.SaveGame();
					FieldGeneration.ClearAll();
					// The level has already been raised here. Level 2 starts (2,2), 3 starts
					// (5,3), 4 starts (6,4), and 5 or more returns to the main menu.
					if (Player.getcurrentLevel() == 2) {
						startMission(2, 2);
						SetMenu = 0;
					}
					else if (Player.getcurrentLevel() == 3) {
						startMission(5, 3);
						SetMenu = 0;
					}
					else if (Player.GetCurrentLEVEL() == 4) {
						startMission(6, 4);
						SetMenu = 0;
					}
					else if (Player.GetCurrentLEVEL() >= 5) {
						changemenu(1);
						SetMenu = 0;
					}
				}
				if (FieldGeneration.FailedMisson == true) {
					// ClearAll clears the survival difficulty, so it is read first.
					int mission = Player.GetMission();
					String difficulty = FieldGeneration.surivalDiff;
					Player.SaveGame();
					FieldGeneration.ClearAll();
					// A retry restarts the mission just lost, using the same id pairs as the
					// chapter rows on menu 6. Survival restarts as menu 13 starts it; distance
					// survival (-3) and the tutorial (-2) as menus 21 and 20 start them.
					if (mission == 1) {
						startMission(1, 1);
					}
					else if (mission == 2) {
						startMission(2, 2);
					}
					else if (mission == 3) {
						startMission(5, 3);
					}
					else if (mission == 4) {
						startMission(6, 4);
					}
					else if (mission == 5) {
						startMission(10, 5);
					}
					else if (mission == -1) {
						startMission(-1, -1);
						FieldGeneration.surival = true;
						FieldGeneration.surivalDiff = difficulty;
						if (difficulty.equals("hard")) Player.lives = 1;
					}
					else {
						startMission(mission, mission);
					}
				}
			}
		}
		// Completed mission during play. The handshake on Finished means the result screen opens
		// only on a click made after Finished has become 2; PlayingStage is cleared first.
		if (FieldGeneration.CompletedMisson == true && CurrentMenu != 12) {
			if (Finished == 0) {
				Finished = 1;
			}
			if (xclick >= 0 && yclick >= 0 && Finished == 2) {
				Mini.PlayingStage = false;
				Finished = 0;
				Screen.ShowMenuPauseScreen();
				changemenu(12);
			}
		}
		// A failed mission has no handshake and no position test: any click opens the result
		// screen.
		if (FieldGeneration.FailedMisson == true && CurrentMenu != 12) {
			Mini.PlayingStage = false;
			Screen.ShowMenuPauseScreen();
			changemenu(12);
		}
		// The first row carries out the exit chosen on the paused screen: SetMenu 1 clears the
		// stage and goes to the main menu, and SetMenu 2 returns to the chapter list. The second
		// row goes back to the paused screen.
		if (CurrentMenu == 11) {
			if (xclick >= 205 && xclick <= 368) {
				if (yclick >= 158 && yclick <= 222) {
					if (SetMenu == 1) {
						FieldGeneration.ClearAll();
						changemenu(1);
					}
					else {
						FieldGeneration.ClearAll();
						if (Player.getcurrentLevel() <= 7) {
							SetMenu = Player.getcurrentLevel() + 1;
							changemenu(6);
						}
						else {
							SetMenu = Player.getcurrentLevel() - 6;
							changemenu(7);
						}
					}
					SetMenu = 0;
				}
				else if (yclick >= 235 && yclick <= 300) {
					changemenu(10);
					SetMenu = 0;
				}
			}
		}
		
		// Paused screen rows: resume the game, leave for the chapter list (SetMenu 2), or leave
		// for the main menu (SetMenu 1). The last two both pass through the confirmation screen
		// 11.
		if (Mini.Paused == true & CurrentMenu == 10) {
			if (xclick >= 140 && xclick <= 435) {
				if (yclick >= 85 && yclick <= 150) {
					Screen.REShowGameScreen();
					Mini.Paused = false;
				}
				if (yclick >= 160 && yclick <= 224) {
					SetMenu = 2;
					changemenu(11);
				}
				if (yclick >= 233 && yclick <= 297) {
					SetMenu = 1;
					changemenu(11);
				}
				
			}	
		}
		// The pause button click box (540..590, 0..30) works only while a stage is playing and not
		// already paused.
		if (Mini.PlayingStage == true) {
			if (Mini.Paused == false) {
				if (xclick >= 540 && xclick <= 590 && yclick >= 0 && yclick <= 30) {
					Mini.Paused = true;
					Screen.ShowMenuPauseScreen();
					changemenu(10);			}
				
			}
		}
		// Shop purchases: each costs one coin, is saved at once and is followed by checkmenu so
		// the new values are drawn.
		if (CurrentMenu == 9) {
			if (xclick >= 383 && xclick <= 513) {
				if (yclick >= 107 && yclick <= 165) {
					int coins = Player.getCurrentCoins();
					int attack = Player.getCurrentMaxhit();
					// Attack stops at 9. With 3 coins and attack 8, one click leaves 2 coins and
					// attack 9, and later clicks buy nothing.
					if (coins > 0 && attack < 9) {
						Player.CurrentCoins--;
						Player.CurrentMaxhit++;
						Player.SaveGame();
					}
					checkmenu();
				}
				else if (yclick >= 180 && yclick <= 242) {
					int hp = Player.getMaxHp();
					int coins = Player.getCurrentCoins();
					// The check comes before adding 2, so a value of 48 rises to 50 and then
					// further clicks buy nothing.
					if (coins > 0 && hp < 50) {
						Player.CurrentCoins--;
						Player.CurrentHp+=2;
						Player.SaveGame();
					}
					checkmenu();
				}
				else if (yclick >= 255 && yclick <= 315) {
					int coins = Player.getCurrentCoins();
					int speed = Player.getSpeed();
					// Speed stops at 9, the same way as attack.
					if (coins > 0 && speed < 9) {
						Player.CurrentCoins--;
						Player.CurrentSpeed++;
						Player.SaveGame();
					}
					checkmenu();
				}	
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				Screen.ShowMenuPauseScreen();
				changemenu(5);
			}
		}
		// SetMenu holds the slot (1 or 2) chosen on the story screen, and deleteFile receives it
		// before SetMenu is cleared.
		if (CurrentMenu == 8) {
			if (xclick >= 143 && xclick <= 435) {
				if (yclick >= 85 && yclick <= 140) {
					Player.deleteFile(SetMenu);
					SetMenu = 0;
					changemenu(2);
				}
				if (yclick >= 150 && yclick <= 205) {
					SetMenu = 0;
					changemenu(2);
				}
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(2);
			}
		}
		if (CurrentMenu == 6) {
			if (xclick >= 70 && xclick <= 488) {
					// The first chapter goes through the tutorial prompt until the tutorial is
					// marked done.
					if (yclick >= 56 && yclick <= 104) {
						if (Player.getTutorial() == false) {
							SetMenu = 0;
							changemenu(14);
						}
						else {
							startMission(1, 1);
							SetMenu = 0;
						}
		}
		// Each later row opens only after the level before it is cleared. The first argument is
		// the stage to load and the second is the mission number, so the third row loads stage 5
		// as mission 3.
		if (yclick >= 111 && yclick <= 160) {
			if (Player.GetCurrentLEVEL() > 1) {
				startMission(2, 2);
				SetMenu = 0;
			}
		}
		if (yclick >= 166 && yclick <= 214) {
			if (Player.GetCurrentLEVEL() > 2) {
				startMission(5, 3);
				SetMenu = 0;
			}
		}
		if (yclick >= 220 && yclick <= 268) {
			if (Player.GetCurrentLEVEL() > 3) {
				startMission(6, 4);
				SetMenu = 0;
			}
		}
		if (yclick >= 272 && yclick <= 317) {
			if (Player.GetCurrentLEVEL() > 4) {
				startMission(10, 5);
				SetMenu = 0;
			}
		}
		
	}
		if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
			SetMenu = 0;
			changemenu(5);
		}
		}
		// Screen 5 has two layouts chosen by getmenupic(5) from the level; the lower layout adds
		// screen 7 as a second chapter list.
		if (CurrentMenu == 5) {
			if (SetMenu == 1) {
				if (xclick >= 146 && xclick <= 440) {
					// changemenu(6) may set SetMenu to 2 through getmenupic. The SetMenu == 2
					// block below still cannot fire on this click, because the stored click is now
					// (0,0) and that point lies outside its boxes.
					if (yclick >= 70 && yclick <= 124) {
						SetMenu = 0;
						changemenu(6);
				}
					if (yclick >= 187 && yclick <= 240) {
						SetMenu = 0;
						changemenu(21);
					}
					if (yclick >= 244 && yclick <= 300) {
						// The shop stats are drawn right away by the checkmenu call, not on the
						// next mouse move.
						Screen.ShopMenu();
						SetMenu = 0;
						changemenu(9);
						checkmenu();
						
					
				}
					
		}
				if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
					SetMenu = 0;
					changemenu(2);
				}
			}
			if (SetMenu == 2) {
				if (xclick >= 143 && xclick <= 435) {
					if (yclick >= 85 && yclick <= 140) {
						SetMenu = 0;
						changemenu(6);
				}
					if (yclick >= 150 && yclick <= 205) {
						SetMenu = 0;
						changemenu(7);
					}
					if (yclick >= 258 && yclick <= 314) {
						Screen.ShopMenu();
						SetMenu = 0;
						changemenu(9);
				
		}
					
			}
				if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
					SetMenu = 0;
					changemenu(2);
				}
		}
		}
		if (CurrentMenu == 4) {
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(22);
				Screen.ShowMenuPauseScreen();
			}
		}
		// Each setting is saved as soon as it changes. Sound on also restarts the menu track, and
		// sound off stops the music.
		if (CurrentMenu == 3) {
			if (xclick >= 184 && xclick <= 300) {
				if (yclick >= 85 && yclick <= 140) {
					Player.setSound(true);
					Player.SaveGame();
					Mini.StartSong("./Music/Menu.mp3", true, false);
					// Feeds the click position back through UpdatedPos so checkmenu redraws the
					// options image for the new setting.
					UpdatedPos(xclick + 1, yclick);
				}	
			}
			if (xclick >= 312 && xclick <= 425 && yclick >= 85 && yclick <= 140) {
				Mini.StopMusic();
				Player.setSound(false);
				Player.SaveGame();
				UpdatedPos(xclick + 1, yclick);
			}
			if (xclick >= 218 && xclick <= 360 && yclick >= 150 && yclick <= 206) {
					Player.setTouch(false);
					Player.SaveGame();
					UpdatedPos(xclick + 1, yclick);
			}
			if (xclick >= 370 && xclick <= 514 && yclick >= 150 && yclick <= 206) {
					Player.setTouch(true);
					Player.SaveGame();
					UpdatedPos(xclick + 1, yclick);
			}
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				SetMenu = 0;
				changemenu(1);
			}
		}
		// The back box is tested first. After changemenu(1) the click is (0,0), which none of the
		// slot boxes below contain.
		if (CurrentMenu == 2) {
			if (xclick >= 5 && xclick <= 60 && yclick >= 4 && yclick <= 46) {
				changemenu(1);
			}
			// Neither slot has progress, so each button creates a file for its own slot.
			if (SetMenu == 1) {
				if (xclick >= 137 && xclick <= 260 && yclick >= 207 && yclick <= 270) {
					Player.createFile(1);
					SetMenu = 0;
					changemenu(5);
				}
				if (xclick >= 322 && xclick <= 446 && yclick >= 207 && yclick <= 270) {
					Player.createFile(2);
					SetMenu = 0;
					changemenu(5);
				}
			}
			// Slot 1 can be continued or deleted; SetMenu 1 tells screen 8 which slot to delete.
			// Slot 2 can only be created.
			if (SetMenu == 2) {
				if (xclick >= 118 && xclick <= 272 && yclick >= 194 && yclick <= 250) {
					Player.setPlayerAs(1);
					SetMenu = 0;
					changemenu(5);
				}
				if (xclick >= 118 && xclick <= 272 && yclick >= 260 && yclick <= 315) {
					SetMenu = 1;
					changemenu(8);
				}	
				if (xclick >= 322 && xclick <= 446 && yclick >= 207 && yclick <= 270) {
					Player.createFile(2);
					SetMenu = 0;
					changemenu(5);
				}
			}
			// The mirror of layout 2: slot 2 can be continued or deleted (SetMenu 2), and slot 1
			// can only be created.
			if (SetMenu == 3) {
				if (xclick >= 305 && xclick <= 460 && yclick >= 195 && yclick <= 250) {
					Player.setPlayerAs(2);
					SetMenu = 0;
					changemenu(5);
				}
				if (xclick >= 305 && xclick <= 460 && yclick >= 260 && yclick <= 315) {
					SetMenu = 2;
					changemenu(8);
				}
				if (xclick >= 136 && xclick <= 260 && yclick >= 206 && yclick <= 270) {
					Player.createFile(1);
					SetMenu = 0;
					changemenu(5);
				}
			}
			// Both slots have progress, so each offers continue and delete.
			if (SetMenu == 4) {
				if (xclick >= 120 && xclick <= 270 && yclick >= 193 && yclick <= 250) {
					Player.setPlayerAs(1);
					SetMenu = 0;
					changemenu(5);
				}
				if (xclick >= 120 && xclick <= 270 && yclick >= 257 && yclick <= 313) {
					SetMenu = 1;
					changemenu(8);
				}	
				if (xclick >= 305 && xclick <= 460 && yclick >= 195 && yclick <= 250) {
					Player.setPlayerAs(2);
					SetMenu = 0;
					changemenu(5);
				}
				if (xclick >= 305 && xclick <= 460 && yclick >= 260 && yclick <= 315) {
					SetMenu = 2;
					changemenu(8);
				}	
			}
		}
		if (CurrentMenu == 1) {
			if (xclick >= 143 && xclick <= 435) {
				if (yclick >= 85 && yclick <= 150) {
					changemenu(2);
				}
				if (yclick >= 160 && yclick <= 223) {
					changemenu(22);
				}
				if (yclick >= 233 && yclick <= 297) {
					changemenu(3);
				}
				
			}	
		}
		// Any click inside 0..565 by 0..320 leaves the start screen.
		if (CurrentMenu == 0) {
			if (xclick >= 0 && xclick <= 565 && yclick >= 0 && yclick <= 320) {
				changemenu(1);
			}
		}
	}
	/**
	 * Moving the click to (0,0) keeps later tests in the same checkclick pass from reading it as a
	 * press on the new screen's buttons.
	 */
	private static void resetclick() {
		//resets the clicks when its called
		xclick = 0;
		yclick = 0;
	}
	
	public static void changemenu(int id) {
		//once one of the boxes is clicked, it changes the id which tell every pressed method where to go so does the over. changes pictures
		resetclick();
		// getmenupic runs before CurrentMenu is updated, so any SetMenu value or animation it sets
		// up is already in place when the next mouse event reads the new id.
		Mini.Selectimage(getmenupic(id), 1, 1);
		CurrentMenu = id;
	}
	/**
	 * Returns the first image for a screen. For some ids it also sets SetMenu or starts
	 * animations, and the checkmenu and checkclick branches for that screen depend on this.
	 */
	private static String getmenupic(int id) {
		String Menu1 = "";
		if (id == 1) Menu1 = "./Menu Images/MainMenu.png";
		if (id == 2) {
			// The four level tests cover the empty and non-empty combinations of the two save
			// slots and set the SetMenu layout that checkmenu and checkclick expect.
			if (Player.getLevel1() > 0 && Player.getLevel2() > 0) {
				SetMenu = 4;
				Menu1 = "./Menu Images/StoryModeMenu12C.png";
			}
			if (Player.getLevel1() > 0 && Player.getLevel2() == 0) {
				SetMenu = 2;
				Menu1 = "./Menu Images/StoryModeMenu1C.png";
			}
			if (Player.getLevel1() == 0 && Player.getLevel2() > 0) {
				SetMenu = 3;
				Menu1 = "./Menu Images/StoryModeMenu2C.png";
			}
			if (Player.getLevel1() == 0 && Player.getLevel2() == 0) {
				SetMenu = 1;
				Menu1 = "./Menu Images/StoryModeMenu.png";
			}
		}
		if (id == 3) {
			if (Player.getTouch() == true && Player.getSound() == false) {
				Menu1 = "./Menu Images/OptionsAB.png";
			}
			if (Player.getTouch() == true && Player.getSound() == true) {
				Menu1 = "./Menu Images/OptionsB.png";
			}
			if (Player.getTouch() == false && Player.getSound() == true) {
				Menu1 = "./Menu Images/OptionsD.png";
			}
			if (Player.getTouch() == false && Player.getSound() == false) {
				Menu1 = "./Menu Images/OptionsA.png";
			}
		}
		if (id == 4) {
			Menu1 = "./Game Images/Records/RecordsA.png";
		}
		if (id == 5) {
			// Level 7 or less gives layout 1 and higher levels give layout 2.
			if (Player.getcurrentLevel() <= 7) {
				SetMenu = 1;
				Menu1 = "./Menu Images/ChapterSelectA.png";
			}
			if (Player.getcurrentLevel() > 7) {
				SetMenu = 2;
				Menu1 = "./Menu Images/ChapterSelectB.png";
			}
			
		}	
		if (id == 6) {
			// Levels 1 to 4 set SetMenu equal to the level, and any level of 5 or more uses layout
			// 5.
			if (Player.getcurrentLevel() == 1) {
				SetMenu = 1;
				Menu1 = "./Menu Images/Chapter1.png";
			}
			if (Player.getcurrentLevel() == 2) {
				SetMenu = 2;
				Menu1 = "./Menu Images/Chapter1A.png";
			}
			if (Player.getcurrentLevel() == 3) {
				SetMenu = 3;
				Menu1 = "./Menu Images/Chapter1B.png";
			}
			if (Player.getcurrentLevel() == 4) {
				SetMenu = 4;
				Menu1 = "./Menu Images/Chapter1C.png";
			}
			if (Player.getcurrentLevel() >= 5) {
				SetMenu = 5;
				Menu1 = "./Menu Images/Chapter1D.png";
			}
		}
		if (id == 8) {
			Menu1 = "./Menu Images/DeleteStory.png";
		}
		if (id == 9) {
			Menu1 = "./Game Images/Shop/upgradeshopA.png";
		}
		if (id == 10) {
			Menu1 = "./Menu Images/Paused.png";
		}
		if (id == 11) {
			Menu1 = "./Menu Images/SureQ.png";
		}
		if (id == 12) {
			// Resetting the flags to A matches the animation started below, so the hover handler
			// does not restart it on the first move.
			ChoiceA = true; ChoiceB = false; ChoiceC = false;
			if (FieldGeneration.CompletedMisson == true) {
				Animate.clear();
				String[] Imagenames = {"./Menu Images/SucA2.PNG", "./Menu Images/SucA3.PNG", "./Menu Images/SucA4.PNG"}; 
				Animate.setAnimate("./Menu Images/SucA1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
				Menu1 = "./Menu Images/SucA1.PNG";
			}
			if (FieldGeneration.FailedMisson == true) {
				String[] Imagenames = {"./Menu Images/FailA2.PNG", "./Menu Images/FailA3.PNG", "./Menu Images/FailA4.PNG"}; 
				Animate.setAnimate("./Menu Images/FailA1.PNG", 25, 25, Imagenames, 4, true, 1, 1);
				Menu1="./Menu Images/FailA1.PNG";
			}
		}
		if (id == 13) {
			Menu1 = "./Menu Images/Survival.png";
		}
		if (id == 14) {	
			Menu1 = "./Menu Images/TutorialOP.png";
		}
		if (id == 15) {
			Animate.clear();
			// Each tutorial slide alternates between an A and a B frame.
			Animate.setAnimate("./Menu Images/T1A.png",20,20,"./Menu Images/T1B.png",1,1);
			Menu1 = "./Menu Images/T1A.png";
		}
		if (id == 16) {
			Animate.clear();
			Animate.setAnimate("./Menu Images/T2A.png",20,20,"./Menu Images/T2B.png",1,1);
			Menu1 = "./Menu Images/T2A.png";
		}
		if (id == 17) {
			Animate.clear();
			Animate.setAnimate("./Menu Images/T3A.png",20,20,"./Menu Images/T3B.png",1,1);
			Menu1 = "./Menu Images/T3A.png";
		}
		if (id == 18) {
			Animate.clear();
			Animate.setAnimate("./Menu Images/T4A.png",20,20,"./Menu Images/T4B.png",1,1);
			Menu1 = "./Menu Images/T4A.png";
		}	
		if (id == 19) {
			Animate.clear();
			Animate.setAnimate("./Menu Images/T5A.png",20,20,"./Menu Images/T5B.png",1,1);
			Menu1 = "./Menu Images/T5A.png";

		}	
		if (id == 20) {
			Animate.clear();
			Animate.setAnimate("./Menu Images/T6A.png",20,20,"./Menu Images/T6B.png",1,1);
			Menu1 = "./Menu Images/T6A.png";
		}	
		if (id == 21) {
			// The wider survival menu appears once either save slot reaches level 6.
			if (Player.getLevel1() < 6 && Player.getLevel2() < 6) {
				Menu1 = "./Menu Images/SurvivalS1.png";
			}
			else {
				Menu1 = "./Menu Images/SurvivalS2.png";
			}
			
		}
		if (id == 22) {
			if (Player.getLevel1() < 6 && Player.getLevel2() < 6) {
				Menu1 = "./Menu Images/RecordS1.png";
			}
			else {
				Menu1 = "./Menu Images/RecordS2.png";
			}
		}
		return Menu1;
	}
	/**
	 * id selects the stage to load and real is the mission number given to Player.SetMission. The
	 * method returns as soon as its threads have started.
	 */
	public static void startMission(int id, int real) {
		//start missons here
				
		if (id == 1) {
			// Only mission 1 at level 1 plays the intro cutscene. That path sets Scene.ID and
			// Scene.REAL instead of calling SetMission.
			if (Player.GetCurrentLEVEL() == 1) {
				CurrentMenu = -1;
				SetMenu = 0;
				Scene.ID = id;
				Scene.REAL = real;
				FieldGeneration.ClearAll();
				Screen.ShowMenuPauseScreen();
				Mini.StartSong("./Music/Hero.mp3", false, true);
				// The cutscene runs on its own thread, so the click handler returns while the
				// scene plays.
				Runnable cut = new Scene();
				Thread CutScene = new Thread(cut);
				CutScene.start();

			}
			else {
				// Pauses the timer and stops the music for this id before recording the mission
				// and the stage to load.
				Timmer.Paused = true;
				FieldGeneration.MusicStop(id);
				Player.SetMission(real);
				StageLoading.load = id;
				CurrentMenu = -1;
				SetMenu = 0;
				// The loading image is shown on the menu cell while CurrentMenu is -1, so no menu
				// click block reacts during the load.
				Mini.Selectimage("./Menu Images/Loading.gif", 1, 1);
				Load = true;
				// The Loading and StageLoading runners are started on two separate threads and run
				// at the same time.
				Runnable runner = new Loading();
				Thread thrd =new Thread(runner);
				thrd.start();
				Runnable stageload = new StageLoading();
				Thread pie =new Thread(stageload);
				pie.start();

			}
		}
		else {	
			// Every id other than 1 takes the same loading steps as a replay of mission 1.
			Timmer.Paused = true;
			FieldGeneration.MusicStop(id);
			Player.SetMission(real);
			StageLoading.load = id;
			CurrentMenu = -1;
			SetMenu = 0;
			Mini.Selectimage("./Menu Images/Loading.gif", 1, 1);
			Load = true;
			Runnable runner = new Loading();
			Thread thrd =new Thread(runner);
			thrd.start();
			Runnable stageload = new StageLoading();
			Thread pie =new Thread(stageload);
			pie.start();

		}
		
	}
}
