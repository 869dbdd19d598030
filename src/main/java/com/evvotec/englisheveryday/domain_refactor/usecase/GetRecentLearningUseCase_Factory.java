/*
 * Supplies a new GetRecentLearningUseCase on every get(), built with no dependencies through the
 * static newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase;

import unnamed.GetRecentLearningUseCase;
import unnamed.UseCaseFactories;
import javax.inject.Provider;

public final class GetRecentLearningUseCase_Factory implements Provider {
    @Override
    public GetRecentLearningUseCase get() {
        return newInstance();
    }

    public static GetRecentLearningUseCase_Factory create() {
        // Returns the factory held in the static INSTANCE field of UseCaseFactories rather than
        // constructing one.
        return UseCaseFactories.INSTANCE;
    }

    public static GetRecentLearningUseCase newInstance() {
        return new GetRecentLearningUseCase();
    }
}
