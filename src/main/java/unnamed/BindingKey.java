/*
 * Immutable value holding two lists, a UUID and a millisecond timestamp, returned by the a, b, c
 * and d accessors of its zzww parent. equals reads the other side only through those accessors, so
 * any zzww with the same four values counts as equal, not just another BindingKey.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzww;

import java.util.UUID;

public final class BindingKey extends zzww {
    public final ImmutableListBase primary;
    public final ImmutableListBase secondary;
    public final UUID uuid;
    public final long timestampMs;

    public BindingKey(ImmutableListImpl primary, ImmutableListImpl secondary, UUID uuid, long timestampMs) {
        this.primary = primary;
        this.secondary = secondary;
        this.uuid = uuid;
        this.timestampMs = timestampMs;
    }

    @Override
    public final ImmutableListBase a() {
        return this.primary;
    }

    @Override
    public final ImmutableListBase b() {
        return this.secondary;
    }

    @Override
    public final UUID c() {
        return this.uuid;
    }

    @Override
    public final long d() {
        return this.timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzww) || !this.primary.equals(((zzww) obj).a()) || !this.secondary.equals(((zzww) obj).b()) || !this.uuid.equals(((zzww) obj).c()) || this.timestampMs != ((zzww) obj).d()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with the multiplier 1000003, XOR-ing each field's hash in. The
        // long timestamp is reduced to an int by XOR-ing its high and low 32 bits, as
        // Long.hashCode does.
        int hashcode = ((((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode()) * 1000003) ^ this.uuid.hashCode();
        long j = this.timestampMs;
        return (hashcode * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }
}
