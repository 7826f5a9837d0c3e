package com.ralvadex.blocktest;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a GIF87a or GIF89a stream into its composed frames, as GifDecoderView plays them: the
 * logical screen, global and local colour tables, graphic control extensions (delay,
 * transparency, disposal), the NETSCAPE2.0 repeat count, LZW image data and interlacing.
 */
public class GifDecoder {
	private static final int STATUS_OK = 0;
	private static final int STATUS_FORMAT_ERROR = 1;
	private static final int STATUS_OPEN_ERROR = 2;
	private static final int MAX_CODES = 4096;

	private byte[] data;
	private int pos;
	private int width;
	private int height;
	private int[] globalTable;
	private int backgroundIndex;
	// 1 when the file has no NETSCAPE2.0 block; 0 repeats forever.
	private int loopCount = 1;

	// Graphic control of the next image
	private int disposal;
	private boolean transparency;
	private int transIndex;
	private int delay;

	private int[] canvas;
	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private final ArrayList<Integer> delays = new ArrayList<Integer>();

	/**
	 * Reads the whole stream and decodes every frame. Returns 0 when the file was read to its
	 * trailer, 1 on a malformed file (the frames read before the fault stay), 2 when the stream
	 * cannot be read.
	 */
	public int read(InputStream is){
		try{
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while((n = is.read(buffer)) != -1){all.write(buffer, 0, n);}
			is.close();
			data = all.toByteArray();
		}catch(IOException e){return STATUS_OPEN_ERROR;}
		catch(NullPointerException e){return STATUS_OPEN_ERROR;}
		try{
			return readContents();
		}catch(IndexOutOfBoundsException e){return STATUS_FORMAT_ERROR;}
	}

	public int getFrameCount(){return frames.size();}

	public int getLoopCount(){return loopCount;}

	public Bitmap getFrame(int n){
		if(n < 0 || n >= frames.size()){return null;}
		return frames.get(n);
	}

	// Delay of frame n in milliseconds
	public int getDelay(int n){
		if(n < 0 || n >= delays.size()){return 0;}
		return delays.get(n);
	}

	private int readContents(){
		pos = 0;
		String id = "";
		for(int i = 0; i < 6; i++){id += (char) readByte();}
		if(!id.equals("GIF87a") && !id.equals("GIF89a")){return STATUS_FORMAT_ERROR;}
		width = readShort();
		height = readShort();
		int packed = readByte();
		backgroundIndex = readByte();
		readByte(); // pixel aspect ratio
		if((packed & 0x80) != 0){globalTable = readColorTable(2 << (packed & 7));}
		canvas = new int[width * height];

		while(pos < data.length){
			int code = readByte();
			if(code == 0x2C){
				readImage();
			}else if(code == 0x21){
				int label = readByte();
				if(label == 0xF9){
					readGraphicControl();
				}else if(label == 0xFF){
					readApplication();
				}else{
					skipBlocks();
				}
			}else if(code == 0x3B){
				return STATUS_OK;
			}else{
				return STATUS_FORMAT_ERROR;
			}
		}
		// The stream ended before its trailer.
		return STATUS_FORMAT_ERROR;
	}

	private void readGraphicControl(){
		readByte(); // block size, always 4
		int packed = readByte();
		disposal = (packed >> 2) & 7;
		transparency = (packed & 1) != 0;
		delay = readShort() * 10;
		transIndex = readByte();
		skipBlocks();
	}

	private void readApplication(){
		int size = readByte();
		String app = "";
		for(int i = 0; i < size; i++){app += (char) readByte();}
		if(app.equals("NETSCAPE2.0")){
			int blockSize;
			while((blockSize = readByte()) > 0){
				int start = pos;
				if(readByte() == 1 && blockSize >= 3){loopCount = readShort();}
				pos = start + blockSize;
			}
		}else{
			skipBlocks();
		}
	}

	private void readImage(){
		int ix = readShort();
		int iy = readShort();
		int iw = readShort();
		int ih = readShort();
		int packed = readByte();
		boolean interlaced = (packed & 0x40) != 0;
		int[] table = globalTable;
		if((packed & 0x80) != 0){table = readColorTable(2 << (packed & 7));}

		int minCodeSize = readByte();
		byte[] pixels = decodePixels(readBlocks(), minCodeSize, iw * ih);

		// Disposal 3 restores what was under this image once the next one comes.
		int[] before = disposal == 3 ? canvas.clone() : null;
		int pass = 0;
		int step = interlaced ? 8 : 1;
		int line = 0;
		for(int row = 0; row < ih; row++){
			int y = iy + line;
			if(y < height){
				for(int col = 0; col < iw; col++){
					int x = ix + col;
					int index = pixels[row * iw + col] & 0xFF;
					if(x < width && (!transparency || index != transIndex) && table != null && index < table.length){
						canvas[y * width + x] = table[index];
					}
				}
			}
			line += step;
			// Interlaced rows come in four passes: every 8th from 0, every 8th from 4, every
			// 4th from 2, every 2nd from 1.
			while(interlaced && line >= ih && pass < 3){
				pass++;
				line = pass == 1 ? 4 : pass == 2 ? 2 : 1;
				step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
			}
		}
		frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
		delays.add(delay);

		if(disposal == 2){
			// Back to the background: transparent where this image had transparency.
			int bg = transparency || globalTable == null || backgroundIndex >= globalTable.length ? 0 : globalTable[backgroundIndex];
			for(int y = iy; y < Math.min(iy + ih, height); y++){
				for(int x = ix; x < Math.min(ix + iw, width); x++){canvas[y * width + x] = bg;}
			}
		}else if(disposal == 3){
			canvas = before;
		}
		disposal = 0;
		transparency = false;
		delay = 0;
	}

	/**
	 * Variable-length LZW as GIF uses it: codes are read least significant bit first, the table
	 * restarts at the clear code and codes grow to 12 bits.
	 */
	private byte[] decodePixels(byte[] lzw, int minCodeSize, int count){
		byte[] out = new byte[count];
		int clear = 1 << minCodeSize;
		int end = clear + 1;
		int[] prefix = new int[MAX_CODES];
		byte[] suffix = new byte[MAX_CODES];
		byte[] stack = new byte[MAX_CODES + 1];
		for(int i = 0; i < clear && i < MAX_CODES; i++){suffix[i] = (byte) i;}

		int codeSize = minCodeSize + 1;
		int next = clear + 2;
		int old = -1;
		int first = 0;
		int bits = 0;
		int bitCount = 0;
		int in = 0;
		int outPos = 0;
		while(outPos < count){
			while(bitCount < codeSize && in < lzw.length){
				bits |= (lzw[in++] & 0xFF) << bitCount;
				bitCount += 8;
			}
			if(bitCount < codeSize){break;}
			int code = bits & ((1 << codeSize) - 1);
			bits >>>= codeSize;
			bitCount -= codeSize;

			if(code == clear){
				codeSize = minCodeSize + 1;
				next = clear + 2;
				old = -1;
				continue;
			}
			if(code == end || code > next){break;}
			if(old == -1){
				out[outPos++] = suffix[code];
				old = code;
				first = suffix[code] & 0xFF;
				continue;
			}
			int current = code;
			int sp = 0;
			if(code == next){
				stack[sp++] = (byte) first;
				code = old;
			}
			while(code >= clear){
				stack[sp++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code] & 0xFF;
			stack[sp++] = (byte) first;
			if(next < MAX_CODES){
				prefix[next] = old;
				suffix[next] = (byte) first;
				next++;
				if(next == (1 << codeSize) && codeSize < 12){codeSize++;}
			}
			while(sp > 0 && outPos < count){out[outPos++] = stack[--sp];}
			old = current;
		}
		return out;
	}

	private int[] readColorTable(int entries){
		int[] table = new int[entries];
		for(int i = 0; i < entries; i++){
			int r = readByte();
			int g = readByte();
			int b = readByte();
			table[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
		}
		return table;
	}

	// Joins a run of data sub-blocks, up to the empty block that ends it.
	private byte[] readBlocks(){
		ByteArrayOutputStream blocks = new ByteArrayOutputStream();
		int size;
		while((size = readByte()) > 0){
			blocks.write(data, pos, size);
			pos += size;
		}
		return blocks.toByteArray();
	}

	private void skipBlocks(){
		int size;
		while((size = readByte()) > 0){pos += size;}
	}

	private int readByte(){return data[pos++] & 0xFF;}

	private int readShort(){return readByte() | (readByte() << 8);}
}
