/*
 * Singleton that holds the TextureLoader every load uses. setActivity must run first to create it
 * from the activity's application context and h(), because the other methods dereference loader.
 * loadLoadingScreen loads loading.jpg and the runload.xml regions on the calling thread, loadAll
 * starts LoadResourcesTask on a new thread, and unloadLoadingScreen releases only the loading
 * image.
 */
package com.cydevio.game;

import org.andengine.d.a.a.a.a.a.a.a;
import org.andengine.d.a.a.a.a.a.g;

public final class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();
    TextureLoader loader;

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    public final void loadLoadingScreen() {
        com.google.android.gms.common.wrappers.a.r("SOU/");
        SoundManager.depotTiles = this.loader.loadTextureRegion("loading.jpg");
        try {
            androidx.sqlite.db.a xmlParser = new androidx.sqlite.db.a(this.loader.textureManager)
                    .d(this.loader.assets, "runload.xml");
            xmlParser.g();
            g textureRegionLibrary = xmlParser.f();
            SoundManager.hangarTiles = textureRegionLibrary.a(0);
            SoundManager.gateTiles = textureRegionLibrary.a(1);
            SoundManager.garageTiles = textureRegionLibrary.a(2);
        } catch (a e) {
            com.google.android.gms.common.wrappers.a.i(e);
        }
    }

    public final void unloadLoadingScreen() {
        // depotTiles is set to null even when it was already null or b().f() is false. The
        // runload.xml regions stay assigned.
        if (SoundManager.depotTiles != null
                && ((org.andengine.opengl.c.d.a) SoundManager.depotTiles).b().f()) {
            ((org.andengine.opengl.c.d.a) SoundManager.depotTiles).b().a();
        }
        SoundManager.depotTiles = null;
    }

    public final void loadAll(STActivity activity) {
        // Each call starts another thread and another complete load.
        new Thread(new LoadResourcesTask(this, activity)).start();
    }

    public final void setActivity(STActivity activity) {
        this.loader = new TextureLoader(activity.getApplicationContext(),
                activity.h());
    }
}
