/*
 * Holds one cell's animation state as two countdown counters and returns which image the cell
 * should show next. The single-image overload leaves currentchange at -1 and swaps to one
 * alternate image; the array overloads start a sequence at currentchange 0 and step through the
 * frames. updatecycle must run before changeimage, which is true whenever currentcycle is 0.
 * getnewimage is then asked for the image and may reset the counters or end the animation.
 */
package com.ralvadex.blocktest;

public class Animates {
	private int animatecycle;
	private int currentcycle;
	private String lastimage="";
	/**
	 * -1 marks single-image mode; only the array overloads set it to 0.
	 */
	private int currentchange=-1;
	private int currentshowchange;
	private String[] changes = new String[20];
	private String imagecode;
	private String animateimagecode;
	private int imagex;
	private int imagey;
	private int showchangefor;
	private int changemax=0;
	private boolean Loop=true;
	public void createanimate(String current,int animatecycle,int othercycle,String[] other,int nextmax,int makex,int makey)
	{
		imagecode=current;
		this.animatecycle=animatecycle;
		currentcycle=animatecycle;
		changes=other;
		changemax=nextmax;
		currentchange=0;
		showchangefor=othercycle;
		currentshowchange=othercycle;
		imagex = makex;
		imagey = makey;
		
	}
	public void createanimate(String current,int animatecycle,int othercycle,String[] other,int nextmax,boolean LoopIt,int makex,int makey)
	{
		imagecode=current;
		this.animatecycle=animatecycle;
		currentcycle=animatecycle;
		changes=other;
		changemax=nextmax;
		currentchange=0;
		showchangefor=othercycle;
		currentshowchange=othercycle;
		this.Loop=LoopIt;
		imagex = makex;
		imagey = makey;
		
	}
	public void createanimate(String current,int animatecycle,int othercycle,String other,int makex,int makey)
	{
		imagecode=current;
		this.animatecycle=animatecycle;
		currentcycle=animatecycle;
		animateimagecode=other;
		showchangefor=othercycle;
		currentshowchange=othercycle;
		imagex = makex;
		imagey = makey;
		
	}
	public void updatecycle() 
	{
		// In single-image mode currentcycle counts down first, then currentshowchange, and both
		// reload once they reach 0 together.
		if (currentchange == -1)
		{
			if (currentcycle > 0 || currentshowchange > 0)
			{
				if (currentcycle==-1) return;
				if (currentcycle > 0)
				{
					currentcycle--;
				}
				else
				{
					currentshowchange--;
				}
			}
			else if (currentcycle == 0 && currentshowchange == 0)
			{
				currentcycle = this.animatecycle;
				currentshowchange=showchangefor;
			}
		}
		else
		{
			if (currentcycle > 0 || currentshowchange > 0)
			{
				if (currentcycle > 0)
				{
					currentshowchange=0;
					currentcycle--;
				}
				else
				{
					currentshowchange--;
				}
			}
			else if (currentcycle == 0 && currentshowchange == -1)
			{
				currentcycle = this.animatecycle;
			}
		}
	}
	public boolean changeimage()
	{
		if (currentcycle == 0)
		{
			return true;
		}
		return false;
	}
	public boolean checknull() {
		if (imagecode == null)
		{
			return true;
		}
		return false;
	}
	public String getnewimage() {
		if (currentchange == -1&&changemax==0)
		{
			return this.animateimagecode;
		}
		// A call with currentshowchange at 0 moves to the next frame and reloads that counter,
		// while calls made above 0 repeat the current frame; e.g. with changemax 3 and othercycle
		// 1, successive calls return changes[0], changes[1], then changes[0] again, since
		// getnextimage maps the last index to entry 0.
		if (currentchange < changemax)
		{
			if (currentshowchange==0)
				currentchange++;
			if (currentshowchange==0)
				this.currentshowchange=this.showchangefor;
			lastimage = this.getnextimage(currentchange-1);
			return this.getnextimage(currentchange-1);
		}
		// After the last frame a looping record restarts its counters and returns the base image,
		// while a non-looping one flags Mini.CompletedLoop and removes itself.
		if (Loop)
		{
			this.currentshowchange=0;
			this.currentcycle=this.animatecycle;
			currentchange=0;
			return imagecode;
		} else {
			Mini.CompletedLoop = true;
			Animate.removeAnimate(this.imagex,this.imagey);
			return this.getnextimage(currentchange-1);
		}
	}
	public String getcode() {
		return imagecode;
	}
	public String getnextimage(int num)
	{
		// Returns changes[num] only below changemax-1 and when it is not the text "null";
		// otherwise entry 0.
		if (num < changemax-1)
		{
			if (!"null".equals(changes[num]))
			return changes[num];
		} 
		return changes[0];
	}
	public void setcords(int newx,int newy)
	{
		imagex=newx;
		imagey=newy;
	}
	public int getX()
	{
		return imagex;
	}
	public int getY()
	{
		return imagey;
	}
}
