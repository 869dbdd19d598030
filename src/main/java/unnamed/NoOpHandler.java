/*
 * A BaseHandler subclass that adds no members and offers one shared INSTANCE.
 */
package unnamed;

public final class NoOpHandler extends BaseHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
