/*
 * Fills two fields of a ShortDictBottomSheetFragment for Dagger. create keeps the two providers,
 * and injectMembers takes one value from each provider and writes it through the static inject
 * methods, addSearchHistoryUseCase first and updateSearchHistoryMeanUseCase second. The static
 * methods can also be called alone to set a single field without a provider.
 */
package com.evvotec.englisheveryday.features.dictionary.shortdict;

import dagger.MembersInjector;
import unnamed.RepoViewModel3;
import unnamed.ShortDictBottomSheetFragment;
import unnamed.UpdateSearchHistoryMeanUseCase;
import javax.inject.Provider;

public final class BottomSheetShortDictFragment_MembersInjector implements MembersInjector<ShortDictBottomSheetFragment> {
    private final Provider<RepoViewModel3> addSearchHistoryUseCaseProvider;

    private final Provider<UpdateSearchHistoryMeanUseCase> updateSearchHistoryMeanUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private BottomSheetShortDictFragment_MembersInjector(Provider<RepoViewModel3> addSearchHistoryUseCaseProvider,
            Provider<UpdateSearchHistoryMeanUseCase> updateSearchHistoryMeanUseCaseProvider) {
        this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
        this.updateSearchHistoryMeanUseCaseProvider = updateSearchHistoryMeanUseCaseProvider;
    }

    public static MembersInjector<ShortDictBottomSheetFragment> create(
            Provider<RepoViewModel3> addSearchHistoryUseCaseProvider,
            Provider<UpdateSearchHistoryMeanUseCase> updateSearchHistoryMeanUseCaseProvider) {
        return new BottomSheetShortDictFragment_MembersInjector(addSearchHistoryUseCaseProvider, updateSearchHistoryMeanUseCaseProvider);
    }

    @Override
    public void injectMembers(ShortDictBottomSheetFragment instance) {
        // Provider.get runs on every injection, so whether two fragments share one object depends
        // on how the provider is bound, not on this class.
        injectAddSearchHistoryUseCase(instance, addSearchHistoryUseCaseProvider.get());
        injectUpdateSearchHistoryMeanUseCase(instance, updateSearchHistoryMeanUseCaseProvider.get());
    }

    public static void injectAddSearchHistoryUseCase(ShortDictBottomSheetFragment instance,
            RepoViewModel3 addSearchHistoryUseCase) {
        // Plain field assignment from another package, so the fragment's field has to stay public
        // for this to compile.
        instance.addSearchHistoryUseCase = addSearchHistoryUseCase;
    }

    public static void injectUpdateSearchHistoryMeanUseCase(ShortDictBottomSheetFragment instance,
            UpdateSearchHistoryMeanUseCase updateSearchHistoryMeanUseCase) {
        instance.updateSearchHistoryMeanUseCase = updateSearchHistoryMeanUseCase;
    }
}
