// Stand-in for AndEngine's SmartList (an entity's children); copy-on-write so the loader thread
// may change it while the update loop walks it.
package org.andengine.e.a.c;

public class b<T> extends java.util.concurrent.CopyOnWriteArrayList<T> {
}
