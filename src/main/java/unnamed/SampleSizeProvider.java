/*
 * Reports a fixed sample size, a sample count, and the size of each next sample read in sequence.
 */
package unnamed;

public interface SampleSizeProvider {
    int getFixedSampleSize();

    int getSampleCount();

    int readNextSampleSize();
}
