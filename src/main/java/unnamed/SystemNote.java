/*
 * Value object holding a required id and optional text; its label is the id, and equality, hash
 * and text form cover both fields.
 */
package unnamed;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SystemNote extends LabelProvider {
    public final String id;
    public final String text;

    @Override
    public final String getLabel() {
        // The label is the id alone, so two notes with different text can share a label yet be
        // unequal.
        return this.id;
    }

    public SystemNote(String id, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemNote)) {
            return false;
        }
        SystemNote systemNote = (SystemNote) obj;
        return Intrinsics.areEqual(this.id, systemNote.id) && Intrinsics.areEqual(this.text, systemNote.text);
    }

    @Override
    public final int hashCode() {
        // Null text contributes 0, so a note with null text hashes to its id's hash times 31.
        return (this.id.hashCode() * 31) + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.concat("SystemNote(id=", this.id, ", text=", this.text, ")");
    }
}
