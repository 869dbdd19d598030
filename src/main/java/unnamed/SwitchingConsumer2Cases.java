package unnamed;

/** Kinds 0, 1, 6, 25 of {@link SwitchingConsumer2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchingConsumer2Cases {
    // from SwitchingConsumer2, public void accept(...)
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                ((ItemCallback) this.delegate).invoke(obj);
                return;
            case 6:
            case 25:
                ((CapturingLambda) this.delegate).invoke(obj);
                return;
        }
    }
}
