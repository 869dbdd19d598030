package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

/** Kinds 0, 2, 3, 12 of {@link KindComparator}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class KindComparatorCases {
    // from KindComparator, public final int compare(...)
    public final int compare(Object first, Object second) {
        switch(kind) {
            case 0: {
                return WidgetTextHelper.compareNullable(((Rendering.Phase)first).getSequence(), ((Rendering.Phase)second).getSequence());
            }
            case 2: {
                return WidgetTextHelper.compareNullable(((OrderedEntry)first).order, ((OrderedEntry)second).order);
            }
            case 3: {
                return WidgetTextHelper.compareNullable(((RankedEntry)first).rank, ((RankedEntry)second).rank);
            }
            case 12: {
                return ((PositionedItem)first).position - ((PositionedItem)second).position;
            }
        }
    }

    // from KindComparator, public final int compare(...)
    public final int compare(Object first, Object second) {
        switch(kind) {
            case 4: {
                return WidgetTextHelper.compareNullable(((SessionConfig)first).engine.priority, ((SessionConfig)second).engine.priority);
            }
            case 8: {
                // Views with the higher Z come first
                View leftView = (View)first;
                View rightView = (View)second;
                WeakHashMap viewMap = ViewTags.viewMap;
                float leftZ = WindowInsetsHelper.getZ(leftView);
                float rightZ = WindowInsetsHelper.getZ(rightView);
                if(leftZ > rightZ) {
                    result = -1;
                }
                else if(!(leftZ < rightZ)) {
                    result = 0;
                }

                return result;
            }
        }
    }

    // from KindComparator, compare(...): kind 9, built only by HtmlText's unread static comparator (now in HtmlTextSdkCases)
    public final int compare(Object first, Object second) {
        switch(kind) {
            case 9: {
                return ((DiffSnake)first).x - ((DiffSnake)second).x;
            }
        }
    }
}
