/*
 * A custom Android View that draws a grid of tiles, each cell showing either the current frame of
 * an animated GIF decoder or a static bitmap, scaled from a 565 by 320 logical space to the
 * screen. It also routes touch and key input to Movement and Menu, converting touch positions back
 * into logical units. Much of its state is static and shared with the game classes:
 * GifScreenArrayB and GifScreenArrayN pick a GIF per cell, ScreenArray holds the bitmaps, and
 * setField sets how many cells are drawn. onDraw calls invalidate every frame, so it runs as a
 * continuous loop. On the fifth frame it loads all images, computes the scale, and calls
 * Mini.StartGame. In conserve-memory mode each frame also compares lastImage with
 * Mini.LoadedImageMode and reloads the image set when they differ.
 */
package com.ralvadex.blocktest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Debug;
import android.os.Debug.MemoryInfo;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class GameScreen extends View{
	private final Paint mPaint = new Paint();
	
	//gif arrays
	public static boolean[][] GifScreenArrayB = new boolean[39][23];
	/**
	 * Holds the PartsGIF slot drawn in each cell, read only where GifScreenArrayB is true at the
	 * same cell. onDraw walks both arrays up to fieldx and fieldy, so those must stay at or below
	 * 39 and 23.
	 */
	public static int[][] GifScreenArrayN = new int[39][23];
	public static String[] ImageNames = new String[999];
	/**
	 * Names parallel to PartsGIF, filled by LoadGifs for slots 0 to 84; slot 85 stays null.
	 */
	public static String[] GifImageNames = new String[86];
	/**
	 * Stays false until the fifth frame triggers loading. While false, onDraw redraws the loading
	 * image, and Calscale does not compute ShiftX or ShiftY.
	 */
	public static boolean loaded = false;
	public static boolean waiting = false;
	/**
	 * Set true right after the post-load Calscale, so later Calscale calls skip recomputing and
	 * only print.
	 */
	public static boolean finishedCalc = false;
	/**
	 * Frame counter bumped in every onDraw; loading starts only when it equals exactly 5 while
	 * loaded is false.
	 */
	public static int looped = 0;
	/**
	 * Number of columns and rows onDraw draws; the default of 1 by 1 draws only cell 0,0.
	 */
	public static int fieldx = 1;
	public static int fieldy = 1;
	/**
	 * Logical step between neighbouring cells. The defaults match the full 565 by 320 space, so a
	 * 1 by 1 field fills the screen.
	 */
	public static int px = 565;
	public static int py = 320;
	
	/**
	 * Whole-number factors set by Calscale. onDraw applies them to the canvas, and onTouchEvent
	 * divides by them to get logical coordinates.
	 */
	public static double scaleX = 1;
	public static double scaleY = 1;
	
	/**
	 * Physical screen size in pixels, the only inputs Calscale uses. While both are 0, the scale
	 * comes out 0.
	 */
	public static int Swidth = 0;
	public static int Shight = 0;
	/**
	 * Calscale sets both to 0 before subtracting them, so they never change its result.
	 */
	public static int SDensityX = 0;
	public static int SDensityY = 0;
	/**
	 * Offsets in scaled units, added to every cell's drawing position and removed from every touch
	 * position.
	 */
	public static int ShiftX = 0;
	public static int ShiftY = 0;
	
	/**
	 * Each constructor turns on conserveMem while this is below 32, which holds for the initial 0.
	 */
	public static int memorySize = 0;
	/**
	 * The image set SwitchImages last loaded, 0 or 1. In conserve mode onDraw compares it with
	 * Mini.LoadedImageMode each frame.
	 */
	public static int lastImage = 0;
	/**
	 * When true, loading goes through LoadMemImages instead of LoadImages, and image sets are
	 * swapped per mode.
	 */
	public static boolean conserveMem = false; //Auto enables below 32
	
	/**
	 * Rolling buffer of the last five messages from print, which printLog(Canvas) can draw.
	 */
	private static ArrayList<String> printLog = new ArrayList<String>();
	
	/**
	 * clearAllImages recycles and nulls entries 0 to 929; getImage falls back to entry 770.
	 */
	public static Bitmap Parts[] = new Bitmap[930];
	/**
	 * Static bitmap per cell, drawn only when the cell has no GIF and the bitmap is not recycled.
	 */
	public static Bitmap ScreenArray[][] = new Bitmap[39][23];
	/**
	 * Decoders created by LoadGifs; onDraw draws their mTmpBitmap field as each cell's current
	 * frame.
	 */
	public static GifDecoderView PartsGIF[] = new GifDecoderView[86];
	public static int imageArrayLength = 1;
	
	public String[][] imageArray;
	
	/**
	 * Used when the view is inflated with a style. It saves the context into Player and Mini,
	 * computes an initial scale, and decides conserve mode. Both constructors do the same work.
	 */
	public GameScreen(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// This constructor will be called if this view is created
		// with a specified style
		imageArray = new String[39][22];
		Player.saveContext(context);
		Mini.saveContextP(context);
		Calscale();
		
		if(memorySize < 32){
			conserveMem = true;
		}
	}	
	public GameScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor will be called if this view is defined in layout xml
		imageArray = new String[39][22];
		Player.saveContext(context);
		Mini.saveContextP(context);
		Calscale();
		if(memorySize < 32){
			conserveMem = true;
		}
	}
	/**
	 * Derives a whole-number scale from the screen size against the 565 by 320 logical size,
	 * unless finishedCalc is set. It logs the values either way.
	 */
	public void Calscale(){
		if(!finishedCalc){
			SDensityY = 0;
			SDensityX = 0;
			double SX = (Swidth - (SDensityY))/565.0;
			double SY = (Shight - (SDensityX))/320.0;
			
			// Subtracting 0.1 before rounding rounds up only when the fraction is 0.6 or more. A
			// width of 1280 gives 2.27 and scale 2. A width of 1600 gives 2.83 and scale 3, which
			// makes the board 1695 wide and the shift negative.
			SX = Math.round(SX - 0.1);
			SY = Math.round(SY - 0.1);
			scaleX = SX;
			scaleY = SY;
			if(loaded){
				// This is half the unused physical width, expressed in scaled units, so drawing at
				// ShiftX centres the board. Example: width 1280 at scale 2 gives (1280 - 1130) / 4
				// = 37; a board wider than the screen gets a negative shift. It is only computed
				// once loaded is true, so the call from the constructor leaves both shifts at 0.
				ShiftX = (int)((Swidth - (scaleX*565))/(scaleX*2));
				ShiftY = (int)((Shight - (scaleY*320))/(scaleY*2));
			}
		}
		System.out.println("SW: " + Swidth + " SH: " + Shight + " SX:" + scaleX + " SY: " + scaleY + " \n Shiftx: " + ShiftX + " Shifty:" + ShiftY + " DensityX: " + SDensityX + " DensityY: " + SDensityY);
	}
	/**
	 * Sets only how many columns and rows are drawn, keeping the current cell step.
	 */
	public static void setField(int x, int y){
		fieldx = x;
		fieldy = y;
	}
	/**
	 * Also sets the logical step between cells, used both for drawing positions and for the cell
	 * grid.
	 */
	public static void setField(int x, int y, int px, int py){
		fieldx = x;
		fieldy = y;
		GameScreen.px = px;
		GameScreen.py = py;
	}
	/**
	 * Size changes are ignored, so scale and shift depend only on the static Swidth and Shight.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
	}
	/**
	 * Once the log holds five messages, it drops the oldest before appending, so at most the last
	 * five remain.
	 */
	public static void print(String mes){
		if(!(printLog.size() < 5)){
			printLog.remove(0);
			printLog.add(mes);
		}else{
			printLog.add(mes);
		}
	}	
	/**
	 * Conserve-mode loader. It logs memory and loads the LevelManager menu and field pictures,
	 * then sets Mini.imagearraylength to 999. It then loads every GIF and only the
	 * Mini.ImagearrayM set, which matches mode 0 in SwitchImages and the initial lastImage of 0.
	 */
	public void LoadMemImages(Context context){
		MemoryInfo mi = new MemoryInfo();
		Debug.getMemoryInfo(mi);
		// MemoryInfo totals are in kilobytes, so dividing by 1024 gives megabytes.
		print(String.format("Memory: Pss=%.2f MB, Private=%.2f MB, Before=%.2f MB",
			    mi.getTotalPss() / 1024.0, mi.getTotalPrivateDirty() / 1024.0, mi.getTotalSharedDirty() / 1024.0));
		String mDrawableName = "";
		LevelManager.LoadMenuPicures();
		LevelManager.LoadFieldPicures();
		Mini.imagearraylength = 999;
		System.out.println("---------->Loaded special images!!!!!!!!!!!!");
		LoadGifs(context);
		
		// Each non-null .png path becomes a drawable name, which getIdentifier resolves to a
		// resource id (0 if none exists). It is loaded into slot i, the entry's own index.
		for(int i = 0; i < Mini.imagearraylengthM; i++){
			if(Mini.ImagearrayM[i] != null){
				if(Mini.ImagearrayM[i].endsWith(".png")){
					mDrawableName = convertPic2(Mini.ImagearrayM[i]);
					Screen.LoadImage(i, getResources().getIdentifier(mDrawableName,"drawable", context.getPackageName()), mDrawableName, context);
				}
			}
		}
		
		// Native heap sizes come in bytes and are divided by 1048576 for megabytes; freeMem2 is
		// printed in raw bytes.
		double allocated = Debug.getNativeHeapAllocatedSize()/1048576.0;
		double Free = Debug.getNativeHeapFreeSize()/1048576.0;
		long freeMem2 = java.lang.Runtime.getRuntime().freeMemory();
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		
		print("MemoryUsed: " + df.format(allocated) + " MemoryLeft: " + df.format(Free) + " FreeMem2: " + freeMem2);
		MemoryInfo mi2 = new MemoryInfo();
		Debug.getMemoryInfo(mi2);
		print(String.format("Memory: Pss=%.2f MB, Private=%.2f MB, TOTAL=%.2f MB",
			    mi2.getTotalPss() / 1024.0, mi2.getTotalPrivateDirty() / 1024.0, mi2.getTotalSharedDirty() / 1024.0));
	}
	/**
	 * Mode 0 reloads the Mini.ImagearrayM set and mode 1 the Mini.ImagearrayF set, each after
	 * freeing Parts. Any other mode changes nothing, lastImage included, so onDraw calls this
	 * again every frame while the modes differ.
	 */
	public void SwitchImages(int mode, Context context){
		System.out.println("Changing images: " + mode);
		if(mode == 0){
			lastImage = 0;
			// Frees the current set first so two sets never sit in memory together.
			clearAllImages();
			String mDrawableName = "";
			
			for(int i = 0; i < Mini.imagearraylengthM; i++){
				if(Mini.ImagearrayM[i] != null){
					if(Mini.ImagearrayM[i].endsWith(".png")){
						mDrawableName = convertPic2(Mini.ImagearrayM[i]);
						
						Screen.LoadImage(i, getResources().getIdentifier(mDrawableName,"drawable", context.getPackageName()), mDrawableName, context);
					}
				}
			}
			// Screen.last must be at least 100 by 100 for this loop; every entry becomes an empty
			// string after the swap.
			for(int x = 0; x < 100; x++){
				for(int y = 0; y < 100; y++){
					Screen.last[x][y] = "";
				}
			}
		}
		if(mode == 1){
			lastImage = 1;
			clearAllImages();
			String mDrawableName = "";
			
			for(int i = 0; i < Mini.imagearraylengthF; i++){
				if(Mini.ImagearrayF[i] != null){
					if(Mini.ImagearrayF[i].endsWith(".png")){
						mDrawableName = convertPic2(Mini.ImagearrayF[i]);
						
						Screen.LoadImage(i, getResources().getIdentifier(mDrawableName,"drawable", context.getPackageName()), mDrawableName, context);
					}
				}
			}
			for(int x = 0; x < 100; x++){
				for(int y = 0; y < 100; y++){
					Screen.last[x][y] = "";
				}
			}
		}
	}
	
	/**
	 * Recycling releases each bitmap's pixel memory, and nulling the slot lets a later call skip
	 * it.
	 */
	public void clearAllImages(){
		for(int i = 0; i < 930; i++){
			if(Parts[i] != null){
				Parts[i].recycle();
				Parts[i] = null;
			}
		}
	}
	
	/**
	 * Opens each raw GIF resource and wraps it in a GifDecoderView at a fixed slot from 0 to 84,
	 * recording its name at the same index in GifImageNames. Those slot numbers are what
	 * GifScreenArrayN stores.
	 */
	public void LoadGifs(Context context){
		InputStream is = getResources().openRawResource((R.drawable.startscreen));
		PartsGIF[0] = new GifDecoderView(context, is);
		GifImageNames[0] = "startscreen";
		
		// Slot 1 matters to onTouchEvent, which ignores touches while cell 0,0 shows this GIF.
		InputStream is2 = getResources().openRawResource((R.drawable.loading));
		PartsGIF[1] = new GifDecoderView(context, is2);
		GifImageNames[1] = "loading";
		
		InputStream is3a = getResources().openRawResource((R.drawable.attackingbl));
		PartsGIF[2] = new GifDecoderView(context, is3a);
		GifImageNames[2] = "attackingbl";
		
		InputStream is3b = getResources().openRawResource((R.drawable.attackingbr));
		PartsGIF[3] = new GifDecoderView(context, is3b);
		GifImageNames[3] = "attackingbr";
		
		InputStream is4a = getResources().openRawResource((R.drawable.trianglebl));
		PartsGIF[4] = new GifDecoderView(context, is4a);
		GifImageNames[4] = "trianglebl";
		
		InputStream is4b = getResources().openRawResource((R.drawable.trianglebr));
		PartsGIF[5] = new GifDecoderView(context, is4b);
		GifImageNames[5] = "trianglebr";
		
		InputStream is5a = getResources().openRawResource((R.drawable.trianglehl));
		PartsGIF[6] = new GifDecoderView(context, is5a);
		GifImageNames[6] = "trianglehl";
		
		InputStream is5aa = getResources().openRawResource((R.drawable.trianglehlal));
		PartsGIF[7] = new GifDecoderView(context, is5aa);
		GifImageNames[7] = "trianglehlal";
		
		InputStream is5b = getResources().openRawResource((R.drawable.trianglehr));
		PartsGIF[8] = new GifDecoderView(context, is5b);
		GifImageNames[8] = "trianglehr";
		
		InputStream is5bb = getResources().openRawResource((R.drawable.trianglehrar));
		PartsGIF[9] = new GifDecoderView(context, is5bb);
		GifImageNames[9] = "trianglehrar";
		
		InputStream is6a = getResources().openRawResource((R.drawable.trianglekingbl));
		PartsGIF[10] = new GifDecoderView(context, is6a);
		GifImageNames[10] = "trianglekingbl";
		
		InputStream is6b = getResources().openRawResource((R.drawable.trianglekingbr));
		PartsGIF[11] = new GifDecoderView(context, is6b);
		GifImageNames[11] = "trianglekingbr";
		
		InputStream is7a = getResources().openRawResource((R.drawable.trianglekinghl));
		PartsGIF[12] = new GifDecoderView(context, is7a);
		GifImageNames[12] = "trianglekinghl";
		
		InputStream is7aa = getResources().openRawResource((R.drawable.trianglekinghlal));
		PartsGIF[13] = new GifDecoderView(context, is7aa);
		GifImageNames[13] = "trianglekinghlal";
		
		InputStream is7b = getResources().openRawResource((R.drawable.trianglekinghr));
		PartsGIF[14] = new GifDecoderView(context, is7b);
		GifImageNames[14] = "trianglekinghr";
		
		InputStream is7bb = getResources().openRawResource((R.drawable.trianglekinghrar));
		PartsGIF[15] = new GifDecoderView(context, is7bb);
		GifImageNames[15] = "trianglekinghrar";
		
		InputStream is8a = getResources().openRawResource((R.drawable.trianglesoldierbl));
		PartsGIF[16] = new GifDecoderView(context, is8a);
		GifImageNames[16] = "trianglesoldierbl";
		
		InputStream is8b = getResources().openRawResource((R.drawable.trianglesoldierbr));
		PartsGIF[17] = new GifDecoderView(context, is8b);
		GifImageNames[17] = "trianglesoldierbr";
		
		InputStream is9a = getResources().openRawResource((R.drawable.trianglesoldierhl));
		PartsGIF[18] = new GifDecoderView(context, is9a);
		GifImageNames[18] = "trianglesoldierhl";
		
		InputStream is9aa = getResources().openRawResource((R.drawable.trianglesoldierhlal));
		PartsGIF[19] = new GifDecoderView(context, is9aa);
		GifImageNames[19] = "trianglesoldierhlal";
		
		InputStream is9b = getResources().openRawResource((R.drawable.trianglesoldierhr));
		PartsGIF[20] = new GifDecoderView(context, is9b);
		GifImageNames[20] = "trianglesoldierhr";
		
		InputStream is9bb = getResources().openRawResource((R.drawable.trianglesoldierhrar));
		PartsGIF[21] = new GifDecoderView(context, is9bb);
		GifImageNames[21] = "trianglesoldierhrar";
		
		InputStream is10a = getResources().openRawResource((R.drawable.alhitl));
		PartsGIF[22] = new GifDecoderView(context, is10a);
		GifImageNames[22] = "alhitl";
		
		InputStream is10aa = getResources().openRawResource((R.drawable.alhitr));
		PartsGIF[23] = new GifDecoderView(context, is10aa);
		GifImageNames[23] = "alhitr";
		
		InputStream is10b = getResources().openRawResource((R.drawable.alhitrl));
		PartsGIF[24] = new GifDecoderView(context, is10b);
		GifImageNames[24] = "alhitrl";
		
		InputStream is11a = getResources().openRawResource((R.drawable.arhitl));
		PartsGIF[25] = new GifDecoderView(context, is11a);
		GifImageNames[25] = "arhitl";
		
		InputStream is11aa = getResources().openRawResource((R.drawable.arhitr));
		PartsGIF[26] = new GifDecoderView(context, is11aa);
		GifImageNames[26] = "arhitr";
		
		InputStream is11b = getResources().openRawResource((R.drawable.arhitrl));
		PartsGIF[27] = new GifDecoderView(context, is11b);
		GifImageNames[27] = "arhitrl";
		
		InputStream is12 = getResources().openRawResource((R.drawable.attackingblank));
		PartsGIF[28] = new GifDecoderView(context, is12);
		GifImageNames[28] = "attackingblank";
		
		InputStream is13a = getResources().openRawResource((R.drawable.attackingl));
		PartsGIF[29] = new GifDecoderView(context, is13a);
		GifImageNames[29] = "attackingl";
		
		InputStream is13b = getResources().openRawResource((R.drawable.attackingr));
		PartsGIF[30] = new GifDecoderView(context, is13b);
		GifImageNames[30] = "attackingr";
		
		InputStream is14a = getResources().openRawResource((R.drawable.blhitl));
		PartsGIF[31] = new GifDecoderView(context, is14a);
		GifImageNames[31] = "blhitl";
		
		InputStream is14aa = getResources().openRawResource((R.drawable.blhitr));
		PartsGIF[32] = new GifDecoderView(context, is14aa);
		GifImageNames[32] = "blhitr";
		
		InputStream is14b = getResources().openRawResource((R.drawable.blhitrl));
		PartsGIF[33] = new GifDecoderView(context, is14b);
		GifImageNames[33] = "blhitrl";
		
		InputStream is15a = getResources().openRawResource((R.drawable.brhitl));
		PartsGIF[34] = new GifDecoderView(context, is15a);
		GifImageNames[34] = "brhitl";
		
		InputStream is15aa = getResources().openRawResource((R.drawable.brhitr));
		PartsGIF[35] = new GifDecoderView(context, is15aa);
		GifImageNames[35] = "brhitr";
		
		InputStream is15b = getResources().openRawResource((R.drawable.brhitrl));
		PartsGIF[36] = new GifDecoderView(context, is15b);
		GifImageNames[36] = "brhitrl";
		
		InputStream is16a = getResources().openRawResource((R.drawable.drawepl));
		PartsGIF[37] = new GifDecoderView(context, is16a);
		GifImageNames[37] = "drawepl";
		
		InputStream is16b = getResources().openRawResource((R.drawable.drawepr));
		PartsGIF[38] = new GifDecoderView(context, is16b);
		GifImageNames[38] = "drawepr";
		
		InputStream is17a = getResources().openRawResource((R.drawable.hitl));
		PartsGIF[39] = new GifDecoderView(context, is17a);
		GifImageNames[39] = "hitl";
		
		InputStream is17b = getResources().openRawResource((R.drawable.hitr));
		PartsGIF[40] = new GifDecoderView(context, is17b);
		GifImageNames[40] = "hitr";
		
		InputStream is18b = getResources().openRawResource((R.drawable.hitrl));
		PartsGIF[41] = new GifDecoderView(context, is18b);
		GifImageNames[41] = "hitrl";
		
		InputStream is19 = getResources().openRawResource((R.drawable.idle));
		PartsGIF[42] = new GifDecoderView(context, is19);
		GifImageNames[42] = "idle";
		
		InputStream is20 = getResources().openRawResource((R.drawable.jumpstart));
		PartsGIF[43] = new GifDecoderView(context, is20);
		GifImageNames[43] = "jumpstart";
		
		InputStream is21a = getResources().openRawResource((R.drawable.attacklt));
		PartsGIF[44] = new GifDecoderView(context, is21a);
		GifImageNames[44] = "attacklt";
		
		InputStream is21b = getResources().openRawResource((R.drawable.attackrt));
		PartsGIF[45] = new GifDecoderView(context, is21b);
		GifImageNames[45] = "attackrt";
		
		InputStream is22 = getResources().openRawResource((R.drawable.idlet));
		PartsGIF[46] = new GifDecoderView(context, is22);
		GifImageNames[46] = "idlet";
		
		InputStream is23a = getResources().openRawResource((R.drawable.startjumpt));
		PartsGIF[47] = new GifDecoderView(context, is23a);
		GifImageNames[47] = "startjumpt";

		// Slots 47 and 48 each get their own decoder of the same resource, as do 52 and 53, and 57
		// and 58 below.
		InputStream is23aa = getResources().openRawResource((R.drawable.startjumpt));
		PartsGIF[48] = new GifDecoderView(context, is23aa);
		GifImageNames[48] = "startjumpt";

		InputStream is24a = getResources().openRawResource((R.drawable.attacklk));
		PartsGIF[49] = new GifDecoderView(context, is24a);
		GifImageNames[49] = "attacklk";

		InputStream is24b = getResources().openRawResource((R.drawable.attackrk));
		PartsGIF[50] = new GifDecoderView(context, is24b);
		GifImageNames[50] = "attackrk";

		InputStream is25 = getResources().openRawResource((R.drawable.idlek));
		PartsGIF[51] = new GifDecoderView(context, is25);
		GifImageNames[51] = "idlek";
		
		InputStream is26a = getResources().openRawResource((R.drawable.startjumpk));
		PartsGIF[52] = new GifDecoderView(context, is26a);
		GifImageNames[52] = "startjumpk";
		
		InputStream is26b = getResources().openRawResource((R.drawable.startjumpk));
		PartsGIF[53] = new GifDecoderView(context, is26b);
		GifImageNames[53] = "startjumpk";
		
		InputStream is27a = getResources().openRawResource((R.drawable.attackls));
		PartsGIF[54] = new GifDecoderView(context, is27a);
		GifImageNames[54] = "attackls";
		
		InputStream is27b = getResources().openRawResource((R.drawable.attackrs));
		PartsGIF[55] = new GifDecoderView(context, is27b);
		GifImageNames[55] = "attackrs";
		
		InputStream is28 = getResources().openRawResource((R.drawable.idles));
		PartsGIF[56] = new GifDecoderView(context, is28);
		GifImageNames[56] = "idles";
		
		InputStream is29a = getResources().openRawResource((R.drawable.startjumps));
		PartsGIF[57] = new GifDecoderView(context, is29a);
		GifImageNames[57] = "startjumps";
		
		InputStream is29b = getResources().openRawResource((R.drawable.startjumps));
		PartsGIF[58] = new GifDecoderView(context, is29b);
		GifImageNames[58] = "startjumps";
		
		InputStream is30a = getResources().openRawResource((R.drawable.damage1));
		PartsGIF[59] = new GifDecoderView(context, is30a);
		GifImageNames[59] = "damage1";
		
		InputStream is30b = getResources().openRawResource((R.drawable.damage2));
		PartsGIF[60] = new GifDecoderView(context, is30b);
		GifImageNames[60] = "damage2";
		
		InputStream is30c = getResources().openRawResource((R.drawable.damage3));
		PartsGIF[61] = new GifDecoderView(context, is30c);
		GifImageNames[61] = "damage3";
		
		InputStream is30d = getResources().openRawResource((R.drawable.damage4));
		PartsGIF[62] = new GifDecoderView(context, is30d);
		GifImageNames[62] = "damage4";
		
		InputStream is30e = getResources().openRawResource((R.drawable.damage5));
		PartsGIF[63] = new GifDecoderView(context, is30e);
		GifImageNames[63] = "damage5";
		
		InputStream is30f = getResources().openRawResource((R.drawable.damage6));
		PartsGIF[64] = new GifDecoderView(context, is30f);
		GifImageNames[64] = "damage6";
		
		InputStream is31a = getResources().openRawResource((R.drawable.damage7));
		PartsGIF[65] = new GifDecoderView(context, is31a);
		GifImageNames[65] = "damage7";
		
		InputStream is31b = getResources().openRawResource((R.drawable.damage8));
		PartsGIF[66] = new GifDecoderView(context, is31b);
		GifImageNames[66] = "damage8";
		
		InputStream is31c = getResources().openRawResource((R.drawable.damage9));
		PartsGIF[67] = new GifDecoderView(context, is31c);
		GifImageNames[67] = "damage9";
		
		InputStream is32 = getResources().openRawResource((R.drawable.exp1q));
		PartsGIF[68] = new GifDecoderView(context, is32);
		GifImageNames[68] = "exp1q";
		
		InputStream is33 = getResources().openRawResource((R.drawable.exp10q));
		PartsGIF[69] = new GifDecoderView(context, is33);
		GifImageNames[69] = "exp10q";
		
		InputStream is34 = getResources().openRawResource((R.drawable.lvup));
		PartsGIF[70] = new GifDecoderView(context, is34);
		GifImageNames[70] = "lvup";
		
		InputStream is35 = getResources().openRawResource((R.drawable.arrowr));
		PartsGIF[71] = new GifDecoderView(context, is35);
		GifImageNames[71] = "arrowr";
		
		InputStream is36a = getResources().openRawResource((R.drawable.cca));
		PartsGIF[72] = new GifDecoderView(context, is36a);
		GifImageNames[72] = "cca";

		InputStream is36b = getResources().openRawResource((R.drawable.ccb));
		PartsGIF[73] = new GifDecoderView(context, is36b);
		GifImageNames[73] = "ccb";

		InputStream is36c = getResources().openRawResource((R.drawable.ccc));
		PartsGIF[74] = new GifDecoderView(context, is36c);
		GifImageNames[74] = "ccc";

		InputStream is36d = getResources().openRawResource((R.drawable.ccd));
		PartsGIF[75] = new GifDecoderView(context, is36d);
		GifImageNames[75] = "ccd";

		InputStream is36e = getResources().openRawResource((R.drawable.cce));
		PartsGIF[76] = new GifDecoderView(context, is36e);
		GifImageNames[76] = "cce";

		InputStream is36f = getResources().openRawResource((R.drawable.ccf));
		PartsGIF[77] = new GifDecoderView(context, is36f);
		GifImageNames[77] = "ccf";

		InputStream is36g = getResources().openRawResource((R.drawable.ccg));
		PartsGIF[78] = new GifDecoderView(context, is36g);
		GifImageNames[78] = "ccg";
		
		InputStream is37 = getResources().openRawResource((R.drawable.detected));
		PartsGIF[79] = new GifDecoderView(context, is37);
		GifImageNames[79] = "detected";
		
		InputStream is38 = getResources().openRawResource((R.drawable.heal));
		PartsGIF[80] = new GifDecoderView(context, is38);
		GifImageNames[80] = "heal";
		
		InputStream is39 = getResources().openRawResource((R.drawable.spawnsquare));
		PartsGIF[81] = new GifDecoderView(context, is39);
		GifImageNames[81] = "spawnsquare";
		
		InputStream is40 = getResources().openRawResource((R.drawable.spawntriangle));
		PartsGIF[82] = new GifDecoderView(context, is40);
		GifImageNames[82] = "spawntriangle";
		
		InputStream is41 = getResources().openRawResource((R.drawable.spawntriangleking));
		PartsGIF[83] = new GifDecoderView(context, is41);
		GifImageNames[83] = "spawntriangleking";
		
		InputStream is42 = getResources().openRawResource((R.drawable.spawntrianglesoldier));
		PartsGIF[84] = new GifDecoderView(context, is42);
		GifImageNames[84] = "spawntrianglesoldier";
		
		// Logged after decoding so the figures include all GIF decoders.
		MemoryInfo mi = new MemoryInfo();
		Debug.getMemoryInfo(mi);
		print(String.format("Memory: Pss=%.2f MB, Private=%.2f MB, AfterGIF=%.2f MB",
			    mi.getTotalPss() / 1024.0, mi.getTotalPrivateDirty() / 1024.0, mi.getTotalSharedDirty() / 1024.0));
	}
	/**
	 * Full loader. It loads the LevelManager pictures and every GIF, then each .png in
	 * Mini.Imagearray up to Mini.imagearraylength, and logs memory before and after.
	 */
	public void LoadImages(Context context){
		MemoryInfo mi = new MemoryInfo();
		Debug.getMemoryInfo(mi);
		print(String.format("Memory: Pss=%.2f MB, Private=%.2f MB, Before=%.2f MB",
			    mi.getTotalPss() / 1024.0, mi.getTotalPrivateDirty() / 1024.0, mi.getTotalSharedDirty() / 1024.0));
		String mDrawableName = "";
		LevelManager.LoadPicures();
		LoadGifs(context);
		
		for(int i = 0; i < Mini.imagearraylength; i++){
			if(Mini.Imagearray[i] != null){
				if(Mini.Imagearray[i].endsWith(".png")){
					mDrawableName = convertPic2(Mini.Imagearray[i]);
					
					Screen.LoadImage(i, getResources().getIdentifier(mDrawableName,"drawable", context.getPackageName()), mDrawableName, context);
				}
			}
		}
		
		double allocated = Debug.getNativeHeapAllocatedSize()/1048576.0;
		double Free = Debug.getNativeHeapFreeSize()/1048576.0;
		long freeMem2 = java.lang.Runtime.getRuntime().freeMemory();
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		
		print("MemoryUsed: " + df.format(allocated) + " MemoryLeft: " + df.format(Free) + " FreeMem2: " + freeMem2);
		MemoryInfo mi2 = new MemoryInfo();
		Debug.getMemoryInfo(mi2);
		print(String.format("Memory: Pss=%.2f MB, Private=%.2f MB, TOTAL=%.2f MB",
			    mi2.getTotalPss() / 1024.0, mi2.getTotalPrivateDirty() / 1024.0, mi2.getTotalSharedDirty() / 1024.0));
	}
	/**
	 * Turns a stored image path into an Android drawable name. For "../img/Tiles/Grass (1).png" it
	 * drops the first three characters, then everything up to the last slash, giving "Grass
	 * (1).png". It then cuts at the first dot, lowercases, and replaces spaces, plus signs,
	 * parentheses and hyphens with underscores, giving "grass__1_".
	 */
	public static String convertPic2(String old){
		String mDrawableName = old;
		// Removes the first three characters unconditionally; a path shorter than three characters
		// throws.
		mDrawableName = mDrawableName.substring(3, mDrawableName.length());
		while(mDrawableName.contains("/")){
			mDrawableName = mDrawableName.substring(mDrawableName.indexOf("/")+1 , mDrawableName.length());
		}
		// Cuts at the first dot, so "a.b.png" gives "a". A name without a dot makes indexOf return
		// -1 and substring throw.
		String Main = mDrawableName.substring(0, mDrawableName.indexOf("."));
		Main = Main.toLowerCase();
		Main = Main.replaceAll(" ", "_");
		Main = Main.replace("+", "_");
		Main = Main.replace("(", "_");
		Main = Main.replace(")", "_");
		Main = Main.replace("-", "_");
		
		mDrawableName = Main;
		return mDrawableName;
	}
	/**
	 * Scales the canvas first so every coordinate below is logical. It then draws each cell,
	 * schedules the next frame, and on frame five loads images and starts the game.
	 */
	@Override
	public void onDraw(Canvas c){
		
		c.scale((float)scaleX, (float)scaleY);
		super.onDraw(c);
		// Decodes the loading image into cell 0,0 on every frame until loading finishes.
		if(!loaded){
			//Draw the loading image
			ScreenArray[0][0] = BitmapFactory.decodeResource(getContext().getResources(), getResources().getIdentifier("da_loado", "drawable", getContext().getPackageName()));
		}
		for(int x = 0; x < fieldx; x++){
			for(int y = 0; y < fieldy; y++){
				// A GIF flag on a cell wins over any bitmap stored for it.
				if(GifScreenArrayB[x][y] == true){
					int n = GifScreenArrayN[x][y];
					// For example, cell (2,1) with px and py of 32 and ShiftX of 37 draws at x 101
					// and y 32 plus ShiftY.
					c.drawBitmap(PartsGIF[n].mTmpBitmap, ( x * px) + ShiftX, (y * py) + ShiftY ,mPaint);
				}
				else{
					if(ScreenArray[x][y] != null && !ScreenArray[x][y].isRecycled()){
						c.drawBitmap(ScreenArray[x][y], ( x * px) + ShiftX , (y * py) + ShiftY,mPaint);
					}	
				}
			}
		}
		// Requesting another draw from inside onDraw keeps frames coming, which advances the GIF
		// frames and the looped counter.
		invalidate();
		looped++;
		if(conserveMem){
			if(lastImage != Mini.LoadedImageMode){
				SwitchImages(Mini.LoadedImageMode, getContext());
				System.out.println("Changed mode: " + lastImage);
			}
		}
		// Load the real images a few frames after the loading screen is shown
		if(loaded == false && looped == 5){
			// loaded must be true before Calscale so the shifts get computed, and finishedCalc
			// must be set only after it, or Calscale would skip the work.
			loaded = true;
			if(!conserveMem){
				LoadImages(getContext());
			}else{
				LoadMemImages(getContext());
			}
				
			Calscale();
			finishedCalc = true;
			Mini.StartGame();
		}
	}
	
	/**
	 * Draws the buffered messages in white at x 10, one every 15 units down from y 10.
	 */
	private void printLog(Canvas c){
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		p.setStyle(Paint.Style.FILL);
		for(int i = 0; i < printLog.size(); i++){
			if(printLog.get(i) != null){
				c.drawText(printLog.get(i), 10, 10 + (i*15), p);
			}
		}
	}
	/**
	 * Returns the cell's bitmap if it is usable, otherwise the fixed fallback in Parts slot 770.
	 */
	private Bitmap getImage(int x, int y){
		if(ScreenArray[x][y] != null && !ScreenArray[x][y].isRecycled()){
			return ScreenArray[x][y];
		}else{
			return Parts[770];
		}
	}
	/**
	 * Requests a redraw; onDraw then keeps itself running by invalidating again.
	 */
	public void refressScreen(){
		invalidate();
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event)
    {
		// Ignores every touch while cell 0,0 shows GIF slot 1, returning false before any handler
		// runs.
		if(GifScreenArrayN[0][0] == 1 && GifScreenArrayB[0][0] == true){return false;}
        super.onTouchEvent(event);
        
        final int action = event.getActionMasked();
        final int index = event.getActionIndex();
    	final int ID = event.getPointerId(index);
    	// This equals the action index, so the pointer branches only react when the second finger
    	// (index 1) goes down or up, and read that finger's position.
    	final int pointerIndex = event.findPointerIndex(ID);
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            {
            	// Converts screen pixels into the 565 by 320 logical space by removing ShiftX or
            	// ShiftY times the scale and dividing by the scale. Every handler below uses the same
            	// conversion.
            	Movement.UpdatedPos((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	Menu.UpdatedPos((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            } break;
          
            // Only a second finger lifting sends its own logical position to Movement.ShortReset.
            case MotionEvent.ACTION_POINTER_UP: {
            	if(pointerIndex == 1){
            		Movement.ShortReset((int)((event.getX(pointerIndex) - (ShiftX*scaleX))/scaleX), (int)((event.getY(pointerIndex) - (ShiftY*scaleY))/scaleY));
            	}
            } break;
            
            case MotionEvent.ACTION_POINTER_DOWN:
            {
            	if(pointerIndex == 1){	
            		Movement.UpdatedPos((int)((event.getX(pointerIndex) - (ShiftX*scaleX))/scaleX), (int)((event.getY(pointerIndex) - (ShiftY*scaleY))/scaleY));
            	}
            	System.out.println("Current Mouse: " + event.getX() + " " + event.getY());
            } break;
            
            // Lifting the last finger reports a click at its logical position, then resets
            // movement and advances Menu.Finished from 1 to 2.
            case MotionEvent.ACTION_UP:
            {
            	Menu.Clicked((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	Movement.Reset();
            	if(Menu.Finished == 1) Menu.Finished = 2;
            } break;
            // Uses the first pointer's position; PlayerHandler.getTouch decides whether movement
            // follows the finger or only updates the position.
            case MotionEvent.ACTION_MOVE: {
            	System.out.println("Current Mouse: " + event.getX() + " " + event.getY());
            	Menu.UpdatedPos((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	if(PlayerHandler.getTouch()) Movement.MoveWithMouse((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	else Movement.UpdatedPos((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	
       			if(pointerIndex == 1){
               		if(PlayerHandler.getTouch()) Movement.MoveWithMouse((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
               		else Movement.UpdatedPos((int)((event.getX() - (ShiftX*scaleX))/scaleX), (int)((event.getY() - (ShiftY*scaleY))/scaleY));
            	}
            } break;
            default: break;
        }      
        // Returning true keeps the view receiving the rest of each gesture after ACTION_DOWN.
        return true;
    }
	/**
	 * Forwards presses and releases to Movement. super then passes the same event to onKeyDown or
	 * onKeyUp below, which also forward it to Movement.
	 */
	@Override
    public boolean dispatchKeyEvent(KeyEvent KEvent)
	{
        int keyaction = KEvent.getAction();  
        if(keyaction==KeyEvent.ACTION_DOWN){  
            Movement.keyPressed(KEvent);   
        }
        if(keyaction==KeyEvent.ACTION_UP){
            Movement.keyReleased(KEvent);
        }
        return super.dispatchKeyEvent(KEvent);
    }// end dispatchKeyEvent
	
	/**
	 * Returns false so the key is not consumed and keeps moving through the normal key handling.
	 */
	@Override
	public boolean onKeyDown(int key, KeyEvent e) {
		Movement.keyPressed(e);
		return false;
	}
	@Override
	public boolean onKeyUp(int key, KeyEvent e) {
		Movement.keyReleased(e);
		return false;
	}
	/**
	 * Not a View callback, so it runs only when called directly, and it treats the event as a
	 * release.
	 */
	public boolean onKeyTyped(int key, KeyEvent e) {
		Movement.keyReleased(e);
		return false;
	}
}
