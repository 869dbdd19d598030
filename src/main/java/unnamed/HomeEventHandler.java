/*
 * Routes many of the home screen's observer and click callbacks through one Function1, with caseId
 * fixed at construction choosing the branch that invoke runs. Cases 0 to 10 take values from the
 * fragment's view model (sync progress, banners, header title, review state, word events, search
 * state, saved words and the for-you list) and push them into the fragment's binding and adapters.
 * Cases 11 to 16 and the default handle taps: each logs an Analytics4 event and then opens a
 * screen, sheet or tool. Every branch returns kotlin.Unit, and all of them work on the one
 * fragment, its view model and its binding.
 */
package unnamed;

import android.view.View;
import kotlin.text.StringsKt;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.home2.WordListAdapter;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HomeEventHandler implements Function1 {
   /**
    * Chooses the branch for every call. Any value other than 0 to 16 runs the default card-click
    * branch.
    */
   public final int caseId;
   /**
    * The fragment whose binding, adapters and view model every branch reads or updates.
    */
   public final HomeFragment fragment;

   public HomeEventHandler(HomeFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      // Cases 8, 9 and 10 use it as the hidden state, and case 10 switches it to VISIBLE
      // when its list is non-empty.
      int visibility = View.GONE;
      switch (caseId) {
         case 0: {
            HomeFragment fragment = this.fragment;
            DownloadState state = (DownloadState) value;
            int code = HomeFragment.lastShownVersion;
            // The summary card is bound from the view model's current packSyncProgress, not from the
            // value passed in. A null state counts as Idle.
            DownloadState current = (DownloadState) fragment.getViewModel().getPackSyncProgress().getValue();
            if (current == null) {
               current = DownloadState.Idle.INSTANCE;
            }

            // idle only gates the first-sync notice. The banner is bound for every state, idle
            // included.
            boolean idle = current instanceof DownloadState.Idle;
            SyncStatusBinder.bind(fragment.getBinding().packSyncBanner, fragment.getBinding().tvPackSyncStatus, fragment.getBinding().icPackSyncSpin, current);
            // The notice shows at most once. It needs a running sync, the backend database
            // enabled, no finished first backend sync and an unset shown flag. The flag is saved
            // before the dialog, so a missing context still marks the notice as shown.
            if (!idle && AppPreferences.getInstance().isBackendDbEnabled()
                  && !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("firstBackendSyncDone", false)
                  && !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("firstSyncNoticeShown", false)) {
               ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("firstSyncNoticeShown", true).apply();
               // A detached fragment has no context, and the dialog is then skipped.
               Context context = fragment.getContext();
               if (context != null) {
                  ActivityUtils.showNotice(context, R.string.first_sync_notice_title, fragment.getString(R.string.first_sync_notice_message), R.string.ok, null);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            HomeFragment fragment = this.fragment;
            Boolean shown = (Boolean) value;
            int code = HomeFragment.lastShownVersion;
            // The Boolean is not read: every emission hides the bottom card.
            fragment.getBinding().bottomCardViewModel.getRoot().setVisibility(View.GONE);
            break;
         }
         case 2: {
            HomeFragment fragment = this.fragment;
            List banners = (List) value;
            int code = HomeFragment.lastShownVersion;
            banners.size();
            Iterator iterator = banners.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object banner = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               String bannerId = ((BannerItem) banner).id;
               index = nextIndex;
            }

            // bannerAdapter is a late-initialised property. Reaching this before it is set throws
            // UninitializedPropertyAccessException.
            BannerTabAdapter adapter = fragment.bannerAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
               throw null;
            }

            // The adapter is given the list as received and then redraws every page.
            adapter.items = banners;
            adapter.notifyDataSetChanged();
            // With no banners the strip would stand as an empty 160dp band above the saved words.
            fragment.getBinding().bannerViewpager.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
            if (!banners.isEmpty()) {
               RecyclerView.Adapter pagerAdapter = fragment.getBinding().bannerViewpager.getAdapter();
               // The dot count follows the pager adapter's item count when there is an adapter,
               // and the list size otherwise. For example, three banners give three dots, with the
               // first one selected.
               fragment.setupBannerIndicator(pagerAdapter != null ? pagerAdapter.getItemCount() : banners.size());
               fragment.selectBannerIndicator(0);
            } else {
               // Clearing the dots keeps indicators from an earlier non-empty list off screen.
               fragment.getBinding().bannerIndicator.removeAllViews();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            HomeFragment fragment = this.fragment;
            Integer title = (Integer) value;
            int code = HomeFragment.lastShownVersion;
            // A null title throws here before updateHeaderTitle is called.
            Intrinsics.checkNotNull(title);
            fragment.updateHeaderTitle(title);
            break;
         }
         case 4: {
            HomeFragment fragment = this.fragment;
            StateBase state = (StateBase) value;
            int code = HomeFragment.lastShownVersion;
            // The flag has three states. It is null when there is no state, true for a
            // HasWordsToReview with count above 0, and false for any other state.
            HostFlags.greetingSeen = state == null ? null
                  : state instanceof HasWordsToReview ? Boolean.valueOf(((HasWordsToReview) state).count > 0) : Boolean.FALSE;
            HasWordsToReview dueState;
            if (state instanceof HasWordsToReview) {
               dueState = (HasWordsToReview) state;
            } else {
               dueState = null;
            }


            // The review owner refresh runs before the null check. Any exception, including a null
            // state, is printed and swallowed, and the pending word event then stays queued.
            try {
               ReviewSyncManager.refreshOwner();
               Intrinsics.checkNotNull(state);
               HomeViewModel2 viewModel = fragment.getViewModel();
               // The pending slot is cleared before the event is handed to the open-word slot, so
               // each pending event is forwarded once.
               MutableLiveData pending = viewModel.getPendingWordEvent();
               OpenHomeWordEvent event = (OpenHomeWordEvent) pending.getValue();
               if (event != null) {
                  pending.setValue(null);
                  viewModel.getOpenWordEvent().setValue(event);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            HomeFragment fragment = this.fragment;
            OpenHomeWordEvent event = (OpenHomeWordEvent) value;
            int code = HomeFragment.lastShownVersion;
            // Events are ignored unless the fragment is attached and has a view; a cleared slot (null, as on logout) is no event.
            if (event != null && fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
               Objects.toString(event.action);
               // Removing the sticky OpenHomeWordEvent stops EventBus from delivering the same
               // event again to later sticky subscribers.
               org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(OpenHomeWordEvent.class);
               // No lookup starts for a missing or finishing activity, so no result comes back to
               // open screens on it.
               if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                  HomeViewModel2 viewModel = fragment.getViewModel();
                  ActionLambda callback = new ActionLambda(1, fragment, event);
                  // newWord is true only for WidgetAction.NEW_WORD, and it is passed into the
                  // lookup together with the event.
                  boolean newWord = event.action == WidgetAction.NEW_WORD;
                  WordSampleCallable lookup = new WordSampleCallable(viewModel, event, newWord);
                  // The lookup runs on the io scheduler and delivers its result on the main
                  // thread: the word found (or none) and the sample words; a failed lookup opens
                  // the dictionary by the event's word.
                  Single<Pair> single = Single.fromCallable(lookup).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                  // On success, the Optional in the pair's first slot is unwrapped to a word or
                  // null, and the second slot is passed on. On error, the callback gets null and
                  // an empty list.
                  ConsumerSingleObserver<Pair> observer = new ConsumerSingleObserver<>(
                        result -> callback.invoke(((Optional) result.getFirst()).orElse(null), result.getSecond()),
                        error -> callback.invoke(null, CollectionsKt.emptyList()));
                  single.subscribe(observer);
                  // The observer is added to the view model's disposables, so disposing that
                  // collection also ends a lookup still in flight.
                  viewModel.getDisposables().add(observer);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 6: {
            HomeFragment fragment = this.fragment;
            List suggestions = (List) value;
            int code = HomeFragment.lastShownVersion;
            // The current visibility flag is read from the view model, and a null flag counts as
            // hidden.
            Boolean show = fragment.getViewModel().isSearchResultVisible().getValue();
            fragment.showDictSuggestions(suggestions, show != null ? show.booleanValue() : false);
            break;
         }
         case 7: {
            HomeFragment fragment = this.fragment;
            Boolean show = (Boolean) value;
            int code = HomeFragment.lastShownVersion;
            // This mirrors case 6: here the flag arrives as the value and the suggestion list is
            // read from the view model, where it may still be null.
            List suggestions = (List) fragment.getViewModel().getSearchResults().getValue();
            // A null flag throws here, before the suggestions are shown.
            Intrinsics.checkNotNull(show);
            fragment.showDictSuggestions(suggestions, show);
            break;
         }
         case 8: {
            HomeFragment fragment = this.fragment;
            Boolean shown = (Boolean) value;
            int code = HomeFragment.lastShownVersion;
            // A null Boolean throws NullPointerException on unboxing. Otherwise the clear button
            // is shown for true and hidden (GONE) for false.
            fragment.getBinding().layoutSearchBar.btnClear.setVisibility(shown.booleanValue() ? View.VISIBLE : visibility);
            break;
         }
         case 9: {
            HomeFragment fragment = this.fragment;
            List words = (List) value;
            int code = HomeFragment.lastShownVersion;
            words.size();
            // savedWordsAdapter is late-initialised and throws if it has not been set yet.
            WordListAdapter adapter = fragment.savedWordsAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("savedWordsAdapter");
               throw null;
            }

            adapter.setItems(words);
            // An empty list hides the saved-words row entirely, rather than leaving it blank.
            fragment.getBinding().rvMostSavedWords.setVisibility(!words.isEmpty() ? View.VISIBLE : visibility);
            break;
         }
         case 10: {
            HomeFragment fragment = this.fragment;
            List items = (List) value;
            // The adapter check comes first, so an unset adapter throws before a null list is
            // checked.
            HomeItemAdapter adapter = fragment.forYouAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("forYouAdapter");
               throw null;
            }

            Intrinsics.checkNotNull(items);
            adapter.items = items;
            adapter.notifyDataSetChanged();
            // visibility stays GONE for an empty list, so the list and its title hide or show
            // together.
            if (!items.isEmpty()) {
               visibility = View.VISIBLE;
            }

            fragment.getBinding().rvForYou.setVisibility(visibility);
            fragment.getBinding().tvForYouTitle.setVisibility(visibility);
            break;
         }
         // Cases 11 and 12 differ only in the event name. Both log the word's text and then open
         // the dictionary sheet with that text and its meaning.
         case 11: {
            Fragment fragment = this.fragment;
            Object[] args = new Object[2];
            args[0] = "word";
            SavedWord word = (SavedWord) value;
            int code = HomeFragment.lastShownVersion;
            // A null SavedWord throws IllegalArgumentException naming the parameter "word", before
            // anything is logged.
            Intrinsics.checkNotNullParameter(word, "word");
            String text = word.word;
            args[1] = text;
            Analytics4.logAnalyticsEvent("vocab_word_click", args);
            AppUtilsKt.showDictionarySheet(fragment.requireActivity(), null, text, word.meaning);
            break;
         }
         case 12: {
            Fragment fragment = this.fragment;
            Object[] args = new Object[2];
            args[0] = "word";
            SavedWord word = (SavedWord) value;
            int code = HomeFragment.lastShownVersion;
            Intrinsics.checkNotNullParameter(word, "word");
            String text = word.word;
            args[1] = text;
            Analytics4.logAnalyticsEvent("vocab_save", args);
            AppUtilsKt.showDictionarySheet(fragment.requireActivity(), null, text, word.meaning);
            break;
         }
         case 13: {
            HomeFragment fragment = this.fragment;
            HomeItem item = (HomeItem) value;
            int code = HomeFragment.lastShownVersion;
            Intrinsics.checkNotNullParameter(item, "item");
            // contentId starts as the item id. For news and audio items with a NewsV2 payload, it
            // may later be replaced by the payload's id.
            String contentId = item.id;
            // textLimit caps the logged title and category through take. For example, a limit of 5
            // logs "Hello world" as "Hello".
            int textLimit = fragment.getAnalyticsTextLimit();
            String type = item.type;
            Object payload = item.data;
            Locale locale = Locale.ROOT;
            // Lower-casing with Locale.ROOT keeps the type matching the same whatever the device
            // language.
            String lowerType = type.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
            // Item type as reported in the analytics event
            String contentType;
            // Examples: "Podcast" maps to "audio", "Reading" to "article" and "Pack" to
            // "vocab_pack". Any unlisted type gives null, and the content_type pair is then left
            // out of the event.
            switch (lowerType) {
               case "podcast":
               case "audio":
                  contentType = "audio";
                  break;
               case "blog":
                  contentType = "blog";
                  break;
               case "news":
               case "reading":
                  contentType = "article";
                  break;
               case "pack":
               case "vocab":
                  contentType = "vocab_pack";
                  break;
               case "speak":
                  contentType = "speak";
                  break;
               case "video":
                  contentType = "video";
                  break;
               default:
                  contentType = null;
                  break;
            }

            NewsV2 news;
            if (payload instanceof NewsV2) {
               news = (NewsV2) payload;
            } else {
               news = null;
            }

            String category;
            // The category comes from the NewsV2 category, and otherwise stays null (the home's items carry
            // news, audio or video payloads only).
            if (news == null || (category = news.getTopic()) == null) {
               category = null;
            }

            // The parameters begin with the id and the title (a null title becomes ""). Optional
            // pairs are then appended in this order: content_type, content_group, source.
            ArrayList params = CollectionsKt.arrayListOf("content_id", contentId, "content_title", StringsKt.take(item.title == null ? "" : item.title, textLimit));
            if (contentType != null) {
               params.addAll(CollectionsKt.listOf(new String[]{"content_type", contentType}));
            }

            // An empty category is left out as well as a null one.
            if (category != null && category.length() != 0) {
               params.addAll(CollectionsKt.listOf(new String[]{"content_group", StringsKt.take(category, textLimit)}));
            }

            // The source pair is added only when the item carries a gaSource.
            String source = item.gaSource;
            if (source != null) {
               params.addAll(CollectionsKt.listOf(new String[]{"source", source}));
            }

            Object[] args = params.toArray(new Object[0]);
            // The parameter list is flattened into alternating key and value arguments for the
            // event.
            Analytics4.logAnalyticsEvent("content_click", Arrays.copyOf(args, args.length));
            // Any exception while opening the content is printed and swallowed. By this point the
            // click has already been logged.
            try {
               String lower = type.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
               // This dispatch covers fewer types than the analytics mapping: "blog", "pack" and
               // unknown types reach the default and open nothing.
               switch (lower) {
                  case "news": {
                     NewsV2 newsItem;
                     if (payload instanceof NewsV2) {
                        newsItem = (NewsV2) payload;
                     } else {
                        newsItem = null;
                     }

                     // Id choice: a non-empty newId wins, then a non-null getId, and otherwise the
                     // item id is kept. For example, newId "" with id "42" gives "42".
                     if (newsItem != null) {
                        String newId = newsItem.getNewId();
                        if (newId != null && newId.length() > 0) {
                           contentId = newId;
                        } else {
                           String id = newsItem.getId();
                           if (id != null) {
                              contentId = id;
                           }
                        }

                        newsItem.getNewId();
                        newsItem.getId();
                        newsItem.isOpenTranslatedBrowser();
                        newsItem.getOffline();
                        // onFeatureClick gets the "readNews" key, the chosen id and two
                        // DeferredNewsAction runnables that are built the same way except for the
                        // last argument, 0 or 1. The break then skips the fallback below.
                        AppServices.getInstance().onFeatureClick("readNews", contentId, new DeferredNewsAction(fragment.requireActivity(), contentId, true, 0), new DeferredNewsAction(fragment.requireActivity(), contentId, true, 1));
                        break;
                     }

                     // Without a NewsV2 payload, the item's own id opens the news web view, and
                     // only when that id is non-empty.
                     if (contentId.length() > 0) {
                        NewsDetailWebviewActivity.launchWithNewsId(fragment.requireActivity(), contentId);
                     }
                     break;
                  }
                  case "podcast":
                  case "audio": {
                     NewsV2 newsItem;
                     if (payload instanceof NewsV2) {
                        newsItem = (NewsV2) payload;
                     } else {
                        newsItem = null;
                     }

                     if (newsItem != null) {
                        String newId = newsItem.getNewId();
                        if (newId != null && newId.length() > 0) {
                           contentId = newId;
                        } else {
                           String id = newsItem.getId();
                           if (id != null) {
                              contentId = id;
                           }
                        }

                        // Same id choice as for news, but under the "listenLesson" key, with
                        // NewsActionRunnable variants 2 and 3. Without a payload, a non-empty item
                        // id opens the news web view instead.
                        AppServices.getInstance().onFeatureClick("listenLesson", contentId, new NewsActionRunnable(fragment, newsItem, contentId, 2), new NewsActionRunnable(fragment, newsItem, contentId, 3));
                     } else if (contentId.length() > 0) {
                        NewsDetailWebviewActivity.launchWithNewsId(fragment.requireActivity(), contentId);
                     }
                     break;
                  }
                  case "speak": {
                     // The AI tab opens only when the hosting activity is a HostActivity. Any
                     // other host does nothing.
                     FragmentActivity activity = fragment.getActivity();
                     HostActivity hostActivity;
                     if (activity instanceof HostActivity) {
                        hostActivity = (HostActivity) activity;
                     } else {
                        hostActivity = null;
                     }

                     if (hostActivity != null) {
                        boolean tipShown = HostActivity.bottomTipShown;
                        hostActivity.openAiTab(null, null);
                     }
                     break;
                  }
                  case "video": {
                     Video video;
                     if (payload instanceof Video) {
                        video = (Video) payload;
                     } else {
                        video = null;
                     }

                     // A video payload with a missing or empty video id opens nothing.
                     if (video != null && !TextUtils.isEmpty(video.getVideoId())) {
                        ChooseLevelVideoActivity.startWithLevel(fragment.requireActivity(), video, -1, -1, 0);
                     }
                     break;
                  }
                  case "vocab":
                     if (contentId.length() > 0) {
                        fragment.openSelveBex(contentId);
                     }
                     break;
                  case "reading":
                     if (contentId.length() > 0) {
                        ReaderFragment.open(fragment, contentId);
                     }
                     break;
                  default:
                     break;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            return kotlin.Unit.INSTANCE;
         }
         case 14: {
            HomeFragment fragment = this.fragment;
            Integer count = (Integer) value;
            int code = HomeFragment.lastShownVersion;
            // The count itself is not read: each emission rebinds the bento section and refreshes
            // the flash-sale badge.
            fragment.bindBento();
            fragment.updateFlashSaleBadge();
            break;
         }
         case 15: {
            HomeFragment fragment = this.fragment;
            Product target = (Product) value;
            int code = HomeFragment.lastShownVersion;
            // A null product throws before any logging or navigation.
            Intrinsics.checkNotNullParameter(target, "target");
            // The click is logged with no parameters before the purchase starts: the purchase screen
            // opens on the tapped plan (its paywall type takes the product's id, "pro" or "master").
            Analytics4.logAnalyticsEvent("upgrade_click", (Object[]) null);
            // The tapped product's id goes to PurchaseActivity as the extra_paywall_type extra.
            Intent purchase = new Intent(fragment.requireContext(), PurchaseActivity.class);
            purchase.putExtra("extra_paywall_type", target.id);
            fragment.startActivity(purchase);
            break;
         }
         case 16: {
            HomeFragment fragment = this.fragment;
            Object[] args = new Object[2];
            args[0] = "tool_name";
            HomeToolItem tool = (HomeToolItem) value;
            int code = HomeFragment.lastShownVersion;
            // A null tool throws. Otherwise the tool's name() is logged as tool_name, and then the
            // tool is opened.
            Intrinsics.checkNotNullParameter(tool, "tool");
            args[1] = tool.name();
            Analytics4.logAnalyticsEvent("home_other_tools_click", args);
            fragment.openHomeTool(tool);
            break;
         }
         default: {
            HomeFragment fragment = this.fragment;
            Object[] args = new Object[2];
            args[0] = "card_name";
            HomeCardType card = (HomeCardType) value;
            int code = HomeFragment.lastShownVersion;
            Intrinsics.checkNotNullParameter(card, "tool");
            args[1] = card.analyticsName;
            Analytics4.logAnalyticsEvent("home_card_click", args);
            // Branches on the card's declaration position. Ordinal 0 opens all vocab. Ordinal 1
            // opens shadowing when the app is ready, and the AI tab otherwise. Ordinals 2 to 4
            // open the matching tool. Any other ordinal throws NoWhenBranchMatchedException, so
            // reordering or adding constants changes this routing.
            int ordinal = card.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // A card with no matching tool item opens nothing, after the click has already
                  // been logged.
                  HomeToolItem tool = HomeToolItem.toToolItem(card);
                  if (tool != null) {
                     fragment.openHomeTool(tool);
                  }
               } else if (AppUtils8.isAppReady()) {
                  Context context = fragment.getContext();
                  // tutorLaunched is set before starting the activity and is cleared in onResume,
                  // so shadowing opens at most once until the fragment resumes.
                  if (context != null && !fragment.getTutorLaunched()) {
                     fragment.setTutorLaunched(true);
                     fragment.startActivity(WritingFragments.newShadowingIntent(context, null, null, 6));
                  }
               } else {
                  FragmentActivity activity = fragment.getActivity();
                  HostActivity hostActivity;
                  if (activity instanceof HostActivity) {
                     hostActivity = (HostActivity) activity;
                  } else {
                     hostActivity = null;
                  }

                  if (hostActivity != null) {
                     boolean tipShown = HostActivity.bottomTipShown;
                     hostActivity.openAiTab(null, null);
                  }
               }
            } else {
               fragment.openSeeAllVocab();
            }

            return kotlin.Unit.INSTANCE;
         }
      }

      // Reached by every case that breaks, so all callers get Unit.
      return kotlin.Unit.INSTANCE;
   }
}
