/*
 * Keeps a fixed static table of NPC slots and runs them: Process ticks every live slot, CreateNpc
 * fills the lowest empty one, and the Find methods search slots by grid position. Remove and
 * RemoveAllNPCS call CheckDelete before clearing a slot. DealDamage spreads one player hit over
 * NPCs sharing a tile, assigning attack slots through PlayerHandler and setting attacktime, which
 * GetDTimmer reports. CheckResync compares saved player and NPC actions with current ones and
 * redraws everyone when any differ. checkAll reverts Triangle field tiles that no NPC stands on.
 */
package com.ralvadex.blocktest;

public class NpcHandler {
	 private static final int maxnpcs = 50;
	 private static int attacktime = 0;
	 
	 /**
	  * Indexed by NPC id, with null for an empty slot; the loops here only visit indices 0 to
	  * maxnpcs-1.
	  */
	 public static Npc[] npcs = new Npc[maxnpcs+1];
	 public static String[] LastAction = new String[maxnpcs+1];
	 /**
	  * "g" means no actions are saved yet, so CheckResync calls saveActions when it sees it.
	  */
	 public static String LastPlayerAction = "g";
	 public static int Resynctimmer = 0;
	 
	 public static void Process(){
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null)
				 Active(i);
	 }
	 
	 /**
	  * Uses the lowest null slot and passes that index as the NPC id; found keeps later empty
	  * slots from being filled as well. If every slot is taken, nothing is created.
	  */
	 public static void CreateNpc(int x, int y, String id, boolean agr, int maxhit, int hp, int speed){
		 boolean found = false;
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] == null && !found){
				 npcs[i] = new Npc(x,y,i,id,agr,hp,maxhit,speed);
				 found = true;
			 }
	 }
	 
	 public static void CreateNpc(int x, int y, String id, boolean agr, int maxhit, int hp, int speed, int agrRange){
		 boolean found = false;
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] == null && !found){
				 npcs[i] = new Npc(x,y,i,id,agr,hp,maxhit,speed, agrRange);
				 found = true;
			 }
	 }
	 
	 public static void Active(int id){
		 npcs[id].Process();
	 }
	 
	 /**
	  * Skips NPCs whose index is in last[0..2], so last needs at least three entries. With no
	  * match it returns 0, which is also a real slot index.
	  */
	 public static int FindNpc(int x, int y, int[] last){
		 boolean Continue = true;
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].InPos(x, y)){
				 Continue = true;
				 for(int q=0; q<3;q++)
					 if(last[q] == i)
						 Continue = false;
				 if(Continue)
					 return i;
			 }
		 return 0;
	 }
	 
	 public static int FindNpc(int x, int y){
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].InPos(x, y))
				 return i;
		 return -1;
	 }
	 
	 /**
	  * Starting at q lets a caller pass the previous result plus one to walk every NPC on a tile.
	  */
	 public static int FindNpcFromID(int x, int y, int q){
		 for(int i=q;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].InPos(x, y))
				 return i;
		 return -1;
	 }
	 
	 /**
	  * -1, the no-match result of FindNpc, gives an empty type instead of indexing the array.
	  */
	 public static String getNpcType(int id){
		 return (id != -1 ? npcs[id].getType() :  "");
	 }
	 
	 public static int getHP(int id){
		 return npcs[id].CurrentHealth();
	 }
	 
	 public static int getMaxHP(int id){
		 return npcs[id].health();
	 }
	 
	 public static void RemoveAllNPCS(){
		for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null)
				 Remove(i);
	 }
	 
	 public static void Remove(int id){
		 npcs[id].CheckDelete();
	     npcs[id] = null;
	 }
	 
	 /**
	  * Only the lowest-index NPC on the tile is redrawn.
	  */
	 public static void redraw(int x, int y, int change){	
		 for(int i=0;i<maxnpcs;i++)
		  	if(npcs[i] != null && npcs[i].InPos(x, y)){
		   		npcs[i].redraw(change,x,y);
		   		break;
		  	}
	 }
	 
	 /**
	  * An idle NPC on a tile where another NPC is attacking is not redrawn. In that case, or for
	  * an invalid id, x and y become -1.
	  */
	 public static void NpcStackCheck(int id){
		 int x,y;
		 if(id > -1 && npcs[id] != null){
			 x = npcs[id].getX();
			 y = npcs[id].getY();
			
		 
			 boolean otherA = false;
		
			 for(int i=0;i<maxnpcs;i++)
				 if(npcs[i] != null && i != id && npcs[i].getX() == x && npcs[i].getY() == y && npcs[i].Attacking())
					 otherA = true;
			
			 if(!npcs[id].Attacking() && otherA){
				 x = -1;
				 y = -1;
			 }else
				 npcs[id].generatenpc(x, y);
		 }else{
			 x = -1;
			 y = -1;
		 }
	 
		 
		 // Both x and y must differ from that tile, so an NPC sharing only its row or column is
		 // skipped. Guarding NPCs are redrawn before attacking ones.
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].getX() != x && npcs[i].getY() != y && npcs[i].Guarding())
				 npcs[i].generatenpc(npcs[i].getX(), npcs[i].getY());
		
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].getX() != x && npcs[i].getY() != y && npcs[i].Attacking())
				 npcs[i].generatenpc(npcs[i].getX(), npcs[i].getY());
	 }
	
	 /**
	  * If slot id is empty, otherid and then otherid2 take its place. Example: with id empty and
	  * both others live, otherid2 moves into otherid and amt becomes 1.
	  */
	 public static void DealDamage(int id, int otherid,int otherid2, int amt){	 
		 int x = 0,y = 0;		 
		 if(npcs[id] != null){
			 x = npcs[id].getX();
			 y = npcs[id].getY();
		 }else{
			 if(otherid != -1 && npcs[otherid] != null){
				 id = otherid;
				 x = npcs[id].getX();
				 y = npcs[id].getY();
				 PlayerHandler.SetAttackingID(otherid);
				 if(otherid2 != -1 && npcs[otherid2] != null){
					 PlayerHandler.setATIC(1,otherid2);
					 otherid = otherid2;
					 otherid2 = -1;
					 amt = 1;
				 }
			 }
			 if((otherid == -1 || npcs[otherid] == null) && otherid2 != -1 && npcs[otherid2] != null){
				 id = otherid2;
				 x = npcs[id].getX();
			     y = npcs[id].getY();
			     PlayerHandler.SetAttackingID(otherid2);
			     otherid = -1;
			     otherid2 = -1;
			     amt = 0;
			 }	  
		 }
		     
	     // hit counts targets, and no new NPC is hit once it reaches 3. With amt 0 up to three
	     // more NPCs on the tile can be hit; with amt 2, one.
	     int hit = amt;
      	 boolean skip = false;
      	 attacktime = 0;
      	 if(otherid == -1 || otherid2 == -1){
      		for(int i=0;i<maxnpcs;i++){
      			if(npcs[i] != null && i != id && i != otherid && i != otherid2 && npcs[i].InPos(x, y) && hit < 3){	
      				if(PlayerHandler.getATB() == -1){
      					PlayerHandler.setATIC(1,i);
      					if(!npcs[i].Guarding()){
      		  				npcs[i].DealDamage(PlayerHandler.getHit());
      		  				attacktime = 50;
      					}
      					hit ++;
      					// Stops the same NPC from also taking the second attack slot in this pass;
      					// it is reset at the end of each pass.
      					skip = true;
      				}
      				if(PlayerHandler.getATC() == -1 && !skip){	   
      		  			PlayerHandler.setATIC(2,i);
      		  			if(!npcs[i].Guarding()){
      		  				attacktime = 50;
      		  				npcs[i].DealDamage(PlayerHandler.getHit());
      		  			}
      		  			hit ++;
      				}
      			}
      			skip = false;
      		}
      	 }
      
	     
	     // The leftover targets take damage only if nothing in this call has dealt damage yet.
	     if(otherid != -1 && npcs[otherid] != null){
	    	 if(!npcs[otherid].Guarding() && attacktime == 0){
	    		 	npcs[otherid].DealDamage(PlayerHandler.getHit());
		    		attacktime = 50;
	    	 }
	    	 }
	     
	     if(otherid2 != -1 && npcs[otherid2] != null){
	    	 if(!npcs[otherid2].Guarding() && attacktime == 0){
	    		 	npcs[otherid2].DealDamage(PlayerHandler.getHit());
		    		attacktime = 50;
	    	 }
	    	 }
		   
    }
	 
	 public static int GetDTimmer(){	 
		 return attacktime;
	 }	
	   
	 public static void saveActions(){
	 	LastPlayerAction = PlayerHandler.GetAction();
	 	for(int i=0;i<maxnpcs;i++)
	 		if(npcs[i] != null)
	 			LastAction[i] = npcs[i].GetAction();
	 }
	  
	 public static void CheckResync(){
	 	// When the timer is above zero, this call only counts it down.
	 	if(Resynctimmer == 0){
	 		boolean update = false;
	 		if(LastPlayerAction.equals("g"))
	 			saveActions();
	 		if(!LastPlayerAction.equals(PlayerHandler.GetAction()))
	 			update = true;
	 		for(int i=0;i<maxnpcs;i++)
	 			if(npcs[i] != null && LastAction[i] != null && !LastAction[i].equals(npcs[i].GetAction()))
	 				update = true;
	 		if(update)
	 			ResnycAll();
	 	}else
	 		Resynctimmer--;
	 }
	  
	 private static void ResnycAll(){
	 	// Delays the next comparison by ten CheckResync calls; the saved actions are left as they
	 	// were.
	 	Resynctimmer = 10;
	 	PlayerHandler.ClearPos();
	 	PlayerHandler.generateplayer(Player.getabsx(), Player.getabsy(), false);
	 	
	 	for(int i=0;i<maxnpcs;i++)
	 		if(npcs[i] != null && LastAction[i] != null){
	 			npcs[i].ClearPos();
	 	  		npcs[i].generatenpc(npcs[i].getX(), npcs[i].getY());
	 	  	}	  
	 }
 
	 public static void checkAll(){
		 // locs is 50 by 50, so positions are taken to be under 50, and NPCs with x of -1 are left
		 // out. The field bounds are inclusive.
		 boolean[][] locs = new boolean[50][50];
		 for(int i=0;i<maxnpcs;i++)
			 if(npcs[i] != null && npcs[i].getX() > -1 && npcs[i].getX() <= Mini.Fieldx)
				 locs[npcs[i].getX()][npcs[i].getY()] = true;
		 
		 for(int x=0; x<= Mini.Fieldx; x++){
			 for(int y=0; y<= Mini.Fieldy; y++){
				 // Reverts tiles whose image contains Triangle, contains none of the three Apex
				 // names, and has no NPC on it.
				 if(Mini.field[x][y].GetImage().contains("Triangle") && !locs[x][y] && !Mini.field[x][y].GetImage().contains("Apext") && !Mini.field[x][y].GetImage().contains("Apexs") && !Mini.field[x][y].GetImage().contains("Apexk")){
					 Mini.field[x][y].Revert();
				 }
			 }
		 }
	}	  

	}
