package com.cydevio.game;

import org.andengine.c.c_2;

final class PauseGameModifier extends org.andengine.c.a.k {
	final GameplayScene owner;
	
	PauseGameModifier(GameplayScene context, final float from, final float to) {
	    // Fixed 0.1-second duration from the given from value to the given to value.
	    super(0.1f, from, to);
	    owner = context;
	}

	@Override
    protected final void a(final Object pItem) {
		// The panel's registerTouchAreas() runs before the game is paused, and both run before the base handler.
		c_2 client = (c_2) pItem;
	    owner.gameOverPanel.registerTouchAreas();
	    GameManager.getSceneManager().setPaused(true);
	    super.a(client);
	}
}
