/*
 * Supplies IeltsReviewViewModel instances that need no dependencies; get() and newInstance each
 * build a new one.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.IeltsReviewViewModel;
import unnamed.IeltsReviewFactoryHolder;
import javax.inject.Provider;

public final class IeltsReviewViewModel_Factory implements Provider {
  @Override
  public IeltsReviewViewModel get() {
    return newInstance();
  }

  public static IeltsReviewViewModel_Factory create() {
    // Returns the instance held in the static IeltsReviewFactoryHolder.factory field rather than
    // constructing a new factory.
    return IeltsReviewFactoryHolder.factory;
  }

  public static IeltsReviewViewModel newInstance() {
    return new IeltsReviewViewModel();
  }
}
