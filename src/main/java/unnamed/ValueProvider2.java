/*
 * Source interface with a single getValue accessor returning an untyped Object.
 */
package unnamed;

public interface ValueProvider2 extends ValueSource {

    Object getValue();

}
