/*
 * Activates Mini, then starts a GamePro runnable on a new thread.
 */
package com.ralvadex.blocktest;

class StartA implements Runnable {
public void run()
{
	Mini.activate();

		 Runnable Game = new GamePro();
         Thread th = new Thread(Game);
         th.start();
}
}
