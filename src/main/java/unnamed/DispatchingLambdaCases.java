package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** Kind 8 of {@link DispatchingLambda}: only TemplateNativeAdView builds it, and that ads SDK view (with NativeAdView3 and
 * NativeAdRenderer) is left out of the build. Kept as it stood, out of the build too. */
final class DispatchingLambdaCases {
    // from DispatchingLambda, public final Object invoke(...)
    public final Object invoke() {
        switch (i) {
            case 8:
                return ((TemplateNativeAdView) this.target).getTemplate();
        }
    }

    // Kinds 4 and 5: only the beacon SDK's banner renderer builds them (its controller, with the native ad view it
    // creates), and that renderer is left out of the build.
    public final Object invoke() {
        switch (i) {
            case 4:
                return ((BannerController) this.target).tracker;
            case 5:
                return ((NativeAdView2) this.target).getContentAlpha();
        }
    }

    // Kind 15: only the beacon SDK's campaign selection mapper builds it, and that mapper (reached only through the selection callback the SDK's core alone reads) is left out of the build.
    public final Object invoke() {
        switch (i) {
            case 15:
                Iterable iterable;
                List arrayList;
                // Collects every counter key for the campaign context, records each one once and
                // returns one CounterResult(0) per key.
                CampaignContext campaignContext = (CampaignContext) this.target;
                Iterable iterable2 = CollectionsKt.emptyList();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // Insertion order is kept and triples that vid treats as equal are dropped.
                // Example: one campaign with two creatives and no stats gives 2 global + 2
                // campaign + 6 creative = 10 keys.
                linkedHashSet.add(new vid("global", "*", "day"));
                linkedHashSet.add(new vid("interruptive", "*", "day"));
                CampaignList campaignList = (CampaignList) ((ActionDispatcher3) campaignContext.campaignState).second;
                if (campaignList != null) {
                    iterable = campaignList.campaigns;
                } else {
                    iterable = null;
                }
                // A missing campaign list or stats bucket falls back to CollectionsKt.emptyList(), so neither null
                // stops the collection.
                if (iterable == null) {
                    iterable = iterable2;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Campaign campaign = (Campaign) it.next();
                    linkedHashSet.add(new vid("campaign", campaign.id, "day"));
                    linkedHashSet.add(new vid("campaign", campaign.id, "lifetime"));
                    ArrayList arrayList2 = campaign.creativeGroups;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        CollectionAdders.addAll(((CreativeGroup) it2.next()).creatives, arrayList3);
                    }
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        String str = ((Creative) it3.next()).id;
                        linkedHashSet.add(new vid("creative", str, "day"));
                        linkedHashSet.add(new vid("creative", str, "lifetime"));
                        linkedHashSet.add(new vid("dismiss", str, "lifetime"));
                    }
                }
                StatsBucket statsBucket = (StatsBucket) campaignContext.statsBucket;
                if (statsBucket != null) {
                    arrayList = statsBucket.entries;
                } else {
                    arrayList = null;
                }
                if (arrayList != null) {
                    iterable2 = arrayList;
                }
                Iterator it4 = iterable2.iterator();
                while (it4.hasNext()) {
                    StatsEntry statsEntry = (StatsEntry) it4.next();
                    linkedHashSet.add(new vid(statsEntry.counterType, statsEntry.key, statsEntry.window));
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                Iterator it5 = linkedHashSet.iterator();
                while (it5.hasNext()) {
                    vid triple = (vid) it5.next();
                    String str2 = (String) triple.a;
                    String str3 = (String) triple.b;
                    String str4 = (String) triple.c;
                    ((StatsTracker) campaignContext.statsTracker).record(str2, str3, str4);
                    arrayList4.add(new CounterResult(0));
                }
                return arrayList4;
        }
    }

    // Kind 18: no construction passes it; it returns SkipConfirmDialog, which nothing constructs or opens (left out of the build).
    public final Object invoke() {
        switch (i) {
            case 18:
                return (SkipConfirmDialog) this.target;
        }
    }
}
