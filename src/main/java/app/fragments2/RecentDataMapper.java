/*
 * Stateless Function1 that casts its argument to RecentDataLearning and returns
 * ListeningViewModel.isPlayableLearning's result, so it needs no view model.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.functions.Function1;


public final class RecentDataMapper implements Function1 {
    @Override // Function1
    public final Object invoke(Object recentData) {
        return ListeningViewModel.isPlayableLearning((RecentDataLearning) recentData);
    }
}
