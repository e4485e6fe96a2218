/*
 * Runs in a(Object) after LoaderEnterModifier registers it on loaderTop: hides the gates through
 * the parent's manager, re-enables control on the game scene, then calls the base a(...).
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class GatesOpenModifier extends org.andengine.c.a.k {
	private final GameScene scene;
	final LoaderEnterModifier parent;
	
	GatesOpenModifier(LoaderEnterModifier context, final float from, final float to, final GameScene target) {
		super(0.6f, from, to);
		parent = context;
		scene = target;
	}
	
	@Override
	protected final void a(final Object pItem) {
		c_2 client = (c_2) pItem;
		parent.manager.gatesHide();
		scene.enableControl();
		super.a(client);
	}
}
