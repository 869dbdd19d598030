/*
 * Function1 bound to one ListeningViewModel: it casts each argument to RecentDataLearning and
 * returns ListeningViewModel.mapRecentData's result, and other types throw ClassCastException
 * before the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import kotlin.jvm.functions.Function1;


public final class RecentDataHandler2 implements Function1 {
    public final ListeningViewModel viewModel;

    public RecentDataHandler2(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return ListeningViewModel.mapRecentData(this.viewModel, (RecentDataLearning) obj);
    }
}
