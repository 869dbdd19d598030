package unnamed;

public final class DefaultOptions2 extends BaseOptions {
    /**
     * One shared instance that adds nothing to BaseOptions.
     */
    public static final DefaultOptions2 DEFAULT = new DefaultOptions2();
}
