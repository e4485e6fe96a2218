/*
 * When a(Object) runs with hideOnEnd set, it calls showGameOver(false) on the owning scene and
 * asks AdsHost for an ads check before the base a(...).
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

import org.andengine.c.c_2;

final class LoaderHideModifier extends org.andengine.c.a.a {
	private final boolean hideOnEnd;
	final ModifierAttachListener parent;
	
	LoaderHideModifier(ModifierAttachListener context, final boolean hideEnd) {
		super(0.2f, 1.0f, 0.0f);
		parent = context;
		hideOnEnd = hideEnd;
	}
	
	@Override
	protected final void a(final Object pItem) {
		c_2 client = (c_2) pItem;
		if (hideOnEnd) {
			parent.owner.showGameOver(false);
			AdsHost.requestAdsCheck();
		}
		super.a(client);
	}
}
