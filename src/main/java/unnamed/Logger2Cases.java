package unnamed;

/** Firestore's target-id generator constructor, which the shrinker merged into {@link Logger2}: nothing in the tree
 * constructs a Logger2 with two arguments, and it calls a CoroutineUtils no file declares. Kept as it stood; left out of
 * the build. */
final class Logger2Cases {
    // from Logger2
    public Logger2(int gen, int targetId) {
        // gen must fit in one bit, so only 0 or 1 is accepted.
        CoroutineUtils.checkArgument((gen & 1) == gen,
                "Generator ID %d contains more than %d reserved bits", gen, 1);
        // The low bit of targetId must equal gen. The targetId is then stored as the level.
        CoroutineUtils.checkArgument((targetId & 1) == gen,
                "Cannot supply target ID from different generator ID");
        this.level = targetId;
    }
}
