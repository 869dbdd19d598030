/*
 * Holds one shared GetRecentLearningUseCase_Factory, created when this class is first initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.domain_refactor.usecase.GetRecentLearningUseCase_Factory;

public abstract class UseCaseFactories {
    public static final GetRecentLearningUseCase_Factory INSTANCE = new GetRecentLearningUseCase_Factory();
}
