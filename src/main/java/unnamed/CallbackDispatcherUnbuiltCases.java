package unnamed;

/** Members of {@link CallbackDispatcher} whose targets no construction in the tree passes. */
final class CallbackDispatcherUnbuiltCases {
    // from CallbackDispatcher.apply(Object): the default branch
    public Object apply(Object t) {
        switch (kind) {
            default:
                return ((ExploreItemHandler) target).invoke(t);
        }
    }
}
