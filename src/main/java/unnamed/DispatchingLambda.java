/*
 * Zero-argument Kotlin function that handles many unrelated small jobs in one class, picked by a
 * case index fixed at construction. Each case reads the single target object in its own way: it
 * runs another function and casts the result, returns the target itself, builds an audio-focus
 * request, cancels or logs an ad request, reads the time, reports the activity as drawn, or copies
 * a list. The object's state never changes after construction, so invoke() gives the same kind of
 * result on every call.
 */
package unnamed;

import timber.log.Timber;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchingLambda extends BaseLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch branch in invoke(); it also fixes which concrete type target must have.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the chosen case casts it to, or invoke() throws
     * ClassCastException.
     */
    public final Object target;
    public DispatchingLambda(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = null;
        // Any index without its own case falls to default, which treats the target as a
        // ProviderLambda3.
        switch (i) {
            // Kind 15: only the beacon SDK's campaign selection mapper builds it, and that mapper (reached only through the selection callback the SDK's core alone reads) is left out of the build; moved to DispatchingLambdaCases.
            // Kinds 4 and 5: only the beacon SDK's banner renderer (left out of the build) builds them; moved to DispatchingLambdaCases.
            // Kind 18: no construction passes it; it returns the quiz skip-confirm dialog, which nothing opens; moved to DispatchingLambdaCases.
            // Kind 8: only TemplateNativeAdView builds it, and that ads SDK view is left out of the build; moved to DispatchingLambdaCases.
            case 0:
                return (ooe) ((UnlockDialogLambda) this.target).invoke();
            case 1:
                return (UnlockAiDialog) this.target;
            case 2:
                // The target here is another DispatchingLambda, so cases like this one forward to
                // that instance's own case and cast its result to ooe.
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 3:
                Countdown fragment = (Countdown) this.target;
                // Requests transient focus (AudioManager.AUDIOFOCUS_GAIN_TRANSIENT is 2) for media
                // usage (1) with movie content type (3). Changes in focus go to the fragment's
                // focusListener.
                AudioFocusRequest build = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build()).setOnAudioFocusChangeListener((AudioFocusListener) fragment.focusListener).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder(AudioManager.AUD…ner)\n            .build()");
                return build;
            case 6:
                // Only requests in native format get cancelled; all other formats just return
                // Unit.
                if (((RequestMetadata) this.target).format == AdFormat.NATIVE) {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    BeaconSdk beaconSdk = AppInitializer.client;
                    // The core API is looked up only when an SDK client exists and the initializer
                    // state is not DISABLED; otherwise obj stays null and no cancel happens.
                    if (!(beaconSdk == null || AppInitializer.getState() == LogLevel.DISABLED)) {
                        obj = (CoreApi) beaconSdk.coreApi.getValue();
                    }
                    if (obj != null) {
                        ((CoreApiFacade) obj).cancelRequest(((RequestMetadata) this.target).requestId);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.target;
                AppInitializer appInitializer2 = AppInitializer.INSTANCE;
                // Only logs the reason for the render_failed key; the null checks below throw if
                // the reason or its detail is null.
                DetailedReason reasonFor = RejectionReasons.reasonFor("render_failed");
                String reason = reasonFor.getReason();
                String reasonDetail = reasonFor.getReasonDetail();
                Intrinsics.checkNotNullParameter(reason, "reason");
                Intrinsics.checkNotNullParameter(reasonDetail, "reasonDetail");
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.d("native slot %s beacon fallback → %s", ((NativeAdSlot) trackOutputHolder.slot).adUnitId, reason);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((AppEnvironment) this.target).clock.getClass();
                return Long.valueOf(System.currentTimeMillis());
            case 10:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return kotlin.Unit.INSTANCE;
            case 11:
                return (ooe) ((PromptFragmentLambda) this.target).invoke();
            case 12:
                return (ConversationPromptFragment) this.target;
            case 13:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 14:
                // Returns a new list copied from the items, so later changes to the holder's list
                // don't show in the result.
                return CollectionsKt.toList(((ItemsHolder) this.target).items);
            case 16:
                return (QuizRemindWordDialog) this.target;
            case 17:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 19:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 20:
                return (ReadingGameFragment) this.target;
            case 21:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 22:
                return (IeltsBankFragment) this.target;
            case 23:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 24:
                return (IeltsConfirmDialogFragment) this.target;
            case 25:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 26:
                // Cases 26 and 27 both delegate to a ConstantSupplier target, and case 28 and the
                // default both delegate to a ProviderLambda3.
                return (ooe) ((ConstantSupplier) this.target).invoke();
            case 27:
                return (ooe) ((ConstantSupplier) this.target).invoke();
            case 28:
                return (ooe) ((ProviderLambda3) this.target).invoke();
            default:
                return (ooe) ((ProviderLambda3) this.target).invoke();
        }

    }
}
