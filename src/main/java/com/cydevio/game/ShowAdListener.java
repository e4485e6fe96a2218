package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class ShowAdListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	ShowAdListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		// Every button on this scene plays clickSfx before its own action.
		SoundManager.playSfx(SoundManager.clickSfx);
		AdsHost.requestUpdate();
	}
}
