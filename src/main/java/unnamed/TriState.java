/*
 * A three-way flag whose third constant, DEFAULT, stands apart from TRUE and FALSE.
 */
package unnamed;

public enum TriState {
    TRUE,
    FALSE,
    DEFAULT
}
