package com.cydevio.game;

import static com.cydevio.game.LandGenerator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;

// Steering, firing and the road, played by swipes.
public class RunTest extends RunGameTest {

	// Sideways swipes of 40 or more move one lane, not past the edges; a jump clears a wide obstacle.
	@Test
	public void swipesSteerAndJump() {
		startRun(false, true);
		int[][] steps = {{-30, 1}, {-50, 0}, {-50, 0}, {50, 1}, {50, 2}, {50, 2}};
		for (int[] s : steps) {
			swipe(s[0], 0);
			run(0.4);
			assertEquals(s[1], tank.lane);
			assertEquals(Param.getColX(s[1]), tank.getCenterX(), 0.01);
		}
		swipe(0, -50);
		assertEquals(4, tank.state);
		obstacle(CELL_PIT, 2, tank.getY() - 100);
		run(1);
		assertEquals(1, tank.state);
	}

	// A swipe down spends a bullet on the first shootable obstacle in the lane; with none left only the empty sound plays.
	@Test
	public void swipeDownFires() {
		startRun(false, true);
		LevelBadge side = obstacle(CELL_WALL, 0, 600), pit = obstacle(CELL_PIT, 1, 600);
		LevelBadge near = obstacle(CELL_WALL, 1, 500), far = obstacle(CELL_BUNKER, 1, 300);
		tank.bullets = 0;
		int empty = SoundManager.noAmmoSfx.plays, shots = SoundManager.explosionSfxB.plays + SoundManager.explosionSfxA.plays;
		swipe(0, 50);
		assertEquals(empty + 1, SoundManager.noAmmoSfx.plays);
		assertEquals(shots, SoundManager.explosionSfxB.plays + SoundManager.explosionSfxA.plays);
		assertTrue(near.reserved);
		tank.bullets = 50;
		swipe(0, 50);
		assertEquals("49", hud("bulletText"));
		assertFalse(near.reserved);
		assertTrue(pit.reserved && far.reserved && side.reserved);
		assertEquals(empty + 1, SoundManager.noAmmoSfx.plays);
	}

	private final Set<Integer> alerts = new LinkedHashSet<>();

	// Runs until the condition holds, noting each road alert (its tile) as it shows.
	private void play(BooleanSupplier done) {
		org.andengine.c.e.h alert = field(gs, "alertSprite");
		runUntil(() -> {
			if (alert.isVisible()) alerts.add(field(alert, "tile"));
			return done.getAsBoolean();
		});
	}

	// A tutorial crash restarts it; played through, its alerts show, a coin gives 15, shells 3, then the intro parts follow.
	@Test
	public void theTutorialLeadsIntoTheIntroParts() {
		startRun(true, false);
		LandGenerator lg = LandGenerator.getInstance();
		List<?> obstacles = field(gs, "traps");
		runUntil(() -> tank.state == 0);
		runUntil(() -> gs.gesturePending);
		runUntil(() -> !gs.gesturePending);
		play(() -> !alerts.isEmpty());
		swipe(-50, 0);
		play(() -> "15".equals(hud("pickupText")));
		play(() -> obstacles.stream().anyMatch(o -> ((LevelBadge) o).level == CELL_PIT && ((LevelBadge) o).getY() > tank.getY() - 130));
		swipe(0, -50);
		play(() -> "53".equals(hud("bulletText")));
		LevelBadge wall = (LevelBadge) obstacles.stream().filter(o -> ((LevelBadge) o).level == CELL_WALL
			&& ((LevelBadge) o).index == 0).findFirst().get();
		swipe(0, 50);
		assertFalse(wall.reserved);
		play(() -> !lg.isTutorial);
		assertTrue(PreferenceHelper.getOpt().getBoolean(PreferenceHelper.TUTORIAL_DISABLED, false));
		assertEquals(Arrays.asList(3, 0, 2, 1), Arrays.asList(alerts.toArray()));
		play(() -> GameTest.<Integer>field(lg, "partFromStart") == 1);
		assertEquals(1, tank.state);
		assertTrue(tank.speed > 8);
		assertTrue(Integer.parseInt(hud("distanceText")) > 40);
	}
}
