// Stand-in for AndEngine's Engine: holds the scene, the managers and the update-thread tasks;
// updates the scene and hands it touches.
package org.andengine.b;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
	public final org.andengine.b.c.a_2 options;
	public final org.andengine.opengl.d.d vbom = new org.andengine.opengl.d.d();
	public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public org.andengine.c.c.e scene;
	private final org.andengine.opengl.a.c fonts = new org.andengine.opengl.a.c();
	private final org.andengine.a.a.c music = new org.andengine.a.a.c();
	private final org.andengine.a.b.c sounds = new org.andengine.a.b.c();
	private final org.andengine.opengl.c.c_2 textures = new org.andengine.opengl.c.c_2();

	public a_2(org.andengine.b.c.a_2 o) { options = o; }

	public org.andengine.opengl.a.c q() { return fonts; }
	public org.andengine.a.a.c r() { return music; }
	public org.andengine.a.b.c s() { return sounds; }
	public org.andengine.opengl.c.c_2 t() { return textures; }

	// One tick: the queued tasks, then the scene.
	public void update(float s) {
		for (Runnable r; (r = tasks.poll()) != null; ) r.run();
		if (scene != null) scene.onUpdate(s);
	}

	public boolean touch(org.andengine.input.a.a_2 t) { return scene != null && scene.touch(t); }
}
