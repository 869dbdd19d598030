/*
 * Always reports indentation as enabled and, for any level, passes a single space character to R.
 */
package unnamed;

public final class SpaceIndent extends ParentScope {
    public static final SpaceIndent INSTANCE = new SpaceIndent();

    @Override
    public final boolean isIndentEnabled() {
        return true;
    }

    @Override
    public final void writeIndent(l97 g, int level) {
        g.R(' ');
    }
}
