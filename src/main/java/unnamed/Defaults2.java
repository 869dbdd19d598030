package unnamed;

public final class Defaults2 extends DefaultsBase {
    /**
     * Single shared instance. The class adds no state of its own.
     */
    public static final Defaults2 INSTANCE = new Defaults2();
}
