/*
 * Parses a key by writing its text into a tad buffer, opening a parser on it through x0 and u0,
 * and passing that parser to the delegate; a null result or any exception is reported through the
 * context's T0 with the key class and text.
 */
package unnamed;

import java.io.Serializable;

/**
 * Key deserializer that parses the key text with a delegate deserializer.
 */
public final class DelegatingKeyDeserializer extends rf7 implements Serializable {
    private static final long serialVersionUID = 1;
    public final Class keyType;
    public final o87 delegate;

    public DelegatingKeyDeserializer(Class cls, o87 delegate) {
        super(0);
        this.keyType = cls;
        this.delegate = delegate;
    }

    @Override
    public final Object a(sv2 context, String str) {
        Class cls = this.keyType;
        // A null key text returns null without building a buffer or calling the delegate.
        if (str == null) {
            return null;
        }
        tad buffer = new tad(context.n, context);
        buffer.e0(str);
        try {
            rad parser = buffer.x0(buffer.b);
            parser.u0();
            Object deserialize = this.delegate.deserialize(parser, context);
            if (deserialize != null) {
                return deserialize;
            }
            context.T0(cls, str, "not a valid representation");
            throw null;
        } catch (Exception e) {
            context.T0(cls, str, "not a valid representation: %s", e.getMessage());
            throw null;
        }
    }
}
