package com.ralvadex.blocktest;

class Timmer implements Runnable {
public static volatile int Minutes = 0;	
public static volatile int Seconds = 0;
public static volatile boolean Paused = false;
public void run()
{
		// Seconds == -1 ends the loop; RemoveTimmer sets it from outside.
		while(Seconds != -1){
			try {
				if(!Timmer.Paused){
					// Seconds is set to 60 and decremented to 59 in the same tick, so 1:00 shows
					// 0:59 next. The tick holds the class lock, as setTimmer and RemoveTimmer do.
					synchronized(Timmer.class){
					if(Seconds == 0 && Minutes > 0){
						 Minutes--;
						 Seconds = 60;
					}else if(Seconds == 0 && Minutes == 0){
						Seconds = -1;
					}

				if(Seconds > 0){
				Seconds--;
				
				}
					}
				Thread.sleep(1000);
					}
				}
				catch(Exception e){
					
					
				}
		}
		RemoveTimmer();
}

public static int getMin(){
	return Minutes; 
}
public static int getSec(){
	return Seconds;
}
public static synchronized void setTimmer(int minutes, int seconds){
	Minutes = minutes;
	Seconds = seconds;
}
public static synchronized void RemoveTimmer(){
	Seconds = -1;
	Minutes = -1;
}
}
