package unnamed;

/** Kinds 1 of {@link PendingTagTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PendingTagTaskCases {
    // from PendingTagTask, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 1:
                com.onesignal.y.s.getClass();
                JsonValues.log("Running sendTag() operation from pending task queue.");
                com.onesignal.y.Q(this.key, this.value);
                return;
        }
    }
}
