/*
 * Converts little-endian integer PCM samples, in 24-bit or 32-bit form, into 32-bit float samples.
 * onConfigure accepts the two integer encodings and encoding 4. For the integer encodings it
 * reports an output format with encoding 4; for encoding 4 it returns AudioFormatInfo.NOT_SET.
 * queueInput reads inputFormat.encoding to pick the conversion branch and writes the floats into
 * the buffer from replaceOutputBuffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatProcessor extends BaseAudioProcessor {
    /**
     * Each converted sample's bit pattern is compared with this value, so a NaN result is written
     * as 0.0 instead.
     */
    public static final int NAN_INT_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo y) throws UnhandledFormatException {
        int i = y.encoding;
        // queueInput throws IllegalStateException for any encoding other than the two integer
        // ones, so encoding 4 never reaches its conversion loops.
        if (i != 536870912 && i != 805306368 && i != 4) throw new UnhandledFormatException(y);
        return i == 4 ? AudioFormatInfo.NOT_SET : new AudioFormatInfo(y.sampleRate, y.channelCount, 4);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        final int position = inputBuffer.position();
        final int limit = inputBuffer.limit();
        // This counts bytes, not frames: 12 input bytes hold four 24-bit samples or three 32-bit
        // samples.
        final int frameCount = limit - position;

        final int encoding = inputFormat.encoding;
        final ByteBuffer buffer;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // 32-bit little-endian integer samples
            buffer = replaceOutputBuffer(frameCount);
            // Bytes are read with absolute get calls, so the input position only moves at the end,
            // when it jumps to the limit. The output needs as many bytes as the input because each
            // 4-byte int becomes a 4-byte float.
            for (int i = position; i < limit; i += 4) {
                // The factor is 2 to the power -31, which maps the signed int range onto -1.0 up
                // to just below 1.0; for example, 0x40000000 becomes 0.5.
                final int floatInt = Float.floatToIntBits((float) (((inputBuffer.get(i) & 0xFF)
                        | (inputBuffer.get(i + 1) & 0xFF) << 8 | (inputBuffer.get(i + 2) & 0xFF) << 16
                        | (inputBuffer.get(i + 3) & 0xFF) << 24) * 4.656612875245797e-10));
                buffer.putInt(floatInt == NAN_INT_BITS ? Float.floatToIntBits(0.0F) : floatInt);
            }
        } else {
            // 24-bit little-endian integer samples
            buffer = replaceOutputBuffer(frameCount / 3 * 4);
            // Each 3 input bytes yield one 4-byte float, so 6 input bytes produce 8 output bytes.
            // The loop assumes the byte count is a multiple of 3.
            for (int i = position; i < limit; i += 3) {
                // The three bytes are placed in the top 24 bits with the low byte zero, so the
                // same 32-bit scale factor applies to 24-bit input.
                final int floatInt = Float.floatToIntBits((float) (((inputBuffer.get(i) & 0xFF) << 8
                        | (inputBuffer.get(i + 1) & 0xFF) << 16 | (inputBuffer.get(i + 2) & 0xFF) << 24)
                        * 4.656612875245797e-10));
                buffer.putInt(floatInt == NAN_INT_BITS ? Float.floatToIntBits(0.0F) : floatInt);
            }
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }
}
