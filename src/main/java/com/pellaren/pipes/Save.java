/*
 * Persists level progress and the last viewed map position in a libGDX Preferences store, keeping
 * each level as an integer under a "level_<world>_<id>" key. getLevelInfo and setLevelInfo
 * translate between those integers and LevelButton.TYPE, and the opening and start-up methods
 * build on them. save and load move Global's last position and world id in and out of the store.
 * Writes reach storage only when flush is called, which save, adaptUpdate, the prep methods, clear
 * and every non-closing setLevelInfo call do themselves.
 */
package com.pellaren.pipes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.pellaren.pipes.LevelButton.TYPE;

public class Save {
        
 public static final String A_GAME_PREFS = "AGamePrefs";
 /**
  * Opened during static initialisation of the class, so Gdx.app must already exist the first time
  * Save is touched.
  */
 public static Preferences prefs = Gdx.app.getPreferences(A_GAME_PREFS);
 
 
 public static void save(){
	 	prefs.putInteger("lastLevelX", Global.lastLevelX);
	 	prefs.putInteger("lastLevelY", Global.lastLevelY);
	 	prefs.putInteger("worldID", Global.worldID);
	 	
	 	prefs.flush();
 }
 
 public static void load(){
		 
		 // Each key is read only if present, so on a first launch Global keeps its current values.
		 if(prefs.contains("lastLevelX")){
			 Global.lastLevelX = prefs.getInteger("lastLevelX");
		 }		 
		 if(prefs.contains("lastLevelY")){
			 Global.lastLevelY = prefs.getInteger("lastLevelY");
		 }
		 if(prefs.contains("worldID")){
			 Global.worldID = prefs.getInteger("worldID");
		 }
		 
		 // The first level of worlds 0 and 1 counts as a first play until solved perfectly. Asking
		 // setLevelInfo for OPEN changes only a closed level, so a level already solved keeps its
		 // state.
		 if(getLevelInfo(0, 0) != TYPE.SOLVEDPERFECT){
			 Global.firstPlay0 = true;
			 setLevelInfo(0, 0, TYPE.OPEN);
		 }	
		 if(getLevelInfo(1, 0) != TYPE.SOLVEDPERFECT){
			 Global.firstPlay1 = true;
			 setLevelInfo(1, 0, TYPE.OPEN);
		 }	
		
	}
	
	public static void openLevels(){
		// These world 0 ids are opened if still closed; any id that is already open or solved is
		// left as it is.
		int[] alwaysOpen = new int[] {531,532,547,548,960,961,962,963,1418,1427,1428,1429};
		
		for(int i=0;i<alwaysOpen.length;i++){
			if(Save.getLevelInfo(0, alwaysOpen[i]) == TYPE.CLOSED){
				Save.setLevelInfo(0, alwaysOpen[i], TYPE.OPEN);
			}
		}
		
			
	}
	
	public static void openLevels2(){
		
		int[] alwaysOpen = new int[] {395,387,385,394,396,449,450,451,465,448,746,703,747,701,745};
		
		for(int i=0;i<alwaysOpen.length;i++){
			if(Save.getLevelInfo(1, alwaysOpen[i]) == TYPE.CLOSED){
				Save.setLevelInfo(1, alwaysOpen[i], TYPE.OPEN);
			}
		}
		
		
	}
	
	/**
	 * Converts "levelN" keys that hold booleans into integers: "true" becomes 3, and any other
	 * value becomes 1. If "level0" already parses as an integer, the store counts as converted and
	 * nothing changes; otherwise ids 0 to 1999 are checked.
	 */
	public static void adaptUpdate(){
		String levelID = "level0";
		boolean b = false;
		if(!prefs.contains(levelID))return;

		Object o = prefs.get().get(levelID);
		int numLevels = 2000;
		try{
			Integer.parseInt(o.toString());
		}catch(Exception e){
			for(int i=0;i<numLevels;i++){
				levelID = "level"+i;
				if(!prefs.contains(levelID))continue;
				o = prefs.get().get(levelID);
				prefs.remove(levelID);
				try{
					b = Boolean.parseBoolean(o.toString());
				
				if(b == false){
					//open
					
					prefs.putInteger(levelID, 1);
				}else if(b==true){
					prefs.putInteger(levelID, 3);
				}
				}catch(Exception e1){}
			}			
			
			prefs.flush();
		}
	}
	
	/**
	 * Writes boolean states in blocks of 300 ids: ids i*300 to i*300+99 get true and the next 100
	 * get false, for i from 0 to 6.
	 */
	public static void prep(){
		for(int i=0;i<7;i++){
			for(int j=0;j<100;j++){
				prefs.putBoolean("level"+(i*300+j), true);
			}
		}
		for(int i=0;i<7;i++){
			for(int j=0;j<100;j++){
				prefs.putBoolean("level"+(i*300+100+j), false);
			}
		}
		prefs.flush();
	}
	
	/**
	 * Ids 0 to 499 get 3, ids 500 to 999 get 3 with a chance of about 0.7 and 2 otherwise, and ids
	 * 1000 to 1029 get 1.
	 */
	public static void prep2(){
		for(int i=0;i<500;i++){
			prefs.putInteger("level"+i, 3);
		}
		
		for(int i=500;i<1000;i++){
			prefs.putInteger("level"+i, 1);
			if(Math.random() > 0.3){
				prefs.putInteger("level"+i, 3);
			}else{
				prefs.putInteger("level"+(i),2);
			}
		}
		for(int i=1000;i<1030;i++){
			prefs.putInteger("level"+i, 1);
		}
		
 		prefs.flush();
	}
	
	/**
	 * World 0 is filled in blocks of 400 ids: 100 at 3, 100 at 2, 100 at 1, and the last 100 left
	 * untouched. World 1 follows the same pattern in blocks of 200 with runs of 50.
	 */
	public static void prep3(){
		for(int i=0;i<5;i++){
			for(int j=0;j<100;j++){
				prefs.putInteger(levelString(0,i*400+j), 3);
			}
		}
		for(int i=0;i<5;i++){
			for(int j=0;j<100;j++){
				prefs.putInteger(levelString(0,i*400+100+j), 2);
			}
		}
		for(int i=0;i<5;i++){
			for(int j=0;j<100;j++){
				prefs.putInteger(levelString(0,i*400+200+j), 1);
			}
		}
		for(int i=0;i<5;i++){
			for(int j=0;j<50;j++){
				prefs.putInteger(levelString(1,i*200+j), 3);
			}
		}
		for(int i=0;i<5;i++){
			for(int j=0;j<50;j++){
				prefs.putInteger(levelString(1,i*200+50+j), 2);
			}
		}
		for(int i=0;i<5;i++){
			for(int j=0;j<50;j++){
				prefs.putInteger(levelString(1,i*200+100+j), 1);
			}
		}
		prefs.flush();
	}

	
	public static TYPE getLevelInfo(int world, int id){
		String levelID = levelString(world, id);
		int i = prefs.getInteger(levelID, 0);
		// Stored values 0 to 3 map to CLOSED, OPEN, SOLVED and SOLVEDPERFECT; a missing key or any
		// other number reads as CLOSED.
		return i == 0 ? TYPE.CLOSED : i == 1 ? TYPE.OPEN : i == 2 ? TYPE.SOLVED : i == 3 ? TYPE.SOLVEDPERFECT : TYPE.CLOSED;
	}
	
	/**
	 * Returns the raw stored value, or 0 when the key is missing.
	 */
	public static int getLevelInfoInt(int world, int id){
		String levelID = levelString(world, id);
		return prefs.getInteger(levelID, 0);
	}
	
	/**
	 * States only move forward: OPEN is written only over CLOSED, SOLVED only over OPEN,
	 * SOLVEDPERFECT over any state, and CLOSED deletes the key without flushing. For example,
	 * setting OPEN on a level stored as 2 writes nothing.
	 */
	public static void setLevelInfo(int world, int id, TYPE type){
		String levelID = levelString(world, id);
		
		if(type == TYPE.CLOSED){
			prefs.remove(levelID);
		}else{ 
			TYPE oldtype = getLevelInfo(world, id);
		
			if(type == TYPE.OPEN && (oldtype == TYPE.CLOSED)){
				prefs.putInteger(levelID, 1);
			}
			if(type == TYPE.SOLVED && oldtype == TYPE.OPEN){
				prefs.putInteger(levelID, 2);
			}
			if(type == TYPE.SOLVEDPERFECT){
				prefs.putInteger(levelID,3);
			}
			
			prefs.flush();
		}
		
	}
	
	public static void clear(){
		prefs.clear();
		prefs.flush();
	}
	
	public static String levelString(int world, int id){
		return("level_"+world+"_"+id);
	}
}
