/*
 * Presents a protobuf message as an InputStream and delays serialization until the first read.
 * Until then the message itself is the source: available reports its serialized size. The first
 * read either serializes straight into a large enough caller buffer, or converts the message to a
 * byte array and serves all later reads from that array. After that the message field is null and
 * the byte stream, if any, holds what is left.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MessageInputStream extends InputStream implements KnownLengthSource {
    public ByteArrayInputStream byteStream;
    public MessageLite message;
    public final Parser parser;

    public MessageInputStream(MessageLite messageLite, Parser parser) {
        this.message = messageLite;
        this.parser = parser;
    }

    @Override // java.io.InputStream
    public final int available() {
        MessageLite messageLite = this.message;
        if (messageLite != null) {
            // Before any read this is the full serialized size, so callers can size a buffer and
            // get the message in one call.
            return messageLite.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.message != null) {
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        MessageLite messageLite = this.message;
        if (messageLite != null) {
            int serializedSize = messageLite.getSerializedSize();
            // An empty message yields end of stream at once, and both sources are cleared.
            if (serializedSize == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // Serialize straight into the caller's buffer when it is large enough
            if (len >= serializedSize) {
                // The output is limited to exactly serializedSize bytes starting at off, so it
                // cannot write past the requested region.
                CodedOutputStream output = CodedOutputStream.newInstance(b, off, serializedSize);
                this.message.writeTo(output);
                output.flush();
                // Throws if fewer bytes were written than the size predicted, so a short write is
                // never returned as a complete read.
                output.checkNoSpaceLeft();
                this.message = null;
                this.byteStream = null;
                return serializedSize;
            }
            // A buffer smaller than the message falls back to the byte array, and this read and
            // later ones take slices of it.
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(b, off, len);
        }
        return -1;
    }
}
