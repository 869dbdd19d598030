/*
 * An AudioEvent that carries only an enabled flag. Equality, hash and the "Mic(enabled=…)" text
 * all derive from that flag alone, so any two instances with the same flag are equal and can stand
 * in for each other as map keys.
 */
package unnamed;

public final class MicState extends AudioEvent {
    public final boolean enabled;

    public MicState(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MicState) {
                final MicState micState = (MicState)o;
                return this.enabled == micState.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "Mic(enabled=" + this.enabled + ")";
    }
}
