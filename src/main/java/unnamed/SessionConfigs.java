/*
 * A serializable value object with five nullable settings, named in toString as sessions enabled,
 * sampling rate, session timeout, cache duration and cache update time. The mask constructor
 * serves deserialization; the other builds the object directly. equals and hashCode use all five
 * fields in the same order, where null equals null and hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final /* data */ class SessionConfigs {
    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();

    public final Boolean a;
    public final Double b;
    public final Integer c;
    public final Integer d;
    public final Long e;

    public SessionConfigs(int i, Boolean bool, Double d, Integer num, Integer num2, Long l) {
        // (i & 31) must equal 31, meaning all five low bits are set. For example, i = 15 lacks the
        // 16 bit, so the check fails and throwMissingFields reports the gap using the serializer's
        // descriptor.
        if (31 != (i & 31)) {
            LearnEnglishHelpers.throwMissingFields(i, 31, SessionConfigsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.a = bool;
        this.b = d;
        this.c = num;
        this.d = num2;
        this.e = l;
    }

    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.a = bool;
        this.b = d;
        this.c = num;
        this.d = num2;
        this.e = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        return Intrinsics.areEqual(this.a, sessionConfigs.a) && Intrinsics.areEqual(this.b, sessionConfigs.b) && Intrinsics.areEqual(this.c, sessionConfigs.c) && Intrinsics.areEqual(this.d, sessionConfigs.d) && Intrinsics.areEqual(this.e, sessionConfigs.e);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.a;
        // This is a multiply-by-31 chain in field order, and it wraps on overflow. With only a =
        // true (hash 1231) and every other field null, the result is 1231 × 31⁴ = 1,136,854,351.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.b;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.c;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.d;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.e;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.a + ", sessionSamplingRate=" + this.b + ", sessionTimeoutSeconds=" + this.c + ", cacheDurationSeconds=" + this.d + ", cacheUpdatedTimeSeconds=" + this.e + ')';
    }
}
