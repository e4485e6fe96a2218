package com.cydevio.game;

final class ShopSceneListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	ShopSceneListener(GameOverScene ms) {
		scene = ms;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.explosionSfx);
		// Passes 1, the same value start() gives setCurrentScene, followed by 3.
		GameManager.getSceneManager().changeScene(1, 3);
	}
}
