/*
 * Passes int values on to third-party SDK objects through one static helper per case, each casting
 * obj to the type that case expects and passing value unchanged. Kind 4 is set by the constructor,
 * and its run() branch uses value as a renderer index to send an analytics event through the
 * player's listener hub.
 */
package unnamed;


/** Cases 14-17, default of {@link DispatchRunnable8}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchRunnable8SdkCases {
    /**
     * The private constructor means no instance is made, and the helpers are called statically.
     */
    private DispatchRunnable8SdkCases() {
    }

    static void case14(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) obj, value);
                return;
    }

    static void case15(DispatchRunnable8 self, Object obj, int value) {
                com.inmobi.media.cp.a((com.inmobi.media.cp) obj, value);
                return;
    }

    static void case16(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j.a) obj, value);
                return;
    }

    static void case17(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.r2.d((com.applovin.impl.r2) obj, value);
                return;
    }

    static void caseDefault(DispatchRunnable8 self, Object obj, int value) {
                com.inmobi.media.w6.a((com.inmobi.media.w6) obj, value);
                return;
    }

    /**
     * Sets kind 4 so that run() takes the renderer-event branch, and stores the player and value.
     */
    public DispatchRunnable8(io.bidmachine.media3.exoplayer.b player, int value, boolean flag) {
        this.kind = 4;
        this.target = player;
        this.arg = value;
    }

    // from DispatchRunnable8, public final void run()
    public final void run() {
        switch (kind) {
            case 4: {
                io.bidmachine.media3.exoplayer.b player = (io.bidmachine.media3.exoplayer.b) obj;
                ListenerHubB listenerHub = player.w;
                // value indexes the player's array directly, so a value outside its bounds throws
                // ArrayIndexOutOfBoundsException.
                RendererInfo rendererInfo = (RendererInfo) player.a[value].e;
                int trackType = rendererInfo.trackType;
                listenerHub.sendEvent(listenerHub.createEventTime(), 1033, new AnalyticsEvent(19));
                return;
            }
        }
    }
}
