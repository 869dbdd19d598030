/*
 * Function1 bound to one ListeningFragment: it casts each argument to RecentDataLearning and
 * returns ListeningFragment.onRecentLearningChanged's result, and other types throw
 * ClassCastException before the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.functions.Function1;


public final class RecentDataHandler implements Function1 {
    public final ListeningFragment owner;

    public RecentDataHandler(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object recentData) {
        return ListeningFragment.onRecentLearningChanged(this.owner, (RecentDataLearning) recentData);
    }
}
