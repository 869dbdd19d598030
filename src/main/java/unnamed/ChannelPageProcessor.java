package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * Holds an int and two objects whose roles depend on the constructor used: a channel page result,
 * a transport stream seeker, a cursor lookup over a SparseArray, or two lazy values.
 */
public final class ChannelPageProcessor implements zzafz, zzeb
{
    public int position;
    public final Object data;
    public final Object extra;

    public ChannelPageProcessor(int position, Object data, Object extra) {
        super();

        this.position = position;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Seeker form: position is handed to the PCR reader, and extra is a scratch buffer for the
     * stream bytes.
     */
    public ChannelPageProcessor(int position, zzfn streamMetadata) {
        this.position = position;
        this.data = streamMetadata;
        this.extra = new zzey();
    }

    public ChannelPageProcessor(@NonNull EngagedClickParams params) {
        super();

        RenderConfig config = (RenderConfig) params.config;

        // Defaults to 128 when there is no render config.
        this.position = config != null ? config.maxTokens : 128;

        this.data = h62.v(ReflectiveLazyValue.INSTANCE);
        this.extra = h62.v(new DeferredComputation(this, 26));
    }

    /**
     * Lookup form: position -1 means there is no cursor yet, and findValue starts it at 0.
     */
    public ChannelPageProcessor() {
        super();

        EmptyValue empty = EmptyValue.INSTANCE;

        this.data = new SparseArray();
        this.extra = empty;
        this.position = -1;
    }

    // Average luma of each cell of an 8x8 grid laid over the bitmap.
    public static float[] luminanceGrid(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        float[] cells = new float[64];

        // A zero-sized bitmap yields 64 zeros.
        if (!(width <= 0 || height <= 0)) {
            int size = width * height;
            int[] pixels = new int[size];

            bmp.getPixels(pixels, 0, width, 0, 0, width, height);

            float[] sums = new float[64];
            int[] counts = new int[64];

            for (int y = 0; y < height; ++y) {
                // Integer division maps each row to a cell row from 0 to 7. For example, with
                // height 20, y=0..2 fall in row 0 and y=3..4 in row 1.
                int yy = y * 8 / height;

                for (int x = 0; x < width; ++x) {
                    int xx = x * 8 / width;

                    int color = pixels[y * width + x];

                    int cellIndex = yy * 8 + xx;

                    // Rec. 601 luma weights applied to blue, green and red, each scaled to the
                    // range 0 to 1.
                    sums[cellIndex] += ((color & 0xFF) * 0.114F
                            + (((color >> 8) & 0xFF) * 0.587F + ((color >> 16) & 0xFF) * 0.299F)) / 255.0F;
                    ++counts[cellIndex];
                }
            }

            for (int i = 0; i < 64; ++i) {
                int count = counts[i];

                // A cell can get no pixels when a side is under 8; with width 4, only columns 0,
                // 2, 4 and 6 are filled. Empty cells stay 0.
                cells[i] = count > 0 ? sums[i] / count : 0.0F;
            }

            return cells;
        }

        return cells;
    }

    /**
     * Status codes: 1 means not connected, 2 a quota error, 3 any other error or a null or
     * nonzero-code response, and 4 success with the channels and next-page token.
     */
    public static final ChannelPageProcessor fromChannelResponse(@Nullable ChannelListResponse response,
                                                                 String pendingChannelIds) {
        if (response != null && !(response.getCode() != 0)) {
            if (!response.isConnected()) return new ChannelPageProcessor(1, new ArrayList(), "");

            String error = response.getError();

            if (!TextUtils.isEmpty(error)) {
                int status = "quota".equals(error) ? 2 : 3;

                return new ChannelPageProcessor(status, new ArrayList(), "");
            }

            HashSet excludedIds = new HashSet();

            // The comma-separated IDs are trimmed and blanks are dropped. Channels matching any of
            // them are left out of the page.
            if (!TextUtils.isEmpty(pendingChannelIds)) {
                Iterator idIterator = Arrays.asList(pendingChannelIds.split(",")).iterator();
                while (idIterator.hasNext()) {
                    String rawId = (String) idIterator.next();
                    String id = rawId.trim();
                    if (!id.isEmpty()) {
                        excludedIds.add(id);
                    }
                }
            }

            ArrayList result = new ArrayList();
            Iterator iterator = response.getChannels().iterator();

            while (iterator.hasNext()) {
                ChannelInfo channel = (ChannelInfo) iterator.next();

                // Null channels and channels with an empty ID are dropped as well.
                if (!(channel == null || TextUtils.isEmpty(channel.getChannelId()) ||
                        excludedIds.contains(channel.getChannelId()))) {
                    result.add(channel);
                }
            }

            String next = response.getNextPageToken();
            // A null token becomes empty, which isHasNextPage reads as no next page.
            String label = next == null ? "" : next;
            ChannelPageProcessor page = new ChannelPageProcessor(4, result, label);

            return page;
        }

        ChannelPageProcessor page = new ChannelPageProcessor(3, new ArrayList(), "");

        return page;
    }

    public final Object processBitmaps(@NonNull Bitmap bitmap, @NonNull Bitmap bitmap2, @NonNull Continuation continuation) {
        return n34.K(
                LazyModules.INSTANCE.getPrimaryBackend(),
                new ResolveUriCoroutine(this, bitmap, bitmap2, null, 6),
                continuation);
    }

    public final boolean isHasNextPage() {
        return position == 4 && !TextUtils.isEmpty((String)this.extra);
    }

    public final Object processView(@NonNull View view, @NonNull Continuation continuation) {
        ViewProcessor processor = (ViewProcessor) ((e0d) this.extra).getValue();

        return n34.K(
                processor.dispatcherProvider.getDispatcher(),
                new ViewTask(processor, view, null, 23),
                continuation);
    }

    @Nullable
    public final Object findValue(int key) {
        SparseArray data = (SparseArray) this.data;

        // The cursor moves from its last spot to the last key not above the lookup key, so lookups
        // in rising order take few steps. A key below the first key returns the first value.
        if (this.position == -1) this.position = 0;

        while (this.position > 0 && key < data.keyAt(this.position)) --this.position;
        while (this.position < data.size() - 1 && key >= data.keyAt(this.position + 1)) ++this.position;

        return data.valueAt(this.position);
    }

    @Override
    @NonNull
    public final zzafy k(@NonNull zzagp input, long targetTimeUs) {
        long startPosition = input.zzn();
        // Reads at most 112800 bytes, which is 600 packets of 188 bytes.
        int bytesToSearch = (int) Math.min(112800L, input.zzo() - startPosition);
        zzey buffer = (zzey) this.extra;
        buffer.y(bytesToSearch);
        input.f(0, bytesToSearch, buffer.a);
        int limit = buffer.c;
        long lastPacketEnd = -1L;
        long lastPcrOffset = -1L;
        long lastPcrTimeUs = -9223372036854775807L;

        // Walk 188-byte transport stream packets, each starting at sync byte 0x47.
        while (buffer.B() >= 188) {
            byte[] bytes = buffer.a;
            int syncIndex;
            // 71 is 0x47; bytes before the next sync byte are skipped.
            for (syncIndex = buffer.b; syncIndex < limit && bytes[syncIndex] != 71; ++syncIndex) {}

            int packetEnd = syncIndex + 188;
            if (packetEnd > limit) {
                break;
            }

            long pcr = zzasf.a(buffer, syncIndex, this.position);
            if (pcr != -9223372036854775807L) {
                long pcrTimeUs = ((zzfn) this.data).c(pcr);
                // If the very first PCR is already past the target, the result is type -1 with
                // that time. Otherwise it seeks to the last PCR before the target.
                if (pcrTimeUs > targetTimeUs) {
                    if (lastPcrTimeUs == -9223372036854775807L) {
                        return new zzafy(-1, pcrTimeUs, startPosition);
                    }
                    return new zzafy(0, -9223372036854775807L, startPosition + lastPcrOffset);
                }

                lastPcrTimeUs = pcrTimeUs;
                lastPcrOffset = syncIndex;
                // A PCR within 100000 µs (0.1 s) before the target is close enough to stop the
                // search.
                if (100000L + lastPcrTimeUs > targetTimeUs) {
                    return new zzafy(0, -9223372036854775807L, startPosition + lastPcrOffset);
                }
            }

            buffer.E(packetEnd);
            lastPacketEnd = packetEnd;
        }

        // Every PCR was before the target: return type -2 with the last time and the end of the
        // last whole packet.
        if (lastPcrTimeUs != -9223372036854775807L) {
            return new zzafy(-2, lastPcrTimeUs, startPosition + lastPacketEnd);
        }

        // No PCR was found in the window searched.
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
        // Resets the scratch buffer to an empty array.
        byte[] empty = zzfq.b;
        Object target = this.extra;
        zzey buffer = (zzey)target;

        int length = empty.length;
        ((zzey)target).z(0, empty);
    }
}
