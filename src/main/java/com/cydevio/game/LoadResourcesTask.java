/*
 * Loads every texture region, font and sound into static fields of SoundManager on a background
 * thread, then calls PoolRegistry.initPools() and hands control back through
 * activity.onResourcesLoaded(). ResourceLoader.loadAll creates this task and starts it on a new
 * Thread, and the task reads the TextureLoader that ResourceLoader.setActivity created. Two plain
 * images are loaded by filename first, then a series of XML atlases, each parsed and split into
 * regions picked by index. Each atlas sits in its own try block, so an exception of type a in one
 * is handed to i and loading goes on with the next atlas, the fonts and the sounds.
 */
package com.cydevio.game;

import org.andengine.d.a.a.a.a.a.a.a;
import org.andengine.d.a.a.a.a.a.g;
import org.andengine.opengl.c.d_2;

final class LoadResourcesTask implements Runnable {
    /**
     * Read for its package-private loader field, which supplies loadTextureRegion,
     * loadTiledRegion, createFont, loadSound, the texture manager and the assets used throughout
     * run.
     */
    final ResourceLoader loaderOwner;
    private final STActivity activity;

    LoadResourcesTask(ResourceLoader resourceLoader, STActivity stActivity) {
        this.loaderOwner = resourceLoader;
        this.activity = stActivity;
    }

    @Override
    public final void run() {
        // LandGenerator is built before any asset is touched, on this same worker thread.
        LandGenerator.getInstance().build();
        com.google.android.gms.common.wrappers.a.r("SOU/");
        // bgmenu.jpg and listtanks.png come straight from files rather than from an atlas XML, the
        // first through loadTextureRegion and the second through loadTiledRegion.
        SoundManager.barrelTiles = this.loaderOwner.loader.loadTextureRegion("bgmenu.jpg");
        SoundManager.trapTexture = this.loaderOwner.loader.loadTiledRegion("listtanks.png");
        // Every atlas below follows the same steps: a parser built on the texture manager, then d
        // with the assets and the XML name, then g, then f, which returns the region library that
        // the indices are read from.
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "ui.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // ui.xml supplies indices 0 to 7, each used once. Entries read with a(n) are stored as
            // returned, while createTileRegion wraps entry n through TextureLoader; for example,
            // index 0 becomes tankHullTexture.
            SoundManager.logoTexture = textureRegionLibrary.a(7);
            SoundManager.healthTexture = textureRegionLibrary.a(1);
            SoundManager.tankHullTexture = TextureLoader.createTileRegion(textureRegionLibrary, 0);
            SoundManager.lockIconTexture = TextureLoader.createTileRegion(textureRegionLibrary, 2);
            SoundManager.tankTrackTexture = TextureLoader.createTileRegion(textureRegionLibrary, 4);
            SoundManager.bulletTexture = TextureLoader.createTileRegion(textureRegionLibrary, 5);
            SoundManager.shellTexture = TextureLoader.createTileRegion(textureRegionLibrary, 6);
            SoundManager.upgradeTexture = TextureLoader.createTileRegion(textureRegionLibrary, 3);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "setup.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // All fifteen indices 0 to 14 of setup.xml are read. Index 1 is the only one passed
            // through createTileRegionSized, with the extra arguments 2 and 1.
            SoundManager.shadowTiles = textureRegionLibrary.a(10);
            SoundManager.tankGlowTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 1, 2, 1);
            SoundManager.tireTexture = TextureLoader.createTileRegion(textureRegionLibrary, 0);
            SoundManager.starTexture = TextureLoader.createTileRegion(textureRegionLibrary, 14);
            SoundManager.coinTexture = TextureLoader.createTileRegion(textureRegionLibrary, 13);
            SoundManager.tankRoofTexture = TextureLoader.createTileRegion(textureRegionLibrary, 3);
            SoundManager.smokeIconTexture = TextureLoader.createTileRegion(textureRegionLibrary, 2);
            SoundManager.trackTexture = TextureLoader.createTileRegion(textureRegionLibrary, 11);
            SoundManager.rockTexture = TextureLoader.createTileRegion(textureRegionLibrary, 12);
            SoundManager.shieldTexture = TextureLoader.createTileRegion(textureRegionLibrary, 7);
            SoundManager.reloadTexture = TextureLoader.createTileRegion(textureRegionLibrary, 6);
            SoundManager.tankTurretTexture = TextureLoader.createTileRegion(textureRegionLibrary, 9);
            SoundManager.repairTexture = TextureLoader.createTileRegion(textureRegionLibrary, 8);
            SoundManager.rangeTexture = TextureLoader.createTileRegion(textureRegionLibrary, 5);
            SoundManager.bulletIconTexture = TextureLoader.createTileRegion(textureRegionLibrary, 4);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "scencestore.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // scencestore.xml supplies indices 0 to 10. Indices 0, 10 and 4 go through
            // createTileRegionSized with the argument pairs (3, 1), (1, 3) and (2, 1).
            SoundManager.smokeTexture = textureRegionLibrary.a(6);
            SoundManager.boostTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 0, 3, 1);
            SoundManager.iconTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 10, 1, 3);
            SoundManager.buttonTexture = textureRegionLibrary.a(7);
            SoundManager.titleTexture = textureRegionLibrary.a(9);
            SoundManager.panelTexture = textureRegionLibrary.a(8);
            SoundManager.fireIconTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 4, 2, 1);
            SoundManager.radarTexture = TextureLoader.createTileRegion(textureRegionLibrary, 1);
            SoundManager.doorTexture = TextureLoader.createTileRegion(textureRegionLibrary, 3);
            SoundManager.selectButtonTiles = TextureLoader.createTileRegion(textureRegionLibrary, 2);
            SoundManager.selectTiles = TextureLoader.createTileRegion(textureRegionLibrary, 5);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "dialogstore.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // Indices are local to each atlas, so index 3 here and index 3 in ui.xml are unrelated
            // regions.
            SoundManager.coverTiles = textureRegionLibrary.a(3);
            SoundManager.ammoTexture = TextureLoader.createTileRegion(textureRegionLibrary, 0);
            SoundManager.crateTexture = TextureLoader.createTileRegion(textureRegionLibrary, 1);
            SoundManager.powerTexture = TextureLoader.createTileRegion(textureRegionLibrary, 2);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }

        com.google.android.gms.common.wrappers.a.r("SOU/");
        // alltank.png is the only file loaded with an explicit RGBA_4444 pixel format, which keeps
        // 4 bits per colour channel, plus the extra option d_2.g.
        SoundManager.lockTexture = this.loaderOwner.loader
                .loadTiledRegion("alltank.png", org.andengine.opengl.c.b.b.RGBA_4444, d_2.g);
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "bgg.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // The four entries 0 to 3 are appended in that order, so they sit at soundList
            // positions 0 to 3 only if the list was empty. Running this task again appends four
            // more.
            SoundManager.soundList.add(textureRegionLibrary.a(0));
            SoundManager.soundList.add(textureRegionLibrary.a(1));
            SoundManager.soundList.add(textureRegionLibrary.a(2));
            SoundManager.soundList.add(textureRegionLibrary.a(3));
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "smocke.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            SoundManager.medalTiles = textureRegionLibrary.a(2);
            SoundManager.pauseButtonTexture = textureRegionLibrary.a(0);
            SoundManager.menuTexture = textureRegionLibrary.a(3);
            SoundManager.frameTexture = textureRegionLibrary.a(1);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "rfat.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            // rfat.xml supplies all eighteen indices 0 to 17, and ten of them go through
            // createTileRegionSized. For example, index 16 with (8, 1) becomes fireTexture, which
            // LevelBadgePool uses for every badge it creates.
            SoundManager.crossTexture = textureRegionLibrary.a(6);
            SoundManager.checkTexture = textureRegionLibrary.a(9);
            SoundManager.explosionTexture = textureRegionLibrary.a(10);
            SoundManager.fontLarge = textureRegionLibrary.a(4);
            // backgroundTexture is the image of every sprite SpritePool2 creates. fontLarge is a
            // region, not a font, and together with crossTexture it supplies TankIconView's two
            // icons.
            SoundManager.backgroundTexture = textureRegionLibrary.a(15);
            SoundManager.fontSmall = textureRegionLibrary.a(3);
            SoundManager.hudTexture = textureRegionLibrary.a(7);
            SoundManager.upgradeTiles = textureRegionLibrary.a(13);
            SoundManager.wheelTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 14, 5, 1);
            SoundManager.wallTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 8, 6, 1);
            SoundManager.hitTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 17, 4, 1);
            SoundManager.arrowTexture = TextureLoader.createTileRegion(textureRegionLibrary, 11);
            SoundManager.speedTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 1, 6, 1);
            SoundManager.gearTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 2, 4, 1);
            SoundManager.fireTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 16, 8, 1);
            SoundManager.medalTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 12, 3, 1);
            // tankSelectTexture, index 0 with (3, 1), is the bomb image every ShotEffect is built
            // from.
            SoundManager.tankSelectTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 0, 3, 1);
            SoundManager.dustTexture = TextureLoader.createTileRegionSized(textureRegionLibrary, 5, 3, 1);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
        org.andengine.opengl.a.b.b("SOU/");
        // All four fonts come from font2.ttf and take a size, two colours and a float. Sizes 70
        // and 50 both use white, black and 4.0, while the two size-40 fonts differ only in their
        // colours and share 2.0.
        SoundManager.fontScore = this.loaderOwner.loader
                .createFont("font2.ttf", 70, Param.COLOR_WHITE,
                        Param.COLOR_BLACK, 4.0f);
        SoundManager.fontBold = this.loaderOwner.loader
                .createFont("font2.ttf", 50, Param.COLOR_WHITE,
                        Param.COLOR_BLACK, 4.0f);
        SoundManager.fontMain = this.loaderOwner.loader
                .createFont("font2.ttf", 40, Param.COLOR_GRAY,
                        Param.COLOR_BLACK, 2.0f);
        SoundManager.fontCaption = this.loaderOwner.loader
                .createFont("font2.ttf", 40, Param.COLOR_YELLOW,
                        Param.COLOR_ORANGE, 2.0f);
        // edigl.xml is parsed after the fonts and supplies indices 0 to 5.
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loaderOwner.loader.textureManager)
                    .d(this.loaderOwner.loader.assets, "edigl.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            SoundManager.hudTextureB = textureRegionLibrary.a(0);
            SoundManager.pipeTiles = textureRegionLibrary.a(2);
            SoundManager.mineTexture = TextureLoader.createTileRegion(textureRegionLibrary, 1);
            SoundManager.scoreTexture = TextureLoader.createTileRegion(textureRegionLibrary, 4);
            SoundManager.tankBarrelTexture = TextureLoader.createTileRegion(textureRegionLibrary, 5);
            SoundManager.gearIconTexture = TextureLoader.createTileRegion(textureRegionLibrary, 3);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }

        // Load all sound effects
        org.andengine.a.b.b.b("sound/");
        // Each effect is a separate ogg file. The five coin pickup sounds 00 to 04 each get their
        // own field rather than a list.
        SoundManager.clickSfx = this.loaderOwner.loader.loadSound("click.ogg");
        SoundManager.explosionSfxA = this.loaderOwner.loader.loadSound("exp_00.ogg");
        SoundManager.explosionSfxB = this.loaderOwner.loader.loadSound("exp_01.ogg");
        SoundManager.gatesSfx = this.loaderOwner.loader.loadSound("gates_open.ogg");
        SoundManager.jumpSfx = this.loaderOwner.loader.loadSound("tank_jump.ogg");
        SoundManager.landingSfx = this.loaderOwner.loader.loadSound("tank_landing.ogg");
        SoundManager.bulletsPickupSfx = this.loaderOwner.loader.loadSound("pickup_bullets.ogg");
        SoundManager.coinSfx0 = this.loaderOwner.loader.loadSound("pickup_gold_00.ogg");
        SoundManager.coinSfx1 = this.loaderOwner.loader.loadSound("pickup_gold_01.ogg");
        SoundManager.coinSfx2 = this.loaderOwner.loader.loadSound("pickup_gold_02.ogg");
        SoundManager.coinSfx3 = this.loaderOwner.loader.loadSound("pickup_gold_03.ogg");
        SoundManager.coinSfx4 = this.loaderOwner.loader.loadSound("pickup_gold_04.ogg");
        SoundManager.powerupPickupSfx = this.loaderOwner.loader.loadSound("pickup_powerup.ogg");
        SoundManager.popupSfx = this.loaderOwner.loader.loadSound("popup.ogg");
        SoundManager.tankShotSfxA = this.loaderOwner.loader.loadSound("tank_shot_00.ogg");
        SoundManager.tankShotSfxB = this.loaderOwner.loader.loadSound("tank_shot_01.ogg");
        SoundManager.noAmmoSfx = this.loaderOwner.loader.loadSound("tank_no_ammo.ogg");
        SoundManager.planeMoveSfx = this.loaderOwner.loader.loadSound("plane_move.ogg");
        SoundManager.planeBombSfx = this.loaderOwner.loader.loadSound("plane_bomb.ogg");
        SoundManager.carSfx = this.loaderOwner.loader.loadSound("car.ogg");
        // buySuccessSfx and buyFailSfx are the two sounds BuyTankListener plays for an affordable
        // and an unaffordable tank.
        SoundManager.buySuccessSfx = this.loaderOwner.loader.loadSound("buy_success.ogg");
        SoundManager.buyFailSfx = this.loaderOwner.loader.loadSound("buy_fail.ogg");
        // The pool classes build their items from fields set above (LevelBadgePool from
        // fireTexture, ShotEffect from tankSelectTexture and pauseButtonTexture), and initPools
        // runs only after every load.
        PoolRegistry.initPools();
        // This call runs on the worker thread started by loadAll, not on the thread that called
        // loadAll.
        activity.onResourcesLoaded();
    }
}
