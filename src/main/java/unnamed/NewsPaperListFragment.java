/*
 * Shows newspapers grouped by website in a RecyclerView. The WebsitePresenter created here
 * delivers results to onValueReady, which builds the adapter once from the NewsHomeResponse. The
 * adapter's list holds a "recent" header and the recent papers first, then each non-empty group
 * followed by its papers. onViewCreated reattaches an adapter that was already built when the view
 * is recreated. The fragment registers with the default EventBus in onCreate, and in onDestroy it
 * unregisters and tears down the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsPaper;

import app.analytics.InsetsPadding;
import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class NewsPaperListFragment extends InjectableFragment {

    public NewsPaperAdapter adapter;
    public RecyclerView recyclerView;

    public NewsPaperListFragment() {
        super(2);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_in_tab_layout;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new WebsitePresenter(getContext(), this, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InsetsPadding.applyBottomInsetPadding(recyclerView);
        // The adapter outlives the view, so a recreated view gets the existing list back without
        // waiting for new data.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onValueReady(BaseDataSource result) {
        SingleDataSource listHolder = (SingleDataSource) result;
        // Loading is hidden even when the result is null, so the spinner never stays up.
        hideLoading();
        if (listHolder != null) {
            NewsHomeResponse data = (NewsHomeResponse) listHolder.getResult2();
            // Only the first result with data builds the list; while adapter is set, later results
            // are ignored. recyclerView must already be assigned by onViewCreated.
            if (data != null && adapter == null) {
                List groups = data.getGroupsWebsite();
                List<NewsPaper> recents = data.getRecents();
                // khởi tạo
                TargetAdapter listener = new TargetAdapter(this);
                NewsPaperAdapter newsPaperAdapter = new NewsPaperAdapter();
                newsPaperAdapter.listener = listener;
                newsPaperAdapter.recents = new ArrayList<>();
                newsPaperAdapter.groupItems = new ArrayList<>();
                newsPaperAdapter.items = new ArrayList<>();
                // Each non-empty group is followed by its newspapers
                for (int i = 0; i < groups.size(); i++) {
                    // A group with no papers contributes nothing, not even its header; for
                    // example, A with 2 papers and B with 0 give [A, a1, a2].
                    if (((NewsHomeResponse.NewsGroup) groups.get(i)).getNewsPapers().size() > 0) {
                        newsPaperAdapter.groupItems.add(groups.get(i));
                        newsPaperAdapter.groupItems.addAll(((NewsHomeResponse.NewsGroup) groups.get(i)).getNewsPapers());
                    }
                }
                // When recents is null, the recents list stays empty and only the groups are
                // shown.
                if (recents != null) {
                    if (newsPaperAdapter.recents == null) {
                        newsPaperAdapter.recents = new ArrayList<>();
                    }
                    newsPaperAdapter.recents.clear();
                    if (recents.size() > 0) {
                        String title = App.instance.getString(R.string.recent);
                        NewsHomeResponse.NewsGroup recentHeader = new NewsHomeResponse.NewsGroup(title);
                        // The header goes at index 0 and the papers after it, so 3 recents give 4
                        // entries.
                        newsPaperAdapter.recents.add(0, recentHeader);
                        newsPaperAdapter.recents.addAll(1, recents);
                    }
                }
                if (newsPaperAdapter.items == null) {
                    newsPaperAdapter.items = new ArrayList<>();
                }
                // items holds the recents block followed by groupItems; continuing the examples, 4
                // recent entries and [A, a1, a2] give 7 rows.
                newsPaperAdapter.items.clear();
                ArrayList recentItems = newsPaperAdapter.recents;
                if (recentItems != null && recentItems.size() > 0) {
                    newsPaperAdapter.items.addAll(newsPaperAdapter.recents);
                }
                newsPaperAdapter.items.addAll(newsPaperAdapter.groupItems);
                adapter = newsPaperAdapter;
                recyclerView.setAdapter(newsPaperAdapter);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check stops a second registration if onCreate runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContextPresenter presentation = this.presenter;
        if (presentation != null) {
            ((BaseControllerBinding) presentation).onDestroy();
        }
        // Unregistering here pairs with the registration in onCreate, so the bus stops holding
        // this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
