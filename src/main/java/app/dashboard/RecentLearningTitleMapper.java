/*
 * Kotlin function object that casts its input to RecentDataLearning and returns the result of
 * ReadingViewModel.checkNewsWithoutAudio on it.
 */
package app.dashboard;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import kotlin.jvm.functions.Function1;

public final class RecentLearningTitleMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingViewModel.checkNewsWithoutAudio((RecentDataLearning) obj);
    }
}
