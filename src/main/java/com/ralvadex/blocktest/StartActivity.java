/*
 * Shows the start layout until loadGame runs. loadGame stores the screen's pixel size, its density
 * and the app's memory class in GameScreen statics, and only then switches to the game layout, so
 * those values are in place when that layout is inflated. onPause opens pause menu 10 if a stage
 * is being played, and pauses any playing music, setting musicPaused.
 */
package com.ralvadex.blocktest;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

public class StartActivity extends Activity {
final Activity me = this;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_start);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	getMenuInflater().inflate(R.menu.activity_start, menu);
	return true;
}
public void loadGame(View v){
	final DisplayMetrics displaymetrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	GameScreen.Shight = displaymetrics.heightPixels;
	GameScreen.Swidth = displaymetrics.widthPixels;
	// xdpi and ydpi are floats, and the cast truncates, so 160.9 is stored as 160.
	GameScreen.SDensityX = (int)displaymetrics.xdpi;
	GameScreen.SDensityY = (int)displaymetrics.ydpi;
	 final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	GameScreen.memorySize = activityManager.getMemoryClass();
	GameScreen.print("Maxmemory: " + GameScreen.memorySize);
	setContentView(R.layout.activity_game_screen);

}
@Override
protected void onPause(){
	super.onPause();
	if(Mini.PlayingStage) //Pause game if user presses home.
	  {
		  
			Mini.Paused = true;
			Screen.ShowMenuPauseScreen();
			Menu.changemenu(10);
			
		   
	  }
	// musicPaused records that this pause stopped the music.
	if(Mini.mp1 != null && Mini.mp1.isPlaying())
	{
		Mini.mp1.pause();
		Mini.musicPaused = true;//Pause music
	}
}
}
