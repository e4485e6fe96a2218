/*
 * Plays the click, runs GameManager.prepareDialog() and onOptionsBack(), then hides its
 * OptionsScene; the scene attaches it to backButtonPressed.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class BackListener implements e {
	final OptionsScene scene;
	
	BackListener(OptionsScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		GameManager.prepareDialog();
		GameManager.onOptionsBack();
		this.scene.hide();
	}
}
