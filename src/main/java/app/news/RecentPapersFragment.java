package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.favmodel.WebsiteResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import app.analytics.InsetsPadding;
import events.SelectionEvent;
import app.ui.list.RefreshPresenter;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class RecentPapersFragment extends HiltGenericFragment<FavoritePacksObserver> {
  private RecyclerView recyclerView;

  /**
   * Built once and kept after the view is destroyed, so a recreated view reuses it.
   */
  private NewsListAdapter2 adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.list_layout;
  }

  @Override
  public void onDataLoaded(FavoritePacksObserver result) {
    super.onDataLoaded(result);
    // Only the first result with data builds the adapter; later results leave the shown list as it
    // is.
    if (result != null && result.getResult2() != null && adapter == null) {
      List<WebsiteResponse.WebsiteGroup> groups = result.getResult2().getGroupsWebsite();
      List<NewsPaper> recentPapers = result.getResult2().getRecents();
      adapter = new NewsListAdapter2(groups, recentPapers, new NewsListAdapter2.OnNewsClickListener() {
        @Override
        public void onNewsClicked(NewsPaper paper) {
          postPaperSelected(paper);
        }
      });
      // Depends on onViewCreated having set recyclerView before data arrives.
      recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The cast works with the presenter from createPresenter, a FavoritesLoader, which is a
    // RefreshPresenter.
    if (presenter != null) {
      ((RefreshPresenter) presenter).onDestroy();
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public RefreshPresenter<FavoritePacksObserver> createPresenter() {
    return new FavoritesLoader(getContext(), this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // A new RecyclerView starts without an adapter, so one built for an earlier view is attached
    // again.
    if (adapter != null) {
      recyclerView.setAdapter(adapter);
    }
    InsetsPadding.applyBottomInsetPadding(recyclerView);
  }

  private void postPaperSelected(NewsPaper item) {
    // The topic is null here; NewsListFragment posts a topic with a null paper instead.
    EventBus.getDefault().post(new SelectionEvent(null, item));
  }
}
