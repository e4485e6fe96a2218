/*
 * Plays the click, commits SENSITIVITY = 2, then has OptionsScene reread it, so level 2 is shown
 * as chosen before the scene manager's swipe distance is updated.
 */
package com.cydevio.game;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class SensitivityTwoListener implements e {
	final OptionsScene scene;

	SensitivityTwoListener(OptionsScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);
		PreferenceHelper.getOpt().edit().putInt("SENSITIVITY", 2).commit();
		this.scene.updateSensitivity();
		GameManager.getSceneManager().updateSwipeDist();
	}
}
