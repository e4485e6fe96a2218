/*
 * On a button press, plays the click sound and then calls showGameOver(true) on the owning scene.
 */
package com.cydevio.game;

final class StartGameClickListener implements org.andengine.c.e.e {
	final GameplayScene owner;
	
	StartGameClickListener(final GameplayScene context) {
		owner = context;
	}
	
	@Override
	public final void a(final org.andengine.c.e.d pButton) {
		SoundManager.playSfx(SoundManager.clickSfx);
		owner.showGameOver(true);
	}
}
