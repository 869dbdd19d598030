/*
 * Loads one chunk from a data source and feeds it to the holder's extractor, resuming from
 * bytesLoaded when a previous attempt stopped early. load initializes the holder only on the first
 * attempt, while nothing has been loaded yet. It then reads until the extractor returns a non-zero
 * result or cancelLoad sets canceled. Progress is always recorded and the source always closed,
 * even on failure.
 */
package unnamed;

import java.io.IOException;

/** {@link LoadableChunk} that uses a {@link ChunkExtractorHolder} to parse loaded data. */
public final class ExtractorChunkLoader extends LoadableChunk {

  public final ChunkExtractorHolder extractorHolder;
  public long bytesLoaded;
  public volatile boolean canceled;
  public TypedHolder2 chunk;

  public ExtractorChunkLoader(
      DataSource dataSource,
      DataSpec2 dataSpec,
      io.bidmachine.media3.common.b format,
      int trackType,
      Object trackSelectionData,
      ChunkExtractorHolder extractorHolder) {
    super(
        dataSource,
        dataSpec,
        2,
        format,
        trackType,
        trackSelectionData,
        -9223372036854775807L,
        -9223372036854775807L);
    this.extractorHolder = extractorHolder;
  }

  @Override
  public void cancelLoad() {
    canceled = true;
  }

  @Override
  public void load() throws IOException {
    if (bytesLoaded == 0) {
      extractorHolder.init(chunk, -9223372036854775807L, -9223372036854775807L);
    }
    try {
      DataSpec2 loadDataSpec = dataSpec.subrange(bytesLoaded);
      StatsDataSource source = dataSource;
      DefaultExtractorInput input =
          new DefaultExtractorInput(source, loadDataSpec.position, source.open(loadDataSpec));
      try {
        int result = 0;
        // A non-zero result ends the loop; because canceled is volatile, a cancelLoad from another
        // thread stops the loop at the next read.
        while (result == 0 && !canceled) {
          result = ((Extractor) extractorHolder.extractor).read(input, ChunkExtractorHolder.SEEK_POSITION);
        }
        // a seek request (1) is not allowed here
        ErrorMapper2Helper.checkState(result != 1);
      } finally {
        // This runs even when read throws, so a retry resumes after the last byte consumed,
        // measured from the chunk's original start position.
        bytesLoaded = input.position - dataSpec.position;
        Object seekMap = extractorHolder.seekMap;
      }
    } finally {
      ErrorMapper2.closeQuietly(dataSource);
    }
  }
}
