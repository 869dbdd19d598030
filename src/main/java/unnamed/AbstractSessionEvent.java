/*
 * Times ad events per tracking key. The tracker's shared concurrent map links this object's
 * tracking key to an EnumMap from event type to EventTiming. eventStart records a timing and
 * eventFinish stamps its end, removes it and reports it through trackAdEvent. trackEvent reports a
 * caller-supplied span without touching the map. A finish with no matching start still reports,
 * with a null timing.
 */
package unnamed;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractSessionEvent
extends TrackingEntity {
    /**
     * Every method casts this to AppConfig, so any other SessionTracker fails with
     * ClassCastException on first use.
     */
    private final SessionTracker sessionTracker;

    public AbstractSessionEvent(Object object, SessionTracker sessionTracker) {
        super(object);
        this.sessionTracker = sessionTracker;
    }

    /**
     * Drops every pending start for this key at once, where clearEvent removes a single event
     * type.
     */
    public void clear() {
        ((ConcurrentHashMap)((AppConfig)this.sessionTracker).secondary).remove(this.getTrackingKey());
    }

    @Override
    public void clearEvent(TrackEventType trackEventType) {
        AppConfig appConfig = (AppConfig)this.sessionTracker;
        appConfig.getClass();
        Map map = (Map)((ConcurrentHashMap)appConfig.secondary).get(this.getTrackingKey());
        if (map != null) {
            map.remove(trackEventType);
        }
    }

    @Override
    public void eventFinish(TrackEventType trackEventType, AdsType adsType, TrackingPayload payload, TrackingParams params) {
        AppConfig appConfig = (AppConfig)this.sessionTracker;
        appConfig.getClass();
        Object object = this.getTrackingKey();
        Map map = (Map)((ConcurrentHashMap)appConfig.secondary).get(object);
        // Reset so that the reported timing stays null unless a start for this event type is
        // pending.
        object = null;
        if (map != null && map.containsKey(trackEventType)) {
            object = (EventTiming)map.get(trackEventType);
            // The end time is clamped to the start, so a clock that went back from 1000 to 990
            // still gives an end of 1000.
            if (object != null) {
                ((EventTiming)object).endTime = Math.max(System.currentTimeMillis(), ((EventTiming)object).startTime);
            }
            map.remove(trackEventType);
            // Removing the emptied map keeps keys with nothing pending out of the shared map.
            if (map.isEmpty()) {
                ((ConcurrentHashMap)appConfig.secondary).remove(this.getTrackingKey());
            }
        }
        appConfig.trackAdEvent(this, trackEventType, (EventTiming)object, adsType, params, payload);
    }

    @Override
    public void eventStart(TrackEventType trackEventType, EventTiming timing) {
        AppConfig appConfig = (AppConfig)this.sessionTracker;
        appConfig.getClass();
        Object trackingKey = this.getTrackingKey();
        Map map = (Map)((ConcurrentHashMap)appConfig.secondary).get(trackingKey);
        if (map == null) {
            map = new EnumMap(TrackEventType.class);
            // putIfAbsent settles a race: if another thread stored a map first, that map is used
            // and this one is dropped.
            Map existing = (Map)((ConcurrentHashMap)appConfig.secondary).putIfAbsent(trackingKey, map);
            if (existing != null) {
                map = existing;
            }
        }
        // A repeated start keeps the first timing, and a null timing is replaced by a fresh
        // EventTiming.
        if (!map.containsKey(trackEventType)) {
            if (timing == null) {
                timing = new EventTiming();
            }
            map.put(trackEventType, timing);
        }
    }

    /**
     * Reports at once with the given values as the EventTiming bounds and leaves pending starts
     * alone.
     */
    public void trackEvent(TrackEventType trackEventType, long l, long l2, AdsType adsType, TrackingPayload payload, TrackingParams params) {
        AppConfig appConfig = (AppConfig)this.sessionTracker;
        appConfig.getClass();
        appConfig.trackAdEvent(this, trackEventType, new EventTiming(l, l2), adsType, params, payload);
    }
}
