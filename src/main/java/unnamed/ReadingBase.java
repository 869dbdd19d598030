/*
 * Final subclass of AdCallbackWrapper that adds nothing; it passes its AdClickHandler2 straight to
 * the superclass.
 */
package unnamed;

public final class ReadingBase extends AdCallbackWrapper {
    public ReadingBase(AdClickHandler2 adClickHandler2) {
        super(adClickHandler2);
    }
}
