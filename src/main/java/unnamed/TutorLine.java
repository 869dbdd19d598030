/*
 * A value type that pairs a transcript id with a GreetingMessage. Equality and hashing cover both
 * fields, and the id also serves as the item's label.
 */
package unnamed;

import java.util.Objects;

/**
 * A vocab practice transcript item holding one tutor line, identified by id.
 */
public final class TutorLine extends LabelProvider {
    public final String id;
    public final GreetingMessage line;

    public TutorLine(String id, GreetingMessage line) {
        super();
        this.id = id;
        this.line = line;
    }

    /**
     * The label is the id alone, so two lines with the same id but different text share one label.
     */
    @Override
    public final String getLabel() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "Tutor(id=" + this.id + ", line=" + this.line + ")";
    }

    /**
     * Combines the two field hashes with the multiplier 31, over the same two fields that equals
     * compares, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.line.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TutorLine)) {
            return false;
        } else {
            TutorLine that = (TutorLine) other;
            if (!Objects.equals(this.id, that.id)) {
                return false;
            } else {
                return Objects.equals(this.line, that.line);
            }
        }
    }
}
