/*
 * Generates the stage numbered load, then unpauses the timer and clears the menu's Load flag.
 */
package com.ralvadex.blocktest;

class StageLoading implements Runnable {
	public static int load = 0;
	public void run()
	{
		try {
        	
        	System.out.println("CALLED");
		FieldGeneration.Generate(load);
		Timmer.Paused = false;
		Menu.Load = false;
        }
 
        catch (Exception e )
        {
        }
		
		
	}
	
}
