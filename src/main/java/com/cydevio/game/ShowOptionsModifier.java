/*
 * Passes 0.1f and the two Y values from OptionsScene.show() to k. Its a(Object) override sets the
 * scene back to ignoring updates and registers the thirteen buttons that OptionsScene.hide()
 * unregisters, then defers to k's own a.
 */
package com.cydevio.game;

import org.andengine.c.a.k;
import org.andengine.c.c_2;
import org.andengine.c.e.d;

final class ShowOptionsModifier extends k {
	final OptionsScene scene;
	ShowOptionsModifier(OptionsScene scene, float pFromY, float pToY) {
		super(0.1f, pFromY, pToY);
		this.scene = scene;
	}
	
	@Override
	protected final void a(Object pItem) {
		c_2 i = (c_2) pItem;
		this.scene.setIgnoreUpdate(true);
		GameManager.getSceneManager().registerButtons(new d[]{
			this.scene.closeButton
			, this.scene.musicOffButton, this.scene.musicOnButton
			, this.scene.soundOffButton, this.scene.soundOnButton
			, this.scene.sensitivity0Button, this.scene.sensitivity0Selected
			, this.scene.sensitivity1Button, this.scene.sensitivity1Selected
			, this.scene.sensitivity2Button, this.scene.sensitivity2Selected
			, this.scene.backButton, this.scene.backButtonPressed});
		super.a(i);
	}
}
