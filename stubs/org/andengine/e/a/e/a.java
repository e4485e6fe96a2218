// Stand-in for AndEngine's GenericPool: obtain reuses a recycled item or allocates one; recycle
// calls the recycle hook.
package org.andengine.e.a.e;

import java.util.ArrayList;

public abstract class a {
	private final ArrayList<Object> free = new ArrayList<>();

	protected abstract Object c();

	protected void a(Object pItem) {}

	public synchronized Object b() { return free.isEmpty() ? c() : free.remove(free.size() - 1); }

	public synchronized void c(Object pItem) { a(pItem); free.add(pItem); }

	public synchronized void preallocate(int n) { while (n-- > 0) free.add(c()); }
}
