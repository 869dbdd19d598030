package unnamed;

public abstract class LimitsHolder {
    /**
     * Built before the static block below runs, because initializers run in textual order.
     */
    public static final SeekMapUnseekable DEFAULT_LIMIT = new SeekMapUnseekable(6);

    static {
        // Reading the field makes sure MemoryConstants is initialized.
        int defaultValue = MemoryConstants.DEFAULT_VALUE;
    }

}
