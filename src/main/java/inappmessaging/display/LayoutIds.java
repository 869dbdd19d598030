/*
 * Holds four layout resource ids, named banner, card, modal and image, set in a static
 * initializer.
 */
package inappmessaging.display;

public final class LayoutIds {
    public static final int layoutBanner;
    public static final int layoutCard;
    public static final int layoutModal;
    public static final int layoutImage;

    static {
        layoutBanner = 2131558487;
        layoutCard = 2131558500;
        layoutModal = 2131558769;
        layoutImage = 2131558986;
    }
}
