/*
 * Drives the garage through taps and flings. openStore waits until the store is the current scene
 * and its back button takes touches. setCoins writes the COINS preference directly. sells checks
 * that an item is refused at one coin under its price and empties the purse at exactly its price.
 * The first test buys through the store and carries the chosen tank into a run; the second checks
 * every price and the upgrade cap.
 */
package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

// The garage sells ammo, upgrades and tanks, scrolls with a fling and goes back to the menu.
public class StoreTest extends GameTest {
	private GarageScene store;

	private void openStore() {
		run(1);
		tap(scenes.menuScene.shopButton);
		runUntil(() -> scenes.getCurrentScene() == SceneManager.STORE_SCENE && registered(field(scenes.storeScene, "leftNavButton")));
		run(0.5);
		store = scenes.storeScene;
	}

	private static void setCoins(long c) {
		PreferenceHelper.getOpt().edit().putLong("COINS", c).commit();
	}

	private static int pref(String key) {
		return PreferenceHelper.getOpt().getInt(key, 0);
	}

	private String text(String name) {
		return text(store, name);
	}

	// A drag of dy made 10 ms after the scroll starts (the store times it with System.currentTimeMillis,
	// so any delay up to ~900 ms still flings past the bound), then the fling runs out.
	private void fling(float dy) {
		// Upward drags start near the bottom (1250 to 50 for -1200) and downward ones near the top
		// (30 to 1230 for 1200), so both cover the same span; the one-pixel move starts the
		// scroll.
		float y = dy < 0 ? 1250 : 30;
		touch(MotionEvent.ACTION_DOWN, 480, y);
		touch(MotionEvent.ACTION_MOVE, 480, y + Math.signum(dy));
		try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
		touch(MotionEvent.ACTION_MOVE, 480, y + dy);
		touch(MotionEvent.ACTION_UP, 480, y + dy);
		run(2);
	}

	@Test
	public void storeSellsAmmoUpgradesAndTanksScrollsAndGoesBack() {
		launch();
		setCoins(36000);
		openStore();
		assertEquals("36000", text("coinText"));
		assertEquals("50", text("bulletText"));
		tap(GameTest.<AmmoPackItem>field(store, "ammoPackZero").buyButton);
		// 36000 minus 10000 for the 50-bullet pack; bullets go from the first-run 50 to 100.
		assertEquals(26000, coins());
		assertEquals(100, pref("BULLETS"));
		assertEquals("26000", text("coinText"));
		assertEquals("100", text("bulletText"));
		PowerUpPanel pu = field(store, "powerUpPanelOne");
		tap(pu.buyButton);
		assertEquals(25000, coins());
		assertEquals(1, pref("POWERUP_1_LEVEL"));
		// Level 1 cost 1000, leaving 25000, and the price now shows the next level's 5000.
		assertEquals("5000", pu.priceText.D().toString());

		fling(-1200);
		// The fling is held at the scroll bound of -960 instead of travelling the full drag.
		assertEquals(-960f, store.scrollContainer.getY(), 0);
		TankSelectItem t1 = field(store, "tankItemOne"), t2 = field(store, "tankItemTwo");
		tap(t1.buyButton);
		// Tank one costs all 25000 that are left.
		assertEquals(0, coins());
		assertTrue(PreferenceHelper.getOpt().getBoolean("TANK_1_UNLOCKED", false));
		assertFalse(t1.buyButton.isVisible());
		tap(t1.selectButton);
		assertEquals(1, pref("TANK"));
		assertFalse(t1.selectButton.isVisible());
		assertTrue(GameTest.<TankSelectItem>field(store, "tankItemZero").selectButton.isVisible());

		tap(t2.buyButton);
		assertFalse(PreferenceHelper.getOpt().getBoolean("TANK_2_UNLOCKED", false));
		// With 0 coins tank two stays locked, and an ad offer dialog opens instead.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Watch a ad video to get 1000 Coins", shadowOf(d).getMessage());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the dialog button before coins are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1000, coins());

		fling(1200);
		assertEquals(0f, store.scrollContainer.getY(), 0);
		tap(GameTest.<org.andengine.c.e.d>field(store, "leftNavButton"));
		runUntil(this::menuOpen);
		tap(scenes.menuScene.playButton);
		runUntil(() -> scenes.getCurrentScene() == SceneManager.RUN_SCENE);
		// Tank one, selected above, is the player's type in the next run.
		assertEquals(1, GameTest.<Tank>field(scenes.runScene, "player").type);
	}

	// Each item is refused one coin short (coins kept) and sold at exactly its price; upgrades stop at level 4.
	@Test
	public void pricesAreExactShortBuysAreRefusedAndUpgradesStopAtTheCap() {
		launch();
		// Set before the store opens, so panel three is built already at the cap of 4.
		PreferenceHelper.getOpt().edit().putInt("POWERUP_3_LEVEL", 4).commit();
		openStore();
		assertFalse(GameTest.<PowerUpPanel>field(store, "powerUpPanelThree").buyButton.isVisible());
		String[] packs = {"ammoPackZero", "ammoPackOne", "ammoPackTwo"};
		int[] prices = {10000, 5000, 1000}, bullets = {50, 20, 3};
		for (int i = 0; i < 3; i++) {
			int before = pref("BULLETS");
			sells(GameTest.<AmmoPackItem>field(store, packs[i]).buyButton, prices[i]);
			assertEquals(before + bullets[i], pref("BULLETS"));
		}
		PowerUpPanel pu = field(store, "powerUpPanelZero");
		for (int level = 1; level <= 4; level++) {
			sells(pu.buyButton, new int[] {1000, 5000, 10000, 20000}[level - 1]);
			assertEquals(level, pref("POWERUP_0_LEVEL"));
		}
		assertFalse(pu.buyButton.isVisible());
		setCoins(99999);
		// A tap on the hidden button buys nothing, even with 99999 coins.
		tap(pu.buyButton);
		assertEquals(99999, coins());
		assertEquals(4, pref("POWERUP_0_LEVEL"));
		fling(-1200);
		sells(GameTest.<TankSelectItem>field(store, "tankItemTwo").buyButton, 50000);
		assertTrue(PreferenceHelper.getOpt().getBoolean("TANK_2_UNLOCKED", false));
	}

	private void sells(org.andengine.c.e.d button, int price) {
		setCoins(price - 1);
		tap(button);
		assertEquals(price - 1, coins());
		setCoins(price);
		tap(button);
		assertEquals(0, coins());
	}
}
