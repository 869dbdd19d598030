/*
 * Judges whether timestamps arrive at a steady rate. The first two samples fix a baseline
 * interval, and each later interval, measured from the previous sample, is an outlier when it
 * differs from that baseline by more than 1,000,000. Outliers are remembered in a 15-slot ring
 * indexed by sample count. The rate counts as stable only after more than 15 samples with no slot
 * marked. Every kind takes the same code path in every method, so kind does not change the
 * behaviour.
 */
package unnamed;

import java.util.Arrays;

public final class IntervalEstimator {

    public IntervalEstimator(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.recentOutliers = new boolean[MIN_SAMPLES];
                break;
            case 2:
                this.recentOutliers = new boolean[MIN_SAMPLES];
                break;
            case 3:
                this.recentOutliers = new boolean[MIN_SAMPLES];
                break;
            default:
                this.recentOutliers = new boolean[MIN_SAMPLES];
                break;
        }
    }

    public final int kind;
    private static final int MIN_SAMPLES = 15;
    private static final long CONSISTENCY_WINDOW_NS = 1_000_000L;

    // Statistics tracking
    public long sampleCount = 0;
    public long firstTime = 0;
    public long lastTime = 0;
    public long intervalSum = 0;
    public long intervalCount = 0;
    /**
     * Set from the second sample after each start or reset and not updated afterwards, so later
     * intervals are always judged against that first interval.
     */
    public long baselineInterval = 0;
    /**
     * Equals the number of true slots in recentOutliers, because every change to a slot adjusts it
     * by exactly one.
     */
    public int outlierCount = 0;

    // Track last MIN_SAMPLES for consistency check
    public final boolean[] recentOutliers;

    /**
     * Returns true once more than MIN_SAMPLES samples were taken and no tracked interval is an outlier
     */
    public boolean hasStableRate() {
        switch (kind) {
            default:
                return sampleCount > MIN_SAMPLES && outlierCount == 0;
            case 1:
                return sampleCount > MIN_SAMPLES && outlierCount == 0;
            case 0:
                return sampleCount > MIN_SAMPLES && outlierCount == 0;
        }
    }

    public void addSampleForKind(long timestamp) {
        switch (kind) {
            case 0:
                addSample(timestamp);
                break;
            case 1:
                addSample(timestamp);
                break;
            default:
                addSample(timestamp);
                break;
        }
    }

    public void resetForKind() {
        switch (kind) {
            default:
                this.sampleCount = 0;
                this.intervalCount = 0;
                this.intervalSum = 0;
                this.outlierCount = 0;
                Arrays.fill(this.recentOutliers, false);
                break;
            case 1:
                this.sampleCount = 0;
                this.intervalCount = 0;
                this.intervalSum = 0;
                this.outlierCount = 0;
                Arrays.fill(this.recentOutliers, false);
                break;
            case 0:
                this.sampleCount = 0;
                this.intervalCount = 0;
                this.intervalSum = 0;
                this.outlierCount = 0;
                Arrays.fill(this.recentOutliers, false);
                break;
        }
    }

    /**
     * Leaves firstTime, lastTime and baselineInterval in place; with sampleCount back at zero, the
     * next two samples overwrite them before they are read.
     */
    public void reset() {
        sampleCount = 0;
        intervalCount = 0;
        intervalSum = 0;
        outlierCount = 0;
        Arrays.fill(recentOutliers, false);
    }

    /**
     * Needs at least 16 samples, since the count must exceed 15.
     */
    public boolean isReady() {
        return sampleCount > MIN_SAMPLES && outlierCount == 0;
    }


    public void addSample(long timestamp) {

        // First calibration pass: establish baseline and detect outliers
        if (sampleCount == 0) {
            firstTime = timestamp;
        } else if (sampleCount == 1) {
            baselineInterval = timestamp - firstTime;
            intervalSum = baselineInterval;
            intervalCount = 1;
        } else {
            long interval = timestamp - lastTime;
            long deviation = interval - baselineInterval;

            boolean outlierDetected = false;
            // Check if current sample is outlier
            if (Math.abs(deviation) > CONSISTENCY_WINDOW_NS) {
                outlierDetected = true;
                // Example: with a baseline of 10,000,000, an interval of 12,000,000 taken when
                // sampleCount is 3 deviates by 2,000,000. It marks slot 3 and raises outlierCount
                // to 1, and the slot stays marked until a non-outlier lands on slot 3 again, at
                // sampleCount 18 or later.
                if (recentOutliers[(int) (sampleCount % MIN_SAMPLES) ] == false) {
                    // Add to outlier count
                    recentOutliers[(int) (sampleCount % MIN_SAMPLES)] = true;
                    outlierCount += 1;
                }
            }
            if (outlierDetected == false){
                // Outlier intervals are kept out of intervalSum and intervalCount.
                intervalCount += 1;
                intervalSum += interval;
                if (recentOutliers[(int) (sampleCount % MIN_SAMPLES)] == true) {
                    recentOutliers[(int) (sampleCount % MIN_SAMPLES)] = false;
                    outlierCount -= 1;  // Outlier scrolls out
                }

            }
        }

        // Increment sample count
        sampleCount++;
        // lastTime moves even for outliers, so the next interval is measured from the outlier
        // sample rather than from the last good one.
        lastTime = timestamp;

    }
}
