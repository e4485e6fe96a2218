/*
 * Sprite that stores a level and an index and owns a hidden child panel that does not update and
 * answers the badge's hit test in its place. show stores the level, passes it to c, places the
 * panel and sets wide and maxLevel by a per-level switch, then marks the badge reserved.
 * deactivate clears reserved and passes the stored maxLevel to c. LevelBadgePool creates these
 * badges.
 */
package com.cydevio.game;

import org.andengine.c.b.a_2;

public final class LevelBadge extends org.andengine.c.e.h {
    private a_2 panel;
    public boolean reserved;
    public int level;
    public int index;
    /**
     * Assigned only in the cases for levels 0, 2 and 6 (to 1, 3 and 7). A show with level 4 or 5
     * keeps the value left by an earlier call.
     */
    private int maxLevel;
    public boolean wide;
    public float halfWidth;

    public final void deactivate() {
        this.reserved = false;
        c(this.maxLevel);
    }

    public final void show(int level, int index) {
        this.level = level;
        c(level);
        setVisible(true);
        // A level with no case, such as 1 or 3, is still stored, passed to c and made visible, but
        // leaves the panel, wide and maxLevel untouched.
        switch (level) {
            case 0x0:
                this.panel.setPosition(26.0f, 31.0f);
                this.panel.b(138.0f, 116.0f);
                this.wide = false;
                this.maxLevel = 1;
                break;
            case 0x2:
                this.panel.setPosition(21.0f, 36.0f);
                this.panel.b(150.0f, 103.0f);
                this.wide = false;
                this.maxLevel = 3;
                break;
            case 0x4:
                this.panel.setPosition(28.0f, 55.0f);
                this.panel.b(136.0f, 72.0f);
                this.wide = true;
                break;
            case 0x5:
                this.panel.setPosition(30.0f, 72.0f);
                this.panel.b(134.0f, 55.0f);
                this.wide = true;
                break;
            case 0x6:
                this.panel.setPosition(16.0f, 73.0f);
                this.panel.b(160.0f, 50.0f);
                this.wide = false;
                this.maxLevel = 7;
                break;
        }
        this.index = index;
        this.reserved = true;
    }

    @Override
    public final boolean a(org.andengine.c.d.a shape) {
        return this.panel.a(shape);
    }

    public LevelBadge(org.andengine.opengl.c.d.c textureRegion, org.andengine.opengl.d.d vertexBufferObjectManager) {
        super(0, 0, textureRegion, vertexBufferObjectManager);
        this.panel = new a_2(0, 0, 0, 0, GameManager.getVertexBufferManager());
        this.panel.setIgnoreUpdate(true);
        this.panel.setVisible(false);
        this.halfWidth = i() / 2.0f;
        attachChild(this.panel);
        setIgnoreUpdate(true);
    }
}
