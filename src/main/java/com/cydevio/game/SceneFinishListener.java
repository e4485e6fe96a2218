package com.cydevio.game;

/**
 * Button listener that plays clickSfx and opens the garage's coin-pack panel.
 */
final class SceneFinishListener implements org.andengine.c.e.e {
    final GarageScene scene;

    SceneFinishListener(GarageScene garageScene) {
        this.scene = garageScene;
    }

    @Override
    public final void a(org.andengine.c.e.d button) {
        SoundManager.playSfx(SoundManager.clickSfx);
        scene.openCoinPackPanel();
    }
}
