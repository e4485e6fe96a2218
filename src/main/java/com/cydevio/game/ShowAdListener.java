package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class ShowAdListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	ShowAdListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		// Every button on this scene plays explosionSfx before its own action.
		SoundManager.playSfx(SoundManager.explosionSfx);
		AdsHost.requestUpdate();
	}
}
