/*
 * Runnable that clears the scene manager's touch areas, then removes the given scene's entity
 * modifiers and update handlers.
 */
package com.cydevio.game;

final class SceneClearTask implements Runnable {
    final GameScene scene;

    SceneClearTask(GameScene gameScene) {
        this.scene = gameScene;
    }

    @Override
    public final void run() {
        GameManager.getSceneManager().clearTouchAreas();
        this.scene.clearEntityModifiers();
        this.scene.clearUpdateHandlers();
    }
}
