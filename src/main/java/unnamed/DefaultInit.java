package unnamed;

/**
 * Both constructors do nothing, and the int argument is ignored.
 */
public final class DefaultInit {
    public DefaultInit() {}

    public DefaultInit(int i) {}
}
