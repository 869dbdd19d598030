/*
 * Loads a category's book list in a single request and passes it to
 * MenuItemResolver.insertNativeAds with the BookAd type and a placement key before returning it.
 * It never reports further pages.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.BookAd;

import java.util.Collections;
import java.util.List;

public final class NativeBookAdItem extends PagedLoader {
   public String placementId;

   public NativeBookAdItem(ApiService service, boolean flag) {
      super(service, flag);
   }

   @Override
   public final boolean checkHasMore(List items) {
      // Always false, so paging stops after the first response.
      return false;
   }

   @Override
   public final List extractItems(Object response) {
      BooksResponse.Data data = ((BooksResponse)response).getData();
      if (data != null) {
         MenuItemResolver.insertNativeAds(BookAd.class, "native_bookTopicDetail", data.getBookList());
         return data.getBookList();
      } else {
         // A response without data yields an empty immutable list.
         return Collections.EMPTY_LIST;
      }
   }

   @Override
   public final void requestPage(int page, int pageSize) {
      // page and pageSize are ignored. placementId (the category's unique name) must be set before this runs.
      this.api.getBooksByCategory(this.placementId).enqueue(this);
   }
}
