package com.cydevio.game;

import static com.cydevio.game.LandGenerator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The rules under steering, firing and the road.
public class RoadRulesTest extends RunGameTest {

	// Sensitivities 0 and 2 need swipes of 160 and 10; a swipe during a move or a jump is dropped.
	@Test
	public void swipeLengthsAndRefusedMoves() {
		startRun(false, true);
		int[][] settings = {{0, 160}, {2, 10}};
		for (int[] s : settings) {
			PreferenceHelper.getOpt().edit().putInt(PreferenceHelper.SENSITIVITY, s[0]).commit();
			scenes.updateSwipeDist();
			swipe(s[1] - 2, 0);
			run(0.4);
			assertEquals(1, tank.lane);
			swipe(s[1] + 2, 0);
			run(0.4);
			assertEquals(2, tank.lane);
			swipe(-s[1] - 2, 0);
			run(0.4);
			assertEquals(1, tank.lane);
		}
		swipe(-20, 0);
		swipe(-20, 0);
		run(0.4);
		assertEquals(0, tank.lane);
		swipe(0, -20);
		swipe(20, 0);
		run(0.4);
		assertEquals(0, tank.lane);
	}

	// A shot takes the obstacle before the plane; without one it hits the plane and a car in the lane;
	// tank type 2 shoots through one obstacle, bonus -5 (+1 bullet) through all.
	@Test
	public void whatAShotHits() {
		startRun(false, true);
		LaneRunner plane = field(gs, "vehicle");
		plane.setVisible(true);
		plane.setX(Param.getColX(1) - plane.getBodyWidth() / 2);
		LevelBadge wall = obstacle(CELL_WALL, 1, 400);
		gs.tryFire();
		assertFalse(wall.reserved);
		assertEquals(3, plane.lives);
		AnimatedIcon car = car(1), other = car(0);
		tank.reloading = false;
		gs.tryFire();
		assertEquals(2, plane.lives);
		assertTrue(car.stopped);
		assertFalse(other.stopped);
		plane.setVisible(false);
		tank.type = 2;
		LevelBadge[] walls = {obstacle(CELL_WALL, 1, 400), obstacle(CELL_WALL, 1, 300), obstacle(CELL_WALL, 1, 200)};
		tank.reloading = false;
		gs.tryFire();
		assertFalse(walls[0].reserved || walls[1].reserved);
		assertTrue(walls[2].reserved);
		tank.type = 0;
		pickup(CELL_SHELL_UP, 1, tank.getY());
		run(0.05);
		assertEquals("48", hud("bulletText"));
		LevelBadge more = obstacle(CELL_HEDGEHOG, 1, 100);
		tank.reloading = false;
		gs.tryFire();
		assertFalse(walls[2].reserved || more.reserved);
	}

	private AnimatedIcon car(int lane) {
		AnimatedIcon c = GameTest.<AnimatedIconPool>field(gs, "enemyPool").obtain();
		c.setPosition(Param.getColX(lane) - c.centerX, 100);
		c.play(lane);
		return add(c, "enemies");
	}

	// Coins add 15 (30 under bonus -4), shells 3; a bonus shows the HUD for its upgraded time, blinks 4 s and ends.
	@Test
	public void pickupsAndBonusTimes() {
		startRun(false, true);
		int[][] levels = {{-7, 2, 1, 12}, {-6, 0, 3, 16}, {-5, 3, 4, 18}, {-4, 1, 2, 14}};
		for (int[] l : levels) {
			PreferenceHelper.getOpt().edit().putInt("POWERUP_" + l[1] + "_LEVEL", l[2]).commit();
			assertEquals(l[3], Param.getBonusValidity(l[0]), 0);
		}
		int[][] steps = {{-2, 15}, {-3, 15}, {-4, 15}, {-2, 45}};
		for (int[] s : steps) {
			pickup(s[0], 1, tank.getY());
			run(0.05);
			assertEquals(String.valueOf(s[1]), hud("pickupText"));
		}
		assertEquals("53", hud("bulletText"));
		BonusHud bonus = field(gs, "bonusHud");
		assertTrue(GameTest.<org.andengine.c.e.h>field(bonus, "gearSprite").isVisible());
		int frames = 0;
		for (; !bonus.active; frames++) run(0.016);
		assertEquals(14, frames * 0.016, 0.25);
		for (; GameTest.<Boolean>field(gs, "bonusActive"); frames++) run(0.016);
		assertEquals(18.1, frames * 0.016, 0.25);
		assertFalse(GameTest.<org.andengine.c.e.h>field(bonus, "gearSprite").isVisible());
		pickup(CELL_COIN, 1, tank.getY());
		run(0.05);
		assertEquals("60", hud("pickupText"));
		assertEquals(1, tank.state);
	}

	// The speed rises by 0.3 every 4 s and stops at 17.7; the HUD shows the distance over 42.67.
	@Test
	public void speedAndDistance() {
		startRun(false, true);
		float speed = tank.speed;
		runUntil(() -> tank.speed != speed);
		assertEquals(speed + 0.3f, tank.speed, 0.001);
		int frames = 0;
		for (float s = tank.speed; tank.speed == s; frames++) run(0.016);
		assertEquals(250, frames, 1);
		assertEquals(GameTest.<Long>field(gs, "distance") / 42.67, Integer.parseInt(hud("distanceText")), 3);
		tank.speed = 17.4f;
		run(4.1);
		assertEquals(17.7f, tank.speed, 0.001);
		run(4.1);
		assertEquals(17.7f, tank.speed, 0.001);
	}

	// Parts 1-19 come from the intro set, then the main set, never one part twice in a row; every twelfth part calls the plane.
	// Each part is as long as its section in the data, even one shorter than the first.
	@Test
	public void levelParts() throws Exception {
		launch();
		PreferenceHelper.getOpt().edit().putBoolean(PreferenceHelper.TUTORIAL_DISABLED, true).commit();
		LandGenerator lg = LandGenerator.getInstance();
		int[][][] intro = field(lg, "introParts");
		org.json.JSONArray sections = new org.json.JSONObject(new String(activity.getResources().openRawResource(com.tankrun.app.R.raw.int_parts)
				.readAllBytes())).getJSONObject("root").getJSONArray("sections");
		for (int i = 0; i < intro.length; i++) assertEquals(sections.getJSONArray(i).length(), intro[i].length);
		lg.reset();
		int[][] last = null;
		for (int n = 1; n <= 30; n++) {
			int[] row = lg.getLine();
			int[][] part = null;
			for (int[][] p : GameTest.<int[][][]>field(lg, n < 20 ? "introParts" : "landParts"))
				if (p[0] == row) part = p;
			assertNotNull(part);
			assertNotSame(last, part);
			last = part;
			assertEquals(n % 12 == 0, lg.timeToPlane);
			if (lg.timeToPlane) lg.resetTimeToPlane();
			for (int i = 1; i < part.length; i++) assertSame(part[i], lg.getLine());
		}
	}
}
