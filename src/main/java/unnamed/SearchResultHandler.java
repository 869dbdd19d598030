/*
 * Completion callbacks for a reading search load: kind 0 handles a failure, and any other kind
 * handles a loaded ReadingFeedEntity. Both first clear the view model's in-progress flag and its
 * loading state. On success a refresh replaces the results, while a later page is merged in
 * without repeating card ids. A refresh that returns any items also moves the query to the end of
 * the saved recent-search list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SearchResultHandler implements Function1 {
   public final int kind;
   public final ReadingSearchViewModel viewModel;
   public final boolean refresh;

   public SearchResultHandler(ReadingSearchViewModel viewModel, boolean refresh, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.refresh = refresh;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            {
               Throwable error = (Throwable)value;
               ReadingSearchViewModel viewModel = this.viewModel;
               viewModel.loadInProgress = false;
               viewModel.mutableIsLoading.setValue(Boolean.FALSE);
               // Only a refresh clears what is shown. A failed next-page load keeps the cards
               // already listed.
               if (this.refresh) {
                  viewModel.mutableResults.setValue(CollectionsKt.emptyList());
                  viewModel.mutableIsEmpty.setValue(Boolean.TRUE);
               }
               // A null error throws here, before handleError runs.
               Intrinsics.checkNotNull(error);
               viewModel.handleError(error);
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               ReadingFeedEntity feed = (ReadingFeedEntity)value;
               ReadingSearchViewModel viewModel = this.viewModel;
               viewModel.loadInProgress = false;
               MutableLiveData results = viewModel.mutableResults;
               viewModel.mutableIsLoading.setValue(Boolean.FALSE);
               // The feed's total is stored even for appended pages.
               viewModel.resultCount = feed.getTotal();
               boolean refresh = this.refresh;
               List items;
               if (refresh) {
                  items = feed.getItems();
               } else {
                  Iterable current = (List)results.getValue();
                  List previous = CollectionsKt.emptyList();
                  // When no results exist yet, they count as an empty list.
                  if (current == null) {
                     current = previous;
                  }

                  ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                  for (ReadingCard card : (Iterable<ReadingCard>)current) {
                     ids.add(card.getId());
                  }

                  // Example: shown ids {1, 2} and a page with ids 2 and 3 give added [3], so the
                  // results become 1, 2, 3.
                  Set knownIds = CollectionsKt.toSet(ids);
                  List existing = (List)results.getValue();
                  if (existing != null) {
                     previous = existing;
                  }

                  // Append only the items that are not already shown
                  Iterable newItems = feed.getItems();
                  ArrayList added = new ArrayList<>();
                  for (Object item : newItems) {
                     if (!knownIds.contains(((ReadingCard)item).getId())) {
                        added.add(item);
                     }
                  }

                  items = CollectionsKt.plus(previous, added);
               }

               results.setValue(items);
               // Emptiness follows the merged list, not the page. An empty next page therefore
               // leaves isEmpty false when cards are already shown.
               viewModel.mutableIsEmpty.setValue(items.isEmpty());
               // A query is saved as a recent search only after a refresh with at least one hit.
               if (refresh && !feed.getItems().isEmpty()) {
                  String query = viewModel.query;
                  List queryList = CollectionsKt.listOf(query);
                  ArrayList recent = ReadingSearchViewModel.loadRecentSearches();
                  ArrayList others = new ArrayList<>();
                  for (Object entry : recent) {
                     // Drops earlier entries equal to the query ignoring case, so the query moves
                     // to the end instead of appearing twice.
                     if (!kotlin.text.StringsKt.equals((String)entry, query, true)) {
                        others.add(entry);
                     }
                  }

                  // Keeps the newest 8 entries. Example: recent a, B, c with query b gives a, c,
                  // b.
                  List updated = CollectionsKt.takeLast(CollectionsKt.plus(others, queryList), 8);
                  AppPreferences prefs = AppPreferences.getInstance();
                  // The list is stored newline-separated under reading_search_recent. The limit of
                  // -1 means nothing is truncated.
                  String joined = CollectionsKt.joinToString(updated, "\n", "", "", -1, "...", null);
                  ((SharedPreferences.Editor)prefs.editor).putString("reading_search_recent", joined).apply();
                  viewModel.mutableRecent.setValue(updated);
               }

               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
