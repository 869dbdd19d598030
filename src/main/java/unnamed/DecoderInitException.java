/*
 * Exception raised when a decoder can't be set up; it records the sample MIME type, whether a
 * secure decoder was required, the decoder info and a diagnostic string. The shorter constructor
 * builds the message and diagnostic text from a format and a numeric error code.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final String sampleMimeType;
    public final boolean secureDecoderRequired;
    public final CodecInfo decoderName;
    public final String diagnosticInfo;

    public DecoderInitException(io.bidmachine.media3.common.b format, ChainedException cause, boolean secureDecoderRequired, int errorCode) {
        // The diagnostic text ends with the absolute error code, preceded by "neg_" when the code
        // is negative: -5 ends in "_neg_5" and 5 in "_5". decoderName is left null here.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.n, secureDecoderRequired, null, Helpers.newBuilderAppend("io.bidmachine.media3.exoplayer.mediacodec.MediaCodecRenderer_", errorCode < 0 ? "neg_" : "").append(Math.abs(errorCode)).toString());
    }

    public DecoderInitException(String message, Throwable cause, String sampleMimeType, boolean secureDecoderRequired, CodecInfo decoderName, String diagnosticInfo) {
        super(message, cause);
        this.sampleMimeType = sampleMimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.decoderName = decoderName;
        this.diagnosticInfo = diagnosticInfo;
    }
}
