/*
 * Filters the vocabulary list of a WordListAdapter2. Android's Filter runs performFiltering on a
 * worker thread: it picks candidate words from the adapter's data source, matches them against the
 * query and returns them. publishResults, run on the UI thread, makes that list the displayList,
 * sorts it, keeps the header row and sends ranged change notifications. A null results value is
 * the signal both methods share for a cleared search; on it, publishResults hands sorting back to
 * the ItemSink and shows no new list. Each switch has only a default branch, so every filterType
 * value takes the same path.
 */
package unnamed;

import app.presenter.PagedDataSource;
import timber.log.Timber;
import android.view.View;
import android.widget.Filter;

import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vocabulary list's search filter: the adapter is a WordListAdapter2 (kind 2; kinds 0 and 1 are
 * in AdapterFilterCases); another adapter throws ClassCastException.
 */
public final class AdapterFilter extends Filter {
   public final int filterType;
   public final RecyclerView.Adapter adapter;

   @Override
   public final Filter.FilterResults performFiltering(CharSequence constraint) {
      switch (this.filterType) {
         // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to AdapterFilterCases.
         default: {
            Filter.FilterResults results = new Filter.FilterResults();
            WordListAdapter2 adapter = (WordListAdapter2) this.adapter;
            // A null constraint becomes empty, and trimming means a whitespace-only constraint
            // also counts as empty for the reset test below.
            String searchText;
            if (constraint != null) {
               searchText = constraint.toString().trim();
            } else {
               searchText = "";
            }

            // The trimmed text is stored on the adapter before any matching, on both the reset
            // path and the search path.
            adapter.searchText = searchText;
            // Reset needs an ItemSink source; with any other source, empty text falls through and
            // returns the loaded words instead.
            if (searchText.isEmpty() && adapter.dataSource instanceof ItemSink) {
               Timber.Forest logger = Timber.Forest;
               logger.tag("VocabAdapter");
               logger.d("\ud83d\udd0d Search cleared - resetting to all words");
               results.values = null;
               results.count = 0;
            } else {
               List candidates = new ArrayList();
               PagedDataSource dataSource = adapter.dataSource;
               if (dataSource instanceof ItemSink) {
                  ArrayList fetched = ((ItemSink) dataSource).getItems();
                  // An empty full list counts as not fetched, so the chunk fallback is tried.
                  // Words taken from this list keep skip-learn entries, and only the fallback
                  // drops them.
                  if (!fetched.isEmpty()) {
                     Timber.Forest logger = Timber.Forest;
                     logger.d(StringUtils.startTaggedMessage(logger, "VocabAdapter", "\ud83d\udd0d Search in ALL FETCHED words: ")
                           .append(fetched.size()).toString());
                     candidates = fetched;
                  }
               }

               // Fall back to the chunks that are already loaded
               if (candidates.isEmpty()) {
                  PagedDataSource loader = adapter.dataSource;
                  if (loader != null) {
                     // The result of getItems is cast to ArrayList, so the source must return one;
                     // only Word elements that are not skip-learn are kept.
                     ArrayList items = (ArrayList) loader.getItems();
                     if (items != null) {
                        for (Object element : items) {
                           if (element instanceof Word) {
                              Word w = (Word) element;
                              if (!w.isSkipLearn()) {
                                 candidates.add(w);
                              }
                           }
                        }
                        Timber.Forest logger = Timber.Forest;
                        logger.d(StringUtils.startTaggedMessage(logger, "VocabAdapter", "\ud83d\udd0d Search in loaded chunks: ")
                              .append(candidates.size()).toString());
                     }
                  }
               }

               // Tests the raw constraint, not the trimmed text, so a whitespace-only constraint
               // still enters matching when the source is not an ItemSink.
               if (constraint != null && constraint.length() != 0) {
                  ArrayList matches = new ArrayList();
                  // The query and each word go through the same normalizeForSearch, so both sides
                  // of every comparison are normalized alike.
                  String query = WordListAdapter2.normalizeForSearch(constraint.toString());
                  Timber.Forest logger = Timber.Forest;
                  logger.tag("VocabAdapter");
                  logger.d("\ud83d\udd0e Searching for: '" + query + "'");
                  ArrayList containsMatches = new ArrayList();
                  // Words starting with the query come first, then words containing it
                  for (Word word : (List<Word>) candidates) {
                     // With showAllWords false only favorited words can match; the notes pass
                     // repeats the same gate.
                     if (!adapter.showAllWords && !word.isFavorited()) {
                        continue;
                     }

                     String text = word.getWord();
                     // -1 means no match, 0 a prefix match and 1 a match inside the word. For
                     // query "app", "apple" is 0, "snapper" is 1 and "pear" is -1, giving [apple,
                     // snapper], with candidate order kept within each group.
                     int matchKind = -1;
                     if (text != null) {
                        String normalized = WordListAdapter2.normalizeForSearch(text);
                        if (normalized.startsWith(query)) {
                           matchKind = 0;
                        } else if (normalized.contains(query)) {
                           matchKind = 1;
                        }
                     }

                     if (matchKind == 0) {
                        matches.add(word);
                        continue;
                     }

                     if (matchKind == 1) {
                        containsMatches.add(word);
                     }
                  }

                  // This order lasts only while sortOrder is null, since publishResults sorts the
                  // list again for any other order.
                  matches.addAll(containsMatches);
                  // Without any word match, search the notes as well
                  if (matches.size() == 0 && query.length() >= 2) {
                     for (Word word : (List<Word>) candidates) {
                        if (!adapter.showAllWords && !word.isFavorited()) {
                           continue;
                        }

                        // Notes are searched only for queries of two or more characters, so a
                        // one-letter query with no word hit returns an empty list.
                        String note = word.getNoteForDisplay();
                        if (note != null && WordListAdapter2.normalizeForSearch(note).contains(query)) {
                           matches.add(word);
                        }
                     }
                  }

                  Timber.Forest foundLogger = Timber.Forest;
                  foundLogger.d(StringUtils.startTaggedMessage(foundLogger, "VocabAdapter", "\u2705 Found ").append(matches.size()).append(" results")
                        .toString());
                  results.values = matches;
                  results.count = matches.size();
               } else if (adapter.showAllWords) {
                  results.values = candidates;
                  results.count = candidates.size();
               } else {
                  ArrayList favoritedOnly = new ArrayList();
                  for (Word word : (List<Word>) candidates) {
                     if (word.isFavorited()) {
                        favoritedOnly.add(word);
                     }
                  }

                  results.values = favoritedOnly;
                  results.count = favoritedOnly.size();
               }
            }

            return results;
         }
      }
   }

   @Override
   public final void publishResults(CharSequence constraint, Filter.FilterResults result) {
      switch (this.filterType) {
         // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to AdapterFilterCases.
         default: {
            WordListAdapter2 adapter = (WordListAdapter2) this.adapter;
            // The scroller may be null; then oldCount is 0 and every data row is reported as
            // inserted.
            VocabLayoutManager scroller = adapter.virtualScroller;
            Object values = result.values;
            // Only the reset branch of performFiltering yields null. This branch clears
            // searchText, leaves displayList as it is and sends no notify call itself.
            if (values == null) {
               Timber.Forest logger = Timber.Forest;
               logger.tag("VocabAdapter");
               logger.d("\ud83d\udccb Search cleared - reloading all words");
               adapter.searchText = "";
               PagedDataSource dataSource = adapter.dataSource;
               if (dataSource instanceof ItemSink) {
                  ((ItemSink) dataSource).sortBy(adapter.sortOrder);
               }
            } else {
               // The result list itself becomes displayList, and the same object is passed to
               // sortWords when a sort order is set.
               ArrayList displayList = adapter.displayList = (ArrayList) values;
               SortOrder sortOrder = adapter.sortOrder;
               if (sortOrder != null) {
                  WordListAdapter2.sortWords(displayList, sortOrder);
                  Timber.Forest logger = Timber.Forest;
                  logger.d(StringUtils.startTaggedMessage(logger, "VocabAdapter", "\ud83d\udd00 Sorted search results by ").append(adapter.sortOrder)
                        .toString());
               }

               // The header is added before counting, so newCount includes it, while oldCount is
               // read before setItems replaces the scroller's list.
               adapter.addHeaderIfMissing(adapter.displayList);
               int oldCount = scroller != null ? scroller.getItemCount() : 0;
               if (scroller != null) {
                  scroller.setItems(adapter.displayList);
               }

               // Data rows start after the header row and the optional extra header
               int newCount = adapter.displayList.size();
               int headerOffset = adapter.extraHeaderView != null ? 1 : 0;
               // Both counts drop one header row and are floored at 0. With 11 old rows, 4 new
               // rows and no extra header, oldDataSize is 10, newDataSize 3 and dataStartPos 1, so
               // 3 rows from position 1 change and 7 rows from position 4 are removed.
               int oldDataSize = Math.max(0, oldCount - 1);
               int newDataSize = Math.max(0, newCount - 1);
               int dataStartPos = headerOffset + 1;
               if (oldDataSize == newDataSize) {
                  if (newDataSize > 0) {
                     adapter.notifyItemRangeChanged(dataStartPos, newDataSize);
                  }
               } else if (newDataSize > oldDataSize) {
                  // With 3 old and 10 new data rows, 3 rows from position 1 change and 7 are
                  // inserted from position 4.
                  if (oldDataSize > 0) {
                     adapter.notifyItemRangeChanged(dataStartPos, oldDataSize);
                  }

                  adapter.notifyItemRangeInserted(dataStartPos + oldDataSize, newDataSize - oldDataSize);
               } else {
                  if (newDataSize > 0) {
                     adapter.notifyItemRangeChanged(dataStartPos, newDataSize);
                  }

                  adapter.notifyItemRangeRemoved(dataStartPos + newDataSize, oldDataSize - newDataSize);
               }

               View headerView = adapter.headerView;
               if (headerView != null) {
                  // Posted to the header view's queue, so it runs after this pass of
                  // notifications.
                  headerView.post(new TaggedRunnable(adapter, 23));
               }

               Timber.Forest logger = Timber.Forest;
               // The logged count leaves out the header row.
               logger.d(StringUtils.startTaggedMessage(logger, "VocabAdapter", "\ud83d\udccb Displayed ").append(adapter.displayList.size() - 1)
                     .append(" filtered results (+ header at position 0)").toString());
            }
            return;
         }
      }
   }

   /**
    * The adapter's type is not checked here; the cast happens on the first filter call.
    */
   public AdapterFilter(RecyclerView.Adapter adapter, int filterType) {
      super();
      this.filterType = filterType;
      this.adapter = adapter;
   }
}
