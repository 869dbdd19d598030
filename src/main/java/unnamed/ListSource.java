/*
 * Base for a named, typed list whose item list is copied into an ImmutableList2 and must not be
 * empty. Its result set comes from the supplied SegmentInfo resolving against this object during
 * construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListSource {
    public final ImmutableList2 items;
    public final List ignoredItems;
    public final CacheValue config;
    public final ResourceRange resultSet;
    public final List extraItems;
    public final List fallbackItems;
    public final long timestamp;

    public ListSource(CacheValue config, List items, SegmentInfo dayMetadata,
             List ignoredItems, List extraItems, List fallbackItems) {
        // An empty item list is rejected through ListUtils2.checkArgument before any field is set.
        ListUtils2.checkArgument(!items.isEmpty());
        this.config = config;
        this.items = ImmutableList2.copyOf(items);
        // A null ignored list becomes an empty list and any other is wrapped read-only, while the
        // extra and fallback lists are stored as passed.
        this.ignoredItems = ignoredItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(ignoredItems);
        this.extraItems = extraItems;
        this.fallbackItems = fallbackItems;
        // resolve receives this before timestamp and any subclass fields are assigned.
        this.resultSet = dayMetadata.resolve(this);
        this.timestamp = ArrayUtils.scale(dayMetadata.offset, 1000000L, dayMetadata.unit);
    }

    public abstract String getName();

    public abstract md2 getType();

    public abstract ResourceRange getCatalog();
}
