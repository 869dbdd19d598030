package unnamed;

/** One id row of a pack-word or vocab-word cache table: its id, firebaseId and deletedLocal flag (SELECT id, firebaseId, deletedLocal). */
public final class PackEntry {
    public final String id;
    public final String firebaseId;
    public final boolean deleted;

    public PackEntry(String id, String firebaseId, boolean deleted) {
        this.id = id;
        this.firebaseId = firebaseId;
        this.deleted = deleted;
    }
}
