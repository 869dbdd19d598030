/*
 * Holds five fixed int arrays as public static constants, one per named attribute group. The class
 * is abstract and has no methods, so it serves only as a place to reference these arrays.
 */
package unnamed;

public abstract class ResourceAttrIds {
    public static final int[] tintAttrs = {16843173, 16843551, 16844359, 2130968635, 2130969390};
    public static final int[] layoutAttrs = {2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};
    public static final int[] paddingAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969255, 2130969267, 2130969268, 2130969269, 2130970240};
    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] dividerAttrs = {16843173, 16844052};
}
