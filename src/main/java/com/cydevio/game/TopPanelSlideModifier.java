/*
 * Like BottomPanelSlideModifier but always ends at 0: takes topGroup's start Y from enableControl,
 * and its a hook freezes topGroup's updates.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class TopPanelSlideModifier extends org.andengine.c.a.k {
	final GameOverScene scene;
	TopPanelSlideModifier(GameOverScene gs, float fromY) {
		super(0.15f, fromY, 0);
		scene = gs;
	}
	
	@Override protected final void a(Object target) {
		c_2 entity = (c_2) target;
		scene.topGroup.setIgnoreUpdate(true);
		super.a(entity);
	}
}
