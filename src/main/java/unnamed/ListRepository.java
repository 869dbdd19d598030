package unnamed;

public final class ListRepository implements HistoryRepository {
    public final TutorHistoryApi api;

    public ListRepository(TutorHistoryApi api) {
        this.api = api;
    }

    public final SubscriptionHandler createPager(final String str) {
        ApiCall<TutorEnvelope<JsonItem>> request;
        TutorHistoryApi api = this.api;
        // A null id requests the whole history list, and any other id requests that one item. Both
        // responses go through the same mappers.
        if (str == null) {
            request = api.getHistoryList();
        } else {
            request = api.getHistoryItem(str);
        }
        ResponseMapper3 mapper = new ResponseMapper3(8);
        return new SubscriptionHandler(4, new MappedSingle(request, new MapperWrapper(mapper, 6), 2), new MapperWrapper(new ResponseMapper3(9), 7));
    }
}
