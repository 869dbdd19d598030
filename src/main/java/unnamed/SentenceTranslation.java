/*
 * Value type pairing required sentence text with an optional source, compared and hashed on both
 * fields.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SentenceTranslation {
    public final String text;
    public final String source;

    public SentenceTranslation(String text, String source) {
        // Throws for null text; source may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceTranslation)) {
            return false;
        }
        SentenceTranslation sentenceTranslation = (SentenceTranslation) obj;

        if (!Intrinsics.areEqual(this.text, sentenceTranslation.text)) {
            return false;
        }

        // Intrinsics.areEqual treats two null sources as equal.
        if (!Intrinsics.areEqual(this.source, sentenceTranslation.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: text "a" (hash 97) and a null source give 97*31+0 = 3007; equal objects always
        // hash equal because both methods use the same two fields.
        int hashCode = this.text.hashCode() * 31;

        String str = this.source;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("SentenceTranslation(text=", this.text, ", source=", this.source, ")");
    }
}
