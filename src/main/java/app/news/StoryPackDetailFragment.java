/*
 * Detail screen for one story pack whose id comes from the arguments. The id survives recreation
 * through the saved state and is handed to StoryPackDetailLoader by createPresenter. The loaded
 * TopicDetailObserver arrives in onDataLoaded, which fills the title, the thumbnail and the story
 * list shared with NewsListAdapter. The presenter is reloaded on every resume, and tapping a story
 * opens NewsDetailWebviewActivity together with the pack id.
 */
package app.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.InsetsPadding;
import app.ui.list.RefreshPresenter;
import com.bumptech.glide.Glide;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.StoryPackDetailResponse;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class StoryPackDetailFragment extends HiltGenericFragmentCompat<TopicDetailObserver>
        implements NewsItemListener {
    private RecyclerView recyclerView;
    private NewsListAdapter adapter;
    /**
     * The same list instance the adapter was built with; it is refilled in place, never replaced,
     * so the adapter sees each update.
     */
    private List<NewsV2> stories;
    private String storyPackId;
    private ImageView thumbView;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_pack_detail;
    }

    /**
     * Returns false; in this class loads come from the reload call in onResume.
     */
    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * The id is stored under extra_data, the key onCreate reads and onSaveInstanceState writes.
     */
    public static StoryPackDetailFragment newInstance(String topicId) {
        Bundle args = new Bundle();
        args.putString("extra_data", topicId);
        StoryPackDetailFragment fragment = new StoryPackDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDataLoaded(TopicDetailObserver observer) {
        super.onDataLoaded(observer);
        // Stops when the fragment is going away or the observer or its response is missing,
        // leaving the screen as it was.
        if(isRemoving() || isDetached() || observer == null || observer.getResult2() == null) {
            return ;
        }
        StoryPackDetailResponse.StoryPackDetail storyPackDetailData = observer.getResult2().getStoryPackDetailData();
        // A pack without detail data or without a story list leaves the screen unchanged.
        if(storyPackDetailData == null || storyPackDetailData.getStories() == null) {
            return;
        }

        titleView.setText(storyPackDetailData.getName());

        // clear then addAll keeps the adapter's list reference; notifyDataSetChanged then redraws
        // every row.
        stories.clear();
        stories.addAll(storyPackDetailData.getStories());
        adapter.notifyDataSetChanged();

        // Glide needs a context, and getContext is null once the fragment is detached.
        if(getContext() != null) {
            Glide.with(getContext()).load(storyPackDetailData.getThumb()).centerCrop()
                    .placeholder(R.drawable.ic_building_solid)
                    .error(R.drawable.ic_building_solid)
                    .into(thumbView);
        }
    }

    @Override
    public void onItemClick(NewsV2 news) {
        // Passes the story id, this pack's id and the value 1 to the detail activity.
        NewsDetailWebviewActivity.launchWithPack(getContext(), news.getNewId(), storyPackId, 1);
    }

    /**
     * The loader keeps the pack id it gets here, so storyPackId must already be set when the
     * presenter is created.
     */
    @Override
    public RefreshPresenter<TopicDetailObserver> createPresenter() {
        return new StoryPackDetailLoader(getContext(), storyPackId, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments; both hold the id under extra_data, and
        // with neither storyPackId stays null.
        if (savedInstanceState != null) {
            storyPackId = savedInstanceState.getString("extra_data");
        } else if (getArguments() != null) {
            storyPackId = getArguments().getString("extra_data");
        }
        super.onCreate(savedInstanceState);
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, whenever a presenter exists.
        if(presenter != null) {
            ((RefreshPresenter) presenter).reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the id so onCreate can restore it after recreation.
        outState.putString("extra_data", storyPackId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View rootView = view.findViewById(R.id.root_view);
        InsetsPadding.applyPadding(rootView, true, true, true, true);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        thumbView = view.findViewById(R.id.thumbImageView);
        titleView = view.findViewById(R.id.titleTextView);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerViewHeader)view.findViewById(R.id.header)).attachTo(recyclerView);

        // Created empty here and shared with the adapter; onDataLoaded fills it.
        stories = new ArrayList<>();
        adapter = new NewsListAdapter(stories, this);
        recyclerView.setAdapter(adapter);
    }
}
