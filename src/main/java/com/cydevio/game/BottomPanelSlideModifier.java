/*
 * Built by GameOverScene.enableControl with bottomGroup's start and end Y; whenever its a hook
 * runs, it switches bottomGroup's updates off again first.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class BottomPanelSlideModifier extends org.andengine.c.a.k {
	final GameOverScene scene;
	BottomPanelSlideModifier(GameOverScene gs, float fromY, float toY) {
		super(0.15f, fromY, toY);
		scene = gs;
	}
	
	@Override protected final void a(Object target) {
		c_2 entity = (c_2) target;
		scene.bottomGroup.setIgnoreUpdate(true);
		super.a(entity);
	}
}
