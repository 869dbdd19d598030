/*
 * An empty serializable type with a fixed serialVersionUID of 1.
 */
package unnamed;

import java.io.Serializable;

public final class SerialPlaceholder implements Serializable {
    private static final long serialVersionUID = 1;
}
