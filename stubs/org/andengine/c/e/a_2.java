// Stand-in for AndEngine's AnimatedSprite: steps tiles by frame durations; loops, or plays once
// and calls its listener.
package org.andengine.c.e;

public class a_2 extends h {
	private long[] times;
	private int[] frames;
	private int frame;
	private float ms;
	private boolean running;
	private b_2 listener;

	public a_2(float x, float y, org.andengine.opengl.c.d.c r, org.andengine.opengl.d.d v) { super(x, y, r, v); }

	public void a(long d) { a(d, null); }

	/**
	 * Only the end of a play-once run reaches the listener, while AndEngine's listener also hears
	 * the start, frame changes and loop ends.
	 */
	public void a(long d, b_2 l) {
		int n = tiles.n();
		long[] t = new long[n];
		int[] f = new int[n];
		for (int i = 0; i < n; i++) { t[i] = d; f[i] = i; }
		animate(t, f, l);
	}

	public void a(long[] t, int[] f) { animate(t, f, null); }

	private void animate(long[] t, int[] f, b_2 l) {
		times = t; frames = f; listener = l;
		frame = 0; ms = 0; running = true;
		c(f[0]);
	}

	public boolean l() { return running; }
	public void m() { running = false; }
	public void b(int i) { running = false; c(i); }

	@Override
	protected void onManagedUpdate(float s) {
		if (running) {
			ms += s * 1000;
			while (running && ms >= times[frame]) {
				ms -= times[frame];
				if (++frame < frames.length) c(frames[frame]);
				else if (listener == null) c(frames[frame = 0]);
				else { running = false; listener.a(this); }
			}
		}
		super.onManagedUpdate(s);
	}
}
