/*
 * Maps each SearchItemType ordinal to a case number from 1 to 3 for switch statements, and
 * constants not listed keep 0. Each try lets the table still build when a listed constant is
 * absent at run time.
 */
package unnamed;

import app.search3.SearchItemType;

public abstract class SearchItemSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SearchItemType.values().length];
        try {
            mapping[SearchItemType.SEARCH_COUNT_ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchItemType.RESOURCE_TITLE_ITEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SearchItemType.SEARCH_RESULT_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
