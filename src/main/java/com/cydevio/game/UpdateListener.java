/*
 * Update button handler on the game-over panel: it plays the click sound and calls
 * AdsHost.requestUpdate(), leaving the panel and its touch areas as they are.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class UpdateListener implements e {
	private final GameOverPanel panel;

	UpdateListener(GameOverPanel panel) { this.panel = panel; }
	
	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		AdsHost.requestUpdate();
	}
}
