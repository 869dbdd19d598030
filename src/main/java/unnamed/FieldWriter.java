/*
 * Callback for writing one object's fields by field number. Primitives and strings go through the
 * typed write methods. Nested values go through writeGroup or writeMessage together with the
 * serializer that encodes them, and startNested returns a ValueWriter for a nested value. Some
 * methods are keyed by an OutputSink and others by a TypeDescriptor. shouldWriteField lets callers
 * ask about a field before writing it.
 */
package unnamed;

public interface FieldWriter {
    ValueWriter startNested(OutputSink sink, int fieldNumber);
    void writeByte(OutputSink sink, int fieldNumber, byte value);
    void writeShort(OutputSink sink, int fieldNumber, short value);
    void writeInt(int fieldNumber, int value, TypeDescriptor descriptor);
    void writeLong(TypeDescriptor descriptor, int fieldNumber, long value);
    void writeDouble(TypeDescriptor descriptor, int fieldNumber, double value);
    void writeChar(OutputSink sink, int fieldNumber, char value);
    void writeFloat(TypeDescriptor descriptor, int fieldNumber, float value);
    void writeBoolean(TypeDescriptor descriptor, int fieldNumber, boolean value);
    void writeString(TypeDescriptor descriptor, int fieldNumber, String value);
    boolean shouldWriteField(TypeDescriptor descriptor, int fieldNumber);
    void startSection(TypeDescriptor descriptor);
    void writeGroup(TypeDescriptor descriptor, int fieldNumber, Descriptor serializer, Object value);
    void writeMessage(TypeDescriptor descriptor, int fieldNumber, Descriptor serializer, Object value);
}
