/*
 * Decodes run-length coded 2-bit palette indices into an ARGB pixel array, using a four-entry
 * palette. decodeIndexedRows fills one field of interlaced rows: it starts at row 0 or 1, steps by
 * two and byte-aligns the reader after each complete row. Two helpers pick an array value with a
 * fallback to the first entry, and build a colour with a 4-bit alpha.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class ColorRunDecoder {
    public final int[] palette = new int[4];
    public int[] indices;
    public int transparentIndex;
    public Rect region;
    public boolean flipped;
    public int startRow = -1;
    public int endRow = -1;
    public int rowOffset;
    public boolean finished;

    public static int valueAtOrFirst(int index, int[] values) {
        // Any out-of-range index, negative ones included, falls back to values[0]; an empty array
        // throws.
        return (index >= 0 && index < values.length) ? values[index] : values[0];
    }

    public static int withAlpha(int color, int alpha) {
        // Expects alpha from 0 to 15 and scales it to 8 bits, so 15 * 17 gives 255 and 8 * 17
        // gives 136, placed above the colour's low 24 bits.
        return (alpha * 17 << 24) | (color & 0xFFFFFF);
    }

    // Fills every other row of the region with run-length encoded 2-bit palette indices.
    public final void decodeIndexedRows(BitReader reader, boolean evenRows, Rect region, int[] pixels) {
        int rowWidth = region.width();
        int rowHeight = region.height();
        int y = evenRows ? 0 : 1;
        // Pixels are addressed at y * width, so the array must hold at least width * height
        // entries.
        int rowPixelOffset = y * rowWidth;

        while (true) {
            // Reset for each row, because the inner loop breaks out after a row is complete.
            int pixelsWritten = 0;
            int packet;
            int count;
            int colorIndex;

            while (true) {
                packet = 1;  // maxValue
                count = 0;
                int value = 0;
                boolean valid = true;

                // Reads nibbles until the value reaches a threshold that starts at 1 and grows
                // fourfold per nibble, so one code takes one to four nibbles; for example, a first
                // nibble of 9 stops at once, giving colour 1 and count 2.
                while (value < packet && packet <= 64) {
                    // With fewer than four bits left, colorIndex becomes -1 and count 0, and
                    // decoding stops, so the palette is never indexed with -1.
                    if (reader.bitsLeft() < 4) {
                        valid = false;
                        break;
                    }
                    value = (value << 4) | reader.readBits(4);
                    packet <<= 2;
                }

                if (valid) {
                    // Values 0 to 3 carry no length and mean fill to the end of the row.
                    if (value < 4) {
                        colorIndex = value & 0x3;
                        count = rowWidth;
                    } else {
                        colorIndex = value & 0x3;
                        count = value >> 2;
                    }
                } else {
                    colorIndex = -1;
                    count = 0;
                    return;
                }

                int remaining = rowWidth - pixelsWritten;
                // Clips each run to the pixels left in the row, so a long run never spills into
                // the next row.
                int fillCount = (count < remaining) ? count : remaining;

                if (fillCount > 0) {
                    int startIndex = rowPixelOffset + pixelsWritten;
                    int endIndex = rowPixelOffset + pixelsWritten + fillCount;
                    int fillColor = palette[colorIndex];
                    Arrays.fill(pixels, startIndex, endIndex, fillColor);
                    pixelsWritten += fillCount;
                }

                if (pixelsWritten >= rowWidth) {
                    y += 2;

                    if (y >= rowHeight) {
                        return;
                    }

                    rowPixelOffset = rowWidth * y;
                    // Each new row starts on a byte boundary.
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
