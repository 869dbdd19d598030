/*
 * Loads one media resource in a single pass: it opens the data source for the given spec, hands
 * the stream to a container extractor, and stores the parsed result. The source is wrapped so that
 * bytes read can be counted. Each instance takes a fresh id from a shared counter at construction.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class MediaLoadable implements LoadTask {
    public final ByteCountingDataSource dataSource;
    public final DataSpec2 dataSpec;
    public final ContainerExtractor extractor;
    public final int index;
    public final long loadId;
    public volatile Object result;

    public MediaLoadable(DataSource dataSource, DataSpec2 dataSpec, int i, ContainerExtractor containerExtractor) {
        this.dataSource = new ByteCountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.index = i;
        this.extractor = containerExtractor;
        this.loadId = SourceId.NEXT_ID.getAndIncrement();
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        // The byte count is reset at the start of each load, so it covers only the current
        // attempt.
        this.dataSource.bytesRead = 0L;
        DataSourceStream dataSourceStream = new DataSourceStream(this.dataSource, this.dataSpec);
        try {
            ((DataSource) dataSourceStream.source).open((DataSpec2) dataSourceStream.spec);
            dataSourceStream.opened = true;
            Uri uri = this.dataSource.upstream.getUri();
            // The URI is read only after open, and requireNonNull fails the load if the source
            // reports none.
            Objects.requireNonNull(uri);
            // result is volatile so that threads other than the loader see the parsed value once
            // load has returned.
            this.result = this.extractor.parse(uri, dataSourceStream);
        } finally {
            int i = Flags2.level;
            try {
                // The stream is closed whether parsing succeeded or threw, and a close failure is
                // swallowed so it cannot replace the error from the load.
                dataSourceStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
