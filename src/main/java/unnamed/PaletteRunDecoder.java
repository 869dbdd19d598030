/*
 * Decodes run-length coded pixel rows into an int buffer using a four-entry palette. Codes are
 * read in 4-bit groups through data.h(4). Each code gives a run length and a 2-bit palette index.
 * The runs fill the buffer row by row until the row index reaches bounds.height().
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzet;

import java.util.Arrays;

public final class PaletteRunDecoder {
    public final int[] palette = new int[4];
    public long startTimeUs = -9223372036854775807L;
    public long endTimeUs = -9223372036854775807L;
    public int width;
    public int height;
    public boolean hasStartTime;
    public boolean hasEndTime;

    public int[] runBuffer;
    public int lastIndex = -1;
    public int lastColor = -1;
    public Rect bounds;

    public final void decodeRuns(zzet data, boolean twoField, Rect bounds, int[] runBuffer) {
        // When twoField is true decoding starts at row 0, and otherwise at row 1. Rows then step
        // by 2, so each call fills every other row.
        int row = twoField ? 0 : 1;
        int rowWidth = bounds.width();
        int rowStart = row * rowWidth;
        int rowCount = bounds.height();
        while (true) { // For each row
            int x = 0;
            while (true) { // For each run
                int limit = 1;
                int code = 0;
                int color;
                int run;
                // Read nibbles until the code holds a complete run or the data runs out
                while (true) {
                    // Each extra group multiplies limit by 4, so a code is complete after one to
                    // four groups. For example, the single group 13 is at least 4, giving run
                    // 13>>2=3 and color 13&3=1, which means three pixels of palette[1].
                    if (code >= limit || limit > 64) {
                        color = code & 3;
                        // A code below 4 means the run lasts to the end of the row, and the min
                        // below clips any run to the pixels that remain in the row.
                        run = code < 4 ? rowWidth : code >> 2;
                        break;
                    }
                    if (data.b() < 4) {
                        color = -1;
                        run = 0;
                        break;
                    }
                    code = code << 4 | data.h(4);
                    limit <<= 2;
                }
                int runLength = Math.min(run, rowWidth - x);
                if (runLength > 0) {
                    int runEnd = rowStart + runLength;
                    // runBuffer is filled row by row from row*width, so it needs room for
                    // bounds.height() rows of bounds.width() entries, or Arrays.fill throws.
                    Arrays.fill(runBuffer, rowStart, runEnd, palette[color]);
                    x += runLength;
                    rowStart = runEnd;
                }
                if (x >= rowWidth) {
                    row += 2;
                    if (row >= rowCount) {
                        return;
                    }
                    rowStart = row * rowWidth;
                    data.k();
                    break;
                }
            }
        }
    }
}
