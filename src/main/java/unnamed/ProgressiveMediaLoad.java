/*
 * Media chunk whose whole payload is read as one sample. load opens the data source at
 * loadPosition, streams bytes into the track output for trackType, then writes the metadata of a
 * single sample sized by the bytes read. Because loadPosition keeps its value after a failed load,
 * a retried load resumes where the last one stopped.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * A {@link BaseMediaChunk} that loads all of its data as one sample.
 */
public final class ProgressiveMediaLoad extends BaseMediaChunk {

  public final int trackType;
  /**
   * Holds the sampleFormat argument; the trackFormat argument goes only to the superclass.
   */
  public final CacheValue trackFormat;

  public boolean loaded;
  public long loadPosition;

  public ProgressiveMediaLoad(
      DataSource dataSource,
      DataSpec dataSpec,
      CacheValue trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long chunkIndex,
      int trackType,
      CacheValue sampleFormat) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        -9223372036854775807L,
        -9223372036854775807L,
        chunkIndex);
    this.trackType = trackType;
    this.trackFormat = sampleFormat;
  }

  @Override
  public final boolean isLoadCompleted() {
    return loaded;
  }

  @Override
  public final void cancelLoad() {
    // Intentional no-op.
  }

  @Override
  public final void load() throws UnsupportedEncodingException, RetryableIOException, DataSourceException, ParserException {
    TrackedDataSource dataSource = this.dataSource;
    TypedHolder2 output = this.output;
    CommonUtils3.checkNotNullState(output);
    SampleHolder[] sampleQueues = (SampleHolder[]) output.second;

    // Before writing, each holder with a nonzero pendingOffset has it cleared and pendingReset
    // set.
    for (SampleHolder sampleQueue : sampleQueues) {
      if (sampleQueue.pendingOffset != 0) {
        sampleQueue.pendingOffset = 0L;
        sampleQueue.pendingReset = true;
      }
    }

    SampleOutput trackOutput = output.getTrackOutput(trackType);
    trackOutput.setFormat(trackFormat);

    try {
      long length = dataSource.open(dataSpec.subrange(loadPosition));
      // -1 means the length is unknown
      if (length != -1L) {
        // Turns the remaining length into an absolute end position. E.g. a loadPosition of 4096
        // with 1000 bytes left gives 5096.
        length += loadPosition;
      }

      DefaultExtractorInput input = new DefaultExtractorInput(this.dataSource, loadPosition, length);

      // Read until the end of input (-1), counting the bytes read.
      int result = 0;
      while (result != -1) {
        loadPosition += result;
        result = trackOutput.readSample(input, Integer.MAX_VALUE, true);
      }

      // loadPosition now equals the total number of bytes read, so the sample must fit in an int.
      int sampleSize = (int) loadPosition;
      trackOutput.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
    } finally {
      // The source is closed even when reading throws, and loaded is set only after a full read.
      ViewModelStores.closeQuietly(dataSource);
    }

    loaded = true;
  }
}
