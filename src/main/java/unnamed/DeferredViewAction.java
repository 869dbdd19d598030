/*
 * Runnable that carries one target object and one float, and does one of three actions picked by
 * kind. Kind 0 sets a View's width to a fraction of its parent's width. Kind 1 reports a volume
 * change to the media events of a video ad session and logs it. Any other kind asks a player
 * WebView's page to seek to the float position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final Object target;
    public final float value;

    public DeferredViewAction(Object obj, float f2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = f2;
    }

    @Override
    public final void run() {
        View viewGroup;
        int i2 = this.kind;
        float f2 = this.value;
        Object obj = this.target;
        switch (i2) {
            case 0:
                View child = (View) obj;
                int i3 = ListeningConstants.z;
                ViewParent parent = child.getParent();
                // The parent can be null or something that is not a View, and then nothing is
                // changed.
                if (parent instanceof View) {
                    viewGroup = (View) parent;
                } else {
                    viewGroup = null;
                }
                if (viewGroup != null) {
                    // Width becomes the given fraction of the parent's width.
                    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                    // The cast truncates, so a parent 1080 px wide with 0.333 gives 359, not 360.
                    layoutParams.width = (int) (viewGroup.getWidth() * f2);
                    child.setLayoutParams(layoutParams);
                    child.requestLayout();
                    return;
                }
                return;
            case 1:
                OmidSessionBase session = (OmidVideoAdSession) obj;
                try {
                    // Without media events nothing is sent and nothing is logged.
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.volumeChange(f2);
                        Logs.logTagged(session.tag, "onMediaVolumeChanged");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Logs.logError(th);
                    return;
                }
            default:
                WebView webView = (PlayerWebView) obj;
                // Throws if the target is null, before any JavaScript is built.
                Intrinsics.checkNotNullParameter(webView, "this$0");
                // The float is concatenated in Java's default text form, so 12.5 produces
                // "javascript:seekTo(12.5)", which runs in the page already loaded.
                webView.loadUrl("javascript:seekTo(" + f2 + ")");
                return;
        }
    }
}
