package com.evvotec.englisheveryday;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for the view scope.
 */
@ViewScoped
public abstract class ViewHiltComponent implements ViewComponent, GeneratedComponent {
}
