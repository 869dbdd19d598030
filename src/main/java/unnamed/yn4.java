/*
 * Writes a variable-length prefix to an output: a one-byte header, a block of bytes, then optional
 * extra data, and returns how many bytes it wrote. The block comes either from shared buffer state
 * or from the initial bytes of the segment that a selects. b advances the counters that c reads.
 * d, also run by the constructor, zeroes those counters and clears l, so c writes nothing until l
 * is set.
 */
package unnamed;

public final class yn4 {
    public final kdd a;
    public ndd d;
    public eq2 e;
    public boolean l;
    public final ycd b;
    public final qv9 c;
    public final qv9 j;
    public final qv9 k;
    public int f;
    public int h;
    public int g;
    public int i;

    public yn4(kdd output, ndd track, eq2 config) {
        this.a = output;
        this.d = track;
        this.e = config;
        this.b = new ycd(2);
        this.c = new qv9();
        this.j = new qv9(1);
        this.k = new qv9();
        output.d(track.a.f);
        d();
    }

    public final void d() {
        this.b.c = 0;
        this.b.m = 0L;
        this.b.n = false;
        this.b.j = false;
        this.b.l = false;
        this.b.p = null;
        this.f = 0;
        this.h = 0;
        this.g = 0;
        this.i = 0;
        this.l = false;
    }

    /**
     * Returns 0 and writes nothing when a finds no segment. Example without extra data: a segment
     * whose d is 8 writes one header byte and then 8 bytes, and the method returns 9.
     */
    public final int c(int durationDelta, int gapBytes) {
        wcd segment = a();
        if (segment == null) {
            return 0;
        }
        int sizeBytes;
        qv9 pooledBytes;
        if (segment.d != 0) {
            sizeBytes = segment.d;
            pooledBytes = (qv9) this.b.q;
        } else {
            byte[] initial = segment.e;
            pooledBytes = this.k;
            pooledBytes.D(initial, initial.length);
            sizeBytes = initial.length;
        }
        int sequence = this.f;
        boolean keyframe = this.b.j && this.b.k[sequence];
        boolean writeExtra = keyframe || gapBytes != 0;
        // High bit flags the extra data that follows, low bits carry the size.
        byte firstByte = (byte) ((writeExtra ? 0x80 : 0) | sizeBytes);
        qv9 header = this.j;
        header.a[0] = firstByte;
        header.F(0);
        kdd output = this.a;
        output.a(header, 1, 1);
        output.a(pooledBytes, sizeBytes, 1);
        if (writeExtra) {
            qv9 extraData = this.c;
            if (keyframe) {
                qv9 q = (qv9) this.b.q;
                int value = q.z();
                q.G(-2);
                int widthToWrite = (value * 6) + 2;
                // With a non-zero gapBytes, the bytes are copied and the big-endian 16-bit value
                // at offsets 2 and 3 is raised by it; for example, 0x0102 plus 3 gives 0x0105.
                // Otherwise the source buffer is written directly.
                if (gapBytes != 0) {
                    extraData.C(widthToWrite);
                    byte[] data = extraData.a;
                    q.e(data, 0, widthToWrite);
                    int prevValue = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                    int newValueToWrite = prevValue + gapBytes;
                    data[2] = (byte) ((newValueToWrite >> 8) & 0xFF);
                    data[3] = (byte) (newValueToWrite & 0xFF);
                } else {
                    extraData = q;
                }
                output.a(extraData, widthToWrite, 1);
                return sizeBytes + 1 + widthToWrite;
            } else {
                // When only gapBytes calls for extra data, a fixed 8-byte block is written. For
                // example, gapBytes 5 and durationDelta 1000 give 00 01 00 05 00 00 03 E8, and the
                // method returns the size plus 9.
                extraData.C(8);
                byte[] data = extraData.a;
                data[0] = 0;
                data[1] = 1;
                data[2] = (byte) 0;
                data[3] = (byte) (gapBytes & 0xFF);
                data[4] = (byte) ((durationDelta >> 24) & 0xFF);
                data[5] = (byte) ((durationDelta >> 16) & 0xFF);
                data[6] = (byte) ((durationDelta >> 8) & 0xFF);
                data[7] = (byte) (durationDelta & 0xFF);
                output.a(extraData, 8, 1);
                return sizeBytes + 9;
            }
        }
        return sizeBytes + 1;
    }

    /**
     * Returns a segment only while l is set and that segment's flag a is true. b.p, when non-null,
     * takes precedence over the track's entry at the index read from b.o.
     */
    public final wcd a() {
        if (this.l) {
            eq2 config = (eq2) this.b.o;
            int index = config.a;
            wcd segment = (wcd) this.b.p;
            if (segment == null) segment = this.d.a.k[index];
            if (segment != null && segment.a) return segment;
        }
        return null;
    }

    /**
     * Always advances f. While l is set, each call also raises g toward the limit b.f[h]; on
     * reaching it, h moves on, g resets to 0 and the call returns false. Example: with b.f[0] = 2,
     * the first call returns true and the second returns false with h at 1.
     */
    public final boolean b() {
        this.f++;
        if (!this.l) {
            return false;
        } else if (++this.g != this.b.f[this.h]) {
            return true;
        } else {
            this.h++;
            this.g = 0;
            return false;
        }
    }
}
