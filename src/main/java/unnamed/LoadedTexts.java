/*
 * Immutable state holding a list of texts and their source. The constructor null-checks both, and
 * equality and hashing use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedTexts extends PartState {
    public final String source;
    public final List texts;

    public LoadedTexts(List texts, String source) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(source, "source");
        this.texts = texts;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedTexts)) {
            return false;
        }
        LoadedTexts loadedTexts = (LoadedTexts) obj;
        return Intrinsics.areEqual(this.texts, loadedTexts.texts) && Intrinsics.areEqual(this.source, loadedTexts.source);
    }

    @Override
    public final int hashCode() {
        // Example: a texts hash of 2 and a source hash of 5 give 5 + 2 * 31 = 67, and equal
        // objects always hash alike.
        return this.source.hashCode() + (this.texts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Loaded(texts=" + this.texts + ", source=" + this.source + ")";
    }
}
