/*
 * Serializes a string through writeUTF and, on reading, replaces itself with the object ki2.c
 * builds from that string.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializableTextHolder implements Serializable {
    private static final long serialVersionUID = -6471952376487863581L;
    public transient String text;

    private void readObject(ObjectInputStream in) throws IOException {
        String text = in.readUTF();
        this.text = text;
    }

    private Object readResolve() throws ObjectStreamException {
        return ki2.c(text);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF throws on a null text and on text whose modified UTF-8 form exceeds 65535
        // bytes.
        out.writeUTF(text);
    }
}
