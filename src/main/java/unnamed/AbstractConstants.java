/*
 * Abstract base that adds one int constant, DEFAULT_VALUE, assigned 0 in a static block.
 */
package unnamed;

public abstract class AbstractConstants extends NullContextResources {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
