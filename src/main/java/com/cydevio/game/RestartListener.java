package com.cydevio.game;

final class RestartListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	RestartListener(GameOverScene gs) {
		scene = gs;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.clickSfx);
		// These are the same six buttons enableControl registers, and the two lists must stay in
		// step. The panels go offscreen before optionsPanel is shown.
		GameManager.getSceneManager().unregisterButtons(new org.andengine.c.e.d[] {
				scene.playButton, scene.leftAdButton, scene.adButton, scene.optionsButton,
				scene.shopButton, scene.rankButton});
		scene.positionPanelsOffscreen();
		scene.optionsPanel.show();
	}
}
