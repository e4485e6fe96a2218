/*
 * Handles shopButton clicks: plays clickSfx, then calls the scene manager's changeScene with
 * MENU_SCENE and STORE_SCENE.
 */
package com.cydevio.game;

final class ShopSceneListener implements org.andengine.c.e.e {
	final GameOverScene scene;
	ShopSceneListener(GameOverScene ms) {
		scene = ms;
	}
	
	@Override
	public final void a(org.andengine.c.e.d btn) {
		SoundManager.playSfx(SoundManager.clickSfx);
		GameManager.getSceneManager().changeScene(SceneManager.MENU_SCENE, SceneManager.STORE_SCENE);
	}
}
