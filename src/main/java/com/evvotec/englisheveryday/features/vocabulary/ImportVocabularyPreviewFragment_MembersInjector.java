package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.gh8;
import unnamed.hia;
import unnamed.SavedWordLookup;
import unnamed.VocabFolderRepository2;
import unnamed.VocabPreviewFragment;

/**
 * Fills the folder repository and the saved-word lookup fields of a VocabPreviewFragment.
 */
public final class ImportVocabularyPreviewFragment_MembersInjector implements gh8 {
    private final hia folderRepositoryProvider;

    private final hia savedWordLookupProvider;

    private ImportVocabularyPreviewFragment_MembersInjector(hia folderRepositoryProvider,
            hia savedWordLookupProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.savedWordLookupProvider = savedWordLookupProvider;
    }

    public static gh8 create(hia folderRepositoryProvider,
            hia savedWordLookupProvider) {
        return new ImportVocabularyPreviewFragment_MembersInjector(folderRepositoryProvider, savedWordLookupProvider);
    }

    public void injectMembers(Object instance) {
        // Throws ClassCastException unless the instance is a VocabPreviewFragment.
        injectMembers((VocabPreviewFragment)instance);
    }

    /**
     * The repository is set before the lookup, each from one get() call.
     */
    public void injectMembers(VocabPreviewFragment instance) {
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
        injectSavedWordLookup(instance, (SavedWordLookup)savedWordLookupProvider.get());
    }

    public static void injectFolderRepository(VocabPreviewFragment instance,
            VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }

    public static void injectSavedWordLookup(VocabPreviewFragment instance,
            SavedWordLookup savedWordLookup) {
        instance.savedWordLookup = savedWordLookup;
    }
}
