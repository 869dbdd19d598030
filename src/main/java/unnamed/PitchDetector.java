/*
 * Keeps three interleaved 16-bit sample buffers, each sized in frames times config.channels, and
 * carries out the BufferCodec2 steps on them. Bytes enter inputBuffer through writeBuffer,
 * setRange averages input into averages, and findPeriod searches a lag range for the lowest mean
 * absolute difference, storing that error in lagEstimate. isReady compares the estimate with
 * previousLag, which close copies from lagEstimate. setRegion and setTimestamp fill outputBuffer,
 * which readBuffer copies out.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class PitchDetector implements BufferCodec2 {
    public final PitchConfig config;
    public final short[] averages;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] envelope;
    public int lagEstimate;
    public int previousLag;
    public int lagWeight;

    public PitchDetector(PitchConfig config) {
        this.config = config;
        averages = new short[config.windowSize];
        inputBuffer = new short[config.windowSize * config.channels];
        outputBuffer = new short[config.windowSize * config.channels];
        envelope = new short[config.windowSize * config.channels];
    }

    @Override
    public final void setRange(int start, int end) {
        short[] buffer = inputBuffer;
        // Each average covers channels*end samples, and windowSize/end averages are produced: with
        // 2 channels and end 4, each entry is the sum of 8 samples divided by 8. An end of 0
        // throws ArithmeticException.
        for (int i = 0; i < config.windowSize / end; i++) {
            int sum = 0;
            for (int j = 0; j < config.channels * end; j++) {
                sum += buffer[HashUtils.sampleIndex(i, config.channels * end, config.channels * start, j)];
            }
            averages[i] = (short) (sum / (config.channels * end));
        }
    }

    @Override
    public final void setMode(int maskType) {
        outputBuffer = ensureCapacity(outputBuffer, config.outputCapacity, maskType);
    }

    @Override
    public final void setSize(int size) {
        inputBuffer = ensureCapacity(inputBuffer, config.inputCapacity, size);
    }

    @Override
    public final void setFlags(int flags) {
        envelope = ensureCapacity(envelope, config.envelopeCapacity, flags);
    }

    @Override
    public final void setRegion(int start, int end, int left, int right, int outStart) {
        short[] output = outputBuffer;
        short[] input = inputBuffer;
        // end is the sample stride between frames. With start 4, frame j=1 gets (3*input[lIdx] +
        // input[rIdx])/4, and a start of 0 runs no frames, so there is no division by zero.
        for (int i = 0; i < end; i++) {
            int lIdx = right * end + i;
            int rIdx = outStart * end + i;
            int oIdx = left * end + i;
            // cross-fade: the first source fades out while the second fades in
            for (int j = 0; j < start; j++) {
                output[oIdx] = (short) ((input[rIdx] * j + (start - j) * input[lIdx]) / start);
                lIdx += end;
                rIdx += end;
                oIdx += end;
            }
        }
    }

    @Override
    public final void setTimestamp(int start, long outputBase, long order) {
        for (int i = 0; i < config.channels; i++) {
            int index = start * config.channels + i;
            short a = envelope[index];
            short b = envelope[index + config.channels];
            // range always equals order, so this mixes envelope frame a with the next frame b.
            // With periodCount 2 and order 10, max is 30, and a mapped position of 25 gives upper
            // 5 and the even mix (5b+5a)/10. An order of 0 divides by zero.
            long mapped = config.hopLength * outputBase;
            long max = (config.periodCount + 1) * order;
            long range = max - config.periodCount * order;
            long upper = max - mapped;
            outputBuffer[config.outputCapacity * config.channels + i] = (short) (int) (((range - upper) * b + upper * a) / range);
        }
    }

    @Override
    public final void setOffset(int offset, int end) {
        for (int i = 0; i < config.channels * end; i++) {
            inputBuffer[offset + i] = 0;
        }
    }

    @Override
    public final void writeBuffer(int size, ByteBuffer data) {
        ShortBuffer input = data.asShortBuffer();
        // The short view starts at data's current position and uses its byte order; size counts
        // bytes here, so size/2 samples land after inputCapacity frames. The view keeps its own
        // position, hence the explicit advance of data.
        input.get(inputBuffer, config.inputCapacity * config.channels, size / 2);
        ((Buffer) data).position(data.position() + size);
    }

    @Override
    public final void readBuffer(int size, ByteBuffer data) {
        // Here size counts frames, unlike writeBuffer, and samples are always taken from the start
        // of outputBuffer.
        int count = config.channels * size;
        data.asShortBuffer().put(outputBuffer, 0, count);
        ((Buffer) data).position(data.position() + count * 2);
    }

    @Override public final int getCount() { return 2; }
    @Override public final Object getFirst() { return envelope; }
    @Override public final Object getSecond() { return outputBuffer; }
    @Override public final Object getThird() { return inputBuffer; }

    @Override
    public final int readInt(int minBin, int maxBin) {
        return findPeriod(averages, 0, minBin, maxBin);
    }

    @Override
    public final int computeIndex(int offset, int min, int max) {
        return findPeriod(inputBuffer, offset, min, max);
    }

    public final int findPeriod(short[] data, int offset, int min, int max) {
        int bestMinVal = 1;
        int bestMinLag = 0;
        int bestMaxVal = 0;
        int bestMaxLag = 255;

        // Lags are ranked by diff per sample through cross-multiplication: diff 40 at lag 20 beats
        // a best of 30 at lag 10 because 40*10 < 30*20. The starting values let the first positive
        // lag win the minimum test; if the range holds no positive lag, bestMinLag stays 0 and the
        // division below throws.
        for (int lag = min; lag <= max; lag++) {
            int diff = 0;
            for (int i = 0; i < lag; i++) {
                int idx = config.channels * offset;
                diff += Math.abs(data[idx + i] - data[idx + lag + i]);
            }
            if (diff * bestMinLag < bestMinVal * lag) {
                bestMinVal = diff;
                bestMinLag = lag;
            }
            if (diff * bestMaxLag > bestMaxVal * lag) {
                bestMaxVal = diff;
                bestMaxLag = lag;
            }
        }
        lagEstimate = bestMinVal / bestMinLag;
        lagWeight = bestMaxVal / bestMaxLag;
        return bestMinLag;
    }

    public final short[] ensureCapacity(short[] buffer, int current, int required) {
        int currentSize = buffer.length / config.channels;
        if (current + required <= currentSize) return buffer;
        // Grows by half plus the requirement: 1024 frames with current 1000 and required 100
        // become 1636 frames. Callers must keep the returned array.
        int newSize = currentSize * 3 / 2 + required;
        buffer = Arrays.copyOf(buffer, newSize * config.channels);
        return buffer;
    }

    @Override
    public final boolean isReady() {
        if (lagEstimate == 0 || config.minFrames == 0) return false;
        if (lagWeight > lagEstimate * 3) return false;
        // Twice the estimate must exceed three times previousLag, so an estimate of 10 passes
        // against a previous 6 (20 > 18) but not against 7.
        return lagEstimate + lagEstimate > previousLag * 3;
    }

    @Override public final void reset() { previousLag = 0; lagEstimate = 0; lagWeight = 0; }
    @Override public final void close() { previousLag = lagEstimate; }
}
