/*
 * Holds one media file cache manager, fixed at construction.
 */
package unnamed;

public final class ValueHolder {
    public final MediaFileCacheManager wrapped;

    public ValueHolder(MediaFileCacheManager wrapped) {
        this.wrapped = wrapped;
    }
}
