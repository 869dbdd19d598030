package com.evvotec.englisheveryday.features.exercise;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ExerciseDetailComponent;

/**
 * Base for ExerciseDetailActivity, generic over its presenter's data source type. Its constructor
 * registers a listener, so injection runs once, when the context first becomes available, through
 * the generated ExerciseDetailComponent.
 */
abstract class Hilt_ExerciseDetailActivity<UC extends BaseDataSource> extends RefreshActivity<UC> {

  public Hilt_ExerciseDetailActivity() {
    super();
    addOnContextAvailableListener(new ExerciseDetailContextListener(this));
  }

  public boolean injected = false;

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns at once.
      injected = true;
      ((ExerciseDetailComponent) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectExerciseDetailActivity(UnsafeCasts.<ExerciseDetailActivity>unsafeCast(this));
    }
  }
}
