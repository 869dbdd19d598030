/*
 * Wraps a ContinueLearningClickListener as a VoidAction, so each invoke call passes the stored
 * listener to the static handleAlternateAction method on that listener type.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.feature.VoidAction;

public final class ContinueLearningInvokeB implements VoidAction {
  public final ContinueLearningView.ContinueLearningClickListener listener;
  
  public ContinueLearningInvokeB(ContinueLearningView.ContinueLearningClickListener paramContinueLearningClickListener) {
    this.listener = paramContinueLearningClickListener;
  }
  
  @Override
  public final void invoke() {
    ContinueLearningView.ContinueLearningClickListener.handleAlternateAction(this.listener);
  }
}
