package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.WordHistoryFragment;
import unnamed.DeleteSearchHistoryUseCase;
import unnamed.ClearSearchHistoryUseCase;
import unnamed.GetSearchHistoryUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the three search-history use case fields of a WordHistoryFragment, each from its own
 * provider.
 */
public final class HistoryWordFragment_MembersInjector implements MembersInjector {
    private final Provider getSearchHistoryUseCaseProvider;

    private final Provider deleteSearchHistoryUseCaseProvider;

    private final Provider clearSearchHistoryUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private HistoryWordFragment_MembersInjector(Provider getSearchHistoryUseCaseProvider,
            Provider deleteSearchHistoryUseCaseProvider,
            Provider clearSearchHistoryUseCaseProvider) {
        this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
        this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
        this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    }

    public static MembersInjector create(Provider getSearchHistoryUseCaseProvider,
            Provider deleteSearchHistoryUseCaseProvider,
            Provider clearSearchHistoryUseCaseProvider) {
        return new HistoryWordFragment_MembersInjector(getSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider, clearSearchHistoryUseCaseProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException if the instance is not a WordHistoryFragment.
        injectMembers((WordHistoryFragment)instance);
    }

    /**
     * Each provider is asked once per call, in this order: get, delete, then clear.
     */
    public void injectMembers(WordHistoryFragment instance) {
        injectGetSearchHistoryUseCase(instance, (GetSearchHistoryUseCase)getSearchHistoryUseCaseProvider.get());
        injectDeleteSearchHistoryUseCase(instance, (DeleteSearchHistoryUseCase)deleteSearchHistoryUseCaseProvider.get());
        injectClearSearchHistoryUseCase(instance, (ClearSearchHistoryUseCase)clearSearchHistoryUseCaseProvider.get());
    }

    /**
     * The static setters store the value as given, with no null check. They can fill one field
     * without any provider.
     */
    public static void injectGetSearchHistoryUseCase(
            WordHistoryFragment instance, GetSearchHistoryUseCase getSearchHistoryUseCase) {
        instance.getSearchHistoryUseCase = getSearchHistoryUseCase;
    }

    public static void injectDeleteSearchHistoryUseCase(
            WordHistoryFragment instance, DeleteSearchHistoryUseCase deleteSearchHistoryUseCase) {
        instance.deleteSearchHistoryUseCase = deleteSearchHistoryUseCase;
    }

    public static void injectClearSearchHistoryUseCase(
            WordHistoryFragment instance, ClearSearchHistoryUseCase clearSearchHistoryUseCase) {
        instance.clearSearchHistoryUseCase = clearSearchHistoryUseCase;
    }
}
