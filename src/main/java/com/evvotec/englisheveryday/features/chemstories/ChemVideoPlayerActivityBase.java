/*
 * Base activity that runs Hilt member injection for ChemVideoPlayerActivity when the activity's
 * context becomes available. The constructor registers a context-available listener that calls
 * inject(), and the injected flag limits injection to one run.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ChemVideoPlayerActivityBase<UC extends BaseDataSource> extends RefreshActivity<UC> {
  private boolean injected = false;

  ChemVideoPlayerActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // After the first call, later calls to inject() do nothing. The cast requires this instance to
    // actually be a ChemVideoPlayerActivity.
    if (!injected) {
      injected = true;
      ((ChemVideoPlayerActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((ChemVideoPlayerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
