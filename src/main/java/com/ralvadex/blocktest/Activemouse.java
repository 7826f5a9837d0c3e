/*
 * Runnable whose run method does nothing when started on a thread.
 */
package com.ralvadex.blocktest;

class Activemouse implements Runnable {

	@Override
	public void run() {
	}

}
