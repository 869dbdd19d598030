/*
 * Fills four fields of a HomeFragment with dependencies obtained from javax.inject providers,
 * through Dagger's MembersInjector interface. create stores the providers, and injectMembers
 * resolves each one and hands it to a static setter that writes the matching field on the fragment
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.home;

import unnamed.GetVocabFoldersUseCase;
import unnamed.HomeFragment;
import dagger.MembersInjector;
import unnamed.SpeechHandler;
import unnamed.SyncKeyFilter;
import unnamed.SyncStateHolder;
import javax.inject.Provider;

public final class HomeFragmentNew_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<SyncStateHolder> syncStateHolderProvider;
    /**
     * Field names follow the fragment's fields, not the types: dataSourceConfig receives a
     * SyncKeyFilter and tutorRepository receives a SpeechHandler.
     */
    private final Provider<SyncKeyFilter> dataSourceConfigProvider;
    private final Provider<GetVocabFoldersUseCase> getVocabFoldersUseCaseProvider;
    private final Provider<SpeechHandler> tutorRepositoryProvider;

    /**
     * Sets the fields in a fixed order and overwrites any earlier values; if a provider throws,
     * the fields assigned before it keep their new values and the later ones stay as they were.
     */
    @Override // MembersInjector
    public void injectMembers(HomeFragment homeFragment) {
        injectSyncStateHolder(homeFragment, this.syncStateHolderProvider.get());
        injectDataSourceConfig(homeFragment, this.dataSourceConfigProvider.get());
        injectGetVocabFoldersUseCase(homeFragment, this.getVocabFoldersUseCaseProvider.get());
        injectTutorRepository(homeFragment, this.tutorRepositoryProvider.get());
    }

    private HomeFragmentNew_MembersInjector(Provider<SyncStateHolder> syncStateProvider, Provider<SyncKeyFilter> configProvider, Provider<GetVocabFoldersUseCase> vocabFoldersProvider, Provider<SpeechHandler> tutorProvider) {
        this.syncStateHolderProvider = syncStateProvider;
        this.dataSourceConfigProvider = configProvider;
        this.getVocabFoldersUseCaseProvider = vocabFoldersProvider;
        this.tutorRepositoryProvider = tutorProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers see only injectMembers and never the
     * concrete class.
     */
    public static MembersInjector<HomeFragment> create(Provider<SyncStateHolder> syncStateProvider, Provider<SyncKeyFilter> configProvider, Provider<GetVocabFoldersUseCase> vocabFoldersProvider, Provider<SpeechHandler> tutorProvider) {
        return new HomeFragmentNew_MembersInjector(syncStateProvider, configProvider, vocabFoldersProvider, tutorProvider);
    }

    public static void injectDataSourceConfig(HomeFragment homeFragment, SyncKeyFilter syncKeyFilter) {
        homeFragment.dataSourceConfig = syncKeyFilter;
    }

    public static void injectGetVocabFoldersUseCase(HomeFragment homeFragment, GetVocabFoldersUseCase getVocabFoldersUseCase) {
        homeFragment.getVocabFoldersUseCase = getVocabFoldersUseCase;
    }

    public static void injectSyncStateHolder(HomeFragment homeFragment, SyncStateHolder syncStateHolder) {
        homeFragment.syncStateHolder = syncStateHolder;
    }

    public static void injectTutorRepository(HomeFragment homeFragment, SpeechHandler speechHandler) {
        homeFragment.tutorRepository = speechHandler;
    }
}
