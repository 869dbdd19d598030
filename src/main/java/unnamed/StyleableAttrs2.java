/*
 * Holds two constant int arrays of attribute resource ids. Each array lists the attributes read
 * together when resolving a styled view.
 */
package unnamed;

public abstract class StyleableAttrs2 {
    public static final int[] themeAttrs = {
            16842804,
            16842927,
            2130970241,
            2130970242,
            2130970243,
            2130970246,
            2130970247,
            2130970248,
            2130970249,
            2130970251,
            2130970252};
    public static final int[] customAttrs = {
            16842998,
            16843173,
            16843551,
            2130970245,
            2130970250};
}
