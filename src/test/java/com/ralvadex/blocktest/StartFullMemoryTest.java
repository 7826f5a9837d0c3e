package com.ralvadex.blocktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1130dp-h640dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFullMemoryTest {
	@Test
	public void everyListedImageLoadsAndTheIntroReachesTheStartScreen() throws Exception {
		PlayGame game = new PlayGame();
		game.launch(64, null);
		game.run("play; wait 15000");

		assertFalse(GameScreen.conserveMem);
		assertEquals(815, Mini.imagearraylength);
		for(int i = 0; i < Mini.imagearraylength; i++){
			assertNotNull(Mini.Imagearray[i], GameScreen.Parts[i]);
		}
		assertEquals(0, Menu.CurrentMenu);
		assertEquals("./Menu Images/StartScreen.gif", Mini.field[1][1].GetImage());
	}
}
