/*
 * Holds typed field values keyed by zzep descriptors in a SortedFieldMap, whose entries live in an
 * indexed entry list plus overflow and extra maps. setField checks each value against the
 * descriptor's type with verifyType and stores repeated fields as lists copied from the input;
 * clone rebuilds a new set through the same path. makeImmutable freezes nested messages, repeated
 * lists and the maps themselves, after which the set stays frozen. Equality and hashing depend on
 * the map contents alone.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzep;
import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzex;
import com.google.android.gms.internal.auth.zzfc;
import com.google.android.gms.internal.auth.zzfx;
import com.google.android.gms.internal.auth.zzho;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSet {
    public static final int EMPTY_FLAGS;
    public boolean isImmutable;
    public final SortedFieldMap fields;

    static {
        EMPTY_FLAGS = 0;
        new FieldSet(0);
    }

    public FieldSet() {
        this.fields = new SortedFieldMap(16);
    }

    // Builds an empty set that is immutable from the start.
    public FieldSet(int marker) {
        SortedFieldMap sortedFieldMap = new SortedFieldMap(0);
        this.fields = sortedFieldMap;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Accepts a value only when its class fits the ordinal of the descriptor's Java type: 0
     * Integer, 1 Long, 2 Float, 3 Double, 4 Boolean, 5 String, 6 zzef or byte[], 7 Integer or
     * zzex, 8 zzfx or zzfc; any other ordinal fails. For a descriptor with ordinal 1 and the value
     * Integer 5, matches becomes false and an IllegalArgumentException reports the field number,
     * the type and java.lang.Integer.
     */
    public static final void verifyType(zzep descriptor, Object object) {
        zzho fieldType = descriptor.zzb();
        // throws on a null value
        object.getClass();
        int typeOrdinal = fieldType.a.ordinal();
        boolean matches = true;
        if (typeOrdinal != 0) {
            if (typeOrdinal != 1) {
                if (typeOrdinal != 2) {
                    if (typeOrdinal != 3) {
                        if (typeOrdinal != 4) {
                            if (typeOrdinal != 5) {
                                if (typeOrdinal != 6) {
                                    if (typeOrdinal != 7) {
                                        if (typeOrdinal == 8) {
                                            if ((object instanceof zzfx) || (object instanceof zzfc)) {
                                                return;
                                            }
                                        }
                                        matches = false;
                                    } else {
                                        if ((object instanceof Integer) || (object instanceof zzex)) {
                                            return;
                                        }
                                        matches = false;
                                    }
                                } else {
                                    if ((object instanceof zzef) || (object instanceof byte[])) {
                                        return;
                                    }
                                    matches = false;
                                }
                            } else {
                                matches = object instanceof String;
                            }
                        } else {
                            matches = object instanceof Boolean;
                        }
                    } else {
                        matches = object instanceof Double;
                    }
                } else {
                    matches = object instanceof Float;
                }
            } else {
                matches = object instanceof Long;
            }
        } else {
            matches = object instanceof Integer;
        }
        if (!matches) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(descriptor.zza()), descriptor.zzb().a, object.getClass().getName()}));
        }
    }

    /**
     * Runs once, because the flag makes later calls no-ops; message values in the entry list are
     * frozen through their schema first.
     */
    public final void makeImmutable() {
        if (!this.isImmutable) {
            for (int index = 0; index < this.fields.entryList.size(); index++) {
                Map.Entry entry = (Map.Entry) this.fields.entryList.get(index);
                if (entry.getValue() instanceof zzev) {
                    zzev message = (zzev) entry.getValue();
                    message.getClass();
                    SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
                    message.c();
                }
            }
            SortedFieldMap sortedFieldMap = this.fields;
            // Repeated values are wrapped in unmodifiable lists while the maps can still be
            // written, because entries of a map wrapped by Collections.unmodifiableMap reject
            // setValue.
            if (!sortedFieldMap.isImmutable) {
                for (int index = 0; index < this.fields.entryList.size(); index++) {
                    Map.Entry entry2 = (Map.Entry) this.fields.entryList.get(index);
                    if (((zzep) entry2.getKey()).zzc()) {
                        entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                    }
                }
                Iterable<Map.Entry<zzep, Object>> iterable = sortedFieldMap.overflowEntries.isEmpty() ? SharedUtils.sharedHolderTwo : sortedFieldMap.overflowEntries.entrySet();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it.next();
                    if (((zzep) entry3.getKey()).zzc()) {
                        entry3.setValue(Collections.unmodifiableList((List) entry3.getValue()));
                    }
                }
            }
            SortedFieldMap sortedFieldMap2 = this.fields;
            if (!sortedFieldMap2.isImmutable) {
                // Empty maps become Collections.emptyMap and others are wrapped, so later writes
                // through these two maps throw UnsupportedOperationException.
                sortedFieldMap2.overflowEntries = sortedFieldMap2.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.fields.overflowEntries);
                SortedFieldMap sortedFieldMap3 = this.fields;
                sortedFieldMap3.extraEntries = sortedFieldMap3.extraEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.fields.extraEntries);
                this.fields.isImmutable = true;
            }
            this.isImmutable = true;
        }
    }

    /**
     * A repeated descriptor needs a List: its elements are copied into a new ArrayList, each
     * element is checked, and the copy is stored, so later edits to the caller's list do not reach
     * this set. For List.of(1, 2) under an Integer-typed repeated field, [1, 2] is stored; a
     * non-list value throws, and a null element fails in verifyType.
     */
    public final void setField(zzep descriptor, Object object) {
        if (descriptor.zzc()) {
            if (object instanceof List) {
                ArrayList arrayList = new ArrayList();
                List list = (List) object;
                arrayList.addAll(list);
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object element = arrayList.get(index);
                    index++;
                    verifyType(descriptor, element);
                }
                object = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            verifyType(descriptor, object);
        }
        this.fields.put(descriptor, object);
    }

    /**
     * The copy starts mutable whatever the source's state, and every entry from the list and the
     * overflow map goes through setField, so types are checked again and repeated lists get fresh
     * copies while single values, messages included, are shared by reference.
     */
    @Override
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        int index = 0;
        while (index < this.fields.entryList.size()) {
            Map.Entry entry = (Map.Entry) this.fields.entryList.get(index);
            fieldSet.setField((zzep) entry.getKey(), entry.getValue());
            index++;
        }
        SortedFieldMap sortedFieldMap = this.fields;
        Iterable<Map.Entry<zzep, Object>> iterable = sortedFieldMap.overflowEntries.isEmpty() ? SharedUtils.sharedHolderTwo : sortedFieldMap.overflowEntries.entrySet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            fieldSet.setField((zzep) entry2.getKey(), entry2.getValue());
        }
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Only the stored fields are compared; this class's immutability flag plays no part, so a
        // frozen set equals a mutable one with the same entries.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
