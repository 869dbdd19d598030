/*
 * Holds one session's saved state: its details, an optional background time and an optional
 * process data map. The bitmask constructor is used during deserialization: each bit says whether
 * a field was present, with the session details required and the others null when absent.
 * copyWithDefaults uses a bitmask the other way round, where a set bit keeps the old value.
 * equals, hashCode and toString cover all three fields and treat nulls as equal to each other.
 */
package unnamed;

import com.google.firebase.sessions.Time;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

@Serializable
public final class SessionData2 {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();
    /**
     * One lazy serializer per field, in field order; only the map's slot has one, and PUBLICATION
     * mode lets racing threads build it while all see the first value stored.
     */
    public static final Lazy[] childSerializers = {null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantBooleanProvider(26))};

    public final SessionDetails2 sessionDetails;

    public final Time backgroundTime;

    public final Map processDataMap;

    /**
     * Bit 1 is sessionDetails, bit 2 backgroundTime, bit 4 processDataMap: mask 5 (1 + 4) keeps
     * the details and map and sets the time to null.
     */
    public SessionData2(int i, SessionDetails2 sessionDetails2, Time time, Map map) {
        if ((i & 1) == 0) {
            SerializationHelpers.throwMissingFields(i, 1, SessionDataSerializer.INSTANCE.getDescriptor());
            // The helper call is expected to throw; throw null still raises an exception if it
            // returns.
            throw null;
        }
        this.sessionDetails = sessionDetails2;
        if ((i & 2) == 0) {
            time = null;
        }
        this.backgroundTime = time;
        if ((i & 4) == 0) {
            map = null;
        }
        this.processDataMap = map;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: mask 6 (2 + 4) uses
     * the new details but keeps the old time and map.
     */
    public static SessionData2 copyWithDefaults(SessionData2 sessionData, SessionDetails2 sessionDetails2, Time time, Map map, int mask) {
        if ((mask & 1) != 0) {
            sessionDetails2 = sessionData.sessionDetails;
        }
        Time newTime = (mask & 2) != 0 ? sessionData.backgroundTime : time;
        Map newMap = (mask & 4) != 0 ? sessionData.processDataMap : map;
        // Makes a null sessionData fail here, before the copy is built.
        sessionData.getClass();
        Intrinsics.checkNotNullParameter(sessionDetails2, "sessionDetails");
        return new SessionData2(sessionDetails2, newTime, newMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData2)) {
            return false;
        }
        SessionData2 sessionData2 = (SessionData2) obj;
        if (!Intrinsics.areEqual(this.sessionDetails, sessionData2.sessionDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundTime, sessionData2.backgroundTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.processDataMap, sessionData2.processDataMap);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.sessionDetails.hashCode() * 31;
        Time time = this.backgroundTime;
        // Null fields add 0, matching equals, which treats two nulls as equal.
        int timeHash = (iHashCode + (time == null ? 0 : Long.hashCode(time.a))) * 31;
        Map map = this.processDataMap;
        return timeHash + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
    }

    public SessionData2(SessionDetails2 sessionDetails2, Time time, Map map) {
        Intrinsics.checkNotNullParameter(sessionDetails2, "sessionDetails");
        this.sessionDetails = sessionDetails2;
        this.backgroundTime = time;
        this.processDataMap = map;
    }
}
