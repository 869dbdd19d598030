/*
 * Pulls encoder delay and padding sample counts from iTunSMPB text in ID3 comment or internal
 * frames of an ExoPlayer Metadata list. parseMetadata scans the entries in order and stops at the
 * first one whose text parseGapless accepts. parseGapless writes both public fields only on
 * success, so otherwise they keep -1 or an earlier result.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A parser for encoder delay and padding info stored by iTunes in "iTunSMPB" metadata.
 */
public final class GaplessInfoParser
{
    /**
     * Group 1 is the second hex word and group 2 the third; the first word is matched but not
     * captured.
     */
    public static final Pattern GAPLESS_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * The parsed encoder delay, or -1 if not set.
     */
    public int encoderDelay = -1;
    /**
     * The parsed encoder padding, or -1 if not set.
     */
    public int paddingSamples = -1;

    public final boolean parseGapless(String data) {
        Matcher matcher = GAPLESS_PATTERN.matcher(data);
        if (matcher.find()) {
            try {
                // Example: " 00000000 00000840 000001CA" gives delay 0x840 = 2112 and padding
                // 0x1CA = 458. A word of 80000000 or above exceeds int range, so parseInt throws
                // and the method returns false.
                int encoderDelay = Integer.parseInt(matcher.group(1), 16);
                int paddingSamples = Integer.parseInt(matcher.group(2), 16);
                // Both values zero counts as no gapless info and leaves the fields untouched.
                if (encoderDelay > 0 || paddingSamples > 0) {
                    this.encoderDelay = encoderDelay;
                    this.paddingSamples = paddingSamples;
                    return true;
                }
            } catch (NumberFormatException e) {
                // malformed values are ignored
            }
        }
        return false;
    }

    public final void parseMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if (("iTunSMPB".equals(commentFrame.description)) && parseGapless(commentFrame.text)) {
                    return;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internalFrame = (InternalFrame) entry;
                if (("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description)) && parseGapless(internalFrame.text)) {
                    return;
                }
            }
        }
    }

}
