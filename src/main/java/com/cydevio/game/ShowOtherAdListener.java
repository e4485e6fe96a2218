/*
 * Attached to leftAdButton by GameOverScene; each click plays clickSfx and then calls
 * AdsHost.openStore.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class ShowOtherAdListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	ShowOtherAdListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.clickSfx);
		AdsHost.openStore();
	}
}
