/*
 * Single-method contract that produces a result object from a List through copy.
 */
package unnamed;

import java.util.List;

public interface ListCopier {
    Object copy(List data);
}
