package com.cydevio.game;

final class SelectTankListener implements org.andengine.c.e.e {

	final TankSelectItem outer;

	SelectTankListener(TankSelectItem tankSelectItem) {
		this.outer = tankSelectItem;
	}

	@Override
	public final void a(org.andengine.c.e.d button) {
		SoundManager.playSfx(SoundManager.powerupPickupSfx);
		// The chosen type is written under "TANK" before the store scene's refreshTankItems() is called.
		PreferenceHelper.getOpt().edit().putInt("TANK", outer.tankType).commit();
		GameManager.getSceneManager().storeScene.refreshTankItems();
	}
}
