/*
 * Loads a save with record values in story slots 1 and 2 and checks the images the records screens
 * choose for them. From menu 1, the button at 290,190 opens records menu 22. Its button at 290,100
 * opens menu 4 with one image per record cell, and its button at 290,180 opens the distance
 * records, menu 23. Some images carry a step with a plus rather than an exact value, such as 40+
 * and 100+.
 */
package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {
	@Test
	public void survivalAndDistanceRecordsPerSlot() throws Exception {
		PlayGame game = new PlayGame();
		game.toStartScreen(16, PlayGame.saveWith("Save1Level = 6", "Save1Hp = 10", "Save1Survial = 4", "Save1SurvialH = 47", "Save1SurvialR = 350", "Save2Level = 1", "Save2Hp = 10", "Save2Survial = 120"));
		// Menu 22 is the records menu, with RecordS2.png as its image.
		game.run("tap 280 110; tap 290 190");
		assertEquals(22, Menu.CurrentMenu);
		assertEquals("./Menu Images/RecordS2.png", Mini.field[1][1].GetImage());
		game.run("tap 290 100");
		assertEquals(4, Menu.CurrentMenu);
		assertEquals("./Game Images/Records/RecordsC4.png", Mini.field[1][3].GetImage());
		assertEquals("./Game Images/Records/RecordsD40+.png", Mini.field[1][4].GetImage());
		assertEquals("./Game Images/Records/RecordsE100+.png", Mini.field[1][5].GetImage());
		assertEquals("./Game Images/Records/RecordsF0.png", Mini.field[1][6].GetImage());
		// A back tap returns to menu 22, and then the second button opens distance menu 23.
		game.run("tap 30 20; tap 290 180");
		assertEquals(23, Menu.CurrentMenu);
		assertEquals("./Game Images/Records/RecordsDistanceC300+.png", Mini.field[1][3].GetImage());
		assertEquals("./Game Images/Records/RecordsDistanceD0.png", Mini.field[1][4].GetImage());
		// Two back taps step from 23 to 22 and then to the main menu.
		game.run("tap 30 20; tap 30 20");
		assertEquals(1, Menu.CurrentMenu);
	}
}
