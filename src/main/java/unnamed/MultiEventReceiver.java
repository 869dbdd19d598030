package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.internal.ads.zzbz;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfyb;
import com.google.android.gms.internal.ads.zzqp;
import com.google.android.gms.internal.ads.zzqv;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * eventType picks the branch in onReceive, and each branch casts target to its own type, so a
 * mismatched pair throws ClassCastException.
 */
public final class MultiEventReceiver extends BroadcastReceiver {
    public final Object target;
    public final int eventType;

    public MultiEventReceiver(Object target, int type) {
        this.eventType = type;
        this.target = target;
    }

    /**
     * source is not kept; only handler is stored, and it is bound to type 13.
     */
    public MultiEventReceiver(zzbz source, zzea handler) {
        this(handler, 13);
    }

    /**
     * Binds to type 15, which tracks screen on and off.
     */
    public MultiEventReceiver(zzfyb context) {
        this(context, 15);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (eventType) {
        // Kinds 0, 1, 2, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15: no caller builds them and they name classes that no file of the tree declares; moved to MultiEventReceiverCases.

            case 3:
                // Only the exit-click action stops the service; a null intent or null action is
                // ignored.
                if (intent == null || intent.getAction() == null || !intent.getAction().equals("4english.dict.exit.click")) {
                    break;
                }
                ((DictService) target).stopAndCleanUp();
                break;

            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) target).finish();
                break;

            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                Context activity = (CustomTabMainActivity) target;
                Intent intent2 = new Intent(activity, CustomTabMainActivity.class);
                intent2.setAction(CustomTabMainActivity.h);
                intent2.putExtra(CustomTabMainActivity.f, intent.getStringExtra(CustomTabMainActivity.f));
                // 603979776 is 0x24000000, which is FLAG_ACTIVITY_SINGLE_TOP |
                // FLAG_ACTIVITY_CLEAR_TOP, so the existing activity instance receives the intent.
                intent2.addFlags(603979776);
                activity.startActivity(intent2);
                break;

            default:
                // Handles eventType 16 and any value not listed above.
                if (!isInitialStickyBroadcast()) {
                    zzqv zzqv = (zzqv) target;
                    zzqv.b(zzqp.a(context, intent, zzqv.j, zzqv.i, zzqv.a()));
                }
                break;
        }
    }
}
