/*
 * Contract for operations on messages of one type: create an instance, merge from another instance
 * or from a reader with extensions, freeze an instance, check initialization, write, compute size,
 * and compare and hash messages.
 */
package unnamed;

import java.io.IOException;

public interface Schema {
    void mergeFrom(Object obj, Object obj2);

    void makeImmutable(Object obj);

    GeneratedMessage newInstance();

    boolean isInitialized(Object obj);

    void writeTo(Object obj, PropertyDelegate pd) throws IOException;

    void mergeFrom(Object obj, MessageReader reader, ExtensionRegistryHolder ext) throws IOException;

    boolean equalsMessage(GeneratedMessage message1, GeneratedMessage message2);

    int getSerializedSize(GeneratedMessage message);

    int hashCodeMessage(GeneratedMessage message);
}
