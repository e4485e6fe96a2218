// Stand-in for AndEngine's TexturePackParseException.
package org.andengine.d.a.a.a.a.a.a;

public class a extends Exception {
	public a(Throwable cause) { super(cause); }
}
