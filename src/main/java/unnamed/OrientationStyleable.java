/*
 * Single-entry attribute array for reading the platform orientation attribute.
 */
package unnamed;

public abstract class OrientationStyleable {
    public static final int[] orientation = {android.R.attr.orientation};
}
