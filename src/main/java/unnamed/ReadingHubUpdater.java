/*
 * Serves as the observer and click callbacks of a reading hub screen, with caseId choosing the
 * branch of invoke. Cases 0 to 4 react to view model data by rebuilding the article list, the chip
 * tabs, the loading indicator and the empty state. Cases 5 and 6 handle chip and level picks, and
 * any other caseId handles an article card click. Cases 5 and 6 set the screen's initialized flag,
 * and case 0 clears it after its next list submission. Each branch returns Unit.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ReadingHubUpdater implements Function1 {

  public final ReadingHubFragment screen;
  public final int caseId;

  public ReadingHubUpdater(ReadingHubFragment screen, int caseId) {
    this.caseId = caseId;
    this.screen = screen;
  }

  @Override
  public final Object invoke(Object obj) {
    int caseId = this.caseId;
    int n = 0;
    int visibleIfTrue = 1;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    ReadingHubFragment screen = this.screen;
    switch (caseId) {
      case 0:
        {
          // The article list is built from view model state: the current item becomes a lead
          // entry, followed by every feed card, each badged with the selected topic. For example,
          // current A and feed [B, C] give [Lead(A), B, C]. A null feed counts as empty.
          List list = (List) obj;
          String topic = screen.getViewModel().selectedTopic;
          ArrayList arrayList = new ArrayList();
          ReadingCard article = screen.getViewModel().getCurrentItem();
          if (article != null) {
            arrayList.add(new LeadReadingItem(article, article.badgeTopic(topic)));
          }
          Iterable iterable = (List) screen.getViewModel().getFeed().getValue();
          if (iterable == null) iterable = CollectionsKt.emptyList();
          ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (ReadingCard article2 : (Iterable<ReadingCard>) iterable) {
            arrayList2.add(new ReadingItem(article2, article2.badgeTopic(topic)));
          }
          arrayList.addAll(arrayList2);
          ReadingCardAdapter adapter = screen.adapter;
          // The adapter is set up later than construction, so reading it before then throws an
          // uninitialized-property exception.
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          // Once the list of a newly picked tab or level is in, it starts at the top.
          adapter.submitList(arrayList, () -> {
            if (screen.initialized) {
              screen.initialized = false;
              screen.getBinding().rvArticles.scrollToPosition(0);
            }
          });
          return unit;
        }
      case 1:
        {
          Boolean h = (Boolean) obj;
          // When h is TRUE, the offline chip set is built: "offline_all" first, then one "topics"
          // chip per slug in ReadingTopics.allSlugs order that appears in the seen ids. For
          // example, slugs [a, b, c] with seen {c, a} give [offline_all, topics a, topics c]. A
          // null or empty seen set falls back to the default tabs.
          if (Intrinsics.areEqual(h, Boolean.TRUE)) {
            LevelChipAdapter chipAdapter = screen.chipAdapter;
            if (chipAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("chipAdapter");
              throw null;
            }
            Set set2 = (Set) screen.getViewModel().getSeenIds().getValue();
            if (set2 == null) set2 = SetsKt.emptySet();
            List buildTabs;
            if (set2.isEmpty()) {
              buildTabs = LevelChipAdapter.buildTabs();
            } else {
              ArrayList tabList = new ArrayList();
              tabList.add(new ChipKey("offline_all", null));
              Iterable elements = ReadingTopics.allSlugs;
              ArrayList result = new ArrayList();
              for (Object element2 : elements) {
                if (set2.contains((String) element2)) result.add(element2);
              }
              ArrayList arrayList4 = result;
              for (String topic2 : (ArrayList<String>) arrayList4) {
                tabList.add(new ChipKey("topics", topic2));
              }
              buildTabs = tabList;
            }
            // Items are replaced and the selection reset to the first chip only when the tab list
            // actually differs, which avoids redrawing and losing the selection on repeated
            // identical updates.
            if (!Intrinsics.areEqual(buildTabs, chipAdapter.getItems())) {
              chipAdapter.setItems(buildTabs);
              chipAdapter.setSelectedPosition(0);
              chipAdapter.notifyDataSetChanged();
            }
          } else {
            LevelChipAdapter chipAdapter = screen.chipAdapter;
            if (chipAdapter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("chipAdapter");
              throw null;
            }
            if (!Intrinsics.areEqual(chipAdapter.getItems(), LevelChipAdapter.buildTabs())) {
              chipAdapter.setItems(LevelChipAdapter.buildTabs());
              chipAdapter.setSelectedPosition(0);
              chipAdapter.notifyDataSetChanged();
            }
          }
          // Selects and scrolls to the chip for the current tab and topic. The level chips (filters of the online
          // feed) are then shown unless h matches TRUE, and hidden when it does.
          RecyclerView view = screen.getBinding().rvChips;
          LevelChipAdapter chipAdapter = screen.chipAdapter;
          if (chipAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chipAdapter");
            throw null;
          }
          view.scrollToPosition(chipAdapter.selectTab(screen.getViewModel().currentTab, screen.getViewModel().selectedTopic));
          screen.getBinding().rvLevelChips.setVisibility(!Intrinsics.areEqual(h, Boolean.TRUE) ? View.VISIBLE : View.GONE);
          return unit;
        }
      case 2:
        {
          Boolean h = (Boolean) obj;
          ReadingCardAdapter adapter2 = screen.adapter;
          if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          // The spinner is shown only while h is TRUE and the list is still empty. For example,
          // loading with 3 items keeps it GONE, so existing content is not covered.
          int n3 = (adapter2.getItemCount() > 0) ? visibleIfTrue : n;
          View view = screen.getBinding().progressLoading;
          if (Intrinsics.areEqual(h, Boolean.TRUE) && n3 == 0) n = 0;
          else n = 8;
          view.setVisibility(n);
          // Pull-to-refresh is stopped once loading ends, whether or not items arrived.
          if (!Intrinsics.areEqual(h, Boolean.TRUE)) {
            screen.getBinding().swipeRefresh.setRefreshing(false);
          }
          return unit;
        }
      case 3:
        {
          Boolean h2 = (Boolean) obj;
          screen.getBinding().layoutEmpty.setVisibility(Intrinsics.areEqual(h2, Boolean.TRUE) ? View.VISIBLE : View.GONE);
          return unit;
        }
      case 4:
        {
          Boolean h2 = (Boolean) obj;
          // A TRUE value selects the level-specific empty message and shows the button that clears
          // the level filter; otherwise the general message is shown and the button hidden.
          screen.getBinding().tvEmpty.setText(Intrinsics.areEqual(h2, Boolean.TRUE) ? R.string.reading_hub_level_empty : R.string.reading_hub_empty);
          screen.getBinding().btnEmptyAllLevels.setVisibility(Intrinsics.areEqual(h2, Boolean.TRUE) ? View.VISIBLE : View.GONE);
          return unit;
        }
      case 5:
        {
          ChipKey chipKey = (ChipKey) obj;
          Intrinsics.checkNotNullParameter(chipKey, "chip");
          // Setting the flag before loading makes the list that arrives next scroll to the top.
          screen.initialized = true;
          screen.getViewModel().loadTab(chipKey.tab, chipKey.topic);
          return unit;
        }
      case 6:
        {
          String level = (String) obj;
          // The flag is set even when the level is unchanged and no reload happens. The tab is
          // reloaded with its current topic only on a real change.
          screen.initialized = true;
          FeedViewModel viewModel = screen.getViewModel();
          if (!Intrinsics.areEqual(level, viewModel.defaultLevel)) {
            viewModel.defaultLevel = level;
            viewModel.loadTab(viewModel.currentTab, viewModel.selectedTopic);
          }
          return unit;
        }
      default:
        {
          ReadingCard next = (ReadingCard) obj;
          Intrinsics.checkNotNullParameter(next, "card");
          String id = next.getId();
          screen.getClass();
          Intrinsics.checkNotNullParameter(id, "articleId");
          FragmentActivity activity = screen.getActivity();
          // A blank id, a missing activity, or a finishing activity stops the click. Otherwise the
          // feature click goes through with two deferred actions that differ only in their last
          // argument, 0 or 1.
          if (!StringsKt.isBlank(id) && activity != null && !activity.isFinishing()) {
            AppServices.getInstance()
                .onFeatureClick("readNews", id,
                    new DeferredNewsAction(activity, id, false, 0),
                    new DeferredNewsAction(activity, id, false, 1));
          }
          return unit;
        }
    }
  }
}
