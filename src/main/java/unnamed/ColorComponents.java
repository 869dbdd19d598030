/*
 * Plain mutable container for red, green and blue integer color components.
 */
package unnamed;

public final class ColorComponents {
    public int red;
    public int green;
    public int blue;
}
