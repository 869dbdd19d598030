package events;

import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedTopic;

/**
 * Posted on the event bus when a news source is picked: a topic (the category list) or a
 * newspaper (the paper lists), the other one null. The news search screen opens the topic's or
 * the paper's detail.
 */
public final class SelectionEvent {
    public final SelectedTopic selectedTopic;
    public final NewsPaper newsPaper;

    public SelectionEvent(SelectedTopic selectedTopic, NewsPaper newsPaper) {
        this.selectedTopic = selectedTopic;
        this.newsPaper = newsPaper;
    }
}
