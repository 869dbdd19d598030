/*
 * Lists the user's bookmarked blogs and reacts to UnfavoriteBlogEvent by searching the presenter
 * for that blog id. Loading starts in onResume, only when data is missing and the user is logged
 * in. HomeBlogPresenter.search's data listener calls filterBy with the blog id; filterBy filters
 * the adapter and hands off to onStart2 when nothing is left.
 */
package app.favorites;

import app.events.AccountChangedEvent;
import app.events.UnfavoriteBlogEvent;

import app.adapter.AdAdapterBase;
import listener.SafeClickListener;
import app.adapter2.BookmarkAdapter;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.bookmark.BookmarkFilter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class BookmarkBlogFragment extends ActivityContextFragmentBase implements BookmarkFilter {

    private BookmarkAdapter adapter2;
    private HomeBlogPresenter presenter2;

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.item_account_history_empty;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_blog_list_layout;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        // Kept so filterBy and the unfavorite dialog can reach the adapter this base class
        // displays.
        adapter2 = new BookmarkAdapter(getContext(), model, true);
        return adapter2;
    }

    @Override
    public void filterBy(String filter) {

        // Called before createAdapter has run, filtering is skipped.
        if(adapter2 == null){
            return;
        }
        adapter2.filter(filter);

        // An empty result after filtering, for example when the last matching item goes, falls
        // through to onStart2.
        if (adapter2.getCount() == 0) {
            onStart2();
        }
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // This fragment is passed both as the list view and as the BookmarkFilter the presenter
        // calls back.
        presenter2 = new HomeBlogPresenter(getContext(), this, this);
        return presenter2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onLogoutEvent(AccountChangedEvent event) {
        // After an account change the old results are cleared, if a presenter exists, before
        // onStart2 runs.
        if(presenter2 != null){
            presenter2.clearResults();
        }
        onStart2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the presenter has no data yet; a logged-out user gets onStart2 instead
        // of a request.
        if(loader != null && !((RecyclerListPresenter) loader).hasData()) {
            if(AccountUtils.isLoggedIn()) {
                loader.loadModel();
            } else {
                onStart2();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onUnFavBlogEvent(UnfavoriteBlogEvent event) {
        String blogId = event.blogId;
        DialogHelper.showMessageDialog(getContext(), R.string.message_delete_blog_alert, new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Runs when the dialog's button is tapped; with the adapter or presenter not yet
                // created the tap does nothing.
                if (adapter2 != null && presenter2 != null) {
                    presenter2.search(blogId);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyAllPadding(view.findViewById(R.id.topLayout));

        TextView textView = view.findViewById(R.id.screen_title);
        textView.setText("Blog");

        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the activity fragment manager's back stack rather than finishing the
                // activity.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
