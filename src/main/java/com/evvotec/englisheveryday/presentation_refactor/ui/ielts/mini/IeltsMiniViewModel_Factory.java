package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini;

import unnamed.ReadingHistoryViewModel;
import unnamed.RepositoryViewModel;
import javax.inject.Provider;

/**
 * get() produces a ReadingHistoryViewModel from a single Provider, whose value must be a
 * RepositoryViewModel.
 */
public final class IeltsMiniViewModel_Factory implements Provider {
    private final Provider getHistoryProvider;

    @Override
    public ReadingHistoryViewModel get() {
        // The Provider is read and a new view model is constructed on every call.
        return newInstance((RepositoryViewModel) getHistoryProvider.get());
    }

    private IeltsMiniViewModel_Factory(Provider getHistoryProvider) {
        this.getHistoryProvider = getHistoryProvider;
    }

    public static IeltsMiniViewModel_Factory create(Provider getHistoryProvider) {
        return new IeltsMiniViewModel_Factory(getHistoryProvider);
    }

    public static ReadingHistoryViewModel newInstance(RepositoryViewModel getHistory) {
        return new ReadingHistoryViewModel(getHistory);
    }
}
