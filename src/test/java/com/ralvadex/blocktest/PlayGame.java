package com.ralvadex.blocktest;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The phone's part under Robolectric: a 1130x640 landscape phone that launches StartActivity,
 * keeps the game view refreshing every ~16 ms and plays commands in the game's 565x320 space.
 * Run with -Dtest=PlayGame -Dplay="cmd; cmd" (or -Dplay=@FILE), -Dmemory=N, -Dsave=FILE.
 * Tests drive the game through the same class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
	private ActivityController<StartActivity> controller;
	private StartActivity activity;
	private File save;
	Bitmap frame;
	private float firstX, firstY;
	public String status = "";

	@Test
	public void play() throws Exception {
		String commands = System.getProperty("play", "play; wait 15000; shot start.png");
		if(commands.startsWith("@")){commands = new String(Files.readAllBytes(new File(commands.substring(1)).toPath()));}
		String saveName = System.getProperty("save", "");
		launch(Integer.parseInt(System.getProperty("memory", "16")), saveName.isEmpty() ? null : new File(saveName));
		run(commands);
		finish();
	}

	/** Puts the save file in the app's storage, sets the device and launches StartActivity. */
	public void launch(int memory, File saveFile) throws Exception {
		save = saveFile;
		Context context = org.robolectric.RuntimeEnvironment.getApplication();
		if(save != null && save.exists()){
			Files.copy(save.toPath(), new File(context.getFilesDir(), "blockwarrior.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(memory);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(StartActivity.class).setup();
		activity = controller.get();
	}

	/** Launches, taps Play and waits for the intro to end on the start screen. */
	public void toStartScreen(int memory, File saveFile) throws Exception {
		launch(memory, saveFile);
		run("play");
		until(() -> Mini.field[1][1] != null && Mini.field[1][1].GetImage().equals("./Menu Images/StartScreen.gif"), 30000);
	}

	/** Writes a save holding these lines (as blockwarrior.txt holds them) to a new file. */
	public static File saveWith(String... lines) throws Exception {
		File file = File.createTempFile("blockwarrior", ".txt");
		Files.write(file.toPath(), ("[Player]\n" + String.join("\n", lines) + "\n[end]\n").getBytes());
		return file;
	}

	/** A save with story slot 1 at this level, HP and attack, and the tutorial done. */
	public static File storySave(int level, int hp, int maxHit) throws Exception {
		return saveWith("Tutorial = true", "Save1Level = " + level, "Save1Hp = " + hp, "Save1ExpLevel = 1", "Save1MaxHit = " + maxHit, "Save1Speed = 1");
	}

	/** From the start screen: main menu, story mode, continue slot 1, chapter 1. */
	public static final String TO_CHAPTER_ONE = "tap 280 110; tap 290 120; tap 190 220; tap 290 100";

	/** Copies the app's save back to the save file. */
	public void finish() throws Exception {
		File inApp = new File(activity.getFilesDir(), "blockwarrior.txt");
		if(save != null && inApp.exists()){Files.copy(inApp.toPath(), save.toPath(), StandardCopyOption.REPLACE_EXISTING);}
	}

	/** Copies the save back and returns its newest block, the one LoadPlayer ends on. */
	public String savedBlock() throws Exception {
		finish();
		String saved = new String(Files.readAllBytes(save.toPath()));
		return saved.substring(saved.lastIndexOf("[Player]"));
	}

	/** Runs commands separated by ';' or new lines and returns the last status line. */
	public String run(String commands) throws Exception {
		for(String command : commands.split("[;\n]")){
			command = command.trim();
			if(command.isEmpty()){continue;}
			String[] a = command.split("\\s+");
			switch(a[0]){
				case "play":
					findButton((ViewGroup) activity.findViewById(android.R.id.content)).performClick();
					refresh(16);
					break;
				case "tap":
					touch(MotionEvent.ACTION_DOWN, a);
					refresh(50);
					touch(MotionEvent.ACTION_UP, a);
					refresh(50);
					break;
				case "down": touch(MotionEvent.ACTION_DOWN, a); refresh(16); break;
				case "move": touch(MotionEvent.ACTION_MOVE, a); refresh(16); break;
				case "up": touch(MotionEvent.ACTION_UP, a); refresh(16); break;
				case "down2": touch2(MotionEvent.ACTION_POINTER_DOWN, a); refresh(16); break;
				case "up2": touch2(MotionEvent.ACTION_POINTER_UP, a); refresh(16); break;
				case "key":
					int code = Integer.parseInt(a[1]);
					gameView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
					refresh(50);
					gameView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
					refresh(16);
					break;
				case "wait": refresh(Integer.parseInt(a[1])); break;
				case "home":
					controller.pause().stop().restart().resume();
					refresh(16);
					break;
				case "shot":
					refresh(16);
					try(FileOutputStream out = new FileOutputStream(a[1])){frame.compress(Bitmap.CompressFormat.PNG, 100, out);}
					break;
				default: throw new IllegalArgumentException("unknown command: " + command);
			}
			status = "play: " + command + " | menu " + Menu.CurrentMenu + " | screen " + (Mini.field[1][1] == null ? "none" : Mini.field[1][1].GetImage());
			if(Mini.PlayingStage){
				status += " | at " + Player.absx + "," + Player.absy + " hp " + Player.HP + "/" + Player.CurrentHp + " lives " + Player.lives
					+ " kills " + FieldGeneration.Kills + " mission " + FieldGeneration.MissionID + "." + FieldGeneration.StageNum
					+ " story " + Player.CurrentLevel + " xp " + Player.CurrentExpLevel + ":" + Player.CurrentExp + " coins " + Player.CurrentCoins;
			}
			System.out.println(status);
		}
		return status;
	}

	/** Lets ms pass as a phone does: every ~16 ms the game view is drawn and the main looper runs. */
	public void refresh(int ms){
		long end = System.currentTimeMillis() + ms;
		do{
			View view = gameView();
			if(view != null){
				if(frame == null){frame = Bitmap.createBitmap(1130, 640, Bitmap.Config.ARGB_8888);}
				view.draw(new Canvas(frame));
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			try{Thread.sleep(16);}catch(InterruptedException e){return;}
		}while(System.currentTimeMillis() < end);
	}

	/** Lets time pass until done holds, at most ms; tells whether it holds. */
	public boolean until(BooleanSupplier done, int ms){
		long end = System.currentTimeMillis() + ms;
		while(!done.getAsBoolean() && System.currentTimeMillis() < end){refresh(16);}
		return done.getAsBoolean();
	}

	/** Waits until a stage plays and the player has spawned and can move. */
	public boolean untilInPlay(int ms){
		return until(() -> Mini.PlayingStage && !Menu.Load && Player.absx > 0 && PlayerHandler.SpawnTimmer == -1 && Player.HP > 0, ms);
	}

	/**
	 * Walks to the nearest enemy with the arrow keys and, beside it, holds the Attack
	 * button until the kills rise; tells whether they did within ms. The held button may start a
	 * new draw after the kill, which its release leaves running, so a Space key ends it.
	 */
	public boolean killOne(int ms) throws Exception {
		int kills = FieldGeneration.Kills;
		long end = System.currentTimeMillis() + ms;
		while(FieldGeneration.Kills == kills && Mini.PlayingStage && System.currentTimeMillis() < end){
			Npc target = nearestEnemy();
			if(target == null || PlayerHandler.SpawnTimmer != -1){refresh(50); continue;}
			int dx = target.getX() - Player.absx;
			boolean level = target.getY() == Player.absy;
			if(dx == 0 && !level){refresh(50);}
			else if(dx == 0){run("key 37; wait 150; key 37; wait 150");}
			else if(Math.abs(dx) > 1 || !level || !PlayerHandler.Trending(dx < 0 ? "Left" : "Right")){run((dx < 0 ? "key 37" : "key 39") + "; wait 150");}
			else{
				Npc enemy = target;
				run("down 520 310");
				until(() -> FieldGeneration.Kills != kills || Math.abs(enemy.getX() - Player.absx) != 1 || enemy.getY() != Player.absy, 4000);
				run("up 520 310; key 32");
			}
		}
		return FieldGeneration.Kills != kills;
	}

	/** Walks up to the nearest enemy and stays beside it, never attacking, until play ends. */
	public void meetEnemy(int ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		while(Mini.PlayingStage && System.currentTimeMillis() < end){
			Npc target = nearestEnemy();
			if(target == null || PlayerHandler.SpawnTimmer != -1 || Math.abs(target.getX() - Player.absx) <= 1){refresh(50);}
			else{run((target.getX() < Player.absx ? "key 37" : "key 39") + "; wait 150");}
		}
	}

	/** Skips the repeats of a wave: every enemy but the nearest leaves, each counted as a kill. */
	public static void skipToLastEnemy(){
		Npc keep = nearestEnemy();
		for(int i = 0; i < NpcHandler.npcs.length; i++){
			if(NpcHandler.npcs[i] != null && NpcHandler.npcs[i] != keep){
				NpcHandler.Remove(i);
				FieldGeneration.Kills++;
			}
		}
	}

	private static Npc nearestEnemy(){
		Npc target = null;
		for(Npc npc : NpcHandler.npcs){
			if(npc != null && (target == null || Math.abs(npc.getX() - Player.absx) < Math.abs(target.getX() - Player.absx))){target = npc;}
		}
		return target;
	}

	public View gameView(){return activity.findViewById(R.id.gameScreen1);}

	// Where the game draws a point of its 565x320 space on the screen.
	private static float screenX(String x){return (float)((Integer.parseInt(x) + GameScreen.ShiftX) * GameScreen.scaleX);}
	private static float screenY(String y){return (float)((Integer.parseInt(y) + GameScreen.ShiftY) * GameScreen.scaleY);}

	private void touch(int action, String[] a){
		firstX = screenX(a[1]);
		firstY = screenY(a[2]);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, firstX, firstY, 0);
		gameView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A second finger goes down or up at X Y while the first stays where it last touched. */
	private void touch2(int action, String[] a){
		MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] places = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for(int i = 0; i < 2; i++){fingers[i].id = i; fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;}
		places[0].x = firstX;
		places[0].y = firstY;
		places[1].x = screenX(a[1]);
		places[1].y = screenY(a[2]);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0);
		gameView().dispatchTouchEvent(event);
		event.recycle();
	}

	private static Button findButton(ViewGroup group){
		for(int i = 0; i < group.getChildCount(); i++){
			View child = group.getChildAt(i);
			if(child instanceof Button){return (Button) child;}
			if(child instanceof ViewGroup){
				Button found = findButton((ViewGroup) child);
				if(found != null){return found;}
			}
		}
		return null;
	}
}
