package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class ResolvableValue implements ValueHolder, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public String value;

    public String getValue() {
        return value;
    }

    /**
     * After deserialization, the registry entry for the stored value replaces the new object.
     */
    public Object readResolve() throws ObjectStreamException {
        return ValueRegistry.lookup(getValue());
    }
}
