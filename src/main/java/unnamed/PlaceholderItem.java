package unnamed;

/**
 * Adds no members, so it behaves exactly as TagIterator, and it is final.
 */
public final class PlaceholderItem extends TagIterator {
}
