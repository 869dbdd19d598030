/*
 * Turns any object into a text body with an inline flag and an optional format, keeping only its
 * toString. Equality and hashing use inline and text but not format. toString quotes inline text
 * through JsonEscaper and returns other text as is.
 */
package unnamed;

import java.util.Objects;

public final class TextBody extends BaseBody {
    public final boolean inline;
    public final TextFormat format;
    public final String text;

    public TextBody(Object body, boolean inline, TextFormat format) {
        super();
        this.inline = inline;
        this.format = format;
        // body must be non-null; its string is captured once here.
        this.text = body.toString();
        // A non-null format must report isInline true, otherwise construction fails; a null format
        // is allowed.
        if (format != null && !format.isInline()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            }
            final TextBody otherBody = (TextBody) other;
            if (this.inline != otherBody.inline || !Objects.equals(this.text, otherBody.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so inline text a hashes to 31 *
        // 1231 + 97 = 38258.
        return 31 * Boolean.hashCode(this.inline) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        if (this.inline) {
            StringBuilder sb = new StringBuilder();
            JsonEscaper.appendQuoted(sb, this.text);
            return sb.toString();
        }
        return this.text;
    }
}
