/*
 * Holds goals, a topic list and a suggestions map, and compares instances by all three; findTopic
 * does a linear search of topics by id.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnbData {

    /**
     * Declared as Object though the constructor takes a List; equals, hashCode and toString rely
     * only on Object methods for it.
     */
    public final Object goals;
    public final List topics;
    public final Map suggestions;

    public OnbData(List goals, List topics, Map suggestions) {
        this.goals = goals;
        this.topics = topics;
        this.suggestions = suggestions;
    }

    public final OnbTopic findTopic(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Linear scan in list order, so the first match wins if ids repeat; each element is cast
        // to OnbTopic, so any other element type throws ClassCastException.
        Iterator iterator = topics.iterator();
        while (iterator.hasNext()) {
            Object topic = iterator.next();
            if (Intrinsics.areEqual(((OnbTopic) topic).id, str)) {
                return (OnbTopic) topic;
            }
        }
        // An id that matches no topic yields null rather than an exception.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnbData)) {
            return false;
        }
        return goals.equals(((OnbData) obj).goals) && topics.equals(((OnbData) obj).topics) && suggestions.equals(((OnbData) obj).suggestions);
    }

    @Override
    public final int hashCode() {
        return suggestions.hashCode() + HashUtils.mixHash(goals.hashCode() * 31, 31, topics);
    }

    @Override
    public final String toString() {
        return "OnbData(goals=" + goals + ", topics=" + topics + ", suggestions=" + suggestions + ")";
    }
}
