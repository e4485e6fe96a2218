/*
 * Handles playButton clicks: plays clickSfx, calls stopMsceneMusic then playGsceneMusic, sets
 * AdsHost.nextAction to 1 and then calls AdsHost.requestFreePlay.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class NextLevelListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	NextLevelListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.clickSfx);
		SoundManager.stopMsceneMusic();
		SoundManager.playGsceneMusic();
		AdsHost.nextAction = 1;
		AdsHost.requestFreePlay();
	}
}
