/*
 * Bundles unrelated roles behind four untyped fields (target, config, holder, enabled), whose
 * meaning depends on the constructor used. Roles include a spatializer query wrapper, an RxJava
 * observer that switches once to a fallback source, dictionary header callbacks, ad error-URL
 * collection and rotation-matrix buffers. Each method casts the fields to the types its matching
 * constructor stored, so calling a method on an instance built another way ends in a cast failure
 * or a null dereference.
 */
package unnamed;

import androidx.media3.common.util.Util;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgyy;
import com.google.android.gms.internal.ads.zzgzb;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import io.bidmachine.iab.vast.processor.VastAd;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SpatializerHelper implements DismissListener, Observer {
    public final Object target;
    public Object config;
    public Object holder;
    public boolean enabled;

    public SpatializerHelper(zzabi spatializer, zzaaw view, boolean z, int[] iArr) {
        this.target = spatializer;
        this.config = view;
        this.enabled = z;
        this.holder = iArr;
    }

    /**
     * Registers a layout listener on the root view at construction and keeps it in holder; the
     * function is kept in config.
     */
    public SpatializerHelper(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(view, "root");
        this.target = view;
        this.config = function1;
        // Observe layout changes of the root view
        LayoutChangeListener layoutListener = new LayoutChangeListener(this, 4);
        this.holder = layoutListener;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Value 10 builds the list filled by applyErrorResponse, with enabled set. Value 5 and every
     * other value allocate two 16-float matrices and a rotation state, which is created with 0 for
     * value 5 and 1 otherwise.
     */
    public SpatializerHelper(int initialIndex) {
        switch(initialIndex) {
            case 5:
                target = new float[16];
                config = new float[16];
                holder = new RotationState(0);
                break;
            case 10:
                target = new ArrayList();
                enabled = true;
                break;
            default:
                target = new float[16];
                config = new float[16];
                holder = new RotationState(1);
        }
    }

    /**
     * enabled starts true, meaning the fallback source has not yet been subscribed (see onNext and
     * onComplete).
     */
    public SpatializerHelper(Observer downstream, SourceStream sampler) {
        this.target = downstream;
        this.config = sampler;
        this.enabled = true;
        this.holder = new DisposableSlot();
    }

    public SpatializerHelper(xs3 extractorOutput, CueParserFactory sampleDropper) {
        this.target = extractorOutput;
        this.config = sampleDropper;
        this.holder = new SparseArray();
    }

    /**
     * Creates two handlers: one on the work looper, kept in holder, and one on the callback
     * looper, given to the receiver stored in config.
     */
    public SpatializerHelper(Context context, Looper looper, Looper callbackLooper, BillingSessionC billingSessionC, HandlerClock clock) {
        this.target = context.getApplicationContext();
        this.holder = clock.createHandler(looper, null);
        this.config = new HandlerBoundReceiver(this, clock.createHandler(callbackLooper, null), billingSessionC);
    }

    public SpatializerHelper(HeaderSlideDictView headerSlideDictView, ShortDictBottomSheetFragment shortDictBottomSheet, String searchTextDictionary, boolean isOffline) {
        this.holder = headerSlideDictView;
        this.target = shortDictBottomSheet;
        this.config = searchTextDictionary;
        this.enabled = isOffline;
    }

    /**
     * Both branches do the same thing: enabled is true when the immersive audio level is non-zero.
     */
    public SpatializerHelper(Spatializer spatializer, int i) {
        switch (i){
            case 3:
                this.target = spatializer;
                this.enabled = spatializer.getImmersiveAudioLevel() != 0;
                return;
            default:
                this.target = spatializer;
                this.enabled = spatializer.getImmersiveAudioLevel() != 0;
        }

    }

    public SpatializerHelper(Context context, MediaTrackSelector c) {
        AudioManager audioManager = context == null ? null : ViewModelStores.getAudioManager(context);
        // With no context, no audio manager, or a spatializer flagged as unsupported, every field
        // is left null or false, so the canBeSpatialized methods must not be called on such an
        // instance.
        if (audioManager != null && !Flags2.isSpatializerUnsupported(context)) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.target = spatializer;
            this.enabled = spatializer.getImmersiveAudioLevel() != 0;
            Spatializer.OnSpatializerStateChangedListener stateListener = new SpatializerStateListener(c, 1);
            this.holder = stateListener;
            // The state listener is delivered through a handler on the calling thread's looper, so
            // this constructor must run on a thread that has a looper.
            Looper myLooper = Looper.myLooper();
            CommonUtils.checkNotNull(myLooper);
            Handler handler = new Handler(myLooper);
            this.config = handler;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor2(handler), stateListener);
            return;
        }
        this.target = null;
        this.enabled = false;
        this.config = null;
        this.holder = null;
    }

    /**
     * Overwrites rotationVector with a rotation about the y axis, built from entries 8 and 10 of
     * the second matrix divided by their length; the other entries stay identity. For example,
     * entry 10 = 3 and entry 8 = 4 give length 5, so entries 0 and 10 become 0.6, entry 2 becomes
     * 0.8 and entry 8 becomes -0.8.
     */
    public static void computeRotationMatrix(float[] rotationVector, float[] rotationMatrix) {
        Matrix.setIdentityM(rotationVector, 0);
        float a = (float)Math.sqrt((rotationMatrix[10] * rotationMatrix[10]) + (rotationMatrix[8] * rotationMatrix[8]));
        rotationVector[0] = rotationMatrix[10] / a;
        rotationVector[2] = rotationMatrix[8] / a;
        rotationVector[8] = -rotationMatrix[8] / a;
        rotationVector[10] = rotationMatrix[10] / a;
    }

    /**
     * Same computation as computeRotationMatrix: the first argument is overwritten and the second
     * is read.
     */
    public static void computeRotationMatrixCopy(float[] input, float[] output) {
        Matrix.setIdentityM(input, 0);
        float magnitude = (float)Math.sqrt((output[10] * output[10]) + (output[8] * output[8]));
        input[0] = output[10] / magnitude;
        input[2] = output[8] / magnitude;
        input[8] = -output[8] / magnitude;
        input[10] = output[10] / magnitude;
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        // Stores the upstream disposable in the slot created by the observer constructor.
        z43.f((DisposableSlot) this.holder, disposable2);
    }

    @Override
    public final void onNext(Object value) {
        // Any item clears enabled, so if the first source emits anything, its completion ends the
        // stream instead of switching to the fallback.
        if(this.enabled) {
            this.enabled = false;
        }

        ((Observer)this.target).onNext(value);
    }

    @Override
    public void onTextPair(String origin, String translation) {
        // Dictionary events go to the header view's listener only when one is set; otherwise they
        // are dropped.
        ResultCallback18 listener = ((HeaderSlideDictView) holder).listener;
        if (listener != null) {
            listener.onTextPair(origin, translation);
        }
    }

    /**
     * Keeps the error in holder, then expands each error template with the error code stored as
     * "params_error_code" and adds every non-empty result to the target list; a null or empty
     * template list adds nothing.
     */
    public final void applyErrorResponse(AdTrackingInfo adInfo, TiltDetector error) {
        this.holder = error;
        Bundle bundle = new Bundle();
        bundle.putInt("params_error_code", error.errorCode);
        ArrayList arrayList = adInfo.errorTemplates;
        if (arrayList != null && (!arrayList.isEmpty())) {
            for (String key : (ArrayList<String>) arrayList) {
                String string = MacroExpander.expand(bundle, key);
                if (!TextUtils.isEmpty(string)) {
                    ((ArrayList) this.target).add(string);
                }
            }
        }
    }

    @Override
    public void onText2(String text) {
        ResultCallback18 listener  = ((HeaderSlideDictView) holder).listener;
        if (listener != null) {
            listener.onText2(text);
        }
    }

    public final boolean canBeSpatializedFormat(AudioAttributesSpec audioAttributes, CacheValue format) {
        String mimeType = format.mimeType;
        int channels = format.channelCount;
        // A 16-channel "audio/eac3-joc" format is checked as 12 channels before the channel mask
        // is built.
        if ("audio/eac3-joc".equals(mimeType) && channels == 16) {
            channels = 12;
        }

        int arraySize = ArrayUtils.channelMaskFor(channels);
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(arraySize);
        int bitRate = format.sampleRate;
        // A sample rate of -1 means unset and is left out of the format.
        if (bitRate != -1) {
            builder.setSampleRate(bitRate);
        }

        AudioAttributes platformAttributes = (AudioAttributes) audioAttributes.platformAttributes().audioAttributes;

        // Needs the spatializer constructor to have found a spatializer; otherwise target is null.
        return ((Spatializer) this.target).canBeSpatialized(platformAttributes, builder.build());
    }

    public final boolean canBeSpatializedMedia(MediaAudioAttributes mediaAttributes, androidx.media3.common.Format audioFormat) {
        String mime = audioFormat.m;
        int channels = audioFormat.A;
        if ("audio/eac3-joc".equals(mime) && channels == 16) {
            channels = 12;
        }
        int channelLayout = Util.getAudioTrackChannelConfig(channels);
        // Unlike canBeSpatializedFormat, a channel count with no channel config returns false
        // without asking the spatializer.
        if (channelLayout == 0) {
            return false;
        }

        AudioFormat.Builder builder = new AudioFormat.Builder()
                .setEncoding(2)
                .setChannelMask(channelLayout);
        int B = audioFormat.B;
        if (B != -1) {
            builder.setSampleRate(B);
        }
        AudioAttributes result = (AudioAttributes) mediaAttributes.platformAttributes().audioAttributes;

        return ((Spatializer) this.target).canBeSpatialized(result, builder.build());
    }

    @Override
    public void onWordSelected(String word) {
        // Dismisses the sheet first, then looks up the word using the search text and offline flag
        // saved at construction; the last lookup argument is always false here.
        ShortDictBottomSheetFragment bottomSheet = ((ShortDictBottomSheetFragment)this.target);
        bottomSheet.dismissAllowingStateLoss();
        HeaderSlideDictView headerSlideDictView = (HeaderSlideDictView) this.holder;
        String text = (String) this.config;
        boolean offlineDictionaryParam = this.enabled;
        int index = HeaderSlideDictView.defaultPosition;
        headerSlideDictView.lookup(word, text, offlineDictionaryParam, false);
    }

    @Override
    public void onSettingsClick() {
        Context context = ((HeaderSlideDictView) this.holder).context;
        int defaultMode = DictionarySettingActivity.defaultMode;
        Intent intent = new Intent(context, DictionarySettingActivity.class);
        // Always opens dictionary settings in mode 2.
        intent.putExtra("extra_mode", 2);
        context.startActivity(intent);
    }

    public final VastAd getVastAd() {
        return (VastAd)this.config;
    }

    /**
     * Returns whatever applyErrorResponse last stored in holder.
     */
    public final TiltDetector getAdResponse() {
        return (TiltDetector) this.holder;
    }

    public final void cancelPending()
    {
        HandlerMessenger messenger = (HandlerMessenger)this.holder;
        // Posts at most once: enabled is cleared after posting, so later calls do nothing unless
        // something sets it again.
        if (!enabled)
            return;
        messenger.post(new SwitchRunnable(this, 12));
        enabled = false;
    }

    @Override
    public final void onComplete()
    {
        // If the first source completes without items, this observer subscribes itself to the
        // fallback source once. enabled is cleared first, so the fallback's completion reaches
        // downstream. For example, an empty first source followed by a fallback emitting two items
        // gives downstream two items and then onComplete.
        if (enabled)
        {
            enabled = false;
            ((SourceStream) config).subscribe(this);
            return;
        }
        ((Observer) target).onComplete();
    }

    @Override
    public void onDismiss() {
        // Dismissal is reported to the header view's listener as finished, if a listener is set.
        ResultCallback18 listener = ((HeaderSlideDictView) this.holder).listener;
        if (listener != null) {
            listener.onFinished();
        }
    }

    /**
     * Errors from either source pass straight to downstream, with no switch to the fallback.
     */
    @Override
    public final void onError(Throwable throwable)
    {
        ((Observer) target).onError(throwable);
    }

}
