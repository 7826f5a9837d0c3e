/*
 * Builds small GIF byte streams by hand and checks what GifDecoder and GifDecoderView make of
 * them. header, loops, control and image each append one part of the file in stream order, and
 * decode adds the 0x3B trailer and requires read to return 0. The tests cover frame count, delays,
 * loop count and colours, transparent and interlaced images drawn over the previous frame, and a
 * view that loops forever but stops once removed.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifDecoderTest {
	private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF;

	// 2x4 screen, a 4-colour global table: red, green, blue, white.
	private static ByteArrayOutputStream header(){
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		gif.write("GIF89a".getBytes(), 0, 6);
		// Width 2 and height 4 as little-endian shorts; packed 0x81 sets the global-table flag
		// with size bits 1, so the decoder reads 2 << 1 = 4 colours; then background index 0 and
		// aspect 0.
		gif.write(new byte[]{2, 0, 4, 0, (byte) 0x81, 0, 0}, 0, 7);
		gif.write(new byte[]{(byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255}, 0, 12);
		return gif;
	}

	// The NETSCAPE2.0 block: how many times the frames repeat, 0 for ever.
	private static void loops(ByteArrayOutputStream gif, int count){
		gif.write(new byte[]{0x21, (byte) 0xFF, 11}, 0, 3);
		gif.write("NETSCAPE2.0".getBytes(), 0, 11);
		gif.write(new byte[]{3, 1, (byte) count, 0, 0}, 0, 5);
	}

	private static void control(ByteArrayOutputStream gif, int flags, int centis, int trans){
		// Block size 4, then flags (bit 0 transparency, bits 2 to 4 disposal), the delay in
		// hundredths that the decoder multiplies by 10, the transparent index and the empty block.
		gif.write(new byte[]{0x21, (byte) 0xF9, 4, (byte) flags, (byte) centis, 0, (byte) trans, 0}, 0, 8);
	}

	// A full-screen image; codes are written uncompressed, a clear code before every pair so the
	// code size stays at 3 bits.
	private static void image(ByteArrayOutputStream gif, int flags, int... pixels){
		// Image at 0,0 sized 2 by 4, the flags byte (0x40 means interlaced), then minimum code
		// size 2, giving clear code 4, end code 5 and a first code size of 3 bits.
		gif.write(new byte[]{0x2C, 0, 0, 0, 0, 2, 0, 4, 0, (byte) flags, 2}, 0, 11);
		int bits = 0, count = 0;
		ByteArrayOutputStream lzw = new ByteArrayOutputStream();
		for(int i = 0; i <= pixels.length; i++){
			// After a clear the decoder outputs the first code as is and the second adds entry 6,
			// moving next to 7, short of the 8 that would widen codes to 4 bits; code 5 ends the
			// data.
			int[] codes = i == pixels.length ? new int[]{5} : i % 2 == 0 ? new int[]{4, pixels[i]} : new int[]{pixels[i]};
			for(int code : codes){
				bits |= code << count;
				count += 3;
				while(count >= 8){lzw.write(bits & 0xFF); bits >>= 8; count -= 8;}
			}
		}
		if(count > 0){lzw.write(bits);}
		gif.write(lzw.size());
		gif.write(lzw.toByteArray(), 0, lzw.size());
		gif.write(0);
	}

	private static GifDecoder decode(ByteArrayOutputStream gif){
		gif.write(0x3B);
		GifDecoder decoder = new GifDecoder();
		assertEquals(0, decoder.read(new ByteArrayInputStream(gif.toByteArray())));
		return decoder;
	}

	@Test
	public void decodesFramesDelaysAndLoopCount(){
		ByteArrayOutputStream gif = header();
		loops(gif, 5);
		control(gif, 0, 10, 0);
		image(gif, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		control(gif, 0, 25, 0);
		image(gif, 0, 1, 2, 1, 2, 1, 2, 3, 3);
		GifDecoder decoder = decode(gif);

		assertEquals(2, decoder.getFrameCount());
		assertEquals(5, decoder.getLoopCount());
		assertEquals(100, decoder.getDelay(0));
		assertEquals(250, decoder.getDelay(1));
		assertEquals(RED, decoder.getFrame(0).getPixel(1, 3));
		Bitmap second = decoder.getFrame(1);
		assertEquals(GREEN, second.getPixel(0, 0));
		assertEquals(BLUE, second.getPixel(1, 0));
		assertEquals(WHITE, second.getPixel(1, 3));
	}

	@Test
	public void aGifThatLoopsForeverStopsWhenItsViewIsRemoved() throws Exception {
		ByteArrayOutputStream gif = header();
		loops(gif, 0);
		control(gif, 0, 2, 0);
		image(gif, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		control(gif, 0, 2, 0);
		image(gif, 0, 1, 1, 1, 1, 1, 1, 1, 1);
		gif.write(0x3B);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GifDecoderView view = new GifDecoderView(activity, new ByteArrayInputStream(gif.toByteArray()));
		activity.setContentView(view);
		((ViewGroup) view.getParent()).removeView(view);

		// Each frame's delay is 20 ms, shorter than each 25 ms wait, and assertSame requires
		// mTmpBitmap to stay the very same object through all ten waits.
		Thread.sleep(100);
		Bitmap shown = view.mTmpBitmap;
		for(int i = 0; i < 10; i++){
			Thread.sleep(25);
			assertSame(shown, view.mTmpBitmap);
		}
	}

	@Test
	public void interlacedRowsAndTransparentPixelsComposeOverThePreviousFrame(){
		ByteArrayOutputStream gif = header();
		image(gif, 0, 3, 3, 3, 3, 3, 3, 3, 3);
		// Transparent index 0; rows arrive in the order 0, 2, 1, 3.
		control(gif, 1, 0, 0);
		// Pairs land on rows 0, 2, 1, 3: pass 1 steps 8 so stops after row 0, pass 2 starts at 4,
		// past height 4, pass 3 gives row 2, pass 4 rows 1 and 3; index 0 pixels keep frame 1's
		// white.
		image(gif, 0x40, 1, 0, 2, 0, 0, 1, 0, 2);
		GifDecoder decoder = decode(gif);

		assertEquals(1, decoder.getLoopCount());
		Bitmap frame = decoder.getFrame(1);
		assertEquals(GREEN, frame.getPixel(0, 0));
		assertEquals(WHITE, frame.getPixel(1, 0));
		assertEquals(BLUE, frame.getPixel(0, 2));
		assertEquals(WHITE, frame.getPixel(0, 1));
		assertEquals(GREEN, frame.getPixel(1, 1));
		assertEquals(BLUE, frame.getPixel(1, 3));
	}
}
