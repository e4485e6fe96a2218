package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class ResumeListener implements e {
	private final GameOverPanel panel;

	ResumeListener(GameOverPanel panel) { this.panel = panel; }
	
	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		
		// reset() runs while paused is still true, so it unregisters resume and retry before
		// control returns to the run.
		panel.reset();
		GameManager.getSceneManager().runScene.fadeOverlay.setVisible(false);
		GameManager.getSceneManager().onGestureDetector();
		GameManager.getSceneManager().runScene.enableControl();
		SoundManager.playTankMoveSfx(); 
	}
}
