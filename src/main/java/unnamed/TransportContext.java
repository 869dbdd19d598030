/*
 * Value type pairing a backend name with optional extra bytes and a priority. builder() starts a
 * GenericHolder preset to Priority.DEFAULT. withPriority copies the name and extras into a fresh
 * one with the new priority. Equality and hashing compare extras by content.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static GenericHolder builder() {
        GenericHolder builder = new GenericHolder(10, false);
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(Priority priority) {
        GenericHolder builder = builder();
        builder.setBackendName(backendName);
        // A null priority throws NullPointerException, and the partly filled builder is dropped.
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        builder.priority = priority;
        builder.extras = extras;
        return builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            // backendName and priority are dereferenced here and in hashCode, so both must be
            // non-null. Null extras are accepted by Arrays.equals and Arrays.hashCode.
            return backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority.equals(other.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((backendName.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras have no line breaks. Null extras print
        // as nothing.
        return StringUtils.appendAll(new StringBuilder("TransportContext(").append(backendName).append(", ").append(priority).append(", "), extras == null ? "" : Base64.encodeToString(extras, 2), ")");
    }
}
