// Stand-in for AndEngine's EngineOptions: holds the camera; the option switches set on it change
// nothing here.
package org.andengine.b.c;

public class a_2 {
	public final org.andengine.b.c.a.a camera;

	public a_2(org.andengine.b.c.a.a c, org.andengine.b.a.a policy) { camera = c; }

	public androidx.sqlite.db.a a() { return new androidx.sqlite.db.a(null); }
	public void b() {}
	public a_2 d() { return this; }
	public Object g() { return this; }
}
