package unnamed;

import com.evvotec.englisheveryday.entities.Topic;

/**
 * Posted on the event bus when a topic is followed or unfollowed; the topic carries its new
 * favourite state (the topic lists and the home screen reload on it).
 */
public final class TopicFavEvent {
    public final Topic topic;

    public TopicFavEvent(Topic topic) {
        this.topic = topic;
    }
}
