package unnamed;

import java.util.Comparator;

/** An {@code Iterable} that also exposes a {@link Comparator}. */
public interface OrderedIterable extends Iterable{

  /**
   * Returns the comparator that this iterable exposes alongside its elements.
   */
  Comparator comparator();
}
