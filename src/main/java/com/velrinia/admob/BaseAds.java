/*
 * Holds the ad and consent state behind AdsHost. init reads the stored consent values and starts
 * the interstitial and rewarded loads, and the rewarded show methods either show a held ad or fall
 * back to a warning dialog. The free-play, consent-refusal and ads-block counters live in the
 * app's private preferences and are committed at once, so they outlast the process. Control goes
 * back to the game through the SceneCallback given to setListener, or through the scene manager as
 * steered by AdsHost.nextAction. AdsHost reaches most of these methods through runOnUiThread
 * posts.
 */
package com.velrinia.admob;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import com.cydevio.game.GameManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.client.j2;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.consent_sdk.d0;
import com.google.android.gms.internal.consent_sdk.p1;

public abstract class BaseAds {

  SceneCallback callback;
  Activity activity;
  SharedPreferences prefs;
  SharedPreferences.Editor prefsEditor;

  tr rewardedAd;
  tr secondRewardedAd;
  InterstitialAd interstitialAd;

  p1 consentForm;
  String purposeConsents;
  int gdprApplies;

  /**
   * Holds the mode last passed to loadInterstitial, or 2 once checkAdsBlock decides to show an ad.
   * After init with mode 1 it is 1, which makes showAd wait instead of showing.
   */
  int adState = 0;
  int sceneId = 0;
  boolean enabled = true;
  boolean loading = false;
  int pendingCount = 0;

  static void showWatchDialog(BaseAds ins, Activity act) {
    AlertDialog.Builder builder = new AlertDialog.Builder(act, 5);
    builder.setTitle("Warning");
    builder.setMessage(" You need to finish watch video ads!");
    builder.setPositiveButton("OK", new DialogListener(ins, 4));
    builder.setNegativeButton("More", new DialogListener(ins, 5));
    builder.setCancelable(false);
    builder.show();
  }

  static void preloadAd(BaseAds ins) {
    AdRequest req = new AdRequest.Builder().build();
    tr.b(ins.activity, "YOUR_SECOND_REWARDED_AD_UNIT_ID", req, new AdCallback(ins, 1));
  }

  /**
   * adState is set before the load starts, so callers see the new mode while the load is still
   * pending. InterstitialCallback receives the same mode.
   */
  final void loadInterstitial(int mode) {
    adState = mode;
    AdRequest request = new AdRequest.Builder().build();
    InterstitialAd.load(activity.getBaseContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialCallback(this, mode));
  }

  final void loadRewarded() {
    AdRequest req = new AdRequest.Builder().build();
    tr.b(activity, "YOUR_REWARDED_AD_UNIT_ID", req, new AdCallback(this, 0));
  }

  public final void showExitDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
    builder.setTitle("Confirm");
    builder.setMessage("You sure you want to exit?");
    builder.setPositiveButton("Exit", new DialogListener(this, 12));
    builder.setNeutralButton("Cancel", new DialogListener(this, 0));
    builder.setNegativeButton("More", new DialogListener(this, 1));
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * When rewardedAd is present, this attaches RewardCallback 0 and ConsentCallback 0 and passes
   * the activity to rewardedAd.d. Otherwise it shows a warning dialog and loadRewarded starts a
   * fresh load, so a later call can find an ad.
   */
  public final void showRewarded() {
    if (rewardedAd != null) {
      rewardedAd.c(new RewardCallback(0, this));
      rewardedAd.d(activity, new ConsentCallback(this, 0));
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
    builder.setTitle("Warning");
    builder.setMessage("Your ads has not been updated yet, please try again later!");
    builder.setPositiveButton("OK", new DialogListener(this, 6));
    builder.setNegativeButton("More", new DialogListener(this, 7));
    builder.setCancelable(false);
    builder.show();
    loadRewarded();
  }

  /**
   * Same shape as showRewarded, using codes 1, 2, 10 and 11, but no new load starts when
   * secondRewardedAd is null.
   */
  public final void showSecondRewarded() {
    if (secondRewardedAd != null) {
      secondRewardedAd.c(new RewardCallback(1, this));
      secondRewardedAd.d(activity, new ConsentCallback(this, 2));
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
    builder.setTitle("Warning");
    builder.setMessage("Your ads has not been updated yet, please try again later!");
    builder.setPositiveButton("OK", new DialogListener(this, 10));
    builder.setNegativeButton("More", new DialogListener(this, 11));
    builder.setCancelable(false);
    builder.show();
  }

  // Counts free plays; from the third one on a rewarded video is offered before continuing.
  public final void consumeFreePlay() {
    prefsEditor = prefs.edit();
    // Worked count: the first three calls store 1, 2 and 3 and let the game continue. The fourth
    // call reads 3. If rewardedAd is present, the YES/NO dialog is shown and nothing else happens.
    // If it is absent, the game continues and the count stays at 3.
    if (prefs.getInt("CoulayAMDGame", 0) >= 3) {
      if (rewardedAd != null) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
        builder.setTitle("Confirm");
        builder.setMessage("You have run out of free play. Watch a ad video to get 3 more play game.");
        builder.setPositiveButton("YES", new DialogListener(this, 2));
        builder.setNeutralButton("NO", new DialogListener(this, 3));
        builder.setCancelable(false);
        builder.show();
        return;
      }
      // nextAction 1 changes scene with changeScene(1, 2), and 2 calls callback.doShowEndGameOver.
      // Any other value does nothing further.
      if (AdsHost.nextAction == 1) {
        GameManager.getSceneManager().changeScene(1, 2);
        return;
      } else if (AdsHost.nextAction == 2) {
        callback.doShowEndGameOver();
      }
    } else {
      prefsEditor.putInt("CoulayAMDGame", prefs.getInt("CoulayAMDGame", 0) + 1);
      prefsEditor.commit();
      if (AdsHost.nextAction == 1) {
        GameManager.getSceneManager().changeScene(1, 2);
        return;
      } else if (AdsHost.nextAction == 2) {
        callback.doShowEndGameOver();
      }
    }
  }

  public final void showCoinDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
    builder.setTitle("Confirm");
    builder.setMessage("Watch a ad video to get 1000 Coins");
    builder.setPositiveButton("OK", new DialogListener(this, 8));
    builder.setNeutralButton("NO", new DialogListener(this, 9));
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Must run before the other methods, since they use the activity and prefs set here.
   */
  public final void init(Activity act, int mode) {
    activity = act;
    sceneId = mode;
    // This is the file name that Android's default shared preferences use, and the IAB TCF consent
    // keys read below are kept there.
    prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    com.google.android.ump.f reqParams = new com.google.android.ump.f();
    reqParams.c();
    com.google.android.ump.f param = new com.google.android.ump.f(reqParams);
    consentForm = d0.b(activity).c();
    consentForm.c(activity, param, new ConsentCallback(this, 1), new ConsentCallback(this, 3));
    consentForm = d0.b(activity).c();
    gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0);
    Activity actv = activity;
    InitListener listener = new InitListener();
    j2.d().i(actv, listener);
    purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
    // Ads start loading when gdprApplies is 0 with no consent string, or when it is 1 with a
    // consent string. For example, gdprApplies 1 with an empty string loads nothing, and so does 0
    // with a stored string.
    if (gdprApplies == 0 && purposeConsents.isEmpty() || gdprApplies == 1 && !purposeConsents.isEmpty()) {
      loadInterstitial(mode);
      preloadAd(this);
      loadRewarded();
    }
  }

  public final void requestConsentInfo() {
    ConsentCallback cb1 = new ConsentCallback(this, 4);
    ConsentCallback cb2 = new ConsentCallback(this, 5);
    d0.b(activity).d().b(cb1, cb2);
  }

  public final void openDeveloperPage() {
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample Dev Team"));
    activity.startActivity(intent);
  }

  public final void showUpdateNotice() {
    activity.runOnUiThread(new ActionTask(0, this));
  }

  public final void openStorePage() {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
    boolean canOpen = false;
    try {
      activity.startActivity(intent);
      canOpen = true;
    } catch (ActivityNotFoundException e) {
      // continue with fallback
    }
    // When no app handles the market URI, the same intent is retried with the web store address.
    // If that also fails, nothing happens.
    if (!canOpen) {
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
      try {
        activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // no app can open the store page
      }
    }
  }

  public final void setListener(SceneCallback cb) {
    this.callback = cb;
  }

  // The first character of the TCF purpose consents decides whether the interstitial may be shown.
  public final void checkAdsBlock() {
    purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
    SharedPreferences.Editor editor = prefs.edit();
    if (!purposeConsents.isEmpty()) {
      // Any non-empty consent string clears AdsBlock, so the flag only affects a later check that
      // finds the string empty.
      editor.putInt("AdsBlock", 0);
      editor.commit();
      String value = String.valueOf(purposeConsents.charAt(0));
      // A string starting with 1 sets adState to 2, then shows the held interstitial or, if none
      // is held, loads a new one.
      if (value.equals("1")) {
        adState = 2;
        if (interstitialAd != null) {
          interstitialAd.show(activity);
        } else if (interstitialAd == null) {
          loadInterstitial(2);
        }
      } else {
        editor.putInt("ConsentFalse", prefs.getInt("ConsentFalse", 0) + 1);
        editor.commit();
        // Worked count: each check whose first flag is not 1 adds one. On the 15th, the count goes
        // back to 0, consentForm.d() is called and AdsBlock becomes 1.
        if (prefs.getInt("ConsentFalse", 0) == 15) {
          editor.putInt("ConsentFalse", 0);
          editor.commit();
          consentForm.d();
          editor.putInt("AdsBlock", 1);
          editor.commit();
        }
      }
      return;
    }
    // With an empty string, the interstitial path runs if AdsBlock is 0 or gdprApplies is 0.
    // AdsBlock 1 together with gdprApplies 1 shows nothing.
    if (prefs.getInt("AdsBlock", 0) == 0 || (gdprApplies == 0 && purposeConsents.isEmpty())) {
      adState = 2;
      if (interstitialAd != null) {
        interstitialAd.show(activity);
      } else if (interstitialAd == null) {
        loadInterstitial(2);
      }
    }
  }

  public final void showAd() {
    // When adState is 1, as init leaves it, this posts DelayedEditorTask after 3000 ms through a
    // Handler on the calling thread's looper, which is the UI thread when run from ActionRunnable.
    // Otherwise callback.doShow runs and loadInterstitial(2) prepares the next ad.
    if (adState == 1) {
      purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
      SharedPreferences.Editor editor = prefs.edit();
      new Handler().postDelayed(new DelayedEditorTask(this, editor), 3000L);
    } else {
      callback.doShow();
      loadInterstitial(2);
    }
  }
}
