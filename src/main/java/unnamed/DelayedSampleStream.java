/*
 * Wraps a primary sample stream and, for each sample read from it, attaches the matching sample
 * from a second stream as extra bytes in the same buffer. zzc, zzg and a go straight to
 * primaryStream, and zzd reaches the secondary stream until discontinued is set. On result -4 for
 * an ordinary sample, b drains secondaryStream up to the primary sample's time (buffer.e). It
 * caches each secondary sample by timestamp in the bounded sampleCache, then copies the newest
 * cached sample at or before that time into buffer.f. Once secondary timestamps go backwards, the
 * cache is dropped and the secondary stream is no longer read.
 */
package unnamed;

import android.util.LongSparseArray;

import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzzm;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class DelayedSampleStream implements zzzm {
    public final eoh primaryStream;
    public final eoh secondaryStream;
    public final zzme formatHolder;
    public final zzjc sampleBuffer;
    public final LongSparseArray<byte[]> sampleCache;
    /**
     * Most entries sampleCache keeps. It is streamFormat.q + 2, or 18 when q is -1; for example, q
     * = 4 gives six entries.
     */
    public final int cacheSize;
    /**
     * Time of the last secondary sample seen. The starting value -9223372036854775807 is treated
     * as no sample yet, so the first sample can never count as going backwards.
     */
    public long lastSampleTimeUs;
    /**
     * Set once a secondary sample carries buffer flag 4; after that b stops reading the secondary
     * stream but still serves samples already cached.
     */
    public boolean sourceEnded;
    /**
     * Set when a secondary timestamp is lower than the one before it, and never cleared. From then
     * on b returns the primary result untouched and zzd skips the secondary stream.
     */
    public boolean discontinued;
    /**
     * Last sample attached. It is reused when the cache holds nothing at or before the read time,
     * so one sample keeps being attached until a newer match appears.
     */
    public byte[] pendingSample;

    public DelayedSampleStream(eoh str, eoh delayedStr, zzv streamFormat) {
        this.primaryStream = str;
        this.secondaryStream = delayedStr;
        this.formatHolder = new zzme();
        this.sampleBuffer = new zzjc(1);
        this.sampleCache = new LongSparseArray<>();

        int extraCount = 18;
        if (streamFormat.q != -1) {
            extraCount = streamFormat.q + 2;
        }
        this.cacheSize = extraCount;
        this.lastSampleTimeUs = -9223372036854775807L;
    }

    @Override
    public boolean zzc() {
        return this.primaryStream.zzc();
    }

    @Override
    public void zzd() {
        this.primaryStream.zzd();
        if (!this.discontinued) {
            this.secondaryStream.zzd();
        }
    }

    @Override
    public int zzg() {
        return this.primaryStream.zzg();
    }

    @Override
    public int a(long positionUs) {
        return this.primaryStream.a(positionUs);
    }

    @Override
    public int b(zzme formatHolder, zzjc buffer, int readFlags) {
        int ret = this.primaryStream.b(formatHolder, buffer, readFlags);
        // Any result other than -4 is passed back without reading the secondary stream.
        if (ret != -4) {
            return ret;
        }
        // Samples with buffer flag 4, and reads with readFlags bit 4 or bit 1, get nothing
        // attached.
        if (buffer.b(4) || (readFlags & 4) != 0) {
            return ret;
        }
        if ((readFlags & 1) != 0) {
            return ret;
        }
        if (this.discontinued) {
            return ret;
        }

        long readUs = buffer.e;
        if (!this.sourceEnded) {
            while (true) {
                zzjc sampleBuffer = this.sampleBuffer;
                sampleBuffer.c();
                // Reads with flags 0 into the shared formatHolder and sampleBuffer. Result -3 ends
                // the drain for this call, and -5 goes straight to the next pass without caching.
                int ret2 = this.secondaryStream.b(this.formatHolder, sampleBuffer, 0);
                if (ret2 == -3) {
                    break;
                }
                if (ret2 != -5) {
                    if (sampleBuffer.b(4)) {
                        this.sourceEnded = true;
                        break;
                    }
                    long sampleTimeUs = sampleBuffer.e;
                    long lastSampleTime = this.lastSampleTimeUs;
                    // Example: with lastSampleTimeUs 40000, a sample at 20000 sets discontinued
                    // and empties both the cache and pendingSample.
                    if (lastSampleTime != -9223372036854775807L && sampleTimeUs < lastSampleTime) {
                        discontinued = true;
                        sampleCache.clear();
                        pendingSample = null;
                    }
                    // Updated even for the sample that set discontinued, and for samples that are
                    // not cached.
                    lastSampleTimeUs = sampleTimeUs;
                    ByteBuffer buffer2 = sampleBuffer.d;
                    if (!discontinued) {
                        if (buffer2 != null) {
                            int prev = 0;
                            sampleBuffer.f();
                            zzv sampleStreamFormat = this.formatHolder.b;
                            int baAddr = sampleStreamFormat != null ? 0 : 0;
                            if (sampleStreamFormat != null) {
                                int i = 0;
                                while (true) {
                                    List<byte[]> bs = sampleStreamFormat.r;
                                    if (i >= bs.size()) {
                                        break;
                                    }
                                    baAddr += ((byte[]) bs.get(i)).length;
                                    i++;
                                }
                            }

                            // The size is the total of the format's r arrays plus the bytes left
                            // in d. Arrays of 10 and 4 bytes with 100 remaining give 114 bytes,
                            // and the sample data starts at offset 14. With no format, the array
                            // holds the sample data alone.
                            byte[] sampleBytes = new byte[baAddr + buffer2.remaining()];
                            int dstPos = 0;
                            if (sampleStreamFormat != null) {
                                int i = 0;
                                while (true) {
                                    List<byte[]> bs = sampleStreamFormat.r;
                                    if (i >= bs.size()) {
                                        break;
                                    }
                                    byte[] bytes = (byte[]) bs.get(i);
                                    prev = bytes.length;
                                    System.arraycopy(bytes, 0, sampleBytes, dstPos, prev);
                                    dstPos += prev;
                                    i++;
                                }
                            }
                            buffer2.get(sampleBytes, dstPos, buffer2.remaining());

                            // A later sample with the same timestamp replaces the earlier entry.
                            this.sampleCache.put(sampleTimeUs, sampleBytes);
                            // LongSparseArray keeps its keys sorted, so removeAt(0) evicts the
                            // smallest timestamp until at most cacheSize entries remain.
                            while (true) {
                                int sz = this.sampleCache.size();
                                if (sz <= this.cacheSize) {
                                    break;
                                }
                                this.sampleCache.removeAt(0);
                            }
                        }
                    }
                    // Stop once the delayed stream has read past the current sample
                    if (sampleTimeUs > readUs) {
                        break;
                    }
                }
            }
        }

        long findTimeUs = buffer.e;
        // Scans from the largest key down for the newest sample at or before the primary time. For
        // example, keys 0, 33000 and 66000 with time 50000 select 33000.
        int cacheIdx = this.sampleCache.size() - 1;
        byte[] binarySample = null;
        while (true) {
            if (cacheIdx < 0) {
                break;
            }
            long cachedTimeUs = (long) this.sampleCache.keyAt(cacheIdx);
            if (cachedTimeUs <= findTimeUs) {
                binarySample = (byte[]) this.sampleCache.valueAt(cacheIdx);
                break;
            }
            cacheIdx--;
        }

        if (binarySample != null) {
            this.pendingSample = binarySample;
        }

        byte[] sBinary = this.pendingSample;
        // Until a secondary sample has been matched, the primary sample is returned without extra
        // bytes.
        if (sBinary == null) {
            return -4;
        }

        int cap = sBinary.length;
        Buffer bb = buffer.f;
        // buffer.f is reused when its capacity is large enough; otherwise it is replaced by a
        // buffer sized exactly to the sample.
        if (bb == null || bb.capacity() < cap) {
            buffer.f = ByteBuffer.allocate(cap);
        } else {
            ((Buffer) buffer.f).clear();
        }
        buffer.f.put(sBinary);
        // ORs flag 268435456 into buffer.a, keeping the flags already set.
        buffer.a = buffer.a | 268435456;
        return -4;
    }
}
