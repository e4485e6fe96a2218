/*
 * Handles the free play button and registers itself as the AdsHost callback when constructed. A
 * click only sets nextAction to 2 and requests free play. The run restarts later, when AdsHost
 * calls doShowEndGameOver, which first clears the touch areas so no panel button fires during the
 * restart.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;
import com.velrinia.admob.SceneCallback;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class FreePlayListener implements e, SceneCallback {
	private final GameOverPanel panel;
	
	FreePlayListener(GameOverPanel panel) { 
		this.panel = panel; 
		AdsHost.setCallback(this);
	}
	
	@Override
	public final void a(d pButtonSprite) {
		AdsHost.nextAction = 2;
		AdsHost.requestFreePlay();
	}

	@Override
	public void doShow() {
	}

	@Override
	public void doShowEndGameOver() {
		GameManager.getSceneManager().clearTouchAreas();
		SoundManager.playSfx(SoundManager.clickSfx);
		
		GameManager.getSceneManager().restartRun();
	}
}
