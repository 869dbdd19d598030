package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini;

import unnamed.ReadingHistoryViewModel;
import unnamed.RepositoryViewModel;
import unnamed.hia;

/**
 * get() produces a ReadingHistoryViewModel from a single hia, whose value must be a
 * RepositoryViewModel.
 */
public final class IeltsMiniViewModel_Factory implements hia {
    private final hia getHistoryProvider;

    @Override
    public ReadingHistoryViewModel get() {
        // The hia is read and a new view model is constructed on every call.
        return newInstance((RepositoryViewModel) getHistoryProvider.get());
    }

    private IeltsMiniViewModel_Factory(hia getHistoryProvider) {
        this.getHistoryProvider = getHistoryProvider;
    }

    public static IeltsMiniViewModel_Factory create(hia getHistoryProvider) {
        return new IeltsMiniViewModel_Factory(getHistoryProvider);
    }

    public static ReadingHistoryViewModel newInstance(RepositoryViewModel getHistory) {
        return new ReadingHistoryViewModel(getHistory);
    }
}
