/*
 * Moves a runner between three lane columns, drops bombs down its lane and slides it off-screen.
 * The field state tracks the phase: 0 hidden after reset, 1 while a move runs, 2 recovering after
 * a move or shot, and 3 once recovery ends. Each move registers a LaneChangeModifier or
 * SlideOutModifier, which writes back moveModifier, lane or state when it finishes.
 * onManagedUpdate runs three countdowns: the attack window, the gap after a shot, and recovery.
 * Each entry from state 0 tightens shotDelay and shotDelayStep toward 0.8 until reset(true)
 * restores them.
 */
package com.cydevio.game;

import java.util.Random;

import org.andengine.c.a_2;

public final class LaneRunner extends a_2
{

  /**
   * Becomes true once the 12 s cooldown, started by a move out of state 0, runs out.
   */
  public boolean attackOver;
  private float cooldown;
  public int state;
  /**
   * Lanes 0–2 are on screen; -1 and 3 mark the off-screen start positions on the left and right.
   */
  public int lane;
  public int lives;
  public int bulletCount;
  private Random random = new Random();
  /**
   * recoveryTime is the length of state 2, and recoveryTimer counts it down.
   */
  float recoveryTime;
  float recoveryTimer;
  /**
   * shotDelay sets how long shotActive stays true after fire, and shotDelayStep is passed to each
   * bomb's launch. After reset(true) they start at 1.3 and 0.9.
   */
  private float shotDelay;
  private float shotDelayStep;
  private float shotTimer;
  public boolean shotActive;
  public org.andengine.c.b.a_2 hitbox;
  private org.andengine.c.e.g shadow;
  org.andengine.c.e.h body;
  /**
   * Holds the running lane or slide-out modifier, or null once that modifier finishes.
   */
  org.andengine.c.a.j moveModifier;
  
  
  public final float getBodyHeight()
  {
    return body.g();
  }
  
  public final float getBodyWidth()
  {
    return body.i();
  }
  
  public final void moveToLane(int targetLane)
  {
    final float sourceX = getX();
    // Subtracting half the body's i() puts the body's midpoint on the column position.
    final float destinationX = Param.getColX(targetLane) - body.i() / 2;
    
    // The duration is 0.3 s per lane crossed, so moving from off-screen lane -1 to lane 1 takes
    // 0.6 s. A target equal to the current lane gives a zero duration.
    moveModifier = new LaneChangeModifier(this, 
        Math.abs((lane - targetLane) * 0.3f), sourceX, destinationX,
        targetLane);
    
    // Frame 1 is used for a move to the right and 2 for a move to the left; LaneChangeModifier
    // restores frame 0 on arrival.
    body.c((destinationX > sourceX) ? 1 : 2);
    
    registerEntityModifier(moveModifier);
    
    // Entering from state 0 shows the runner, opens a 12 s attack window and tightens the shot
    // timings. shotDelay drops by 0.01 and shotDelayStep by 0.02 per entry while each is above
    // 0.8, so shotDelay stops after about 50 entries.
    if (state == 0)
    {
      setVisible(true);
      setIgnoreUpdate(false);
      cooldown = 12;
      
      if (shotDelay > 0.8f)
        shotDelay -= 0.01f;
      
      if (shotDelayStep > 0.8f)
        shotDelayStep -= 0.02f;
      SoundManager.playSfx(SoundManager.planeMoveSfx);
    }
    // This is set after the check above, so the check sees the state from before this move.
    state = 1;
  }
  
  public final void moveToNearbyLane()
  {
    int targetColumn;
    
    // Edge lanes go to the middle. The middle lane and the off-screen lanes -1 and 3 each pick 0
    // or 2 at random.
    switch (lane)
    {
    case 0:
      targetColumn = 1;
      break;
      
    case 2:
      targetColumn = 1;
      break;
      
    default:
      if (random.nextInt(2) > 0)
      {
        targetColumn = 0;
      }
      else
      {
        targetColumn = 2;
      }
    }
    moveToLane(targetColumn);
  }
  
  public final void fire()
  {
    bulletCount -= 1;
    
    ShotEffect bullet;
    final float originX;
    final float originY;
    
    // The bomb is centred on the body and attached to the run scene's bomb layer before launch,
    // which receives the lane and the current shotDelayStep.
    bullet = PoolRegistry.bombPool.obtainEffect();
    originX = getX() + body.i() / 2
        - bullet.getWidth() / 2;
    originY = getY() + body.g() / 2
        - bullet.getHeight() / 2;
    bullet.setPosition(originX, originY);
    GameManager.getSceneManager().runScene.bombLayer.attachChild(bullet);    
    bullet.launch(lane, shotDelayStep);
    shotTimer = shotDelay;
    shotActive = true;
    
    // A shot puts a runner in a nonzero state into recovery, just as arriving in a lane does.
    if (state != 0)
    {
      state = 2;
      recoveryTimer = recoveryTime;
    }
    SoundManager.playSfx(SoundManager.planeBombSfx);
  }
  
  public final void reset(boolean fullReset)
  {
    state = 0;
    bulletCount = 7;
    lives = 3;
    
    // Only a full reset restores the shot and recovery timings; reset(false) from SlideOutModifier
    // keeps the tightened values.
    if (fullReset)
    {
      shotDelay = 1.3f;
      recoveryTime = 0.01f;
      shotDelayStep = 0.9f;
    }
    attackOver = false;
    cooldown = 0;
    
    // start just off-screen on a random side
    final int direction = random.nextInt(2);
    lane = ((direction > 0) ? -1 : 3);
    recoveryTimer = 0;
    shotActive = false;
    shotTimer = 0;
    setVisible(false);
    setIgnoreUpdate(true);
    // The left start sits one body i() left of CAMERA_LEFT, and the right start is CAMERA_RIGHT.
    setPosition((direction > 0) ? (Param.CAMERA_LEFT - body
        .i()) : Param.CAMERA_RIGHT, 180);
    body.c(0);
    
    // Removing an unfinished move stops it from writing lane or state after the reset.
    if (moveModifier != null)
    {
      unregisterEntityModifier(moveModifier);
    }
  }
  
  public LaneRunner()
  {
    super(0, 180);
    body = new org.andengine.c.e.h(0, 0, SoundManager.medalTexture,
        GameManager.getVertexBufferManager());
    body.setIgnoreUpdate(true);
    shadow = new org.andengine.c.e.g(0, 0,
        SoundManager.medalTiles, GameManager.getVertexBufferManager());
    shadow.setIgnoreUpdate(true);
    // The shadow is centred under the body at y 60 and attached first, so the body draws over it.
    shadow
        .setPosition(body.i() / 2 - shadow.i() / 2, 60);
    attachChild(shadow);
    attachChild(body);
    // As a hidden child, the hitbox moves with the runner.
    hitbox = new org.andengine.c.b.a_2(30, 40, 205, 105,
        GameManager.getVertexBufferManager());
    hitbox.setIgnoreUpdate(true);
    hitbox.setVisible(false);
    attachChild(hitbox);
  }
  
  public final void slideOutOfView()
  {
    final int direction = random.nextInt(2);
    final float sourceX = getX();
    final float destinationX = (direction > 0) ? (Param.CAMERA_LEFT - body
        .i())
        : Param.CAMERA_RIGHT;
    // An exit takes 0.3 s per lane crossed to -1 on the left or 3 on the right, so lane 0 takes
    // 0.3 s left and 0.9 s right.
    final int distance = (direction > 0) ? (-1 - lane) : (3 - lane);
    moveModifier = new SlideOutModifier(this, 
        Math.abs(distance * 0.3f), sourceX, destinationX);
    
    body.c((destinationX > sourceX) ? 1 : 2);
    
    registerEntityModifier(moveModifier);
    // State 1 lets SlideOutModifier reset the runner when the slide ends.
    state = 1;
    SoundManager.playSfx(SoundManager.planeMoveSfx);
  }
  
  @Override
  protected final void onManagedUpdate(float secondsElapsed)
  {
    // attackOver latches true here, and only reset clears it.
    if (!attackOver)
    {
      cooldown -= secondsElapsed;
      
      if (cooldown <= 0)
      {
        attackOver = true;
      }
    }
    
    // shotActive stays true for shotDelay seconds after each fire.
    if (shotActive)
    {
      shotTimer -= secondsElapsed;
      
      if (shotTimer <= 0)
      {
        shotActive = false;
      }
    }
    
    // After recovery the state stays 3 until a move, shot or reset changes it.
    if (state == 2)
    {
      recoveryTimer -= secondsElapsed;
      
      if (recoveryTimer <= 0)
      {
        state = 3;
      }
    }
    super.onManagedUpdate(secondsElapsed);
  }
}
