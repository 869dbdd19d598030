/*
 * Singleton subclass of SharedInstanceBase, reached through its eagerly created INSTANCE field.
 */
package unnamed;

public final class SharedInstanceHolder4 extends SharedInstanceBase {
    public static final SharedInstanceHolder4 INSTANCE = new SharedInstanceHolder4();
}
