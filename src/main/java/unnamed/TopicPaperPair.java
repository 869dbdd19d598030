/*
 * Pairs a SelectedTopic with a NewsPaper in two final fields that the constructor sets once.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedTopic;

public final class TopicPaperPair {
    public final SelectedTopic topic;
    public final NewsPaper paper;

    public TopicPaperPair(SelectedTopic topic, NewsPaper paper) {
        this.topic = topic;
        this.paper = paper;
    }
}
