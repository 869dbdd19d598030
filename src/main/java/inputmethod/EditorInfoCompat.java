package inputmethod;

import java.util.Objects;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

/**
 * Helper for accessing features in {@link EditorInfo}
 */
public final class EditorInfoCompat {

    /**
     * Type 0 tests the char for a low surrogate and 1 for a high surrogate. Any other type returns
     * false. The index must lie inside charSequence.
     */
    private static final String[] EMPTY_MIME_TYPES = new String[0];

    // Longest surrounding text stored in the extras before it gets truncated.
    private static final int MAX_SURROUNDING_TEXT_LENGTH = 2048;

    /**
     * Returns {@code true} if {@code charSequence[index]} is one chunk of a surrogate pair.
     *
     * @param charSequence Source {@link CharSequence} to be referred to.
     * @param index {@code 0}-based index of the
     * {@link CharSequence#charAt(int) charSequence.charAt(index)}
     * @param type a surrogate type: 0 for low, 1 for high surrogate.
     * @return {@code true} if the given surrogate type matches to
     * {@code charSequence.charAt(index)}.
     */
    private static boolean isSurrogateAt(final CharSequence charSequence, final int index,
            final int type) {
        switch (type) {
            case 0:
                return Character.isLowSurrogate(charSequence.charAt(index));
            case 1:
                return Character.isHighSurrogate(charSequence.charAt(index));
            default:
                return false;
        }
    }

    /**
     * Returns {@code true} if {@link EditorInfo#inputType} is a text password, a web password
     * or a number password, i.e. its text should not be exposed while it is being edited.
     *
     * @param inputType The {@link EditorInfo#inputType} field to be examined.
     * @return {@code true} if the input type is one of the password input types.
     */
    private static boolean isPasswordInputType(final int inputType) {
        // Only the class and variation bits are kept, so flags such as multi-line or auto-correct
        // do not prevent a password match.
        final int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Set a {@link String} array of MIME types that an editor can accept.
     *
     * @param editorInfo {@link EditorInfo} to be modified.
     * @param contentMimeTypes {@link String} array of MIME types.
     */
    public static void setContentMimeTypes(final EditorInfo editorInfo,
            final String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    /**
     * Set the surrounding text around the current cursor position without the current selection
     * spans.
     *
     * <p>On API 30 and later this is delegated to the framework. Otherwise the text is stored in
     * {@link EditorInfo#extras}, truncated when it is longer than
     * {@link #MAX_SURROUNDING_TEXT_LENGTH} characters.</p>
     *
     * @param editorInfo The {@link EditorInfo} object to be modified.
     * @param text The {@link CharSequence} containing text around the current selection.
     * @param initialSelStart The text offset where the selection starts within the
     *        {@code text}, 0-based.
     */
    public static void setSurroundingSubText(final EditorInfo editorInfo, final CharSequence text,
            final int initialSelStart) {
        // Null text is rejected on every API level, before anything is written.
        Objects.requireNonNull(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setInitialSurroundingSubText(editorInfo, text, initialSelStart);
            return;
        }

        // Converts the editor's selection into offsets relative to text and orders them so
        // selStart never exceeds selEnd, even when the editor's start is after its end. Example:
        // initial selection 50..40 with initialSelStart 30 gives 10..20.
        final int initialSelEnd = editorInfo.initialSelEnd;
        final int selStart;
        if (editorInfo.initialSelStart > initialSelEnd) {
            selStart = initialSelEnd - initialSelStart;
        } else {
            selStart = editorInfo.initialSelStart - initialSelStart;
        }
        final int selEnd;
        if (editorInfo.initialSelStart > initialSelEnd) {
            selEnd = editorInfo.initialSelStart - initialSelStart;
        } else {
            selEnd = initialSelEnd - initialSelStart;
        }
        final int textLength = text.length();
        if (initialSelStart < 0 || selStart < 0 || selEnd > textLength) {
            // The input arguments are already broken.  As we should not publish partial
            // information, just clear the field here.
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        if (isPasswordInputType(editorInfo.inputType)) {
            // Do not expose passwords to 3p editors.
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Text of up to 2048 chars is stored whole. Longer text is cut down around the selection.
        if (textLength <= MAX_SURROUNDING_TEXT_LENGTH) {
            putSurroundingText(editorInfo, text, selStart, selEnd);
        } else {
            putTruncatedSurroundingText(editorInfo, text, selStart, selEnd);
        }
    }

    /**
     * Set the surrounding text around the current cursor position without the current selection
     * spans.
     *
     * <p>This method is a convenient method of {@link #setSurroundingSubText(EditorInfo, CharSequence, int)}
     * and you can set the entire text when calling this method.</p>
     *
     * @param editorInfo The {@link EditorInfo} object to be modified.
     * @param text The {@link CharSequence} containing text around the current selection.
     */
    public static void setSurroundingText(final EditorInfo editorInfo, final CharSequence text) {
        // From API 30 the framework call is used directly. Below that, the whole text goes through
        // setSurroundingSubText with offset 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setInitialSurroundingSubText(editorInfo, text, 0);
        } else {
            setSurroundingSubText(editorInfo, text, 0);
        }
    }

    /**
     * Writes text and selection offsets into extras, creating the Bundle if it is missing. Null
     * text with 0, 0 stores an empty result that replaces earlier values under the same keys.
     */
    private static void putSurroundingText(final EditorInfo editorInfo,
            final CharSequence text, final int selStart, final int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        final SpannableStringBuilder ssb;
        if (text != null) {
            // The builder copies text, so later edits to the caller's text do not reach the
            // extras.
            ssb = new SpannableStringBuilder(text);
        } else {
            ssb = null;
        }
        // These key names are what a reader of the extras has to look up, so they must stay
        // exactly as written.
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                ssb);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat" +
                ".CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat" +
                ".CONTENT_SELECTION_END", selEnd);
    }
    /**
     * Cuts text to at most MAX_SURROUNDING_TEXT_LENGTH chars. The selection is kept whole if it is
     * at most half the limit. About 80% of the remaining space goes before it and the rest after.
     * Example: length 5000 with selection 3000..3010 gives remaining 2038, 1630 chars before and
     * 408 after. The result is 2048 chars taken from offset 1370, with the selection at
     * 1630..1640.
     */
    private static void putTruncatedSurroundingText(final EditorInfo editorInfo,
            final CharSequence text, final int selStart, final int selEnd) {
        final int inputSelLength = selEnd - selStart;
        final int maybeMaxSelLen;
        // A selection longer than half the limit is dropped, leaving only a cursor at the point
        // where it was removed.
        if (inputSelLength > MAX_SURROUNDING_TEXT_LENGTH / 2) {
            maybeMaxSelLen = 0;
        } else {
            maybeMaxSelLen = inputSelLength;
        }
        final int textAfterSelectionLen = text.length() - selEnd;
        final int remaining = MAX_SURROUNDING_TEXT_LENGTH - maybeMaxSelLen;
        // How many characters in chars to allot for before selection.
        final int maxBeforeSel = (int) (remaining * 0.8);
        // textAfterSelectionLen is how many characters after the selection are present.
        final int charsAfter = Math.min(textAfterSelectionLen,
                remaining - Math.min(selStart, maxBeforeSel));

        // (Re)compute how many characters to display before the selection, in case the 80%
        // didn't need the full 80%.
        final int charsBefore = Math.min(selStart, remaining - charsAfter);

        // Whether or not the last or first chars are a part of a surrogate pair. This is not
        // checking if the low or high surrogate is from a surrogate pair. The logic ahead
        // depends on whether or not these are surrogate pair chars, not whether or not they
        // are high or low surrogates.
        final int startSurrogateTrim =
                isSurrogateAt(text, selStart - charsBefore, 0) ? 1 : 0;

        // Same as above.
        final int endSurrogateTrim =
                isSurrogateAt(text, selEnd + charsAfter - 1, 1) ? 1 : 0;
        // Leaving out half of a surrogate pair at either edge can shorten the result by one char
        // on each side.
        final int finalCharsBeforeSel = charsBefore - startSurrogateTrim;
        final int finalCharsAfterSel = charsAfter - endSurrogateTrim;
        final int finalStart = selStart - charsBefore + startSurrogateTrim;
        final int finalLength = finalCharsBeforeSel + maybeMaxSelLen + finalCharsAfterSel;
        final CharSequence finalText;
        if (maybeMaxSelLen != inputSelLength) {
            // We are basically dumping the selection we have. Let's not put a sub-CharSequence
            // around that whole thing.
            finalText = TextUtils.concat(
                    text.subSequence(finalStart, finalStart + finalCharsBeforeSel),
                    text.subSequence(selEnd, selEnd + finalCharsAfterSel));
        } else {
            // The selection is kept, so one contiguous slice covers the text before it, the
            // selection and the text after it.
            finalText = text.subSequence(finalStart, finalStart + finalLength);
        }
        // The reported offsets are relative to the cut text. When the selection was dropped, both
        // offsets are equal.
        putSurroundingText(
                editorInfo,
                finalText,
                finalCharsBeforeSel,
                finalCharsBeforeSel + maybeMaxSelLen);
    }

    /**
     * The API 30 framework call is only reached after an SDK_INT >= 30 check.
     */
    private static class Api30Impl {
        static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence text, int subTextStart) {
            editorInfo.setInitialSurroundingSubText(text, subTextStart);
        }
    }
}
