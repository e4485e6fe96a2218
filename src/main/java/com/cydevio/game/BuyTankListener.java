package com.cydevio.game;

/**
 * Buy action for a store item; a purchase needs a balance of at least the item's price.
 */
final class BuyTankListener implements org.andengine.c.e.e {

	final TankSelectItem outer;

	BuyTankListener(TankSelectItem tankSelectItem) {
		this.outer = tankSelectItem;
	}

	@Override
	public final void a(org.andengine.c.e.d button) {
		 int price = outer.getPrice();
		long coins = PreferenceHelper.getOpt().getLong("COINS", 0L);
		// Both sides are compared as long. A balance equal to the price is enough, e.g. 300 coins
		// for a price of 300 leaves 0.
		if (coins >= (long)price) {
			SoundManager.playSfx(SoundManager.buySuccessSfx);
			// Coins are deducted and the tank unlocked as two separate commits, deduction first.
			PreferenceHelper.getOpt().edit().putLong("COINS", coins - (long) price).commit(); // consume
			PreferenceHelper.getOpt().edit().putBoolean("TANK_" + outer.tankType + "_UNLOCKED", true).commit(); // unlock
			GameManager.onCoinsChanged();
			GameManager.onTankUnlocked();
			outer.refreshState();
		} else {
			// Balance below the price: only the buyFailSfx sound (buy_fail.ogg) and the coin dialog request
			// run, and nothing is stored.
			SoundManager.playSfx(SoundManager.buyFailSfx);
			com.velrinia.admob.AdsHost.requestCoinDialog();
		}
	}
}
