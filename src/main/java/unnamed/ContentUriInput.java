/*
 * Streams bytes from a URI resolved through the app's ContentResolver, honouring the start
 * position and length of a DataSpec. open acquires an asset file descriptor and a FileInputStream
 * on it, skips to the position and works out how many bytes remain. read serves bytes and counts
 * them down, and close releases both handles. remainingBytes is shared by all three, with -1
 * meaning the length is unknown. Transfer callbacks fire as init then start in open, per chunk in
 * read and end in close, the end only after a successful open.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriInput extends BaseDataSource {
    public AssetFileDescriptor assetDescriptor;
    public final ContentResolver contentResolver;
    public FileInputStream fileStream;
    /**
     * True only between a successful open and the next close, which keeps onTransferEnd paired
     * with onTransferStart.
     */
    public boolean opened;
    /**
     * Bytes left to serve, or -1 when neither the descriptor, the file channel nor the request
     * gives a length.
     */
    public long remainingBytes;
    public Uri uri;

    public ContentUriInput(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final void close() {
        // Nested finally blocks clear each field and still close the descriptor and end the
        // transfer even when closing the stream throws.
        try {
            uri = null;
            try {
                FileInputStream stream = this.fileStream;
                if(stream != null) {
                    stream.close();
                }
            }
            catch(IOException streamError) {
                throw new DataSourceException(2000, streamError);
            }
            finally {
                this.fileStream = null;
                try {
                    AssetFileDescriptor descriptor = this.assetDescriptor;
                    if(descriptor != null) {
                        descriptor.close();
                    }
                }
                catch(IOException descriptorError) {
                    throw new DataSourceException(2000, descriptorError);
                }
                finally {
                    this.assetDescriptor = null;
                    if(this.opened) {
                        this.opened = false;
                        this.onTransferEnd();
                    }
                }
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 without touching the stream, while a remainingBytes of 0
        // falls through to -1 for end of input.
        if(length == 0) {
            return 0;
        }
        long remaining = this.remainingBytes;
        if(remaining != 0L) {
            int bytesRead;
            try {
                // Caps the read at the bytes left, e.g. 10 left and a 4096-byte request reads at
                // most 10; an unknown length reads the full request.
                int toRead = remaining != -1L ? (int)Math.min(remaining, ((long)length)) : length;
                FileInputStream stream = this.fileStream;
                int platformVersion = RuntimeInfo.version;
                bytesRead = stream.read(buffer, offset, toRead);
            }
            catch(IOException readError) {
                throw new DataSourceException(2000, readError);
            }
            if(bytesRead != -1) {
                long current = this.remainingBytes;
                if(current != -1L) {
                    this.remainingBytes = current - ((long)bytesRead);
                }
                this.onBytesTransferred(bytesRead);
                return bytesRead;
            }
        }
        return -1;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        long requestedLength;
        try {
            Uri requestUri = dataSpec.uri;
            requestedLength = dataSpec.length;
            long position = dataSpec.absolutePosition;
            this.uri = requestUri;
            this.onTransferInit();
            // content URIs go through openTypedAssetFileDescriptor with a wildcard type and an
            // extra asking the provider for the original media format; other schemes are opened
            // read-only.
            boolean isContentUri = "content".equals(dataSpec.uri.getScheme());
            ContentResolver resolver = this.contentResolver;
            AssetFileDescriptor descriptor;
            if(isContentUri) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                descriptor = resolver.openTypedAssetFileDescriptor(requestUri, "*/*", bundle);
            }
            else {
                descriptor = resolver.openAssetFileDescriptor(requestUri, "r");
            }
            // Stored before the null check and before the stream is built, so close can release it
            // if a later step throws.
            this.assetDescriptor = descriptor;
            if(descriptor == null) {
                throw new IOException("Could not open file descriptor for: " + requestUri);
            }
            long descriptorLength = descriptor.getLength();
            FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
            this.fileStream = stream;
            if(descriptorLength != -1L && position > descriptorLength) {
                throw new DataSourceException(2008, null);
            }
            long startOffset = descriptor.getStartOffset();
            // skip counts from the start of the underlying file, so the start offset is added and
            // then subtracted; e.g. offset 100 and position 50 skip 150, and a full skip gives 50,
            // matching the position, while a short skip throws with reason 2008.
            long skipped = stream.skip(position + startOffset) - startOffset;
            if(skipped != position) {
                throw new DataSourceException(2008, null);
            }
            if(descriptorLength != -1L) {
                long remaining = descriptorLength - skipped;
                this.remainingBytes = remaining;
                if(remaining < 0L) {
                    throw new DataSourceException(2008, null);
                }
            }
            else {
                // With no descriptor length, the channel size less its current position gives the
                // remainder, and a zero size is treated as unknown.
                FileChannel channel = stream.getChannel();
                long channelSize = channel.size();
                if(channelSize == 0L) {
                    this.remainingBytes = -1L;
                }
                else {
                    this.remainingBytes = channelSize - channel.position();
                    if(this.remainingBytes < 0L) {
                        throw new DataSourceException(2008, null);
                    }
                }
            }
        }
        catch(DataSourceException dataSourceException) {
            throw dataSourceException;
        }
        catch(IOException ioException) {
            // A FileNotFoundException maps to reason 2005 and other I/O failures to 2000; a
            // DataSourceException is rethrown unchanged above, so its reason survives.
            int reason = ioException instanceof FileNotFoundException ? 2005 : 2000;
            throw new DataSourceException(reason, ioException);
        }
        if(requestedLength != -1L) {
            long remaining = this.remainingBytes;
            // The requested length caps a known remainder, e.g. 1000 left and 300 requested leaves
            // 300, and replaces an unknown one outright.
            this.remainingBytes = remaining == -1L ? requestedLength : Math.min(remaining, requestedLength);
        }
        this.opened = true;
        this.onTransferStart(dataSpec);
        // Returns the requested length when one was given, otherwise the computed remainder, which
        // may be -1.
        return requestedLength == -1L ? this.remainingBytes : requestedLength;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
