/*
 * Holds two shared static int arrays of twelve and ten values, each in ascending order; being
 * public and mutable, any write to them reaches every reader.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] primaryAttrs = {2130968631, 2130968632, 2130969074, 2130969075, 2130969076, 2130969218, 2130969219,
            2130969385, 2130969586, 2130969921, 2130969922, 2130969923};
    public static final int[] secondaryAttrs = {2130969402, 2130969457, 2130969458, 2130969459, 2130969470, 2130969471, 2130969472,
            2130969473, 2130969475, 2130969479};
}
