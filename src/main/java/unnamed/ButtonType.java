/*
 * Three button roles, declared in ordinal order: positive, neutral, negative.
 */
package unnamed;

public enum ButtonType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;

    ButtonType() {
    }
}
