/*
 * Holds two static arrays of integer attribute identifiers for shared use.
 */
package unnamed;

public abstract class AttrIds {
	public static final int[] attrsPrimary = {2130969389, 2130969991};
	public static final int[] attrsExtra = {16842931, 2130969403, 2130969404, 2130969405, 2130969454, 2130969467, 2130969468};
}
