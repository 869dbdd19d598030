package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.gh8;
import unnamed.hia;
import unnamed.ImportVocabFragment;
import unnamed.VocabFolderRepository2;

/**
 * Fills the folder repository field of an ImportVocabFragment.
 */
public final class ImportVocabFragment_MembersInjector implements gh8 {
    private final hia folderRepositoryProvider;

    private ImportVocabFragment_MembersInjector(hia folderRepositoryProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    public static gh8 create(hia folderRepositoryProvider) {
        return new ImportVocabFragment_MembersInjector(folderRepositoryProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException for any instance that is not an ImportVocabFragment.
        injectMembers((ImportVocabFragment)instance);
    }

    public void injectMembers(ImportVocabFragment instance) {
        // Calls get() again on every injection. Whether instances are shared depends on the
        // provider.
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
    }

    public static void injectFolderRepository(ImportVocabFragment instance, VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }
}
