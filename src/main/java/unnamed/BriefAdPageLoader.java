/*
 * Loads the news items of one pack page by page: requestPage asks the API for a page using packId
 * and packName, and extractItems turns each response into that page's list.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.briefmodel.BriefAd;

import java.util.Collections;
import java.util.List;

public final class BriefAdPageLoader extends PagedLoader {
	public String packId;
	public String packName;

	public BriefAdPageLoader(ApiService apiService, boolean isConnected) {
		super(apiService, isConnected);

	}

	@Override
	public final List extractItems(Object data) {
		NewsResponse2.NewsPayload payload = ((NewsResponse2) data).getData();

		if (payload != null) {
			// Ads are inserted into the payload's own list, and that same list is returned. A
			// response with no payload yields the shared empty list. Requests ask for 20 items per
			// page and use this loader as the callback.
			MenuItemResolver.insertNativeAds(BriefAd.class, "native_listeningPackDetail",
					payload.getNewsV2List());
			return payload.getNewsV2List();
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	@Override
	public final void requestPage(int page, int pageCount) {
		String categoryCode = packId;
		String categoryName = packName;
		this.api.getNewsByWebsiteAndCategory(categoryCode, categoryName, page, 20).enqueue(this);
	}
}
