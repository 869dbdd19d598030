/*
 * Base class for SavingWordActivity; its constructor registers a SavingWordInjectionListener, so
 * injectIfNeeded runs once a context is available. On the first call it gets the generated
 * component, reaches the singleton component through it, and injects two fields. One is a new
 * GetGoogleImagesUseCase built on the singleton's ApiService, and the other is the singleton's
 * FolderDao. injected20 stops later calls from injecting again.
 */
package com.evvotec.englisheveryday.features.save;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ViewModelKeysComponent;
import unnamed.ApiService;
import unnamed.AppComponentImpl;
import unnamed.GetGoogleImagesUseCase;

abstract class Hilt_SavingWordActivity extends XActivity {
    public boolean injected20 = false;

    public Hilt_SavingWordActivity() {
        addOnContextAvailableListener(new SavingWordInjectionListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected20) {
            injected20 = true;
            HiltComponentBase injector = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SavingWordActivity activity = (SavingWordActivity) UnsafeCasts.unsafeCast(this);
            ViewModelKeysComponent activityComponent = (ViewModelKeysComponent) injector;
            AppComponentImpl singletonComponent;
            // singletonComponent is assigned inside this argument expression, so it is set before
            // the FolderDao line below reads it. A fresh use case is built on each injection,
            // while the ApiService comes from the provider.
            SavingWordActivity_MembersInjector.injectGetGoogleImagesUseCase(activity,
                    new GetGoogleImagesUseCase((ApiService) (singletonComponent = activityComponent.singletonComponent).apiServiceProvider.get()));
            SavingWordActivity_MembersInjector.injectFolderDao(activity, singletonComponent.folderDaoProvider.get());
        }
    }
}
