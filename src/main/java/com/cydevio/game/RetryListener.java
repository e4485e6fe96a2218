package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class RetryListener implements e {
	private final GameOverPanel panel;

	RetryListener(GameOverPanel panel) { this.panel = panel; }
	
	@Override
	public final void a(d pButtonSprite) {
		// Touch areas are cleared first, so no other panel button fires during the switch. The
		// music changes before the scene does.
		GameManager.getSceneManager().clearTouchAreas();
		SoundManager.playSfx(SoundManager.clickSfx);
		SoundManager.stopGsceneMusic();
		SoundManager.playMsceneMusic();
		
		GameManager.getSceneManager().changeScene(SceneManager.RUN_SCENE, SceneManager.MENU_SCENE);
	}
}
