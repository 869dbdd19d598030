/*
 * Reads a JSON value into a ByteBuffer. The three-argument overload fills a buffer the caller
 * supplies and returns that same buffer. The two-argument overload builds a new buffer from the
 * parser's bytes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDeserializer extends inc {

    private static final long serialVersionUID = 1L;

    @Override
    public final Object deserialize(db7 jsonParser, sv2 deserializationContext, Object obj) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        h01 outputStream = new h01(byteBuffer);
        jsonParser.w0(deserializationContext.l.b.f, outputStream);
        outputStream.close();
        return byteBuffer;
    }

    @Override
    public final Object deserialize(db7 jsonParser, sv2 deserializationContext) {
        // ByteBuffer.wrap shares the returned array rather than copying it.
        return ByteBuffer.wrap(jsonParser.r(oj0.b));
    }

    public ByteBufferDeserializer(Class cls) {
        super(cls);
    }
}
