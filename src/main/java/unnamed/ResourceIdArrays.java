/*
 * Two fixed groups of integer resource identifiers, three in the first and one in the second.
 */
package unnamed;

public abstract class ResourceIdArrays {
    public static final int[] firstGroup = new int[] { 2130968724, 2130968725, 2130968726 };
    public static final int[] secondGroup = new int[] { 2130968727 };

}
