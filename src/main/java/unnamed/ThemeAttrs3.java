/*
 * One shared, mutable array of nine fixed integer constants.
 */
package unnamed;

public abstract class ThemeAttrs3 {
   public static final int[] attributeIds = new int[]{2130968640, 2130968847, 2130968848, 2130968849, 2130968850, 2130969677, 2130969819, 2130970184, 2130970308};
}
