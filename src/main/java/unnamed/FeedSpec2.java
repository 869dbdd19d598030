package unnamed;

/**
 * Where a list's native ads go: FixedIndex puts one ad at an item index, FeedSpec one after every
 * N items. InterleavedAdAdapter turns it into the ad rows' display positions.
 */
public abstract class FeedSpec2 {
}
