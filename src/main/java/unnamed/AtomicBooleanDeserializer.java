/*
 * Deserializes a value as a boolean using the inherited primitive-boolean parsing, and wraps the
 * result in a new AtomicBoolean on each call.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanDeserializer extends ScalarDeserializer {
    private static final long serialVersionUID = 1L;

    @Override
    public final Object deserialize(parser p, context ctxt) throws IOException {
        return new AtomicBoolean(_parseBooleanPrimitive(p, ctxt));
    }

    public AtomicBooleanDeserializer(Class vc) {
        super(vc);
    }
}
