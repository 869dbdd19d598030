/*
 * Turns a channel list response into a page result, and computes a coarse brightness grid for a
 * bitmap. fromChannelResponse sets the status: 1 when not connected, 2 for a quota error, 3 for
 * any other error or for a null or nonzero-code response, and 4 on success with a filtered channel
 * list and a next-page token. isHasNextPage reads that status and token back. luminanceGrid is a
 * separate static helper that shares no state with the page fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.coroutines.Continuation;

/**
 * Holds an int and two objects: a channel page result (status, channels, next-page token).
 */
public final class ChannelPageProcessor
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

    // Average luma of each cell of an 8x8 grid laid over the bitmap.
    public static float[] luminanceGrid(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        float[] cells = new float[64];

        // When the bitmap has zero width or height, the 64 zeros from the array allocation are
        // returned.
        if (!(width <= 0 || height <= 0)) {
            int size = width * height;
            int[] pixels = new int[size];

            bmp.getPixels(pixels, 0, width, 0, 0, width, height);

            float[] sums = new float[64];
            int[] counts = new int[64];

            for (int y = 0; y < height; ++y) {
                // Maps a row to one of 8 bands. For height 100, y = 99 gives 792 / 100 = 7, so yy
                // always stays within 0..7.
                int yy = y * 8 / height;

                for (int x = 0; x < width; ++x) {
                    int xx = x * 8 / width;

                    int color = pixels[y * width + x];

                    int cellIndex = yy * 8 + xx;

                    // Uses luma weights 0.299 R, 0.587 G and 0.114 B, scaled to 0..1. Alpha is
                    // ignored.
                    sums[cellIndex] += ((color & 0xFF) * 0.114F
                            + (((color >> 8) & 0xFF) * 0.587F + ((color >> 16) & 0xFF) * 0.299F)) / 255.0F;
                    ++counts[cellIndex];
                }
            }

            for (int i = 0; i < 64; ++i) {
                int count = counts[i];

                // Cells that no pixel maps to stay 0. For width 4, xx takes only 0, 2, 4 and 6, so
                // the odd columns of cells are empty.
                cells[i] = count > 0 ? sums[i] / count : 0.0F;
            }

            return cells;
        }

        return cells;
    }

    public static final ChannelPageProcessor fromChannelResponse(@Nullable ChannelListResponse response,
                                                                 String pendingChannelIds) {
        // A null response or a nonzero code falls through to status 3 with an empty list.
        if (response != null && !(response.getCode() != 0)) {
            if (!response.isConnected()) return new ChannelPageProcessor(1, new ArrayList(), "");

            String error = response.getError();

            if (!TextUtils.isEmpty(error)) {
                // Only an exact "quota" error string gives status 2. Every other non-empty error
                // gives 3.
                int status = "quota".equals(error) ? 2 : 3;

                return new ChannelPageProcessor(status, new ArrayList(), "");
            }

            HashSet excludedIds = new HashSet();

            // The ids are comma-separated, trimmed, and blanks are dropped. For example, " a, ,b"
            // becomes {"a", "b"}.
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

                // Skips null channels, channels with an empty id, and ids listed in
                // pendingChannelIds.
                if (!(channel == null || TextUtils.isEmpty(channel.getChannelId()) ||
                        excludedIds.contains(channel.getChannelId()))) {
                    result.add(channel);
                }
            }

            String next = response.getNextPageToken();
            // A null token is stored as "", so the String cast and emptiness check in
            // isHasNextPage see a value.
            String label = next == null ? "" : next;
            ChannelPageProcessor page = new ChannelPageProcessor(4, result, label);

            return page;
        }

        ChannelPageProcessor page = new ChannelPageProcessor(3, new ArrayList(), "");

        return page;
    }

    public final boolean isHasNextPage() {
        // A next page exists only for a successful page (status 4) whose token is non-empty.
        return position == 4 && !TextUtils.isEmpty((String)this.extra);
    }
}
