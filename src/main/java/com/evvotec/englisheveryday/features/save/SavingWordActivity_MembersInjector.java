package com.evvotec.englisheveryday.features.save;

import unnamed.FolderDao;
import unnamed.GetGoogleImagesUseCase;
import unnamed.Provider3;
import unnamed.gh8;

/**
 * Sets the image use case and folder DAO on SavingWordActivity. The static setters are also called
 * directly by Hilt_SavingWordActivity, bypassing the providers.
 */
public final class SavingWordActivity_MembersInjector implements gh8 {
    private final Provider3 getGoogleImagesUseCaseProvider;

    private final Provider3 folderDaoProvider;

    private SavingWordActivity_MembersInjector(Provider3 provider,
                                               Provider3 provider2
    ) {
        this.getGoogleImagesUseCaseProvider = provider;
        this.folderDaoProvider = provider2;
    }

    public static gh8 create(Provider3 provider,
                             Provider3 provider2
    ) {
        return new SavingWordActivity_MembersInjector(provider, provider2);
    }

    public static void injectGetGoogleImagesUseCase(SavingWordActivity instance,
                                                    GetGoogleImagesUseCase useCase2) {
        instance.getGoogleImagesUseCase = useCase2;
    }

    public static void injectFolderDao(SavingWordActivity instance,
                                       FolderDao folderDao) {
        instance.folderDao = folderDao;
    }

    /**
     * Each call asks both providers again, so whether instances are shared depends on the
     * providers.
     */
    public void injectMembers(SavingWordActivity instance) {
        injectGetGoogleImagesUseCase(instance,
                (GetGoogleImagesUseCase) getGoogleImagesUseCaseProvider.get());
        injectFolderDao(instance,
                (FolderDao) folderDaoProvider.get());
    }

    /**
     * This is an untyped bridge. Passing anything other than a SavingWordActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SavingWordActivity) instance);
    }
}
