package com.cydevio.game;

import org.andengine.c.a_2;
import org.andengine.e.a.e.a;

public final class AnimatedIconPool extends a {
	@Override
    protected final Object c() {
		return new AnimatedIcon();
    }

	/**
	 * Unlike TankIconPool, obtain() does not make the icon visible again; play() does.
	 */
	@Override
    protected final void a(Object pItem) {
		final a_2 icon = (AnimatedIcon) pItem;

		icon.setVisible(false);
		icon.setIgnoreUpdate(true);
		
		icon.detachSelf();
    }


	/**
	 * Sends callers through obtain(), which calls super.b(), so no recursion.
	 */
	@Override
    public final Object b() {
		return this.obtain();
    }
	
	/**
	 * Use this method instead of {@link AnimatedIconPool#b()}!
	 * @return A 'recycled' or newly created {@link AnimatedIcon}.
	 */
	public final AnimatedIcon obtain() {
		synchronized (this) { return (AnimatedIcon) super.b(); }
	}
}
