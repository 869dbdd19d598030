/*
 * Turns one PGS subtitle sample into bitmap cues. decode inflates the sample if it starts with a
 * zlib header and then walks its sections. Type 20 fills the palette, type 21 collects run-length
 * bitmap bytes, and type 22 sets the plane size and bitmap offsets. Type 128 builds one cue from
 * what was gathered and clears the state. The buffers, inflater and pgsState are reused across
 * calls, and each call hands its cues, possibly none, to the consumer in a single TimeRangeInfo.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A {@link ByteDecoder} for PGS subtitles.
 */
public final class PgsSubtitleDecoder implements ByteDecoder {
    public final AmfInputBuffer inputBuffer = new AmfInputBuffer();
    public final AmfInputBuffer inflatedBuffer = new AmfInputBuffer();

    /**
     * Shared by the section cases: table is the palette, input collects bitmap bytes, c and d
     * divide the horizontal and vertical placement, e and f are the bitmap offsets, g and h its
     * pixel width and height, and flag records that a palette was read.
     */
    public final CodecState pgsState = new CodecState(2);
    public Inflater inflater;

    @Override
    public final void decode(byte[] data, int initialPosition, int size, TimeMarker timeMarker, ResultConsumer outputOptions) {
        this.inputBuffer.D(data, size + initialPosition);
        inputBuffer.F(initialPosition);
        if (this.inputBuffer.a() > 0
                && (inputBuffer.data[this.inputBuffer.position] & 255) == 120) { // zlib header.
            // The Inflater is created once and kept; the reset in the finally block readies it for
            // the next sample.
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater cachedInflater = inflater;

            int ignored = Util2.a;
            if (inputBuffer.a() > 0) {
                AmfInputBuffer amfInputBuffer = this.inflatedBuffer;
                if (amfInputBuffer.data.length < inputBuffer.a()) {
                    amfInputBuffer.b(inputBuffer.a() * 2);
                }
                Inflater activeInflater = cachedInflater == null ? new Inflater() : cachedInflater;
                activeInflater.setInput(inputBuffer.data, inputBuffer.position, inputBuffer.a());
                boolean inflated = false;
                int position = 0;
                try {
                    // The loop ends when the stream finishes, when it needs a dictionary or more
                    // input than the sample holds, or when DataFormatException is thrown; only the
                    // first case marks the data as inflated, so a partial result is discarded.
                    while (true) {
                        byte[] output = amfInputBuffer.data;
                        position += activeInflater.inflate(output, position, output.length - position);
                        if (activeInflater.finished()) {
                            amfInputBuffer.E(position);
                            inflated = true;
                            break;
                        }
                        // Without this break a truncated stream would loop forever, because
                        // inflate returns 0 each time.
                        if (activeInflater.needsDictionary() || activeInflater.needsInput()) {
                            break;
                        }
                        if (position == amfInputBuffer.data.length) {
                            amfInputBuffer.b(amfInputBuffer.data.length * 2);
                        }
                    }
                } catch (DataFormatException e) {
                    // Undecodable data: the input is parsed as it is.
                } finally {
                    activeInflater.reset();
                }
                if (inflated) {
                    inputBuffer.D(amfInputBuffer.data, amfInputBuffer.limit);
                }
            }
        }

        CodecState cueState = this.pgsState;
        // Clearing here keeps a sample that lacks an end section from leaking state into the next
        // one.
        cueState.c = 0;
        int[] colors = cueState.table;
        AmfInputBuffer bitmapData = (AmfInputBuffer) cueState.input;
        cueState.d = 0;
        cueState.e = 0;
        cueState.f = 0;
        cueState.g = 0;
        cueState.h = 0;
        bitmapData.C(0);
        cueState.flag = false;

        List<w82> cues = new ArrayList<>();
        while (inputBuffer.a() >= 3) {
            int limit = inputBuffer.limit;
            int sectionType = inputBuffer.t();
            int sectionLength = inputBuffer.z();
            w82 cue = null;
            int nextSectionPosition = inputBuffer.position + sectionLength;
            // A section that claims more bytes than remain stops parsing: moving to the limit ends
            // the loop without reading the partial section.
            if (nextSectionPosition > limit) {
                inputBuffer.F(limit);
            } else {
                switch (sectionType) {
                    case 128:
                        // A cue is built only when plane and bitmap sizes are non-zero, the bitmap
                        // bytes arrived in full and a palette was read; otherwise the state is
                        // only cleared.
                        if (cueState.c != 0 && cueState.d != 0 && cueState.g != 0 && cueState.h != 0
                                && bitmapData.limit != 0 && bitmapData.position == bitmapData.limit && cueState.flag) {
                            bitmapData.F(0);
                            int pixelCount = cueState.g * cueState.h;
                            int[] pixels = new int[pixelCount];
                            int pixelIndex = 0;
                            // In the run-length code, a non-zero byte is one pixel of that palette
                            // index. A zero byte is followed by a control byte. If that byte is 0,
                            // nothing is written. Otherwise its low 6 bits give the run length,
                            // extended by the next byte when bit 64 is set, and the next byte
                            // picks the color when bit 128 is set, else index 0 is used. For
                            // example, 00 8A 03 writes 10 pixels of colors[3].
                            while (pixelIndex < pixelCount) {
                                int colorIndex = bitmapData.t();
                                if (colorIndex != 0) {
                                    pixels[pixelIndex] = colors[colorIndex];
                                    pixelIndex++;
                                } else {
                                    int switchBits = bitmapData.t();
                                    if (switchBits != 0) {
                                        int runLength = (switchBits & 64) == 0 ? switchBits & 63 : (switchBits & 63) << 8 | bitmapData.t();
                                        int runColor = (switchBits & 128) == 0 ? colors[0] : colors[bitmapData.t()];
                                        int runEnd = pixelIndex + runLength;
                                        Arrays.fill(pixels, pixelIndex, runEnd, runColor);
                                        pixelIndex = runEnd;
                                    }
                                }
                            }
                            Bitmap bitmap = Bitmap.createBitmap(pixels, cueState.g, cueState.h, Bitmap.Config.ARGB_8888);
                            float bitmapX = cueState.e;
                            float planeWidth = cueState.c;
                            float bitmapY = cueState.f;
                            float planeHeight = cueState.d;
                            // Placement is passed as fractions of the plane: on a 1920 by 1080
                            // plane, a bitmap at x 480 and y 540 gives 0.25 across and 0.5 down.
                            cue = new w82(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                    Integer.MIN_VALUE, -3.4028235E38F, cueState.g / planeWidth, cueState.h / planeHeight,
                                    false, -16777216, Integer.MIN_VALUE, 0.0F);
                        }
                        cueState.c = 0;
                        cueState.d = 0;
                        cueState.e = 0;
                        cueState.f = 0;
                        cueState.g = 0;
                        cueState.h = 0;
                        bitmapData.C(0);
                        cueState.flag = false;
                        break;
                    case 20:
                        // Entries are 5 bytes after 2 leading bytes, so a valid length leaves
                        // remainder 2: a length of 12 holds 2 entries, and any other remainder
                        // skips the section.
                        if (sectionLength % 5 != 2) {
                            break;
                        }
                        this.inputBuffer.G(2);
                        Arrays.fill(colors, 0);
                        int entryCount = sectionLength / 5;
                        for (int entry = 0; entry < entryCount; entry++) {
                            int index = this.inputBuffer.t(); // Entry index.
                            int luma = this.inputBuffer.t(); // Y
                            int cr = this.inputBuffer.t(); // Cr
                            int cb = this.inputBuffer.t(); // Cb
                            int alpha = this.inputBuffer.t();
                            double y = luma;
                            double crOffset = cr - 128;
                            double cbOffset = cb - 128;
                            // Y, Cr and Cb become RGB through the factors 1.402, 0.34414, 0.71414
                            // and 1.772 applied to the chroma values minus 128, each channel
                            // passed through Util2.h with bounds 0 and 255 and alpha put in the
                            // top byte; Y, Cr and Cb all 128 gives gray 128.
                            colors[index] = Util2.h((int) (1.402 * crOffset + y), 0, 255) << 16 | alpha << 24
                                    | Util2.h((int) (y - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8
                                    | Util2.h((int) (cbOffset * 1.772 + y), 0, 255);
                        }
                        cueState.flag = true;
                        break;
                    case 21:
                        if (sectionLength < 4) {
                            break;
                        }
                        this.inputBuffer.G(3);
                        // Bit 128 marks the first fragment of an object, which also carries its
                        // total length and its dimensions; later fragments only continue the
                        // bitmap bytes.
                        boolean isBaseSection = (this.inputBuffer.t() & 128) != 0;
                        int remaining = sectionLength - 4;
                        if (isBaseSection) {
                            // The first fragment needs 7 more bytes for the length, width and
                            // height, so its payload is sectionLength minus 11, and the 4 bytes of
                            // width and height are taken off the total.
                            if (remaining < 7) {
                                break;
                            }
                            int totalLength = this.inputBuffer.w();
                            if (totalLength < 4) {
                                break;
                            }
                            cueState.g = this.inputBuffer.z();
                            cueState.h = this.inputBuffer.z();
                            bitmapData.C(totalLength - 4);
                            remaining = sectionLength - 11;
                        }
                        int bitmapPosition = bitmapData.position;
                        int bitmapLimit = bitmapData.limit;
                        if (bitmapPosition >= bitmapLimit || remaining <= 0) {
                            break;
                        }
                        // Fragments fill the bitmap only up to its expected size: with 700 of 1000
                        // bytes already received, a 500-byte payload copies 300.
                        int bytesToCopy = Math.min(remaining, bitmapLimit - bitmapPosition);
                        this.inputBuffer.e(bitmapData.data, bitmapPosition, bytesToCopy);
                        bitmapData.F(bitmapPosition + bytesToCopy);
                        break;
                    case 22:
                        if (sectionLength < 19) {
                            break;
                        }
                        cueState.c = this.inputBuffer.z();
                        cueState.d = this.inputBuffer.z();
                        this.inputBuffer.G(11);
                        cueState.e = this.inputBuffer.z();
                        cueState.f = this.inputBuffer.z();
                        break;
                    default:
                        break;
                }
                inputBuffer.F(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // Both times are Long.MIN_VALUE plus 1, and the list is delivered even when it is empty.
        outputOptions.accept(new TimeRangeInfo(-9223372036854775807L, -9223372036854775807L, cues));
    }

}
