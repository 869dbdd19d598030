package unnamed;

/** Kinds 0 of {@link ContextLambda}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ContextLambdaCases {
    // from ContextLambda, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.getClass();
                return (DispatcherType) RecentWordsUseCase.dispatcherSupplier.invoke();
        }
    }
}
