/*
 * Runnable that carries three untyped arguments, a boolean and a case id, and whose run method
 * casts the arguments to the types each case needs. Case 0 sets up a media metrics playback
 * session for a player. Case 1 runs an action for a live activity. Case 2 writes a non-fatal
 * Crashlytics event. Cases 3 and 4 call ironsource code, and cases 5 to 9 and the default call
 * static methods of com.applovin.impl.x2, passing the boolean first.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.N3;

public final class PlaybackTask implements Runnable {

    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    /**
     * The three constructors differ only in where the boolean sits among the parameters; each
     * stores the same five fields.
     */
    public PlaybackTask(Object firstArg, Object secondArg, Object thirdArg, boolean flag, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    public PlaybackTask(Object firstArg, boolean flag, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public PlaybackTask(boolean flag, Object firstArg, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Any caseId outside 0 to 9, negatives included, takes the default branch.
        switch (caseId) {
            case 0:
                {
                    Context context = (Context) this.firstArg;
                    boolean flag = this.flag;
                    io.bidmachine.media3.exoplayer.a player = (io.bidmachine.media3.exoplayer.a) this.secondArg;
                    SessionHolder holder = (SessionHolder) this.thirdArg;
                    // When the media_metrics system service is unavailable, no session wrapper is
                    // made and only a warning is logged.
                    MediaMetricsManager systemService = (MediaMetricsManager) context.getSystemService("media_metrics");
                    SeekModelA sessionWrapper;
                    if (systemService == null) {
                        sessionWrapper = null;
                    } else {
                        sessionWrapper = new SeekModelA(context, systemService.createPlaybackSession());
                    }
                    if (sessionWrapper == null) {
                        ByteUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    } else {
                        // The wrapper joins the player's listener list only when the flag is set;
                        // the session id is recorded either way.
                        if (flag) {
                            ListenerHubB listenerHub = player.v;
                            listenerHub.getClass();
                            listenerHub.listeners.add(sessionWrapper);
                        }
                        LogSessionId sessionId = sessionWrapper.playbackSession.getSessionId();
                        // The read, the check and the write of listener.target all happen while
                        // holding the holder's monitor.
                        synchronized (holder) {
                            MultiListener listener = holder.listener;
                            listener.getClass();
                            LogSessionId previousSessionId = (LogSessionId) listener.target;
                            LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
                            // CommonUtils.checkStateNoMessage must accept the
                            // BlurEffectFactory.isNone result for the previous id before the new
                            // session id replaces it.
                            CommonUtils.checkStateNoMessage(BlurEffectFactory.isNone(previousSessionId));
                            listener.target = sessionId;
                        }
                    }
                    return;
                }
            case 1:
                {
                    FragmentActivity activity = (FragmentActivity) this.firstArg;
                    boolean flag = this.flag;
                    Runnable onSuccess = (Runnable) this.secondArg;
                    Runnable onFailure = (Runnable) this.thirdArg;
                    // Skips the call when the activity is finishing or destroyed, so neither
                    // runnable is passed on for a dying screen.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ByteUtils.runIfAllowed(activity, flag, onSuccess, onFailure);
                    }
                    return;
                }
            case 2:
                {
                    CrashlyticsController controller = (CrashlyticsController) this.firstArg;
                    Event event = (Event) this.secondArg;
                    EventMetadata metadata = (EventMetadata) this.thirdArg;
                    boolean flag = this.flag;
                    controller.getClass();
                    // Level 3 is Log.DEBUG, so the debug message appears only when debug logging
                    // is enabled for the FirebaseCrashlytics tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                    }
                    ((ReportWriter) controller.reportStore).write(event, metadata.getSessionId(), flag);
                    return;
                }
            case 3:
                com.ironsource.fb.a.b((com.ironsource.p0) this.firstArg, (String) this.secondArg, (N3) this.thirdArg, this.flag);
                return;
            case 4:
                com.ironsource.sdk.controller.v.s.l((com.ironsource.sdk.controller.v.s) this.firstArg, this.flag, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 5:
                com.applovin.impl.x2.H(this.flag, (MaxAdExpirationListener) this.firstArg, (MaxAd) this.secondArg, (MaxAd) this.thirdArg);
                return;
            case 6:
                com.applovin.impl.x2.d(this.flag, (MaxRewardedAdListener) this.firstArg, (MaxAd) this.secondArg, (MaxReward) this.thirdArg);
                return;
            case 7:
                com.applovin.impl.x2.J(this.flag, (MaxNativeAdListener) this.firstArg, (String) this.secondArg, (MaxError) this.thirdArg);
                return;
            case 8:
                com.applovin.impl.x2.G(this.flag, (MaxAdListener) this.firstArg, (MaxAd) this.secondArg, (MaxError) this.thirdArg);
                return;
            case 9:
                com.applovin.impl.x2.K(this.flag, (MaxNativeAdListener) this.firstArg, (MaxNativeAdView) this.secondArg, (MaxAd) this.thirdArg);
                return;
            default:
                com.applovin.impl.x2.p(this.flag, (MaxAdListener) this.firstArg, (String) this.secondArg, (MaxError) this.thirdArg);
                return;
        }
    }
}
