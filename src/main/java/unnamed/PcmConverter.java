/*
 * Rewrites PCM buffers in several input encodings into two-byte samples of encoding 2. configure
 * accepts or refuses the input encoding and returns the output format. queueInput reads the
 * inputFormat field from PcmProcessorBase, sizes an output buffer with obtainOutputBuffer,
 * converts every sample into it and then marks the input consumed.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Converts PCM input buffers of the supported encodings to 16-bit PCM.
 */
public final class PcmConverter extends PcmProcessorBase {
    @Override
    public final PcmFormat configure(PcmFormat format)
            throws UnhandledFormatException {
        int encoding = format.encoding;
        switch (encoding) {
            case 2:
            case 21:
            case 22:
            case 3:
            case 4:
            case 268435456:
            case 1342177280:
            case 1610612736: {
                // Any accepted encoding other than 2 maps to a format with the same rate and
                // channel count and encoding 2; input that is already at 2 gets PcmFormat.NONE.
                if (encoding != 2) {
                    return new PcmFormat(format.sampleRate, format.channelCount, 2);
                } else {
                    return PcmFormat.NONE;
                }
            }
        }

        // Encodings not listed above are refused with UnhandledFormatException.
        throw new UnhandledFormatException(format);
    }

    @Override
    public final void queueInput(ByteBuffer input) {
        int position = input.position();
        int limit = input.limit();
        // The output size is the input byte count scaled from each encoding's bytes per sample to
        // two output bytes: 5 bytes at encoding 3 give 10, 8 bytes at encoding 4 give 4, and 9
        // bytes at encoding 21 give 9 / 3 * 2 = 6.
        int size = limit - position;
        switch (inputFormat.encoding) {
            case 3: {
                size *= 2;
                break;
            }
            case 4: {
                size /= 2;
                break;
            }
            case 268435456: {
                break;
            }
            case 22:
            case 1610612736: {
                size /= 2;
                break;
            }
            case 21:
            case 1342177280: {
                size = size / 3 * 2;
                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }

        ByteBuffer output = this.obtainOutputBuffer(size);
        // Reads use absolute get(int), so the input position does not move until the end of the
        // method.
        switch (inputFormat.encoding) {
            case 3: {
                while (position < limit) {
                    output.put(((byte) 0));
                    // Each input byte becomes one little-endian sample: a zero low byte, then the
                    // byte read as 0..255 minus 128, so 200 gives a high byte of 72 and 0 gives
                    // -128.
                    output.put(((byte) ((input.get(position) & 255) - 128)));
                    ++position;
                }

                break;
            }
            case 4: {
                while (position < limit) {
                    float value = input.getFloat(position);
                    value = Flags2.clamp(value, -1.0f, 1.0f);
                    // Scaling by 32767 and truncating to int turns 0.5 into 16383 (0x3FFF),
                    // written as low byte 0xFF and then high byte 0x3F.
                    value *= 32767f;
                    short sample = ((short) ((int) value));
                    output.put(((byte) (sample & 255)));
                    output.put(((byte) ((sample >> 8) & 255)));
                    position += 4;
                }

                break;
            }
            case 268435456: {
                while (position < limit) {
                    // Swaps each byte pair, writing the second byte first.
                    output.put(input.get(position + 1));
                    output.put(input.get(position));
                    position += 2;
                }

                break;
            }
            case 22: {
                while (position < limit) {
                    // Keeps the third and fourth bytes of each 4-byte sample and drops the first
                    // two.
                    output.put(input.get(position + 2));
                    output.put(input.get(position + 3));
                    position += 4;
                }

                break;
            }
            case 21: {
                while (position < limit) {
                    // Keeps the second and third bytes of each 3-byte sample and drops the first.
                    output.put(input.get(position + 1));
                    output.put(input.get(position + 2));
                    position += 3;
                }

                break;
            }
            case 1342177280: {
                while (position < limit) {
                    // Writes the second and then the first byte of each 3-byte sample, dropping
                    // the third.
                    output.put(input.get(position + 1));
                    output.put(input.get(position));
                    position += 3;
                }

                break;
            }
            case 1610612736: {
                while (position < limit) {
                    // Writes the second and then the first byte of each 4-byte sample, dropping
                    // the other two.
                    output.put(input.get(position + 1));
                    output.put(input.get(position));
                    position += 4;
                }

                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }

        // Moving the position to the limit marks all input consumed; flip then sets the output
        // limit to the bytes written and its position to 0 for reading.
        input.position(input.limit());
        output.flip();
    }
}
