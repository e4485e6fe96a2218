// Stand-in for AndEngine's MusicManager: nothing is heard, so nothing to manage.
package org.andengine.a.a;

public class c {
}
