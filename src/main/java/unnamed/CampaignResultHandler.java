/*
 * Turns a campaign load result into the banner list held by the view model's campaigns LiveData.
 * The constructor stores the current banner list in value. With kind 0, invoke maps the incoming
 * campaign items into BannerItem objects, drops banners that came from an earlier campaign sync
 * and appends the fresh ones. Any other kind treats its argument as a failure and puts the stored
 * list back unchanged. Both paths call setValue, so invoke must run on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CampaignResultHandler implements Function1 {
    public final int kind;
    public final HomeViewModel2 viewModel;
    /**
     * The banner list captured at construction; it is both the base for the merge and the fallback
     * when loading fails or returns nothing.
     */
    public final Object value;

    public CampaignResultHandler(HomeViewModel2 viewModel, List list, int i) {
        kind = i;
        this.viewModel = viewModel;
        value = list;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                MutableLiveData liveData = viewModel.getCampaigns();
                Iterable campaigns = (Iterable) p0;
                List mapped = null;
                // A null result skips mapping and leaves mapped null, so the LiveData gets the
                // stored list back as it was.
                if (campaigns != null) {
                    String nativeLanguage = AppPreferences.getInstance().getNativeLanguage();
                    ArrayList mappedList = new ArrayList<>();
                    for (Object obj : campaigns) {
                        CampaignBannerItem item = (CampaignBannerItem) obj;
                        String bannerId = item.getId();
                        BannerItem mappedItem = null;
                        // An item is dropped, not treated as an error, when its id is null or
                        // blank or no image URL resolves; e.g. ids "a", "  " and null, all with
                        // images, yield one banner.
                        if (bannerId != null) {
                            if (StringsKt.isBlank(bannerId)) {
                                bannerId = null;
                            }

                            if (bannerId != null) {
                                String imageUrl = item.resolvedImageUrl();
                                if (imageUrl != null) {
                                    // The title is localized to the native language, which is read
                                    // once before the loop; a missing title gives null text.
                                    LocalizedText title = item.getTitle();
                                    mappedItem = new BannerItem(bannerId, imageUrl, "campaign", null, null,
                                            title != null ? title.resolve(nativeLanguage) : null, null, null,
                                            null, null, null, null, null, null, item.getAction(), item.getDeepLink(),
                                            item.getCustomUrl(), item.getMedia(), 16344);
                                }
                            }
                        }

                        if (mappedItem != null) {
                            mappedList.add(mappedItem);
                        }
                    }

                    mapped = mappedList;
                }
                Object value = this.value;
                Object newValue;
                if (mapped == null) {
                    newValue = value;
                } else {
                    // Keep only banners without a campaign id, then append the fresh campaign banners
                    ArrayList kept = new ArrayList<>();
                    Iterator iterator = ((Iterable) value).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        String campaignId = ((BannerItem) element).syncedFromCampaignId;
                        if (campaignId != null && !StringsKt.isBlank(campaignId)) {
                            continue;
                        }
                        kept.add(element);
                    }
                    // Example: stored [A with no campaign id, B synced from "x"] and mapped [C]
                    // give [A, C], so repeated loads replace earlier campaign banners instead of
                    // piling them up.
                    newValue = CollectionsKt.plus(kept, mapped);
                }
                liveData.setValue(newValue);
                if (mapped != null) {
                    mapped.size();
                }
                ((List) value).size();
                List current = (List) liveData.getValue();
                if (current != null) {
                    current.size();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The error itself is not used; the stored list is restored so the banners shown
                // before the load stay in place.
                Throwable throwable = (Throwable) p0;
                viewModel.getCampaigns().setValue(this.value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
