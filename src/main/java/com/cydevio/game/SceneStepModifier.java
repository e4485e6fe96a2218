/*
 * Wraps a scene modifier and its listener in the base class and keeps the owning GameplayScene, so
 * its a(Object) hook can reach that scene's fields before deferring to the base.
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class SceneStepModifier extends org.andengine.c.a.m {
	final GameplayScene owner;

	SceneStepModifier(GameplayScene context, final org.andengine.c.a.q pSceneModifier, final org.andengine.e.h.a.a pSceneModifierListener) {
		super(pSceneModifier, pSceneModifierListener);
		owner = context;
	}
	
	@Override
	protected final void a(final Object pItem) {
		// Clears the owner's quakeModifier so the next shake can start.
		c_2 client = (c_2) pItem;
		owner.quakeModifier = null;
		super.a(client);
	}
}
