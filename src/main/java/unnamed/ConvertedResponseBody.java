/*
 * OkHttp ResponseBody that keeps only the media type and length of a body whose content has
 * already been converted, so any read fails.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** A converted response body. */
public final class ConvertedResponseBody extends ResponseBody {
  public final long length;
  public final MediaType mediaType;

  public ConvertedResponseBody(MediaType mediaType, long length) {
    this.mediaType = mediaType;
    this.length = length;
  }

  @Override
  public final long contentLength() {
    return length;
  }

  @Override
  public final MediaType contentType() {
    return mediaType;
  }

  @Override
  public final StreamSource source() {
    // Every attempt to stream the bytes throws.
    throw new IllegalStateException("Cannot read raw response body of a converted body.");
  }
}
