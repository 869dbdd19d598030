/*
 * Contract for types that produce an object from a list of items through one copy method.
 */
package unnamed;

import java.util.List;

public interface Copyable {
    Object copy(List items);
}
