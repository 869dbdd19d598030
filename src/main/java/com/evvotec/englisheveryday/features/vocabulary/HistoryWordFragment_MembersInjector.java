package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.WordHistoryFragment;
import unnamed.DeleteSearchHistoryUseCase;
import unnamed.ClearSearchHistoryUseCase;
import unnamed.gh8;
import unnamed.hia;
import unnamed.GetSearchHistoryUseCase;

/**
 * Fills the three search-history use case fields of a WordHistoryFragment, each from its own
 * provider.
 */
public final class HistoryWordFragment_MembersInjector implements gh8 {
    private final hia getSearchHistoryUseCaseProvider;

    private final hia deleteSearchHistoryUseCaseProvider;

    private final hia clearSearchHistoryUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private HistoryWordFragment_MembersInjector(hia getSearchHistoryUseCaseProvider,
            hia deleteSearchHistoryUseCaseProvider,
            hia clearSearchHistoryUseCaseProvider) {
        this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
        this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
        this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    }

    public static gh8 create(hia getSearchHistoryUseCaseProvider,
            hia deleteSearchHistoryUseCaseProvider,
            hia clearSearchHistoryUseCaseProvider) {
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
