package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

import java.util.concurrent.Executor;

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

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (eventType) {
        // Kinds 0, 1, 2, 4-16 and the SDK constructors: no caller builds them and they name classes that no file of the tree declares; moved to MultiEventReceiverCases.

            case 3:
                // Only the exit-click action stops the service; a null intent or null action is
                // ignored.
                if (intent == null || intent.getAction() == null || !intent.getAction().equals("4english.dict.exit.click")) {
                    break;
                }
                ((DictService) target).stopAndCleanUp();
                break;

        }
    }
}
