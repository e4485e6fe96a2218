/*
 * In a(Object) it looks up two scenes by integer id through SceneManager, hides the from scene,
 * shows the to scene, then calls the base a(...).
 */
package com.cydevio.game;

import org.andengine.c.c_2;

final class SceneSwitchModifier extends org.andengine.c.a.k {
	private final int fromSceneId;
	private final int toSceneId;
	final SceneManager manager;
	
	SceneSwitchModifier(final SceneManager manager, final float from, final float to, int fromScene, final int toScene) {
		super(0.4f, from, to);
		this.manager = manager;
		fromSceneId = fromScene;
		toSceneId = toScene;
	}
	
	@Override
	protected final void a(final Object pItem) {
		c_2 client = (c_2) pItem;
		manager.getSceneByName(fromSceneId).hide();
		// Show runs after hide, so equal ids leave that scene shown.
		manager.getSceneByName(toSceneId).show();
		super.a(client);
	}
}
