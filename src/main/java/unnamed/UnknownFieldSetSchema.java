/*
 * A message schema that works only on a message's unknown-field store. Merging is handed to
 * Schemas.mergeUnknownFields. Equality and hash codes look only at unknownFields. The serialized
 * size is computed once per store and cached in memoizedSerializedSize. The methods that deal with
 * extensions first null-check extensionSchema and then pass the message to
 * MessageCasts.requireExtendable. newInstance builds new messages from the stored default
 * instance.
 */
package unnamed;

public final class UnknownFieldSetSchema implements MessageSchemaHandler {
    public final UnknownFieldSetHelper unknownFieldSetHelper;
    public final ExtensionHandler extensionSchema;
    public final MessageLiteBase defaultInstance;

    public UnknownFieldSetSchema(UnknownFieldSetHelper unknownFieldSetHelper, ExtensionHandler extensionSchema, MessageLiteBase defaultInstance) {
        this.unknownFieldSetHelper = unknownFieldSetHelper;
        // getClass forces a null check, so a null extension schema fails here rather than later.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * A plain factory that forwards its arguments to the constructor.
     */
    public static UnknownFieldSetSchema create(UnknownFieldSetHelper unknownFieldSetHelper, ExtensionHandler extensionSchema, MessageLiteBase defaultInstance) {
        return new UnknownFieldSetSchema(unknownFieldSetHelper, extensionSchema, defaultInstance);
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        Schemas.mergeUnknownFields(this.unknownFieldSetHelper, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSetHelper.getClass();
        UnknownFieldStore unknownFields = ((LiteMessage) message).unknownFields;
        // The store is marked immutable in place. A store that is already immutable is left as it
        // is.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        MessageCasts.requireExtendable(message);
        throw null;
    }

    @Override
    public final LiteMessage newInstance() {
        MessageLiteBase defaultInstance = this.defaultInstance;
        if (defaultInstance instanceof LiteMessage) {
            // When the default instance is a LiteMessage, a new mutable instance is taken from it.
            return ((LiteMessage) defaultInstance).newMutableInstance();
        }
        return ((MessageBuilder2) ((LiteMessage) defaultInstance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        MessageCasts.requireExtendable(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, PropertyDelegate writer) {
        this.extensionSchema.getClass();
        MessageCasts.requireExtendable(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, CodedReader reader, ExtensionRegistryHolder registry) {
        this.unknownFieldSetHelper.getClass();
        UnknownFieldSetHelper.fieldsOf(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean equalsMessage(LiteMessage message, LiteMessage other) {
        this.unknownFieldSetHelper.getClass();
        // Only the unknown-field stores are compared, so two messages count as equal whenever
        // those stores are equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCodeMessage(LiteMessage message) {
        this.unknownFieldSetHelper.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(LiteMessage message) {
        this.unknownFieldSetHelper.getClass();
        UnknownFieldStore unknownFields = message.unknownFields;
        int cachedSize = unknownFields.memoizedSerializedSize;
        // -1 means the size has not been computed yet. Any other value is returned as cached, and
        // nothing here resets it.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        // each entry is sized as an item group holding a type id and a bytes payload
        for (int index = 0; index < unknownFields.count; index++) {
            // The unsigned shift drops the low three bits of the tag, leaving the field number.
            // For example, tag 26 gives 3.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            ByteStringData payload = (ByteStringData) unknownFields.objects[index];
            // Field 1 carries a start tag and an end tag, so its tag size is counted twice.
            int groupTagsSize = CodedSizes.computeTagSize(1) * 2;
            int typeIdTagSize = CodedSizes.computeTagSize(2);
            int headerSize = CodedSizes.computeUInt32SizeNoTag(fieldNumber) + typeIdTagSize + groupTagsSize;
            // Each entry adds twice the tag size of field 1, the tag size of field 2, the varint
            // size of the field number, and the bytes size of field 3 with its payload.
            size += CodedSizes.computeBytesSize(3, payload) + headerSize;
        }
        unknownFields.memoizedSerializedSize = size;
        return size;
    }
}
