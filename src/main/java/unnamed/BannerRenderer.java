/*
 * Passes a banner's JSON body, with the host container's context, to the click handler tagged
 * "banner"; on any failure it reports the error when a reporting client is active, then clears the
 * banner and tracks "render_failed".
 */
package unnamed;

import android.content.Context;

public final class BannerRenderer {
    public final BannerController host;
    public final AdClickHandler loader;

    public BannerRenderer(BannerController host, AdClickHandler loader) {
        this.host = host;
        this.loader = loader;
    }

    public final void renderBanner(String bodyJson) {
        BannerController host = this.host;
        try {
            AdClickHandler loader = this.loader;
            Context context = host.container.getContext();
            loader.handleClick(context, bodyJson, "banner");
            return;
        }
        catch (Throwable e) {
            AppInitializer initializer = AppInitializer.INSTANCE;
            ErrorReporter client = AppInitializer.client;
            // A client counts as active only when it is set and the state is not DISABLED.
            if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
                client = null;
            }
            if (client != null) {
                client.reportError("render.layout", e);
            }
            // Errors thrown during cleanup are swallowed.
            try {
                host.clearBanner();
                host.trackEvent("render_failed");
            }
            catch (Throwable ignored) {}
            return;
        }
    }
}
