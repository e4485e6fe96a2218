package com.cydevio.game;

/**
 * Button listener that plays explosionSfx and closes the garage scene it was built with.
 */
final class SceneFinishListener implements org.andengine.c.e.e {
    final GarageScene scene;

    SceneFinishListener(GarageScene garageScene) {
        this.scene = garageScene;
    }

    @Override
    public final void a(org.andengine.c.e.d button) {
        SoundManager.playSfx(SoundManager.explosionSfx);
        scene.close();
    }
}
