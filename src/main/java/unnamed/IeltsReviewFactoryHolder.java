/*
 * Holds one shared IeltsReviewViewModel_Factory, created when this class initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result.IeltsReviewViewModel_Factory;

public abstract class IeltsReviewFactoryHolder {
    public static final IeltsReviewViewModel_Factory factory = new IeltsReviewViewModel_Factory();
}
