/*
 * Keeps two insertion-ordered in-memory stores behind one lock: campaign impressions keyed by ad
 * unit id, and placement serves keyed by placement and cap day. Every method is synchronized on
 * the instance, and both list getters return new lists, so callers can iterate them while other
 * threads write.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CapItemStore implements MessageRepository {

    public final LinkedHashMap itemsByKey = new LinkedHashMap();
    public final LinkedHashMap capsByDayKey = new LinkedHashMap();

    @Override
    public final synchronized void updateAll(List items) {
        for (CampaignImpression item : (List<CampaignImpression>) items) {
            // A later item with the same adUnitId replaces the earlier one but keeps the earlier
            // one's place in iteration order.
            this.itemsByKey.put(item.adUnitId, item);
        }
    }

    @Override
    public final synchronized void addAll2(Collection adUnitIds) {
        AbstractMap aaMap = this.itemsByKey;
        Iterator iterator = adUnitIds.iterator();
        while (iterator.hasNext()) {
            // Removes the impression stored under each given id; ids with no entry are ignored.
            aaMap.remove((String) iterator.next());
        }
    }

    @Override
    public final synchronized void insert(PlacementServe serve) {
        // A placementId of p1 and a capDay of d7 give the key "p1|d7", so one serve is kept per
        // placement and day and a new one replaces the old.
        String key = serve.placementId + "|" + serve.capDay;
        this.capsByDayKey.put(key, serve);
    }

    @Override
    public final synchronized List getPending() {
        Collection campaignImpressions = this.itemsByKey.values();
        Intrinsics.checkNotNullExpressionValue(campaignImpressions, "<get-values>(...)");
        return CollectionsKt.toList(campaignImpressions);
    }

    @Override
    public final synchronized void removeById(String capDay) {
        Intrinsics.checkNotNullParameter(capDay, "capDay");
        Collection vals = this.capsByDayKey.values();
        Intrinsics.checkNotNullExpressionValue(vals, "<get-values>(...)");
        // The filter works on the live values view, so anything it removes also leaves
        // capsByDayKey.
        CollectionAdders.filterInPlace(vals, new CallbackFunction ( capDay, 11 ), true);
    }

    @Override
    public final synchronized List getAll() {
        Collection vals = this.capsByDayKey.values();
        Intrinsics.checkNotNullExpressionValue(vals, "<get-values>(...)");
        return CollectionsKt.toList(vals);
    }
}
