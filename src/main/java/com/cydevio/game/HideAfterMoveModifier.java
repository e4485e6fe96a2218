package com.cydevio.game;

import org.andengine.c.c_2;

/**
 * Built with 0.15F, f and f1. Its a(Object) marks the scene's navBar ignore-update, then
 * calls the base a.
 */
final class HideAfterMoveModifier extends org.andengine.c.a.k {

    final GarageScene scene;

    HideAfterMoveModifier(GarageScene garagescene1, float f, float f1) {
        super(0.15F, f, f1);
        scene = garagescene1;
    }

    @Override
    protected final void a(Object obj) {

        c_2 ientity = (c_2) obj;

        scene.navBar.setIgnoreUpdate(true);
        super.a(ientity);

    }

}
