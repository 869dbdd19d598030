package unnamed;

/**
 * Crashlytics' report signal value (AutoValue's Signal, without its abstract base, which no file declares).
 * Equality and hashing use name, code and address together. name and code must be non-null, or
 * equals and hashCode throw.
 */
public final class Signal {
    public final String name;
    public final String code;
    public final long address;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Signal) {
            Signal signal = (Signal) obj;
            return this.name.equals(signal.name) && this.code.equals(signal.code) && this.address == signal.address;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The high and low 32 bits of address are XOR-folded, so address 0x100000001 contributes 1
        // ^ 1 = 0.
        int hashCode = (((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003;
        long j = this.address;
        return ((int) (j ^ (j >>> 32))) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signal{name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", address=");
        return Helpers.appendLongAndString(this.address, "}", sb);
    }

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
