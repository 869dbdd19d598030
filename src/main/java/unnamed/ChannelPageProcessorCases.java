/*
 * Three constructors give the fields position, data and extra different contents, and each method
 * casts them to what one constructor stored, so it only works on an instance built that way. The
 * first pairs a zzfn with a zzey that k uses to scan transport stream packets for the offset to
 * seek to for a target time. The second holds two lazy values for processView. The third keeps a
 * SparseArray and a cursor for findValue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzafy;
import com.google.android.gms.internal.ads.zzafz;
import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzfq;

import kotlin.coroutines.Continuation;

/** Roles merged into {@link ChannelPageProcessor} that no construction in the tree builds: the ads SDK's transport stream
 * seeker and listener notifier (package com.google.android.gms.internal.ads, which no served library has), the two lazy
 * image processors and the SparseArray cursor lookup with their constructors (nothing calls new ChannelPageProcessor() or
 * passes EngagedClickParams). Kept as they stood; left out of the build. */
final class ChannelPageProcessorCases implements zzafz, zzeb
{
    public ChannelPageProcessor(int position, zzfn streamMetadata) {
        this.position = position;
        this.data = streamMetadata;
        this.extra = new zzey();
    }

    public ChannelPageProcessor(@NonNull EngagedClickParams params) {
        super();

        RenderConfig config = (RenderConfig) params.config;

        // A null config gives 128.
        this.position = config != null ? config.maxTokens : 128;

        this.data = h62.v(ReflectiveLazyValue.INSTANCE);
        this.extra = h62.v(new DeferredComputation(this, 26));
    }

    public ChannelPageProcessor() {
        super();

        EmptyValue empty = EmptyValue.INSTANCE;

        this.data = new SparseArray();
        this.extra = empty;
        this.position = -1;
    }

    public final Object processBitmaps(@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2, @NonNull Continuation continuation) {
        return n34.K(
                LazyModules.INSTANCE.getPrimaryBackend(),
                new ResolveUriCoroutine(this, bitmap, bitmap2, null, 6),
                continuation);
    }

    public final Object processView(@NonNull View view, @NonNull Continuation continuation) {
        // extra must be the lazy value the second constructor set.
        ViewProcessor processor = (ViewProcessor) ((e0d) this.extra).getValue();

        return n34.K(
                processor.dispatcherProvider.getDispatcher(),
                new ViewTask(processor, view, null, 23),
                continuation);
    }

    @Override
    @NonNull
    public final zzafy k(@NonNull zzagp input, long targetTimeUs) {
        long startPosition = input.zzn();
        // The scan covers at most 112800 bytes, fewer when less input remains past the start
        // position.
        int bytesToSearch = (int) Math.min(112800L, input.zzo() - startPosition);
        zzey buffer = (zzey) this.extra;
        buffer.y(bytesToSearch);
        input.f(0, bytesToSearch, buffer.a);
        int limit = buffer.c;
        long lastPacketEnd = -1L;
        long lastPcrOffset = -1L;
        // Stays at this sentinel until a packet yields a PCR, which is how the end of the scan
        // tells whether any PCR was seen.
        long lastPcrTimeUs = -9223372036854775807L;

        // Walk 188-byte transport stream packets, each starting at sync byte 0x47.
        while (buffer.B() >= 188) {
            byte[] bytes = buffer.a;
            int syncIndex;
            // Skips bytes until the next sync byte, so a window that starts mid-packet still lines
            // up.
            for (syncIndex = buffer.b; syncIndex < limit && bytes[syncIndex] != 71; ++syncIndex) {}

            int packetEnd = syncIndex + 188;
            // A last packet cut off by the window's end is left unread.
            if (packetEnd > limit) {
                break;
            }

            long pcr = zzasf.a(buffer, syncIndex, this.position);
            if (pcr != -9223372036854775807L) {
                long pcrTimeUs = ((zzfn) this.data).c(pcr);
                // Overshooting the target with no earlier PCR returns -1 with the overshooting
                // time; otherwise it seeks to the last packet that was at or before the target.
                if (pcrTimeUs > targetTimeUs) {
                    if (lastPcrTimeUs == -9223372036854775807L) {
                        return new zzafy(-1, pcrTimeUs, startPosition);
                    }
                    return new zzafy(0, -9223372036854775807L, startPosition + lastPcrOffset);
                }

                lastPcrTimeUs = pcrTimeUs;
                lastPcrOffset = syncIndex;
                // Close enough stops early. Example: target 5,000,000 and a PCR time of 4,950,000
                // gives 5,050,000 above the target, so that packet's offset is returned; a PCR
                // time of 4,800,000 is recorded and the scan goes on.
                if (100000L + lastPcrTimeUs > targetTimeUs) {
                    return new zzafy(0, -9223372036854775807L, startPosition + lastPcrOffset);
                }
            }

            buffer.E(packetEnd);
            lastPacketEnd = packetEnd;
        }

        // Every PCR came before the target, so it returns -2 with the last time and the end of the
        // last full packet.
        if (lastPcrTimeUs != -9223372036854775807L) {
            return new zzafy(-2, lastPcrTimeUs, startPosition + lastPacketEnd);
        }

        return zzafy.d;
    }

    @Override
    public final void zza_5(@NonNull Object o) {
        zzaz listener = (zzaz)o;
        int token = AdsPlayerState.initMarker;

        listener.i((zzba)this.data, (zzba)this.extra, this.position);
    }

    @Override
    public final void zzb() {
        byte[] empty = zzfq.b;
        Object target = this.extra;
        zzey buffer = (zzey)target;

        int length = empty.length;
        ((zzey)target).z(0, empty);
    }

    /**
     * Moves the cursor kept in position back or forward to the last key not above the given key
     * and returns its value. Example: keys 0, 10 and 20 with the cursor at 0 and key 15 move it to
     * index 1 and return the value for 10. A key below every key gives the first value.
     */
    @Nullable
    public final Object findValue(int key) {
        SparseArray data = (SparseArray) this.data;

        if (this.position == -1) this.position = 0;

        while (this.position > 0 && key < data.keyAt(this.position)) --this.position;
        while (this.position < data.size() - 1 && key >= data.keyAt(this.position + 1)) ++this.position;

        return data.valueAt(this.position);
    }
}
