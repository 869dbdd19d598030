/*
 * Fills two fields of a VocabPreviewFragment, the folder repository and the saved-word lookup,
 * from the two Providers given to create. Each injectMembers call takes one value from each
 * provider, folder repository first. The values are cast to VocabFolderRepository2 and
 * SavedWordLookup.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.SavedWordLookup;
import unnamed.VocabFolderRepository2;
import unnamed.VocabPreviewFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ImportVocabularyPreviewFragment_MembersInjector implements MembersInjector {
    private final Provider folderRepositoryProvider;

    private final Provider savedWordLookupProvider;

    private ImportVocabularyPreviewFragment_MembersInjector(Provider folderRepositoryProvider,
            Provider savedWordLookupProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.savedWordLookupProvider = savedWordLookupProvider;
    }

    public static MembersInjector create(Provider folderRepositoryProvider,
            Provider savedWordLookupProvider) {
        return new ImportVocabularyPreviewFragment_MembersInjector(folderRepositoryProvider, savedWordLookupProvider);
    }

    /**
     * Interface entry point. Because of the cast, only a VocabPreviewFragment is accepted, and
     * anything else throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((VocabPreviewFragment)instance);
    }

    public void injectMembers(VocabPreviewFragment instance) {
        injectFolderRepository(instance, (VocabFolderRepository2)folderRepositoryProvider.get());
        injectSavedWordLookup(instance, (SavedWordLookup)savedWordLookupProvider.get());
    }

    /**
     * Each static setter writes one field with no null check, and injectMembers calls both in
     * turn.
     */
    public static void injectFolderRepository(VocabPreviewFragment instance,
            VocabFolderRepository2 folderRepository) {
        instance.folderRepository = folderRepository;
    }

    public static void injectSavedWordLookup(VocabPreviewFragment instance,
            SavedWordLookup savedWordLookup) {
        instance.savedWordLookup = savedWordLookup;
    }
}
