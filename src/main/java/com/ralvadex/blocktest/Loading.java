/*
 * Waits in two-second steps until Menu.Load turns false, then shows the game screen and starts the
 * music for StageLoading.load.
 */
package com.ralvadex.blocktest;

class Loading implements Runnable
{
    public void run()
    {
        try
        {
            while(Menu.Load) { Thread.sleep(2000);}
            //Set screen to load Game screen.
            Screen.ShowGameScreen();
            FieldGeneration.CallMusic(StageLoading.load);
        }
        catch(Exception e)
        {

        }
    }
}
