/*
 * Lets one holder object act as several unrelated helpers; each constructor sets kind and fills
 * the untyped slots primary, secondary and tertiary, and the methods cast those slots back to the
 * types that constructor stored. Some groups of methods work together on one kind. The cue-list
 * constructor builds time arrays that getCues, getEventTime and getNextEventTimeIndex read. The
 * MediaCodec constructor caches buffer arrays that the buffer getters and dequeueOutputBuffer use
 * until release. The format constructor must be followed by initTrack or initLegacyTrack before
 * sendSample or sendSampleMedia. The auth kinds 27 to 29 route a success through A and a failure
 * through zza.
 */
package unnamed;

import java.util.Arrays;
import java.net.URL;
import java.lang.ref.Reference;
import android.net.Uri;
import android.content.Context;
import android.app.Activity;
import android.location.LocationManager;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import android.os.Handler;
import java.util.Objects;
import java.util.HashMap;
import java.lang.ref.WeakReference;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import io.bidmachine.TrackEventType;
import io.bidmachine.AdProcessCallback;
import android.webkit.WebView;
import android.util.SparseArray;
import android.os.Looper;
import android.os.Bundle;
import android.media.LoudnessCodecController;
import android.graphics.Point;
import kotlin.collections.ArraysKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiu;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.firebase_auth_api.zzajp;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;
import androidx.media3.common.util.TimestampAdjuster;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.gms.common.api.Status;

/** Methods that the shrinker merged into {@link TypedHolder} from the Firebase Auth SDK interface (obfuscated: zzaga) and from copies of media-library internals (subtitle cue lookup, stream readers, codec buffers) under interface names no file of the tree declares; the class no longer implements those interfaces. */
final class TypedHolderSdkCases {
    /**
     * Never instantiated; each static helper takes the holder explicitly as self and reads its
     * slots.
     */
    private TypedHolderSdkCases() {
    }

    /**
     * Handles a success response for the three auth kinds; the branch follows the kind set by the
     * matching constructor, and any kind other than 27 or 28 takes the default branch, which reads
     * the slots in the kind-29 layout.
     */
    static void A(TypedHolder self, final zzafi response) {
        switch (self.kind) {
            case 27:
                final zzaiu tokenResponse = (zzaiu) response;
                // Rebuilds the kind-27 response as a zzaia from its b, a and c fields; c is boxed
                // to a Long for that constructor.
                final zzaia tokenResult = new zzaia(tokenResponse.b, tokenResponse.a, Long.valueOf(tokenResponse.c));
                final zzaba api = (zzaba) self.tertiary;
                final Boolean isNewUser = Boolean.FALSE;
                final zzaeu callback = (zzaeu) self.primary;
                // getClass() here only forces a NullPointerException when tertiary is null, before
                // any work is done.
                api.getClass();
                Preconditions.checkNotNull(tokenResult);
                Preconditions.checkNotNull(self);
                Preconditions.checkNotNull(callback);
                final String token = tokenResult.zzc();
                final zzahr request = new zzahr(token);
                // The chained callback receives this holder, the literal "password", isNewUser
                // FALSE, the callback taken from primary and the token result, so a later step can
                // reach all of them.
                api.a.c(request, new AuthResultCallback(api, self, "password", null, isNewUser, null, callback, tokenResult));
                break;
            // Kind 28 copies b from the result into the request's e field before sending, so the
            // request carries the value from this response; the DispatchHolder is tagged 20 and
            // reports to the zzaeu in secondary.
            case 28:
                final zzaia updateResult = (zzaia) response;
                final zzajp updateRequest = (zzajp) self.primary;
                updateRequest.e = updateResult.b;
                ((zzaba) self.tertiary).a.h(updateRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 20));
                break;
            // Kind 29 sets o to true and copies b into the request; checkNotEmpty throws when b is
            // null or empty, so nothing is sent in that case. The DispatchHolder is tagged 21.
            default:
                final zzaia linkResult = (zzaia) response;
                final zzajg linkRequest = (zzajg) self.primary;
                linkRequest.o = true;
                linkRequest.b = Preconditions.checkNotEmpty(linkResult.b);
                ((zzaba) self.tertiary).a.f(linkRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 21));
                break;
        }
    }

    /**
     * Writes the remaining bytes of qv to the track as one sample stamped with the adjusted time.
     * Precondition: initTrack has set secondary to the adjuster and tertiary to the track output;
     * otherwise the first check throws.
     */
    static void sendSample(TypedHolder self, final AmfInputBuffer qv) {
        Preconditions3.checkNotNull((TimestampAdjuster) self.secondary);
        final int sdkInt = Util2.SDK_INT;
        final TimestampAdjuster timestampAdjuster = (TimestampAdjuster) self.secondary;
        long timeUs;
        // When the adjuster has a last adjusted time (c is not -9223372036854775807, which is
        // Long.MIN_VALUE + 1), the time is that plus the offset b; for c = 1000000 and b = 500 it
        // is 1000500. Otherwise d() supplies it.
        synchronized (timestampAdjuster) {
            final long lastAdjustedUs = timestampAdjuster.c;
            timeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + timestampAdjuster.b : timestampAdjuster.d();
        }
        final TimestampAdjuster timestampAdjuster2 = (TimestampAdjuster) self.secondary;
        final long offsetUs;
        // The offset is read under the same adjuster monitor as the time above, so neither value
        // is read while another thread holds that monitor.
        synchronized (timestampAdjuster2) {
            offsetUs = timestampAdjuster2.b;
        }
        // Until both the time and the offset are known, the sample is dropped; the same
        // -9223372036854775807 marker means not yet set for both.
        if (timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        final androidx.media3.common.Format format = (androidx.media3.common.Format) self.primary;
        // The format is rebuilt and re-sent only when the offset differs from the one stored in
        // it, so a steady offset sends format() once and not once per sample.
        if (offsetUs != format.r) {
            final Media3FormatBuilder builder = format.a();
            builder.subsampleOffsetUs = offsetUs;
            final androidx.media3.common.Format updatedFormat = new androidx.media3.common.Format(builder);
            // The new format replaces primary, so the next call compares against the offset just
            // sent.
            self.primary = updatedFormat;
            ((TrackOutput) self.tertiary).format(updatedFormat);
        }
        // The size is taken before sampleData consumes the bytes; the same count is then given to
        // sampleMetadata as the sample size.
        final int bytesLeft = qv.bytesLeft();
        ((TrackOutput) self.tertiary).sampleData(qv, bytesLeft, 0);
        ((TrackOutput) self.tertiary).sampleMetadata(timeUs, 1, bytesLeft, 0, null);
    }

    /**
     * On API 21 and above the codec returns the buffer directly; below that the index selects from
     * the input array cached by the MediaCodec constructor.
     */
    static ByteBuffer getInputBuffer2(TypedHolder self, final int n) {
        if (Util2.SDK_INT >= 21) {
            return ((MediaCodec) self.primary).getInputBuffer(n);
        }
        return ((ByteBuffer[]) self.secondary)[n];
    }

    /**
     * Same steps as sendSample for the legacy media types: the unset-time fallback is c() on that
     * adjuster, and the legacy sampleData takes the length before the source.
     */
    static void sendSampleMedia(TypedHolder self, final ByteReader ov) {
        LegacyAssertions.checkNotNull((com.google.android.exoplayer2.util.TimestampAdjuster) self.secondary);
        final int sdkInt = LegacyUtil.SDK_INT;
        final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster = (com.google.android.exoplayer2.util.TimestampAdjuster) self.secondary;
        long timeUs;
        synchronized (timestampAdjuster) {
            final long lastAdjustedUs = timestampAdjuster.c;
            timeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + timestampAdjuster.b : timestampAdjuster.c();
        }
        final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster2 = (com.google.android.exoplayer2.util.TimestampAdjuster) self.secondary;
        final long offsetUs;
        synchronized (timestampAdjuster2) {
            offsetUs = timestampAdjuster2.b;
        }
        if (timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        final LegacyFormat format = (LegacyFormat) self.primary;
        if (offsetUs != format.subsampleOffsetUs) {
            final FormatBuilder builder = format.buildUpon();
            builder.subsampleOffsetUs = offsetUs;
            final LegacyFormat updatedFormat = new LegacyFormat(builder);
            self.primary = updatedFormat;
            ((LegacyTrackOutput) self.tertiary).format(updatedFormat);
        }
        final int bytesLeft = ov.bytesLeft();
        ((LegacyTrackOutput) self.tertiary).sampleData(bytesLeft, ov);
        ((LegacyTrackOutput) self.tertiary).sampleMetadata(timeUs, 1, bytesLeft, 0, null);
    }

    /**
     * Searches the sorted event times in tertiary for n; a result at or past the end of the array
     * means no event time remains, which is reported as -1.
     */
    static int getNextEventTimeIndex(TypedHolder self, final long n) {
        final long[] array = (long[]) self.tertiary;
        final int binarySearch = Flags2.binarySearch(array, n, false);
        if (binarySearch < array.length) {
            return binarySearch;
        }
        return -1;
    }

    /**
     * Prepares a format holder for sendSample: it keeps the adjuster, gives mjd a new id and
     * checks it, then opens a track of type 5 with that id and sends it the format built by the
     * constructor. It must run once before any sendSample call.
     */
    static void initTrack(TypedHolder self, final TimestampAdjuster secondary, final ExtractorOutput2 extractorOutput2, final TrackOutput2 mjd) {
        self.secondary = secondary;
        mjd.generateNewId();
        mjd.verifyInitialized();
        final TrackOutput trackOutput = extractorOutput2.track(mjd.trackId, 5);
        self.tertiary = trackOutput;
        trackOutput.format((androidx.media3.common.Format) self.primary);
    }

    /**
     * Legacy counterpart of initTrack; it stores the legacy adjuster and sends the LegacyFormat
     * built by the constructor for a kind other than 7.
     */
    static void initLegacyTrack(TypedHolder self, final com.google.android.exoplayer2.util.TimestampAdjuster secondary, final LegacyExtractorOutput extractorOutput, final TrackOutput2 mjd) {
        self.secondary = secondary;
        mjd.generateNewId();
        mjd.verifyInitialized();
        final LegacyTrackOutput trackOutput = extractorOutput.track(mjd.trackId, 5);
        self.tertiary = trackOutput;
        trackOutput.format((LegacyFormat) self.primary);
    }

    /**
     * Below API 21 the output array in tertiary is used; dequeueOutputBuffer replaces it when the
     * codec reports its buffers changed, so an index always matches the current array.
     */
    static ByteBuffer getOutputBuffer2(TypedHolder self, final int n) {
        if (Util2.SDK_INT >= 21) {
            return ((MediaCodec) self.primary).getOutputBuffer(n);
        }
        return ((ByteBuffer[]) self.tertiary)[n];
    }

    static void setOutputSurface2(TypedHolder self, final Surface surface) {
        ((MediaCodec) self.primary).setOutputSurface(surface);
    }

    /**
     * Returns the cues active at time n. A cue with a set line is kept unchanged; cues whose line
     * equals -3.4028235E38f (negative Float.MAX_VALUE) are sorted and given lines -1, -2 and so on
     * with lineType 1, and go after the kept ones. With two such cues active, the first in sorted
     * order gets line -1 and the second -2.
     */
    static List getCues(TypedHolder self, final long n) {
        final List list = (List) self.primary;
        final ArrayList list2 = new ArrayList();
        final ArrayList list3 = new ArrayList();
        int i = 0;
        for (int j = 0; j < list.size(); ++j) {
            // secondary holds the start and end of entry j at 2j and 2j+1, in the same order as
            // the cue list.
            final long[] array = (long[]) self.secondary;
            final int n2 = j * 2;
            // The interval is half open: an entry from 1000 to 2000 covers n = 1000 and n = 1999
            // but not n = 2000.
            if (array[n2] <= n && n < array[n2 + 1]) {
                final CueEntry cueEntry = (CueEntry) list.get(j);
                final CaptionCue cue = cueEntry.cue;
                if (cue.line == -3.4028235E38f) {
                    list3.add(cueEntry);
                }
                else {
                    list2.add(cue);
                }
            }
        }
        // CueComparator tag 13 fixes the order in which the unset-line cues get their stacked line
        // numbers.
        Collections.sort(list3, new CueComparator(13));
        while (i < list3.size()) {
            final CueBuilder s = ((CueEntry) list3.get(i)).cue.buildUpon();
            s.line = -1 - i;
            s.lineType = 1;
            list2.add(s.build());
            ++i;
        }
        return list2;
    }

    /**
     * Returns the n-th time from the sorted array of all start and end times; n must satisfy 0 <=
     * n < length, otherwise checkArgument fails.
     */
    static long getEventTime(TypedHolder self, final int n) {
        final long[] array = (long[]) self.tertiary;
        ArgumentChecks.checkArgument(n >= 0);
        ArgumentChecks.checkArgument(n < array.length);
        return array[n];
    }

    /**
     * The count is twice the number of cue entries, because every start and every end is listed,
     * duplicates included.
     */
    static int getEventTimeCount(TypedHolder self) {
        return ((long[]) self.tertiary).length;
    }

    /**
     * A timeout of 0 makes MediaCodec return at once; when no input buffer is free the result is
     * -1, not an index.
     */
    static int dequeueInputBuffer2(TypedHolder self) {
        return ((MediaCodec) self.primary).dequeueInputBuffer(0L);
    }

    /**
     * Parameters map onto MediaCodec's order: n is the index, offset is always 0, n2 the size, n4
     * the presentation time and n3 the flags.
     */
    static void queueInputBuffer2(TypedHolder self, final int n, final int n2, final int n3, final long n4) {
        ((MediaCodec) self.primary).queueInputBuffer(n, 0, n2, n4, n3);
    }

    static MediaFormat getOutputFormat2(TypedHolder self) {
        return ((MediaCodec) self.primary).getOutputFormat();
    }

    /**
     * As queueInputBuffer2, with offset 0 and the platform CryptoInfo held by secureInfo; n2 is
     * the time and n3 the flags.
     */
    static void queueSecureInputBuffer2(TypedHolder self, final int n, final SecureInfo secureInfo, final long n2, final int n3) {
        ((MediaCodec) self.primary).queueSecureInputBuffer(n, 0, secureInfo.cryptoInfo, n2, n3);
    }

    /**
     * Failure path for the auth kinds: kind 27 passes the raw message string to the TokenCallback
     * in secondary, while kind 28 and every other kind first turn the message into a Status with
     * StatusUtils.fromMessage.
     */
    static void zza(TypedHolder self, final String s) {
        switch (self.kind) {
            case 27:
                ((TokenCallback) self.secondary).zza(s);
                break;
            case 28:
                final Status fromMessage = StatusUtils.fromMessage(s);
                ((zzaeu) self.secondary).a(fromMessage);
                break;
            default:
                final Status fromMessage2 = StatusUtils.fromMessage(s);
                ((zzaeu) self.secondary).a(fromMessage2);
                break;
        }
    }

    /**
     * Treated as a navigation with no press point, so the event list carries the url and a null
     * second element.
     */
    @Override
    public void onCardTitleChanged(final Card card, final String s) {
        Intrinsics.checkNotNullParameter(s, "url");
        this.onCardLongPressed(card, s, null);
    }

    /**
     * Sends OnNavigate with the url as value and a two-element list [url, background]; the
     * background comes from BackgroundFactory only when a point is given and is null otherwise.
     */
    @Override
    public void onCardLongPressed(final Card card, final String s, final Point point) {
        Intrinsics.checkNotNullParameter(s, "url");
        final EventSender eventSender = (EventSender) this.tertiary;
        final EventType onNavigate = EventType.OnNavigate;
        Object create;
        if (point != null) {
            create = BackgroundFactory.create(card, point);
        } else {
            create = null;
        }
        final List list = ArraysKt.asList(new Object[]{s, create});
        eventSender.sendEvent(onNavigate, s, list);
    }

    /**
     * Only the non-null webView check and the ready report use the arguments; the card and the
     * flag are not read.
     */
    @Override
    public void onCardWebLoaded(final Card card, final String s, final WebView webView, final boolean b) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        ((AdElementListener) this.secondary).onAdFormReady((SessionLoader) this.primary);
    }

    /**
     * Converts the error with DrawableFactory.toAdError before reporting, because reportShowError
     * takes AdError2.
     */
    @Override
    public void onShowError(final MraidInterstitial mraidInterstitial, final AdError adError) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        final AdError2 adError2 = DrawableFactory.toAdError(adError);
        ((PlayerBase) adViewContract).reportShowError(adError2);
    }

    @Override
    public void onMessage(final MraidInterstitial mraidInterstitial, final String s) {
    }

    /**
     * The static field is reset to null before the call, so the call starts from a cleared value;
     * the activity, callback and handler come from primary, secondary and tertiary.
     */
    @Override
    public void onComplete() {
        com.onesignal.e0.l = null;
        final Activity activity = (Activity) this.primary;
        final PromptCallback promptCallback = (PromptCallback) this.secondary;
        com.onesignal.e0.h((PromptHandler) this.tertiary, promptCallback, activity);
    }

    /**
     * The error message must be non-null, as the check enforces, and is wrapped in an
     * AdElementError for the loader's handleError.
     */
    @Override
    public void onCardUpdated(final Card card, final AdError adError) {
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        sessionLoader.handleError(new AdElementError(message));
    }

    /**
     * Logs the expand-load start for this loader, then calls onStart on the element's playback
     * listener only when one is set.
     */
    @Override
    public void onCardRefreshed(final Card card) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        adElementListener.getClass();
        final AdElement element = adElementListener.element;
        Logger.log(element.logger, "AdElement (" + sessionLoader + ") - onAdFormExpandLoadStart", false);
        final PlaybackListener playbackListener = element.playbackListener;
        if (playbackListener != null) {
            playbackListener.onStart();
        }
    }

    /**
     * Logs the expand-load failure, then calls onResume on the playback listener when one is set.
     */
    @Override
    public void onCardHidden(final Card card) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        adElementListener.getClass();
        final AdElement element = adElementListener.element;
        Logger.log(element.logger, "AdElement (" + sessionLoader + ") - onAdFormExpandLoadFailed", false);
        final PlaybackListener playbackListener = element.playbackListener;
        if (playbackListener != null) {
            playbackListener.onResume();
        }
    }

    /**
     * processClosed runs on every close. Only when a close was requested are the session callback
     * (if any) scheduled through AdExecutor and, when the ad also completed, processFinished
     * called, and both of these come before processClosed.
     */
    @Override
    public void onInterstitialClosed(final MraidInterstitial mraidInterstitial) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        Intrinsics.checkNotNullParameter(mraidInterstitial, "mraidInterstitial");
        if (mraidInterstitial.closeRequested.get()) {
            final AdSessionCallback adSessionCallback = (AdSessionCallback) this.tertiary;
            if (adSessionCallback != null) {
                AdExecutor.execute(new SessionRunnable(adSessionCallback, 1));
            }
            if (mraidInterstitial.completed.get()) {
                ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract).target).processFinished();
            }
        }
        ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract).target).processClosed();
    }

    @Override
    public void onCardClosed(final Card card) {
    }

    @Override
    public void onCardSelected(final Card card, final CardContext cardContext) {
    }

    @Override
    public void onCardExpanded(final Card card) {
    }

    @Override
    public void onCardShown(final Card card) {
    }

    @Override
    public void onCardNoteChanged(final Card card, final String s) {
    }

    /**
     * Sends OnUseCustomClose with the boolean both as the value and as the only list element.
     */
    @Override
    public void onCardCheckChanged(final Card card, final boolean b) {
        final EventSender eventSender = (EventSender) this.tertiary;
        final Boolean value = b;
        final List list = Lists.singletonList(b);
        eventSender.sendEvent(EventType.OnUseCustomClose, value, list);
    }

    /**
     * Chooses the dialog context in order: the MRAID view's activity context, then the view's own
     * context, then the context in primary; with no view, primary is used directly.
     */
    @Override
    public void showDialog(final MraidInterstitial mraidInterstitial, final DialogParams dialogParams) {
        final WeakReference currentRef = DialogHost.currentRef;
        final MraidView mraidView = mraidInterstitial.mraidView;
        Context context;
        if (mraidView == null) {
            context = null;
        } else {
            context = mraidView.getActivityContext();
            if (context == null) {
                context = mraidView.getContext();
            }
        }
        final Context dialogContext = AdExecutor.findDialogContext(context == null ? (Context) this.primary : context, null);
        Intrinsics.checkNotNullExpressionValue(dialogContext, "findDialogContext(mraidI\u2026() ?: applicationContext)");
        DialogUtils.showDialog(dialogContext, dialogParams);
    }

    /**
     * Unlike openClickUrl and openDeepLinkUrl, no click is reported before opening; the
     * ClickCallbackHandler gets the ad view and the click info.
     */
    @Override
    public void openExternalUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        AdUrlHandler.openExternal((Context) this.primary, s, new ClickCallbackHandler((AdViewContract) this.secondary, clickHandlerInfo));
    }

    /**
     * The click is reported before the url is opened, so it counts even when opening fails;
     * InputConsumer is tagged 1 and wraps the click info.
     */
    @Override
    public void openClickUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        ((AdViewContract) this.secondary).onAdClicked();
        final Context context = (Context) this.primary;
        final InputConsumer gs = new InputConsumer(clickHandlerInfo, 1);
        final SerialExecutor executor = AdUrlHandler.executor;
        final UrlOpener urlOpener = AdUrlHandler.urlOpener;
        urlOpener.getClass();
        urlOpener.openUrl(context, DrawableFactory.parseUri(s), gs);
    }

    /**
     * Same order as openClickUrl, but opens through the deep-link opener with a TaskDispatcher3
     * tagged 0.
     */
    @Override
    public void openDeepLinkUrl(final MraidInterstitial mraidInterstitial, final String s, final ClickHandlerInfo clickHandlerInfo) {
        Intrinsics.checkNotNullParameter(s, "url");
        ((AdViewContract) this.secondary).onAdClicked();
        final Context context = (Context) this.primary;
        final TaskDispatcher3 js = new TaskDispatcher3(clickHandlerInfo, 0);
        final SerialExecutor executor = AdUrlHandler.executor;
        final DeepLinkOpener b = AdUrlHandler.deepLinkOpener;
        b.getClass();
        b.open(context, DrawableFactory.parseUri(s), js);
    }

    @Override
    public void onShown(final MraidInterstitial mraidInterstitial) {
        ((AdProcessCallback) ((PlayerBase) ((AdViewContract) this.secondary)).target).processShown();
    }

    /**
     * Reports the failure straight to the element's listener as a load failure, with the message
     * wrapped in AdElementError.
     */
    @Override
    public void onCardAudioPlayed(final Card card, final AdError adError) {
        final AdElementBase adElement = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        final AdElementError error = new AdElementError(message);
        adElement.listener.onLoadFailed(adElement, error);
    }

    @Override
    public void onCardAudioPlayedFromGs(final Card card) {
        ((SessionLoader) this.primary).dispatchAudioPlayed();
    }

    /**
     * Reports the failure to the AdElementListener in secondary as a form failure, with the loader
     * from primary.
     */
    @Override
    public void onCardLoadFailed(final Card card, final AdError adError) {
        final AdElementListener adElementListener = (AdElementListener) this.secondary;
        final SessionLoader sessionLoader = (SessionLoader) this.primary;
        final String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "iabError.message");
        adElementListener.onAdFormFailed(sessionLoader, new AdElementError(message));
    }

    /**
     * Same as onCardTitleChanged: a navigation to the url with no press point.
     */
    @Override
    public void onCardTextChanged(final Card card, final String s) {
        Intrinsics.checkNotNullParameter(s, "url");
        this.onCardLongPressed(card, s, null);
    }

    /**
     * Sends OnExpand with no value and no list.
     */
    @Override
    public void onCardDismissed(final Card card) {
        ((EventSender) this.tertiary).sendEvent(EventType.OnExpand, null, null);
    }

    /**
     * Sends OnClose with no value and no list.
     */
    @Override
    public void onCardTapped(final Card card) {
        ((EventSender) this.tertiary).sendEvent(EventType.OnClose, null, null);
    }

    /**
     * Converts the error to AdError2 and passes it to the player target's processShowFail.
     */
    @Override
    public void onShowFailed(final MraidInterstitial mraidInterstitial, final AdError adError) {
        final AdViewContract adViewContract = (AdViewContract) this.secondary;
        final AdError2 adError2 = DrawableFactory.toAdError(adError);
        ((AdProcessCallback) ((PlayerBase) adViewContract).target).processShowFail(adError2);
    }

    @Override
    public void onCardMenuSelected(final Card card, final DialogParams dialogParams) {
    }

    /**
     * Forwards the load success to the target of the player held in secondary.
     */
    @Override
    public void onLoadSuccess(final MraidInterstitial mraidInterstitial) {
        ((AdProcessCallback) ((BidMachineVideoPlayer) ((AdViewContract) this.secondary)).target).processLoadSuccess();
    }

    @Override
    public void onAdLoadError(final MraidInterstitial mraidInterstitial, final AdError adError) {
        ((PlayerBase) ((AdViewContract) this.secondary)).onAdLoadFailed();
    }

    /**
     * Always returns true once the webView is checked non-null; the other arguments are not read.
     */
    @Override
    public boolean onCardDrop(final Card card, final WebContainer webView, final CardContext cardContext, final boolean b) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        return true;
    }

    /**
     * Removes the codec from the set in primary and tells the LoudnessCodecController in tertiary
     * only when the codec was in the set and a controller exists; removing an unknown codec
     * changes nothing.
     */
    public void removeCodec(final MediaCodec mediaCodec) {
        if (((HashSet) this.primary).remove(mediaCodec) && this.tertiary != null) {
            ((LoudnessCodecController) this.tertiary).removeMediaCodec(mediaCodec);
        }
    }

    /**
     * With a field mask in tertiary the result is a PatchMutation limited to that mask; with a
     * null mask it is a SetMutation of the whole ObjectValue. Both receive the list in primary.
     */
    public Mutation createLoader(final DocumentKey documentKey, final Precondition precondition) {
        final ObjectValue objectValue = (ObjectValue) this.secondary;
        final FieldMask fieldMask = (FieldMask) this.tertiary;
        if (fieldMask != null) {
            return new PatchMutation(documentKey, objectValue, fieldMask, precondition, (List) this.primary);
        }
        return new SetMutation(documentKey, objectValue, precondition, (List) this.primary);
    }

    /**
     * Runs any poster still pending before replacing it, so the earlier state change is delivered
     * before the new one is queued; the new poster goes to the front of the main-thread queue.
     * tertiary is null until the first call.
     */
    public void postPending(final StateChangeEvent event) {
        final StatePoster statePoster = (StatePoster) this.tertiary;
        if (statePoster != null) {
            statePoster.run();
        }
        final StatePoster nextPoster = new StatePoster((LifecycleBridge) this.primary, event);
        this.tertiary = nextPoster;
        ((Handler) this.secondary).postAtFrontOfQueue(nextPoster);
    }

    /**
     * Kind 11: the handler is bound to the main looper, so postPending always posts to the main
     * thread.
     */
    public TypedHolder(final LifecycleService lifecycleService) {
        this.kind = 11;
        this.primary = new LifecycleBridge(lifecycleService);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * Kind 27: primary is the callback and secondary the TokenCallback, the layout A and zza read
     * for this kind; tertiary must be non-null.
     */
    public TypedHolder(final zzaba tertiary, final zzaeu primary, final TokenCallback secondary) {
        this.kind = 27;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    /**
     * Kind 28: primary is the request that A fills before sending, and secondary the callback used
     * on success and on failure.
     */
    public TypedHolder(final zzaba tertiary, final zzajp primary, final zzaeu secondary) {
        this.kind = 28;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    /**
     * Kind 29: the layout the default branches of A and zza read.
     */
    public TypedHolder(final zzaba tertiary, final zzajg primary, final zzaeu secondary) {
        this.kind = 29;
        this.primary = primary;
        this.secondary = secondary;
        Objects.requireNonNull(tertiary);
        this.tertiary = tertiary;
    }

    /**
     * Kind 24: only the application context is kept, in tertiary, where onResponse reads it; the
     * given context must be non-null.
     */
    public TypedHolder(final Context context, final UrlOpener primary, final AdLoadCallback secondary) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = primary;
        this.secondary = secondary;
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.tertiary = applicationContext;
    }

    /**
     * Kind 4: the callback must be non-null; the context is stored as given, and showDialog and
     * the url methods use it.
     */
    public TypedHolder(final Context context, final AdViewContract adViewContract, final AdSessionCallback adSessionCallback) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(adViewContract, "callback");
        this.primary = context;
        this.secondary = adViewContract;
        this.tertiary = adSessionCallback;
    }

    /**
     * Kind 7 builds a media3 Format whose mime type is normalized first; any other n builds a
     * LegacyFormat with the mime string as given. The kind records which format type initTrack or
     * initLegacyTrack will send.
     */
    public TypedHolder(final String s, final int n) {
        this.kind = n;
        switch (n) {
            case 7:
                final Media3FormatBuilder media3Builder = new Media3FormatBuilder();
                media3Builder.sampleMimeType = MimeTypeUtils.normalize(s);
                this.primary = new androidx.media3.common.Format(media3Builder);
                break;
            default:
                final FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = s;
                this.primary = new LegacyFormat(formatBuilder);
                break;
        }
    }

    /**
     * Kind 25: the listener must be non-null; the EventSender in tertiary receives the card
     * events.
     */
    public TypedHolder(final SessionLoader primary, final AdElementListener secondary, final EventSender tertiary) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(secondary, "adFormListener");
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 17: tertiary starts with a fresh TimeMarker; getInstance is the path that creates one.
     */
    public TypedHolder(final Context context, final LocationManager secondary) {
        this.kind = 17;
        this.tertiary = new TimeMarker();
        this.primary = context;
        this.secondary = secondary;
    }

    /**
     * A null result is replaced by a generic AdError2 so the tracking call always has an error to
     * report.
     */
    @Override
    public void fireTrackingUrl(final Object result) {
        final AdError2 adError = (AdError2) result;
        final AdError2 error = adError == null ? AdError2.create("Failed to track URL") : adError;
        io.bidmachine.o.e((List) this.primary, (TrackingContext) this.secondary, ((TrackEventType) this.tertiary).getActionValue(), error);
    }

    /**
     * Looks up an encoder by the exact runtime class of o, so a subclass without its own entry
     * throws EncodingException; a null o writes nothing and returns.
     */
    public void encode(final Object o, final ByteArrayOutputStream stream) throws IOException {
        final HashMap encoders = (HashMap) this.primary;
        final ProtobufEncoderContext encoderContext = new ProtobufEncoderContext(stream, encoders, (HashMap) this.secondary, (ObjectEncoder) this.tertiary);
        if (o == null) {
            return;
        }
        final Encoder encoder = (ObjectEncoder) encoders.get(o.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(o.getClass()));
        }
        encoder.encode(o, encoderContext);
    }

    /**
     * Kind 12: the SparseArray in tertiary caches one wrapper per track id for track().
     */
    public TypedHolder(final ExtractorOutput2 primary, final TrackMetadata secondary) {
        this.kind = 12;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = new SparseArray();
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput2) this.primary).endTracks();
    }

    /**
     * Kind 13: below API 21 the input and output buffer arrays are fetched once here; on API 21
     * and above both slots stay null and the codec is asked each time.
     */
    public TypedHolder(final MediaCodec mediaCodec) {
        this.kind = 13;
        this.primary = mediaCodec;
        if (Util2.SDK_INT < 21) {
            this.secondary = mediaCodec.getInputBuffers();
            this.tertiary = mediaCodec.getOutputBuffers();
        }
    }

    /**
     * Type 3 tracks are wrapped with the TrackMetadata and cached by id, so a second track(4, 3)
     * returns the same wrapper; other types go straight to the wrapped output.
     */
    @Override
    public TrackOutput track(final int n, final int n2) {
        final SparseArray sparseArray = (SparseArray) this.tertiary;
        final ExtractorOutput2 extractorOutput2 = (ExtractorOutput2) this.primary;
        if (n2 != 3) {
            return extractorOutput2.track(n, n2);
        }
        final TrackWrapper trackWrapper = (TrackWrapper) sparseArray.get(n);
        if (trackWrapper != null) {
            return trackWrapper;
        }
        final TrackWrapper trackWrapper2 = new TrackWrapper(extractorOutput2.track(n, n2), (TrackMetadata) this.secondary);
        sparseArray.put(n, trackWrapper2);
        return trackWrapper2;
    }

    /**
     * Drops the cached buffer arrays first; on API 30 to 32 the codec is stopped before release,
     * and the finally block releases it even when stop throws.
     */
    @Override
    public void release() {
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        this.secondary = null;
        this.tertiary = null;
        try {
            final int sdkInt = Util2.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        }
        finally {
            mediaCodec.release();
        }
    }

    /**
     * Kind 18: createLoader reads the value, the optional mask and the list from these slots.
     */
    public TypedHolder(final ObjectValue secondary, final FieldMask tertiary, final List primary) {
        this.kind = 18;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
    public void setVideoScalingMode(final int videoScalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(videoScalingMode);
    }

    @Override
    public void setSeekMap(final SeekMap qb) {
        ((ExtractorOutput2) this.primary).setSeekMap(qb);
    }

    /**
     * Loops while the codec returns -3 (INFO_OUTPUT_BUFFERS_CHANGED), refreshing the cached array
     * below API 21, so callers get an index or another status such as -1 or -2.
     */
    @Override
    public int dequeueOutputBuffer(final MediaCodec.BufferInfo bufferInfo) {
        final MediaCodec mediaCodec = (MediaCodec) this.primary;
        int dequeueOutputBuffer;
        do {
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && Util2.SDK_INT < 21) {
                this.tertiary = mediaCodec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    /**
     * Releases the buffer for rendering at time n2.
     */
    @Override
    public void setPresentationTime(final int n, final long n2) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, n2);
    }

    /**
     * Releases the buffer and renders it only when b is true.
     */
    @Override
    public void setSurfaceEnabled(final int n, final boolean b) {
        ((MediaCodec) this.primary).releaseOutputBuffer(n, b);
    }

    @Override
    public void setParameters(final Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public void onSuccess(final Object o) {
        final String s = (String) o;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCollapsed() {
    }

    @Override
    public void onStatus(final String s) {
    }

    /**
     * Wraps the dispatcher in a FrameListener tagged 1; frame-rendered calls arrive on the given
     * handler.
     */
    @Override
    public void setCallback(final MessageDispatcher bc, final Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameListener(this, bc, 1), handler);
    }

    /**
     * Creates the kind-17 holder on the first call with the application context and location
     * service; later calls return that instance and ignore their context.
     */
    public static TypedHolder getInstance(final Context context) {
        if (TypedHolder.instance == null) {
            final Context applicationContext = context.getApplicationContext();
            TypedHolder.instance = new TypedHolder(applicationContext, (LocationManager) applicationContext.getSystemService("location"));
        }
        return TypedHolder.instance;
    }

    /**
     * A null response or a status other than 200 or 204 posts FALSE_RESULT to the callback.
     * Otherwise the response URL is parsed, and a parse failure also posts FALSE_RESULT. The
     * opener handles the Uri when it can, using the current activity if one is held and else the
     * stored application context; any other Uri goes to AdUrlHandler.open. Any throwable is
     * rethrown unchecked.
     */
    @Override
    public void onResponse(final WordClickListener2 response) {
        try {
            final Context context = (Context) this.tertiary;
            final UrlOpener urlOpener = (UrlOpener) this.primary;
            final AdLoadCallback loadCallback = (AdLoadCallback) this.secondary;
            final ConditionResult failureResult = ConditionResult.FALSE_RESULT;
            if (response == null) {
                final HandlerExecutor mainExecutor = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            final int statusCode = response.statusCode;
            if (statusCode != 200 && statusCode != 204) {
                final HandlerExecutor mainExecutor2 = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            final String string = ((URL) response.url).toURI().toString();
            Intrinsics.checkNotNullExpressionValue(string, "responseMetadata.url.toURI().toString()");
            Activity activity = null;
            Uri parseUri = null;
            try {
                parseUri = DrawableFactory.parseUri(string);
            } catch (Throwable t) {
            }
            if (parseUri == null) {
                final HandlerExecutor mainExecutor3 = MainThreadExecutors.mainExecutor;
                MainThreadExecutors.postCallback(failureResult, loadCallback);
                return;
            }
            if (urlOpener.canOpen(parseUri)) {
                final Reference currentActivity = AsyncHelper.currentActivity;
                if (currentActivity != null) {
                    activity = (Activity) currentActivity.get();
                }
                urlOpener.openUrl(activity != null ? activity : context, parseUri, loadCallback);
                return;
            }
            AdUrlHandler.open(context, parseUri, loadCallback);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 22: copies the list into an unmodifiable one and records each entry's start and end.
     * Entries (0, 2000) and (1000, 3000) give secondary [0, 2000, 1000, 3000] and tertiary [0,
     * 1000, 2000, 3000].
     */
    public TypedHolder(final ArrayList<CueEntry> list) {
        this.kind = 22;
        this.primary = Collections.unmodifiableList(new ArrayList<Object>(list));
        this.secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); ++i) {
            final CueEntry cueEntry = list.get(i);
            final int n = i * 2;
            final long[] array = (long[]) this.secondary;
            array[n] = cueEntry.startTimeUs;
            array[n + 1] = cueEntry.endTimeUs;
        }
        final long[] times = (long[]) this.secondary;
        // The sorted times are a separate copy, so secondary keeps the per-entry pairs that
        // getCues indexes by 2j.
        final long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Kind 2: builds two lists parallel to the entries, with the shape animation and the opacity
     * animation for entry i both at index i.
     */
    public TypedHolder(final List list) {
        this.kind = 2;
        this.primary = list;
        this.secondary = new ArrayList(list.size());
        this.tertiary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); ++i) {
            ((ArrayList) this.secondary).add(((ResponseEntry) list.get(i)).shapeValue.createAnimation());
            final AnimatableValue opacityValue = ((ResponseEntry) list.get(i)).opacityValue;
            ((ArrayList) this.tertiary).add(opacityValue.createAnimation());
        }
    }
}
