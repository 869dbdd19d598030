/*
 * Immutable group of words placed at an x and y offset; the word list is checked for null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WordGroup {

    public final float offsetX;

    public final float offsetY;

    public final List words;


    public WordGroup(List words, float offsetX, float offsetY) {
        Intrinsics.checkNotNullParameter(words, "words");

        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.words = words;

    }

}
