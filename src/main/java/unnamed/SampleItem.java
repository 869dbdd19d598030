/*
 * A value type for a sample text with a list of bold entries and an optional question. Equality,
 * hashing and the string form are all built from these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SampleItem extends ToolContent {
    public final String question;
    public final String text;
    public final List bold;

    /**
     * text and bold are checked for null and throw if absent; question may be null.
     */
    public SampleItem(String text, List bold, String question) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(bold, "bold");
        this.text = text;
        this.bold = bold;
        this.question = question;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleItem)) {
            return false;
        }
        SampleItem sampleItem = (SampleItem) obj;
        // Fields are compared in the order text, bold, question.
        if (!Intrinsics.areEqual(this.text, sampleItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bold, sampleItem.bold)) {
            return false;
        }
        // areEqual accepts nulls, so two null questions count as equal.
        return Intrinsics.areEqual(this.question, sampleItem.question);
    }

    @Override
    public final int hashCode() {
        // Passes the text hash times 31, the multiplier 31 and the bold list to the combiner; a
        // null question then adds 0.
        int iHashCode = HashUtils.combine(this.text.hashCode() * 31, 31, this.bold);
        String str = this.question;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The string is labelled "Sample", not the class name, and question prints as null when
        // absent.
        StringBuilder sb = new StringBuilder("Sample(text=");
        sb.append(this.text);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", question=");
        return StringUtils.appendAndClose(sb, this.question, ")");
    }
}
