/*
 * Keeps a table of up to 50 animation records, each tied to a grid cell, and applies them to
 * Mini.field. The setAnimate overloads put a new record into the first empty slot. Removal, lookup
 * and relocation find records by cell, and some also match the base image code. Each
 * AnimatePictures call advances every record's counters and, when a record reports a change, gives
 * the Block at its cell the record's next image; UNAnimatePictures sets each record's base image
 * code back.
 */
package com.ralvadex.blocktest;

public class Animate extends Animates {
	public static Block[][] unanimatedscreen = new Block[50][50];
	public static Block[][] animatedscreen = new Block[50][50];
	private static Animates[] animates = new Animates[51];
	private static final int MaxAnimations=50;
	/**
	 * Fills the first null slot, then sets k to MaxAnimations so only one record is inserted; when
	 * all 50 slots are taken the request is dropped without notice.
	 */
	public static void setAnimate(String current,int animatecycle,int otherc,String other,int x,int y)
	{
		for (int k=0;k<MaxAnimations;k++)
		{
			if (animates[k] == null)
			{
				animates[k]=new Animate();
				animates[k].createanimate(current,animatecycle,otherc,other,x,y);
				k=MaxAnimations;
			}
		}
	}
	public static void setAnimate(String current,int animatecycle,int otherc,String[] other,int m,int x,int y)
	{
		for (int k=0;k<MaxAnimations;k++)
		{
			if (animates[k] == null)
			{
				animates[k]=new Animate();
				animates[k].createanimate(current,animatecycle,otherc,other,m,x,y);
				k=MaxAnimations;
			}
		}
	}
	public static void setAnimate(String current,int animatecycle,int otherc,String[] other,int m,boolean Loop,int x,int y)
	{
		for (int k=0;k<MaxAnimations;k++)
		{
			if (animates[k] == null)
			{
				animates[k]=new Animate();
				animates[k].createanimate(current,animatecycle,otherc,other,m,Loop,x,y);
				k=MaxAnimations;
			}
		}
	}
	public static void clear()
	{
		for (int z1=0;z1 < MaxAnimations;z1++)
		{
			if (animates[z1] != null)
			{
				animates[z1] = null;
			}
		}	
	}
	/**
	 * Clears every record at the cell, not just the first match.
	 */
	public static void removeAnimate(int x,int y)
	{
		for (int z1=0;z1 < MaxAnimations;z1++)
		{
			if (animates[z1] != null)
			{
				if (animates[z1].getX() == x && animates[z1].getY() == y)
					animates[z1] = null;
			}
		}
	}
	public static void removeAnimateCode(int x,int y,String code)
	{
		for (int z1=0;z1 < MaxAnimations;z1++)
		{
			if (animates[z1] != null)
			{
				if (animates[z1].getX() == x && animates[z1].getY() == y && animates[z1].getcode().equals(code))
					animates[z1] = null;
			}
		}
	}
	public static boolean exists(String code,int x,int y) {
		for (int z1=0;z1 < MaxAnimations;z1++)
		{
			if (animates[z1] != null)
			{
				if (animates[z1].getX() == x && animates[z1].getY() == y && animates[z1].getcode().equals(code))
				{
					return true;
				}
			}
		}
		return false;
	}
	public static void updateImageLOC(int oldx,int oldy,int newx,int newy)
	{
		for (int z1=0;z1 < MaxAnimations;z1++)
		{
			if (animates[z1] != null)
			{
				if (animates[z1].getX() == oldx&& animates[z1].getY() == oldy)
					animates[z1].setcords(newx,newy);
			}
		}
	}
	public static void AnimatePictures() {
		// Both arrays take the same reference as Mini.field, so ChangeImage below edits the Blocks
		// of Mini.field in place.
		animatedscreen = Mini.field;
		unanimatedscreen = Mini.field;
		for (int z=0;z<MaxAnimations;z++)
		{
			if (animates[z] != null)
			{
				// Counters move first because changeimage tests the value just decremented.
				animates[z].updatecycle();
				if (animates[z].changeimage())
					animatedscreen[animates[z].getX()][animates[z].getY()].ChangeImage(animates[z].getnewimage());
			}
		}
		Mini.field=animatedscreen;
	}
	public static void UNAnimatePictures() {
		for (int z=0;z<MaxAnimations;z++)
		{
			if (animates[z] != null)
			{
				Mini.field[animates[z].getX()][animates[z].getY()].ChangeImage(animates[z].getcode());
			}
		}
		
	}
}
