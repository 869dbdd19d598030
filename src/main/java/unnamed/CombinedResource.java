/*
 * Presents a ResourcePair as a single PooledResource: release frees each half that is present, get
 * returns the pair itself, and the size comes from the primary when present, otherwise from the
 * secondary.
 */
package unnamed;

public final class CombinedResource implements PooledResource {
    public final ResourcePair holder;

    public CombinedResource(ResourcePair holder) {
        this.holder = holder;
    }

    @Override // unnamed.PooledResource
    public final void release() {
        PooledResource primary = this.holder.primary;
        if (primary != null) {
            primary.release();
        }
        PooledResource secondary = this.holder.secondary;
        if (secondary != null) {
            secondary.release();
        }
    }

    @Override // unnamed.PooledResource
    public final Object get() {
        return this.holder;
    }

    @Override // unnamed.PooledResource
    public final int getSize() {
        ResourcePair pair = this.holder;
        PooledResource primary = pair.primary;
        if (primary != null) {
            return primary.getSize();
        }
        // Reached only when there is no primary; if the secondary is also null this throws
        // NullPointerException.
        return pair.secondary.getSize();
    }
}
