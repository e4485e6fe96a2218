// Stand-in for AndEngine's SimpleBaseGameActivity: builds the engine from c(), shows a GLSurfaceView
// whose touches (scaled to the camera) go to the engine; on the first resume runs d() and e() and
// sets that scene; then updates the engine every ~16 ms on the main looper. Nothing is rendered.
package org.andengine.ui.activity;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class SimpleBaseGameActivity extends Activity {
	protected GLSurfaceView c;
	private org.andengine.b.a_2 engine;
	private boolean created;
	private long last;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			engine.update((now - last) / 1000f);
			last = now;
			handler.postDelayed(this, 16);
		}
	};

	public abstract org.andengine.b.c.a_2 c();
	protected abstract void d();
	protected abstract org.andengine.c.c.e e();

	public org.andengine.b.a_2 h() { return engine; }
	public org.andengine.opengl.d.d i() { return engine.vbom; }
	// Runs r on the update loop, before the next scene update.
	public void a(Runnable r) { engine.tasks.add(r); }

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		engine = new org.andengine.b.a_2(c());
		c = new GLSurfaceView(this);
		c.setOnTouchListener((v, m) -> {
			org.andengine.b.c.a.a cam = engine.options.camera;
			float sx = v.getWidth() > 0 ? cam.w / v.getWidth() : 1, sy = v.getHeight() > 0 ? cam.h / v.getHeight() : 1;
			engine.touch(new org.andengine.input.a.a_2(m.getActionMasked(), m.getX() * sx, m.getY() * sy));
			return true;
		});
		setContentView(c);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!created) {
			created = true;
			d();
			engine.scene = e();
		}
		last = SystemClock.uptimeMillis();
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, 16);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(tick);
		super.onPause();
	}
}
