/*
 * Holds several unrelated behaviours side by side. One is a CardView padding update: it first
 * brings the rounded-rect background in line with the card's radius and flags, then sets the
 * holder's shadow padding from that background. Another is a family of logging methods: each fixes
 * an Android log priority (3 debug, 5 warn, 6 error) and forwards to logInternal, which builds the
 * text with formatMessage and prints it in chunks of at most 1000 characters. The rest are small
 * interface methods: an identity apply, a no-op close, a stream write and a decoder that always
 * throws.
 */
package unnamed;

import java.util.Map;
import java.io.StringWriter;
import java.io.PrintWriter;
import java.io.OutputStream;
import java.io.InputStream;
import java.io.IOException;
import android.util.Log;
import androidx.cardview.widget.CardView;

/** Library code the shrinker merged into {@link MiscHelper}: CardView's rounded-rect padding update (CardViewImpl internals). Nothing in the tree calls it. Kept as it stood, left out of the build. */
final class MiscHelperSdkCases {
    public void updateCardPadding(ErrorPolicy holder, float radius) {
        RoundRectDrawable backgroundCompat = (RoundRectDrawable) ((Drawable) holder.background);
        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background takes the new values, recomputes its padding and redraws only when the
        // radius or either flag differs, so an unchanged card is not invalidated.
        if (radius != backgroundCompat.radius || backgroundCompat.useCompatPadding != useCompatPadding || backgroundCompat.preventCornerOverlap != preventCornerOverlap) {
            backgroundCompat.radius = radius;
            backgroundCompat.useCompatPadding = useCompatPadding;
            backgroundCompat.preventCornerOverlap = preventCornerOverlap;
            backgroundCompat.applyPadding(null);
            backgroundCompat.invalidateSelf();
        }

        // Without compat padding the holder's shadow padding is zeroed and the radius and shadow
        // size are not consulted.
        if (!cardView.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable backgroundCompat2 = (RoundRectDrawable) ((Drawable) holder.background);
        float a = backgroundCompat2.radius;
        float b = backgroundCompat2.shadowSize;
        // Both insets are rounded up, so an offset of 3.2 becomes 4 pixels rather than 3.
        int dimensionPadding = (int) Math.ceil(ShadowDrawable.adjustOffset(a, b, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(ShadowDrawable.adjustOffsetScaled(a, b, cardView.getPreventCornerOverlap()));
        // Left and right take the horizontal inset; top and bottom take the vertical one.
        holder.setShadowPadding(dimensionPadding, verticalPadding, dimensionPadding, verticalPadding);
    }

    @Override
    public Object apply(Object request) {
        return request;
    }

    @Override
    public void logEvent(MessageSupplier event) {
        // The two-argument log methods pass the tag through to formatMessage, which puts it in
        // brackets ahead of the message.
        logInternal(3, null, null, event, null);
    }

    @Override
    public void logMessage(String format) {
        logInternal(3, null, format, null, null);
    }

    @Override
    public void logVerbose(Object tag, MessageSupplier event) {
        logInternal(3, tag, null, event, null);
    }

    @Override
    public void logWithTag(Object obj, String msg) {
        logInternal(3, obj, msg, null, null);
    }

    @Override
    public void logNotice(String msg) {
        logInternal(5, null, msg, null, null);
    }

    @Override
    public void logDetail(LogEvent event) {
        logInternal(5, null, null, event, null);
    }

    @Override
    public void flush() {
        // Writes a fixed warning line tagged SessionManager; each call prints at once, with no
        // buffered state.
        logInternal(5, "SessionManager", "Context not attached", null, null);
    }

    @Override
    public void logTrace(Object tag, MessageSupplier event) {
        logInternal(5, tag, null, event, null);
    }

    @Override
    public void logError(Throwable throwable) {
        logInternal(5, null, null, null, throwable);
    }

    @Override
    public void logFailure(Object tag, Throwable throwable) {
        logInternal(5, tag, null, null, throwable);
    }

    @Override
    public void logWarning(String warning) {
        logInternal(6, null, warning, null, null);
    }

    @Override
    public void logInfo(MessageSupplier event) {
        logInternal(6, null, null, event, null);
    }

    @Override
    public void logFine(Object tag, MessageSupplier event) {
        logInternal(6, tag, null, event, null);
    }

    @Override
    public void logException(Throwable throwable) {
        logInternal(6, null, null, null, throwable);
    }

    // Messages longer than 1000 characters are written in several chunks.
    public void logInternal(int level, Object tag, String msg, MessageSupplier event, Throwable throwable) {
        String finalMsg = formatMessage(tag, msg, event, throwable);
        int maxLen = 1000;
        if (finalMsg.length() > maxLen) {
            // This is ceiling division: a 2500-character message gives (2500 + 999) / 1000 = 3
            // chunks, covering 0–1000, 1000–2000 and 2000–2500.
            int chunks = (finalMsg.length() + maxLen - 1) / maxLen;
            int start = 0;
            for (int index = 0; index < chunks; index++) {
                int end = start + maxLen;
                // Only the last chunk is clamped to the string's length; every earlier one is a
                // full 1000 characters.
                int safeEnd = Math.min(finalMsg.length(), end);
                String part = finalMsg.substring(start, safeEnd);
                Log.println(level, "BidMachineLog", part);
                start = end;
            }
        } else {
            Log.println(level, "BidMachineLog", finalMsg);
        }
    }

    public String formatMessage(Object obj, String rawMsg, MessageSupplier event, Throwable t) {
        StringBuilder sb = new StringBuilder();
        if (obj != null) {
            sb.append("[");
            sb.append(obj);
            sb.append("] ");
        }
        // An explicit message takes precedence, and the supplier is evaluated only when the
        // message is null.
        if (rawMsg != null) {
            sb.append(rawMsg);
        } else if (event != null) {
            sb.append((String) event.get());
        }
        if (t != null) {
            // The newline separates the trace from earlier text, so a throwable alone prints its
            // stack trace with no leading blank line.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            // The stack trace is written into memory and the writer flushed before the buffer is
            // read, so no output is lost.
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            sb.append(sw.toString());
        }
        return sb.toString();
    }

    @Override
    public void onClose() {
    }

    public boolean evaluate(Object input) {
        switch (kind) {
            // Kinds 17: no caller builds them and they name classes that no file of the tree declares; moved to MiscHelperCases.
            default: {
                ((Evaluable) input).getClass();
                // Returns true for any input that casts to Evaluable; a null input throws from
                // getClass, and other types throw on the cast.
                return true;
            }
        }
    }

    public DecodedResource decode(int width, int height, Object obj) {
        InputStream is = (InputStream) obj;
        // Always throws, whatever the size or stream, and reads nothing from the stream.
        throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
    }

    @Override
    public int write(StreamMessage message, int index, Object output, int extra) throws IOException {
        // The message is written at the given index to the output stream, and 0 is always
        // returned.
        message.writeTo((OutputStream) output, index);
        return 0;
    }

    public ChatLayer call() {
        // Each call builds a new settings state; nothing is cached.
        return new DefaultSettingsState();
    }
}
