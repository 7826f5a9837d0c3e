package com.ralvadex.blocktest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

//Handles the displaying of Game/Menu
@SuppressWarnings("unused")
public class Screen extends GameScreen
{
	/**
	 * The context and attribute set go unchanged to GameScreen, so this view can be inflated from
	 * a layout.
	 */
	public Screen(Context context, AttributeSet holder)
	{
		super(context, holder);
	}

	// Clears the first 20 Images from Parts
	public static void Clearall()
	{
		for (int delpart = 0; delpart < 20; delpart++)
		{
			Parts[delpart] = null;
		}
	}

	// Loads Images Into Parts, scaled to twice the drawable's width
	public static void setImage(int PartOfImage, int image, String imagename,
			Context ref, Drawable DrawableRef)
	{
			Parts[PartOfImage] = BitmapFactory.decodeResource(ref.getResources(),
					image);
			Parts[PartOfImage] = Bitmap.createScaledBitmap(Parts[PartOfImage],
					DrawableRef.getIntrinsicWidth() * 2,
					DrawableRef.getIntrinsicWidth() * 2, true);
			ImageNames[PartOfImage] = imagename;
	}
	
	 // Loads Images into "Parts"
	public static void LoadImage(int PartNum, int image, String ImgName,
			Context con)
	{
		boolean done = false;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = false;
		Parts[PartNum] = BitmapFactory.decodeResource(con.getResources(), image, opts);
		for(int test = 0; test < 999; test++){
			// ImageNames must hold at least 999 entries, or this scan throws.
			if(ImageNames[test] == ImgName){
				done = true;
			}
		}
		if(!done){
			ImageNames[PartNum] = ImgName;
		}
	}
	public static void LoadImage2(int PartNum, int image, String ImgName,
			Context con)
	{
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = false;
		opts.inDither=false; opts.inPurgeable=true;opts.inInputShareable=true;
		Parts[PartNum] = BitmapFactory.decodeResource(con.getResources(), image, opts);
		ImageNames[PartNum] = ImgName;
	}

	public static void setImage(int animationID, Movie block, int start,
			int end)
	{

	}

	/**
	 * Holds the image path last drawn at each cell, so printScreen redraws only changed cells;
	 * 110x110 covers every 1-based field index used here.
	 */
	public static String[][] last = new String[10 + 100][10 + 100];

	private static Bitmap decodeFile(Resources res, int id)
	{
	        // Decode image size
	        BitmapFactory.Options o = new BitmapFactory.Options();
	        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
	        // are allocated.
	        o.inJustDecodeBounds = true;
	        BitmapFactory.decodeResource(res, id,o);

	        // The new size we want to scale to
	        final int REQUIRED_SIZE=200;

	        // Find the sample size to decode with
	        int width_tmp=o.outWidth, height_tmp=o.outHeight;
	        int scale=1;
	        while(true){
	            // Stops before either side would fall below 200. For 1000x800 the passes give
	            // 500x400, then 250x200, then stop, so scale is 4.
	            if(width_tmp/2<REQUIRED_SIZE || height_tmp/2<REQUIRED_SIZE){
	                break;
	            }
	            width_tmp/=2;
	            height_tmp/=2;
	            scale*=2;
	        }

	        // Decode with inSampleSize
	        BitmapFactory.Options o2 = new BitmapFactory.Options();
	        o2.inSampleSize=scale;
	        return BitmapFactory.decodeResource(res, id, o2);
	}
	public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		   int width = bm.getWidth();
		   int height = bm.getHeight();
		   // The factors take each side to the requested size: a 50x200 bitmap asked for height 300
		   // and width 150 gives factors 3.0 and 1.5.
		   float scaleWidth = ((float) newWidth) / width;
		   float scaleHeight = ((float) newHeight) / height;
		   // CREATE A MATRIX FOR THE MANIPULATION
		   Matrix matrix = new Matrix();
		   // RESIZE THE BIT MAP
		   matrix.postScale(scaleWidth, scaleHeight);

		   // "RECREATE" THE NEW BITMAP
		   Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		   return resizedBitmap;
		}
	
	//Converts an image into one the the program can find based on position in images array
public static String convertPic(String ImageName){
	// The name needs at least 3 characters and a "." after its last "/". "./Game
	// Images/Misc/+1.png" becomes "+1.png" here and then "_1".
	String ImageName2 = ImageName.substring(3, ImageName.length());
	while(ImageName2.contains("/")){
		ImageName2 = ImageName2.substring(ImageName2.indexOf("/") + 1, ImageName2.length());
	}
	String Main = ImageName2.substring(0,ImageName2.indexOf("."));
	return Main.toLowerCase().replaceAll(" ", "_").replace("+", "_").replace("(", "_").replace(")", "_").replace("-", "_");
}
	//Gets correct image from proper array; gifs are returned as negative ids
public static int getImage(String imagename){
	imagename = convertPic(imagename);
for(int seek = 0; seek < 85; seek++){
if(GifImageNames[seek] != null){
	if(GifImageNames[seek].equals(imagename)){
		// Gif matches return seek - 86, so they run from -86 to -2 and never collide with a static
		// index; update adds 86 back to recover seek.
		return seek - 86;	
	}	
}

}
for(int seek = 0; seek < Mini.imagearraylength; seek++){
	if(ImageNames[seek] != null){
		if(ImageNames[seek].equals(imagename)){
			return seek;
		}
	}
}
		
	// An unknown name returns 0, the same as a match at ImageNames[0], so it draws Parts[0].
	return 0;
}
public static void printScreen(){

for(int x = 1; x < fieldx+1; x++){
	for(int y = 1; y < fieldy+1; y++){
		String Image = Mini.field[x][y].GetImage();
		// Every last entry must be non-null before this runs; the menu and game setup methods fill
		// it with "" so the first pass redraws every cell.
		if(!last[x][y].equals(Image)){
			
			// Field coordinates are 1-based; update shifts them to 0-based screen arrays.
			Screen.update(x,y, getImage(Image));
		
			last[x][y] = "" + Image;
			
		}	
	}
}
}
public static void update(int x, int y, int img){
	
	if (img < 0){//is a gif
// Gif cells record their PartsGIF slot and show that gif's current frame bitmap.
GifScreenArrayB[x-1][y-1] = true;
		GifScreenArrayN[x-1][y-1] = (85+img) + 1;
		ScreenArray[x-1][y-1] = PartsGIF[(85+img) + 1].mTmpBitmap;
	}else{
		ScreenArray[x-1][y-1] = Parts[img];
		GifScreenArrayB[x-1][y-1] = false;
	}
}
public static void ShowMenuPauseScreen(){
	Mini.LoadedImageMode = 0;
	setField(1,1,565, 320);
	
	// Emptying the cache forces the next printScreen to redraw every cell.
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
}
public static void ShowGameScreen(){
	Mini.LoadedImageMode = 1;
	Mini.loaded = true;
	Mini.PixX = 15;
	Mini.PixY = 15;
	Mini.Fieldx = 38;
	Mini.Fieldy = 22;
	// PartsGIF must hold 85 non-null entries; every gif restarts at frame 0.
	for(int x = 0; x < 85; x++){
		PartsGIF[x].setframe(0);
	}
	setField(38, 22,15, 15);
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
	
	Mini.Startstage = true;
	Mini.PlayingStage = true;
}
public static void REShowGameScreen(){
	Mini.LoadedImageMode = 1;
	for(int x = 0; x < 85; x++){
		PartsGIF[x].setframe(0);
	}
	setField(38, 22,15, 15);
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
}
public static void RecordsMenu(){
	Mini.Fieldx = 1;
	Mini.Fieldy = 7;
	setField(1, 7, 565, 50);
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
}
public static void ShopMenu(){
	Mini.Fieldx = 1;
	Mini.Fieldy = 4;
	setField(1, 4, 565, 80);
	for(int x = 0; x < 100; x++){
		for(int y = 0; y < 100; y++){
			last[x][y] = "";
		}
	}
}
}
