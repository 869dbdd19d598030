/*
 * Exposes const and lateinit flags on top of a Declaration.
 */
package unnamed;

public interface PropertyFlags extends Declaration {
    boolean isConst();

    boolean isLateinit();
}
