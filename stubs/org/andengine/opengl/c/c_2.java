// Stand-in for AndEngine's TextureManager: nothing to manage.
package org.andengine.opengl.c;

public class c_2 {
}
