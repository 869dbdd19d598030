/*
 * One receiver class serves two broadcasts, chosen by mode. Mode 0 records in ScreenStateTracker
 * whether the screen is on and notifies every registered observer. Any other mode reads the HDMI
 * audio plug extra and stores a code in zzfyw.a.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzfyw;

import java.util.Iterator;

public final class MediaStateReceiver extends BroadcastReceiver {
    public final int mode;

    public MediaStateReceiver(int mode) {
        this.mode = mode;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Record the screen state and notify every registered observer.
                synchronized (ScreenStateTracker.class) {
                    // Any action other than SCREEN_ON, such as SCREEN_OFF, stores false.
                    ScreenStateTracker.screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
                }
                // Holding the observers lock while iterating stops registrations from changing the
                // map mid-loop; each observer callback runs on the receiver thread while the lock
                // is held.
                synchronized (ScreenStateTracker.observers) {
                    Iterator it = ScreenStateTracker.observers.values().iterator();
                    while (it.hasNext()) {
                        ((ChannelObserver) it.next()).target.onScreenStateChanged();
                    }
                }
                return;
            default:
                // HDMI audio plug state: 0 = unplugged, 1 = plugged.
                if (intent.getAction() == "android.media.action.HDMI_AUDIO_PLUG") {
                    // -1 is returned when the extra is missing; it matches neither branch, so
                    // zzfyw.a keeps its previous value.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        // An extra of 0 stores 1 and an extra of 1 stores 2.
                        zzfyw.a = 1;
                        return;
                    } else if (intExtra == 1) {
                        zzfyw.a = 2;
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
