/*
 * One click listener shared by two buttons of NewsByTopicFragment, with mode choosing the action.
 * Mode 0 pops the activity's fragment back stack. Any other mode toggles following of the
 * fragment's current topic. It edits the saved topic list when user settings exist, sends an add
 * or remove request to the API, flips followButton's selected state and text, and sets the topic's
 * fav flag to match. Last, it posts a TopicFavEvent on the default EventBus.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.Topic;

import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class TopicFollowClickListener implements View.OnClickListener {
    public final NewsByTopicFragment fragment;
    public final int mode;

    public TopicFollowClickListener(NewsByTopicFragment newsByTopicFragment, int mode) {
        this.mode = mode;
        this.fragment = newsByTopicFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        NewsByTopicFragment newsByTopicFragment = this.fragment;
        switch (mode) {
            case 0:
                newsByTopicFragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                // The topic's current fav flag decides the direction: a favourite is removed,
                // anything else is added.
                Topic topic = ((SelectedTopic) newsByTopicFragment.source).getTopic();
                if (topic.isFav()) {
                    // The local list is edited and saved only when settings data and the list both
                    // exist. The contains check avoids a save when nothing changes.
                    if (newsByTopicFragment.data != null) {
                        List list = newsByTopicFragment.topics;
                        if (list != null && list.contains(topic.getUniqueName())) {
                            newsByTopicFragment.topics.remove(topic.getUniqueName());
                            newsByTopicFragment.data.setTopics(newsByTopicFragment.topics);
                            AppPreferences.getInstance().saveUserSetting(newsByTopicFragment.data);
                        }
                    }
                    UserApi userApi = new UserApi(ApiClients.getApi(), 13);
                    String uniqueName = topic.getUniqueName();
                    ((ApiService) userApi.api).removeFavoriteTopic(uniqueName).enqueue(userApi);
                } else {
                    if (newsByTopicFragment.data != null) {
                        List list2 = newsByTopicFragment.topics;
                        // Adding only when the name is absent keeps duplicates out of the saved
                        // list.
                        if (list2 != null && !list2.contains(topic.getUniqueName())) {
                            newsByTopicFragment.topics.add(topic.getUniqueName());
                            newsByTopicFragment.data.setTopics(newsByTopicFragment.topics);
                            AppPreferences.getInstance().saveUserSetting(newsByTopicFragment.data);
                        }
                    }
                    ApiRequestHelper requestHelper = new ApiRequestHelper(ApiClients.getApi(), 7);
                    // The add request body is a map with the single key topicUniqueName.
                    HashMap map = MapsKt.hashMapOf(new kotlin.Pair("topicUniqueName", topic.getUniqueName()));
                    requestHelper.api.addFavoriteTopic(map).enqueue(requestHelper);
                }
                // The button state is flipped rather than derived from the topic, so the fav flag
                // and label below follow the button.
                newsByTopicFragment.followButton.setSelected(!newsByTopicFragment.followButton.isSelected());
                if (newsByTopicFragment.followButton.isSelected()) {
                    String displayName = topic.getDisplayName();
                    new Bundle().putString("name", displayName);
                    ((SelectedTopic) newsByTopicFragment.source).getTopic().setFav(true);
                    newsByTopicFragment.followButton.setText(R.string.unfollow);
                } else {
                    ((SelectedTopic) newsByTopicFragment.source).getTopic().setFav(false);
                    newsByTopicFragment.followButton.setText(R.string.follow);
                }
                // Posted after the fav flag is updated, so subscribers receive the topic in its
                // new state.
                EventBus.getDefault().post(new TopicFavEvent(((SelectedTopic) newsByTopicFragment.source).getTopic()));
                break;
        }
    }
}
