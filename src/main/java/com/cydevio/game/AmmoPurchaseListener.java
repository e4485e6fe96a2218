/*
 * Handles a buy tap. If the stored coin balance covers the pack's price, it charges the coins,
 * adds the pack's bullets to the stored ammo and refreshes the store counters. Otherwise it plays
 * the fail sound and asks AdsHost for the coin dialog.
 */
package com.cydevio.game;

import com.velrinia.admob.AdsHost;

final class AmmoPurchaseListener implements org.andengine.c.e.e
{
	
  final AmmoPackItem ammoPack;
  
  AmmoPurchaseListener(AmmoPackItem ammoPack)
  {
		this.ammoPack = ammoPack;
  }
  
  @Override
  public final void a(org.andengine.c.e.d buyButton)
  {
    final int coinPrice = ammoPack.getCoinCost();
    final long coinBalance = PreferenceHelper.getOpt().getLong("COINS", 0);
    
    // Example: a balance of 6000 buying the medium pack (5000) leaves 1000 coins and adds 20
    // bullets.
    if (coinBalance >= coinPrice)
    {
      SoundManager.playSfx(SoundManager.buySuccessSfx);
      final int purchasedBullets = ammoPack.getBulletCount();
      final int currentAmmo = PreferenceHelper.getOpt().getInt("BULLETS", 0);
      
      PreferenceHelper.getOpt().edit().putLong("COINS", coinBalance - coinPrice)
        .commit();
      PreferenceHelper.getOpt().edit().putInt("BULLETS", currentAmmo + purchasedBullets)
        .commit();
      // The counters refresh after both commits, so they show the new values.
      GameManager.getSceneManager().storeScene.updateCounters();
      return;
    }
    SoundManager.playSfx(SoundManager.buyFailSfx);
    AdsHost.requestCoinDialog();
  }
}
