/*
 * Serializable holder that pairs a Class with a name in two mutable public fields.
 */
package unnamed;

import java.io.Serializable;

public final class ClassNameEntry implements Serializable {
    private static final long serialVersionUID = 1;
    public Class type;
    public String name;
}
