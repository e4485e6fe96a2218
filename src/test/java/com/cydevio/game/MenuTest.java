package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velrinia.admob.AdsHost;
import com.velrinia.admob.BaseAds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

// Play and the free-play count, the results buttons, the menu links.
@Config(shadows = MenuTest.ConsentForm.class)
public class MenuTest extends GameTest {

	// Counts the consent form being shown.
	@Implements(com.google.android.ump.e.class)
	public static class ConsentForm {
		static int shown;

		@Implementation
		public void a(Activity activity, com.google.android.ump.a dismissed) {
			shown++;
			dismissed.b();
		}
	}

	private int plays() {
		return PreferenceHelper.getOpt().getInt("CoulayAMDGame", 0);
	}

	private void play(int playsBefore) {
		PreferenceHelper.getOpt().edit().putInt("CoulayAMDGame", playsBefore).commit();
		tap(scenes.menuScene.playButton);
	}

	private boolean running() {
		return scenes.getCurrentScene() == SceneManager.RUN_SCENE && !scenes.runScene.gesturePending;
	}

	// The third play is still free: it counts, and the tank drives in and takes swipes.
	@Test
	public void playCountsAndStartsTheRun() {
		launch();
		play(2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(3, plays());
		runUntil(this::running);
		Tank tank = field(scenes.runScene, "player");
		assertTrue(tank.getY() <= 970 && !scenes.menuScene.isVisible());
		swipe(-200, 0);
		run(1);
		assertEquals(0, tank.lane);
	}

	// Plays used up with an ad loaded: NO stays on the menu; YES plays the ad, resets the count, starts the run.
	@Test
	public void usedUpPlaysOfferTheAd() {
		launch();
		play(3);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(offer).getMessage().toString().contains("3 more play"));
		offer.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		run(1);
		assertFalse(offer.isShowing());
		assertEquals(SceneManager.MENU_SCENE, scenes.getCurrentScene());
		assertEquals(3, plays());
		tap(scenes.menuScene.playButton);
		offer = ShadowAlertDialog.getLatestAlertDialog();
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		run(0.05);
		assertEquals(0, plays());
		runUntil(this::running);
		assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
	}

	// Plays used up with no ad loaded: no offer, the run just starts.
	@Test
	public void usedUpPlaysWithoutAnAdJustRun() throws Exception {
		launch();
		Field ad = BaseAds.class.getDeclaredField("rewardedAd");
		ad.setAccessible(true);
		ad.set(field(AdsHost.class, "instance"), null);
		play(3);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		runUntil(this::running);
		assertEquals(3, plays());
	}

	private GameOverPanel results() {
		GameOverPanel panel = scenes.runScene.gameOverPanel;
		scenes.runScene.showGameOver(false);
		runUntil(() -> registered(field(panel, "retryButton")));
		return panel;
	}

	// Update asks the consent form again, Free play restarts the run through the count, Retry goes to the menu.
	@Test
	public void resultsButtons() {
		launch();
		play(0);
		runUntil(this::running);
		GameOverPanel panel = results();
		int forms = ConsentForm.shown;
		tap(field(panel, "updateButton"));
		assertEquals(forms + 1, ConsentForm.shown);
		tap(field(panel, "freePlayButton"));
		assertEquals(2, plays());
		runUntil(() -> !panel.isVisible() && running());
		results();
		tap(field(panel, "retryButton"));
		runUntil(this::menuOpen);
	}

	private void storeApp(String uri) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "store.Page";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	// Consent form, leaderboard, and the store page: market:// first, else the web page, else nothing.
	@Test
	public void menuLinks() {
		launch();
		GameOverScene menu = scenes.menuScene;
		ShadowActivity shadow = shadowOf(activity);
		int forms = ConsentForm.shown;
		tap(menu.adButton);
		assertEquals(forms + 1, ConsentForm.shown);
		tap(menu.rankButton);
		assertEquals(GameServicesIds.LB_ONE_RUN, shadow.getNextStartedActivity().getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
		shadowOf(activity.getApplication()).checkActivities(true);
		String market = "market://details?id=com.tankrun.app", web = "https://play.google.com/store/apps/details?id=com.tankrun.app";
		tap(menu.leftAdButton);
		assertNull(shadow.getNextStartedActivity());
		storeApp(web);
		tap(menu.leftAdButton);
		assertEquals(web, shadow.getNextStartedActivity().getDataString());
		storeApp(market);
		tap(menu.leftAdButton);
		assertEquals(market, shadow.getNextStartedActivity().getDataString());
		assertNull(shadow.getNextStartedActivity());
	}
}
