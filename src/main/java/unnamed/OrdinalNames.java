package unnamed;

import java.util.List;

public abstract class OrdinalNames {
    public static final List ORDINALS = ListsKt.asList(new String[]{"first", "second", "third"});

    /**
     * The index is zero-based: 0 gives "first", 3 gives "4".
     */
    public static String ordinalName(int index) {
        String ordinal = (String) CollectionUtils.getOrNull(index, ORDINALS);
        return ordinal != null ? ordinal : String.valueOf(index + 1);
    }
}
