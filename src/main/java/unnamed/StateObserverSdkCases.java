package unnamed;

/** The default kind of {@link StateObserver}: a paging adapter's lifecycle enforcer (library code; androidx.viewpager2 serves
 * it) whose target type nothing in the tree builds. Kept as it stood; left out of the build. */
final class StateObserverSdkCases {
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final StateChangeEvent event) {
        switch (this.mode) {
            default:
                ((StatsTracker) this.target).updateSelectedFragment(false);
                return;
        }
    }
}
