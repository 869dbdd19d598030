/*
 * Packs variable-width LZW codes into GIF image data, least significant bit first, and writes them
 * out as length-prefixed sub-blocks. Pending bits wait in bitBuffer and bitCount, and finished
 * bytes collect in packBuffer until 254 are ready. Code width starts at initCodeSize, grows when
 * nextCode passes maxCode and falls back to initCodeSize when clearPending is set. Writing endCode
 * flushes the pending bits and any partial block.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;

public final class GifLzwEncoder {
    public int initCodeSize;
    public int maxCode;
    public int nextCode;
    public int codeSize;
    public int[] hashTable;
    public int clearCode;
    public int endCode;
    public int bitBuffer;
    public int bitCount;
    public byte[] packBuffer;
    public int packLength;
    public byte[] outBuffer;
    public int inputOffset;
    public int pixelCount;
    public boolean clearPending;
    public int[] bitMasks;

    // Appends a code of codeSize bits and emits whole bytes in blocks of up to 254 bytes.
    public final void writeCode(int code, BufferedOutputStream stream) throws IOException {
        byte[] buffer = this.packBuffer;
        int bits = this.bitBuffer;
        int[] masks = this.bitMasks;
        int count = this.bitCount;
        // Keeps only the bitCount bits still pending before the new code is shifted in above them;
        // e.g. with 3 bits pending and codeSize 9, the code fills bits 3 to 11, bitCount becomes
        // 12, one byte goes out and 4 bits stay.
        int masked = this.bitBuffer = bits & masks[count];
        if (count > 0) {
            this.bitBuffer = masked | code << count;
        } else {
            this.bitBuffer = code;
        }

        this.bitCount = count + this.codeSize;
        while (this.bitCount >= 8) {
            byte value = (byte) (this.bitBuffer & 255);
            int position = this.packLength;
            int length = position + 1;
            this.packLength = length;
            buffer[position] = value;
            // A full block is written as its length byte followed by the data, then packing
            // restarts at offset 0.
            if (length >= 254 && length > 0) {
                stream.write(length);
                stream.write(buffer, 0, this.packLength);
                this.packLength = 0;
            }

            this.bitBuffer >>= 8;
            this.bitCount -= 8;
        }

        // The width changes only after the code is emitted, so the current code still goes out at
        // the old width.
        if (this.nextCode > this.maxCode || this.clearPending) {
            if (this.clearPending) {
                // A clear resets the width; e.g. initCodeSize 9 gives maxCode (1 << 9) - 1 = 511.
                this.maxCode = (1 << (this.codeSize = this.initCodeSize)) - 1;
                this.clearPending = false;
            } else {
                int size = this.codeSize + 1;
                this.codeSize = size;
                // At 12 bits maxCode is set to 4096 instead of (1 << 12) - 1 = 4095.
                if (size == 12) {
                    this.maxCode = 4096;
                } else {
                    this.maxCode = (1 << size) - 1;
                }
            }
        }

        // On endCode the remaining bits go out one byte at a time, with the last byte taking
        // whatever bits are left, then any partial block is written with its length prefix.
        if (code == this.endCode) {
            while (this.bitCount > 0) {
                byte value = (byte) (this.bitBuffer & 255);
                int position = this.packLength;
                int length = position + 1;
                this.packLength = length;
                buffer[position] = value;
                if (length >= 254 && length > 0) {
                    stream.write(length);
                    stream.write(buffer, 0, this.packLength);
                    this.packLength = 0;
                }

                this.bitBuffer >>= 8;
                this.bitCount -= 8;
            }

            int remaining = this.packLength;
            if (remaining > 0) {
                stream.write(remaining);
                stream.write(buffer, 0, this.packLength);
                this.packLength = 0;
            }
        }

    }
}
