/*
 * Wraps another DataSource, forwarding every call to it while keeping a running byte total and the
 * URI last opened. open stores the requested URI first and, whether or not the upstream open
 * succeeds, swaps in the upstream's own URI when that is non-null.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ByteCountingDataSource implements DataSource {
    public Uri currentUri;
    /**
     * A running total for the life of this wrapper; neither open nor close resets it.
     */
    public long bytesRead;
    public final DataSource upstream;

    public ByteCountingDataSource(DataSource upstream) {
        Objects.requireNonNull(upstream);
        this.upstream = upstream;
        this.currentUri = Uri.EMPTY;
        Map emptyHeaders = Collections.emptyMap();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.currentUri = dataSpec.uri;
        Map emptyHeaders = Collections.emptyMap();

        try {
            return upstream.open(dataSpec);
        } finally {
            // This runs even when upstream open throws, so currentUri ends up as the upstream's
            // reported URI if there is one, else dataSpec.uri.
            Uri uri = upstream.getUri();
            if (uri != null) {
                this.currentUri = uri;
            }

            upstream.getResponseHeaders();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and must not be added; reads of 100, 50, then -1 leave bytesRead
        // at 150.
        if (read != -1) {
            this.bytesRead += (long) read;
        }

        return read;
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
}
