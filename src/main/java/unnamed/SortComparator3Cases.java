package unnamed;

/** Kinds 2, 3, 6, 11 of {@link SortComparator3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SortComparator3Cases {
    // from SortComparator3, public final int compare(...)
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                return WidgetTextHelper.compareNullable(((RankedEntry) obj).rank, ((RankedEntry) obj2).rank);
            case 3:
                return WidgetTextHelper.compareNullable(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            case 6:
                return ((OrderedKey) obj).compareKey((OrderedKey) obj2);
            case 11:
                ((ContinueLearningComponent) ((LearningComponent) obj)).getClass();
                ClassLoader classLoader = ContinueLearningComponent.class.getClassLoader();
                int i6 = 3;
                int i7 = 8;
                try {
                    Class.forName("android.app.Application", false, classLoader);
                } catch (Exception unused) {
                    i7 = 3;
                }
                ((ContinueLearningComponent) ((LearningComponent) obj2)).getClass();
                ClassLoader classLoader2 = ContinueLearningComponent.class.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, classLoader2);
                    i6 = 8;
                } catch (Exception unused2) {
                }
                return i7 - i6;
        }
    }
}
