/*
 * Holds one grid cell's image, walkability, visibility and animation settings, along with an
 * original image and walk flag that Revert restores. A single space as the image means the cell is
 * invisible, and every image setter recomputes visibility that way. The start methods hand the
 * stored settings and the cell's own position to Mini.activateAnimate, and Stopanimation removes
 * the records at that position from Animate. getall and setall copy fields through Mini's static
 * fields, so calling getall on one block and then setall on another copies its state across.
 */
package com.ralvadex.blocktest;

public class Block {
	private String originalImage;
	private boolean originalwalk;
	private String CurrentImage;
	public boolean currentlyanimating=false;
	private boolean walkable;
	private boolean visable;
	private int xpos;
	private int ypos;
	private boolean animate;
	private int animatecycle;
	private int othercycle;
	private String newImage;
	private int currentanimateorder=1;
	/**
	 * Holds up to 20 frame image paths; SetanimateImage uses 1-based positions, so position 1
	 * writes index 0.
	 */
	private String[] animates = new String[20];
	public Block(int x,int y,String Image,boolean walk)
	{
		xpos=x;
		ypos=y;
		CurrentImage=Image;
		originalImage=Image;
		originalwalk=walk;
		if (Image.equals(" "))
			{
			walkable=walk;
			visable=false;
		}
		else
			{
			walkable=walk;
			visable=true;
		}
	}
	/**
	 * Changes only the shown image; SetImage also replaces the image Revert returns to.
	 */
	public void ChangeImage(String Other)
	{
		CurrentImage=Other;
		if (!Other.equals(" "))
		{
			visable=true;
		}
		else visable=false;
	}
	public String GetImage()
	{
		return CurrentImage;
	}
	public void Revert()
	{
		CurrentImage=originalImage;
		if (originalImage.equals(" "))
		{
			visable=false;
		}
		else 
		{
			visable=true;
		}
		walkable=originalwalk;
	}
	public void changevisability(boolean newvis)
	{
		visable=newvis;
	}
	public void changewalk(boolean newvis)
	{
		walkable=newvis;
	}
	public boolean GetWalkable()
	{
		return walkable;
	}
	public void SetImage(String Other) 
	{
		CurrentImage = Other;
		originalImage=Other;
		if (!Other.equals(" "))
		{
			visable=true;
		}
		else visable=false;
	}
	public void Addanimation(int animationcycle,int othercycle, String newImage)
	{
		animate=true;
		animatecycle=animationcycle;
		this.othercycle=othercycle;
		this.newImage=newImage;
	}
	public void Startanimation()
	{
		Mini.activateAnimate(this.CurrentImage,this.animatecycle,this.othercycle,this.newImage,xpos,ypos);
	}
	public void StartanimationA()
	{
		Mini.activateAnimate(this.CurrentImage,this.animatecycle,this.othercycle,this.animates,this.currentanimateorder,xpos,ypos);
	}
	public String getANI1()
	{
		return this.originalImage;
	}
	public int getANI2()
	{
		return this.animatecycle;
	}
	public int getANI3()
	{
		return this.othercycle;
	}
	public String[] getANI4()
	{
		return animates;
	}
	/**
	 * Reports one more than the stored order, e.g. 3 when currentanimateorder is 2.
	 */
	public int getANI5()
	{
		return this.currentanimateorder+1;
	}
public void Stopanimation()
{
	Animate.removeAnimate(xpos, ypos);
}
public void Setanimateorder(int newMax)
{
	currentanimateorder=newMax;
}
public int Getanimateorder()
{
	return currentanimateorder;
}
	public boolean Getanimate()
	{
		return animate;
	}
	public void Setanimate(boolean newanimate)
	{
		animate=newanimate;
	}
	public void SetanimateImage(int loc,String newanimateimage)
	{
		animates[loc-1]=newanimateimage;
	}
	public void Changeanimationstate(boolean newstate)
	{
		animate=newstate;
	}
	public void Setcycle(int newcycle)
	{
		animatecycle=newcycle;
		othercycle=newcycle;
	}
	public int Getcycle()
	{
		return animatecycle;
	}
	@Override
	public String toString()
	{
		return this.originalImage+"	"+this.walkable+"	"+this.animate+"	"+this.animatecycle+this.getanimarray();
	}
	/**
	 * Each entry gets a leading tab, and a null entry appears as the text "null", which setload
	 * does not count and Animates.getnextimage skips.
	 */
	public String getanimarray()
	{
		String array="";
		for (int i=0;i<animates.length;i++)
		{
			array+="	"+animates[i];
		}
		return array;
	}
	/**
	 * Copies every field except the position and currentlyanimating into Mini's static fields; the
	 * frame loop assumes both arrays hold at least 20 entries.
	 */
	public void getall()
	{
		Mini.visable=this.visable;
		Mini.CurrentImage=this.CurrentImage;
		Mini.originalImage=this.originalImage;
		Mini.walkable=this.walkable;
		Mini.originalwalk=this.originalwalk;
		Mini.currentanimateorder=this.currentanimateorder;
		for (int i=0;i<20;i++)
		{
			Mini.animates[i]=this.animates[i];
		}
		Mini.animate=this.animate;
		Mini.animatecycle=this.animatecycle;
		Mini.othercycle=this.othercycle;
		Mini.newImage=this.newImage;
	}
	public void setall()
	{
		this.visable=Mini.visable;
		this.CurrentImage=Mini.CurrentImage;
		this.originalImage=Mini.originalImage;
		this.walkable=Mini.walkable;
		this.originalwalk=Mini.originalwalk;
		this.currentanimateorder=Mini.currentanimateorder;
		for (int i=0;i<20;i++)
		{
			this.animates[i]=Mini.animates[i];
		}
		this.animate=Mini.animate;
		this.animatecycle=Mini.animatecycle;
		this.othercycle=Mini.othercycle;
		this.newImage=Mini.newImage;
	}
	public void setload(String Image,boolean walk,boolean animate,int cycles,String[] animates)
	{
		if (!Image.equals(" "))
		{
			visable=true;
		}
		else visable=false;
		CurrentImage=Image;
		originalImage=Image;
		walkable=walk;
		originalwalk=walk;
		// Walkability comes from the image path alone: the blank block image makes the cell
		// walkable and any other image does not, whatever walk says.
		if (Image.equals("./Field Images/BlankBlock.png")){
			walkable=true;
			originalwalk=true;
		}
		else {
			walkable=false;
			originalwalk=false;
		}
		this.currentanimateorder=0;
		// Copies only the first 10 frames, so the argument needs at least 10 entries, and counts
		// those that are neither null nor "null"; e.g. {"a","b","null",null,...} gives an order of
		// 2.
		for (int i=0;i<10;i++)
			{
			this.animates[i]=animates[i];
			if (animates[i] != null && !animates[i].equals("null"))
			{
				currentanimateorder++;
			}
		}
		// An animated block is flagged in Mini.AnimateArray at its position; otherwise the counted
		// order is replaced by 1.
		if (animate == true)
			Mini.AnimateArray[this.xpos][this.ypos]=true;
		else this.currentanimateorder=1;
	this.currentlyanimating=false;
	this.animate=animate;
	this.animatecycle=cycles;
	this.othercycle=cycles;
	}
	/**
	 * Reset leaves the visibility flag and the animation settings unchanged.
	 */
	public void Reset()
	{
		CurrentImage="./Field Images/BlankBlock.png";
		originalImage="./Field Images/BlankBlock.png";
		walkable=true;
		originalwalk=true;
	}
}
