package unnamed;

public final class IndexedOwner {
    // Static members that nothing in the tree references and that name classes no file declares: moved to IndexedOwnerCases.
    public final TagGroup owner;
    public final int index;

    public IndexedOwner(TagGroup owner, int index) {
        this.owner = owner;
        this.index = index;
    }

}
