/*
 * Static helpers that measure protobuf field lists through ProtoWriter. They give per-element
 * varint sizes for int, enum and uint lists, zigzag-mapped sizes for sint lists, fixed sizes for
 * 32- and 64-bit lists, and tag and length sizes for strings, bytes and messages. Each list helper
 * returns early on an empty list. filterOutUnknownEnums and storeUnknownEnum move enum values
 * rejected by a range checker into an unknown-fields object, which storeUnknownEnum supplies when
 * the caller passes null. Class initialization also builds the full and lite schemas by reflection
 * through newSchema.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.MessageLite;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Helper methods for implementing message fields.
 */
public abstract class ProtoLists {
    /**
     * Resolved inside try so that a failure to load the class leaves this null instead of failing
     * class initialization.
     */
    public static final Class<?> GENERATED_MESSAGE_CLASS;

    public static final com.explorestack.protobuf.f5 FULL_SCHEMA;
    public static final com.explorestack.protobuf.f5 LITE_SCHEMA;
    public static final UnknownFieldSetLiteSchema UNKNOWN_FIELD_SET_LITE_SCHEMA;
    static {
        Class<?> clazz = null;
        try {
            clazz = com.explorestack.protobuf.x3.class;
        } catch (Throwable t) {
            // Do nothing
        }
        GENERATED_MESSAGE_CLASS = clazz;
        // Either schema may be null, since newSchema returns null on any reflective failure.
        FULL_SCHEMA = newSchema(/* useLiteRuntime= */ false);
        LITE_SCHEMA = newSchema(/* useLiteRuntime= */ true);
        UNKNOWN_FIELD_SET_LITE_SCHEMA = new UnknownFieldSetLiteSchema();
    }
    public static void computeByteStringList(int tag, List<ByteString> values) {
        int size = values.size();
        if (size == 0) {
            return;
        }
        // The tag is measured once for the whole list, then each ByteString element without its
        // own tag.
        ProtoWriter.computeTagSize(tag);
        for (int idx = 0; idx < values.size(); idx++) {
            ProtoWriter.computeBytesSizeNoTag(values.get(idx));
        }
    }

    public static void writePackedInt32List(int tag, List<Integer> values) {
        if (values.size() == 0) {
            return;
        }
        computeInt32ListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Sums computeUInt32SizeNoTag over the elements. An IntList is read through getInt and any
     * other list through get, whose auto-unboxing throws NullPointerException on a null element.
     */
    public static int computeInt32ListSize(List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof IntList) {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeUInt32SizeNoTag(((IntList) values).getInt(idx));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeUInt32SizeNoTag(values.get(idx));
            }
        }
        return dataSize;
    }


    public static void writeFixed32List(int tag, List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return;
        }
        ProtoWriter.computeFixed32Size(tag);
    }

    /**
     * Each element takes exactly four bytes, so three values give 12, and an empty list gives 0
     * without a special case.
     */
    public static int computeFixed32ListSize(List<Integer> values) {
        int size = values.size();
        return size * 4;
    }

    public static void writeFixed64List(int tag, List<Long> values) {
        int size = values.size();
        if (size == 0) {
            return;
        }
        ProtoWriter.computeFixed64Size(tag);
    }

    /**
     * Eight bytes per element, so two values give 16.
     */
    public static int computeFixed64ListSize(List<Long> values) {
        int size = values.size();
        return size * 8;
    }


    public static void writePackedEnumList(int tag, List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return;
        }
        computeEnumListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Measures exactly as computeInt32ListSize does, element by element with
     * computeUInt32SizeNoTag.
     */
    public static int computeEnumListSize(List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof IntList) {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeUInt32SizeNoTag(((IntList) values).getInt(idx));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeUInt32SizeNoTag(values.get(idx));
            }
        }
        return dataSize;
    }

    public static void writePackedInt64List(int tag, List<Long> values) {
        if (values.size() == 0) {
            return;
        }
        computeInt64ListSize(values);
        int size = values.size();
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Sums computeVarint64Size over the elements, reading a LongList through getLong and any other
     * list through get.
     */
    public static int computeInt64ListSize(List<Long> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof LongList) {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint64Size(((LongList) values).getLong(idx));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint64Size(values.get(idx));
            }
        }
        return dataSize;
    }

    public static void computeMessage(int tag, Object value, MessageSchema4 schema) {
        MessageLite lite = (MessageLite) value;
        ProtoWriter.computeTagSize(tag);
        ProtoWriter.computeVarint32Size(
            ((com.explorestack.protobuf.b) lite).getSerializedSize(schema));
    }

    public static void computeMessageList(
        int tag, List<?> value, MessageSchema4 schema) {
        int size = value.size();
        if (size == 0) {
            return;
        }
        // One tag for the list, then a length varint per element taken from that element's
        // serialized size under schema. An element that is not a MessageLite throws
        // ClassCastException.
        ProtoWriter.computeTagSize(tag);
        for (int idx = 0; idx < size; idx++) {
            Object element = value.get(idx);
            ProtoWriter.computeVarint32Size(
                ((com.explorestack.protobuf.b) (MessageLite) element).getSerializedSize(schema));
        }
    }

    public static void writePackedSInt32List(int tag, List<Integer> values) {
        if (values.size() == 0) {
            return;
        }
        computeSInt32ListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Zigzag-maps each value before sizing so small negative numbers become small non-negative
     * ones: -1 gives (-2) ^ (-1) = 1, and 1 gives 2 ^ 0 = 2.
     */
    public static int computeSInt32ListSize(List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof IntList) {
            for (int idx = 0; idx < size; idx++) {
                int value = ((IntList) values).getInt(idx);
                dataSize +=
                    ProtoWriter.computeVarint32Size((value << 1) ^ (value >> 31));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                int value = values.get(idx);
                dataSize +=
                    ProtoWriter.computeVarint32Size((value << 1) ^ (value >> 31));
            }
        }
        return dataSize;
    }

    public static void writePackedSInt64List(int tag, List<Long> values) {
        if (values.size() == 0) {
            return;
        }
        computeSInt64ListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Same zigzag mapping in 64 bits, where value >> 63 is all ones for negatives: -2 gives (-4) ^
     * (-1) = 3, and 2 gives 4.
     */
    public static int computeSInt64ListSize(List<Long> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof LongList) {
            for (int idx = 0; idx < size; idx++) {
                long value = ((LongList) values).getLong(idx);
                dataSize +=
                    ProtoWriter.computeVarint64Size((value << 1) ^ (value >> 63));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                long value = values.get(idx);
                dataSize +=
                    ProtoWriter.computeVarint64Size((value << 1) ^ (value >> 63));
            }
        }
        return dataSize;
    }

    public static void writeStringList(int tag, List<?> values) {
        int size = values.size();
        if (size == 0) {
            return;
        }
        ProtoWriter.computeTagSize(tag);
        // Entries of a ByteStringList are read through getRaw. Those held as ByteString have their
        // length prefix measured from size(), and the rest go to computeStringSizeNoTag. Any
        // element that is neither a ByteString nor a String throws ClassCastException.
        if (values instanceof ByteStringList) {
            final ByteStringList lazyList = (ByteStringList) values;
            for (int idx = 0; idx < size; idx++) {
                Object value = lazyList.getRaw(idx);
                if (value instanceof ByteString) {
                    ProtoWriter.computeVarint32Size(((ByteString) value).size());
                } else {
                    ProtoWriter.computeStringSizeNoTag((String) value);
                }
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                Object value = values.get(idx);
                if (value instanceof ByteString) {
                    ProtoWriter.computeVarint32Size(((ByteString) value).size());
                } else {
                    ProtoWriter.computeStringSizeNoTag((String) value);
                }
            }
        }
    }

    public static void writePackedUInt32List(int tag, List<Integer> values) {
        if (values.size() == 0) {
            return;
        }
        computeUInt32ListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Sums computeVarint32Size over the elements, through getInt for an IntList and get otherwise.
     */
    public static int computeUInt32ListSize(List<Integer> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof IntList) {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint32Size(((IntList) values).getInt(idx));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint32Size(values.get(idx));
            }
        }
        return dataSize;
    }


    public static void writePackedUInt64List(int tag, List<Long> values) {
        if (values.size() == 0) {
            return;
        }
        computeUInt64ListSize(values);
        ProtoWriter.computeTagSize(tag);
    }

    /**
     * Sums computeVarint64Size per element, reading a LongList through getLong.
     */
    public static int computeUInt64ListSize(List<Long> values) {
        int size = values.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        if (values instanceof LongList) {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint64Size(((LongList) values).getLong(idx));
            }
        } else {
            for (int idx = 0; idx < size; idx++) {
                dataSize += ProtoWriter.computeVarint64Size(values.get(idx));
            }
        }
        return dataSize;
    }

    /**
     * Removes from the list every enum value that {@code range} rejects and stores it
     * as an unknown varint field.
     */
    public static Object filterOutUnknownEnums(
        int number,
        List<Integer> enumList,
        EnumRangeChecker range,
        Object unknownFields,
        com.explorestack.protobuf.f5 unknownFieldSchema) {
        // A null range checker accepts everything: the list is untouched and unknownFields comes
        // back as passed.
        if (range == null) {
            return unknownFields;
        }

        // For random-access lists, kept values are compacted forward in place and the tail is cut
        // once. For example, with [1, 99, 2] and 99 rejected: 1 stays at 0, 99 goes to unknown
        // fields, 2 is set at index 1, then subList(2, 3) is cleared, leaving [1, 2].
        if (enumList instanceof RandomAccess) {
            int writePos = 0;
            int listSize = enumList.size();
            for (int readPos = 0; readPos < listSize; readPos++) {
                int value = enumList.get(readPos);
                if (range.isInRange(value)) {
                    if (readPos != writePos) {
                        enumList.set(writePos, value);
                    }
                    writePos++;
                } else {
                    // The returned object is kept, since storeUnknownEnum may replace a null
                    // unknownFields with a new one.
                    unknownFields = storeUnknownEnum(number, value, unknownFields, unknownFieldSchema);
                }
            }
            if (writePos != listSize) {
                // The list must be mutable, since set, subList clear and Iterator.remove are all
                // used on it.
                enumList.subList(writePos, listSize).clear();
            }
        } else {
            // Other lists are filtered with Iterator.remove, avoiding indexed access that may not
            // be constant time.
            Iterator<Integer> it = enumList.iterator();
            while (it.hasNext()) {
                int number1 = it.next();
                if (!range.isInRange(number1)) {
                    unknownFields = storeUnknownEnum(number, number1, unknownFields, unknownFieldSchema);
                    it.remove();
                }
            }
        }
        return unknownFields;
    }
    public static com.explorestack.protobuf.f5 newSchema(boolean useLiteRuntime) {
        Class<?> clazz = null;
        try {
            clazz = GeneratedMessageSchema.class;
        } catch (Throwable t) {
            // Do nothing
        }
        // Looks up a public constructor taking one boolean. Any reflective failure, including a
        // missing constructor or an exception thrown inside it, yields null instead of
        // propagating.
        if (clazz != null) {
            try {
                return (com.explorestack.protobuf.f5)
                        clazz.getConstructor(boolean.class).newInstance(useLiteRuntime);
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    public static Object storeUnknownEnum(
        int number, int value, Object unknownFields, com.explorestack.protobuf.f5 unknownFieldSchema) {
        // A null unknownFields is replaced before recording, so callers must use the returned
        // object.
        if (unknownFields == null) {
            unknownFields = com.explorestack.protobuf.j5.a();
        }
        // The int widens with sign extension, so -1 is recorded as the long -1; with number 5 the
        // tag passed is 5 << 3 = 40.
        long longValue = value;
        // varint wire type: tag is the field number shifted left by three
        ((com.explorestack.protobuf.j5) unknownFields).b(number << 3, longValue);
        return unknownFields;
    }
}
