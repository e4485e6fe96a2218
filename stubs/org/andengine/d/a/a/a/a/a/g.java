// Stand-in for AndEngine's TexturePackTextureRegionLibrary: regions by id.
package org.andengine.d.a.a.a.a.a;

public class g extends java.util.HashMap<Integer, h> {
	public h a(int id) { return get(id); }
}
