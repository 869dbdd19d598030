/*
 * Loads and shows one app-open ad for the process. The constructor registers for activity
 * callbacks, which keep currentActivity pointing at the latest started or resumed activity. It
 * also registers for process lifecycle events, so each return to the foreground calls
 * showAppOpenAdIfAvailable. That method shows the cached ad when all gates pass and otherwise
 * starts a load; dismissal clears the ad and loads the next one. Ads four hours old or more count
 * as unavailable, and the static isShowing flag blocks a second show.
 */
package com.evvotec.englisheveryday.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.AppPrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.util.Date;

public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared across instances; changed only by the shown and dismissed callbacks.
     */
    private static boolean isShowing = false;
    private final App app;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private long loadTime = 0;
    /**
     * Updated on start and resume, and set to null when any activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenAdManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Static setters taking the instance, called from the anonymous load and show callbacks.
     */
    static void setAppOpenAd(AppOpenAdManager appOpenAdManager, AppOpenAd appOpenAd) {
        appOpenAdManager.appOpenAd = appOpenAd;
    }

    static void setLoadTime(AppOpenAdManager appOpenAdManager, long loadTime) {
        appOpenAdManager.loadTime = loadTime;
    }

    static void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Example: hours 4 gives 14,400,000 ms, so an ad loaded 3 h 59 min ago is fresh and one loaded
     * exactly 4 h ago is not.
     */
    private boolean isFreshWithin(long hours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000 * hours;
        return (dateDifference < numMilliSecondsPerHour);
    }

    /**
     * Request an ad
     */
    public void loadAppOpenAd() {
        // No load when the trial check returns true, when remote config disables app-open ads, or
        // when a fresh ad is already cached.
        if (App.isTrialAllowed()) {
            return;
        }
        if (!RemoteConfigManager.getInstance().isEnableOpenAppAds()) {
            return;
        }
        if (isAdAvailable()) {
            return;
        }
        // Success stores the ad and stamps its load time; failure only logs, so a later foreground
        // event that finds no ad starts a new load.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        AppOpenAdManager.setAppOpenAd(AppOpenAdManager.this, ad);
                        AppOpenAdManager.setLoadTime(AppOpenAdManager.this, new Date().getTime());
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d("AppOpenManager", "failed to load");
                    }
                };
        // Requested in portrait orientation with the app-open id from remote config.
        AppOpenAd.load(
                app,
                RemoteConfigManager.getInstance().getAndroidAdmobOpenAdsId(),
                AdManager.getInstance().buildAdRequest(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Whether a loaded ad exists that is less than four hours old.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && isFreshWithin(4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAppOpenAdIfAvailable() {
        if (App.isTrialAllowed()) {
            return;
        }
        // Whenever the app reports ready, this returns without showing and without loading.
        if (App.getInstance().isReady()) {
            return;
        }

        // If the ad can't be shown now, load a new one instead.
        if (isShowing || !isAdAvailable() || !RemoteConfigManager.getInstance().isEnableOpenAppAds() || AppPrefs.getInstance().getOpenHomeNum() <= RemoteConfigManager.getInstance().getNumOpenHomeScreenNeedShowAds()) {
            Log.d("AppOpenManager", "Can not show ad.");
            // Any failing gate starts a load, which itself returns early if a fresh ad is already
            // cached.
            loadAppOpenAd();
            return;
        }

        Log.d("AppOpenManager", "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenAdManager.setAppOpenAd(AppOpenAdManager.this, null);
                        AppOpenAdManager.setShowing(false);
                        loadAppOpenAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        AppOpenAdManager.setShowing(true);
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // Shown over whichever activity the lifecycle callbacks last recorded.
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the field follows the one coming to the
        // front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Process-level ON_START fires when the app as a whole comes to the foreground, not on
        // every switch between activities.
        showAppOpenAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
