package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import app.adapter.AdAdapterBase;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import events.SelectionEvent;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class NewsListFragment extends HiltAppFragment implements EditorChoiceListener {
  @Override
  protected int getLayoutId() {
    return R.layout.list_layout;
  }

  @Override
  public void onAllStoryPacksClicked() {

  }

  @Override
  public int getItemSpacing() {
    // The gap between items is the padding_story dimension in pixels.
    return getResources().getDimensionPixelSize(R.dimen.padding_story);
  }

  @Override
  protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
    // The fragment acts as the adapter's EditorChoiceListener, so category taps come back to
    // onCategorySelected.
    EditorChoiceAdapter adapter = new EditorChoiceAdapter(getContext(), model, this);
    return adapter;
  }

  @Override
  public void onCategorySelected(WebsiteCategories item) {
    // Builds a topic from the category's unique and display names and wraps it in a SelectedTopic
    // with an empty websites string. It posts this with a null paper, the opposite of
    // RecentPapersFragment, which posts only a paper.
    Topic topic = new Topic();
    topic.setUniqueName(item.getUniqueName());
    topic.setDisplayName(item.getDisplayName());
    SelectedTopic selectedTopic = new SelectedTopic();
    selectedTopic.setTopic(topic);
    selectedTopic.setWebsites("");
    EventBus.getDefault()
        .post(new SelectionEvent(selectedTopic, null));
  }

  @Override
  public void onStoryPackSelected(String packId) {

  }

  @Override
  public RecyclerListPresenter createPresenter() {
    // Provides the presenter whose model is a WebsiteCategoriesObserver.
    return new NewsListLoader(getContext(), this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The check stops the same instance from registering twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after the base teardown; the check skips unregistering an instance that is not
    // registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so each return to the screen logs another event.
    AppUtils.logAnalyticsEvent("screen_view", "screen_name", "news_list");
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Needs list_layout to contain a view with id recycler.
    InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.recycler));
  }

  @Override
  public void onResourcePacksLoaded(ArrayList<ResourcePack> resourcePacks) {
  }
}
