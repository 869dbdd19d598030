/*
 * Immutable record of a reveal: a message id, a token and two millisecond timings, with equality,
 * hashing and toString over all four fields.
 */
package unnamed;

public final class Reveal {
    public final int messageId;
    public final long textMs;
    public final long speechMs;
    public final int token;

    /**
     * The token is the second parameter, ahead of the two timings, while equals, hashCode and
     * toString handle it last; callers must follow the parameter order.
     */
    public Reveal(int messageId, int token, long textMs, long speechMs) {
        this.messageId = messageId;
        this.textMs = textMs;
        this.speechMs = speechMs;
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reveal)) {
            return false;
        }
        Reveal r = (Reveal) other;
        if (this.messageId != r.messageId || this.textMs != r.textMs || this.speechMs != r.speechMs || this.token != r.token) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds messageId, textMs and speechMs with multiplier 31 and adds the token last; for
        // example, ids and values 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return Integer.hashCode(this.token) + ((Integer.hashCode(this.messageId) * 31 + Long.hashCode(this.textMs)) * 31 + Long.hashCode(this.speechMs)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Reveal(messageId=");
        sb.append(this.messageId);
        sb.append(", textMs=");
        sb.append(this.textMs);
        sb.append(", speechMs=");
        sb.append(this.speechMs);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
