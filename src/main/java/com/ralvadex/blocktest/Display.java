/*
 * Runnable that keeps calling Mini.display until update turns false, ignoring exceptions.
 */
package com.ralvadex.blocktest;

class Display implements Runnable {
	
	boolean update=true;
	public void run() {
		while (update)
		{
			try {
				Mini.display();
			} catch (Exception e ) {}
		}
	}
}
