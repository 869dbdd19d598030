package unnamed;

/** Kinds 13 of {@link TaskDispatcher3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher3Cases {
    // from TaskDispatcher3, public TaskDispatcher3(...)
    public TaskDispatcher3(int variant) {
        switch (variant) {
            case 13:
                target = new IndexSelection(1);
                return;
        }
    }
}
