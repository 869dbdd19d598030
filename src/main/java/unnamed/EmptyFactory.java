package unnamed;

/**
 * No popup for the screen: the fetch returned none or failed. Callers share INSTANCE.
 */
public final class EmptyFactory extends PopupPayload {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    private EmptyFactory() {
    }
}
