/*
 * Plays the click sound and nothing else when a(...) runs; OptionsScene attaches it to
 * sensitivity2Selected.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class ClickSoundListener implements e {
	final OptionsScene scene;

	ClickSoundListener(OptionsScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
	}
}
