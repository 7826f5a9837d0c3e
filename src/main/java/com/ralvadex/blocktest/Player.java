/*
 * Keeps the player state in static fields: two save slots, settings shared by both slots, a
 * working copy of the selected slot, and live combat and position values. setPlayerAs copies a
 * slot into the Current fields, and SaveGame copies them back. createFile, deleteFile and SaveGame
 * then persist everything through SavePlayer to a private text file of "name = value" lines, which
 * LoadPlayer parses back into the slot and settings fields. saveContext must run before any of
 * these, because every file call goes through Savedcontext. All state is static, so every caller
 * shares one player.
 */
package com.ralvadex.blocktest;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Player {
	/**
	 * Slot 1 as last saved or loaded. A Save1Hp of 0 marks the slot as empty, since createFile
	 * sets it to 10 and deleteFile clears it.
	 */
	private static int Save1Level = 0; 
	private static int Save1Weap = 0;
	private static int Save1Shield = 0;
	private static int Save1Exp = 0;
	private static int Save1Hp = 0;
	private static int Save1ExpLevel = 0;
	private static int Save1Coins = 0;
	private static int Save1MaxHit = 0;
	private static int Save1Speed = 0;
	private static int Save1Survial = 0;
	private static int Save1SurvialH = 0;
	private static int Save1SurvialR = 0;
	/**
	 * Slot 2, with the same layout and the same empty-slot rule on Save2Hp.
	 */
	private static int Save2Level = 0; 
	private static int Save2Weap = 0;
	private static int Save2Shield = 0;
	private static int Save2Exp = 0;
	private static int Save2Hp = 0;
	private static int Save2ExpLevel = 0;
	private static int Save2Coins = 0;
	private static int Save2MaxHit = 0;
	private static int Save2Speed = 0;
	private static int Save2Survial = 0;
	private static int Save2SurvialH = 0;
	private static int Save2SurvialR = 0;
	/**
	 * Settings shared by both slots. They are written under -General- in the file, and neither
	 * setPlayerAs nor SaveGame touches them.
	 */
	private static boolean Touch = false;
	private static boolean Sound = true;
	private static boolean Tutorial = false;
	/**
	 * The selected slot, 1 or 2. It stays 0 until setPlayerAs receives one of those values, and
	 * while it holds any other value SaveGame copies nothing into a slot.
	 */
	public static int CurrentFile = 0; 
	/**
	 * Working copy of the selected slot, which the game changes between saves. Changes are lost
	 * unless SaveGame copies them back, and ResetAll overwrites them from the slot.
	 */
	public static int CurrentLevel = 0; 
	public static int CurrentWeap = 0;
	public static int CurrentShield = 0;
	public static int CurrentExpLevel = 1;
	public static int CurrentExp = 0;
	public static int CurrentHp = 0;
	public static int CurrentCoins = 0;
	public static int CurrentMaxhit = 1;
	public static int CurrentSpeed = 1;
	public static int CurrentSurvial = 0;
	public static int CurrentSurvialH = 0;
	public static int CurrentSurvialR = 0;
	public static int CurrentMission = 0;
	/**
	 * Grid position and the previous one. ResetAll sets the position to -1, -1 rather than these
	 * starting values.
	 */
	public static int absx = 6, absy = 6, lastabsx = 0, lastabsy = 0;
    public static boolean idle = true,attacking = false, moving = false,jumping = false;	// Animation flag
    public static int lives = 4;	// Player Lives
    /**
     * addAP counts AP up and raises APupdate each time; within this class only ResetAll lowers the
     * flag again.
     */
    public static int AP = 0;
    public static boolean APupdate = false;
    /**
     * Live hit points returned by getHp. This is kept apart from CurrentHp, which comes from the
     * slot and is what getMaxHp returns; ResetAll sets it to 0.
     */
    public static int HP = 0;
    /**
     * Context used by every file operation here, so saveContext has to be called before saving,
     * loading or checking the file.
     */
    public static Context Savedcontext = null;
    
    
    public static void saveContext(Context save) {
    	Savedcontext = save;
    }
    
	/**
	 * Restores the per-run values, then reloads the Current fields from the selected slot, which
	 * drops any progress not yet saved. PlayerHandler is reset last.
	 */
	public static void ResetAll() { 
		//Set Player Defaults - Resets All data
		absx = -1;
		absy = -1;
		lastabsx = 0;
		lastabsy = 0;
		idle = true;
		attacking = false;
		moving = false;
		jumping = false;
		lives = 4;
		AP = 0;
		APupdate = false;
		HP = 0;
		setPlayerAs(CurrentFile);
		PlayerHandler.ResetAll();
	}
	 
      
	/**
	 * Fills slot num with starting values and writes the file, and only then selects the slot. A
	 * num other than 1 or 2 changes no slot, but the file is still written and the selection stays
	 * as it was.
	 */
	public static void createFile(int num) {
		System.out.println("Created file #: "+num);
		if (num == 1){
			Save1Level = 1; //Default level
			Save1Weap = 0; //Default 0 
			Save1Shield = 0; //Default 0 
			Save1Exp = 0; //Default experience
			Save1Hp = 10; //Default Health
			Save1ExpLevel = 1; //Default exp

			Save1Coins = 0; //Default 
			Save1MaxHit = 1; //Default max hit
			Save1Speed = 1; //Default speed
			Save1Survial = 0; // Default
			Save1SurvialH = 0; // Default
			Save1SurvialR = 0; // Default
		}
		if (num == 2){
			Save2Level = 1; //Default level
			Save2Weap = 0; //Default 0 
			Save2Shield = 0; //Default 0 
			Save2Exp = 0; //Default experience
			Save2Hp = 10; //Default Health
			Save2ExpLevel = 1; //Default exp

			Save2Coins = 0; //Default Coins
			Save2MaxHit = 1; //Default max hit
			Save2Speed = 1; //Default speed
			Save2Survial = 0; // Default
			Save2SurvialH = 0; // Default
			Save2SurvialR = 0; // Default
		}
		Player.SavePlayer(Savedcontext); 
		Player.setPlayerAs(num);
	}
	/**
	 * Zeroes every field of slot num, which also marks the slot empty through its Hp, then
	 * persists. CurrentFile and the Current fields keep their values even when the deleted slot is
	 * the selected one.
	 */
	public static void deleteFile(int num) {
		// Clear every value of the chosen file
		if (num == 1){
			Save1Level = 0;
			Save1Weap = 0;
			Save1Shield = 0;
			Save1Exp = 0;
			Save1Hp = 0;
			Save1ExpLevel = 0;

			Save1Coins = 0;
			Save1MaxHit = 0;
			Save1Speed = 0;
			Save1Survial = 0;
			Save1SurvialH = 0;
			Save1SurvialR = 0;
		}
		if (num == 2){
			Save2Level = 0;
			Save2Weap = 0;
			Save2Shield = 0;
			Save2Exp = 0;
			Save2Hp = 0;
			Save2ExpLevel = 0;

			Save2Coins = 0;
			Save2MaxHit = 0;
			Save2Speed = 0;
			Save2Survial = 0;
			Save2SurvialH = 0;
			Save2SurvialR = 0;
		}
		// The check runs after clearing, so the slot just deleted already counts as empty.
		if (Save2Hp == 0 && Save1Hp == 0)//If no players in game disengage tutorial
			Tutorial = false;
		Player.SavePlayer(Savedcontext); 
	}
	/**
	 * Loads slot num into the Current fields and selects it; any other value leaves everything
	 * unchanged. Example: after createFile(2), this gives CurrentLevel 1, CurrentHp 10,
	 * CurrentExpLevel 1 and CurrentMaxhit 1.
	 */
	public static void setPlayerAs(int num) { 
		if (num == 1) {
			CurrentLevel = Save1Level;
			CurrentWeap = Save1Weap;
			CurrentShield = Save1Shield;
			CurrentExp = Save1Exp;
			CurrentHp = Save1Hp;
			CurrentFile = num;
			CurrentExpLevel = Save1ExpLevel;
			CurrentCoins = Save1Coins;
			CurrentMaxhit = Save1MaxHit;
			CurrentSpeed = Save1Speed;
			CurrentSurvial = Save1Survial;
			CurrentSurvialH = Save1SurvialH;
			CurrentSurvialR = Save1SurvialR;
			
		}
		if (num == 2) {
			CurrentLevel = Save2Level;
			CurrentWeap = Save2Weap;
			CurrentShield = Save2Shield;
			CurrentExp = Save2Exp;
			CurrentHp = Save2Hp;
			CurrentFile = num;
			CurrentExpLevel = Save2ExpLevel;
			CurrentCoins = Save2Coins;
			CurrentMaxhit = Save2MaxHit;
			CurrentSpeed = Save2Speed;
			CurrentSurvial = Save2Survial;
			CurrentSurvialH = Save2SurvialH;
			CurrentSurvialR = Save2SurvialR;
		}
	}
	/**
	 * Copies the Current fields into the selected slot, then writes the settings and both slots to
	 * the file. With no slot selected, only the unchanged slots are written.
	 */
	public static void SaveGame() { 
		if (CurrentFile == 1) {
			Save1Level = CurrentLevel;
			Save1Weap = CurrentWeap;
			Save1Shield = CurrentShield;
			Save1Exp = CurrentExp;
			Save1Hp = CurrentHp;
			Save1ExpLevel = CurrentExpLevel;
			Save1Coins = CurrentCoins;
			Save1MaxHit = CurrentMaxhit;
			Save1Speed = CurrentSpeed;
			Save1Survial = CurrentSurvial;
			Save1SurvialH = CurrentSurvialH;
			Save1SurvialR = CurrentSurvialR;

		}
		if (CurrentFile == 2) {
			Save2Level = CurrentLevel;
			Save2Weap = CurrentWeap;
			Save2Shield = CurrentShield;
			Save2Exp = CurrentExp;
			Save2Hp = CurrentHp;
			Save2ExpLevel = CurrentExpLevel;
			Save2Coins = CurrentCoins;
			Save2MaxHit = CurrentMaxhit;
			Save2Speed = CurrentSpeed;
			Save2Survial = CurrentSurvial;
			Save2SurvialH = CurrentSurvialH;
			Save2SurvialR = CurrentSurvialR;
		}
		Player.SavePlayer(Savedcontext); 


	}
	/**
	 * Returns SurvialR of slot 1 for id 1, and of slot 2 for any other id.
	 */
	public static int getSurivial2(int id) {
		if (id == 1)
			return Save1SurvialR;
		else
			return Save2SurvialR;
	}
	/**
	 * Any id other than 1 reads slot 2.
	 */
	public static int getSurivial(int id,int type) {
		//id = File ID , type 1 = Survial, otherwise SurvialH
		if (id == 1)
			return 	(type == 1)? Save1Survial: Save1SurvialH;
		else
			return 	(type == 1)? Save2Survial: Save2SurvialH;
	}
	
	/**
	 * Returns CurrentSurvialR, not CurrentSurvial.
	 */
	public static int getCurrentSurvial() {
		return CurrentSurvialR;
	}
	/**
	 * Changes only the working copy; the value reaches the slot and the file only when SaveGame
	 * runs.
	 */
	public static void setSurvialR(int amt) {
		 CurrentSurvialR = amt;		
	}
	
	


	public static boolean getTutorial() { // This is the saved version 
		return (Tutorial == true) ? true:false; 
	}
	public static void setTutorial(boolean change) {  
		Tutorial = change; 
	}
	
	
	
	public static boolean getTouch() { 
		return (Touch == true) ? true:false; 
	}
	public static void setTouch(boolean change) { Touch = change;
	}
	public static void setSound(boolean change) { Sound = change;
	}
	public static boolean getSound() { 
		return (Sound == true)? true:false; 
	}
	public static int getCurrentCoins() { 
		return CurrentCoins; 
	}
	public static int getCurrentMaxhit() { 
		return CurrentMaxhit; 
	}
	public static int getSpeed() { 
		return CurrentSpeed; 
	}
	/**
	 * CurrentMission belongs to no slot and is never written to the file, so it lasts only while
	 * the process runs.
	 */
	public static void SetMission(int num) { 
		CurrentMission = num;
	}
	public static int GetMission() { 
		return CurrentMission; 
	}
	public static int GetCurrentLEVEL() { 
		return CurrentLevel;
	}
	
	// Level Section
	public static int getLevel1() { 
		return Save1Level; 
	}

	public static int getLevel2() { 
		return Save2Level; 
	}

	public static int getcurrentLevel() { 
		return CurrentLevel; 
	}
	
	/**
	 * Raises only the working level; it reaches the slot and the file through SaveGame.
	 */
	public static void addLevel() {
		CurrentLevel++;
	}
	
	public static int getHp() { 
		return HP; 
	}
	/**
	 * Returns CurrentHp, the slot value that createFile starts at 10, not the live HP.
	 */
	public static int getMaxHp() { 
		return CurrentHp; 
	}
	public static int getExp() { 
		return CurrentExp; 
	}
	public static int getExpLevel() { 
		return CurrentExpLevel; 
	}
	
	
	
	
	
	// Moving Sections
	public static void setabsx(int x) { 
		absx = x;
	}
	public static void setabsy(int y) { 
		absy = y; 
	}
	
	public static int getabsx() { 
		return absx; 
	}
	public static int getabsy() { 
		return absy; 
	}
	
	public static int getlastabsx() { 
		return lastabsx; 
	}
	public static int getlastabsy() { 
		return lastabsy; 
	}
	
	
	/**
	 * Replaces the working experience value only; CurrentExpLevel is left as it is.
	 */
	public static void setExp(int num) { 
		CurrentExp = num;
	}
    /**
     * Sets CurrentHp, the value getMaxHp returns, not the live HP that getHp reads.
     */
    public static void setHp(int num) { 
    	CurrentHp  = num;
    }
 // Public Attack Section
	public static int getLives() { return lives; } 

	public static int getAP() { return AP; } // AP

	public static void addAP() { // AP
		// Each call adds exactly one, and the raised flag tells a reader that AP has changed.
		AP++;
		APupdate = true;
	}
   
	// Save Template
	public static void SavePlayer2(Context context) {
		// Opening without MODE_APPEND replaces the whole file with the fixed text, so any saved
		// blocks are gone afterwards. A null context calls Menu.changemenu(10) and returns without
		// touching the file.
		try {
			String FILENAME = "blockwarrior.txt";
			String mess = "Hello";
			if (context == null) {
				Menu.changemenu(10);
				return;
			} 

			FileOutputStream fos = context.getApplicationContext().openFileOutput(FILENAME, Context.MODE_PRIVATE);
			fos.write(mess.getBytes());
			fos.close(); 
		} 

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Appends one full block, from [Player] to [end], holding the settings and both slots. Because
	 * the file is opened in append mode, every save adds another block and the file keeps growing.
	 * Any exception, including one from a null context, is caught and nothing reports it.
	 */
	public static void SavePlayer(Context context) {
		try {
				String FILENAME = "blockwarrior.txt"; 
				FileOutputStream fos = context.openFileOutput(FILENAME, Context.MODE_APPEND);
				OutputStreamWriter ow = new OutputStreamWriter(fos);
				BufferedWriter PlayerSave = new BufferedWriter(ow);
				String Saveline;
				// The length arguments match the literal texts, which are 8, 9, 9 and 5 characters
				// long. If a marker's text changes, its count has to change with it.
				PlayerSave.write("[Player]", 0, 8);PlayerSave.newLine();// Start
				PlayerSave.write("-General-", 0, 9);PlayerSave.newLine();
				 
				// Each value line has the form "name = value". The names must match the tokens
				// LoadPlayer compares, for example "Save1Hp = 10".
				Saveline = "Touch = "+Touch;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Sound = "+Sound;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						  
				Saveline = "Tutorial = "+Tutorial;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				 
				PlayerSave.write("-File #1-", 0, 9);PlayerSave.newLine();
				 
				Saveline = "Save1Level = "+Save1Level;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Weap = "+Save1Weap;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Shield = "+Save1Shield;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Exp = "+Save1Exp;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Hp = "+Save1Hp;		 
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1ExpLevel = "+Save1ExpLevel;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Coins = "+Save1Coins;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1MaxHit = "+Save1MaxHit;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save1Speed = "+Save1Speed;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save1Survial = "+Save1Survial;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save1SurvialH = "+Save1SurvialH;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save1SurvialR = "+Save1SurvialR;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine(); 
				
				PlayerSave.write("-File #2-", 0, 9);PlayerSave.newLine();
						
				Saveline = "Save2Level = "+Save2Level;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Weap = "+Save2Weap;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Shield = "+Save2Shield;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Exp = "+Save2Exp;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Hp = "+Save2Hp;		 
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2ExpLevel = "+Save2ExpLevel;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Coins = "+Save2Coins;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2MaxHit = "+Save2MaxHit;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
						 
				Saveline = "Save2Speed = "+Save2Speed;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save2Survial = "+Save2Survial;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save2SurvialH = "+Save2SurvialH;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();
				
				Saveline = "Save2SurvialR = "+Save2SurvialR;
				PlayerSave.write(Saveline, 0, Saveline.length());PlayerSave.newLine();  
				
				PlayerSave.write("[end]", 0, 5);PlayerSave.newLine();
				PlayerSave.close();
				ow.close();
				fos.close();
			} 

			catch (Exception e) {
			}

		}

	/**
	 * Reads the file into the settings and both slots only. The Current fields change only when
	 * setPlayerAs runs afterwards.
	 */
	public static void LoadPlayer() {
		String line = "", token, token2;
		BufferedReader levels = null;
		boolean EndOfFile = false;
		int spot;
		try {
			String FILENAME = "blockwarrior.txt";
			FileInputStream fos = Savedcontext.openFileInput(FILENAME);
			InputStreamReader ow = new InputStreamReader(fos);
			levels = new BufferedReader(ow);
		} catch (Exception e) {
		}
		 
		try { line = levels.readLine();
		} catch (IOException e) { 
			System.out.print("Error in player Read!");
		}
		// Reading continues until readLine returns null. When several appended blocks exist, each
		// later value overwrites the earlier one, so the last block wins.
		while (EndOfFile != true && line != null) {
			line = line.trim();
			spot = line.indexOf("=");

			// Lines without '=', such as [Player] or -File #1-, are skipped. The split is at the
			// first '=': "Save1Hp = 10" gives token "Save1Hp" and token2 "10".
			if (spot > -1) {
				token = line.substring(0, spot).trim();
				token2 = line.substring(spot + 1).trim();// after the =

				// General
				
				if (token.equals("Touch"))
					Touch = (token2.equals("true"))? true:false;
				// As with Touch, only the exact text true sets the flag, and any other value
				// clears it.
				if (token.equals("Sound"))
					Sound = (token2.equals("true"))? true:false;
				if (token.equals("Tutorial"))
					Tutorial = (token2.equals("true"))? true:false;
				
				//File 1
				if (token.equals("Save1Level"))
					Save1Level = Integer.parseInt(token2);
				// Slot values must be decimal integers. parseInt throws NumberFormatException on
				// anything else, and this method does not catch it, so fields read before that
				// line keep their new values.
				if (token.equals("Save1Weap"))
					Save1Weap = Integer.parseInt(token2);
				if (token.equals("Save1Shield"))
					Save1Shield = Integer.parseInt(token2);
				if (token.equals("Save1Exp"))
					Save1Exp = Integer.parseInt(token2);
				if (token.equals("Save1Hp"))
					Save1Hp = Integer.parseInt(token2);
				if (token.equals("Save1ExpLevel"))
					Save1ExpLevel = Integer.parseInt(token2);
				if (token.equals("Save1Coins"))
					Save1Coins = Integer.parseInt(token2);
				if (token.equals("Save1MaxHit"))
					Save1MaxHit = Integer.parseInt(token2);
				if (token.equals("Save1Speed"))
					Save1Speed = Integer.parseInt(token2);
				if (token.equals("Save1Survial"))
					Save1Survial = Integer.parseInt(token2);
				if (token.equals("Save1SurvialH"))
					Save1SurvialH = Integer.parseInt(token2);
				if (token.equals("Save1SurvialR"))
					Save1SurvialR = Integer.parseInt(token2); 
				
				//File 2
				if (token.equals("Save2Level"))
					Save2Level = Integer.parseInt(token2);
				if (token.equals("Save2Weap"))
					Save2Weap = Integer.parseInt(token2);
				if (token.equals("Save2Shield"))
					Save2Shield = Integer.parseInt(token2);
				if (token.equals("Save2Exp"))
					Save2Exp = Integer.parseInt(token2);
				if (token.equals("Save2Hp"))
					Save2Hp = Integer.parseInt(token2);
				if (token.equals("Save2ExpLevel"))
					Save2ExpLevel = Integer.parseInt(token2);
				if (token.equals("Save2Coins"))
					Save2Coins = Integer.parseInt(token2);
				if (token.equals("Save2MaxHit"))
					Save2MaxHit = Integer.parseInt(token2);
				if (token.equals("Save2Speed"))
					Save2Speed = Integer.parseInt(token2);
				if (token.equals("Save2Survial"))
					Save2Survial = Integer.parseInt(token2);
				if (token.equals("Save2SurvialH"))
					Save2SurvialH = Integer.parseInt(token2);
				if (token.equals("Save2SurvialR"))
					Save2SurvialR = Integer.parseInt(token2); 
				
				if (line.equals("[end]")) {
					EndOfFile = true;
					try {
						levels.close();
					} catch (IOException e) {
					}
				}
			}
			// A read error ends the loop, and every value read up to that point is kept.
			try {
				line = levels.readLine();
			} catch (IOException e) {
				EndOfFile = true;
				System.out.println("Error in player Read!");
			}	

		}
		try {
			levels.close();
		} catch (IOException e) {
			System.out.println("Error in player Read!");
		}

	}
	
	/**
	 * Returns true only if the file can be opened. Its contents are not checked, so a file holding
	 * only SavePlayer2's text still counts as present.
	 */
	public static boolean CheckPlayer() {
		try {
			String FILENAME = "blockwarrior.txt";
			FileInputStream fos = Savedcontext.openFileInput(FILENAME);
			InputStreamReader ow = new InputStreamReader(fos);
			BufferedReader levels = new BufferedReader(ow); 
			levels.close();
			return true;
		} catch (Exception e) { 
		}
		return false;
	}
	
}
