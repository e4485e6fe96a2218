/*
 * Buys the next power-up level when the stored coins cover getPrice(); otherwise plays the fail
 * sound and asks AdsHost for the coin dialog.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class UpgradeClickListener implements org.andengine.c.e.e {
	final PowerUpPanel panel;
	
	UpgradeClickListener(final PowerUpPanel storePanel) {
		panel = storePanel;
	}
	
	@Override
	public final void a(final org.andengine.c.e.d pButton) {
		final int price = panel.getPrice();
		final long coins = PreferenceHelper.getOpt().getLong("COINS", 0);
		if (coins >= price) {
			SoundManager.playSfx(SoundManager.buySuccessSfx);
			int currLevel = PreferenceHelper.getOpt().getInt("POWERUP_" + panel.powerUpIndex + "_LEVEL", 0);
			currLevel ++;
			// Both values are committed before refreshLevels and getPrice, which re-read
			// preferences; for example, 6000 coins at level 1 leave 1000 coins, level 2 and a next
			// price of 10000.
			PreferenceHelper.getOpt().edit().putLong("COINS", coins - price).commit();
			PreferenceHelper.getOpt().edit().putInt("POWERUP_" + panel.powerUpIndex + "_LEVEL", currLevel).commit();
			panel.refreshLevels(false);
			GameManager.getSceneManager().storeScene.updateCounters();
			if (currLevel == 4) pButton.setVisible(false);
			else panel.priceText.c(String.valueOf(panel.getPrice()));
		} else {
			SoundManager.playSfx(SoundManager.buyFailSfx);
			AdsHost.requestCoinDialog();
		}
	}
}
