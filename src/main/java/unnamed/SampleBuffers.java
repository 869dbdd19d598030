/*
 * Float sample buffers for interleaved multichannel frames. inputs, outputs and weights start at
 * frameCount*channelCount entries and grow through expandBuffer, while averages holds one value
 * per block. findBestLag searches a range of lags for the lowest average absolute difference and
 * keeps the best and worst ratios. isReady judges them against the ratio saved by the previous
 * close. The remaining methods copy data in and out through ByteBuffers, interpolate between
 * frames, zero ranges and build block averages.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleBuffers implements BufferCodec2 {
    /**
     * Block averages filled by setRange and searched by readInt; the array is never resized.
     */
    public final float[] averages;
    public final BufferConfig config;
    public float[] inputs;
    public float[] outputs;
    public double ratioHigh;
    public double ratioLow;
    /**
     * Copy of ratioLow saved by close, compared against by isReady.
     */
    public double prevRatioLow;
    public float[] weights;

    public SampleBuffers(BufferConfig config) {
        this.config = config;
        int frameCount = config.frameCount;
        this.averages = new float[frameCount];
        // Index of channel c in frame f is f*channelCount+c.
        int size = frameCount * config.channelCount;
        this.inputs = new float[size];
        this.outputs = new float[size];
        this.weights = new float[size];
    }

    /**
     * Scans the lags from minLag to maxLag and returns the one with the smallest
     * absolute difference per lag; the smallest and largest ratios are kept in
     * ratioLow and ratioHigh.
     */
    public final int findBestLag(float[] input, int startFrameIndex, int minLag, int maxLag) {
        double minDiff = 1.0d, maxDiff = 0.0d;
        int worstLag = 255;
        int bestLag = 0;
        for (int lag = minLag; lag <= maxLag; lag++) {
            double diff = 0;
            for (int i = 0; i < lag; i++) {
                // The base is the first entry of startFrameIndex, and entries i and lag+i are
                // compared. lag therefore counts array entries, which equal frames only when
                // channelCount is 1.
                diff += Math.abs(input[(config.channelCount * startFrameIndex) + i] - input[(config.channelCount * startFrameIndex) + lag + i]);
            }
            // Cross-multiplying compares diff/lag with minDiff/bestLag without dividing. With
            // bestLag 0, the left side is 0, so the first positive lag always wins. Example:
            // bestLag 10 with minDiff 5, then lag 20 with diff 8: 10*8=80 < 5*20=100, so the 0.4
            // ratio replaces the 0.5.
            boolean lower = bestLag * diff < minDiff * lag;
            // maxDiff starts at 0, so the first lag with a nonzero difference becomes the worst.
            // If every difference is zero, worstLag stays 255 and maxDiff stays 0.
            boolean higher = worstLag * diff > lag * maxDiff;
            if (lower) {
                minDiff = diff;
                bestLag = lag;
            }
            if (higher) {
                maxDiff = diff;
                worstLag = lag;
            }
        }
        this.ratioLow = minDiff / bestLag;
        this.ratioHigh = maxDiff / worstLag;
        return bestLag;
    }

    public final float[] expandBuffer(float[] buffer, int usedFrames, int extraFrames) {
        int currentFrameCapacity = buffer.length / this.config.channelCount;
        // Grows only when used plus extra frames exceed the capacity, to 1.5 times the capacity
        // plus the extra frames. Example: 100 frames, 90 used, 20 extra gives 150+20 = 170 frames.
        // Arrays.copyOf zero-fills the new tail.
        if (usedFrames + extraFrames > currentFrameCapacity) {
            int newFrameCapacity = (currentFrameCapacity * 3) / 2;
            return Arrays.copyOf(buffer, (extraFrames + newFrameCapacity) * this.config.channelCount);
        }
        // The same array is returned when it already fits, so callers must always assign the
        // result back.
        return buffer;
    }

    @Override // unnamed.BufferCodec2
    public final int getCount() {
        return 4;
    }

    @Override // unnamed.BufferCodec2
    public final boolean isReady() {
        // Not ready when ratioLow is 0, lagCount is 0, ratioHigh exceeds 3*ratioLow, or 2*ratioLow
        // is at most 3*prevRatioLow. Example: low 0.1, high 0.25, previous 0.05 gives 0.25 ≤ 0.3
        // and 0.2 > 0.15, so it returns true.
        return (ratioLow == 0.0d || config.lagCount == 0 || ratioHigh > ratioLow * 3.0d || ratioLow + ratioLow <= prevRatioLow * 3.0d) ? false : true;
    }

    @Override // unnamed.BufferCodec2
    public final void reset() {
        prevRatioLow = 0.0d;
        ratioLow = 0.0d;
        ratioHigh = 0.0d;
    }

    @Override // unnamed.BufferCodec2
    public final void setMode(int frameCount) {
        outputs = expandBuffer(outputs, config.outputCount, frameCount);
    }

    @Override // unnamed.BufferCodec2
    public final void setSize(int frameCount) {
        inputs = expandBuffer(inputs, config.inputCount, frameCount);
    }

    @Override // unnamed.BufferCodec2
    public final void setFlags(int frameCount) {
        weights = expandBuffer(weights, config.weightCount, frameCount);
    }

    @Override // unnamed.BufferCodec2
    public final void readBuffer(int frameCount, ByteBuffer dest) {
        // The float view starts at dest's position but does not move it, so the next line advances
        // dest by 4 bytes per float. For example, 2 channels and 10 frames gives 20 floats and 80
        // bytes.
        dest.asFloatBuffer().put(outputs, 0, config.channelCount * frameCount);
        ((Buffer) dest).position((config.channelCount * 4 * frameCount) + dest.position());
    }

    @Override // unnamed.BufferCodec2
    public final void writeBuffer(int byteCount, ByteBuffer src) {
        // Reads byteCount/4 floats into inputs after the first inputCount frames. src still
        // advances by the full byteCount, so any remainder below 4 bytes is skipped.
        src.asFloatBuffer().get(inputs, config.inputCount * config.channelCount, byteCount / 4);
        ((Buffer) src).position(src.position() + byteCount);
    }

    @Override // unnamed.BufferCodec2
    public final int readInt(int minLag, int maxLag) {
        // Searches the block averages from their start.
        return findBestLag(averages, 0, minLag, maxLag);
    }

    @Override // unnamed.BufferCodec2
    public final int computeIndex(int startFrameIndex, int minLag, int maxLag) {
        return findBestLag(inputs, startFrameIndex, minLag, maxLag);
    }

    @Override // unnamed.BufferCodec2
    public final void setTimestamp(int frameIndex, long position, long period) {
        // For each channel, mixes the weights of frameIndex and the next frame into outputs at
        // frame outputCount. windowLength reduces to period. Example: period 4, tapCount 2,
        // tapStep 1, position 10 gives windowEnd 12, remaining 2 and weights 2/4 each, so the
        // result is the average.
        for (int channel = 0; channel < config.channelCount; channel++) {
            float start = weights[(config.channelCount * frameIndex) + channel];
            float end = weights[(config.channelCount * frameIndex) + config.channelCount + channel];
            long scaledPosition = config.tapStep * position;
            long windowEnd = (config.tapCount + 1) * period;
            long remaining = windowEnd - scaledPosition;
            long windowLength = windowEnd - config.tapCount * period;
            outputs[(config.outputCount * config.channelCount) + channel] = (remaining * start + (windowLength - remaining) * end) / windowLength;
        }
    }

    @Override // unnamed.BufferCodec2
    public final void setRegion(int length, int channels, int outFrame, int startFrame, int endFrame) {
        float[] outputs2 = this.outputs;
        float[] inputs2 = this.inputs;
        for (int channel = 0; channel < channels; channel++) {
            int startPtr = startFrame * channels + channel;
            int endPtr = endFrame * channels + channel;
            int outPtr = outFrame * channels + channel;
            for (int frame = 0; frame < length; frame++) {
                // Linear crossfade from the start frames to the end frames across length frames.
                // Example: length 4 at frame 1 gives (3*start + 1*end)/4. The last frame written
                // still carries 1/length of the start.
                float start = inputs2[startPtr] * (length - frame);
                outputs2[outPtr] = (inputs2[endPtr] * frame + start) / length;
                outPtr += channels;
                startPtr += channels;
                endPtr += channels;
            }
        }
    }

    @Override // unnamed.BufferCodec2
    public final void setOffset(int offset, int frameCount) {
        // offset is a raw array index, not a frame number, and channelCount*frameCount entries are
        // zeroed.
        for (int ptr = 0; ptr < this.config.channelCount * frameCount; ptr++) {
            inputs[offset + ptr] = 0.0f;
        }
    }

    @Override // unnamed.BufferCodec2
    public final void setRange(int startFrame, int factor) {
        // Integer division: frameCount 1000 with factor 4 gives 250 blocks, each averaging
        // 4*channelCount samples starting at startFrame. The sample index comes from
        // IndexMath.offset.
        for (int range = 0; range < config.frameCount / factor; range++) {
            double total = 0;
            int count = this.config.channelCount * factor;
            for (int i = 0; i < count; i++) {
                total += inputs[IndexMath.offset(range, count, config.channelCount * startFrame, i)];
            }
            averages[range] = (float) (total / count);
        }
    }

    @Override // unnamed.BufferCodec2
    public final void close() {
        // Saves this round's lowest ratio for the next isReady check.
        prevRatioLow = ratioLow;
    }

    @Override // unnamed.BufferCodec2
    public final Object getFirst() {
        // Returns the live array. After a grow it is replaced, so callers must fetch it again.
        return weights;
    }

    @Override // unnamed.BufferCodec2
    public final Object getSecond() {
        return outputs;
    }

    @Override // unnamed.BufferCodec2
    public final Object getThird() {
        return inputs;
    }
}
