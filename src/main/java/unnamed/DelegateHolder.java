package unnamed;

/**
 * Holds one ImportDocumentFragment; the reference is final and set only here.
 */
public final class DelegateHolder {
    public final ImportDocumentFragment delegate;

    public DelegateHolder(ImportDocumentFragment fragment) {
        delegate = fragment;
    }
}
