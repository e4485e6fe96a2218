/*
 * Two tests built on GameTest's launch, tap and runUntil. The first presses each options-panel
 * button and checks three things: the stored preference, which toggle is visible, and the audible
 * result. The second writes MUSIC_OFF and SOUND_OFF directly, then checks that later SoundManager
 * play calls leave the music fields null and the effect play counts unchanged.
 */
package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

// The options panel switches music, sound and sensitivity, opens the store page and closes.
public class OptionsTest extends GameTest {

	/**
	 * A missing key reads as false, so a switch that was never touched counts as on.
	 */
	private static boolean pref(String key) {
		return PreferenceHelper.getOpt().getBoolean(key, false);
	}

	/**
	 * A null mSceneMusic counts as not playing, which is the state the second test expects after
	 * music is off.
	 */
	private static boolean musicPlaying() {
		org.andengine.a.a.a_2 m = field(SoundManager.class, "mSceneMusic");
		return m != null && m.j();
	}

	private OptionsScene open() {
		OptionsScene o = scenes.menuScene.optionsPanel;
		tap(scenes.menuScene.optionsButton);
		runUntil(() -> registered(o.closeButton));
		assertTrue(o.isVisible());
		return o;
	}

	/**
	 * Taps a level button, then checks the stored SENSITIVITY (-1 if absent), the swipeDist
	 * SceneManager now uses, and that the selected marker has replaced the tapped button.
	 */
	private void sensitivity(org.andengine.c.e.d button, int level, float swipe, org.andengine.c.e.d selected) {
		tap(button);
		assertEquals(level, PreferenceHelper.getOpt().getInt("SENSITIVITY", -1));
		assertEquals(swipe, (float) field(scenes, "swipeDist"), 0);
		assertTrue(selected.isVisible());
		assertFalse(button.isVisible());
	}

	@Test
	public void optionsSwitchMusicSoundAndSensitivityOpenTheStorePageAndClose() {
		launch();
		run(1);
		OptionsScene o = open();
		tap(o.musicOnButton);
		assertTrue(pref("MUSIC_OFF"));
		assertFalse(musicPlaying());
		assertTrue(o.musicOffButton.isVisible());
		tap(o.musicOffButton);
		assertFalse(pref("MUSIC_OFF"));
		assertTrue(musicPlaying());
		assertTrue(o.musicOnButton.isVisible());

		org.andengine.a.b.a_2 click = SoundManager.clickSfx;
		tap(o.soundOnButton);
		assertTrue(pref("SOUND_OFF"));
		assertTrue(o.soundOffButton.isVisible());
		// The click count is taken with sound off. The level-0 tap must add no click, while the
		// level-2 tap after sound is back adds exactly one.
		int plays = click.plays;
		// Worked values: level 0 needs a 160 swipe, level 2 needs 10, and level 1 needs 40.
		sensitivity(o.sensitivity0Button, 0, 160, o.sensitivity0Selected);
		assertEquals(plays, click.plays);
		tap(o.soundOffButton);
		assertFalse(pref("SOUND_OFF"));
		sensitivity(o.sensitivity2Button, 2, 10, o.sensitivity2Selected);
		assertEquals(plays + 1, click.plays);
		sensitivity(o.sensitivity1Button, 1, 40, o.sensitivity1Selected);

		// backButton opens the market page for this package, then hides the panel and leaves the
		// menu open.
		tap(o.backButton);
		assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(o.isVisible());
		assertTrue(menuOpen());
		// The panel is reopened so that closeButton is checked on its own.
		tap(open().closeButton);
		assertFalse(o.isVisible());
		assertTrue(menuOpen());
	}

	// With music and sound off, no later path starts music or plays an effect.
	@Test
	public void musicAndSoundOffSilenceEveryLaterPlay() {
		launch();
		// Both flags are written before the stop and play calls, so each play method sees them as
		// off.
		PreferenceHelper.getOpt().edit().putBoolean("MUSIC_OFF", true).putBoolean("SOUND_OFF", true).commit();
		// Stopping first clears music started at launch, so the null checks below only reflect the
		// later play calls.
		SoundManager.stopMsceneMusic();
		SoundManager.stopGsceneMusic();
		SoundManager.stopTankMoveSfx();
		SoundManager.playMsceneMusic();
		SoundManager.playGsceneMusic();
		SoundManager.playTankMoveSfx();
		assertNull(field(SoundManager.class, "mSceneMusic"));
		assertNull(field(SoundManager.class, "gsceneMusic"));
		assertNull(field(SoundManager.class, "tankMoveSfx"));
		org.andengine.a.b.a_2[] all = {SoundManager.clickSfx, SoundManager.explosionSfxB, SoundManager.explosionSfxA,
				SoundManager.tankShotSfxA, SoundManager.tankShotSfxB, SoundManager.coinSfx0,
				SoundManager.coinSfx1, SoundManager.coinSfx2, SoundManager.coinSfx3, SoundManager.coinSfx4};
		int before = 0, after = 0;
		for (org.andengine.a.b.a_2 s : all) before += s.plays;
		SoundManager.playSfx(SoundManager.clickSfx);
		// After each of these calls runs five times, the summed play count over all ten effects
		// must still equal the starting sum.
		for (int i = 0; i < 5; i++) {
			SoundManager.playExplosionSfx();
			SoundManager.playTankShotSfx();
			SoundManager.playCoinSfx();
		}
		for (org.andengine.a.b.a_2 s : all) after += s.plays;
		assertEquals(before, after);
	}
}
