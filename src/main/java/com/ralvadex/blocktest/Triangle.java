/*
 * Tests whether a point lies inside a triangle: it is inside when it falls on the same side of all
 * three edges, for either winding.
 */
package com.ralvadex.blocktest;

public class Triangle {
private int  X1, Y1, X2, Y2, X3, Y3;
public Triangle(){
	
}
public Triangle(int x1, int y1, int x2, int y2, int x3, int y3){
	X1 = x1;
	Y1 = y1;
	X2 = x2;
	Y2 = y2;
	X3 = x3;
	Y3 = y3;
}
public boolean InTriange(int x, int y){
	return pntInTriangle(x,y,X1,Y1,X2,Y2,X3,Y3);
}
private boolean pntInTriangle(final int x, final int y, final int x1, final int y1, final int x2, final int y2, final int x3, final int y3)
{
	final int o1 = getOrientationResult(x1, y1, x2, y2, x, y);
	final int o2 = getOrientationResult(x2, y2, x3, y3, x, y);
	final int o3 = getOrientationResult(x3, y3, x1, y1, x, y);

	return o1 == o2 && o2 == o3;
}

private int getOrientationResult(final int x1, final int y1, final int x2, final int y2, final int px, final int py)
{
	// Sign of the cross product: edge (0,0) to (10,0) with point (5,3) gives 10*3 - 5*0 = 30, so
	// the result is 1.
	final int orientation = ((x2 - x1) * (py - y1)) - ((px - x1) * (y2 - y1));

	return orientation > 0 ? 1 : orientation < 0 ? -1 : 0;
}
}
