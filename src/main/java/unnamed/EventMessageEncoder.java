/*
 * Encodes event messages into byte arrays through one reused in-memory buffer: a zero-terminated
 * scheme string, a zero-terminated value string, two big-endian 64-bit longs, then the raw payload
 * bytes. Both encode methods reset that shared buffer first, so one instance must not encode on
 * two threads at once.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {

    public final ByteArrayOutputStream byteArrayOutputStream;
    public final DataOutputStream dataOutputStream;

    public EventMessageEncoder(int size) {
        // The buffer starts at 512 bytes and grows as larger messages need.
        byteArrayOutputStream = new ByteArrayOutputStream(512);
        dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    }

    public byte[] encodeEmsg(FileEntry eventStream) {
        DataOutputStream dos = dataOutputStream;
        final ByteArrayOutputStream bos = byteArrayOutputStream;
        bos.reset();
        try {
            // writeBytes emits one byte per char, keeping only its low eight bits.
            dos.writeBytes(eventStream.schemeIdUri);
            dos.writeByte(0);
            dos.writeBytes(eventStream.value);
            dos.writeByte(0);
            dos.writeLong(eventStream.timescale);
            dos.writeLong(eventStream.presentationTimeUs);
            dos.write(eventStream.messageData);
            dos.flush();
            // toByteArray copies the buffer, so the returned array stays intact after the next
            // reset.
            return bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] encodeEventMessage(EventMessage eventMessage) {
        DataOutputStream dos = dataOutputStream;
        final ByteArrayOutputStream bos = byteArrayOutputStream;
        bos.reset();
        try {
            dos.writeBytes(eventMessage.a);
            dos.writeByte(0);
            // A null b becomes an empty string, so only the zero terminator is written.
            dos.writeBytes(eventMessage.b == null ? "" : eventMessage.b);
            dos.writeByte(0);
            dos.writeLong(eventMessage.c);
            dos.writeLong(eventMessage.d);
            dos.write(eventMessage.e);
            dos.flush();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
