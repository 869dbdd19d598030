package unnamed;

/** Kinds 0, 1 of {@link WrappedInvokable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class WrappedInvokableCases {
    // from WrappedInvokable, public final Object invoke(...)
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return "component name - " + (ComponentDescriptor) this.target;
            case 1:
                return new ScopeResult(((ScopeHolder) this.target).scope);
        }
    }
}
