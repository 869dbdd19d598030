/*
 * Turns a paged source of Word items into a scrolling list of rows: an optional extra header view
 * at position 0, a header item with sort and favorite controls, native-ad rows and word rows. When
 * reprocessOnChange is set, onDataChanged rebuilds the lists itself: it keeps words not marked
 * skip-learn in filteredWords, sorts them, derives favoriteWords and favoriteCount, and copies
 * either all words or only favorites into displayList with headerItem first. When it is not set,
 * reloadData runs a task on the I/O scheduler and delivers the result on the main thread.
 * displayList is handed to virtualScroller, and getItem and getItemCount read the scroller
 * whenever it exists, shifting every position by one while extraHeaderView is set. Removal, update
 * and selection methods patch the source, the lists and the scroller in place and send targeted
 * change notifications instead of a full rebuild.
 */
package unnamed;

import app.presenter.PagedDataSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;
import android.content.ContextWrapper;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.learnChart.StartQuickLearnView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.Job;

public final class WordListAdapter2 extends StateFooterAdapter implements Filterable {
   /**
    * Matches runs of combining marks left after NFD decomposition, so deleting them reduces an
    * accented letter to its base letter.
    */
   public static final Pattern DIACRITIC_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
   /**
    * Apostrophe-like characters are deleted rather than replaced by a space, so a contraction
    * stays a single token.
    */
   public static final Pattern APOSTROPHES = Pattern.compile("['‘’ʼ´`]+");
   /**
    * Any run of characters that is not a letter, digit or whitespace; it is replaced by a space so
    * punctuation splits words apart.
    */
   public static final Pattern NON_ALPHANUMERIC = Pattern.compile("[^\\p{L}\\p{N}\\s]+");
   public static final Pattern WHITESPACE = Pattern.compile("\\s+");
   /**
    * When non-null it is the only list getItem and getItemCount read, and displayList is then used
    * just for index lookups; access to its items list is synchronized on that list.
    */
   public final VocabLayoutManager virtualScroller;
   /**
    * Chooses how onDataChanged reacts: true rebuilds the lists synchronously in place, false calls
    * reloadData.
    */
   public boolean reprocessOnChange = false;
   /**
    * While non-null it takes adapter position 0, so every list index maps to adapter position
    * index + 1.
    */
   public View extraHeaderView;
   /**
    * Subscription of the latest reloadData run; each new reload disposes it first, so only the
    * newest load delivers its result.
    */
   public Job pendingLoad;
   /**
    * Source words not marked skip-learn, kept in sortOrder; displayList and favoriteWords are
    * built from it.
    */
   public List filteredWords;
   /**
    * The rows being shown: all filtered words or only favorites, with headerItem inserted at index
    * 0.
    */
   public ArrayList displayList;
   public ArrayList favoriteWords;
   public AdapterFilter filter;
   public final WordActionListener wordCallback;
   public final BaseListFragment listener;
   public SortOrder sortOrder = SortOrder.SAVE_NEWEST;
   /**
    * Picks all words or favorites only; refreshHeaderCount forces it back to true whenever
    * favoriteCount is zero or less.
    */
   public boolean showAllWords = true;
   public int totalCount = 0;
   public HeaderListVocabView headerView;
   public int favoriteCount = 0;
   /**
    * Ids selected through toggleFavoriteSelection; each word row is bound with whether its id is
    * in this set.
    */
   public final HashSet selectedIds;
   /**
    * One shared header instance; addHeaderIfMissing finds it with contains, which relies on
    * equals.
    */
   public final ItemHeaderWord headerItem;
   public boolean charViewEnabled;
   /**
    * Set once the header row was bound from a non-empty fetched set, after which that row is not
    * re-bound; onDataChanged clears it so new data recounts.
    */
   public boolean headerLocked;
   public String searchText;

   public WordListAdapter2(ContextWrapper context, boolean reprocessOnChange, PagedDataSource dataSource, int totalCount, SortOrder sortOrder, boolean charViewEnabled, VocabHeaderListener headerListener, WordActionListener wordCallback) {
      super(context, dataSource);
      this.selectedIds = new HashSet();
      this.charViewEnabled = false;
      this.showAllWords = true;
      this.favoriteCount = 0;
      this.headerItem = new ItemHeaderWord();
      this.totalCount = 0;
      this.sortOrder = SortOrder.SAVE_NEWEST;
      this.reprocessOnChange = false;
      // The Handler built here is not stored.
      new Handler(Looper.getMainLooper());
      this.headerLocked = false;
      this.searchText = "";
      // Field defaults set above are overwritten here by the arguments.
      this.reprocessOnChange = reprocessOnChange;
      this.sortOrder = sortOrder;
      this.charViewEnabled = charViewEnabled;
      this.totalCount = totalCount;
      // The header listener is cast to BaseListFragment, so any other VocabHeaderListener
      // implementation throws ClassCastException here.
      this.listener = (BaseListFragment)headerListener;
      this.wordCallback = wordCallback;
      this.filteredWords = new ArrayList();
      this.displayList = new ArrayList();
      this.favoriteWords = new ArrayList();
      VirtualScrollCallback scrollCallback = new VirtualScrollCallback(1);
      // The scroller gets an empty items list and its callback before it is stored, so getItem can
      // lock on and read its items from the first call.
      VocabLayoutManager scroller = new VocabLayoutManager(19, false);
      scroller.items = new ArrayList();
      new ArrayList();
      scroller.callback = scrollCallback;
      Timber.Forest.d("✅ VirtualScrollingHelper created with callback");
      this.virtualScroller = scroller;
      // Runs last so the first load starts only after every list and the scroller exist.
      this.reloadData(dataSource, sortOrder);
   }

   // Strips diacritics, apostrophes and punctuation, collapses whitespace and upper-cases the text.
   public static String normalizeForSearch(String text) {
      // A null input gives an empty string, so callers can compare the result without a null
      // check.
      if (text == null) {
         return "";
      } else {
         // NFD splits an accented letter into its base plus a combining mark, e.g. é becomes e
         // followed by U+0301, which the next pattern deletes.
         text = Normalizer.normalize(text, Normalizer.Form.NFD);
         Pattern pattern = DIACRITIC_MARKS;
         Matcher matcher = pattern.matcher(text);
         text = matcher.replaceAll("");
         // đ and Đ have no decomposition under NFD, so they are mapped by hand; without this they
         // would not match d and D.
         text = text.replace('đ', 'd');
         text = text.replace('Đ', 'D');
         pattern = APOSTROPHES;
         matcher = pattern.matcher(text);
         text = matcher.replaceAll("");
         pattern = NON_ALPHANUMERIC;
         matcher = pattern.matcher(text);
         text = matcher.replaceAll(" ");
         pattern = WHITESPACE;
         matcher = pattern.matcher(text);
         // Worked example: "Don't stop—now!" loses its apostrophe to become "Dont stop—now!", the
         // dash and "!" turn into spaces, the space runs collapse, and upper-casing and trimming
         // give "DONT STOP NOW".
         return matcher.replaceAll(" ").toUpperCase().trim();
      }
   }

   /**
    * Sorts in place by the order's ordinal: ordinals 0, 3 and 4 use one comparator each, 2 sorts
    * twice, and 1 or any other ordinal leaves the list unchanged; a null list is ignored.
    */
   public static void sortWords(List words, SortOrder order) {
      if (words != null) {
         switch(order.ordinal()) {
         case 0:
            Collections.sort(words, new WordComparator(1));
            break;
         case 1:
         default:
            break;
         case 2:
            Collections.sort(words, new WordComparator(2));
            // Collections.sort is stable, so after this second pass items equal under comparator 3
            // keep the order comparator 2 gave them, which makes comparator 2 the tie-breaker.
            Collections.sort(words, new WordComparator(3));
            break;
         case 3:
            Collections.sort(words, new WordComparator(4));
            break;
         case 4:
            Collections.sort(words, new WordComparator(5));
         }
      }

   }

   /**
    * Inserts headerItem at index 0 unless the list already contains it; a null list is ignored.
    * Because only presence is checked, a header already sitting elsewhere in the list is left
    * where it is.
    */
   public final void addHeaderIfMissing(ArrayList list) {
      if (list != null) {
         ItemHeaderWord header = this.headerItem;
         if (!list.contains(header)) {
            list.add(0, header);
            Timber.Forest log = Timber.Forest;
            StringBuilder message = StringUtils.tagged(log, "VocabAdapter", "✅ Header added at position 0, total items now: ");
            message.append(list.size());
            log.d(message.toString());
            return;
         }

         Timber.Forest log = Timber.Forest;
         log.tag("VocabAdapter");
         log.d("⚠️ Header already exists in list, skipping");
      }

   }

   /**
    * Candidates come from the ItemSink's fetched items when that set is non-empty; otherwise from
    * filteredWords, or from the source's whole item list when showAllWords is set. Returns null
    * only when that fallback finds filteredWords null, and an empty list when the chosen list is
    * null.
    */
   public final ArrayList getNewWords() {
      ArrayList newWords = new ArrayList();
      PagedDataSource source = this.dataSource;
      List candidates;
      if (source instanceof ItemSink) {
         ArrayList fetched = ((ItemSink)source).getFetchedItems();
         candidates = fetched;
         if (!fetched.isEmpty()) {
            Timber.Forest log = Timber.Forest;
            StringBuilder message = StringUtils.tagged(log, "VocabAdapter", "🆕 New words using ALL FETCHED: ");
            message.append(fetched.size());
            log.d(message.toString());
         }
      } else {
         candidates = null;
      }

      if (candidates == null || candidates.isEmpty()) {
         candidates = this.filteredWords;
         if (candidates == null) {
            return null;
         }

         if (this.showAllWords) {
            candidates = this.dataSource.getItems();
         }
      }

      if (candidates == null) {
         return newWords;
      } else {
         Iterator iterator;
         // In all-words mode every new word counts; in favorites mode a word must also be
         // favorited. Header and ad entries are skipped either way.
         if (this.showAllWords) {
            iterator = candidates.iterator();

            while(iterator.hasNext()) {
               Word word = (Word)iterator.next();
               if (word.isNewWord() && !(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
                  newWords.add(word);
               }
            }
         } else {
            iterator = candidates.iterator();

            while(iterator.hasNext()) {
               Word word = (Word)iterator.next();
               if (word.isFavorited() && word.isNewWord() && !(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
                  newWords.add(word);
               }
            }
         }

         // Whatever FilterPredicate(3) matches is dropped last; the result is a new list, so
         // callers can change it without touching the adapter's lists.
         newWords.removeIf(new FilterPredicate(3));
         return newWords;
      }
   }

   /**
    * Unlike getWordsWithoutHeaders, always reads the source's current items and never the fetched
    * set; a null source gives an empty list.
    */
   public final ArrayList getWordsOnly() {
      if (this.dataSource == null) {
         return new ArrayList();
      } else {
         ArrayList words = new ArrayList();
         Iterator iterator = this.dataSource.getItems().iterator();

         while(iterator.hasNext()) {
            Word word = (Word)iterator.next();
            if (!(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
               words.add(word);
            }
         }

         return words;
      }
   }

   /**
    * Prefers the ItemSink's fetched items and falls back to the source's current items when that
    * set is null or empty; a null source fails the instanceof test and then returns the empty
    * list.
    */
   public final ArrayList getWordsWithoutHeaders() {
      ArrayList words = new ArrayList();
      PagedDataSource source = this.dataSource;
      List items;
      if (source instanceof ItemSink) {
         items = ((ItemSink)source).getFetchedItems();
      } else {
         items = null;
      }

      if (items == null || items.isEmpty()) {
         PagedDataSource current = this.dataSource;
         if (current == null) {
            return words;
         }

         items = current.getItems();
      }

      if (items != null) {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            Word word = (Word)iterator.next();
            if (!(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
               words.add(word);
            }
         }
      }

      return words;
   }

   // Cancels a running load and processes the source's words off the main thread.
   public final void reloadData(PagedDataSource source, SortOrder order) {
      Job job = this.pendingLoad;
      // Disposing the previous subscription first keeps an older, slower load from delivering its
      // result after a newer one.
      if (job != null && !job.isDisposed()) {
         Job current = this.pendingLoad;
         current.getClass();
         SubscriptionDisposer.dispose(current);
      }

      Job observer = new Job(new CallbackAdapter9(this, 2), new MultiCallback(18), AdapterRegistry.EMPTY_ACTION);
      // fromCallable runs the task on the I/O scheduler and the result reaches the observer's
      // callbacks on the main thread, where list and view changes are allowed.
      Observable.fromCallable(new BackgroundTask2(4, this, source, order)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
      this.pendingLoad = observer;
   }

   /**
    * A favorites-only view with no favorites would be empty, so a count of zero or less switches
    * back to all words; a bound header shows the count.
    */
   public final void refreshHeaderCount() {
      int count = this.favoriteCount;
      if (count <= 0) {
         this.showAllWords = true;
      }

      HeaderListVocabView header = this.headerView;
      if (header != null) {
         header.setFavoriteCount(count);
      }

   }

   @Override
   public final void bindContentViewHolder(ContentViewHolder holder, int position) {
      // Holds the same lock as getItem and getItemCount. View type 6 needs no binding because its
      // content was attached when the container was created.
      synchronized(this) {
         if (holder.getItemViewType() != 6) {
            Object item = this.getItem(position);
            if (item == null) {
               return;
            }

            if (holder.getItemViewType() == 3) {
               NativeAdsView adView = (NativeAdsView)holder.view;
               // Ad rows ask for content by their position and receive it through a callback on
               // the ad view.
               this.requestLoad(position, new CallbackAdapter9(adView, 1));
            } else if (holder.getItemViewType() == 5) {
               // The bound header is remembered so refreshHeaderCount, removeWord, setShowAll and
               // detach can reach it.
               this.headerView = (HeaderListVocabView)holder.view;
               // Once the header was bound with every fetched word it is not re-bound.
               if (!this.headerLocked) {
                  PagedDataSource source = this.dataSource;
                  ArrayList fetched;
                  boolean countedAll;
                  // countedAll becomes true only when the source is an ItemSink whose fetched set
                  // is non-empty; a non-ItemSink source never locks the header.
                  if (source instanceof ItemSink) {
                     fetched = ((ItemSink)source).getFetchedItems();
                     if (!fetched.isEmpty()) {
                        Timber.Forest log = Timber.Forest;
                        log.tag("VocabAdapter");
                        log.d("📊 Header counting from ALL FETCHED words: " + fetched.size());
                        countedAll = true;
                     } else {
                        countedAll = false;
                     }
                  } else {
                     fetched = null;
                     countedAll = false;
                  }

                  // This branch only logs; the header is bound below with the same fields in both
                  // cases.
                  if (fetched == null || fetched.isEmpty()) {
                     List filtered = this.filteredWords;
                     Timber.Forest log = Timber.Forest;
                     log.tag("VocabAdapter");
                     log.d(new StringBuilder("📊 Header counting from filtered list: ").append(filtered != null ? filtered.size() : 0).toString());
                  }

                  this.headerView.bind(this.sortOrder, this.favoriteCount, this.charViewEnabled, this.showAllWords, (VocabHeaderListener)this.listener);
                  if (this.charViewEnabled) {
                     // With the char view on, the header also receives totalCount as given to the
                     // constructor.
                     this.headerView.setTotalCountForCharView(this.totalCount);
                  }

                  if (countedAll) {
                     this.headerLocked = true;
                     Timber.Forest log = Timber.Forest;
                     log.tag("VocabAdapter");
                     log.d("\u2705 Header initialized with ALL words (locked, won't re-bind)");
                  } else {
                     Timber.Forest log = Timber.Forest;
                     log.tag("VocabAdapter");
                     log.d("\u23f8\ufe0f Header updated with partial data (not locked, will re-bind)");
                  }
               }
            } else if (item instanceof Word) {
               ItemVocabView wordView = (ItemVocabView)holder.view;
               Word word = (Word)item;
               // Selection comes from selectedIds at bind time, so toggling a selection only needs
               // a notifyItemChanged for that row.
               wordView.bind(word, this.selectedIds.contains(word.getId()), this.charViewEnabled, 1, this.wordCallback);
            }
         }
      }
   }

   @Override
   public final View createContentViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 6) {
         FrameLayout container = new FrameLayout(parent.getContext());
         // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, height
         // of the content.
         container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
         if (this.extraHeaderView != null) {
            // A view can have only one parent, so it is detached from its previous container
            // before addView, which would otherwise throw IllegalStateException when the row is
            // re-created.
            if (this.extraHeaderView.getParent() != null) {
               ((ViewGroup)this.extraHeaderView.getParent()).removeView(this.extraHeaderView);
            }

            container.addView(this.extraHeaderView);
         }

         return container;
      } else {
         LayoutInflater inflater = this.inflater;
         if (viewType == 3) {
            return inflater.inflate(R.layout.native_ads_view_word, parent, false);
         } else {
            return (View)(viewType == 5 ? inflater.inflate(R.layout.header_list_vocab_view, parent, false) : inflater.inflate(R.layout.item_vocab_view, parent, false));
         }
      }
   }

   @Override
   public final void detach() {
      // Clears the references the header and its quick-learn view hold and cancels the countdown
      // timer so it stops firing once the adapter is detached.
      super.detach();
      HeaderListVocabView header = this.headerView;
      if (header != null) {
         header.listener = null;
         StartQuickLearnView quickLearnView = header.startQuickLearnView;
         if (quickLearnView != null) {
            quickLearnView.startButton = null;
            quickLearnView.title = null;
            quickLearnView.message = null;
            quickLearnView.subMessage = null;
            quickLearnView.learnableWords = null;
            quickLearnView.reviewWords = null;
            quickLearnView.upcomingWords = null;
            quickLearnView.upcomingTime = null;
            CountDownTimer timer = quickLearnView.countDownTimer;
            if (timer != null) {
               timer.cancel();
               quickLearnView.countDownTimer = null;
            }

            quickLearnView.listener = null;
            header.startQuickLearnView = null;
         }

         this.headerView = null;
      }

   }

   @Override
   public final Filter getFilter() {
      // Created on first request and reused afterwards.
      if (this.filter == null) {
         this.filter = new AdapterFilter(this, 2);
      }

      return this.filter;
   }

   @Override
   public final Object getItem(int position) {
      synchronized(this) {
         // The extra header view occupies position 0.
         if (this.extraHeaderView != null) {
            --position;
         }

         Word word = null;
         // After the shift, adapter position 0 (the extra header) becomes -1 and yields null.
         if (position < 0) {
            return null;
         }

         VocabLayoutManager scroller = this.virtualScroller;
         // When the scroller exists it is the only list read, and an out-of-range position gives
         // null instead of throwing; displayList is read only when the scroller is null.
         if (scroller != null) {
            synchronized((ArrayList)scroller.items) {
               if (position >= 0 && position < ((ArrayList)scroller.items).size()) {
                  word = (Word)((ArrayList)scroller.items).get(position);
               }
            }

            return word;
         }

         List list = this.displayList;
         if (list != null && position < list.size()) {
            return this.displayList.get(position);
         }

         return null;
      }
   }

   @Override
   public final int getItemCount() {
      // Must agree with getItem: for example 5 words plus the header item in the scroller and an
      // extra header view give 7 rows.
      synchronized(this) {
         int headerOffset;
         if (this.extraHeaderView != null) {
            headerOffset = 1;
         } else {
            headerOffset = 0;
         }

         VocabLayoutManager scroller = this.virtualScroller;
         if (scroller == null) {
            List list = this.displayList;
            return (list != null ? list.size() : 0) + headerOffset;
         }

         return scroller.getCount() + headerOffset;
      }
   }

   @Override
   public final int getContentItemViewType(int position) {
      // Types: 6 extra header, 5 header item, 3 ad, 2 word. getItem applies the header shift
      // itself, and a null item falls through to 2.
      if (this.extraHeaderView != null && position == 0) {
         return 6;
      } else {
         Object item = this.getItem(position);
         if (item instanceof ItemHeaderWord) {
            return 5;
         } else {
            return item instanceof ItemWordAd ? 3 : 2;
         }
      }
   }

   @Override
   public final void onDataChanged() {
      super.onDataChanged();
      // Cleared so the next header bind recounts with the new data.
      this.headerLocked = false;
      Timber.Forest log = Timber.Forest;
      StringBuilder message = StringUtils.tagged(log, "VocabAdapter", "🔔 onDataChanged triggered - total items: ");
      message.append(this.dataSource.getItems().size());
      log.d(message.toString());
      // Synchronous path: rebuilds filteredWords, favoriteWords and displayList at once instead of
      // waiting for a background load.
      if (this.reprocessOnChange) {
         this.filteredWords = new ArrayList();
         Iterator iterator = this.dataSource.getItems().iterator();

         while(iterator.hasNext()) {
            Word word = (Word)iterator.next();
            if (!word.isSkipLearn()) {
               this.filteredWords.add(word);
            }
         }

         sortWords(this.filteredWords, this.sortOrder);
         this.favoriteWords = new ArrayList();
         iterator = this.filteredWords.iterator();

         while(iterator.hasNext()) {
            Word word = (Word)iterator.next();
            if (word.isFavorited()) {
               this.favoriteWords.add(word);
            }
         }

         this.favoriteCount = this.favoriteWords.size();
         // Runs before the showAllWords check, so a favorites view whose favorites are all gone
         // falls back to all words in the same pass.
         this.refreshHeaderCount();
         if (this.showAllWords) {
            this.displayList = new ArrayList(this.filteredWords);
         } else {
            this.displayList = new ArrayList(this.favoriteWords);
         }

         this.addHeaderIfMissing(this.displayList);
         // The scroller gets the new list before notifyDataSetChanged, so the redraw reads the
         // rebuilt rows.
         this.virtualScroller.setItems(this.displayList);
         this.notifyDataSetChanged();
      } else {
         log.tag("VocabAdapter");
         log.d("🔄 Re-processing data for new chunk");
         this.reloadData(this.dataSource, this.sortOrder);
      }
   }

   /**
    * Finds the first displayList entry with the same id by linear scan and redraws just that row,
    * shifted by one for extraHeaderView. The index is a displayList index, so it matches the row
    * only while the scroller holds the same order. A null word, a null id or an empty list does
    * nothing.
    */
   public final void notifyWordChanged(Word word) {
      List list = this.displayList;
      if (list != null && list.size() != 0) {
         if (word != null) {
            if (word.getId() != null) {
               Iterator iterator = list.iterator();

               for(int index = 0; iterator.hasNext(); ++index) {
                  Object item = iterator.next();
                  if (item instanceof Word && word.getId().equals(((Word)item).getId())) {
                     this.notifyItemRangeChanged(index + (this.extraHeaderView != null ? 1 : 0), 1);
                     break;
                  }
               }

            }
         }
      }
   }

   /**
    * Removes the first item with the id from the source items, filteredWords, the scroller and
    * displayList in turn, then re-binds the header with the updated count; nothing happens for a
    * null id or an empty source.
    */
   public final void removeWord(String wordId, boolean wasFavorite) {
      // The cast requires the source to return an ArrayList; another List type throws
      // ClassCastException.
      ArrayList items = (ArrayList) this.dataSource.getItems();
      if (items != null && items.size() != 0 && wordId != null) {
         Iterator iterator = items.iterator();
         if (wasFavorite) {
            // The favorite count drops before the search, whether or not the id is found.
            --this.favoriteCount;
            this.refreshHeaderCount();
         }

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof Word && wordId.equals(((Word)item).getId())) {
               iterator.remove();
               break;
            }
         }

         List list = this.filteredWords;
         if (list != null) {
            iterator = list.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               if (item instanceof Word && wordId.equals(((Word)item).getId())) {
                  iterator.remove();
                  break;
               }
            }
         }

         VocabLayoutManager scroller = this.virtualScroller;
         if (scroller != null) {
            scroller.removeById(wordId);
         }

         list = this.displayList;
         if (list != null) {
            iterator = list.iterator();
            int headerOffset;
            if (this.extraHeaderView != null) {
               headerOffset = 1;
            } else {
               headerOffset = 0;
            }

            int index = 0;

            while(iterator.hasNext()) {
               Object item = iterator.next();
               if (item instanceof Word && wordId.equals(((Word)item).getId())) {
                  iterator.remove();
                  int adapterPosition = headerOffset + index;
                  this.notifyItemRemoved(adapterPosition);
                  // After removal, displayList.size() - index rows follow the removed spot;
                  // removing index 2 from 6 items leaves 5, so 3 rows from that position are
                  // refreshed.
                  this.notifyItemRangeChanged(adapterPosition, this.displayList.size() - index);
                  break;
               }

               ++index;
            }
         }

         HeaderListVocabView header = this.headerView;
         if (header != null) {
            this.getWordsWithoutHeaders();
            SortOrder order = this.sortOrder;
            int count = this.favoriteCount;
            boolean showAll = this.showAllWords;
            BaseListFragment headerListener = this.listener;
            header.bind(order, count, this.charViewEnabled, showAll, (VocabHeaderListener)headerListener);
         }

      }
   }

   @Override
   public final void replaceDataSource(PagedDataSource source) {
      // Listeners leave the old source before it is replaced, so it no longer notifies this
      // adapter.
      this.dataSource.removeDataListener(this);
      this.dataSource.removeStateListener(this);
      this.dataSource = source;
      source.addDataListener(this);
      this.dataSource.addStateListener(this);
      // Rebuilds like onDataChanged's synchronous path, but showAllWords is not consulted, so all
      // filtered words are shown.
      this.filteredWords = new ArrayList();
      Iterator iterator = source.getItems().iterator();

      while(iterator.hasNext()) {
         Word word = (Word)iterator.next();
         if (!word.isSkipLearn()) {
            this.filteredWords.add(word);
         }
      }

      sortWords(this.filteredWords, this.sortOrder);
      this.displayList = new ArrayList();
      this.displayList.addAll(this.filteredWords);
      this.addHeaderIfMissing(this.displayList);
      this.favoriteWords = new ArrayList();
      // Favorites are counted from displayList, which already holds headerItem, so the header item
      // is tested too.
      List list = this.displayList;
      if (list != null) {
         Iterator listIterator = list.iterator();

         while(listIterator.hasNext()) {
            Word word = (Word)listIterator.next();
            if (word.isFavorited()) {
               this.favoriteWords.add(word);
            }
         }
      }

      this.favoriteCount = this.favoriteWords.size();
      this.refreshHeaderCount();
      VocabLayoutManager scroller = this.virtualScroller;
      if (scroller != null) {
         scroller.setItems(this.displayList);
      }

      this.notifyDataSetChanged();
   }

   /**
    * Rebuilds displayList from filteredWords without re-sorting, because filteredWords is kept
    * sorted: all non-skipped words, or only favorited ones, each with the header item in front.
    */
   public final void setShowAll(boolean showAll) {
      this.showAllWords = showAll;
      VocabLayoutManager scroller = this.virtualScroller;
      ArrayList list;
      if (showAll) {
         list = new ArrayList();
         Iterator iterator = this.filteredWords.iterator();

         while(iterator.hasNext()) {
            Word word = (Word)iterator.next();
            if (!word.isSkipLearn()) {
               list.add(word);
            }
         }

         this.addHeaderIfMissing(list);
         if (scroller != null) {
            scroller.setItems(list);
         }

         this.displayList = list;
         iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               this.headerView.getClass();
               break;
            }

            if (((Word)iterator.next()).canStartLearn()) {
               this.headerView.getClass();
               break;
            }
         }
      } else {
         // If filteredWords is null in favorites mode, displayList and the scroller keep their
         // previous contents.
         if (this.filteredWords != null) {
            // favoriteWords is cleared and refilled in place, so it also loses skip-learn words.
            this.favoriteWords.clear();
            Iterator iterator = this.filteredWords.iterator();

            while(iterator.hasNext()) {
               Word word = (Word)iterator.next();
               if (word.isFavorited() && !word.isSkipLearn()) {
                  this.favoriteWords.add(word);
               }
            }

            list = new ArrayList(this.favoriteWords);
            this.addHeaderIfMissing(list);
            if (scroller != null) {
               scroller.setItems(list);
            }

            this.displayList = list;
         }

         ArrayList favorites = this.favoriteWords;
         if (favorites != null) {
            Iterator iterator = favorites.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  this.headerView.getClass();
                  break;
               }

               if (((Word)iterator.next()).canStartLearn()) {
                  this.headerView.getClass();
                  break;
               }
            }
         } else {
            this.headerView.getClass();
         }
      }

      this.notifyDataSetChanged();
      Timber.Forest log = Timber.Forest;
      log.tag("VocabAdapter");
      log.d("🔄 showFavoriteOrAll: ".concat(showAll ? "ALL" : "FAVORITES"));
   }

   /**
    * Flips the word's id in selectedIds and redraws its row if indexOf, which uses equals, finds
    * the word in displayList; an empty list changes nothing, not even the selection.
    */
   public final void toggleFavoriteSelection(Word word) {
      List list = this.displayList;
      if (list != null && list.size() != 0) {
         String wordId = word.getId();
         HashSet selected = this.selectedIds;
         if (selected.contains(wordId)) {
            selected.remove(word.getId());
         } else {
            selected.add(word.getId());
         }

         int headerOffset;
         if (this.extraHeaderView != null) {
            headerOffset = 1;
         } else {
            headerOffset = 0;
         }

         if (this.showAllWords) {
            int index = list.indexOf(word);
            if (index >= 0) {
               this.notifyItemChanged(index + headerOffset);
               return;
            }
         } else {
            list = this.displayList;
            if (list != null) {
               int index = list.indexOf(word);
               if (index >= 0) {
                  this.notifyItemChanged(index + headerOffset);
               }
            }
         }

      }
   }

   /**
    * Puts the new object into the scroller at the entry with the same id, then copies the shown
    * fields onto the matching displayList entry in place and redraws that one row.
    */
   public final void updateWord(Word word) {
      List list = this.displayList;
      if (list != null && list.size() != 0) {
         VocabLayoutManager scroller = this.virtualScroller;
         int index = 0;
         if (scroller != null && word.getId() != null) {
            ArrayList scrollerItems = (ArrayList)scroller.items;
            // Holds the same lock getItem takes on the items list, so a row read cannot run during
            // the replacement.
            synchronized(scrollerItems) {
               for(int scrollerIndex = 0; scrollerIndex < ((ArrayList)scroller.items).size(); ++scrollerIndex) {
                  Word current = (Word)((ArrayList)scroller.items).get(scrollerIndex);
                  if (current != null && word.getId().equals(current.getId())) {
                     ((ArrayList)scroller.items).set(scrollerIndex, word);
                     break;
                  }
               }
            }
         }

         Iterator iterator = list.iterator();

         for(; iterator.hasNext(); ++index) {
            Object item = iterator.next();
            if (item instanceof Word && word.getId().equals(((Word)item).getId())) {
               Word target = (Word)item;
               // displayList keeps its original object, so the fields are copied onto it; note and
               // example come from the display getters.
               target.setWord(word.getWord());
               target.setNote(word.getNoteForDisplay());
               target.setImage(word.getImage());
               target.setExample(word.getExampleDisplay());
               target.setVietExample(word.getVietExample());
               target.setVietNote(word.getVietNote());
               target.setCreatedAt(word.getCreatedAt());
               target.setUkAudio(word.getUkAudio());
               target.setUsAudio(word.getUsAudio());
               target.setUkPhonetics(word.getUkPhonetics());
               target.setUsPhonetics(word.getUsPhonetics());
               target.setLevel(word.getLevel());
               target.setType(word.getType());
               this.notifyItemRangeChanged(index + (this.extraHeaderView != null ? 1 : 0), 1);
               return;
            }
         }

      }
   }
}
