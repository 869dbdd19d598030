package unnamed;

/** Kinds 1 of {@link OwnerFilter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class OwnerFilterCases {
    // from OwnerFilter, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                EventBucket eventBucket = (EventBucket) obj;
                Intrinsics.checkNotNullParameter(eventBucket, "it");
                ArrayList arrayList = eventBucket.items;
                int size = arrayList.size();
                CollectionAdders.removeIf(arrayList, new OwnerFilter(0, this.ownerSet));
                return Integer.valueOf(size - arrayList.size());
        }
    }
}
