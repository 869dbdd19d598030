/*
 * Adapts a ContinueLearningClickListener to the VoidAction interface: each invoke call passes the
 * captured listener to the static handleAction method, and the class holds no other state.
 */
package com.evvotec.englisheveryday.widgets.home;

import app.feature.VoidAction;

public final class ContinueLearningInvokeC implements VoidAction {
  public final ContinueLearningView.ContinueLearningClickListener listener;
  
  public ContinueLearningInvokeC(ContinueLearningView.ContinueLearningClickListener paramContinueLearningClickListener) {
    this.listener = paramContinueLearningClickListener;
  }
  
  @Override
  public final void invoke() {
    ContinueLearningView.ContinueLearningClickListener.handleAction(this.listener);
  }
}
