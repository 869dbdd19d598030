/*
 * Runnable with three modes over one web view object. Mode 0 sends "windowVisibilityChanged" and
 * mode 1 sends "windowFocusChanged", each passing the boolean field as the value. Mode 2 calls b()
 * and reposts itself every 250 ms on zzs.zza until stop() sets the flag.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.zzcif;

public final class WindowStateNotifier implements Runnable {
    public final int mode;
    /**
     * Modes 0 and 1 read this as the reported visibility or focus value. Mode 2 reads it as its
     * stop flag.
     */
    public boolean stopped;
    public final zzcif webView;

    public WindowStateNotifier(zzcif zzcif, boolean z, int i) {
        this.mode = i;
        this.stopped = z;
        this.webView = zzcif;
    }

    /**
     * Sets the flag before a final b() call, so the next scheduled run in mode 2 returns without
     * reposting.
     */
    public void stop() {
        this.stopped = true;
        this.webView.b();
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String[] strArr = {"isVisible", String.valueOf(this.stopped)};
                zzcif zzcif = this.webView;
                zzcif.c("windowVisibilityChanged", strArr);
                return;
            case 1:
                String[] strArr2 = {"hasWindowFocus", String.valueOf(this.stopped)};
                zzcif zzcif2 = this.webView;
                zzcif2.c("windowFocusChanged", strArr2);
                return;
            default:
                if (this.stopped) {
                    return;
                }
                this.webView.b();
                Handler handler = zzs.zza;
                // Removing any pending copy before posting keeps at most one copy of this runnable
                // queued on the handler.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 250L);
                return;
        }
    }

    public WindowStateNotifier(zzcif zzcif) {
        this.mode = 2;
        this.stopped = false;
        this.webView = zzcif;
    }
}
