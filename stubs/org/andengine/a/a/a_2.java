// Stand-in for AndEngine's Music: keeps looping and playing/paused/stopped/released state; nothing
// is heard.
package org.andengine.a.a;

public class a_2 {
	public static final int STOPPED = 0, PLAYING = 1, PAUSED = 2;
	public int state;
	public boolean looping, released;

	public void a() { looping = true; }
	public void f() { state = PLAYING; }
	public void e() { state = PAUSED; }
	public void h() { state = STOPPED; }
	public void g() { released = true; }
	public boolean j() { return state == PLAYING; }
}
