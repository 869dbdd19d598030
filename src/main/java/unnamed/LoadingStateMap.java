/*
 * Fills the table once, when the class loads: each QrPaymentState ordinal slot gets the case
 * number its switch branch uses. For example, slot 0 maps to 1 and slot 1 to 7, and any slot left
 * unassigned stays 0.
 */
package unnamed;

// Ordinal-to-branch table used by switches over QrPaymentState (QrPaymentAction).
public abstract class LoadingStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // QrPaymentState needs at least eight constants, or the writes to index 7 fail outside the
        // catch blocks.
        int[] mapping = new int[QrPaymentState.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves the
        // other entries filled in.
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            QrPaymentState state = QrPaymentState.LOADING;
            mapping[4] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
