/*
 * Lists topic groups and favourite topics from a FavoriteTopicsResponse loaded by
 * FavoriteTopicsPresenter. A click opens either the editor's choice activity or a
 * TopicDetailFragment on top of this one. The fragment is registered on the default EventBus
 * between onCreate and onDestroy, so it receives the TopicEvents posted by TopicDetailFragment's
 * follow button. Each event is mirrored into the stored favourite-name list, and the adapter is
 * then refreshed. The profile and name list are loaded in onViewCreated; until then, events change
 * nothing stored but still refresh the adapter.
 */
package com.evvotec.englisheveryday.features.home;

import app.adapter2.FavoriteTopicAdapter;
import app.analytics.AppPrefs;
import app.entity.SettingEntity;
import app.feed.FavoriteLoader;
import app.ui.list.RefreshPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.favmodel.FavoriteTopicsResponse;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListFragment;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.AndroidEntryPoint;

import events.TopicEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import favorites.FavoriteTopicsPresenter;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class TopicListFragment extends GenericBaseFragment<FavoriteLoader> {

    private FavoriteTopicAdapter adapter;

    private RecyclerView recyclerView;
    private List<String> favoriteTopicNames;
    private SettingEntity userProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void bindData(FavoriteLoader item) {
        super.bindData(item);
        if (item !=null && item.getData()!=null) {
            if (adapter==null) {
                List<FavoriteTopicsResponse.TopicGroup> groups = ((FavoriteTopicsResponse) item.getData()).getGroupsTopic();
                List<Topic> favoriteTopics = ((FavoriteTopicsResponse) item.getData()).getFavoriteTopics();
                adapter = new FavoriteTopicAdapter(groups,favoriteTopics, topicClickListener);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public RefreshPresenter<FavoriteLoader> createPresenter() {
        return new FavoriteTopicsPresenter(getContext(), this);
    }


    /**
     * Does nothing when userProfile is still null or the name is already stored, so a name never
     * appears twice.
     */
    public void addFavoriteTopic(Topic topic) {

        if (userProfile != null) {
            if (favoriteTopicNames != null && !favoriteTopicNames.contains(topic.getUniqueName())) {
                favoriteTopicNames.add(topic.getUniqueName());
                userProfile.setTopics(favoriteTopicNames);
                AppPrefs.getInstance().saveSettingEntity(userProfile);
            }

        }

    }

    /**
     * List.remove(Object) drops only the first matching name; the contains check skips names that
     * are not stored.
     */
    public void removeFavoriteTopic(Topic topic) {
        if (userProfile != null) {
            if (favoriteTopicNames != null && favoriteTopicNames.contains(topic.getUniqueName())) {
                favoriteTopicNames.remove(topic.getUniqueName());
                userProfile.setTopics(favoriteTopicNames);
                AppPrefs.getInstance().saveSettingEntity(userProfile);
            }

        }
    }

    /**
     * Because of the contains checks, a change already present in this list is not applied a
     * second time. The adapter is notified even when the event carries no topic.
     */
    @Subscribe
    public void onChangeTopic(TopicEvent event) {

        Topic topic = event.getTopic();
        if (topic != null) {
            if (topic.isFav()) {
                addFavoriteTopic(topic);
            } else {
                removeFavoriteTopic(topic);
            }
        }
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Editor's choice topics open their own activity. Other topics are wrapped in a SelectedTopic
     * with an empty websites value and shown in a TopicDetailFragment.
     */
    private FavoriteTopicAdapter.TopicClickListener topicClickListener = new FavoriteTopicAdapter.TopicClickListener() {


        @Override
        public void onTopicClick(Topic topic) {
            if (topic.isEditorChoice()) {
                EditorChoiceActivity.start(getContext());
            } else {
                SelectedTopic checkedValue = new SelectedTopic();
                checkedValue.setTopic(topic);
                checkedValue.setWebsites("");
                // add keeps this fragment under the detail screen, and the back-stack entry lets
                // the detail's back button pop back here with the reverse slide animations.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_in_right, R.anim.slide_out_right).
                        add(getContainerIdOrDefault(), topic.isEditorChoice() ? BaseContainerFragment.withContainerId(getContainerIdOrDefault(),  new EditorChoiceListFragment()) : TopicDetailFragment.newInstance(checkedValue), "NewsByTopicFragment").
                        addToBackStack(null).commit();
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same empty-profile fallback as TopicDetailFragment, so add and remove always work on a
        // non-null list.
        userProfile = AppPrefs.getInstance().getSettingEntity();
        if (userProfile == null) {
            userProfile = new SettingEntity("", "", "", "", new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        }
        favoriteTopicNames = userProfile.getTopics();
        if (favoriteTopicNames == null) {
            favoriteTopicNames = new ArrayList<>();
        }
        view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // When the view is recreated, for example after returning from the back stack, the adapter
        // already built by bindData is attached again, since bindData does not rebuild it.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }
}
