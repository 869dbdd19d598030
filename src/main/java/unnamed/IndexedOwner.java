package unnamed;

public final class IndexedOwner {
    public static final IndexMarker DEFAULT;
    public final TagGroup owner;
    public final int index;

    public IndexedOwner(TagGroup owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    static {
        // One shared IndexMarker, built with 11 when the class loads.
        DEFAULT = new IndexMarker(11);
    }
}
