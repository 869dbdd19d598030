/*
 * Wraps an OkHttp RequestBody, passing length and writing straight through to it but reporting its
 * own media type instead of the delegate's.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GzipAwareRequestBody extends RequestBody {
    public final RequestBody delegate;
    public final MediaType mediaType;

    public GzipAwareRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.delegate = requestBody;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        // A -1 from the delegate, OkHttp's unknown length, passes through unchanged.
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        this.delegate.writeTo(sink);
    }
}
