/*
 * Shows every topic in a list, grouped under headers, and keeps the saved favorite-topic names in
 * step with favorite toggles. onViewCreated loads the user settings, or an empty default, and sets
 * up the RecyclerView. The presenter's result then reaches onValueReady, which marks favorites,
 * flattens each non-empty group into a header followed by its sorted topics, and builds the
 * adapter. TopicFavEvent posts are received through EventBus between onCreate and onDestroy. Each
 * one adds or removes the topic's name, saves the settings and refreshes the list.
 */
package unnamed;

import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllTopicFragment extends InjectableFragment {
    public RecyclerView topicRecyclerView;
    public TopicAdapter topicAdapter;
    public SettingEntity userSettings;
    /**
     * Holds the list returned by userSettings.getTopics(), or a new one when that was null. Edits
     * are written back through setTopics before each save.
     */
    public List favoriteTopicNames;
    public final PayloadHolder2 topicClickListener = new PayloadHolder2(this, 29);

    public AllTopicFragment() {
        super(4);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_topic;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new WebsitePresenter(getContext(), this, 3);
    }

    @Override
    public final void onValueReady(BaseDataSource result) {
        SingleDataSource value = (SingleDataSource) result;
        hideLoading();
        if (value != null) {
            if (value.getResult2() != null) {
                // Only the first non-null result builds the adapter; later results are ignored
                // while topicAdapter is set.
                if (topicAdapter == null) {
                    List<TopicsHolder.TopicGroup> groupList = ((TopicsHolder) value.getResult2()).getGroupsTopic();
                    List<Topic> favTopic = ((TopicsHolder) value.getResult2()).getFavoriteTopics();
                    TopicAdapter adapter = new TopicAdapter();
                    adapter.listener = topicClickListener;
                    adapter.items = new ArrayList<>();
                    adapter.expandedItems = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        // Empty groups get no header and no expandedItems entry.
                        if (groupList.get(i).getTopicList().size() > 0) {
                            if (favTopic != null) {
                                for (Topic fav : favTopic) {
                                    for (Topic item : groupList.get(i).getTopicList()) {
                                        // Names match case-insensitively. A topic is only ever set
                                        // to favorite here, never cleared.
                                        if (fav.getUniqueName().equalsIgnoreCase(item.getUniqueName())) {
                                            item.setFav(true);
                                        }
                                    }
                                }
                            }
                            // Position of the group's last topic: the header goes at items.size(), its topics follow
                            adapter.expandedItems.add(adapter.items.size() + groupList.get(i).getTopicList().size());
                            // For example, with 5 items already present and a 3-topic group, 8 is
                            // recorded, the header lands at 5 and the topics at 6 to 8.
                            adapter.items.add(groupList.get(i));
                            // The sort runs before addAll, so the adapter holds the topics in
                            // comparator order. It also reorders the group's own list in place.
                            Collections.sort(groupList.get(i).getTopicList(), new SortComparator(16));
                            adapter.items.addAll(groupList.get(i).getTopicList());
                        }
                    }
                    topicAdapter = adapter;
                    topicRecyclerView.setAdapter(adapter);

                }
            }
        }
    }

    @Subscribe
    public void onChangeTopic(TopicFavEvent event) {
        if (event.topic != null) {
            if (event.topic.isFav()) {
                // Nothing is saved before onViewCreated has loaded the settings, or when the name
                // is already present, so duplicate names are never added.
                if (userSettings != null && favoriteTopicNames != null && !favoriteTopicNames.contains(event.topic.getUniqueName())) {
                    favoriteTopicNames.add(event.topic.getUniqueName());
                    userSettings.setTopics(favoriteTopicNames);
                    AppPreferences.getInstance().saveUserSetting(userSettings);
                }

            } else {
                // remove(Object) takes out only the first matching name.
                if (userSettings != null && favoriteTopicNames != null && favoriteTopicNames.contains(event.topic.getUniqueName())) {
                    favoriteTopicNames.remove(event.topic.getUniqueName());
                    userSettings.setTopics(favoriteTopicNames);
                    AppPreferences.getInstance().saveUserSetting(userSettings);
                }
            }
        }
        // The list is refreshed even when the event had no topic or caused no settings change.
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering twice would make EventBus throw, so the check lets onCreate run again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userSettings = AppPreferences.getInstance().getUserSetting();
        if (userSettings == null) {
            // With no stored settings, empty fallback settings let favorites still be tracked and
            // saved.
            userSettings = new SettingEntity("", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        }
        favoriteTopicNames = userSettings.getTopics();
        if (favoriteTopicNames == null) {
            favoriteTopicNames = new ArrayList();
        }
        // Back pops the top entry of the activity's fragment back stack.
        view.findViewById(R.id.back).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        topicRecyclerView = (RecyclerView) view.findViewById(R.id.content_layout);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }
}
