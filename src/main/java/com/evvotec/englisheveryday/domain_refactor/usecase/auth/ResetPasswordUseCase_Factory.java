/*
 * Builds ResetPasswordUseCase objects on demand, each from an AuthRepository requested from a
 * stored provider at get() time rather than at create() time.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.ResetPasswordUseCase;
import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Provider {
    /**
     * Kept as a provider so the repository is looked up per call; whether calls share one
     * repository depends on that provider.
     */
    private final Provider authRepositoryProvider;

    @Override
    public ResetPasswordUseCase get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private ResetPasswordUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static ResetPasswordUseCase_Factory create(Provider authRepositoryProvider) {
        return new ResetPasswordUseCase_Factory(authRepositoryProvider);
    }

    public static ResetPasswordUseCase newInstance(AuthRepository authRepository) {
        return new ResetPasswordUseCase(authRepository);
    }
}
