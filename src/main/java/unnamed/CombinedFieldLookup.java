/*
 * Merges the field entries of two zzzj sources into one list without duplicates and feeds their
 * values to a zzzq setter. Combined positions run through all of primary first, then all of
 * secondary, and fieldInfoAt maps a combined position back to its source. The constructor builds
 * indices once. Each field found equal to an earlier entry is merged into that entry: a field
 * whose c flag is clear keeps its latest position, and a field with c set gathers each later
 * position as an extra bit. Method a then walks the entries and hands single values straight to
 * the setter and flagged ones through a LazyFieldValueSupplier.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaaa;
import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzc;
import com.google.android.gms.internal.measurement.zzzj;
import com.google.android.gms.internal.measurement.zzzq;

import java.util.Set;

public final class CombinedFieldLookup extends zzaaa {
    public final zzzj primary;
    public final zzzj secondary;
    /**
     * Only the first size slots are used; each holds a combined position in its low 5 bits, plus
     * extra position bits for fields with c set.
     */
    public final int[] indices;
    public final int size;

    public CombinedFieldLookup(zzzj primary, zzzj secondary) {
        this.primary = primary;
        this.secondary = secondary;
        int total = primary.a() + secondary.a();
        // With at most 28 positions the highest extra bit is 27 + 4 = 31, so every bit still fits
        // in an int and never reaches the low 5 bits, since a later position is at least 1.
        if (total > 28) {
            throw new IllegalArgumentException("metadata size too large");
        }
        indices = new int[total];
        long seenMask = 0L;
        int index = 0;
        int count = 0;
        while (index < total) {
            zzyl field = fieldInfoAt(index);
            // If OR-ing in this field's e bits adds nothing new, every bit was seen before, so
            // only then is a duplicate search needed.
            long mask = field.e | seenMask;
            entry: {
                // a bit seen before may belong to an earlier entry for the same field
                if (mask == seenMask) {
                    int match = 0;
                    while (true) {
                        if (match < count) {
                            // Entries compare by equals on the field at their low 5 bits. Example:
                            // A, B, then a repeated A at position 2 whose bits are already seen
                            // turns entry 0 from 0 into 0 | 1 << 6 = 64.
                            if (!field.equals(fieldInfoAt(indices[match] & 0x1f))) {
                                match++;
                                continue;
                            }
                        } else {
                            // No equal field among the entries, so control falls through to append
                            // a new one.
                            match = -1;
                        }
                        if (match != -1) {
                            // repeated fields collect extra indices as bits, others keep the latest index
                            indices[match] = field.c ? indices[match] | 1 << (index + 4) : index;
                            break entry;
                        }
                        break;
                    }
                }
                int next = count + 1;
                indices[count] = index;
                count = next;
            }
            index++;
            seenMask = mask;
        }
        // Number of distinct entries; slots of indices past it stay 0 and are never read.
        size = count;
    }

    /**
     * Example: with primary.a() == 3, position 1 reads primary.b(1) and position 4 reads
     * secondary.b(1).
     */
    public final zzyl fieldInfoAt(int index) {
        zzzj primary = this.primary;
        int primarySize = primary.a();
        if (index >= primarySize) {
            return this.secondary.b(index - primarySize);
        }
        return primary.b(index);
    }

    @Override
    public final int b() {
        return this.size;
    }

    @Override
    public final Set c() {
        return new ObjectSetView(this, 13);
    }

    @Override
    public final void a(zzzq fieldSetter, zzzc extensionRegistry) {
        for (int i = 0; i < this.size; i++) {
            int encoded = this.indices[i];
            zzyl field = fieldInfoAt(encoded & 0x1f);
            // Entries without c are plain positions with no extra bits, so the whole value is
            // split into source and offset below.
            if (!field.c) {
                zzzj source = this.primary;
                int primarySize = source.a();
                // Example: primary size 3 and position 4 read secondary.c(1).
                if (encoded >= primarySize) {
                    source = this.secondary;
                    encoded -= primarySize;
                }

                Object value = source.c(encoded);
                Class<?> valueType = field.b;
                // A value that is not an instance of field.b throws ClassCastException here.
                fieldSetter.a(field, valueType.cast(value), extensionRegistry);
            } else {
                // The full encoded value, extra position bits included, is passed on rather than
                // just the low 5 bits.
                LazyFieldValueSupplier valueSupplier = new LazyFieldValueSupplier(this, field, encoded);

                fieldSetter.b(field, valueSupplier, extensionRegistry);
            }
        }
    }
}
