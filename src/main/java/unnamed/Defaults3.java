package unnamed;

/**
 * Holds shared default format and layout instances. Never instantiated.
 */
public abstract class Defaults3 {
    public static final AudioFormat2 DEFAULT_FORMAT = AudioFormat2.DEFAULT_INSTANCE;
    public static final AudioLayout DEFAULT_LAYOUT = AudioLayout.DEFAULT;
}
