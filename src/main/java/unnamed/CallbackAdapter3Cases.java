package unnamed;

/** Kinds 5, 22 of {@link CallbackAdapter3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackAdapter3Cases {
    // from CallbackAdapter3, public Object apply(...)
    public Object apply(Object object) {
        switch (this.kind) {
            case 5: {
                return ((ValueConverter) this.target).convert((lu8) object);
            }
        }
    }
    // from CallbackAdapter3, public void onResult(...)
    public void onResult(HeartBeatClient result) {
        switch (kind) {
            case 22:
                DeferredValue holder = (DeferredValue) target;
                holder.value = result.get();
                break;
        }
    }
}
