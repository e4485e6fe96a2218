/*
 * Pool of a_2 sprites built from wallTexture. a(Object) hides a returned sprite, sets
 * ignore-update, clears its modifiers and detaches it; obtainSprite undoes the first two and
 * resets alpha before handing one out.
 */
package com.cydevio.game;

import org.andengine.c.e.a_2;

public final class SpritePool extends org.andengine.e.a.e.a {

	@Override
	protected final Object c() {
		return new a_2(0, 0, SoundManager.wallTexture, GameManager.getVertexBufferManager());
	}

	@Override
	protected final void a(final Object pItem) { 
		a_2 client = (a_2) pItem;
		client.setVisible(false);
		client.setIgnoreUpdate(true); 
		client.clearEntityModifiers(); 
		client.detachSelf(); 
	}
	
	public final a_2 obtainSprite() { 
		synchronized (this) { 
			a_2 sprite = (a_2) super.b(); 
			sprite.setAlpha(1f); 
			sprite.setVisible(true); 
			sprite.setIgnoreUpdate(false); 
			return sprite; 
		}
	}
	
	@Override
	public final Object b() {
		// Routes b() through obtainSprite, which calls super.b(), so every b() call gets the reset
		// without recursing.
		return obtainSprite(); 
	}
}
