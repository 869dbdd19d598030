/*
 * Holds one fixed table of seven int ids in a public static array.
 */
package unnamed;

public abstract class StyleableIds2 {

    public static final int[] ids = {2130968748, 2130968875, 2130969105, 2130969481, 2130969856, 2130969932, 2130970178};
}
