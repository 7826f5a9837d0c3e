/*
 * Runnable that calls Mini.rungame and, once it returns, Mini.runmain.
 */
package com.ralvadex.blocktest;

class GamePro implements Runnable {
	public static int startGame=0;
	public static boolean run = false;
	public void run() {
		Mini.rungame();
		Mini.runmain();
	}
}
