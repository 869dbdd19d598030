/*
 * UI event carrying the VocabFolder to open. It is compared, hashed and printed by that folder
 * alone, so two events for equal folders count as equal.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;
import kotlin.jvm.internal.Intrinsics;

public final class OpenByFolder extends UiEvent {
    public final VocabFolder folder;

    public OpenByFolder(VocabFolder vocabFolder) {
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
        if (!(obj instanceof OpenByFolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, ((OpenByFolder) obj).folder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null folder, since equals accepts null through areEqual but this call throws
        // NullPointerException on it.
        return this.folder.hashCode();
    }

    @Override
    public final String toString() {
        // The folder part of the text comes from VocabFolder's own toString.
        return "OpenByFolder(folder=" + this.folder + ")";
    }
}
