/*
 * Plays the click, calls AdsHost.openStore(), then hides its OptionsScene; the scene attaches it
 * to backButton.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class AdsBackListener implements e {
	final OptionsScene scene;

	AdsBackListener(OptionsScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(d buttonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		AdsHost.openStore();
		scene.hide();
	}
}
