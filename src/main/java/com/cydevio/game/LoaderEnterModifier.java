/*
 * Its a(Object) hook starts two follow-up modifiers, a GatesOpenModifier on manager.loaderTop and
 * a plain base-k modifier on manager.loaderBottom, then calls the base a(...).
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class LoaderEnterModifier extends org.andengine.c.a.r {
	private final GameScene scene;
	final SceneManager manager;
	
	LoaderEnterModifier(SceneManager context, final GameScene client) {
		super(0.5f, 0.0f, -360.0f);
		manager = context;
		scene = client;
	}
	
	@Override
	protected final void a(final Object pItem) {
		c_2 client = (c_2) pItem;
		// The top target is 0 minus loaderTop.g() minus half of loaderWheel.g(); for example, 300
		// and 100 give -350.
		manager.loaderTop.registerEntityModifier(new GatesOpenModifier(this, manager.loaderTop.getY(),
				0.0f - manager.loaderTop.g() - (manager.loaderWheel.g() / 2), scene));
		manager.loaderBottom.registerEntityModifier(new org.andengine.c.a.k(0.6f, manager.loaderBottom.getY(), 1280.0f));
		super.a(client);
	}
}
