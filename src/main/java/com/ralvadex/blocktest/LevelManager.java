/*
 * Reads and writes the game's plain-text data files, made of "key = value" lines, and fills static
 * state held in Mini and StageScroll. The three picture loaders read a classpath list and put each
 * "ID = x" value into the next slot of one of Mini's image arrays, adding to a matching counter.
 * Stage files hold header keys plus tab-separated "Loc" rows. loadstage applies them to
 * Mini.field, while loadScrollstage and loadDistanceSurvival apply only the rows to StageScroll's
 * grids. ExportStage writes that format back out from Mini, and checklevel only tests whether a
 * level file on disk has a "[level]" line.
 */
package com.ralvadex.blocktest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Level Loading Manager
 */

public class LevelManager {
    /**
     * Writes Mini.Imagearray to ./PictureList.txt, resolved against the working directory, as "ID
     * = x" lines between "[List]" and "[end]". This is the same line shape the loaders parse.
     */
    public static void DumpPictures() {
        BufferedWriter Pictures;
        // If the file cannot be opened, the method returns without writing anything and without
        // reporting an error.
        try {Pictures = new BufferedWriter(new FileWriter("./PictureList.txt"));} catch (IOException e) {return;}
        try{
            Pictures.write("[List]", 0, 6);Pictures.newLine();
            // Walks the whole array length, not imagearraylength, so slots that were never filled
            // come out as "ID = null" through string concatenation.
            for(int i = 0;i < Mini.Imagearray.length;i++) {
                String name = "ID = "+Mini.Imagearray[i];
                Pictures.write(name, 0, name.length());Pictures.newLine();
            }
            Pictures.write("[end]", 0, 5);Pictures.newLine();
            // Closing flushes the BufferedWriter. Without it, buffered lines may never reach the
            // file.
            Pictures.close();
        }catch(IOException e){}
    }

    /**
     * Fills Mini.ImagearrayM from slot 0 upward with the value of each "ID" line and adds one to
     * Mini.imagearraylengthM per line. For example, "ID = 12" as the third ID line sets
     * ImagearrayM[2] to "12". The counter is added to, not reset, and lines without "=" are
     * skipped.
     */
    public static void LoadMenuPicures () {
        String line = "";
        boolean EndOfFile = false;

        int i = 0;
        // A relative resource name resolves against LevelManager's package, so this reads
        // com/ralvadex/blocktest/MenuImages.txt. getResourceAsStream gives null when no such
        // resource exists.
        InputStream configStream = LevelManager.class.getResourceAsStream("MenuImages.txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        // The loop runs until readLine returns null at end of stream, or until EndOfFile is set.
        while(!EndOfFile && line != null){
            line = line.trim();
            // Only the first "=" splits the line, so any later "=" stays in the value.
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                // i counts the ID lines seen so far and picks the slot. Nothing compares it with
                // the array's length.
                if(token.equals("ID")){Mini.ImagearrayM[i] = "" + token2;if(Mini.ImagearrayM[i] != null) {Mini.imagearraylengthM += 1;}i++;}
                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Pictures FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            // A read error ends the loop the same way end of file does.
            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Pictures FINISHED LOADING!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Pictures failed to load!");}
    }

    /**
     * Same parsing as LoadMenuPicures, but it reads FieldImages.txt into Mini.ImagearrayF and adds
     * to Mini.imagearraylengthF.
     */
    public static void LoadFieldPicures () {
        String line = "";
        boolean EndOfFile = false;

        int i = 0;
        InputStream configStream = LevelManager.class.getResourceAsStream("FieldImages.txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        while(!EndOfFile && line != null){
            line = line.trim();
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                // Each "ID" line takes the next slot of ImagearrayF, starting from 0 on every
                // call.
                if(token.equals("ID")){Mini.ImagearrayF[i] = "" + token2;if(Mini.ImagearrayF[i] != null) {Mini.imagearraylengthF += 1;}i++;}
                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Pictures FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Pictures FINISHED LOADING!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Pictures failed to load!");}
    }

    /**
     * Same parsing as LoadMenuPicures, but it reads the classpath resource PictureList.txt into
     * Mini.Imagearray and Mini.imagearraylength. That resource is not the ./PictureList.txt file
     * that DumpPictures writes on disk.
     */
    public static void LoadPicures () {
        String line = "";
        boolean EndOfFile = false;

        int i = 0;
        InputStream configStream = LevelManager.class.getResourceAsStream("PictureList.txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        while(!EndOfFile && line != null){
            line = line.trim();
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                // Each "ID" line takes the next slot of Imagearray, starting from 0 on every call.
                if(token.equals("ID")){Mini.Imagearray[i] = "" + token2;if(Mini.Imagearray[i] != null) {Mini.imagearraylength += 1;}i++;}
                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Pictures FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Pictures FINISHED LOADING!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Pictures failed to load!");}
    }

    /**
     * Writes a "[Stage]" block with six "key = value" header lines, then a blank line, a
     * "[Locations]" block with one row per cell, and "[end]". The header keys match the ones
     * loadstage checks for.
     */
    public static void ExportStage(File file) {
        // As in DumpPictures, a file that cannot be opened ends the method silently. Later write
        // errors are also swallowed by the empty catch.
        BufferedWriter savestage;try {savestage = new BufferedWriter(new FileWriter(file));} catch (IOException e) {return;}
        try{
            savestage.write("[Stage]", 0, 7);savestage.newLine();
            savestage.write("Stage Name = ", 0, 13);savestage.write(Mini.Stagename, 0, Mini.Stagename.length());savestage.newLine();
            savestage.write("Stage Music = ", 0, 14);savestage.write(Mini.StageMusic, 0, Mini.StageMusic.length());savestage.newLine();
            // Numbers are turned into text by concatenating with "", and the length of that same
            // text is passed so the whole string is written.
            savestage.write("Stage SizeX = ", 0, 14);savestage.write("" + Mini.Fieldx, 0, ("" + Mini.Fieldx).length());savestage.newLine();
            savestage.write("Stage SizeY = ", 0, 14);savestage.write("" + Mini.Fieldy, 0, ("" + Mini.Fieldy).length());savestage.newLine();
            savestage.write("Stage PixX = ", 0, 13);savestage.write("" + Mini.PixX, 0, ("" + Mini.PixX).length());savestage.newLine();
            savestage.write("Stage PixY = ", 0, 13);savestage.write("" + Mini.PixY, 0, ("" + Mini.PixY).length());savestage.newLine();
            savestage.newLine();
            savestage.write("[Locations]", 0, 11);savestage.newLine();
            // Coordinates start at 1, so row and column 0 of Mini.field are never written.
            for(int x =1;x <= Mini.Fieldx;x++){
                for(int y =1;y <= Mini.Fieldy;y++){
                    String LOC = "Loc ="; savestage.write(LOC, 0, LOC.length());
                    // The cell is turned into text through its toString, or "null" for an empty
                    // cell. Example row: "Loc =" + "\t3\t5\t" + cell text. loadstage trims the
                    // value, splits it on tabs and reads up to index 14, so the cell text must
                    // supply at least 13 tab-separated fields.
                    String DATA ="\t" +  x + "\t" + y + "\t" + Mini.field[x][y];savestage.write(DATA, 0, DATA.length());savestage.newLine();
                }
            }
            savestage.write("[end]", 0, 5);savestage.newLine();
            savestage.close();
        }catch(IOException e){}
    }

    // Utility Function - moves the files of the source folder into the target folder
    public static void copyFile(File source, File dest) throws IOException {
        // source must be an existing, readable directory. Otherwise listFiles gives null and
        // files.length throws NullPointerException.
        File[] files = source.listFiles();
        for(int i = 0;i < files.length;i++) {
            System.out.println(source+"\\"+files[i].getName());
            // Paths are joined with a backslash, which is the Windows separator.
            String x = source+"\\"+files[i].getName();
            String y = dest+"\\"+files[i].getName();
            File f1 = new File(x);
            File f2 = new File(y);
            // renameTo moves the file and returns false instead of throwing when the move fails.
            // The result is not checked, and nothing in this body throws the declared IOException.
            f1.renameTo(f2);
        }
    }

    /**
     * Moves every file from ".\Field Images" and then from ".\Animate Images" into one folder,
     * ".\Saved Stages\<Stagename>\Images". Both sources land in the same target folder.
     */
    public static void ExportStageFiles() {
        try {
            //Save Field
            copyFile(new File(".\\Field Images\\"),new File(".\\Saved Stages\\"+Mini.Stagename+"\\Images\\"));
            //Save Animates
            copyFile(new File(".\\Animate Images\\"),new File(".\\Saved Stages\\"+Mini.Stagename+"\\Images\\"));
        }catch (IOException e) {
            System.out.println("Fail in stage image save!");
        }
    }

    //Checks whether a level file can be read and holds a [level] line.
    public static boolean checklevel(int level) {
        // Opens Mini.Directory + "/Level " + level + ".txt", so level 3 gives "Level 3.txt".
        // Returns true at the first trimmed line equal to "[level]". Returns false for a missing
        // file, a read error, or reaching end of file without that line.
        String line;
        boolean EndOfFile = false;
        //Reading mode 1 looks for the [level] line
        int ReadMode = 1;
        int spot = 1;

        // FileNotFoundException is the only open failure handled here, and it maps to false.
        BufferedReader dateline;try {dateline = new BufferedReader(new FileReader(Mini.Directory+"/Level "+level+".txt"));} catch (FileNotFoundException e) {return false;}

        try{line = dateline.readLine();} catch (IOException e) {return false;}
        while(true){
            // The end check sits at the top of the loop, so the reader is closed before false is
            // returned.
            try {if(EndOfFile || line == null){dateline.close();return false;}} catch (IOException e) {return false;}
            line = line.trim();
            // spot is fixed at 1, so this branch runs for every line of two or more characters.
            if(spot > 0 && line.length() > spot){
                // ReadMode is set once to 1 and never changed, so case 1 is the only case that
                // runs.
                switch (ReadMode) {
                    case 1:
                        if(line.equals("[level]")){
                            try {dateline.close();} catch (IOException e) {}
                            return true;
                        }
                        break;
                }
            }else if(line.equals("[end]")){try {dateline.close();} catch (IOException e) {return false;}}

            // Any read error returns false, leaving the reader unclosed.
            try {line = dateline.readLine();} catch (IOException e) {return false;}
        }
    }

    /**
     * Calls Reset on every cell of Mini.field from (1,1) to (38,22) except (1,1), so those cells
     * must already be non-null. It then reads Stages/<stage>.txt, applies the header keys to Mini,
     * and loads each "Loc" row into its cell.
     */
    public static void loadstage(String stage) {
        // The reset area is fixed at 38 by 22, whatever Fieldx and Fieldy the file sets
        // afterwards.
        for(int x =1;x <= 38;x++) {
            for(int y =1;y <= 22;y++) {
                if (x != 1 || y != 1) { Mini.field[x][y].Reset();}
            }
        }

        String line = "";
        boolean EndOfFile = false;

        // The path is relative to the package, so a stage named "A" is read from
        // com/ralvadex/blocktest/Stages/A.txt.
        InputStream configStream = LevelManager.class.getResourceAsStream("Stages/"+stage+".txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        while(!EndOfFile && line != null){
            line = line.trim();
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                // token2 was already trimmed, so the tab right after "=" does not create an empty
                // first field. token3[0] is x and token3[1] is y.
                String[] token3 = token2.split("\t");
                if(token.equals("Stage Name")){Mini.Stagename = token2;}
                if(token.equals("Stage Music")){Mini.StageMusic = token2;}
                // Integer.parseInt throws NumberFormatException on a non-numeric value, and that
                // exception is not caught here, so it ends the load.
                if(token.equals("Stage SizeX")){Mini.Fieldx = Integer.parseInt(token2);}
                if(token.equals("Stage PixX")){Mini.PixX = Integer.parseInt(token2);}
                if(token.equals("Stage PixY")){Mini.PixY = Integer.parseInt(token2);}
                if(token.equals("Stage SizeY")){Mini.Fieldy = Integer.parseInt(token2);}

                //If line is a vairable, handle the key here.
                if(token.equals("Loc")){
                    String[] pics = new String[10];
                    int b = 0;
                    // token3[6] through token3[14] fill pics[0] through pics[8], and pics[9] stays
                    // null. A row with fewer than 15 fields throws ArrayIndexOutOfBoundsException.
                    for(int i = 6;i < 15;i++) {pics[b] = token3[i];b++;}
                    // A blank Block is created only for an empty cell. An existing cell keeps its
                    // object and is overwritten by setload.
                    if(Mini.field[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] == null){
                        Mini.field[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] = new Block(Integer.parseInt(token3[0]),Integer.parseInt(token3[1]),"./Defaults/DBlank.PNG",true);
                    }
                    // token3[3] and token3[4] become true only for the exact text "true". For
                    // example, "4\t7\tQ\ttrue\tno\t2\t…" calls setload("Q", true, false, 2, pics)
                    // on field[4][7].
                    Mini.field[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])].setload(token3[2],token3[3].equals("true"),token3[4].equals("true"),Integer.parseInt(token3[5]),pics);
                    System.out.println(Mini.field[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])]);
                }

                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Level "+stage+" FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Level "+stage+" failed to load!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Level "+stage+" failed to load!");}
    }

    /**
     * Reads the same file format as loadstage but ignores the header keys and loads only "Loc"
     * rows into StageScroll.ScrollStage. part chooses which column range of that grid is filled.
     */
    public static void loadScrollstage(String stage,int part) {
        String line = "";
        boolean EndOfFile = false;

        InputStream configStream = LevelManager.class.getResourceAsStream("Stages/"+stage+".txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        while(!EndOfFile && line != null){
            line = line.trim();
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                String[] token3 = token2.split("\t");

                //If line is a vairable, handle the key here.
                if(part == 1) {
                    if (token.equals("Loc")) {
                        String[] pics = new String[10];
                        int b = 0;
                        for (int i = 6; i < 15; i++) {
                            pics[b] = token3[i];
                            b++;
                        }
                        if (StageScroll.ScrollStage[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] == null) {
                            StageScroll.ScrollStage[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] = new Block(Integer.parseInt(token3[0]), Integer.parseInt(token3[1]), "./Defaults/DBlank.PNG", true);
                        }
                        StageScroll.ScrollStage[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])].setload(token3[2], token3[3].equals("true"), token3[4].equals("true"), Integer.parseInt(token3[5]), pics);
                        System.out.println(StageScroll.ScrollStage[Integer.parseInt(token3[0])][Integer.parseInt(token3[1])]);
                    }
                }else{
                    if (token.equals("Loc")) {
                        String[] pics = new String[10];
                        int b = 0;
                        for (int i = 6; i < 15; i++) {
                            pics[b] = token3[i];
                            b++;
                        }
                        // The column is shifted by 80, so a row for x = 5 fills column 85.
                        if(StageScroll.ScrollStage[Integer.parseInt(token3[0])+80][Integer.parseInt(token3[1])] == null){
                            // The new Block still receives the unshifted x from the file, so it
                            // does not match the column index it is stored at.
                            StageScroll.ScrollStage[Integer.parseInt(token3[0])+80][Integer.parseInt(token3[1])] = new Block(Integer.parseInt(token3[0]),Integer.parseInt(token3[1]),"./Defaults/DBlank.PNG",true);
                        }
                        StageScroll.ScrollStage[Integer.parseInt(token3[0])+80][Integer.parseInt(token3[1])].setload(token3[2],token3[3].equals("true"),token3[4].equals("true"),Integer.parseInt(token3[5]),pics);
                        System.out.println(StageScroll.ScrollStage[Integer.parseInt(token3[0])+80][Integer.parseInt(token3[1])]);
                    }
                }

                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Level "+stage+" FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Level "+stage+" failed to load!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Level "+stage+" failed to load!");}
    }

    /**
     * Loads only the "Loc" rows of Stages/<stage>.txt into StageScroll.SurvivalGen[part], with no
     * column shift. Each part value fills its own separate grid.
     */
    public static void loadDistanceSurvival(String stage,int part) {
        String line = "";
        boolean EndOfFile = false;

        InputStream configStream = LevelManager.class.getResourceAsStream("Stages/"+stage+".txt");
        BufferedReader levels = new BufferedReader(new InputStreamReader(configStream));
        System.out.print("FOund!");
        try{
            line = levels.readLine();
        } catch (IOException e) {System.out.print("error read");}
        while(!EndOfFile && line != null){
            line = line.trim();
            int spot = line.indexOf("=");
            if(spot > -1) {
                // Basicly cut the line by = and whatever is left is a number seperated by tabs.
                String token = line.substring(0, spot).trim();
                String token2 = line.substring(spot + 1).trim();
                String[] token3 = token2.split("\t");
                //If line is a vairable, handle the key here.
                if(token.equals("Loc")){
                    String[] pics = new String[10];
                    int b = 0;
                    for(int i = 6;i < 15;i++) {pics[b] = token3[i];b++;}
                    // part is the first index, so it must be within SurvivalGen's first dimension,
                    // and that part's grid must exist.
                    if(StageScroll.SurvivalGen[part][Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] == null){
                        StageScroll.SurvivalGen[part][Integer.parseInt(token3[0])][Integer.parseInt(token3[1])] = new Block(Integer.parseInt(token3[0]),Integer.parseInt(token3[1]),"./Defaults/DBlank.PNG",true);
                    }
                    // Parses the row exactly as loadstage does: text, two "true" flags, an int,
                    // and nine picture names.
                    StageScroll.SurvivalGen[part][Integer.parseInt(token3[0])][Integer.parseInt(token3[1])].setload(token3[2],token3[3].equals("true"),token3[4].equals("true"),Integer.parseInt(token3[5]),pics);
                    System.out.println(StageScroll.SurvivalGen[part][Integer.parseInt(token3[0])][Integer.parseInt(token3[1])]);
                }

                if(line.equals("[end]")) {EndOfFile = true; System.out.println("Level "+stage+" FINISHED LOADING!"); try {System.out.print("found end!");levels.close();} catch (IOException e) {}}
            }

            try {line = levels.readLine();} catch (IOException e) {EndOfFile = true;System.out.println("Level "+stage+" failed to load!");}
        }

        try {levels.close();} catch (IOException e) {System.out.println("Level "+stage+" failed to load!");}
    }

}
