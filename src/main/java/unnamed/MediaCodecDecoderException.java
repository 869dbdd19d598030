/*
 * Wraps an IllegalStateException from a media decoder in a message naming the codec and keeps the
 * codec's diagnostic text when there is one.
 */
package unnamed;

import android.media.MediaCodec;

public class MediaCodecDecoderException
    extends BaseDecoderException
{

    public MediaCodecDecoderException(IllegalStateException illegalstateexception, na8 codecInfo)
    {
        // A null codecInfo gives the message "Decoder failed: null".
        super((new StringBuilder("Decoder failed: ")).append(codecInfo != null ? codecInfo.name : null).toString(), illegalstateexception);
        String s = null;
        // getDiagnosticInfo exists only from API 21 and only on MediaCodec.CodecException; in
        // every other case diagnosticInfo stays null.
        if(ArrayUtils.sdkInt >= 21 && (illegalstateexception instanceof MediaCodec.CodecException))
        {
            s = ((MediaCodec.CodecException)illegalstateexception).getDiagnosticInfo();
        }
        diagnosticInfo = s;
    }

    public final String diagnosticInfo;
}
