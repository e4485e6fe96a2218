/*
 * Three tests on a run started by RunGameTest. The first stages a real crash with a placed pickup
 * and obstacle. The second shows the results panel directly with chosen numbers, and the third
 * covers the pause panel's Resume and Retry. Each reads the panel texts back through GameTest.text
 * and the saved totals through PreferenceHelper, so both what is shown and what is stored are
 * pinned.
 */
package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.List;

import org.junit.Test;

// The results panel after a crash, and the pause panel.
public class ResultsTest extends RunGameTest {
	// A crash explodes, slides in the results with a new high score, saves the run and runs the ad check.
	@Test
	public void crashShowsAndSavesTheResults() {
		startRun(false, true);
		swipe(0, 200);
		// The pickup at 500 lies nearer the tank than the obstacle at 200 in lane 1, so it is
		// collected first and gives the 15 coins checked below.
		pickup(-2, 1, 500);
		obstacle(0, 1, 200);
		SharedPreferences p = PreferenceHelper.getOpt();
		// A purpose-consent string of 0 makes the ad check at the end record a refusal under
		// ConsentFalse, which is asserted below.
		p.edit().putString("IABTCF_PurposeConsents", "0").commit();
		runUntil(() -> tank.state == 0);
		List<org.andengine.c.e.a_2> effects = field(gs, "effects");
		// Exactly one effect is live once the tank state drops to 0.
		assertEquals(1, effects.size());
		assertTrue(effects.get(0).l());
		runUntil(() -> gs.paused);
		GameOverPanel panel = gs.gameOverPanel;
		assertTrue(panel.isVisible() && gs.fadeOverlay.isVisible());
		assertEquals(640 - panel.g() / 2, panel.getY(), 0.01);
		String d = hud("distanceText");
		assertTrue(Integer.parseInt(d) > 0);
		assertEquals(d, text(panel, "distanceText"));
		// 15 is one -2 pickup; with no earlier coins, the stored COINS is 15 too.
		assertEquals("15", text(panel, "coinsText"));
		assertEquals("NEW HIGHSCORE!", text(panel, "highScoreLabel"));
		assertEquals(d, text(panel, "highScoreText"));
		assertEquals(Integer.parseInt(d), p.getInt(PreferenceHelper.HIGHSCORE, 0));
		assertEquals(Long.parseLong(d), p.getLong(PreferenceHelper.TOTAL_DISTANCE, 0));
		assertEquals(15, p.getLong(PreferenceHelper.COINS, 0));
		// The single downward swipe fired one shot, which leaves 49 bullets stored.
		assertEquals(49, p.getInt(PreferenceHelper.BULLETS, 0));
		assertTrue(p.getInt("ConsentFalse", 0) > 0);
		assertTrue(registered(field(panel, "freePlayButton")));
	}

	// A run equal to the high score keeps it under HIGHSCORE:; distance and coins add to the stored totals.
	@Test
	public void resultsKeepAnEqualHighScoreAndAddTotals() {
		startRun(false, true);
		SharedPreferences p = PreferenceHelper.getOpt();
		// Seeds a high score of 500, a total distance of 99500 and 200 coins; show(500, 30, ...)
		// then ties the score and adds 500 and 30.
		p.edit().putInt(PreferenceHelper.HIGHSCORE, 500).putLong(PreferenceHelper.TOTAL_DISTANCE, 99500)
			.putLong(PreferenceHelper.COINS, 200).commit();
		GameOverPanel panel = gs.gameOverPanel;
		panel.show(500, 30, 0, 0, 0, 0, false);
		// A tie is not a new record, so the label stays HIGHSCORE: and the stored score stays 500.
		assertEquals("HIGHSCORE:", text(panel, "highScoreLabel"));
		assertEquals("500", text(panel, "highScoreText"));
		assertFalse(GameTest.<org.andengine.c.a_2>field(panel, "background").isVisible());
		assertEquals(500, p.getInt(PreferenceHelper.HIGHSCORE, 0));
		// 99500 + 500 = 100000, and below, 200 + 30 = 230.
		assertEquals(100000, p.getLong(PreferenceHelper.TOTAL_DISTANCE, 0));
		assertEquals(230, p.getLong(PreferenceHelper.COINS, 0));
	}

	// Pause shows the pause panel and saves nothing; Resume runs on with swipes; Retry goes to the menu.
	@Test
	public void pauseResumeAndRetry() {
		startRun(false, true);
		SharedPreferences p = PreferenceHelper.getOpt();
		// Same consent string as the crash test, so a zero ConsentFalse below shows that pausing
		// skips the ad check.
		p.edit().putString("IABTCF_PurposeConsents", "0").commit();
		GameOverPanel panel = gs.gameOverPanel;
		tap(field(gs, "pauseButton"));
		run(0.2);
		assertTrue(gs.paused && panel.isVisible());
		assertTrue(GameTest.<org.andengine.c.e.d>field(panel, "resumeButton").isVisible());
		assertFalse(GameTest.<org.andengine.c.e.d>field(panel, "freePlayButton").isVisible());
		assertEquals("HIGHSCORE:", text(panel, "highScoreLabel"));
		// No TOTAL_DISTANCE key at all shows that pausing saved no run.
		assertFalse(p.contains(PreferenceHelper.TOTAL_DISTANCE));
		assertEquals(0, p.getInt("ConsentFalse", 0));
		// distance must hold still through half a second of pause.
		long at = field(gs, "distance");
		run(0.5);
		assertEquals(at, (long) field(gs, "distance"));

		tap(field(panel, "resumeButton"));
		assertFalse(panel.isVisible() || gs.fadeOverlay.isVisible() || gs.paused);
		run(0.5);
		// After Resume, the same half second must change distance.
		assertNotEquals(at, (long) field(gs, "distance"));
		swipe(-200, 0);
		run(0.5);
		assertEquals(0, tank.lane);

		tap(field(gs, "pauseButton"));
		run(0.2);
		tap(field(panel, "retryButton"));
		runUntil(this::menuOpen);
		// Leaving through Retry from pause also writes no TOTAL_DISTANCE.
		assertFalse(p.contains(PreferenceHelper.TOTAL_DISTANCE));
	}
}
