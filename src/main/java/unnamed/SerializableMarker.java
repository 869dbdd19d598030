/*
 * Empty Serializable class whose fixed serialVersionUID of 1 keeps stored instances readable while
 * that value is unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
    private static final long serialVersionUID = 1;
}
