/*
 * Holds fixed int arrays as static constants on an abstract class, so no instance of it is made
 * directly; nothing in the class reads or builds them. Within each non-empty array the values rise
 * strictly from first to last, so a new value must be inserted at its ascending position to keep
 * that order.
 */
package unnamed;

public abstract class StyleableIds {
    /**
     * Empty arrays, here and below, have length 0 rather than being null.
     */
    public static final int[] styleableA = new int[0];
    /**
     * Single-value arrays appear here and at C and K.
     */
    public static final int[] styleableB = {16842931};
    public static final int[] styleableC = {16843071};
    /**
     * Values fall in two bands, around 16.8 million and around 2.13 billion, with any lower-band
     * values placed before the upper ones; all fit below Integer.MAX_VALUE.
     */
    public static final int[] styleableD = {2130968685, 2130968692, 2130968887, 2130969296, 2130970007, 2130970167};
    public static final int[] styleableE = new int[0];
    public static final int[] styleableF = {16843033, 2130969971, 2130970150, 2130970151};
    public static final int[] styleableG = {16843074, 2130970143, 2130970144, 2130970145};
    public static final int[] styleableH = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] styleableI = new int[0];
    public static final int[] styleableJ = new int[0];
    public static final int[] styleableK = {2130968634};
    public static final int[] styleableL = {16843016, 2130968812, 2130968813, 2130968814};
    public static final int[] styleableM = {16843015, 2130968776, 2130968786, 2130968787};
    public static final int[] styleableN = new int[0];
    public static final int[] styleableO = {16843436, 16843437};
    public static final int[] styleableP = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableQ = new int[0];
    public static final int[] styleableR = new int[0];
    public static final int[] styleableS = {16843126, 16843465, 2130969770};
    public static final int[] styleableT = {2130969772, 2130969779};
    public static final int[] styleableU = new int[0];
    public static final int[] styleableV = {16842930, 16843126, 16843131, 16843362, 2130969810};
    public static final int[] styleableW = new int[0];
    public static final int[] styleableX = new int[0];
    public static final int[] styleableY = new int[0];
    public static final int[] styleableZ = {16842752, 16842970, 2130969774, 2130969777, 2130970123};
    public static final int[] styleableUpperA = {16842964, 2130968694, 2130968695};
    public static final int[] styleableUpperB = {16842960, 16842994, 16842995};
}
