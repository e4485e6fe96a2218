package com.cydevio.game;

import org.andengine.c.c_2;

/**
 * Built with 0.15F, f and 0.0F. Its a(Object) marks the scene's topBar ignore-update, then
 * calls the base a.
 */
final class HideAfterScaleModifier extends org.andengine.c.a.k {

    final GarageScene scene;

    HideAfterScaleModifier(GarageScene garagescene1, float f) {
        super(0.15F, f, 0.0F);

        this.scene = garagescene1;

    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        scene.topBar.setIgnoreUpdate(true);
        super.a(ientity);

    }

}
