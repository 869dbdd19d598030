/*
 * Holds one shared TaggedDispatcher constant, built with the argument 15.
 */
package unnamed;

public interface DefaultValues2 {
   TaggedDispatcher DEFAULT_SETTINGS = new TaggedDispatcher(15);
}
