/*
 * Builds VocabListViewModel from twelve javax.inject providers. create keeps them in fields, and
 * each get call asks every provider once, casts each value to its parameter type and passes all
 * twelve, in declaration order, to newInstance, which calls the VocabListViewModel constructor.
 * The same order holds in the constructor, create, get and newInstance, so adding or removing a
 * dependency means changing all four together.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import unnamed.DeleteVocabFolderUseCase;
import javax.inject.Provider;
import unnamed.RepositoryViewModel15;
import unnamed.GetDueWordsForStudyUseCase;
import unnamed.GetVocabFoldersUseCase;
import unnamed.GetVocabPacksUseCase;
import unnamed.GetVocabRecentWordsUseCase;
import unnamed.GetVocabWordCountUseCase;
import unnamed.MoveTopVocabFolderUseCase;
import unnamed.PackWordsSyncingUseCase;
import unnamed.RepoFetchUseCase;
import unnamed.RepositoryViewModel2;
import unnamed.SyncBootstrapHolder;
import unnamed.VocabListViewModel;

public final class TabVocabViewModelNew_Factory implements Provider {
  /**
   * Must supply a RepositoryViewModel15, which get passes as getAllSavedWordsUseCase;
   * ListVocabularyViewModel_Factory casts its provider value to the same type.
   */
  private final Provider getAllSavedWordsUseCaseProvider;

  /**
   * Must supply a GetVocabFoldersUseCase; WidgetSettingsViewModel_Factory casts one of its
   * provider values to the same type.
   */
  private final Provider getVocabFoldersUseCaseProvider;

  private final Provider getVocabRecentWordsUseCaseProvider;

  private final Provider getVocabWordCountUseCaseProvider;

  private final Provider getDueWordsForStudyUseCaseProvider;

  private final Provider deleteVocabFolderUseCaseProvider;

  private final Provider moveTopVocabFolderUseCaseProvider;

  private final Provider getVocabPacksUseCaseProvider;

  private final Provider packWordsSyncingUseCaseProvider;

  /**
   * Must supply a RepoFetchUseCase: get casts this provider's value to that type, and newInstance
   * receives it as packSyncProgressUseCase.
   */
  private final Provider packSyncProgressUseCaseProvider;

  /**
   * Must supply a SyncBootstrapHolder, which newInstance receives as configReadyUseCase.
   */
  private final Provider configReadyUseCaseProvider;

  /**
   * Must supply a RepositoryViewModel2, which newInstance receives as syncBannerPhaseUseCase; a
   * value of another type makes get throw ClassCastException.
   */
  private final Provider syncBannerPhaseUseCaseProvider;

  /**
   * Private, so instances come only through create, which passes the twelve providers through
   * unchanged and in the same order.
   */
  private TabVocabViewModelNew_Factory(
      Provider getAllSavedWordsUseCaseProvider,
      Provider getVocabFoldersUseCaseProvider,
      Provider getVocabRecentWordsUseCaseProvider,
      Provider getVocabWordCountUseCaseProvider,
      Provider getDueWordsForStudyUseCaseProvider,
      Provider deleteVocabFolderUseCaseProvider,
      Provider moveTopVocabFolderUseCaseProvider,
      Provider getVocabPacksUseCaseProvider,
      Provider packWordsSyncingUseCaseProvider,
      Provider packSyncProgressUseCaseProvider,
      Provider configReadyUseCaseProvider,
      Provider syncBannerPhaseUseCaseProvider) {
    this.getAllSavedWordsUseCaseProvider = getAllSavedWordsUseCaseProvider;
    this.getVocabFoldersUseCaseProvider = getVocabFoldersUseCaseProvider;
    this.getVocabRecentWordsUseCaseProvider = getVocabRecentWordsUseCaseProvider;
    this.getVocabWordCountUseCaseProvider = getVocabWordCountUseCaseProvider;
    this.getDueWordsForStudyUseCaseProvider = getDueWordsForStudyUseCaseProvider;
    this.deleteVocabFolderUseCaseProvider = deleteVocabFolderUseCaseProvider;
    this.moveTopVocabFolderUseCaseProvider = moveTopVocabFolderUseCaseProvider;
    this.getVocabPacksUseCaseProvider = getVocabPacksUseCaseProvider;
    this.packWordsSyncingUseCaseProvider = packWordsSyncingUseCaseProvider;
    this.packSyncProgressUseCaseProvider = packSyncProgressUseCaseProvider;
    this.configReadyUseCaseProvider = configReadyUseCaseProvider;
    this.syncBannerPhaseUseCaseProvider = syncBannerPhaseUseCaseProvider;
  }

  @Override
  public VocabListViewModel get() {
    // Arguments are evaluated left to right, so providers are called in field order; if one
    // throws, the providers after it are not asked and no view model is made. Each call asks every
    // provider again, so whether values are shared between view models depends on the providers.
    return newInstance((RepositoryViewModel15) getAllSavedWordsUseCaseProvider.get(), (GetVocabFoldersUseCase) getVocabFoldersUseCaseProvider.get(), (GetVocabRecentWordsUseCase) getVocabRecentWordsUseCaseProvider.get(), (GetVocabWordCountUseCase) getVocabWordCountUseCaseProvider.get(), (GetDueWordsForStudyUseCase) getDueWordsForStudyUseCaseProvider.get(), (DeleteVocabFolderUseCase) deleteVocabFolderUseCaseProvider.get(), (MoveTopVocabFolderUseCase) moveTopVocabFolderUseCaseProvider.get(), (GetVocabPacksUseCase) getVocabPacksUseCaseProvider.get(), (PackWordsSyncingUseCase) packWordsSyncingUseCaseProvider.get(), (RepoFetchUseCase) packSyncProgressUseCaseProvider.get(), (SyncBootstrapHolder) configReadyUseCaseProvider.get(), (RepositoryViewModel2) syncBannerPhaseUseCaseProvider.get());
  }

  /**
   * All twelve parameters share one raw type, so swapping two providers still compiles and only
   * surfaces later as a ClassCastException in get, or not at all if both supply the same type.
   */
  public static TabVocabViewModelNew_Factory create(
      Provider getAllSavedWordsUseCaseProvider,
      Provider getVocabFoldersUseCaseProvider,
      Provider getVocabRecentWordsUseCaseProvider,
      Provider getVocabWordCountUseCaseProvider,
      Provider getDueWordsForStudyUseCaseProvider,
      Provider deleteVocabFolderUseCaseProvider,
      Provider moveTopVocabFolderUseCaseProvider,
      Provider getVocabPacksUseCaseProvider,
      Provider packWordsSyncingUseCaseProvider,
      Provider packSyncProgressUseCaseProvider,
      Provider configReadyUseCaseProvider,
      Provider syncBannerPhaseUseCaseProvider) {
    return new TabVocabViewModelNew_Factory(getAllSavedWordsUseCaseProvider, getVocabFoldersUseCaseProvider, getVocabRecentWordsUseCaseProvider, getVocabWordCountUseCaseProvider, getDueWordsForStudyUseCaseProvider, deleteVocabFolderUseCaseProvider, moveTopVocabFolderUseCaseProvider, getVocabPacksUseCaseProvider, packWordsSyncingUseCaseProvider, packSyncProgressUseCaseProvider, configReadyUseCaseProvider, syncBannerPhaseUseCaseProvider);
  }

  /**
   * Takes already built use cases, so a caller can build the view model without providers; every
   * call returns a new VocabListViewModel.
   */
  public static VocabListViewModel newInstance(RepositoryViewModel15 getAllSavedWordsUseCase,
      GetVocabFoldersUseCase getVocabFoldersUseCase,
      GetVocabRecentWordsUseCase getVocabRecentWordsUseCase,
      GetVocabWordCountUseCase getVocabWordCountUseCase,
      GetDueWordsForStudyUseCase getDueWordsForStudyUseCase,
      DeleteVocabFolderUseCase deleteVocabFolderUseCase,
      MoveTopVocabFolderUseCase moveTopVocabFolderUseCase,
      GetVocabPacksUseCase getVocabPacksUseCase,
      PackWordsSyncingUseCase packWordsSyncingUseCase,
      RepoFetchUseCase packSyncProgressUseCase, SyncBootstrapHolder configReadyUseCase,
      RepositoryViewModel2 syncBannerPhaseUseCase) {
    return new VocabListViewModel(getAllSavedWordsUseCase, getVocabFoldersUseCase, getVocabRecentWordsUseCase, getVocabWordCountUseCase, getDueWordsForStudyUseCase, deleteVocabFolderUseCase, moveTopVocabFolderUseCase, getVocabPacksUseCase, packWordsSyncingUseCase, packSyncProgressUseCase, configReadyUseCase, syncBannerPhaseUseCase);
  }
}
