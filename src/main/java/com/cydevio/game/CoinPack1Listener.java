/*
 * Click handler for the first coin pack: it sets BillingAds.counter to 1, passes the coins_20000
 * key to BillingAds.showMessage, then hides the store panel.
 */
package com.cydevio.game;

import com.velrinia.admob.BillingAds;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

final class CoinPack1Listener implements e {
	private final PowerupButton panel;
	
	CoinPack1Listener(PowerupButton panel) { this.panel = panel; }

	@Override
	public final void a(d pButtonSprite) {
		final org.andengine.opengl.c.d.e tank = SoundManager.tankHullTexture;
		
		BillingAds.counter = 1;
		BillingAds.showMessage("coins_20000");
		this.panel.hide();
	}
}
