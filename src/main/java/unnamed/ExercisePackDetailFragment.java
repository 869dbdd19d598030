/*
 * Shows the stories of one exercise pack as a header image, a title and a list. The pack id
 * arrives through arguments or saved state under "extra_data" and is handed to the presenter. The
 * loaded pack detail comes back through onValueReady, which fills the list that onViewCreated set
 * up. Tapping a story opens the web detail screen with the pack id attached. The fragment stays
 * registered with the default EventBus from onCreate to onDestroy.
 */
package unnamed;

import app.news.TopicDetailObserver;
import app.presenter.BaseDataSource;
import com.evvotec.englisheveryday.entities.StoryPackDetailResponse;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class ExercisePackDetailFragment extends InjectableFragment implements NewsListener {
    public MultiViewTypeAdapter adapter;
    public String packId;
    public RecyclerView recyclerView;
    public ArrayList stories;
    public ImageView thumbView;
    public TextView titleView;

    public ExercisePackDetailFragment() {
        super(6);
    }

    /**
     * Stores the id under "extra_data", the same key that onCreate and onSaveInstanceState use, so
     * the id survives recreation.
     */
    public static ExercisePackDetailFragment newInstance(final String s) {
        final Bundle bundle = CommonUtils2.createBundle("extra_data", s);
        final ExercisePackDetailFragment exercisePackDetailFragment = new ExercisePackDetailFragment();
        exercisePackDetailFragment.setArguments(bundle);
        return exercisePackDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_pack_detail;
    }

    @Override
    public ContextPresenter createPresenter() {
        Context context = this.getContext();
        String packId = this.packId;
        // The presenter gets packId as a field after construction. It is whatever onCreate read,
        // and is null if neither saved state nor arguments held it.
        PackDetailPresenter presenter = new PackDetailPresenter(context, this, 6);
        presenter.packId = packId;
        return presenter;
    }

    @Override
    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onValueReady(BaseDataSource dataSource) {
        TopicDetailObserver detailObserver = (TopicDetailObserver)dataSource;
        // Loading is hidden before any check, so the indicator goes away even when the result is
        // ignored.
        this.hideLoading();
        // Needs onViewCreated to have run first, because titleView, stories and adapter are
        // created there. Results that arrive while the fragment is being removed or is detached
        // are dropped.
        if(!this.isRemoving() && !this.isDetached() && detailObserver != null) {
            ApiResponse7 response = detailObserver.getResult2();
            if(response != null) {
                StoryPackDetailResponse.StoryPackDetail storyPack = ((StoryPackDetailResponse)response).getStoryPackDetailData();
                // A pack with a null story list leaves the screen unchanged, title included.
                if(storyPack != null && storyPack.getStories() != null) {
                    this.titleView.setText(storyPack.getName());
                    // The list is refilled in place because the adapter was built around this same
                    // ArrayList. Assigning a new list would leave the adapter showing the old one.
                    this.stories.clear();
                    this.stories.addAll(storyPack.getStories());
                    this.adapter.notifyDataSetChanged();
                    if(this.getContext() != null) {
                        // bg_recent shows while the image loads and also replaces a failed load.
                        // Without a context the image is skipped, but the list still updates.
                        RequestBuilder<Drawable> request = Glide.with(this.getContext()).load(storyPack.getThumb());
                        request.dontAnimate();
                        request.placeholder(R.drawable.bg_recent);
                        request.error(R.drawable.bg_recent);
                        request.into(this.thumbView);
                    }
                }
            }
        }
    }

    @Override
    public void onNewsReceived(NewsV2 news) {
        Context context = (ContextWrapper) this.getContext();
        Intent intent = new Intent(context, NewsDetailWebviewActivity.class);
        // The detail screen receives the story id, this pack's id and pack mode 1.
        intent.putExtra("extra_news_id", news.getNewId());
        intent.putExtra("extra_pack_id", this.packId);
        intent.putExtra("extra_pack_mode", 1);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments. packId is set before super.onCreate, so it is already
        // in place if the presenter is built during that call.
        if(savedInstanceState != null) {
            this.packId = savedInstanceState.getString("extra_data");
        }
        else if(this.getArguments() != null) {
            this.packId = this.getArguments().getString("extra_data");
        }
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's controller is rebuilt on every resume, not only the first.
        if(this.presenter != null) {
            ((BaseControllerBinding)this.presenter).recreateController();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_data", this.packId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_frame), true, true, true, false);
        view.findViewById(R.id.ab_left).setOnClickListener(new ViewClickHandler(this, 2));
        this.thumbView = (ImageView)view.findViewById(R.id.thumb);
        this.titleView = (TextView)view.findViewById(R.id.toolbar_title);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.content_layout);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerViewHeader)view.findViewById(R.id.header)).attachTo(this.recyclerView);
        // stories and adapter are recreated with each new view, so a returning view starts empty
        // until onValueReady fills it again.
        this.stories = new ArrayList();
        this.adapter = new MultiViewTypeAdapter(this.stories, this);
        this.recyclerView.setAdapter(this.adapter);
    }
}
