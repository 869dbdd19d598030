/*
 * Reads per-entry sizes from a sample-size table held in a byte buffer or, when built with no
 * arguments, serves as a growable FIFO queue of ints. The constructors for kinds 0 to 2 store
 * their buffer in data and skip to offset 12. They take the low 8 bits of the next unsigned int as
 * the entry width in bits, and the following one as the entry count. readNextSampleSize and
 * nextSampleSize then return one entry per call in table order. The queue reuses the same fields,
 * and kind decides which methods match what data holds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzge;

import java.util.NoSuchElementException;

/**
 * Reads entry sizes from a sample-size table. With kind 3 it is a growable int ring buffer instead:
 * sampleCount holds the head, fieldSize the tail, sampleIndex the size, currentByte the index mask
 * and data the backing array.
 */
public final class SampleReader implements SampleSizeProvider, SampleSizeSource, SampleSizeTable, SampleSizeReader {
    /**
     * Kinds 0 to 2 tell readNextSampleSize which buffer type to cast data to, 3 marks the queue,
     * and 4 marks the zzey buffer that nextSampleSize reads.
     */
    public final int kind;
    public int sampleCount;
    public int fieldSize;
    public int sampleIndex;
    public Object data;
    public int currentByte;

    public SampleReader(zzge sampleSizeBox) {
        kind = 4;
        zzey buffer = sampleSizeBox.b;
        data = buffer;
        buffer.E(12);
        fieldSize = buffer.h() & 0xff;
        this.sampleCount = buffer.h();
    }

    public SampleReader() {
        kind = 3;
        sampleCount = 0;
        // The tail starts at -1 so that the first addLast writes at (-1 + 1) & 15 = 0.
        fieldSize = -1;
        sampleIndex = 0;
        int[] items = new int[16];
        data = items;
        // Capacity stays a power of two, so length - 1 works as a wrap mask: for example, index 16
        // & 15 gives 0 without a modulo.
        currentByte = items.length - 1;
    }

    public SampleReader(SampleSizeBox box) {
        kind = 0;
        ByteArrayReader buffer = box.data;
        data = buffer;
        buffer.setPosition(12);
        // A width of 8 or 16 is read directly; any other width is treated as 4-bit entries packed
        // two per byte.
        this.fieldSize = buffer.readUnsignedIntToInt() & 0xff;
        sampleCount = buffer.readUnsignedIntToInt();
    }

    public SampleReader(SampleSizeAtom atom) {
        kind = 1;
        ParsableBytes buffer = atom.data;
        data = buffer;
        buffer.setPosition(12);
        this.fieldSize = buffer.readUnsignedIntToInt() & 0xff;
        sampleCount = buffer.readUnsignedIntToInt();
    }

    public SampleReader(SampleSizeChunk chunk) {
        kind = 2;
        PacketBytes buffer = chunk.data;
        data = buffer;
        buffer.setPosition(12);
        this.fieldSize = buffer.readUnsignedIntToInt() & 0xff;
        sampleCount = buffer.readUnsignedIntToInt();
    }

    @Override
    public int getFixedSampleSize() {
        switch (kind) {
            case 0:
                return -1;
            case 1:
                return -1;
            default:
                return -1;
        }
    }

    public void addLast(int value) {
        int size = this.sampleIndex;
        int[] items = (int[]) this.data;
        // When the queue is full, the contents are unrolled into a doubled array. With 16 slots
        // and head 5, items 5..15 go to grown[0..10] and items 0..4 to grown[11..15]. Head becomes
        // 0, tail 15 and the mask 31, so the new value lands at 16.
        if (size == items.length) {
            int capacity = items.length << 1;
            // Doubling past 2^30 wraps to a negative number, which is caught here before
            // allocation.
            if (capacity < 0) {
                throw new IllegalStateException();
            }
            int[] grown = new int[capacity];
            int length = items.length;
            int head = this.sampleCount;
            int headPart = length - head;
            System.arraycopy(items, head, grown, 0, headPart);
            System.arraycopy((int[]) this.data, 0, grown, headPart, head);
            this.sampleCount = 0;
            fieldSize = this.sampleIndex - 1;
            this.data = grown;
            capacity--;
            currentByte = capacity;
        }
        // This parses as (fieldSize + 1) & currentByte, which advances the tail and wraps it.
        int tail = fieldSize = fieldSize + 1 & currentByte;
        ((int[]) this.data)[tail] = value;
        this.sampleIndex++;
    }

    public int removeFirst() {
        int size = this.sampleIndex;
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int[] items = (int[]) this.data;
        int head = this.sampleCount;
        int value = items[head];
        // The head advances with wrap; the old slot keeps its value, and only the size shrinks.
        this.sampleCount = head + 1 & currentByte;
        size--;
        this.sampleIndex = size;
        return value;
    }

    @Override
    public int getSampleCount() {
        switch (kind) {
            case 0:
                return sampleCount;
            case 1:
                return sampleCount;
            default:
                return sampleCount;
        }
    }

    @Override
    public int readNextSampleSize() {
        switch (kind) {
            case 0:
                {
                    ByteArrayReader buffer = (ByteArrayReader) this.data;
                    int bits = this.fieldSize;
                    // For a 4-bit width and a byte 0xA7, sampleIndex 0 reads the byte, caches it
                    // in currentByte and returns 10. Index 1 returns 7 from the cache without
                    // reading.
                    return bits == 8 ? buffer.readUnsignedByte() : bits == 16 ? buffer.readUnsignedShort() : sampleIndex++ % 2 == 0 ? ((currentByte = buffer.readUnsignedByte()) & 0xf0) >> 4 : currentByte & 0xf;
                }
            case 1:
                {
                    ParsableBytes buffer = (ParsableBytes) this.data;
                    int bits = this.fieldSize;
                    return bits == 8 ? buffer.readUnsignedByte() : bits == 16 ? buffer.readUnsignedShort() : sampleIndex++ % 2 == 0 ? ((currentByte = buffer.readUnsignedByte()) & 0xf0) >> 4 : currentByte & 0xf;
                }
            default:
                {
                    PacketBytes buffer = (PacketBytes) this.data;
                    int bits = this.fieldSize;
                    return bits == 8 ? buffer.readUnsignedByte() : bits == 16 ? buffer.readUnsignedShort() : sampleIndex++ % 2 == 0 ? ((currentByte = buffer.readUnsignedByte()) & 0xf0) >> 4 : currentByte & 0xf;
                }
        }
    }

    @Override
    public int sampleCount() {
        return sampleCount;
    }

    @Override
    public int fixedSampleSize() {
        // This returns -1 whatever the kind.
        return -1;
    }

    @Override
    public int nextSampleSize() {
        zzey buffer = (zzey) this.data;
        int bits = this.fieldSize;
        if (bits == 8) {
            return buffer.K();
        }
        if (bits == 16) {
            return buffer.L();
        }
        // 4-bit entries: two sizes are packed in each byte, high nibble first
        if (sampleIndex++ % 2 == 0) {
            return ((currentByte = buffer.K()) & 0xf0) >> 4;
        }
        return currentByte & 0xf;
    }
}
