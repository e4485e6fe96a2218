package com.cydevio.game;

/**
 * Callback whose a() forwards to GarageScene.applyScrollInertia for the scene it holds.
 */
final class TankResetCallback implements org.andengine.b.b.b.a {
    final GarageScene scene;

    TankResetCallback(GarageScene garageScene) {
        this.scene = garageScene;
    }

    @Override
    public final void a() {
        GarageScene.applyScrollInertia(scene);
    }
}
