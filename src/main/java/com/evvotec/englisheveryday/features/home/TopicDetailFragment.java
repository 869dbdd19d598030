/*
 * Shows the news list for one selected source or topic, and for topics a follow/unfollow button.
 * The source travels in a bundle under "extra_data" and is read in onCreate before the base
 * class's onCreate runs, so createAdapter and createPresenter can use it. The follow state comes
 * from the topic-name list in the stored SettingEntity. A click updates that list, saves it
 * through AppPrefs, starts a load call, and posts a TopicEvent on the default EventBus, which
 * TopicListFragment handles. Native ads are handed to the adapter, and the fragment removes itself
 * from NativeAdManager's listeners in onDestroy.
 */
package com.evvotec.englisheveryday.features.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.entity.SettingEntity;
import app.news.StoryPackLoader;
import app.news.TopicObserver;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.features.brief.NewsV2SourceLoader;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import app.adapter.AdAdapterBase;
import events.TopicEvent;
import adapters.TopicDetailAdapter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that lists the news of one selected source or topic.
 * Use the {@link TopicDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
public class TopicDetailFragment extends VideoListBaseFragment implements NativeAdsListener {

    private Button favButton;
    private FrameLayout adContainer;
    /**
     * Kept so native ads can be pushed into the adapter after it is created.
     */
    private TopicDetailAdapter adapter;

    /**
     * Either a plain source or a SelectedTopic; the follow button acts only on the latter.
     */
    private SelectedSource source;
    private SettingEntity userProfile;
    /**
     * The topic unique names the user follows, taken from userProfile and written back to it on
     * each follow or unfollow.
     */
    private List<String> favoriteTopicNames;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    public TopicDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> data) {
        // Ads delivered before createAdapter has run are dropped, because the adapter is still
        // null.
        if (adapter != null)
            adapter.setNativeAds(data);
    }


    /**
     * Stores the source under "extra_data", the same key that onCreate and onSaveInstanceState
     * use.
     */
    public static TopicDetailFragment newInstance(SelectedSource source) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", source);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        // The third argument is true only when the source is a topic, so the adapter can tell
        // topic lists from source lists.
        adapter = new TopicDetailAdapter(getContext(), dataSource, source instanceof SelectedTopic);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new NewsV2SourceLoader(getContext(), this, source);
    }

    /**
     * Empty hook, called at the end of onViewCreated once the views and the follow state are set.
     */
    public void onDataReady() {

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // A saved state is preferred over the arguments; onSaveInstanceState writes the same key,
        // so the source survives recreation.
        Bundle data = bundle != null ? bundle : getArguments();
        if (data != null) {
            source = data.getParcelable("extra_data");
        }
        super.onCreate(bundle);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdManager.getInstance().removeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", source);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored profile, an empty one is built so later contains/add/remove calls on the
        // name list have a non-null list to work on; it is saved only when the user clicks follow.
        userProfile = AppPrefs.getInstance().getSettingEntity();
        if (userProfile == null) {
            userProfile = new SettingEntity("", "", "", "", new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        }
        favoriteTopicNames = userProfile.getTopics();
        if (favoriteTopicNames == null) {
            favoriteTopicNames = new ArrayList<>();
        }
        adContainer = view.findViewById(R.id.adContainer);
        titleView = view.findViewById(R.id.title);
        favButton = view.findViewById(R.id.btFav);
        view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        if (source != null) {
            if (source instanceof SelectedTopic) {
                Topic topic = ((SelectedTopic) source).getTopic();

                // The topic's fav flag is recomputed from the stored names, overriding the value
                // it carried in the parcel; for example, if the names contain the topic's unique
                // name, the flag becomes true and the button shows the unfollow text.
                if (favoriteTopicNames != null && topic != null) {
                    if (favoriteTopicNames.contains(topic.getUniqueName())) {
                        topic.setFav(true);
                    } else {
                        topic.setFav(false);
                    }
                }
                if (topic != null && topic.isFav())
                    favButton.setSelected(true);
                else {
                    favButton.setSelected(false);
                }
                if (favButton.isSelected()) {
                    favButton.setText(R.string.un_follow_this_topic);
                } else {
                    favButton.setText(R.string.follow_this_topic);
                }

            }

            titleView.setText(source.getTitle());
            // The title is logged only when a source is present.
            AppUtils.logTopicName(source.getTitle());
        }
        // The listener casts source to a topic, so clicks are ignored if the fragment shows a
        // plain source.
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(source instanceof SelectedTopic))
                    return;
                Topic topic = ((SelectedTopic) source).getTopic();

                // The branch uses the topic's flag from before the click: unfollowing removes the
                // name and saves, following adds it only if absent, so no duplicates are stored;
                // each path then starts its own load call for that unique name.
                if (topic.isFav()) {
                    if (userProfile != null && favoriteTopicNames != null && favoriteTopicNames.contains(topic.getUniqueName())) {
                        favoriteTopicNames.remove(topic.getUniqueName());
                        userProfile.setTopics(favoriteTopicNames);
                        AppPrefs.getInstance().saveSettingEntity(userProfile);
                    }
                    StoryPackLoader loader = new StoryPackLoader(ApiFactory.getInstance());
                    loader.loadStoryPacks(topic.getUniqueName());

                } else {
                    if (userProfile != null && favoriteTopicNames != null && !favoriteTopicNames.contains(topic.getUniqueName())) {
                        favoriteTopicNames.add(topic.getUniqueName());
                        userProfile.setTopics(favoriteTopicNames);
                        AppPrefs.getInstance().saveSettingEntity(userProfile);
                    }
                    TopicObserver observer = new TopicObserver(ApiFactory.getInstance());
                    observer.loadTopic(topic.getUniqueName());

                }
                // The button's selected state is toggled rather than read from the flag; the two
                // stay in step because onViewCreated set both from the same stored names.
                favButton.setSelected(!favButton.isSelected());
                if (favButton.isSelected()) {
                    AppUtils.logCategoryName(topic.getDisplayName());
                    ((SelectedTopic) source).getTopic().setFav(true);
                    favButton.setText(R.string.un_follow_this_topic);
                } else {
                    ((SelectedTopic) source).getTopic().setFav(false);
                    favButton.setText(R.string.follow_this_topic);
                }
                // Posted after the flag is updated, so subscribers such as TopicListFragment see
                // the new follow state.
                EventBus.getDefault().post(new TopicEvent(((SelectedTopic) source).getTopic()));
            }
        });
        onDataReady();
    }
}
