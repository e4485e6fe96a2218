// Stand-in for AndEngine's Sound: counts its plays; nothing is heard.
package org.andengine.a.b;

public class a_2 {
	public int plays;

	public void f() { plays++; }
}
