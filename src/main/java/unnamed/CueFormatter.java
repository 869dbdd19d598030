/*
 * Converts a media format so that its track is delivered as media3 cues. This happens only when
 * the formatter is enabled and the helper supports the format; otherwise the format is returned
 * unchanged. addIfSupported adds a code to a list only when the code is among SUPPORTED_CODES and
 * not already in the list.
 */
package unnamed;

import io.bidmachine.media3.common.b;

import java.util.ArrayList;

public final class CueFormatter {
    public static final int[] SUPPORTED_CODES = {8, 13, 11, 2, 0, 1, 7};

    public boolean enabled;
    public MultiFeatureFactory cueHelper;

    public static void addIfSupported(int code, ArrayList codes) {
        if (IntArrays.indexOf(code, 0, 7, SUPPORTED_CODES) != -1 && !codes.contains(code)) {
            codes.add(code);
        }
    }

    public b toCueFormat(b format) {
        if (!enabled || !cueHelper.supportsFormat(format)) return format;
        FormatBuilder builder = format.a();
        String language = format.k;
        builder.sampleMimeType = MimeUtil.normalize("application/x-media3-cues");
        builder.cueReplacementBehavior = cueHelper.getCueReplacementBehavior(format);
        // The codecs string is the original n value, followed by a space and the language when one
        // is set.
        builder.codecs = format.n + (language != null ? " " + language : "");
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        return new b(builder);
    }
}
