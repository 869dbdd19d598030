/*
 * Merges several samples into this single buffer. appendSample copies each sample's data onto the
 * end of e, takes g from the first sample and records the latest sample's g in lastTimestamp. Once
 * something is held, a sample is refused if maxSamples is reached or the total would pass
 * 3,072,000 bytes. p() resets the count together with the base reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SampleAccumulator extends mj2 {
    public int sampleCount;
    public int maxSamples;
    public long lastTimestamp;

    public SampleAccumulator(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override
    public final void p() {
        super.p();
        this.sampleCount = 0;
    }

    public final boolean appendSample(mj2 sample) {
        // A sample carrying any of these three flags fails checkState instead of being appended.
        Preconditions3.checkState(!sample.g(1073741824));
        Preconditions3.checkState(!sample.g(268435456));
        Preconditions3.checkState(!sample.g(4));
        // The limits apply only once something is held, so the first sample is always accepted,
        // even when maxSamples is 0 or the sample alone exceeds the byte limit.
        if (this.hasSamples()) {
            if (this.sampleCount >= this.maxSamples) {
                return false;
            }

            // Refuse samples that would push the pending data past the size limit
            ByteBuffer sampleData = sample.e;
            if (sampleData != null && this.e != null) {
                int pendingBytes = this.e.position();
                int sampleBytes = sampleData.remaining();
                // For example, 3,000,000 pending bytes plus a 100,000-byte sample gives 3,100,000,
                // which is over 3,072,000 and is refused.
                if (pendingBytes + sampleBytes > 3072000) {
                    return false;
                }
            }
        }

        int i = this.sampleCount;
        this.sampleCount = i + 1;
        // Only the first sample of a batch sets g and the flag in b.
        if (i == 0) {
            this.g = sample.g;
            if (sample.g(1)) {
                this.b = 1;
            }
        }

        ByteBuffer sourceBuffer = sample.e;
        if (sourceBuffer != null) {
            this.r(sourceBuffer.remaining());
            // put drains the source buffer, leaving its remaining count at 0.
            this.e.put(sourceBuffer);
        }

        this.lastTimestamp = sample.g;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount > 0;
    }
}
