package unnamed;

import android.media.MediaCodec;

/**
 * A generic error from the decoder.
 */
public class DecoderFailedException2 extends BaseDecoderException {

  /** An error code for diagnosis of the error. */
  public final int diagnosticCode;

  /**
   * @param cause The cause of the failure.
   * @param mediaFormat Describes the failed decoder, or null.
   */
  public DecoderFailedException2(IllegalStateException cause, MediaFormatHolder mediaFormat) {
    super("Decoder failed: " + (mediaFormat == null ? null : mediaFormat.name), cause);
    String diagnosticInfo = null;
    // Diagnostic info is read only on API 21 and above, and only from a CodecException.
    if (Util2.SDK_INT >= 21) {
      if (cause instanceof MediaCodec.CodecException) {
        diagnosticInfo = ((MediaCodec.CodecException) cause).getDiagnosticInfo();
      }
    }
    // On API 23 and above the code comes from getErrorCode, or is 0 for other causes. Below that
    // it is parsed from diagnosticInfo, which may be null.
    diagnosticCode = Util2.SDK_INT >= 23
        ? (cause instanceof MediaCodec.CodecException
            ? ((MediaCodec.CodecException) cause).getErrorCode()
            : 0)
        : Util2.parseErrorCode(diagnosticInfo);
  }

}
