// Stand-in for AndEngine's FontManager: nothing to manage.
package org.andengine.opengl.a;

public class c {
}
