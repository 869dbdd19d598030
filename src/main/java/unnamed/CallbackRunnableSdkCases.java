/*
 * Static helpers for CallbackRunnable, one per mode, each receive the runnable together with its
 * first and second objects and boolean flag. Most cast the objects and pass them with the flag to
 * a static third-party method, in the argument order that method takes. case1 alone does real
 * work: after a UID check it records a preference, turns the notification delegate proxy on or off
 * by the flag, and then completes the given task. case5, case8 and caseDefault read self.first and
 * self.second instead of the parameters.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.ironsource.Ka;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Cases 0, 1, 5-8, default of {@link CallbackRunnable}: SDK code (obfuscated internals) the shrinker merged into it. */
final class CallbackRunnableSdkCases {
    private CallbackRunnableSdkCases() {
    }

    static void case0(CallbackRunnable self, Object first, Object second, boolean flag) {
                LevelPlayAdInfo adInfo = (LevelPlayAdInfo) first;
                Ka impressionListener = (Ka) second;
                // Here the flag leads, ahead of the ad info and the listener.
                Ka.h(flag, adInfo, impressionListener);
                return;
    }

    static void case1(CallbackRunnable self, Object first, Object second, boolean flag) {
                Context context = (Context) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                // The finally block completes the task with null on every path, including the
                // early return and any exception, so waiters are never left pending.
                try {
                    // Only a call from this app's own UID may change the notification delegate.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        // On this path no preference is written and the delegate is left
                        // unchanged.
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // The initialized flag is saved before the delegate changes.
                    SharedPreferences.Editor edit = HiltKeyGroupStore.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                    // A set flag enables the proxy without checking the current delegate; a clear
                    // flag disables it only when the delegate is the Google Play services package,
                    // so a delegate held by another package is left alone.
                    if (flag) {
                        NotificationDelegates.enableProxy(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        NotificationDelegates.disableProxy(notificationManager);
                    }
                    return;
                } finally {
                    // trySetResult returns false instead of throwing when the task is already
                    // complete.
                    taskCompletionSource.trySetResult(null);
                }
    }

    static void case5(CallbackRunnable self, Object first, Object second, boolean flag) {
                // The parameters first and second are ignored here; the values come from the
                // runnable's own fields, as in case8 and caseDefault.
                com.applovin.impl.i0 target = (com.applovin.impl.i0) self.first;
                Runnable runnable = (Runnable) self.second;
                boolean enabled = flag;
                // The flag is passed between the target and the runnable.
                com.applovin.impl.i0.a(target, enabled, runnable);
                return;
    }

    static void case6(CallbackRunnable self, Object first, Object second, boolean flag) {
                com.inmobi.media.k70.a((com.inmobi.media.l70) first, (com.inmobi.media.e80) second, flag);
                return;
    }

    static void case7(CallbackRunnable self, Object first, Object second, boolean flag) {
                com.ironsource.sdk.controller.v.s controller = (com.ironsource.sdk.controller.v.s) first;
                String message = (String) second;
                // The flag sits between the controller and the message in this call.
                com.ironsource.sdk.controller.v.s.c(controller, flag, message);
                return;
    }

    static void case8(CallbackRunnable self, Object first, Object second, boolean flag) {
                MaxAdRevenueListener maxAdRevenueListener = (MaxAdRevenueListener) self.first;
                MaxAd maxAd = (MaxAd) self.second;
                com.applovin.impl.x2.r(flag, maxAdRevenueListener, maxAd);
                return;
    }

            // Every mode above 8 takes this branch and forwards the flag, listener and ad unit id.
    static void caseDefault(CallbackRunnable self, Object first, Object second, boolean flag) {
                MaxAdRequestListener maxAdRequestListener = (MaxAdRequestListener) self.first;
                String adUnitId = (String) self.second;
                com.applovin.impl.x2.l(flag, maxAdRequestListener, adUnitId);
    }
}
