/*
 * Stateless static wrappers that each forward to one newer Android framework call, filling in
 * fixed argument values where the caller does not pass them.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import java.util.concurrent.Executor;

public abstract class ApiCompat
{
    public static void sendBroadcastWithOptions(final Context context, final Intent intent, final Bundle bundle) {
        // A null receiver permission lets any receiver get the broadcast; the bundle carries the
        // broadcast options.
        context.sendBroadcast(intent, (String)null, bundle);
    }
    
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
    
    public static GetTopicsRequest.Builder withAdsSdkName(final GetTopicsRequest.Builder builder) {
        // Tags the topics request with the Google Mobile Ads SDK package name.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }
    
    public static void registerMeasurementSource(final MeasurementManager measurementManager, final Uri uri, final Executor executor, final OutcomeReceiver outcomeReceiver) {
        // No input event is passed, so the source is registered without a click event.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }
    
    public static void openActivityTransition(final Activity activity, final int n, final int n2) {
        // 0 here and 1 in the next method are the platform's open and close transition types; n
        // and n2 are the enter and exit animations.
        activity.overrideActivityTransition(0, n, n2);
    }
    
    public static void closeActivityTransition(final BaseActivity baseActivity, final int n, final int n2) {
        baseActivity.overrideActivityTransition(1, n, n2);
    }
    
    public static ActivityOptions allowBackgroundActivityStart(final ActivityOptions activityOptions) {
        // Mode 1 is the platform mode that allows a background activity start.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
    
    public static BroadcastOptions enableShareIdentity(final BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
    
    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
    
    public static void setSurfaceLifecycleAttached(final SurfaceView surfaceView) {
        // Lifecycle 2 makes the surface follow attachment to the window rather than visibility.
        surfaceView.setSurfaceLifecycle(2);
    }
}
