package unnamed;

/** Kinds 0 of {@link DelayedRunnable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelayedRunnableCases {
    // from DelayedRunnable, public final void run(...)
    public final void run() {
        switch (this.mode) {
            case 0:
                zzfhx target = this.target;
                target.a.d().execute(new DelayedRunnable(target, 1));
                break;
        }
    }
}
