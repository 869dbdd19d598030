/*
 * Reader contract for decoding primitive, string and nested values. withOptions returns a reader
 * configured with the given options, and readObject decodes according to a descriptor.
 */
package unnamed;

/**
 * 用来读取值
 *
 */
public interface ValueReader {
    int readInt(ReadOptions options);

    int readVarInt();

    boolean readBool();

    AppEventTracker getDescriptor();

    char readChar();

    double readDouble();

    float readFloat();

    boolean readFlag();

    Reader2 readBytes(ReadOptions options);

    String readString();

    Object readObject(Descriptor kind);

    byte readByte();

    ValueReader withOptions(ReadOptions options);

    long readLong();

    short readShort();
}
