/*
 * Callback for the garage's left navigation button: plays the click sound, then changes from the
 * store scene to the menu scene.
 */
package com.cydevio.game;

final class SceneChangeListener implements org.andengine.c.e.e {
	final GarageScene scene;
	
	SceneChangeListener(GarageScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.c.e.d buttonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		GameManager.getSceneManager().changeScene(SceneManager.STORE_SCENE, SceneManager.MENU_SCENE);
	}
}
