/*
 * Builds FreeTalkHintViewModel from a single HistoryRepository provider. create stores the
 * provider, and get passes its value to newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history;

import unnamed.FreeTalkHintViewModel;
import unnamed.HistoryRepository;
import javax.inject.Provider;

public final class TutorHistoryViewModel_Factory implements Provider<FreeTalkHintViewModel> {
    private final Provider<HistoryRepository> repositoryProvider;

    private TutorHistoryViewModel_Factory(Provider<HistoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FreeTalkHintViewModel get() {
        // The provider is read on every call, so each get returns a new view model.
        return newInstance(repositoryProvider.get());
    }

    public static TutorHistoryViewModel_Factory create(
            Provider<HistoryRepository> repositoryProvider) {
        return new TutorHistoryViewModel_Factory(repositoryProvider);
    }

    public static FreeTalkHintViewModel newInstance(HistoryRepository repository) {
        return new FreeTalkHintViewModel(repository);
    }
}
