/*
 * Checks that launch reaches the menu with its six buttons taking touches, scene music playing and
 * 50 bullets stored, and that it writes the install marker; a marker made before launch gives 3
 * bullets instead.
 */
package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;

// The loading screen, the resources, the gates, the ad check and the menu.
public class StartTest extends GameTest {

	@Test
	public void launchOpensTheMenuAndGivesTheFirstRunBullets() {
		launch();
		GameOverScene menu = scenes.menuScene;
		assertTrue(menu.isVisible());
		for (Object b : new Object[] {menu.playButton, menu.leftAdButton, menu.adButton, menu.optionsButton, menu.shopButton, menu.rankButton})
			assertTrue(registered(b));
		assertFalse(scenes.backDisabled);
		// j() is true only while the music's state is PLAYING.
		assertTrue(GameTest.<org.andengine.a.a.a_2>field(SoundManager.class, "mSceneMusic").j());
		// The default of 0 makes a missing key fail the check.
		assertEquals(50, PreferenceHelper.getOpt().getInt(PreferenceHelper.BULLETS, 0));
		assertTrue(new File(Environment.getExternalStorageDirectory(), Param.INSTALL_NAME).exists());
	}

	@Test
	public void reinstallGivesThreeBullets() throws Exception {
		File marker = new File(Environment.getExternalStorageDirectory(), Param.INSTALL_NAME);
		// The parent folder must exist, or createNewFile throws.
		marker.getParentFile().mkdirs();
		marker.createNewFile();
		launch();
		assertEquals(3, PreferenceHelper.getOpt().getInt(PreferenceHelper.BULLETS, 0));
	}
}
