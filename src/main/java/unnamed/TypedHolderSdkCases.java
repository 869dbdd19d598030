package unnamed;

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
    private TypedHolderSdkCases() {
    }

    static void A(TypedHolder self, final zzafi response) {
        // Kind 27 turns a token response into a token result, always with isNewUser false, and
        // sends it on. Kind 28 first copies the returned b into the update request. Any other kind
        // marks the link request and needs a non-empty b, or checkNotEmpty throws.
        switch (self.kind) {
            case 27:
                final zzaiu tokenResponse = (zzaiu) response;
                final zzaia tokenResult = new zzaia(tokenResponse.b, tokenResponse.a, Long.valueOf(tokenResponse.c));
                final zzaba api = (zzaba) self.tertiary;
                final Boolean isNewUser = Boolean.FALSE;
                final zzaeu callback = (zzaeu) self.primary;
                api.getClass();
                Preconditions.checkNotNull(tokenResult);
                Preconditions.checkNotNull(self);
                Preconditions.checkNotNull(callback);
                final String token = tokenResult.zzc();
                final zzahr request = new zzahr(token);
                api.a.c(request, new AuthResultCallback(api, self, "password", null, isNewUser, null, callback, tokenResult));
                break;
            case 28:
                final zzaia updateResult = (zzaia) response;
                final zzajp updateRequest = (zzajp) self.primary;
                updateRequest.e = updateResult.b;
                ((zzaba) self.tertiary).a.h(updateRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 20));
                break;
            default:
                final zzaia linkResult = (zzaia) response;
                final zzajg linkRequest = (zzajg) self.primary;
                linkRequest.o = true;
                linkRequest.b = Preconditions.checkNotEmpty(linkResult.b);
                ((zzaba) self.tertiary).a.f(linkRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 21));
                break;
        }
    }

    static void sendSample(TypedHolder self, final AmfInputBuffer qv) {
        Preconditions3.checkNotNull((TimestampAdjuster) self.secondary);
        final int sdkInt = Util2.SDK_INT;
        final TimestampAdjuster timestampAdjuster = (TimestampAdjuster) self.secondary;
        long timeUs;
        synchronized (timestampAdjuster) {
            // -9223372036854775807L (Long.MIN_VALUE + 1) is the sentinel here. With a last
            // adjusted time c, the sample time is c plus offset b; otherwise d() supplies it. Each
            // read holds the adjuster's lock.
            final long lastAdjustedUs = timestampAdjuster.c;
            timeUs = lastAdjustedUs != -9223372036854775807L ? lastAdjustedUs + timestampAdjuster.b : timestampAdjuster.d();
        }
        final TimestampAdjuster timestampAdjuster2 = (TimestampAdjuster) self.secondary;
        final long offsetUs;
        synchronized (timestampAdjuster2) {
            offsetUs = timestampAdjuster2.b;
        }
        // While either the time or the offset still equals the sentinel, the sample is dropped and
        // nothing is written.
        if (timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        final androidx.media3.common.b format = (androidx.media3.common.b) self.primary;
        // The format is rebuilt and re-sent only when the offset changed. It goes out before the
        // sample data, so the sample follows the new format.
        if (offsetUs != format.r) {
            final Media3FormatBuilder builder = format.a();
            builder.subsampleOffsetUs = offsetUs;
            final androidx.media3.common.b updatedFormat = new androidx.media3.common.b(builder);
            self.primary = updatedFormat;
            ((TrackOutput) self.tertiary).format(updatedFormat);
        }
        // All remaining input becomes one sample: its bytes first, then metadata with flags 1,
        // offset 0 and no crypto data. initTrack must have set secondary and tertiary before this
        // runs.
        final int bytesLeft = qv.bytesLeft();
        ((TrackOutput) self.tertiary).sampleData(qv, bytesLeft, 0);
        ((TrackOutput) self.tertiary).sampleMetadata(timeUs, 1, bytesLeft, 0, null);
    }

    static ByteBuffer getInputBuffer2(TypedHolder self, final int n) {
        if (Util2.SDK_INT >= 21) {
            return ((MediaCodec) self.primary).getInputBuffer(n);
        }
        return ((ByteBuffer[]) self.secondary)[n];
    }

    static void sendSampleMedia(TypedHolder self, final ByteReader ov) {
        LegacyAssertions.checkNotNull((com.google.android.exoplayer2.util.TimestampAdjuster) self.secondary);
        final int sdkInt = LegacyUtil.SDK_INT;
        final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster = (com.google.android.exoplayer2.util.TimestampAdjuster) self.secondary;
        long timeUs;
        synchronized (timestampAdjuster) {
            final long lastAdjustedUs = timestampAdjuster.c;
            // Same rule as sendSample, for the legacy adjuster, whose fallback is c() instead of
            // d().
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

    static int getNextEventTimeIndex(TypedHolder self, final long n) {
        final long[] array = (long[]) self.tertiary;
        // Any result at or past the end of the sorted times means there is no later event,
        // reported as -1.
        final int binarySearch = Flags2.binarySearch(array, n, false);
        if (binarySearch < array.length) {
            return binarySearch;
        }
        return -1;
    }

    static void initTrack(TypedHolder self, final TimestampAdjuster secondary, final ExtractorOutput2 extractorOutput2, final TrackOutput2 mjd) {
        self.secondary = secondary;
        mjd.generateNewId();
        mjd.verifyInitialized();
        final TrackOutput trackOutput = extractorOutput2.track(mjd.trackId, 5);
        self.tertiary = trackOutput;
        trackOutput.format((androidx.media3.common.b) self.primary);
    }

    static void initLegacyTrack(TypedHolder self, final com.google.android.exoplayer2.util.TimestampAdjuster secondary, final LegacyExtractorOutput extractorOutput, final TrackOutput2 mjd) {
        self.secondary = secondary;
        mjd.generateNewId();
        mjd.verifyInitialized();
        final LegacyTrackOutput trackOutput = extractorOutput.track(mjd.trackId, 5);
        self.tertiary = trackOutput;
        trackOutput.format((LegacyFormat) self.primary);
    }

    static ByteBuffer getOutputBuffer2(TypedHolder self, final int n) {
        if (Util2.SDK_INT >= 21) {
            return ((MediaCodec) self.primary).getOutputBuffer(n);
        }
        return ((ByteBuffer[]) self.tertiary)[n];
    }

    static void setOutputSurface2(TypedHolder self, final Surface surface) {
        ((MediaCodec) self.primary).setOutputSurface(surface);
    }

    static List getCues(TypedHolder self, final long n) {
        final List list = (List) self.primary;
        final ArrayList list2 = new ArrayList();
        final ArrayList list3 = new ArrayList();
        int i = 0;
        for (int j = 0; j < list.size(); ++j) {
            final long[] array = (long[]) self.secondary;
            final int n2 = j * 2;
            // Active means start <= time < end, so a cue that ends exactly at the query time is
            // already excluded. Each cue's pair sits at 2j and 2j+1 of secondary.
            if (array[n2] <= n && n < array[n2 + 1]) {
                final CueEntry cueEntry = (CueEntry) list.get(j);
                final CaptionCue cue = cueEntry.cue;
                // Cues whose line equals -Float.MAX_VALUE are set aside and given stacked lines
                // below. All other active cues are returned unchanged.
                if (cue.line == -3.4028235E38f) {
                    list3.add(cueEntry);
                }
                else {
                    list2.add(cue);
                }
            }
        }
        Collections.sort(list3, new CueComparator(13));
        while (i < list3.size()) {
            final CueBuilder s = ((CueEntry) list3.get(i)).cue.buildUpon();
            // After sorting, the set-aside cues get lines -1, -2, -3 and so on, in sorted order,
            // with lineType 1. Three such cues active at once end up on -1, -2 and -3.
            s.line = -1 - i;
            s.lineType = 1;
            list2.add(s.build());
            ++i;
        }
        return list2;
    }

    static long getEventTime(TypedHolder self, final int n) {
        final long[] array = (long[]) self.tertiary;
        // The index must lie in [0, getEventTimeCount()); checkArgument enforces both bounds.
        ArgumentChecks.checkArgument(n >= 0);
        ArgumentChecks.checkArgument(n < array.length);
        return array[n];
    }

    static int getEventTimeCount(TypedHolder self) {
        return ((long[]) self.tertiary).length;
    }

    static int dequeueInputBuffer2(TypedHolder self) {
        return ((MediaCodec) self.primary).dequeueInputBuffer(0L);
    }

    static void queueInputBuffer2(TypedHolder self, final int n, final int n2, final int n3, final long n4) {
        ((MediaCodec) self.primary).queueInputBuffer(n, 0, n2, n4, n3);
    }

    static MediaFormat getOutputFormat2(TypedHolder self) {
        return ((MediaCodec) self.primary).getOutputFormat();
    }

    static void queueSecureInputBuffer2(TypedHolder self, final int n, final SecureInfo secureInfo, final long n2, final int n3) {
        ((MediaCodec) self.primary).queueSecureInputBuffer(n, 0, secureInfo.cryptoInfo, n2, n3);
    }

    static void zza(TypedHolder self, final String s) {
        // Kind 27 passes the raw message on to its TokenCallback. Other kinds turn it into a
        // Status and report that to their zzaeu.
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
}
