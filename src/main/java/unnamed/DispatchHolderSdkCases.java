/*
 * Gives DispatchHolder its kind-specific behaviour as static helpers that take the holder as self,
 * plus extra constructors and interface methods. All of them work through the kind field and the
 * three untyped slots primary, secondary and tertiary. Each constructor fixes the kind and fills
 * the slots, and each method casts the slots back to the types that kind stored. Calling a method
 * on a holder built for another kind therefore fails with ClassCastException. For the timestamp
 * kind, onTimestamp must run before onEvent, and createTracks fills the array that the list
 * constructor sizes.
 */
package unnamed;

import android.os.Build;
import java.nio.ByteBuffer;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import com.google.android.gms.internal.ads.zzfxz;
import com.google.android.gms.internal.ads.zzfxt;
import com.google.android.gms.internal.ads.zzfxq;
import android.view.Surface;
import android.os.Handler;
import android.media.MediaFormat;
import android.media.MediaCodec;
import android.app.AlertDialog;
import androidx.lifecycle.ViewModelStoreOwner;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbwx;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzccq;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzeqs;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzfrw;
import com.google.android.gms.internal.ads.zzgyy;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaji;
import com.google.android.gms.internal.firebase_auth_api.zzajo;
import com.google.firebase.auth.PhoneAuthCredential;

/** Methods of the Mobile Ads (mediation, obfuscated zzaaz, zzche, zzdjz, zzcnv, zzdoz) and Firebase Auth (zzaga) SDK interfaces that the shrinker merged into {@link DispatchHolder}; those SDKs are not served, so the class no longer implements them.
 * Below them, as they stood: ExoPlayer's synchronous MediaCodec adapter, timestamp/PES readers, track creation and format
 * builders, Firebase Realtime Database node lookups, a OneSignal in-app prompt permission result, an ads SDK focus tracker and
 * a query session factory: no construction in the tree builds a DispatchHolder for them (CodecAdapter, TimestampListener and
 * ChildSource dropped; built: kinds 1, 2, 17 and the language pickers); and the back-invoked helper constructor (kind 0) of a
 * Material back-event copy, which nothing builds. */
final class DispatchHolderSdkCases {
    private DispatchHolderSdkCases() {
    }

    /**
     * This is the completion callback. Kind 24 installs the engine held in primary under the
     * holder's lock and retires the previous one. Every other kind passes primary, secondary and
     * tertiary to the result's A method.
     */
    static void zza_5(DispatchHolder self, Object result) {
        switch (self.kind) {
            case 24: {
                zzbtt engine = (zzbtt) result;
                com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock");
                zzbuy engineHolder = (zzbuy) self.tertiary;
                // Both reading the previous engine and storing the new one happen inside the lock
                // on engineHolder.a, so a concurrent completion cannot slip in between the two
                // steps.
                synchronized (engineHolder.a) {
                    com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock acquired");
                    engineHolder.h = 0;
                    zzbux previousEngine = engineHolder.g;
                    // f is called on the previous engine only when it differs from the one in
                    // primary, so delivering the same engine twice never calls f on the engine
                    // about to be kept.
                    if (previousEngine != null && (zzbux) self.primary != previousEngine) {
                        com.google.android.gms.ads.internal.util.zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                        engineHolder.g.f();
                    }
                    engineHolder.g = (zzbux) self.primary;
                    // Reporting needs both the flag and a reporter; the event in secondary gets
                    // zzd(true) before its zzm() result is passed to b.
                    if ((Boolean) zzbll.d.c()) {
                        zzfrw reporter = engineHolder.e;
                        if (reporter != null) {
                            zzfrj event = (zzfrj) self.secondary;
                            event.zzd(true);
                            reporter.b(event.zzm());
                        }
                    }
                }
                com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock released");
                return;
            }
            default:
                ((zzdec) result).A((zzccq) self.primary, (String) self.secondary, (String) self.tertiary);
                return;
        }
    }

    /**
     * Ends a web view load. On success, or whenever the flag is off, the stored settings are
     * applied to the view's zzh() target when both exist, and future completes through a(). Only
     * with the flag on does a failed load complete future through zzd with an error.
     */
    static void zza(DispatchHolder self, boolean loaded, int errorCode, String description, String failingUrl) {
        zzdvf loader = (zzdvf) self.primary;
        zzcly webView = (zzcly) self.secondary;
        zzcgz future = (zzcgz) self.tertiary;
        loader.getClass();
        zzfmj config = loader.a;
        if ((Boolean) zzba.zzc().a(zzbjr.d5)) {
            if (loaded) {
                zzfw settings = config.a;
                if (settings != null && webView.zzh() != null) {
                    webView.zzh().Z2(settings);
                }
                future.a();
                return;
            }
            // The capacity only presizes the builder; StringBuilder grows past it if the message
            // is longer.
            int capacity = String.valueOf(errorCode).length() + 64 + String.valueOf(description).length() + 15
                    + String.valueOf(failingUrl).length();
            StringBuilder builder = new StringBuilder(capacity);
            TextJoiner.appendLabeled(errorCode, "Native Video WebView failed to load. Error code: ", ", Description: ",
                    description, builder);
            String message = TextBuilders.appendToString(builder, ", Failing URL: ", failingUrl);
            future.zzd(new zzeqs(1, message));
            return;
        }
        // With the flag off, failures are not reported: this success path runs whatever loaded
        // says.
        zzfw settings = config.a;
        if (settings != null && webView.zzh() != null) {
            webView.zzh().Z2(settings);
        }
        future.a();
    }

    /**
     * Every kind forwards the message unchanged to the TypedHolder in secondary.
     */
    static void zza(DispatchHolder self, String message) {
        switch (self.kind) {
            case 20:
                ((TypedHolder) self.secondary).zza(message);
                return;
            default:
                ((TypedHolder) self.secondary).zza(message);
                return;
        }
    }

    /**
     * Handles a sign-in response. Kind 20 treats it as a phone response and either answers the
     * listener at once or sends a follow-up request. Other kinds delegate it to zzaba.a.
     */
    static void A(DispatchHolder self, zzafi message) {
        switch (self.kind) {
            case 20: {
                zzaeu listener = (zzaeu) self.primary;
                zzajo response = (zzajo) message;
                // A non-empty e short-circuits the exchange: the listener gets Status 17025 and a
                // credential built from f and e, and no request is sent.
                if (!TextUtils.isEmpty(response.e)) {
                    Status status = new Status(17025);
                    String sessionInfo = response.f;
                    String sessionId = response.e;
                    PhoneAuthCredential credential = new PhoneAuthCredential(null, null, sessionInfo, sessionId, true);
                    listener.b(status, credential);
                } else {
                    // Otherwise the response's b, a and c fields seed a request. Its zzc() token
                    // is sent through auth.a.c with a callback that carries the strategy, the
                    // id-token argument, the listener and the request.
                    zzaia phoneAuthRequest = new zzaia(response.b, response.a, Long.valueOf(response.c));
                    zzaba auth = (zzaba) ((TypedHolder) self.tertiary).auth;
                    Boolean idTokenArg = response.d;
                    TypedHolder authProviderStrategy = (TypedHolder) self.secondary;
                    auth.getClass();
                    // These checks throw NullPointerException before anything is sent if the
                    // request, the strategy or the listener is null.
                    Preconditions.checkNotNull(phoneAuthRequest);
                    Preconditions.checkNotNull(authProviderStrategy);
                    Preconditions.checkNotNull(listener);
                    String requestToken = phoneAuthRequest.zzc();
                    zzahr request = new zzahr(requestToken);
                    auth.a.c(request, new SignInResultCallback(auth, authProviderStrategy, "phone", null, idTokenArg,
                            null, listener, phoneAuthRequest));
                }
                return;
            }
            // The response, the listener in primary and this holder go to zzaba.a together.
            default: {
                zzaji response = (zzaji) message;
                zzaba.a((zzaba) ((TypedHolder) self.tertiary).auth, response, (zzaeu) self.primary, self);
                return;
            }
        }
    }

    /**
     * Opens the overlay produced by primary's get(), passing tertiary's e value. The boolean and
     * listener parameters are not read.
     */
    static void c(DispatchHolder self, boolean unused, Context context, zzdep listener) {
        try {
            zzt.zzb();
            zzn.zza(context, (AdOverlayInfoParcel) ((zzcha) self.primary).get(), true, ((zzeoq) self.tertiary).e);
        } catch (Exception e) {
            // Failures to show the overlay are ignored
        }
    }

    /**
     * Logs the adapter's class with the error's code, message and domain. It then reports the
     * error to the callback in primary three times: zza()'s result to r, code and message to X2,
     * and the code to zzg.
     */
    static void onFailure(DispatchHolder self, AdError adError) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            String adapterClassName = ((Adapter) self.secondary).getClass().getCanonicalName();
            int errorCode = adError.getCode();
            String errorMessage = adError.getMessage();
            String errorDomain = adError.getDomain();
            // String.valueOf guards the size sum against a null class name, message or domain, and
            // append then writes "null" for them.
            String logMessage = new StringBuilder(
                    String.valueOf(adapterClassName).length() +
                            41 +
                            String.valueOf(errorCode).length() +
                            17 +
                            String.valueOf(errorMessage).length() +
                            16 +
                            String.valueOf(errorDomain).length()
            )
                    .append(adapterClassName)
                    .append("failed to load mediation ad: ErrorCode = ")
                    .append(errorCode)
                    .append(". ErrorMessage = ")
                    .append(errorMessage)
                    .append(". ErrorDomain = ")
                    .append(errorDomain)
                    .toString();
            zzo.zzd(logMessage);
            zzbwm callback = (zzbwm) self.primary;
            callback.r(adError.zza());
            callback.X2(adError.getCode(), adError.getMessage());
            callback.zzg(adError.getCode());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * Stores the ad in tertiary's j field before calling zzj on the callback. It always returns a
     * new zzbwx wrapping the callback, even when zzj threw RemoteException.
     */
    static Object onSuccess(DispatchHolder self, Object ad) {
        zzbwm callback = (zzbwm) self.primary;
        MediationInterscrollerAd interscrollerAd = (MediationInterscrollerAd) ad;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((zzbxh) self.tertiary).j = interscrollerAd;
            callback.zzj();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
        return new zzbwx(callback);
    }

    /**
     * Builds one RenditionCandidate per track of the group, pairing track index i with
     * formatSupport[i] and the three slot values. Each candidate is added to the archive, and the
     * method returns what f() makes of them.
     */
    static com.google.android.gms.internal.ads.s p(DispatchHolder self, int rendererIndex, zzbg trackGroups, int[] formatSupport) {
        Object ordering = zzabi.k;
        Object buffer = zzgzb.b;
        zzgyy archive = new zzgyy();

        // formatSupport needs at least trackGroups.a entries; a shorter array throws
        // ArrayIndexOutOfBoundsException partway through. When a is 0, the result comes from an
        // empty archive.
        for (int variantIndex = 0; variantIndex < trackGroups.a; ++variantIndex) {
            String metadataString = (String) self.tertiary;
            String fileDownloader = (String) self.secondary;
            zzaaw videoFilter = (zzaaw) self.primary;

            RenditionCandidate renditionCandidate = new RenditionCandidate(
                    rendererIndex,
                    trackGroups,
                    variantIndex,
                    videoFilter,
                    formatSupport[variantIndex],
                    fileDownloader,
                    metadataString
            );

            archive.c(renditionCandidate);
        }

        return archive.f();
    }

    static zzflq zzb(DispatchHolder self) {
        return (zzflq) self.secondary;
    }

    /**
     * Kind 7: primary keeps the format list, and secondary gets a track array of the same size
     * that createTracks fills index by index. tertiary is a reorder queue whose adapter points
     * back to this holder.
     */
    public DispatchHolder(List configs) {
        this.kind = 7;
        this.primary = configs;
        this.secondary = new SampleTrack[configs.size()];
        this.tertiary = new MessageReorderQueue(new CallbackAdapter2(this, 10));
    }

    /**
     * Kind 4: the output format is built once, with container MIME video/mp2t and the given sample
     * MIME. onTimestamp later hands it to the track it opens, and onEvent replaces it when the
     * offset changes.
     */
    public DispatchHolder(String mimeType) {
        this.kind = 4;
        FormatBuilder mediaFormat = new FormatBuilder();
        mediaFormat.containerMimeType = MimeUtil.normalize("video/mp2t");
        mediaFormat.sampleMimeType = MimeUtil.normalize(mimeType);
        this.primary = new io.bidmachine.media3.common.b(mediaFormat);
    }

    /**
     * Kind 9 wraps the codec. Below API 21 both buffer arrays are fetched here, because
     * getInputBuffer and getOutputBuffer index these cached arrays on those versions.
     */
    public DispatchHolder(MediaCodec codec) {
        this.kind = 9;
        this.primary = codec;
        if (ArrayUtils.sdkInt < 21) {
            this.secondary = codec.getInputBuffers();
            this.tertiary = codec.getOutputBuffers();
        }
    }

    /**
     * Clears the manager's pending prompt p and logs the result's name. It then either shows the
     * missing-permission dialog or continues through v with the same prompt and triggers.
     */
    public void onPermissionResult(int permissionResult) {
        List triggers = (List) this.secondary;
        com.onesignal.o locationManager = (com.onesignal.o) this.tertiary;
        locationManager.p = null;

        ViewModelStoreOwner logger = locationManager.c_3;
        // Codes 1 to 4 map to names, and any other value logs the text null; for example, 2 logs
        // "IAM prompt to handle finished with result: PERMISSION_DENIED".
        String resultString =
                permissionResult == 1
                        ? "PERMISSION_GRANTED"
                        : (permissionResult == 2
                        ? "PERMISSION_DENIED"
                        : (permissionResult == 3
                        ? "LOCATION_PERMISSIONS_MISSING_MANIFEST"
                        : (permissionResult == 4
                        ? "ERROR"
                        : "null")));
        logger.getClass();
        ViewModelOwner.log("IAM prompt to handle finished with result: " + resultString);

        InAppPrompt promptInstance = (InAppPrompt) this.primary;

        // 3: the location permission is missing from the manifest
        if (promptInstance.requiresFallback && permissionResult == 3) {
            // This branch is taken only with requiresFallback and result 3. The dialog's OK
            // listener gets the manager, the prompt and the triggers, and the method returns
            // without calling v.
            String alertTitle = com.onesignal.y.b_3.getString(R.string.location_permission_missing_title);
            String alertMessage = com.onesignal.y.b_3.getString(R.string.location_permission_missing_message);

            new AlertDialog.Builder(com.onesignal.y.j())
                    .setTitle(alertTitle)
                    .setMessage(alertMessage)
                    .setPositiveButton(android.R.string.ok,
                            new PromptClickListener(0, locationManager, promptInstance, triggers))
                    .show();
            return;
        }
        // Every other outcome, including a granted permission, continues here directly.
        locationManager.v(promptInstance, triggers);
    }

    /**
     * Combines the per-call uid and view options with the parsed data, field mask and list that
     * the holder's slots carry.
     */
    public QuerySession createSession(ItemQuery uid, ViewOptions viewOptions) {
        return new QuerySession(
                uid,
                (ParsedData) this.primary,
                (FieldMask) this.secondary,
                viewOptions,
                (List) this.tertiary
        );
    }

    /**
     * A non-null secondary marks a tracker as already attached, so later calls do nothing, even
     * with another view.
     */
    public void attachFocusListener(View view) {
        if (((FocusChangeTracker) this.secondary) == null) {
            this.secondary = new FocusChangeTracker();
            view.getViewTreeObserver()
                    .addOnWindowFocusChangeListener((FocusChangeTracker) this.secondary);

            // A listener added while the window already has focus sees no change event for that
            // focus, so the current state is reported right away.
            if (view.hasWindowFocus()) {
                zzfxz.a();
                zzfxt logger = zzfxq.d;
                logger.d(logger.a());
            }
        }
    }

    @Override
    public void setParameters(Bundle parameters) {
        ((MediaCodec) this.primary).setParameters(parameters);
    }

    /**
     * The offset is always 0, and the platform call takes flags last, after the time.
     */
    @Override
    public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        int result;
        // The loop hides INFO_OUTPUT_BUFFERS_CHANGED from callers. Below API 21 it first refreshes
        // the cached output array so getOutputBuffer indexes the new buffers. The zero timeout
        // means no waiting, and other INFO codes are returned as they are.
        do {
            result = mediaCodec.dequeueOutputBuffer(info, 0L);
            if (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                if (ArrayUtils.sdkInt < 21) {
                    this.tertiary = mediaCodec.getOutputBuffers();
                }
            }
        } while (result == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);

        return result;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        // API 21 and up ask the codec; below that, the array cached by the constructor is indexed.
        return ArrayUtils.sdkInt >= 21 ? ((MediaCodec) this.primary).getInputBuffer(index)
                : ((ByteBuffer[]) this.secondary)[index];
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public int dequeueInputBuffer() {
        // A zero timeout returns at once, with MediaCodec.INFO_TRY_AGAIN_LATER when no input
        // buffer is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ArrayUtils.sdkInt >= 21 ? ((MediaCodec) this.primary).getOutputBuffer(index)
                : ((ByteBuffer[]) this.tertiary)[index];
    }

    @Override
    public void onTimestamp(TimestampAdjuster adjuster, TrackProvider output,
                            TrackOutput2 trackIds) {
        // Stores the adjuster that onEvent checks and reads, and opens the type-5 track that
        // onEvent writes to. Both must happen before the first onEvent.
        this.secondary = adjuster;
        trackIds.advance();
        trackIds.checkInitialized();
        SampleTrack track = output.openTrack(trackIds.trackId, 5);
        this.tertiary = track;
        track.setFormat((io.bidmachine.media3.common.b) this.primary);
    }

    /**
     * Returns, among the children strictly after target in the comparator's order (before it when
     * reverse is set), the one nearest to target. It returns null when none qualifies or there is
     * nothing to scan.
     */
    @Override
    public NamedEntry findClosest(ItemFilter2 comparator, NamedEntry target, boolean reverse) {
        DataNode data;
        data = (DataNode) this.tertiary;
        // The snapshot in tertiary takes precedence; without one, secondary's getSnapshot supplies
        // it.
        if (data == null) {
            data = ((MultiTypeHandler) this.secondary).getSnapshot();
        }

        MultiTypeHandler handler = (MultiTypeHandler) this.primary;
        GenericHolder cache = (GenericHolder) handler.second;
        ChildPath path = (ChildPath) handler.first;
        PruneNode cacheNode = ((PruneNode) cache.primary).child(path);

        Iterable children = cacheNode.leafValues(ChildPath.ROOT);
        // Cached leaf values are used when present. Otherwise the children come from the data, and
        // with no data either, the search ends with null.
        if (children == null) {
            if (data == null) {
                return null;
            }
            children = cacheNode.childrenFor(data);
        }

        NamedEntry bestChild = null;
        for (Object child : children) {
            NamedEntry currentChild = (NamedEntry) child;

            int comparisonResult;
            if (reverse) {
                comparisonResult = comparator.compare(target, currentChild);
            } else {
                comparisonResult = comparator.compare(currentChild, target);
            }

            // Example with integers, reverse false and target 5, children 3, 7, 9: 3 is skipped
            // because compare(3,5) is not positive, 7 is taken, and 9 loses because compare(9,7)
            // is not negative, so 7 is returned.
            if (comparisonResult > 0) {
                if (bestChild == null || (reverse ?
                        comparator.compare(bestChild, currentChild) < 0 :
                        comparator.compare(currentChild, bestChild) < 0)) {
                    bestChild = currentChild;
                }
            }
        }

        return bestChild;
    }

    @Override
    public void releaseOutput(int index, boolean render) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, render);
    }

    @Override
    public void onEvent(ByteCursor data) {
        // Throws if onTimestamp has not yet stored an adjuster.
        StateChecks.checkStateNotNull((TimestampAdjuster) this.secondary);
        int sdkLevel = MediaUtil.sdkInt;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.secondary;
        long sampleTimeUs;
        synchronized (adjuster) {
            long lastAdjusted = adjuster.c;
            // -9223372036854775807L marks an unset time
            sampleTimeUs = lastAdjusted != -9223372036854775807L ? lastAdjusted + adjuster.b : adjuster.d();
        }

        TimestampAdjuster offsetSource = (TimestampAdjuster) this.secondary;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.b;
        }

        // Both the time and the offset must be known, or the payload is dropped without writing a
        // sample.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) this.primary;
            // The format is rebuilt only when the offset differs, so the track gets a new format
            // once per change, not once per sample.
            if (offsetUs != format.s) {
                FormatBuilder builder = format.a();
                builder.timestampOffsetUs = offsetUs;
                io.bidmachine.media3.common.b updatedFormat = new io.bidmachine.media3.common.b(builder);
                this.primary = updatedFormat;
                ((SampleTrack) this.tertiary).setFormat(updatedFormat);
            }

            // All remaining bytes form one sample, committed with flag 1 at offset 0 and without
            // crypto data.
            int size = data.bytesLeft();
            ((SampleTrack) this.tertiary).appendData(data, size, 0);
            ((SampleTrack) this.tertiary).commitSample(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoInfoWrapper cryptoInfo, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, cryptoInfo.platformInfo, presentationTimeUs, 0);
    }

    @Override
    public void setFrameRenderedListener(MessageDispatcher listener, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedListener(this, listener, 1), handler);
    }

    @Override
    public void release() {
        // The cached arrays are dropped before the codec is released, so buffers of a released
        // codec are not handed out.
        this.secondary = null;
        this.tertiary = null;
        ((MediaCodec) this.primary).release();
    }

    @Override
    public void setVideoScalingMode(int mode) {
        ((MediaCodec) this.primary).setVideoScalingMode(mode);
    }

    /**
     * Opens one type-3 track per entry of the format list and stores it at the same index. Each
     * format must have MIME application/cea-608 or application/cea-708, or checkArgument rejects
     * it and names the MIME type.
     */
    public void createTracks(TrackProvider output, TrackOutput2 trackIds) {
        SampleTrack[] tracks = (SampleTrack[]) this.secondary;

        for (int index = 0; index < tracks.length; ++index) {
            trackIds.advance();
            trackIds.checkInitialized();
            SampleTrack track = output.openTrack(trackIds.trackId, 3);
            io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) ((List) this.primary).get(index);
            String mimeType = format.n;
            boolean isClosedCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            StateChecks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isClosedCaption);
            String formatId = format.a;
            // A format without an id takes trackIds' formatId instead, so every created track has
            // one.
            if (formatId == null) {
                trackIds.checkInitialized();
                formatId = trackIds.formatId;
            }

            // Only the id, both MIME types, role and selection flags, accessibility channel and
            // initialization data carry over into the track's format.
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.containerMimeType = MimeUtil.normalize("video/mp2t");
            builder.sampleMimeType = MimeUtil.normalize(mimeType);
            builder.roleFlags = format.e;
            builder.selectionFlags = format.d;
            builder.accessibilityChannel = format.I;
            builder.initializationData = format.q;
            TrackFormats.applyFormat(builder, track);
            tracks[index] = track;
        }
    }

    public DataNode resolveAd(NodeKey endpoint) {
        MultiTypeHandler handler = (MultiTypeHandler) this.secondary;
        DataPair socketAdapter = (DataPair) handler.first;

        // When the first pair already has the child, it is read directly from that pair's node,
        // and no fetch happens.
        if (socketAdapter.hasChild(endpoint)) {
            return ((NodeWrapper) socketAdapter.node).source.getChild(endpoint);
        }

        DataNode alternativeSnapshot = (DataNode) this.tertiary;
        // The snapshot in tertiary, wrapped with the default index, replaces handler.second when
        // present.
        DataPair cacheStrategy = alternativeSnapshot == null
                ? (DataPair) handler.second
                : new DataPair(new NodeWrapper(alternativeSnapshot, NodeIndex.DEFAULT), true, false);

        return ((MultiTypeHandler) this.primary).resolveOrFetch(endpoint, cacheStrategy);
    }

    /**
     * Kind 0 picks the helper in primary by platform level: the animated one on API 34 and up, the
     * plain one on 33, and null below 33.
     */
    public DispatchHolder(StateListener2 listener, View owner) {
        this.kind = 0;
        this.primary = (Build.VERSION.SDK_INT >= 34)
                ? new AnimatedBackInvokedHelper()
                : (Build.VERSION.SDK_INT >= 33)
                ? new BackInvokedHelper()
                : null;
        this.secondary = listener;
        this.tertiary = owner;
    }
}
