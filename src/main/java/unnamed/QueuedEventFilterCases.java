package unnamed;

/** Kinds 0 of {@link QueuedEventFilter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class QueuedEventFilterCases {
    // from QueuedEventFilter, public final Object invoke(...)
	public final Object invoke(Object obj) {
		switch(mode) {
			case 0: {
				QueuedEventBatch batch = (QueuedEventBatch) obj;
				Intrinsics.checkNotNullParameter(batch, "it");
				Iterable batchItems = this.windows;
				Intrinsics.checkNotNullParameter(batchItems, "batch");
				ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(batchItems, 10));
				Iterator iterator = batchItems.iterator();
				while(iterator.hasNext()) {
					Object item = iterator.next();
					keys.add(((QueuedEvent) item).getKey());
				}

				// Duplicate keys collapse into one entry in the set.
				CollectionAdders.addAll(batch.events, new ClearQueuedEvents(0, CollectionsKt.toSet(keys)));
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
