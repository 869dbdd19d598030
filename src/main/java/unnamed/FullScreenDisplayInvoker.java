/*
 * A no-argument callback bound to one FullScreenWebViewDisplay, where kind picks which static
 * method of that display runs on each invoke.
 */
package unnamed;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

public final class FullScreenDisplayInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FullScreenWebViewDisplay display;

    public FullScreenDisplayInvoker(FullScreenWebViewDisplay display, int kind) {
        this.kind = kind;
        this.display = display;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls u0; every other value, not just 1, goes to v0.
        switch (kind) {
            case 0:
                return FullScreenWebViewDisplay.u0(display);

            default:
                return FullScreenWebViewDisplay.v0(display);
        }
    }
}
