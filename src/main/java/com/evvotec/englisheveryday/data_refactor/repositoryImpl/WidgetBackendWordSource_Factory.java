/*
 * Builds a ReviewItemRepository from four DAOs: PackDao, WordDao2, DictionaryPrefsDao and
 * FolderDao. Each get() resolves the four DAO providers in field order and constructs a fresh
 * repository through newInstance.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.DictionaryPrefsDao;
import unnamed.FolderDao;
import unnamed.PackDao;
import unnamed.ReviewItemRepository;
import unnamed.WordDao2;
import javax.inject.Provider;

public final class WidgetBackendWordSource_Factory implements Provider {
  private final Provider packDaoProvider;

  private final Provider wordDaoProvider;

  private final Provider reviewDaoProvider;

  private final Provider folderDaoProvider;

  @Override
  public ReviewItemRepository get() {
    // Casts follow field order: pack, word, review, folder. A failing cast stops the chain, so the
    // providers after it are never called.
    return newInstance((PackDao) packDaoProvider.get(), (WordDao2) wordDaoProvider.get(), (DictionaryPrefsDao) reviewDaoProvider.get(), (FolderDao) folderDaoProvider.get());
  }

  private WidgetBackendWordSource_Factory(Provider packDaoProvider, Provider wordDaoProvider,
      Provider reviewDaoProvider, Provider folderDaoProvider) {
    this.packDaoProvider = packDaoProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.reviewDaoProvider = reviewDaoProvider;
    this.folderDaoProvider = folderDaoProvider;
  }

  public static WidgetBackendWordSource_Factory create(Provider packDaoProvider,
      Provider wordDaoProvider, Provider reviewDaoProvider,
      Provider folderDaoProvider) {
    return new WidgetBackendWordSource_Factory(packDaoProvider, wordDaoProvider, reviewDaoProvider, folderDaoProvider);
  }

  /**
   * The parameter order differs from VocabularyBackendRepositoryImpl_Factory, which passes folder,
   * word, review, pack. A create() call must follow this order: pack, word, review, folder.
   */
  public static ReviewItemRepository newInstance(PackDao packDao, WordDao2 wordDao,
      DictionaryPrefsDao reviewDao, FolderDao folderDao) {
    return new ReviewItemRepository(packDao, wordDao, reviewDao, folderDao);
  }
}
