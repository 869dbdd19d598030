/*
 * Pairs a Handler with a listener so the two travel together; both fields are final and set only
 * once.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzye;

public final class AdEventHandlerHolder {
    public final Handler handler;
    public final Object listener;

    public AdEventHandlerHolder(Handler handler, zzye listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
