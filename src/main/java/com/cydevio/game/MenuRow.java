/*
 * Keeps a back-reference to its GameplayScene and replaces the inherited onManagedUpdate with its
 * own loop over the children.
 */
package com.cydevio.game;

import org.andengine.opengl.c.a_2;

final class MenuRow extends org.andengine.c.e.a.c {
	final GameplayScene owner;
	
	MenuRow(GameplayScene context, a_2 pTextureRegion, int pRows,
			org.andengine.opengl.d.d pVertexBufferObjectManager) {
		super(pTextureRegion, pRows, pVertexBufferObjectManager);
		owner = context;
	}
	
	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		// Calls a(...) on each child and then c() once; super.onManagedUpdate is not called, and
		// nothing runs when mChildren is null.
		final org.andengine.e.a.c.b children = this.mChildren;
		if(children != null) {
			final int count = children.size();
			for(int i = 0; i < count; i++) a((org.andengine.c.e.g)children.get(i));
			c();
		}
	}
}
