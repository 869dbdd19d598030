/*
 * Reassembles length-prefixed sections from a stream of payload chunks and hands each complete
 * section that passes its check to the wrapped PayloadConsumer. State carries across consume
 * calls: bytesRead counts the bytes of the current section held in buffer, and the first three of
 * them form a header that gives sectionLength and hasCrc. Setting needsResync, which init, seek, a
 * leading 255 byte or a failed check all do, makes consume drop input until a chunk flagged as a
 * unit start arrives, and then restart at the offset that chunk's pointer byte gives.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

public final class ElementaryStreamReader implements PayloadReader {
    public int sectionLength;
    public int bytesRead;
    /**
     * When true, the last four bytes of the section are a check value that the consumer never
     * sees.
     */
    public boolean hasCrc;
    public boolean needsResync;
    public final PayloadConsumer payloadReader;
    public final AmfInputBuffer buffer;

    public ElementaryStreamReader(PayloadConsumer payloadConsumer) {
        this.payloadReader = payloadConsumer;
        this.buffer = new AmfInputBuffer(32);
    }

    @Override
    public final void consume(int flags, AmfInputBuffer bytes) {
        boolean payloadUnitStart;
        // Bit 0 of flags marks a chunk in which a new section may begin; a pointer byte is read
        // only then.
        if ((flags & 1) != 0) {
            payloadUnitStart = true;
        } else {
            payloadUnitStart = false;
        }
        int payloadStart;
        if (payloadUnitStart) {
            int pointerField = bytes.readUnsignedByte();
            // The pointer byte counts the bytes that follow it, so payloadStart is where the first
            // new section begins. When not resyncing, the bytes before it still extend the current
            // section.
            payloadStart = bytes.position + pointerField;
        } else {
            payloadStart = -1;
        }
        if (this.needsResync) {
            if (!payloadUnitStart) {
                return;
            }
            this.needsResync = false;
            bytes.setPosition(payloadStart);
            this.bytesRead = 0;
        }
        while (bytes.bytesLeft() > 0) {
            int read = this.bytesRead;
            AmfInputBuffer amfInputBuffer = this.buffer;
            if (read < 3) {
                if (read == 0) {
                    int tableId = bytes.readUnsignedByte();
                    // Reads the first section byte and then steps back, so the byte is only
                    // peeked. A value of 255 stops parsing and waits for the next unit start.
                    bytes.setPosition(bytes.position - 1);
                    if (tableId == 255) {
                        this.needsResync = true;
                        return;
                    }
                }
                int headerBytes = Math.min(bytes.bytesLeft(), 3 - this.bytesRead);
                bytes.readBytes(amfInputBuffer.data, this.bytesRead, headerBytes);
                if ((this.bytesRead += headerBytes) == 3) {
                    amfInputBuffer.setPosition(0);
                    amfInputBuffer.setLimit(3);
                    amfInputBuffer.skipBytes(1);
                    int secondHeaderByte = amfInputBuffer.readUnsignedByte();
                    int thirdHeaderByte = amfInputBuffer.readUnsignedByte();
                    this.hasCrc = (secondHeaderByte & 0x80) != 0;
                    // Length is the 12-bit field formed from the low four bits of the second byte
                    // and the whole third byte, plus the 3 header bytes. For 0xB0 and 0x0D this
                    // gives hasCrc true and sectionLength 13 + 3 = 16.
                    int length = ((secondHeaderByte & 0xf) << 8 | thirdHeaderByte) + 3;
                    this.sectionLength = length;
                    byte[] data = amfInputBuffer.data;
                    if (data.length < length) {
                        // Growth doubles the array but never goes past 4098, which is the largest
                        // possible length (0xFFF + 3). From the initial 32 bytes, a 40-byte
                        // section grows the array to 64 and a 100-byte section grows it to 100.
                        amfInputBuffer.ensureCapacity(Math.min(4098, Math.max(length, data.length * 2)));
                    }
                }
                continue;
            }
            int sectionBytes = Math.min(bytes.bytesLeft(), this.sectionLength - this.bytesRead);
            bytes.readBytes(amfInputBuffer.data, this.bytesRead, sectionBytes);
            int totalRead = this.bytesRead += sectionBytes;
            int length = this.sectionLength;
            if (totalRead == length) {
                if (this.hasCrc) {
                    // The check covers the whole section, including its trailing check field; a
                    // nonzero result drops the section and forces a resync.
                    if (Util2.crc32(0, length, -1, amfInputBuffer.data) != 0) {
                        this.needsResync = true;
                        return;
                    }
                    amfInputBuffer.setLimit(this.sectionLength - 4);
                } else {
                    amfInputBuffer.setLimit(length);
                }
                amfInputBuffer.setPosition(0);
                this.payloadReader.consumeSection(amfInputBuffer);
                // Resetting to 0 lets the loop read the next section's header from the rest of the
                // same chunk.
                this.bytesRead = 0;
            }
        }
    }

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput2 extractorOutput, TrackOutput2 idGenerator) {
        this.payloadReader.init(timestampAdjuster, extractorOutput, idGenerator);
        // Ensures that parsing after init begins only at a chunk flagged as a unit start.
        this.needsResync = true;
    }

    @Override
    public final void seek() {
        this.needsResync = true;
    }
}
