/*
 * Lets a ContinueLearningClickListener be scheduled as a Runnable; run passes the captured
 * listener to the static handlePostedRun method, and the class keeps no other state.
 */
package com.evvotec.englisheveryday.widgets.home;

public final class ContinueLearningRunnable implements Runnable {
  public final ContinueLearningView.ContinueLearningClickListener listener;
  
  public ContinueLearningRunnable(ContinueLearningView.ContinueLearningClickListener paramContinueLearningClickListener) {
    this.listener = paramContinueLearningClickListener;
  }
  
  @Override
  public final void run() {
    ContinueLearningView.ContinueLearningClickListener.handlePostedRun(this.listener);
  }
}
