/*
 * In a(Object) it hides the preloader through its SceneManager, asks AdsHost to show an ad, then
 * calls the base a(...); the base runs from pFrom to 640.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

import org.andengine.c.c_2;

final class PreloaderHideModifier extends org.andengine.c.a.k {
	final SceneManager manager;
	
	PreloaderHideModifier(SceneManager manager, final float pFrom) {
		super(0.4f, pFrom, 640.0f);
		this.manager = manager;
	}
	
	@Override
	protected final void a(final Object pItem) {
		c_2 client = (c_2) pItem;
		manager.hidePreloader();
		AdsHost.requestShowAd();
		super.a(client);
	}
}
