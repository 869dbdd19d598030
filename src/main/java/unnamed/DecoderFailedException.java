/*
 * Exception for a failed decoder that records an error code taken from the failure.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends BaseDecoderException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException illegalStateException, CodecInfo codecInfo) {
        // A null codecInfo puts the text "null" after the prefix in the message.
        super(new StringBuilder("Decoder failed: ").append(codecInfo == null ? null : codecInfo.name).toString(), illegalStateException);
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        String diagnosticInfo = isCodecException ? ((MediaCodec.CodecException)illegalStateException).getDiagnosticInfo() : null;
        // From SDK 23 the code is CodecException.getErrorCode, or 0 for other exceptions; earlier
        // it is parsed from the diagnostic info, which is null for non-codec exceptions.
        this.errorCode = Flags2.sdkInt >= 23 ? (isCodecException ? ((MediaCodec.CodecException)illegalStateException).getErrorCode() : 0) : Flags2.parseErrorCode(diagnosticInfo);
    }
}
