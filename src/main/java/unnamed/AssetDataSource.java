/*
 * Serves the app's packaged assets as a readable source. t opens the asset named by the spec URI's
 * path, skips to the spec's start offset and fixes how many bytes may be read. read copies bytes
 * from that stream and counts them down, and close releases the stream and resets the state. The
 * fields uri, assetStream, opened and bytesRemaining carry this state between calls, so t must
 * succeed before read is used. Failures surface as a20 with a numeric code.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import app.util.ArrayUtils;

public final class AssetDataSource extends yk0 {
    public final AssetManager assets;

    public Uri uri;
    public InputStream assetStream;
    public boolean opened;
    /**
     * Bytes still allowed to be read: -1 means the length is unknown and reading goes on to the
     * end of the stream, and 0 means the end is reached.
     */
    public long bytesRemaining;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws a20 {
        // A request for zero bytes returns 0 before the end check, so it never reports end of
        // input.
        if (readLength == 0) {
            return 0;
        } else if (this.bytesRemaining == 0L) {
            return -1;
        } else {
            try {
                int bytesToRead;
                if (this.bytesRemaining != -1L) {
                    // A known count caps the read: with 100 bytes left and readLength 4096, at
                    // most 100 are read.
                    bytesToRead = (int) Math.min(this.bytesRemaining, readLength);
                } else {
                    bytesToRead = readLength;
                }

                InputStream assetStream = this.assetStream;
                int readOffset;

                readOffset = ArrayUtils.a;
                int result = assetStream.read(buffer, offset, bytesToRead);

                if (result == -1) {
                    return -1;
                } else {
                    // The unknown-length marker -1 is left as it is, so only known counts are
                    // decremented.
                    if (this.bytesRemaining != -1L) {
                        this.bytesRemaining = this.bytesRemaining - result;
                    }

                    this.b(result);
                    return result;
                }
            } catch (IOException e) {
                throw new a20(2000, e);
            }
        }
    }

    @Override
    public final long t(lf2 dataSpec) {
        try {
            long length;
            try {
                Uri dataSpecUri = dataSpec.a;
                long absoluteStreamPosition = dataSpec.f;
                this.uri = dataSpecUri;
                String path = this.uri.getPath();
                Objects.requireNonNull(path);
                String normalizedPath;
                // Both URI forms map to a name relative to the asset root:
                // "/android_asset/a/b.mp3" drops its 15-character prefix to become "a/b.mp3", and
                // "/a/b.mp3" drops only the slash.
                if (path.startsWith("/android_asset/")) {
                    normalizedPath = path.substring(15);
                } else if (path.startsWith("/")) {
                    normalizedPath = path.substring(1);
                } else {
                    normalizedPath = path;
                }

                this.d();
                // Access mode 1 is AssetManager.ACCESS_RANDOM.
                this.assetStream = this.assets.open(normalizedPath, 1);
                long skipped = this.assetStream.skip(absoluteStreamPosition);
                // A short skip means the asset ends before the requested start, which is reported
                // with code 2008.
                if (skipped < absoluteStreamPosition) {
                    throw new a20(2008, null);
                }

                length = dataSpec.g;
                if (length != -1L) {
                    this.bytesRemaining = length;
                } else {
                    // When the spec gives no length, available() supplies it, and a result of
                    // Integer.MAX_VALUE is taken as unknown and stored as -1.
                    length = this.assetStream.available();
                    this.bytesRemaining = length;
                    if (length == 2147483647L) {
                        this.bytesRemaining = -1L;
                    }
                }
            } catch (a20 e) {
                throw e;
            } catch (IOException cause) {
                // A missing asset is reported with code 2005, and other I/O failures with 2000.
                throw new a20((cause instanceof FileNotFoundException ? 2005 : 2000), cause);
            }

            // opened is set only once the stream is ready, so close calls c only for a source that
            // fully opened.
            this.opened = true;
            this.e(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            this.uri = null;

            try {
                if (this.assetStream != null) {
                    this.assetStream.close();
                }
            } catch (IOException e) {
                throw new a20(2000, e);
            } finally {
                // The finally block clears the stream and the opened flag even when closing the
                // stream throws, so a later close neither closes it again nor calls c a second
                // time.
                this.assetStream = null;
                if (this.opened) {
                    this.opened = false;
                    this.c();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
