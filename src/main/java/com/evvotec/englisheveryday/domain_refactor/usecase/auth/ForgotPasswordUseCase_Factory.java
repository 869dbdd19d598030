/*
 * Supplies ForgotPasswordUseCase objects wired to an AuthRepository that is fetched from a stored
 * provider at each get() call.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import auth.ForgotPasswordUseCase;
import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Provider {
    /**
     * Holds the provider, not the repository, so each get() asks it anew; a null provider is
     * accepted here and fails only when get() runs.
     */
    private final Provider authRepositoryProvider;

    @Override
    public ForgotPasswordUseCase get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private ForgotPasswordUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static ForgotPasswordUseCase_Factory create(Provider authRepositoryProvider) {
        return new ForgotPasswordUseCase_Factory(authRepositoryProvider);
    }

    public static ForgotPasswordUseCase newInstance(AuthRepository authRepository) {
        return new ForgotPasswordUseCase(authRepository);
    }
}
