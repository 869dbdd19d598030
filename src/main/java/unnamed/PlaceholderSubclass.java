/*
 * Package-private final MediaUtils subclass adding only a no-argument constructor.
 */
package unnamed;

final class PlaceholderSubclass extends MediaUtils {
    public PlaceholderSubclass() {}
}
