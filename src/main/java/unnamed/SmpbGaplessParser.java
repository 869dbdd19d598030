/*
 * Reads gapless-playback values from iTunSMPB metadata. parseFrames walks a holder's frames in
 * order, checking comment frames and com.apple.iTunes domain frames described as iTunSMPB, and
 * stops at the first one whose text parseSmpb accepts. parseSmpb stores encoderDelay and
 * encoderPadding only when at least one is positive; both fields start at -1 until then.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmpbGaplessParser {
    /**
     * Matches an iTunSMPB value; the second and third hex fields are the encoder delay and padding.
     */
    public static final Pattern SMPB_PATTERN = Pattern.compile(
        "^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderPadding = -1;
    public int encoderDelay = -1;

    public final boolean parseSmpb(String encodedText) {
        Matcher matcher = SMPB_PATTERN.matcher(encodedText);
        if (matcher.find()) {
            try {
                String delayText = matcher.group(1);
                int flag = Flags2.flag;
                int encoderDelay = Integer.parseInt(delayText, 16);
                int encoderPadding = Integer.parseInt(matcher.group(2), 16);
                // Example: " 00000000 00000840 000001CC" gives delay 0x840 = 2112 and padding
                // 0x1CC = 460. If both values are zero, the text is rejected and the fields keep
                // their earlier values.
                if (encoderDelay > 0 || encoderPadding > 0) {
                    this.encoderDelay = encoderDelay;
                    this.encoderPadding = encoderPadding;
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // never mind this one.
            }
        }
        return false;
    }

    public final void parseFrames(FrameHolder frameHolder) {
        for (int j = 0; j < frameHolder.frames.length; j++) {
            Command command = frameHolder.frames[j];
            if (command instanceof CommentFrame2) {
                CommentFrame2 commentFrame = (CommentFrame2) command;
                if ("iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.text)) {
                    break;
                }
            } else if (command instanceof DomainInfo) {
                DomainInfo domainInfo = (DomainInfo) command;
                if ("com.apple.iTunes".equals(domainInfo.domain) && "iTunSMPB".equals(
                    domainInfo.description) && parseSmpb(domainInfo.label)) {
                    break;
                }
            }
        }
    }
}
