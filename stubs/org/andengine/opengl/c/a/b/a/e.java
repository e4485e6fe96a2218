// Stand-in for AndEngine's TextureAtlasBuilderException.
package org.andengine.opengl.c.a.b.a;

public class e extends Exception {
}
