/*
 * Three force modes: none, square or rectangle. No behaviour is attached here.
 */
package unnamed;

public enum ForceMode {
	FORCE_NONE, FORCE_SQUARE, FORCE_RECTANGLE
}
