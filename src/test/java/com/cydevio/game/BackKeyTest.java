package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

// The back key on the menu, with the options panel, in a run and in the store.
public class BackKeyTest extends GameTest {

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(0.05);
	}

	private void click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		run(0.05);
	}

	private AlertDialog exitDialog() {
		back();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("You sure you want to exit?", shadowOf(d).getMessage().toString());
		return d;
	}

	// Menu: back closes the options panel, else shows the exit dialog: Cancel stays, More opens the developer page, Exit closes the game.
	@Test
	public void backOnTheMenu() {
		launch();
		OptionsScene options = scenes.menuScene.optionsPanel;
		tap(scenes.menuScene.optionsButton);
		runUntil(() -> registered(options.closeButton));
		back();
		assertFalse(options.isVisible() || registered(options.closeButton));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		runUntil(this::menuOpen);
		AlertDialog d = exitDialog();
		click(d, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(d.isShowing() || activity.isFinishing());
		click(exitDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample Dev Team", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());
		click(exitDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	// Run: nothing while the gates move or with no panel, the menu with the pause panel; store: closes the coin-pack panel, then the menu.
	@Test
	public void backInARunAndInTheStore() {
		launch();
		tap(scenes.menuScene.playButton);
		back();
		runUntil(() -> scenes.getCurrentScene() == SceneManager.RUN_SCENE && !scenes.runScene.gesturePending);
		back();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(scenes.backDisabled || scenes.runScene.isOver);
		tap(field(scenes.runScene, "pauseButton"));
		runUntil(() -> registered(field(scenes.runScene.gameOverPanel, "retryButton")));
		back();
		runUntil(this::menuOpen);
		assertTrue(GameTest.<org.andengine.a.a.a_2>field(SoundManager.class, "mSceneMusic").j());
		tap(scenes.menuScene.shopButton);
		GarageScene store = scenes.storeScene;
		runUntil(() -> registered(field(store, "rightNavButton")));
		tap(field(store, "rightNavButton"));
		runUntil(() -> registered(store.coinPackPanel.closeButton));
		back();
		assertFalse(store.coinPackPanel.isVisible() || registered(store.coinPackPanel.closeButton));
		assertTrue(registered(field(store, "rightNavButton")));
		assertEquals(SceneManager.STORE_SCENE, scenes.getCurrentScene());
		back();
		runUntil(this::menuOpen);
	}
}
