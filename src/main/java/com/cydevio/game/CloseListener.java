/*
 * Plays the click sound, then hides the OptionsScene that attached it to closeButton.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class CloseListener implements e {
	final OptionsScene scene;

	CloseListener(OptionsScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		this.scene.hide();
	}
}
