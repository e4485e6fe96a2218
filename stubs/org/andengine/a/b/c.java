// Stand-in for AndEngine's SoundManager: nothing is heard, so nothing to manage.
package org.andengine.a.b;

public class c {
}
