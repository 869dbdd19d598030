package com.evvotec.englisheveryday;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for views that carry fragment bindings.
 */
@ViewScoped
public abstract class ViewWithFragmentHiltComponent implements ViewWithFragmentComponent,
    GeneratedComponent {
}
