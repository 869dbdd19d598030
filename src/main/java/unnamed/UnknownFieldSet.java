/*
 * Keeps protobuf fields that had no known meaning, as parallel arrays of tags and values, so they
 * can be measured and written back out. Each tag packs a field number above a three-bit wire type.
 * getSerializedSize and writeTo both split the tag and dispatch on the wire type, using nested
 * sets for groups. Only a set built as mutable accepts storeField, and the serialized size is
 * cached after the first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set; it is not mutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.memoizedSerializedSize = -1;
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i <= iArr.length) {
            return;
        }
        int i2 = this.count;
        // Grows to the larger of the request and 1.5 times count, and to at least 8. With count 8
        // and a request for 9, the arrays become 12 long; from empty, a request for 1 gives 8.
        int i4 = i2 / 2 + i2;
        if (i4 >= i) {
            i = i4;
        }
        if (i < 8) {
            i = 8;
        }
        this.tags = Arrays.copyOf(iArr, i);
        this.values = Arrays.copyOf(this.values, i);
    }

    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // For tag 26, the field number is 3 and the wire type is 2.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            // Value types by wire type: 0 and 1 hold a Long, 2 holds ByteData, 3 a nested set and
            // 5 an Integer; wire types 4, 6 and 7 throw.
            if (i6 != 0) {
                if (i6 != 1) {
                    if (i6 != 2) {
                        if (i6 != 3) {
                            if (i6 == 5) {
                                ((Integer) this.values[i3]).getClass();
                                size = CodedOutput.computeTagSize(i5) + 4;
                            } else {
                                throw new IllegalStateException(ProtobufErrors.invalidWireTypeMessage());
                            }
                        } else {
                            // A group is framed by a start tag and an end tag, so the tag size
                            // counts twice around the nested set's own size.
                            int tagSize = CodedOutput.computeTagSize(i5) * 2;
                            size = tagSize + ((UnknownFieldSet) this.values[i3]).getSerializedSize();
                        }
                    } else {
                        size = CodedOutput.computeBytesSize(i5, (ByteData) this.values[i3]);
                    }
                } else {
                    ((Long) this.values[i3]).getClass();
                    size = CodedOutput.computeTagSize(i5) + 8;
                }
            } else {
                long value = (Long) this.values[i3];
                size = CodedOutput.computeTagSize(i5) + CodedOutput.computeVarint64Size(value);
            }
            i2 += size;
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public final void storeField(int i, Object obj) {
        // Appends after the last stored field, growing the arrays first; duplicate tags are kept
        // as separate entries.
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.values[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    public final void writeTo(AdapterDelegate adapterDelegate) throws IOException {
        // An empty set writes nothing.
        if (this.count != 0) {
            adapterDelegate.getClass();
            CodedOutput output = (CodedOutput) adapterDelegate.writer;
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 == 5) {
                                    output.writeFixed32(i3, (Integer) obj);
                                } else {
                                    throw new RuntimeException(ProtobufErrors.invalidWireTypeMessage());
                                }
                            } else {
                                // Groups are written as a start-group tag (3), then the nested
                                // fields, then an end-group tag (4).
                                output.writeTag(i3, 3);
                                ((UnknownFieldSet) obj).writeTo(adapterDelegate);
                                output.writeTag(i3, 4);
                            }
                        } else {
                            output.writeBytes(i3, (ByteData) obj);
                        }
                    } else {
                        output.writeFixed64(i3, ((Long) obj).longValue());
                    }
                } else {
                    output.writeVarint64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        // Sets are equal only with the same count and, position by position, equal tags and
        // values; order matters.
        if (i == unknownFieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (iArr[i2] != iArr2[i2]) {
                    return false;
                }
            }
            Object[] objArr = this.values;
            Object[] objArr2 = unknownFieldSet.values;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                if (!objArr[i4].equals(objArr2[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 17;
        int i2 = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 = (i2 * 31) + this.tags[i3];
        }
        // Folds count, tags and values in order with multiplier 31 from seed 17, so sets that are
        // equal give equal hashes.
        int i4 = (((this.count + 527) * 31) + i2) * 31;
        for (int i5 = 0; i5 < this.count; i5++) {
            i = (i * 31) + this.values[i5].hashCode();
        }
        return i4 + i;
    }
}
