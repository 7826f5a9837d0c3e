/*
 * Decodes one drawable resource into a Bitmap when constructed, and getImage returns that same
 * Bitmap each time.
 */
package com.ralvadex.blocktest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageDrawn {

	private Bitmap Image = null;
	public ImageDrawn(int ima,Context context) {
		Image = BitmapFactory.decodeResource(context.getResources(), ima);
	}
	
	public Bitmap getImage(){
		return Image;
	}
}
