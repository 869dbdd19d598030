/*
 * Value object that pairs a user agent string with a list of date strings. Equality, hashing and
 * text output are all built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    
    public final String userAgent;
    
    public final ArrayList<String> usedDates;
    
    public static HeartBeatResult create(final String userAgent, final ArrayList<String> usedDates) { return new HeartBeatResult(userAgent, usedDates); }
    
    public HeartBeatResult(final String userAgent, final ArrayList<String> usedDates) {
        // userAgent must not be null, and a null one fails here at construction; usedDates is
        // stored as given.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || ((o instanceof HeartBeatResult) && this.userAgent.equals(((HeartBeatResult)o).userAgent) && this.usedDates.equals(((HeartBeatResult)o).usedDates));
    }
    
    @Override
    public final int hashCode() {
        // The userAgent hash is XORed with the constant and multiplied by 1000003, and the list's
        // hash is then XORed in, so equal objects always hash equally.
        return (this.userAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.usedDates.hashCode();
    }
    
    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + (Object)this.usedDates + "}";
    }
}
