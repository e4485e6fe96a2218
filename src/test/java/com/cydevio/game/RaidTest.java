package com.cydevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

// The plane's raids and the enemy car waves.
public class RaidTest extends RunGameTest {
	private LandGenerator land = LandGenerator.getInstance();
	private LaneRunner plane;

	private void startQuietRun() {
		startRun(false, true);
		plane = field(gs, "vehicle");
	}

	private static void set(Object o, String name, Object value) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// The plane comes to the tank's lane and bombs it; a dodged bomb misses, the next ends the run.
	@Test
	public void planeBombsTheTanksLane() {
		startQuietRun();
		swipe(-200, 0);
		land.carEnabled = false;
		land.timeToPlane = true;
		runUntil(() -> plane.bulletCount == 6);
		assertTrue(plane.isVisible());
		assertEquals(0, plane.lane);
		swipe(200, 0);
		run(1);
		assertEquals(1, tank.state);
		runUntil(() -> plane.bulletCount == 5);
		assertEquals(1, plane.lane);
		runUntil(() -> gs.gameOverPanel.isVisible());
		assertEquals(0, tank.state);
		assertEquals(5, plane.bulletCount);
	}

	// The plane fires over the target lane, moves aside while its shot is out, leaves out of bombs or after its cooldown.
	@Test
	public void planeFiresMovesAsideAndLeaves() {
		startQuietRun();
		tank.hitbox.setY(-5000);
		land.carEnabled = false;
		land.timeToPlane = true;
		runUntil(() -> plane.bulletCount == 6);
		assertEquals(1, plane.lane);
		runUntil(() -> plane.lane != 1);
		assertEquals(6, plane.bulletCount);
		runUntil(() -> plane.bulletCount == 5);
		assertEquals(1, plane.lane);
		plane.bulletCount = 0;
		runUntil(() -> !land.timeToPlane);
		assertEquals(0, plane.bulletCount);
		assertTrue(land.carEnabled);
		runUntil(() -> !plane.isVisible());
		assertEquals(0, plane.state);

		land.carEnabled = false;
		land.timeToPlane = true;
		runUntil(() -> plane.state == 3);
		set(plane, "cooldown", 0.1f);
		runUntil(() -> !land.timeToPlane);
		assertTrue(plane.bulletCount > 4);
		assertTrue(land.carEnabled);
	}

	// Three hits, or one under the shot bonus -5, bring the plane down, drop a bonus pickup and pass the turn to the cars.
	@Test
	public void hitsBringThePlaneDown() {
		startQuietRun();
		land.carEnabled = false;
		List<?> pickups = field(gs, "pickups");
		overTank();
		for (int shot = 1; shot <= 3; shot++) {
			tank.reloading = false;
			swipe(0, 200);
			assertEquals(shot < 3, plane.isVisible());
		}
		assertEquals(1, pickups.size());
		int type = ((TankIconView) pickups.get(0)).tankType;
		assertTrue(type <= -4 && type >= -7);
		assertTrue(land.carEnabled);
		assertEquals(3, plane.lives);

		set(gs, "bonusActive", true);
		set(gs, "bonusType", -5);
		overTank();
		tank.reloading = false;
		swipe(0, 200);
		assertFalse(plane.isVisible());
		assertEquals(2, pickups.size());
		assertFalse(land.carEnabled);
	}

	private void overTank() {
		plane.setVisible(true);
		plane.setX(Param.getColX(tank.lane) - plane.getBodyWidth() / 2);
	}

	// A wave is six cars 1.6 s apart, never twice in one lane running, then the plane's turn; a car in the tank's lane ends the run.
	@Test
	public void carWaveAndCrash() {
		startQuietRun();
		set(gs, "random", new Random() {
			@Override
			public int nextInt(int n) {
				return Math.min(2, n - 1);
			}
		});
		land.timeToPlane = true;
		List<AnimatedIcon> cars = field(gs, "enemies");
		List<Integer> lanes = new ArrayList<>(), frames = new ArrayList<>();
		for (int f = 0; f < 1000 && (lanes.isEmpty() || land.timeToPlane); f++) {
			run(0.016);
			if (GameTest.<Integer>field(gs, "enemySpawnCount") > lanes.size()) {
				lanes.add(cars.get(cars.size() - 1).type);
				frames.add(f);
			}
		}
		assertEquals(List.of(2, 0, 2, 0, 2, 0), lanes);
		for (int i = 1; i < 6; i++) assertEquals(100, frames.get(i) - frames.get(i - 1), 2);
		assertFalse(land.carEnabled);
		assertEquals(1, tank.state);

		land.carEnabled = true;
		land.timeToPlane = true;
		swipe(200, 0);
		runUntil(() -> gs.gameOverPanel.isVisible());
		assertEquals(0, tank.state);
		assertTrue(cars.stream().anyMatch(c -> c.stopped && c.type == 2));
	}
}
