package unnamed;

/** Static members of {@link IndexedOwner} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class IndexedOwnerCases
{
    public static final IndexMarker DEFAULT;

    static {
        // One shared IndexMarker, built with 11 when the class loads.
        DEFAULT = new IndexMarker(11);
    }
}
