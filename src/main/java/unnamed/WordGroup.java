package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WordGroup {

    public final float offsetX;

    public final float offsetY;

    public final List words;


    /**
     * words must be non-null. The offsets are stored as given.
     */
    public WordGroup(List list, float f, float f2) {
        Intrinsics.checkNotNullParameter(list, "words");

        this.offsetX = f;
        this.offsetY = f2;
        this.words = list;

    }

}
