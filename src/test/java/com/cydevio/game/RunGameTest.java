/*
 * Gets a run going and places road items by hand. startRun sets the tutorial preference, launches,
 * can blank every cell of the generator's intro and land parts, then taps play and waits for
 * swipes. obstacle and pickup each take an item from a scene pool, centre it on a lane and pass it
 * to add, which attaches it to the projectile layer and appends it to the named scene list.
 */
package com.cydevio.game;

import java.util.Arrays;
import java.util.List;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

// Starts a run from the menu and places road items where a test needs them.
public abstract class RunGameTest extends GameTest {
	protected GameplayScene gs;
	protected Tank tank;

	// Launches (tutorial on or off, road data emptied or not) and plays from the menu until swipes are on.
	protected void startRun(boolean tutorial, boolean emptyRoad) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
			.putBoolean(PreferenceHelper.TUTORIAL_DISABLED, !tutorial).commit();
		launch();
		gs = scenes.runScene;
		// The parts are filled in place on the generator singleton before play starts, so the road
		// brings no items of its own and only what a test places is met.
		if (emptyRoad)
			for (String set : new String[] {"introParts", "landParts"})
				for (int[][] part : GameTest.<int[][][]>field(LandGenerator.getInstance(), set))
					for (int[] row : part) Arrays.fill(row, LandGenerator.CELL_EMPTY);
		tap(scenes.menuScene.playButton);
		runUntil(() -> scenes.getCurrentScene() == SceneManager.RUN_SCENE && !gs.gesturePending);
		tank = field(gs, "player");
	}

	protected String hud(String text) {
		return text(gs, text);
	}

	protected LevelBadge obstacle(int level, int lane, float y) {
		LevelBadge b = GameTest.<LevelBadgePool>field(gs, "trapPool").obtainBadge();
		b.show(level, lane);
		// Setting the left edge to the lane's centre minus halfWidth centres the badge on that
		// lane.
		b.setPosition(Param.getColX(lane) - b.halfWidth, y);
		return add(b, "traps");
	}

	protected TankIconView pickup(int type, int lane, float y) {
		TankIconView p = GameTest.<TankIconPool>field(gs, "pickupPool").obtain();
		p.setTankType(type);
		p.setPosition(Param.getColX(lane) - p.imageCenterX, y);
		return add(p, "pickups");
	}

	@SuppressWarnings("unchecked")
	protected <T extends org.andengine.c.a_2> T add(T e, String list) {
		GameTest.<org.andengine.c.a_2>field(gs, "projectileLayer").attachChild(e);
		((List<Object>) field(gs, list)).add(e);
		return e;
	}
}
