/*
 * Enumerates four alignment choices as plain constants with no fields or methods.
 */
package unnamed;

public enum Alignment {
    LEFT,
    RIGHT,
    CENTER,
    STAGGERED
}
