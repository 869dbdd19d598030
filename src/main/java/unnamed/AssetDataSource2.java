/*
 * Reads bytes from the app's packaged assets through AssetManager. open turns a URI path into an
 * asset name, opens the asset, skips to the requested position and records how many bytes remain.
 * read serves chunks while counting that budget down, and close releases the stream. open must run
 * before read, because read uses the inputStream and bytesRemaining that open sets. The opened
 * flag ensures that each successful open produces exactly one transferEnded in close.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource2 extends AbstractTransferSource {
    public final AssetManager assets;

    public InputStream inputStream;

    /**
     * Holds -1 when the length is unknown and reads are not capped. Holds 0 once the budget is
     * spent, and read then returns -1.
     */
    public long bytesRemaining;

    public Uri uri;

    public boolean opened;

    public AssetDataSource2(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec2 dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                this.uri = uri;
                String path = uri.getPath();
                // Removes the 15-character "/android_asset/" prefix, so "/android_asset/a/b.mp3"
                // becomes "a/b.mp3". Any other path loses only its leading slash.
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else {
                    if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                }
                onTransferInitializing();
                // Mode 1 is AssetManager.ACCESS_RANDOM.
                this.inputStream = this.assets.open(path, 1);
                // skip may return fewer bytes than asked, which happens when the position lies
                // past the end of the asset. That case fails with code 2008 before opened is set.
                if (this.inputStream.skip(position) >= position) {
                    long j = dataSpec.length;
                    if (j != -1) {
                        this.bytesRemaining = j;
                    } else {
                        // When available() reports Integer.MAX_VALUE (2147483647), the real length
                        // cannot be known, so the length is stored as -1.
                        j = (long) this.inputStream.available();
                        this.bytesRemaining = j;
                        if (j == 2147483647L) {
                            this.bytesRemaining = -1;
                        }
                    }
                    this.opened = true;
                    transferStarted(dataSpec);
                    return this.bytesRemaining;
                } else {
                    throw new WrappedException(2008, null);
                }
            } catch (WrappedException e) {
                throw e;
            } catch (IOException e) {
                throw new WrappedException(e instanceof FileNotFoundException ? 2005 : 2000, e);
            }
        } catch (Throwable t) {
            // Lets the checked WrappedException leave open, which does not declare it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() throws WrappedException {
        // uri is cleared first, so getUri returns null even if closing the stream fails.
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new WrappedException(2000, e);
        } finally {
            // Runs even when close throws, so the stream reference is always dropped.
            // transferEnded fires only when open had succeeded.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws WrappedException {
        int bytesRead;
        // A zero-length request returns 0 without touching the stream or the budget.
        if (readLength == 0) {
            bytesRead = 0;
        } else {
            long j = this.bytesRemaining;
            if (j == 0) {
                bytesRead = -1;
            } else {
                try {
                    if (j != -1) {
                        // Caps the request at the remaining budget. For example, with 100 bytes
                        // left and readLength 4096, at most 100 bytes are read. The int cast
                        // cannot overflow because the minimum is at most readLength.
                        readLength = (int) Math.min(j, readLength);
                    }
                    bytesRead = this.inputStream.read(buffer, offset, readLength);
                } catch (IOException e) {
                    throw new WrappedException(2000, e);
                }
                // End of stream returns -1 and leaves the counters untouched.
                if (bytesRead != -1) {
                    j = this.bytesRemaining;
                    if (j != -1) {
                        this.bytesRemaining = j - ((long) bytesRead);
                    }
                    bytesTransferred(bytesRead);
                    return bytesRead;
                }
                bytesRead = -1;
            }
        }
        return bytesRead;
    }

    // Rethrows a checked exception from open(), which does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
