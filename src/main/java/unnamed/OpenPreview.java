/*
 * A UI event value that carries one vocabulary folder, with equality, hash code and string form
 * all based on that folder alone.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPreview extends UiEvent {
    public final VocabFolder folder;

    public OpenPreview(VocabFolder vocabFolder) {
        this.folder = vocabFolder;
    }

    public final VocabFolder getFolder() {
        return this.folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPreview)) {
            return false;
        }
        return Intrinsics.areEqual(this.folder, ((OpenPreview) obj).folder);
    }

    @Override
    public final int hashCode() {
        // The folder is dereferenced directly here. A null folder therefore makes hashCode throw
        // NullPointerException, while equals still handles null through Intrinsics.areEqual.
        return this.folder.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPreview(folder=" + this.folder + ")";
    }
}
