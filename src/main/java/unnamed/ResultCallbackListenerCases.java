package unnamed;

/** Kinds 3 of {@link ResultCallbackListener}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ResultCallbackListenerCases {
    // from ResultCallbackListener, public final void onFailure(...)
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 3:
                this.emitter.onErrorSafely(exc);
                return;
        }
    }
}
