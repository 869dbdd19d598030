/*
 * Visits child entries keyed by xd1 and, for each child the matcher accepts, appends the builder's
 * collected items to a results list shared with whoever passed it in. Each visit derives the
 * child's ranker node and a path resolved to that child, so collect works on state scoped to that
 * child.
 */
package unnamed;

import java.util.ArrayList;

public final class WordListCollector extends BaseAdapter2 {
    public final CollectionBuilder builder;
    public final DataNode ranker;
    public final ItemMatcher3 matcher;
    public final ArrayList results;
    public final MultiTypeHandler store;

    public WordListCollector(CollectionBuilder collectionBuilder, DataNode dataNode, MultiTypeHandler multiTypeHandler, ItemMatcher3 itemMatcher3, ArrayList arrayList) {
        super(0);
        this.builder = collectionBuilder;
        this.ranker = dataNode;
        this.store = multiTypeHandler;
        this.matcher = itemMatcher3;
        this.results = arrayList;
    }

    @Override
    public final void visitEntry(Object obj, Object obj2) {
        xd1 childKey = (xd1) obj;
        PruneMap pruneMap = (PruneMap) obj2;
        DataNode dataNodeChild = this.ranker;
        // A null ranker stays null for every child and does not fail.
        if (dataNodeChild != null) {
            dataNodeChild = dataNodeChild.child(childKey);
        }
        MultiTypeHandler multiTypeHandler = this.store;
        MultiTypeHandler multiTypeHandler2 = new MultiTypeHandler(27, ((ChildPath) multiTypeHandler.first).resolve(childKey), (GenericHolder) multiTypeHandler.second);
        ItemMatcher3 itemMatcherMatch = this.matcher.match(childKey);
        // Children with no match are skipped entirely.
        if (itemMatcherMatch != null) {
            this.results.addAll(this.builder.collect(itemMatcherMatch, pruneMap, dataNodeChild, multiTypeHandler2));
        }
    }
}
