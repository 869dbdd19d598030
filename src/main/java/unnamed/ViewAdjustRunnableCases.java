package unnamed;

import com.ironsource.f3$a;

/** The default branch of {@link ViewAdjustRunnable}: an ads SDK's view call the shrinker merged in; every construction in
 * the tree passes mode 0, 1 or 2. Kept as it stood; left out of the build. */
final class ViewAdjustRunnableCases {
    // from ViewAdjustRunnable, public final void run()
    public final void run() {
        switch (this.mode) {
            default:
                f3$a.i(this.view);
                break;
        }
    }
}
