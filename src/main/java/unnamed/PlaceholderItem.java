package unnamed;

/**
 * The first entry of the word image list, standing for its "add image" tile; the adapter never reads it.
 */
public final class PlaceholderItem {
}
