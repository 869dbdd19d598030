/*
 * Pairs a limit count with a time-to-live in milliseconds, with equals and hashCode based on both
 * fields. toString prints a fixed limiter key that no field stores.
 */
package unnamed;

public final class RateLimit extends RateLimitSpec {
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimit(long limit, long timeToLiveMillis) {
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RateLimitSpec) {
            RateLimit rateLimit = (RateLimit) (RateLimitSpec) obj;
            if (this.limit == rateLimit.limit && this.timeToLiveMillis == rateLimit.timeToLiveMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XORing its halves. The limit's fold is mixed with a fixed
        // constant and 1000003, then the time-to-live's fold is XORed in.
        int i = (((int) (this.limit ^ (this.limit >>> 32))) ^ 0x19a248ad) * 1000003;
        long j = this.timeToLiveMillis;
        return ((int) (j ^ (j >>> 32))) ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RateLimit{limiterKey=APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY, limit=");
        sb.append(this.limit);
        sb.append(", timeToLiveMillis=");
        return Helpers.appendLongAndString(this.timeToLiveMillis, "}", sb);
    }
}
