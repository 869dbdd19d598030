package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.DictionaryPrefsDao;
import unnamed.FolderDao;
import unnamed.PackDao;
import unnamed.Provider3;
import unnamed.ReviewItemRepository;
import unnamed.WordDao2;

/**
 * Produces a ReviewItemRepository from four DAOs: pack, word, dictionary preferences and folder.
 */
public final class WidgetBackendWordSource_Factory implements Provider3 {
  private final Provider3 packDaoProvider;

  private final Provider3 wordDaoProvider;

  private final Provider3 reviewDaoProvider;

  private final Provider3 folderDaoProvider;

  @Override
  public ReviewItemRepository get() {
    // The order is pack, word, review, folder. reviewDaoProvider feeds a DictionaryPrefsDao cast,
    // so binding it to any other DAO type throws ClassCastException here.
    return newInstance((PackDao) packDaoProvider.get(), (WordDao2) wordDaoProvider.get(), (DictionaryPrefsDao) reviewDaoProvider.get(), (FolderDao) folderDaoProvider.get());
  }

  private WidgetBackendWordSource_Factory(Provider3 packDaoProvider, Provider3 wordDaoProvider,
      Provider3 reviewDaoProvider, Provider3 folderDaoProvider) {
    this.packDaoProvider = packDaoProvider;
    this.wordDaoProvider = wordDaoProvider;
    this.reviewDaoProvider = reviewDaoProvider;
    this.folderDaoProvider = folderDaoProvider;
  }

  public static WidgetBackendWordSource_Factory create(Provider3 packDaoProvider,
      Provider3 wordDaoProvider, Provider3 reviewDaoProvider,
      Provider3 folderDaoProvider) {
    return new WidgetBackendWordSource_Factory(packDaoProvider, wordDaoProvider, reviewDaoProvider, folderDaoProvider);
  }

  public static ReviewItemRepository newInstance(PackDao packDao, WordDao2 wordDao,
      DictionaryPrefsDao reviewDao, FolderDao folderDao) {
    return new ReviewItemRepository(packDao, wordDao, reviewDao, folderDao);
  }
}
