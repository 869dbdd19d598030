/*
 * Callbacks for a topic-selection screen, with the constructor's variant picking one of four jobs
 * on the fragment. Variants 0 and 1 add or remove a topic id in the view model's selected set,
 * copy the set into the settings' topic list, and set isEnabled to whether that list is non-empty.
 * Variant 2 shows or hides the loading state. Any other variant rebuilds the adapter's list from
 * topic groups, marking saved topics as favourites and recording a position for each group.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.entities.Topic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TopicsSelector implements Function1 {
    public final int variant;
    public final SelectTopicFragment fragment;

    public TopicsSelector(SelectTopicFragment selectTopicFragment, int variant) {
        this.variant = variant;
        this.fragment = selectTopicFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        SelectTopicFragment selectTopicFragment = this.fragment;
        switch (i) {
            case 0:
                String item = (String) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                SettingViewModel settingViewModel = selectTopicFragment.getViewModel();
                SettingEntity settingEntity = settingViewModel.getSettings();
                Set selectedIds = settingViewModel.getSelectedIds();
                // The selection is a Set, so adding an id already selected leaves it unchanged;
                // the topic list is then rebuilt from the whole set in its iteration order.
                selectedIds.add(item);
                settingEntity.setTopics(CollectionsKt.toList(selectedIds));
                // Negates isEmpty, so true means at least one topic is chosen.
                boolean isNotEmpty = settingEntity.getTopics().isEmpty() ^ true;
                settingViewModel.isEnabled().setValue(Boolean.valueOf(isNotEmpty));
                return unitValue;
            case 1:
                String item2 = (String) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                SettingViewModel settingViewModel2 = selectTopicFragment.getViewModel();
                SettingEntity settingEntity2 = settingViewModel2.getSettings();
                Set selectedIds2 = settingViewModel2.getSelectedIds();
                // Removing an absent id changes nothing; removing the last one sets isEnabled to
                // false.
                selectedIds2.remove(item2);
                settingEntity2.setTopics(CollectionsKt.toList(selectedIds2));
                boolean isNotEmpty2 = settingEntity2.getTopics().isEmpty() ^ true;
                settingViewModel2.isEnabled().setValue(Boolean.valueOf(isNotEmpty2));
                return unitValue;
            case 2:
                // obj must be a non-null Boolean, since it is unboxed here.
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    selectTopicFragment.showLoading();
                } else {
                    selectTopicFragment.hideLoading();
                }
                return unitValue;
            default:
                List<TopicsHolder.TopicGroup> it2 = (List) obj;
                // A null group list leaves the adapter untouched and does not notify it.
                if (it2 != null) {
                    TopicSelectAdapter topicSelectAdapter = selectTopicFragment.getSeeAllTopicAdapter();
                    List selectedPositions = topicSelectAdapter.getSelectedPositions();
                    List items = topicSelectAdapter.getItems();
                    SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
                    // Saved topic names come first from the user setting, then from the favourite
                    // topics' unique names, and otherwise from an empty list, so the match loop
                    // below always gets a non-null list.
                    List topics = userSetting != null ? userSetting.getTopics() : null;
                    if (topics == null) {
                        Iterable<Topic> favoriteTopics = AppPreferences.getInstance().getFavoriteTopics();
                        if (favoriteTopics != null) {
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoriteTopics, 10));
                            for (Topic topic : favoriteTopics) {
                                arrayList.add(topic.getUniqueName());
                            }
                            topics = arrayList;
                        } else {
                            topics = new ArrayList();
                        }
                    }
                    // Shuffles a copy, so the caller's group list keeps its order; each group's
                    // own topic list is shuffled in place further down.
                    ArrayList shuffledGroups = (ArrayList) CollectionsKt.toMutableList(it2);
                    Collections.shuffle(shuffledGroups);
                    // Both lists are cleared before refilling, so the adapter shows only the
                    // groups from this call.
                    items.clear();
                    selectedPositions.clear();
                    Iterator it3 = shuffledGroups.iterator();
                    while (it3.hasNext()) {
                        TopicsHolder.TopicGroup topicGroup = (TopicsHolder.TopicGroup) it3.next();
                        // Groups with a null or empty topic list are dropped entirely, header
                        // included.
                        if (topicGroup.getTopicList() != null) {
                            Collection topicList = topicGroup.getTopicList();
                            Intrinsics.checkNotNullExpressionValue(topicList, "getTopicList(...)");
                            if (!topicList.isEmpty()) {
                                List<Topic> topicList2 = topicGroup.getTopicList();
                                Intrinsics.checkNotNullExpressionValue(topicList2, "getTopicList(...)");
                                Collections.shuffle(topicList2);
                                for (Topic topic2 : topicGroup.getTopicList()) {
                                    if (!topics.isEmpty()) {
                                        Iterator it4 = topics.iterator();
                                        while (it4.hasNext()) {
                                            // Names are compared ignoring case; the first match
                                            // marks the topic as a favourite, reports its name to
                                            // the adapter's group listener and stops scanning.
                                            if (StringsKt.equals((String) it4.next(), topic2.getUniqueName(), true)) {
                                                topic2.setFav(true);
                                                topicSelectAdapter.getGroupListener().invoke(topic2.getUniqueName());
                                                break;
                                            }
                                        }
                                    }
                                }
                                int size = items.size();
                                // Records the index of the group's last topic, computed before the
                                // header is added. From an empty list, a group of 3 gets header 0
                                // and topics 1 to 3, and records 3; a following group of 2 gets
                                // header 4 and topics 5 and 6, and records 6.
                                selectedPositions.add(Integer.valueOf(topicGroup.getTopicList().size() + size));
                                items.add(topicGroup);
                                List<Topic> groupTopic = topicGroup.getTopicList();
                                Intrinsics.checkNotNullExpressionValue(groupTopic, "getTopicList(...)");
                                items.addAll(groupTopic);
                            }
                        }
                    }
                    // One full refresh after all groups are rebuilt.
                    topicSelectAdapter.notifyDataSetChanged();
                }
                return unitValue;
        }
    }
}
