/*
 * Holds an int offset fixed at construction, -256 unless one is given.
 */
package unnamed;

public final class DefaultOffset extends BaseOffset {
    public final int offset;

    public DefaultOffset(final int offset) {
        this.offset = offset;
    }

    public DefaultOffset() {
        this(-256);
    }

    public final int getOffset() {
        return offset;
    }
}
