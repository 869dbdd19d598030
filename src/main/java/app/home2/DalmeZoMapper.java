/*
 * Function adapter that casts each input to RecentDataLearning and returns
 * HomeViewModel.mapRecentLearning's result; other input types fail with ClassCastException.
 */
package app.home2;


import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class DalmeZoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapRecentLearning((RecentDataLearning) obj);
    }
}
