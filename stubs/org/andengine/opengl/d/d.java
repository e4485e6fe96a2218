// Stand-in for AndEngine's VertexBufferObjectManager: nothing is drawn, so nothing to manage.
package org.andengine.opengl.d;

public class d {
}
