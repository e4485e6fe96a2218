/*
 * Entity that draws one tank type as a tank image plus one of two icons, with an invisible cover
 * whose a method answers contains. setTankType maps the type codes -2 to -7 onto values passed to
 * the image's c and chooses which icon shows. hideTank clears the image's modifiers and moves it
 * back to (0, 0). playRotation registers a g modifier built from the image's current position.
 */
package com.cydevio.game;

import org.andengine.c.a_2;
import org.andengine.c.e.g;
import org.andengine.c.e.h;

public final class TankIconView extends a_2 {

    private h tankImage;
    /**
     * Stored as given, even when no case in setTankType matches.
     */
    public int tankType;
    private g shapedIcon;
    private g flatIcon;
    private org.andengine.c.b.a_2 cover;
    /**
     * Fixed at construction as half of the image's i(), and not updated by later calls to c.
     */
    public float imageCenterX;

    public TankIconView() {
        super(0.0f, 0.0f);
        tankImage = new h(0.0f, 0.0f, SoundManager.speedTexture, GameManager.getVertexBufferManager());
        imageCenterX = tankImage.i() / 2.0F;
        shapedIcon = new g(4.0f, 52.0f, SoundManager.crossTexture, GameManager.getVertexBufferManager());
        shapedIcon.setIgnoreUpdate(true);
        flatIcon = new g(6.0f, 26.0f, SoundManager.fontLarge, GameManager.getVertexBufferManager());
        flatIcon.setIgnoreUpdate(true);
        cover = new org.andengine.c.b.a_2(33.0f, 17.0f, 125.0f, 135.0f, GameManager.getVertexBufferManager());
        cover.setIgnoreUpdate(true);
        cover.setVisible(false);
        // Icons are attached first, then the image, then the hidden cover, so the image is drawn
        // over both icons.
        attachChild(flatIcon);
        attachChild(shapedIcon);
        attachChild(tankImage);
        attachChild(cover);
    }

    public final float getImageWidth() {
        return tankImage.g();
    }

    public final void setTankType(int type) {
        this.tankType = type;
        // For example, -5 passes 5 to c and shows flatIcon. -2 and -3 show shapedIcon instead, and
        // any other value changes neither the image nor the icons.
        switch (type) {
            case -2:
                tankImage.c(0);
                setIconVisible(false);
                break;
            case -3:
                tankImage.c(4);
                setIconVisible(false);
                break;
            case -4:
                tankImage.c(1);
                setIconVisible(true);
                break;
            case -5:
                tankImage.c(5);
                setIconVisible(true);
                break;
            case -6:
                tankImage.c(2);
                setIconVisible(true);
                break;
            case -7:
                tankImage.c(3);
                setIconVisible(true);
                break;
        }
    }

    private void setIconVisible(boolean value) {
        flatIcon.setVisible(value);
        shapedIcon.setVisible(!value);
    }

    public final boolean contains(org.andengine.c.d.a shape) {
        return cover.a(shape);
    }

    public final void hideTank() {
        tankImage.clearEntityModifiers();
        tankImage.setPosition(0.0f, 0.0f);
    }

    public final void playRotation() {
        float currentX = tankImage.getX();
        float currentY = tankImage.getY();
        tankImage.registerEntityModifier(new org.andengine.c.a.g(currentX, currentX,
                currentY, currentY, androidx.activity.result.contract.b.b()));
    }
}
