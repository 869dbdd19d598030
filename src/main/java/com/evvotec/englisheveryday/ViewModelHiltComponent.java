package com.evvotec.englisheveryday;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for the view-model scope.
 */
@ViewModelScoped
public abstract class ViewModelHiltComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
