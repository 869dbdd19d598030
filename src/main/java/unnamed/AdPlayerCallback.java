/*
 * Wraps one of two WebViewAdPlayer static calls as a one-argument Kotlin function, choosing the
 * call by the action number fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.services.core.device.StorageEventInfo;

public final class AdPlayerCallback implements Function1 {
    public final int action;
    public final WebViewAdPlayer player;


    public AdPlayerCallback(WebViewAdPlayer player, int i) {
        this.action = i;
        this.player = player;
    }

    @Override
    public final Object invoke(Object value) {
        // Action 0 casts the argument to Throwable and passes it to b; any other action casts it
        // to StorageEventInfo for h, so an argument of the wrong type fails with
        // ClassCastException.
        switch (this.action) {
            case 0:
                return WebViewAdPlayer.b(this.player, (Throwable) value);
            default:
                return WebViewAdPlayer.h(this.player, (StorageEventInfo) value);
        }
    }
}
