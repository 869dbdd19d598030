/*
 * Merges two analytics events through a function-reference singleton that implements Function2.
 * Events merge only when their event types match and their normalized sources are equal. Otherwise
 * the first event comes back unchanged and the second is dropped. A merged event keeps the shared
 * type and source, takes the first label unless it is null or blank, and lists the first event's
 * tags before the second's.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventParamsMerger extends FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance of arity 2, bound to AnalyticsEvent's mergeWith reference.
     */
    public static final EventParamsMerger INSTANCE = new EventParamsMerger(2, AnalyticsEvent.class, "mergeWith", "mergeWith(Lio/bidmachine/rendering/model/EventParams;)Lio/bidmachine/rendering/model/EventParams;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) obj2;
        Intrinsics.checkNotNullParameter(analyticsEvent, "p0");
        Intrinsics.checkNotNullParameter(analyticsEvent2, "p1");
        String str = analyticsEvent.label;
        String str2 = analyticsEvent.normalizedSource;
        EventType eventType = analyticsEvent.eventType;
        // Intrinsics.areEqual counts two null sources as equal, so such events still merge.
        if (eventType == analyticsEvent2.eventType && Intrinsics.areEqual(str2, analyticsEvent2.normalizedSource)) {
            List list = analyticsEvent.tags;
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(str2, "source");
            Intrinsics.checkNotNullParameter(list, "eventTaskBucketParamsList");
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(list);
            // Blank counts as missing: with labels "  " and "intro", the result is "intro".
            if (str == null || StringsKt.isBlank(str)) {
                str = analyticsEvent2.label;
            }
            List list2 = analyticsEvent2.tags;
            Intrinsics.checkNotNullParameter(list2, "eventTaskBucketParamsList");
            // The second event's tags go after the first's, so the order of the arguments decides
            // the tag order.
            arrayList.addAll(list2);
            return new AnalyticsEvent(eventType, str2, str, arrayList);
        }
        // When type or source differ, the second event is discarded rather than combined.
        return analyticsEvent;
    }

    public EventParamsMerger(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
