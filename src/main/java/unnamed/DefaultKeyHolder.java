/*
 * Declares two distinct shared instances, PRIMARY and SECONDARY, of an otherwise empty SharedUtils
 * subclass.
 */
package unnamed;

public final class DefaultKeyHolder
extends SharedUtils {
    public static final DefaultKeyHolder PRIMARY = new DefaultKeyHolder();
    public static final DefaultKeyHolder SECONDARY = new DefaultKeyHolder();
}
