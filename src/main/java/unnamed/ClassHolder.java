/*
 * Serializable holder for a single class reference and an array of classes.
 */
package unnamed;

import java.io.Serializable;

public final class ClassHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    public Class type;
    public Class[] types;
}
