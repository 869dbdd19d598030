package unnamed;

/**
 * Callback that takes one value and returns nothing.
 */
public interface ValueConsumer {
   void accept(Object value);
}
