package unnamed;

/** Library code the shrinker merged into {@link DispatchRunnable12}: a RecyclerView item-animator constructor (AnimatorHost, ItemChangeInfo; declared nowhere) that nothing in the tree calls. */
final class DispatchRunnable12SdkCases {
    /**
     * The id is always 20, whatever i is.
     */
    private final int id;
    private final AnimatorHost second;
    private final ItemChangeInfo first;

    public DispatchRunnable12SdkCases(AnimatorHost animatorHost, ItemChangeInfo itemChangeInfo, int i) {
        this.id = 20;
        this.second = animatorHost;
        this.first = itemChangeInfo;
    }
}
