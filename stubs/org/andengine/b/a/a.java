// Stand-in for AndEngine's resolution policy: nothing to decide, touches are scaled to the camera.
package org.andengine.b.a;

public class a {
}
