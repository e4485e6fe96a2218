// Stand-in for AndEngine's Text: holds its text; width is half the font size per character, height
// the font size.
package org.andengine.c.f;

public class a extends org.andengine.c.d.a {
	private final org.andengine.opengl.a.e font;
	private CharSequence text;

	public a(float x, float y, org.andengine.opengl.a.e f, CharSequence s, org.andengine.opengl.d.d v) {
		super(x, y, 0, f.size);
		font = f;
		c(s);
	}

	public void c(CharSequence s) { text = s; mW = s.length() * font.size / 2; }
	public CharSequence D() { return text; }
}
