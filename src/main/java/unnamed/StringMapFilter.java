/*
 * Declares three string operations: a check against a map, normalize and isValid.
 */
package unnamed;

import java.util.Map;

public interface StringMapFilter {
    boolean matchesIn(String str, Map map);

    String normalize(String str);

    boolean isValid(String str);
}
