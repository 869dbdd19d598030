package unnamed;

/**
 * Holds shared default format and layout instances. Never instantiated.
 */
public abstract class Defaults3 {
    public static final AudioFormat2 DEFAULT_FORMAT = AudioFormat2.DEFAULT_INSTANCE;
    // Static members that nothing in the tree references and that name classes no file declares: moved to Defaults3Cases.
}
