/*
 * Turns player input into calls on PlayerHandler and Player: keyboard events, taps on fixed
 * on-screen button rectangles, and drags measured from a touch-down anchor each become move, jump,
 * guard, attack or facing changes. All state is static and shared by the three paths. hitTimmer
 * throttles repeats: each accepted action reloads it from Player.getSpeed(). LastPress and
 * ChainTimmer together detect two-key chains that turn the player instead of acting. Taps set
 * Button flags that ManageMovementB later polls. Drags anchor six triangles in MoveWithMouse,
 * which ManageMovement tests against the current point.
 */
package com.ralvadex.blocktest;

import android.view.KeyEvent;

public class Movement {


	/**
	 * Code of the last key that can start a chain (arrows, space, down). Any key release zeroes
	 * it, so a chain needs the second key pressed while the first is still held.
	 */
	public static int LastPress = 0;
	/**
	 * Chain window: every action sets it to 2 and keyPressed then decrements it to 1, so only the
	 * very next accepted key sees the value 1 that the chain checks need.
	 */
	public static int ChainTimmer = 0;
	/**
	 * Repeat throttle: input is acted on only when it is 0. It is forced to 0 whenever the key
	 * (keyPressed) or drag region (ManageMovement) changes, so new input is never delayed.
	 */
	public static int hitTimmer = 0;
	/**
	 * Key accepted last by keyPressed, compared with the next key to decide whether the throttle
	 * is bypassed.
	 */
	public static int lastPressed = 0;
	

	/**
	 * Anchor of the current drag, captured by the first MoveWithMouse call after Reset.
	 */
	public static int StartX = 0;
	public static int StartY = 0;
	/**
	 * True while a drag is anchored; keyPressed then accepts only space (attack).
	 */
	public static boolean Recorded = false;
	public static boolean recorded2 = false;
	
	/**
	 * Placeholder regions until MoveWithMouse rebuilds all six around the anchor.
	 */
	static Triangle Jump = new Triangle();
	static Triangle Left = new Triangle();
	static Triangle Right = new Triangle();
	
	static Triangle GuardRight = new Triangle();
	static Triangle GuardLeft = new Triangle();
	static Triangle Guard = new Triangle();
		
	/**
	 * Latest drag point, read by ManageMovement.
	 */
	public static int currentMoveX = 0;
	public static int currentMoveY = 0;
	
	/**
	 * Drag region that last fired an action, compared with CurrentType to reset the throttle on a
	 * region change.
	 */
	public static int lasttype = 0;
	public static int CurrentType = 0;
	
	public static boolean JumpCalled = false;
	
	/**
	 * Held-state of the on-screen buttons, set by UpdatedPos, cleared by ShortReset/ResetPos,
	 * polled by ManageMovementB.
	 */
	public static boolean ButtonL = false;
	public static boolean ButtonR = false;
	public static boolean ButtonJ = false;
	public static boolean ButtonG = false;
	public static boolean ButtonA = false;
	
	// Key codes: 10 = Enter, 27 = Escape, 32 = Space, 37 = Left, 38 = Up, 39 = Right, 40 = Down
	public static void keyPressed(KeyEvent e){
		if(!Menu.Load && Mini.PlayingStage){
			if(!Recorded){
				//Dynamic Key Presses
				System.out.println("Pressed: "+e.getKeyCode());
				if(lastPressed!=e.getKeyCode()){
					hitTimmer=0;
				}
				
				// Throttle example: with Player.getSpeed() 4, the next accept waits 13-4=9 ticks
				// if acting, else 7-4/3=6 (integer division).
				if(hitTimmer==0){
					if(e.getKeyCode()==38){
						if(!PlayerHandler.checkspace(Player.getabsx(),Player.getabsy()+1)){
							if(PlayerHandler.CanJump()){
								PlayerHandler.StartJump();
								Player.addAP();
								PlayerHandler.ResetHits();
							}
						}
					}
					
					if(e.getKeyCode()==40){
						// Chain: Right then Down within the window, LastPress 39 and ChainTimmer
						// 1, only turns the player right; the guard below still starts.
						if(LastPress==39 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Right");
							LastPress=0;
							ChainTimmer=0;
						}
						
						if(LastPress==37 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Left");
							LastPress=0;
							ChainTimmer=0;
						}
						if(!PlayerHandler.getShield() && PlayerHandler.CanAction()){
							PlayerHandler.StartGuard();
							Player.addAP();
						}
						LastPress=e.getKeyCode();
						ChainTimmer=2;
					}
					if(e.getKeyCode()==37){
						boolean ignoreThis = false;
						// Chain: space or down then Left turns the player left and skips the step,
						// so the player can turn without moving.
						if(LastPress==32 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Left");
							LastPress=0;
							ChainTimmer=0;
							ignoreThis = true;
						}
						
						if(LastPress==40 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Left");
							LastPress=0;
							ChainTimmer=0;
							ignoreThis = true;
						}
						
						if(!ignoreThis){
							if(!PlayerHandler.Trending("Left")){
								// Moving against the current facing, or with an attack id set,
								// ends any attack first.
								PlayerHandler.EndAttack();
							}
							if(PlayerHandler.GetAID()>-1){
								PlayerHandler.EndAttack();
							}
							if(PlayerHandler.checkspace(Player.getabsx()-1,Player.getabsy())){
								PlayerHandler.Move("left");
								PlayerHandler.ResetHits();
							}
						}
						LastPress=e.getKeyCode();
						ChainTimmer=2;
					}
					if(e.getKeyCode()==39){
						boolean ignoreThis = false;
						if(LastPress==32 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Right");
							LastPress=0;
							ChainTimmer=0;
							ignoreThis = true;
						}
						
						if(LastPress==40 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Right");
							LastPress=0;
							ChainTimmer=0;
							ignoreThis = true;
						}
						
						if(!ignoreThis){
							if(!PlayerHandler.Trending("Right")){
								PlayerHandler.EndAttack();
							}
							if(PlayerHandler.GetAID()>-1){
								PlayerHandler.EndAttack();
							}
							if(PlayerHandler.checkspace(Player.getabsx()+1,Player.getabsy())){
								PlayerHandler.Move("right");
								PlayerHandler.ResetHits();
							}
						}
						LastPress=e.getKeyCode();
						ChainTimmer=2;
					}
					if(e.getKeyCode()==32){
						if(LastPress==39 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Right");
							LastPress=0;
							ChainTimmer=0;
						}
						
						if(LastPress==37 && ChainTimmer==1){
							PlayerHandler.ChangeTrend("Left");
							LastPress=0;
							ChainTimmer=0;
						}
						if(!PlayerHandler.getAttacking()  && PlayerHandler.CanAction()){
							PlayerHandler.StartAttack();
							Player.addAP();
						}
						LastPress=e.getKeyCode();
						ChainTimmer=2;
					}
					if(e.getKeyCode()==27){
						Mini.endgame();
					}
					
					lastPressed=e.getKeyCode();
					
					if(PlayerHandler.Acting()){
						hitTimmer=13-Player.getSpeed();
					}else{
						hitTimmer=7-(Player.getSpeed()/3);
					}
				}
				// Turns the 2 set by this key into 1, opening the chain window for the next key.
				// It also runs on throttled presses, which can close the window.
				ChainTimmer--;
			}else{
				// During a drag only attack is honoured, and ChainTimmer is not decremented on
				// this branch.
				if(e.getKeyCode()==32){
					if(!PlayerHandler.getAttacking()  && PlayerHandler.CanAction()){
						PlayerHandler.StartAttack();
						Player.addAP();
					}
					LastPress=e.getKeyCode();
					ChainTimmer=2;
				}
			}
		}
	}

	public static void keyReleased(KeyEvent e){
		if(!Menu.Load && Mini.PlayingStage){
			System.out.println("Released: "+e.getKeyCode());
			// Enter is a debug key that prints the player's absolute grid position.
			if(e.getKeyCode()==10){
				System.out.println("Dumped Picture List!");
				System.out.println(">>>>>>>>>>>>>>>>>>>>"+Player.getabsx()+" | "+Player.getabsy()+"<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
			}
			
			if(e.getKeyCode()==32){
				PlayerHandler.EndAttack();
			}
			if(e.getKeyCode()==40){
				PlayerHandler.EndGuard();
			}
			// Every release closes any pending chain.
			LastPress=0;
		}
	}
		
	public void keyTyped(KeyEvent e){
		
		System.out.println("Typed: "+e.getKeyCode());
	}
	/**
	 * Handles a tap at screen point (x, y). With getTouch() true, any x of 280 or more attacks at
	 * once. Otherwise a tap inside a button rectangle sets its flag; left and right also set
	 * facing at once, and jump fires immediately as well as through polling.
	 */
	public static void UpdatedPos(int x, int y){
		if(!Mini.PlayingStage) return;
		if(!PlayerHandler.getTouch()){
			recorded2=true;
			if(x>=26 && x<=95){
				if(y>=290 && y<=336){
					System.out.println("Move Left");
					CurrentType=1;
					ButtonL=true;
					ButtonR=false;
					PlayerHandler.ChangeTrend("Left");
				}
			}
			if(x>=110 && x<=180){
				if(y>=290 && y<=336){
					System.out.println("Move Right");
					CurrentType=2;
					ButtonL=false;
					ButtonR=true;
					 PlayerHandler.ChangeTrend("Right");
				}
			}
			if(x>=405 && x<=445){
				if(y>=300 && y<=340){
					System.out.println("Jump");
					Movement.JumpM();
					CurrentType=3;
					ButtonJ=true;
					ButtonG=false;
					ButtonA=false;
				}
			}
			if(x>=455 && x<=485){
				if(y>=300 && y<=336){
					System.out.println("Guard");
					CurrentType=4;
					ButtonJ=false;
					ButtonG=true;
					ButtonA=false;
				}
			}
			if(x>=500 && x<=545){
				if(y>=290 && y<=336){
					System.out.println("Attack");
					CurrentType=5;
					ButtonJ=false;
					ButtonG=false;
					ButtonA=true;
				}
			}
		}else{
			if(x>=280){
				Movement.AttackM();
				lasttype =7;
			}
		}
	}
	/**
	 * Releasing inside a button rectangle clears that button's flag and ends guard or attack if
	 * still active. A release outside every rectangle changes nothing.
	 */
	public static void ShortReset(int x, int y){	
			if(x>=26 && x<=95){
				if(y>=290 && y<=336){
					ButtonL=false;
					ButtonR=false;
				}
			}
			if(x>=110 && x<=180){
				if(y>=290 && y<=336){
					ButtonL=false;
					ButtonR=false;
				}
			}
			if(x>=405 && x<=445){
				if(y>=300 && y<=340){
					ButtonJ=false;
				}
			}
			if(x>=455 && x<=485){
				if(y>=300 && y<=336){
					ButtonG=false;
					if(PlayerHandler.getShield()){
						Movement.EndGuardM();
					}
				}
			}
			if(x>=500 && x<=545){
				if(y>=290 && y<=336){
					ButtonA=false;
					if(PlayerHandler.getAttacking()){
						Movement.EndAttackM();
					}
				}
			}
	}
	/**
	 * Ends any active guard or attack and clears every button flag, so ManageMovementB fires
	 * nothing until the next tap.
	 */
	public static void ResetPos(){
		if(PlayerHandler.getShield()){
			Movement.EndGuardM();
		}
		if(PlayerHandler.getAttacking()){
			Movement.EndAttackM();
		}
		ButtonL=false;
		ButtonR=false;
		ButtonJ=false;
		ButtonG=false;
		ButtonA=false;
		recorded2=false;
	}
	
	/**
	 * Polled form of tap input. When the throttle is 0 it performs the action of each held button,
	 * ending a guard before moving or jumping, then reloads the throttle as keyPressed does.
	 */
	public static void ManageMovementB(){
		if(!Menu.Load){
			//Dynamic Key Presses			
			if(hitTimmer==0){
				if(ButtonL){
					if(PlayerHandler.getShield()){
						Movement.EndGuardM();
					}
					Movement.LeftM();
					lasttype=1;
				}
				if(ButtonR){
					if(PlayerHandler.getShield()){
						Movement.EndGuardM();
					}
					Movement.RightM();
					lasttype=2;
				}
				if(ButtonJ){
					if(PlayerHandler.getShield()){
						Movement.EndGuardM();
					}
					Movement.JumpM();
					lasttype=3;
				}
				if(ButtonG){
					Movement.GuardM();
					lasttype=4;
				}
				if(ButtonA){
					Movement.AttackM();
					lasttype=5;
				}	
				if(PlayerHandler.Acting()){
					hitTimmer=13-Player.getSpeed();
				}else{
					hitTimmer=7-(Player.getSpeed()/3);
				}
				ChainTimmer--;
			}
		}
	}
	/**
	 * Acts on the drag point for the region it falls in. Each region also needs the point 15 px
	 * past the anchor on its axis, a dead zone around the touch-down spot. Example: anchor
	 * (100,200) and point (70,205) lie in Left and 70<85, so the player turns and steps left.
	 */
	public static void ManageMovement(){
		if(!Menu.Load){
			//Dynamic Key Presses
			
			if(lasttype!=CurrentType){
				hitTimmer=0;
			}
			
			if(hitTimmer==0){
				//1 = Jump
				//2 = Left
				//3 = Right
				//4 = Shield Left
				//5 = Shield Right
				//6 = Shield
				//7 = Attack	
				if(currentMoveX<=285){
					if(Jump.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveY<(StartY-15)){
							System.out.println("Jump CALLED");
							if(PlayerHandler.getShield()){
								Movement.EndGuardM();
							}
							// JumpCalled limits a drag to one jump until MoveWithMouse sees it
							// leave the jump region.
							if(!JumpCalled){
								JumpCalled=true;
								Movement.JumpM();
							}
							lasttype=1;
						}
					}
					if(Left.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveX<(StartX-15)){
							System.out.println("Left CALLED");
							if(PlayerHandler.getShield()){
								Movement.EndGuardM();
							}
							PlayerHandler.ChangeTrend("Left");
							Movement.LeftM();
							lasttype=2;
						}
					}
					if(Right.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveX>(StartX+15)){
							System.out.println("Right CALLED");
							if(PlayerHandler.getShield()){
								Movement.EndGuardM();
							}
							PlayerHandler.ChangeTrend("Right");
							Movement.RightM();
							lasttype=3;
						}
					}
					if(GuardLeft.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveX<(StartX-15) && currentMoveY>(StartY+15)){
							System.out.println("GuardLeft CALLED");
							Movement.GuardM();
							Movement.LeftM();
							lasttype=4;
						}
					}
					if(GuardRight.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveX>(StartX+15) && currentMoveY>(StartY+15)){
							System.out.println("GuardRight CALLED");
							Movement.GuardM();
							Movement.RightM();
							lasttype=5;
						}
					}
					if(Guard.InTriange(currentMoveX, currentMoveY)){
						if(currentMoveY>(StartY+15)){
							System.out.println("Guard CALLED");
							Movement.GuardM();
							lasttype=6;
						}
					}
				}
				// Any point right of x 285 attacks, wherever the drag started.
				if(currentMoveX>285){
					Movement.AttackM();
					lasttype=7;
				}	
				
				if(PlayerHandler.Acting()){
					hitTimmer=13-Player.getSpeed();
				}else{
					hitTimmer=7-(Player.getSpeed()/3);
				}
				ChainTimmer--;
			}
		}
	}
	
	/**
	 * Handles each drag sample. The first call after Reset anchors the drag; when it starts at x
	 * 285 or less, it also builds six wedges around the anchor: up (jump), left, right, down-left
	 * and down-right (guard plus step), and down (guard).
	 */
	public static void MoveWithMouse(int x, int y){
		if(!Mini.PlayingStage) return;
		if(!Recorded){
			if(x<=285){
				StartX=x;
				StartY=y;
				Recorded=true;
				
				Jump = new Triangle(StartX,StartY, StartX-200,StartY-200, StartX+200,StartY-200);
				Left = new Triangle(StartX,StartY, StartX-200,StartY-200, StartX-200,StartY+180);
				Right = new Triangle(StartX,StartY, StartX+200,StartY-200, StartX+200,StartY+180);
				GuardLeft = new Triangle(StartX,StartY, StartX-200,StartY+180, StartX-180,StartY+200);
				GuardRight = new Triangle(StartX,StartY, StartX+200,StartY+180, StartX+180,StartY+200);
				Guard = new Triangle(StartX,StartY, StartX-180,StartY+200, StartX+180,StartY+200);
				
			}else{
				StartX=x;
				StartY=y;
				Recorded=true;
			}
			
		}
		System.out.println("Startx: "+StartX+" Starty: "+StartY+" - "+x+" - "+y);
		currentMoveX=x;
		currentMoveY=y;
				
		// Runs before CurrentType is updated, so the throttle-reset comparison sees the region
		// from the previous sample. The throttle is therefore cleared on the sample after a region
		// change.
		Movement.ManageMovement();
		
		if(x<=285){
			if(Jump.InTriange(x, y)){
				if(currentMoveY<(StartY-15)){
					CurrentType=1;
				}
			}
			if(Left.InTriange(x, y)){
				if(currentMoveX<(StartX-15)){
					CurrentType=2;
					JumpCalled=false;
				}
			}
			if(Right.InTriange(x, y)){
				if(currentMoveX>(StartX+15)){
					CurrentType=3;
					JumpCalled=false;
				}
			}
			if(GuardLeft.InTriange(x, y)){
				if(currentMoveX<(StartX-15) && currentMoveY>(StartY+15)){
					CurrentType=4;
					JumpCalled=false;
				}
			}
			if(GuardRight.InTriange(x, y)){
				if(currentMoveX>(StartX+15) && currentMoveY>(StartY+15)){
					CurrentType=5;
					JumpCalled=false;
				}
			}
			if(Guard.InTriange(x, y)){
				if(currentMoveY>(StartY+15)){
					CurrentType=6;
					JumpCalled=false;
				}
			}
		}else{
			CurrentType=7;
			JumpCalled=false;
		}
	}
	
	/**
	 * Clears buttons and actions and drops the anchor, so the next drag re-anchors and rebuilds
	 * the triangles.
	 */
	public static void Reset(){
		ResetPos();
		if(PlayerHandler.getAttacking()){
			Movement.EndAttackM();
		}
		Recorded=false;
	}
	
	/**
	 * Shared step-left logic for tap and drag input. Unlike keyPressed it never sets LastPress, so
	 * touch input can finish a keyboard chain but not start one.
	 */
	private static void LeftM(){
		boolean ignoreThis = false;
		if(LastPress==32 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Left");
			LastPress=0;
			ChainTimmer=0;
			ignoreThis = true;
		}
		
		if(LastPress==40 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Left");
			LastPress=0;
			ChainTimmer=0;
			ignoreThis = true;
		}
		
		if(!ignoreThis){
			if(!PlayerHandler.Trending("Left")){
				PlayerHandler.EndAttack();
			}
			if(PlayerHandler.GetAID()>-1){
				PlayerHandler.EndAttack();
			}
			if(PlayerHandler.checkspace(Player.getabsx()-1,Player.getabsy())){
				PlayerHandler.Move("left");
				PlayerHandler.ResetHits();
			}
		}
		ChainTimmer=2;
	}
	private static void RightM(){
		boolean ignoreThis = false;
		if(LastPress==32 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Right");
			LastPress=0;
			ChainTimmer=0;
			ignoreThis = true;
		}
		
		if(LastPress==40 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Right");
			LastPress=0;
			ChainTimmer=0;
			ignoreThis = true;
		}
		
		if(!ignoreThis){
			if(!PlayerHandler.Trending("Right")){
				PlayerHandler.EndAttack();
			}
			if(PlayerHandler.GetAID()>-1){
				PlayerHandler.EndAttack();
			}
			if(PlayerHandler.checkspace(Player.getabsx()+1,Player.getabsy())){
				PlayerHandler.Move("right");
				PlayerHandler.ResetHits();
			}
		}
		ChainTimmer=2;
	}
	private static void AttackM(){
			if(LastPress==39 && ChainTimmer==1){
				PlayerHandler.ChangeTrend("Right");
				LastPress=0;
				ChainTimmer=0;
			}
			
			if(LastPress==37 && ChainTimmer==1){
				PlayerHandler.ChangeTrend("Left");
				LastPress=0;
				ChainTimmer=0;
			}
			if(!PlayerHandler.getAttacking()  && PlayerHandler.CanAction()){
				PlayerHandler.StartAttack();
				Player.addAP();
			}
		ChainTimmer=2;
	}
	private static void EndAttackM(){
		PlayerHandler.EndAttack();
	}
	private static void EndGuardM(){
		PlayerHandler.EndGuard();
	}
	private static void GuardM(){
		if(LastPress==39 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Right");
			LastPress=0;
			ChainTimmer=0;
		}
		
		if(LastPress==37 && ChainTimmer==1){
			PlayerHandler.ChangeTrend("Left");
			LastPress=0;
			ChainTimmer=0;
		}
		if(!PlayerHandler.getShield() && PlayerHandler.CanAction()){
			PlayerHandler.StartGuard();
			Player.addAP();
		}
		ChainTimmer=2;
	}
	/**
	 * Jumps only when checkspace reports the cell below the player, getabsy()+1, as not free, and
	 * unlike the Up-key path it also requires that no jump is in progress.
	 */
	private static void JumpM(){
		if(!PlayerHandler.checkspace(Player.getabsx(),Player.getabsy()+1)){
			if(PlayerHandler.CanJump() && !PlayerHandler.isjumping){
				PlayerHandler.StartJump();
				Player.addAP();
				PlayerHandler.ResetHits();
			}
		}
	}
}
