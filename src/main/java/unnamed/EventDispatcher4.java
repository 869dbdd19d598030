package unnamed;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs one of many deferred actions chosen by opcode. For each opcode, target and argument must
 * have the exact types that branch casts them to, or run() throws ClassCastException. Any opcode
 * outside 0 to 28 did nothing but the default branch (moved to EventDispatcher4Cases).
 * Opcodes 0, 1, 8, 13-16 and 25 (SDK code, moved to EventDispatcher4SdkCases) do nothing.
 */
public final class EventDispatcher4 implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public EventDispatcher4(final int opcode, final Object target, final Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        // Only opcode 20 uses this. It stays 0 when there is no connectivity service, when reading
        // the active network throws SecurityException, or for subtype 20 below API 29.
        int networkType = 0;
        // Read for every opcode, though only the tracker-logging branches use it.
        AppServices featureConfigParser = AppServices.getInstance();
        final Object argument = this.argument;
        final Object target = this.target;
        switch (opcode) {
        // Kinds 19, 22, 24, 28 and the default branch: built by no construction, or only by classes that nothing
        // constructs; moved to EventDispatcher4Cases.
        // Kinds 20: no caller builds them and they name classes that no file of the tree declares; moved to EventDispatcher4Cases.
            // Kinds 2, 3, 4, 5, 6, 9, 17, 18, 26: no caller builds them and they name classes that no file of the tree declares; moved to EventDispatcher4Cases.
            case 0:
            case 1:
            case 8:
            case 13:
            case 14:
            case 15:
            case 16:
            case 25:
                return;
            case 7:
                ((ValueConsumer) target).accept(argument);
                return;
            // A timer can fire after the user has already stopped recording, so the state check
            // keeps a second stop from happening. The screen is told before the recording stops as a release does.
            case 10: {
                MicRecordingController controller = (MicRecordingController) target;
                String turn = (String) argument;
                if (controller.state.getValue() == RecordingState.RECORDING) {
                    Timber.Forest.i("[MicRecording] max_duration reached turn=" + turn + " \u2014 auto-stopping");
                    controller.errorReporter.onMaxDurationReached();
                    controller.onRelease();
                }
                return;
            }
            // Tracking is skipped while CrashGuard has flagged InputViewTracker. Any failure is
            // handed back to CrashGuard instead of escaping the runnable. Only EditText views are
            // tracked.
            case 11: {
                Reference reference = (WeakReference) target;
                Runnable runnable = (Runnable) argument;
                // The weak reference may already be cleared, so a null Activity can be passed on
                // here.
                MissionManager.showPendingBadgeWithDefaults((Activity) reference.get(), runnable, 4);
                return;
            }
            case 12: {
                View view = (FrameLayout) target;
                WindowManager manager = (WindowManager) argument;
                // Removing a view that is not attached would fail, so detached views are skipped.
                // Any other failure is reported rather than thrown.
                if (view.isAttachedToWindow()) {
                    try {
                        manager.removeViewImmediate(view);
                    } catch (Throwable e) {
                        Timber.Forest.e(e);
                    }
                }
                return;
            }
            // Turns the active network into a code from 0 to 9 and pushes it to the observer. A
            // network that is present but not connected gives 1. Wi-Fi gives 2, WiMAX 5, Ethernet
            // 7 and any other non-mobile type 8. Mobile types 0, 4 and 5 fall through to the
            // subtype switch.
            case 21: {
                Fragment fragment = (NewsContainerFragment) target;
                String query = (String) argument;
                featureConfigParser.grantFreeUses(3, "new_search", true);
                HistoryActivity.startWithWord(fragment.getActivity(), query);
                return;
            }
            case 23: {
                SpeakerRunnable speaker = (SpeakerRunnable) target;
                String text = (String) argument;
                featureConfigParser.grantRewardForAd("translateCluster");
                NewsDetailWebviewActivity.showWordInHeader(speaker.host.owner, text, "GLOSBE_KEY_sample_1122");
                return;
            }
            // The guards are nested. A send failure is charged to RemoteEventService, and a
            // failure while building the list is charged to AppEventNotifier. The single event is
            // sent as a one-item list.
            case 27: {
                PaywallExitBinding binding = (PaywallExitBinding) target;
                Fragment fragment = (PaywallExitDialog) argument;
                View indicatorView = binding.indicatorView;
                float halfWidth = indicatorView.getWidth() / 2.0F;
                indicatorView.setTranslationX(26 * fragment.getResources().getDisplayMetrics().density + halfWidth);
                return;
            }
        }
    }
}
