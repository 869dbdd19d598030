package unnamed;

/** Kinds 1 of {@link ActionRunnable6}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ActionRunnable6Cases {
    // from ActionRunnable6, public final void run(...)
    public final void run() {
        switch (this.action) {
            case 1:
                this.target.errorState2.setValue(false);
                return;
        }
    }
}
