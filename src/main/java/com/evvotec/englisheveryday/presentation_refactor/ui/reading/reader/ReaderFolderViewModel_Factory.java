/*
 * Builds a FolderListViewModel on demand: get() pulls a VocabFolderRepository2 from the stored
 * provider and passes it to newInstance, so each call yields a new view model.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import unnamed.VocabFolderRepository2;
import unnamed.FolderListViewModel;
import javax.inject.Provider;

public final class ReaderFolderViewModel_Factory implements Provider {
  private final Provider folderRepositoryProvider;

  private ReaderFolderViewModel_Factory(Provider folderRepositoryProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public FolderListViewModel get() {
    // The cast throws ClassCastException if the provider supplies any other type, and the
    // repository is fetched from the provider again on every call.
    return newInstance((VocabFolderRepository2) folderRepositoryProvider.get());
  }

  public static ReaderFolderViewModel_Factory create(Provider folderRepositoryProvider) {
    return new ReaderFolderViewModel_Factory(folderRepositoryProvider);
  }

  public static FolderListViewModel newInstance(VocabFolderRepository2 folderRepository) {
    return new FolderListViewModel(folderRepository);
  }
}
