package unnamed;

/**
 * Pairs a string value with a boolean flag, and all behavior lives in FlaggedBase.
 */
public final class StringFlag extends FlaggedBase {
    public StringFlag(String value, boolean flag) {
        super(value, flag);
    }
}
