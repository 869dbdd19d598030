/*
 * A speaking event that carries a text. Two RestoreText events are equal when their texts are
 * equal, and Intrinsics.areEqual also treats two null texts as equal. hashCode uses the text's own
 * hash, so events that are equal hash alike.
 */
package unnamed;

public final class RestoreText extends SpeakingEvent {
    public final String text;

    public RestoreText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreText)) {
            return false;
        }
        RestoreText restoreText = (RestoreText) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, restoreText.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RestoreText(text=", this.text, ")");
    }
}
