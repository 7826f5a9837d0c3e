package com.ralvadex.blocktest;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;

public class GifDecoderView extends ImageView {

	private GifDecoder mGifDecoder;
	public  Bitmap mTmpBitmap;

	// Frame to show on the next tick; -1 plays the frames in order
	private int Showframe = -1;

	private volatile boolean mIsPlayingGif = false;

	// Default references to android weirdness for ability to change the image of the ImageBuffer
	final Handler mHandler = new Handler();
	/**
	 * Posted through mHandler so setImageBitmap runs on the thread that created the view, not on
	 * the decode thread. A null or recycled frame is skipped.
	 */
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			if(mTmpBitmap != null && !mTmpBitmap.isRecycled()) {
				GifDecoderView.this.setImageBitmap(mTmpBitmap);
			}
		}
	};

	public GifDecoderView(Context context, InputStream stream) {super(context);playGif(stream);}

	// Forces the frame shown on the next tick.
	public synchronized void setframe(int frame){Showframe = frame;}

	// A removed view stops its playback, so the decode thread ends after the current pass.
	@Override
	protected void onDetachedFromWindow(){super.onDetachedFromWindow();mIsPlayingGif = false;}

	private void playGif(InputStream stream) {
		mGifDecoder = new GifDecoder();
		mGifDecoder.read(stream);

		mIsPlayingGif = true;

		new Thread(new Runnable() {
			public void run() {

				final int n = mGifDecoder.getFrameCount();
				final int ntimes = mGifDecoder.getLoopCount();
				// So Our GIF Loops more than once? We get a repetition counter ready!
				int repetitionCounter = 0;
				// With a loop count of 0 the counter never rises, so playback repeats while
				// mIsPlayingGif is true, that is until the view is removed. With ntimes 2 it
				// plays 3 passes and stops when the counter reaches 3.
				do {
					for (int i = 0; i < n; i++) {
						// A frame from setframe replaces the loop index, so playback jumps there
						// and goes on from the next frame.
						final int t;
						synchronized(GifDecoderView.this){
						if(Showframe == -1){
							Showframe = i;
						}else{i = Showframe;}
						mTmpBitmap = mGifDecoder.getFrame(Showframe);
						t = mGifDecoder.getDelay(Showframe);
						// Cleared after each tick so that a forced frame is shown only once.
						Showframe = -1;
						}
						mHandler.post(mUpdateResults);
						try {
							Thread.sleep(t);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					if(ntimes != 0) {
						repetitionCounter++;
					}
				} while (mIsPlayingGif && (repetitionCounter <= ntimes));
			}
		}).start();
	}
}
