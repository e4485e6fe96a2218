/*
 * Pool of sprites built on backgroundTexture, with the rotation centre at local (0, 0) and updates
 * ignored. obtainSprite takes one under the pool's lock and sets it visible. a hides it, sets its
 * rotation back to 0 and detaches it, so each sprite handed out again starts unrotated.
 */
package com.cydevio.game;

import org.andengine.c.e.g;

public final class SpritePool2 extends org.andengine.e.a.e.a {

	public final g obtainSprite() {
		synchronized (this) {
			g sprite = (g) super.b();
			sprite.setVisible(true);
			return sprite;
		}
	}

	@Override
	protected final void a(Object object) {
		g sprite = (g) object;
		sprite.setVisible(false);
		sprite.setRotation(0.0f);
		sprite.detachSelf();
	}

	@Override
	public final Object b() {
		return obtainSprite();
	}

	@Override
	protected final Object c() {
		g sprite = new g(0, 0, SoundManager.backgroundTexture, GameManager.getVertexBufferManager());
		sprite.setRotationCenter(0.0f, 0.0f);
		sprite.setIgnoreUpdate(true);
		return sprite;
	}
}
