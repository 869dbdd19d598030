/*
 * Pairs a protobuf default message with the parser obtained from it. It rejects a null message at
 * construction, and all instances share one ThreadLocal that gives each thread its own slot.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class ProtoParserAdapter implements MessageCodec
{
    public final int sizeCache;
    public final MessageLite defaultInstance;
    public final Parser parser;
    public static final ThreadLocal threadLocal;

    public ProtoParserAdapter(final MessageLite messageLite) {
        Objects.requireNonNull(messageLite, "defaultInstance cannot be null");
        this.defaultInstance = messageLite;
        this.parser = messageLite.getParserForType();
        // -1 marks the size as not yet known.
        this.sizeCache = -1;
    }

    static {
        threadLocal = new ThreadLocal();
    }
}
