/*
 * Holds one java.util.logging Logger, named after this class's fully qualified name and created
 * once when the class initializes.
 */
package unnamed;

import java.util.Arrays;
import java.util.logging.Logger;

public abstract class HttpConstants {

    static {
        LOGGER = Logger.getLogger(
                HttpConstants.class.getName());
    }

    public static final Logger LOGGER;

    static {
        final String[] knownMethods = {"DELETE", "GET", "POST", "PUT"};
        Arrays.sort(knownMethods);
    }
}
