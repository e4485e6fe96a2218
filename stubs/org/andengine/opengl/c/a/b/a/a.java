// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder.
package org.andengine.opengl.c.a.b.a;

public class a {
}
