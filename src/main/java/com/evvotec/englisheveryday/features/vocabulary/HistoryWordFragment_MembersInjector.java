/*
 * Fills the three use-case fields of a WordHistoryFragment from three Providers. create stores the
 * providers. Each injectMembers call then asks every provider for a value with get and writes it
 * through the matching static setter, in the order get, delete, clear. Each value is cast to
 * RepoViewModel3, so a provider yielding another type fails with ClassCastException.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.RepoViewModel3;
import unnamed.WordHistoryFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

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

    /**
     * Untyped entry point from the MembersInjector interface. It casts the instance, so passing
     * anything other than a WordHistoryFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WordHistoryFragment)instance);
    }

    public void injectMembers(WordHistoryFragment instance) {
        injectGetSearchHistoryUseCase(instance, (RepoViewModel3)getSearchHistoryUseCaseProvider.get());
        injectDeleteSearchHistoryUseCase(instance, (RepoViewModel3)deleteSearchHistoryUseCaseProvider.get());
        injectClearSearchHistoryUseCase(instance, (RepoViewModel3)clearSearchHistoryUseCaseProvider.get());
    }

    /**
     * These static setters let a caller inject a single field without a full injector. They assign
     * the field directly, with no null check.
     */
    public static void injectGetSearchHistoryUseCase(
            WordHistoryFragment instance, RepoViewModel3 getSearchHistoryUseCase) {
        instance.getSearchHistoryUseCase = getSearchHistoryUseCase;
    }

    public static void injectDeleteSearchHistoryUseCase(
            WordHistoryFragment instance, RepoViewModel3 deleteSearchHistoryUseCase) {
        instance.deleteSearchHistoryUseCase = deleteSearchHistoryUseCase;
    }

    public static void injectClearSearchHistoryUseCase(
            WordHistoryFragment instance, RepoViewModel3 clearSearchHistoryUseCase) {
        instance.clearSearchHistoryUseCase = clearSearchHistoryUseCase;
    }
}
