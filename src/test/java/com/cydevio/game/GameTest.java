package com.cydevio.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the game as Android does and plays it through touches on the render view, with the
// engine's update loop driven by the test's clock.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected STActivity activity;
	protected SceneManager scenes;

	// Launches STActivity and runs it until the menu is open with its buttons registered.
	protected void launch() {
		activity = Robolectric.buildActivity(STActivity.class).setup().get();
		scenes = activity.sceneManager;
		runUntil(this::menuOpen);
	}

	protected boolean menuOpen() {
		return scenes.getCurrentScene() == SceneManager.MENU_SCENE && registered(scenes.menuScene.playButton);
	}

	protected boolean registered(Object area) {
		return ((List<?>) field(scenes, "areas")).contains(area);
	}

	// Advances the game by the given seconds, 16 ms a frame.
	protected void run(double seconds) {
		for (int i = 0; i < seconds / 0.016; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	// Runs frames until the condition holds; the loader thread runs in real time meanwhile.
	protected void runUntil(BooleanSupplier done) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			assertTrue("the game did not get there in time", i < 20000);
			run(0.016);
			try { Thread.sleep(1); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	protected View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	// A touch at camera coordinates (960 x 1280), scaled to the render view.
	protected void touch(int action, float x, float y) {
		View v = view();
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * v.getWidth() / 960f, y * v.getHeight() / 1280f, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.05);
	}

	// Taps the middle of an entity as the player sees it on screen.
	protected void tap(org.andengine.c.d.a s) {
		tap(s.absX() + s.i() / 2, s.absY() + s.g() / 2);
	}

	protected void swipe(float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, 480, 640);
		touch(MotionEvent.ACTION_MOVE, 480 + dx, 640 + dy);
		touch(MotionEvent.ACTION_UP, 480 + dx, 640 + dy);
		run(0.05);
	}

	// What a Text field of the game shows.
	protected static String text(Object owner, String name) {
		return GameTest.<org.andengine.c.f.a>field(owner, name).D().toString();
	}

	protected static long coins() {
		return PreferenceHelper.getOpt().getLong(PreferenceHelper.COINS, 0);
	}

	// A field the game keeps private; a Class gives its static field.
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object o, String name) {
		for (Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o instanceof Class ? null : o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}
}
