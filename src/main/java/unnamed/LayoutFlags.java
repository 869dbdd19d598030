/*
 * Holds two layout flags, left alignment and visibility, fixed at construction.
 */
package unnamed;

public final class LayoutFlags {
    public final boolean isLeftAligned;
    public final boolean isVisible;

    public LayoutFlags(boolean isLeftAligned, boolean isRightAligned, boolean isVisible) {
        this.isLeftAligned = isLeftAligned;
        this.isVisible = isVisible;
    }
}
