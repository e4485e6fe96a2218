/*
 * Click handler for the third coin pack: it plays the click sound, sets BillingAds.counter to 3,
 * passes coins_200000 to BillingAds.showMessage and hides the panel.
 */
package com.cydevio.game;

import com.velrinia.admob.BillingAds;

import org.andengine.c.e.d;
import org.andengine.c.e.e;

/*package*/ final class CoinPack3Listener implements e {
	private final PowerupButton panel;
	
	CoinPack3Listener(PowerupButton panel) { this.panel = panel; }

	@Override
	public final void a(d pButtonSprite) {
		SoundManager.playSfx(SoundManager.clickSfx);

		BillingAds.counter = 3;
		BillingAds.showMessage("coins_200000");
		this.panel.hide();
	}
}
