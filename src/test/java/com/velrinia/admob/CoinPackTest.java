/*
 * Opens the store, swaps BillingAds.billingClient for a subclass that records each launched
 * product id and delegates to the client it replaces, and buys the three packs from the coin-pack
 * panel. A launch alone adds nothing, because the delegate reports result 1 with no purchases.
 * Coins come only when the test passes a result 0 with a state-1 purchase to the listener kept in
 * real.g.
 */
package com.velrinia.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.b;
import com.android.billingclient.api.k;
import com.android.billingclient.api.q;
import com.android.billingclient.api.s;
import com.cydevio.game.GameTest;
import com.cydevio.game.PowerupButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

// The coin-pack panel starts each pack's purchase; only a paid one is consumed and adds coins.
public class CoinPackTest extends GameTest {

	@Test
	public void coinPacksStartTheirPurchaseAndOnlyAPaidOneAddsCoins() {
		launch();
		run(1);
		tap(GameTest.<org.andengine.c.d.a>field(scenes.menuScene, "shopButton"));
		runUntil(() -> registered(field(scenes.storeScene, "leftNavButton")));
		run(0.5);
		PowerupButton panel = scenes.storeScene.coinPackPanel;
		b real = BillingAds.billingClient;
		List<String> launched = new ArrayList<>();
		BillingAds.billingClient = new b() {
			@Override
			public void f(Activity a, q product) {
				launched.add(product.b());
				real.f(a, product);
			}
		};
		String[] ids = {"coins_20000", "coins_60000", "coins_200000"};
		long[] adds = {20000, 60000, 200000};
		long total = 0;
		for (int i = 0; i < 3; i++) {
			tap(GameTest.<org.andengine.c.d.a>field(scenes.storeScene, "rightNavButton"));
			runUntil(() -> registered(field(panel, "closeButton")));
			assertTrue(panel.isVisible());
			tap(GameTest.<org.andengine.c.d.a>field(panel, "coinPack" + (i + 1) + "Button"));
			assertEquals(ids[i], launched.get(i));
			assertEquals(total, coins());
			assertFalse(panel.isVisible());
			// A purchased purchase with an OK result adds the pack: the total runs 20000, 80000,
			// then 280000.
			real.g.b(new k(0), Arrays.asList(new s(1, "token")));
			total += adds[i];
			assertEquals(total, coins());
			assertEquals(String.valueOf(total), GameTest.<org.andengine.c.f.a>field(scenes.storeScene, "coinText").D().toString());
		}
		assertTrue(ShadowToast.showedToast("Purchase Acknowledged"));
		// A pending purchase (state 2) and a non-zero result both leave the total at 280000.
		real.g.b(new k(0), Arrays.asList(new s(2, "pending")));
		real.g.b(new k(1), Arrays.asList(new s(1, "failed")));
		assertEquals(total, coins());

		tap(GameTest.<org.andengine.c.d.a>field(scenes.storeScene, "rightNavButton"));
		runUntil(() -> registered(field(panel, "closeButton")));
		tap(GameTest.<org.andengine.c.d.a>field(panel, "closeButton"));
		assertFalse(panel.isVisible());
		// Closing the panel unregisters its close button and gives touch back to the store's back
		// button.
		assertFalse(registered(field(panel, "closeButton")));
		assertTrue(registered(field(scenes.storeScene, "leftNavButton")));
	}
}
