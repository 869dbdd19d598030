package unnamed;

/**
 * DEFAULT_VALUE is always 0; loading this class also initializes BaseConstants.
 */
public abstract class Constants3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading BaseConstants makes sure its static initializer has run.
        int baseValue = BaseConstants.VALUE;
    }
}
