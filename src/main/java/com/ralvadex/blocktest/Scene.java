/*
 * Plays a timed cutscene of thirteen slides on its own thread, then hands off to stage loading.
 * For each slide, the image is passed to Mini.Selectimage twice, Screen.last[1][1] is cleared,
 * Mini.display is called, and a pause follows; the pauses add up to 16,750 ms. Afterwards it stops
 * the music for ID, records REAL as the mission, sets the menu fields, and starts a Loading thread
 * and a StageLoading thread that run alongside each other.
 */
package com.ralvadex.blocktest;

class Scene implements Runnable {
	/**
	 * Both fields are static, so every Scene shares them. They must hold their values by the time
	 * run finishes the slides, because only then does ID go to MusicStop and StageLoading.load,
	 * and REAL to Player.SetMission.
	 */
	public static int ID = 0;
	public static int REAL = 0;
	@Override
	public void run() {
		// Any exception, including an interrupt during one of the sleeps, ends run silently, so
		// the remaining slides and the stage loading are skipped.
		try {
				Mini.Selectimage("./Game Images/CutScenes/Slide1.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide1.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(1000);// 1sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide2.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide2.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(500); //.5sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide3.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide3.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(500);//.5sec

				Mini.Selectimage("./Game Images/CutScenes/Slide4.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide4.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(500);//.5sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide5.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide5.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(1000);//1sec 
				
				Mini.Selectimage("./Game Images/CutScenes/Slide6.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide6.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(250); //.25sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide7.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide7.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(250);//.25sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide8.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide8.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(5000);//5sec  
				
				Mini.Selectimage("./Game Images/CutScenes/Slide9.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide9.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(5000);//5sec 
				
				Mini.Selectimage("./Game Images/CutScenes/Slide10.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide10.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(250);//.25sec 
				
				Mini.Selectimage("./Game Images/CutScenes/Slide11.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide11.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(250); //.25sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide12.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide12.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(250);//.25sec
				
				Mini.Selectimage("./Game Images/CutScenes/Slide13.PNG", 1, 1);
				Mini.Selectimage("./Game Images/CutScenes/Slide13.PNG", 1, 1);
				Screen.last[1][1] = "";
				Mini.display();
				Thread.sleep(2000);//2sec
				  
					// The music stops only after the last slide's 2 s pause.
					FieldGeneration.MusicStop(ID);	
					
					Player.SetMission(REAL);
					StageLoading.load= ID;
					Menu.CurrentMenu = -1;
					Menu.SetMenu = 0;
					
					//Loading Screen
					Mini.Selectimage("./Menu Images/Loading.gif", 1, 1); 
					// Menu.Load and StageLoading.load are both set before the two threads start,
					// so each thread begins with these values in place.
					Menu.Load = true;
					Runnable runner = new Loading();
					Thread thrd = new Thread(runner);
					thrd.start();
					
					Runnable stageload = new StageLoading();
					Thread pie = new Thread(stageload);
					pie.start();
				
		}catch (Exception e) {
		}
	}

}
