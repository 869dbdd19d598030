/*
 * Receives a message object plus a string map and dispatches on the kind given at construction.
 * Kind 0 reads a "height" entry and applies it to the target; every other kind passes the map on
 * through the target unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdsz;

import java.util.Map;

public final class WebViewMessageHandler implements zzbqs {
    /**
     * 0 selects the height branch; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public WebViewMessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object object, Map map) {
        switch (this.kind) {
            default:
                zzdsz host = (zzdsz) this.target;
                zzcly caller = (zzcly) object;
                host.b.d(map);
                return;
            case 0:
                zzcly webView = (zzcly) object;
                // A null map, or a missing or empty "height", returns without any change.
                if (map != null) {
                    String str = (String) map.get("height");
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            // A value such as "12px" makes parseInt throw; the exception is caught
                            // and logged, and nothing changes.
                            int parseInt = Integer.parseInt(str);
                            com.google.android.gms.internal.ads.n adsHost = ((com.google.android.gms.internal.ads.n) this.target);
                            // The compare and update run under the target's lock, and
                            // requestLayout is called only when the value changes, so receiving
                            // 300 twice triggers a single layout.
                            synchronized (adsHost) {
                                if (adsHost.H != parseInt) {
                                    adsHost.H = parseInt;
                                    adsHost.requestLayout();
                                }
                            }
                            return;
                        } catch (Exception e) {
                            int logLevel = com.google.android.gms.ads.internal.util.zze.zza;
                            zzo.zzj("Exception occurred while getting webview content height", e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
