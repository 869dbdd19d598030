/*
 * Supplies RegisterEmailUseCase objects whose AuthRepository comes from a provider stored at
 * create() time and queried on every get().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.RegisterEmailUseCase;
import javax.inject.Provider;

public final class RegisterEmailUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public RegisterEmailUseCase get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private RegisterEmailUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static RegisterEmailUseCase_Factory create(Provider authRepositoryProvider) {
        return new RegisterEmailUseCase_Factory(authRepositoryProvider);
    }

    public static RegisterEmailUseCase newInstance(AuthRepository authRepository) {
        // Used by get() and also callable directly when a repository is already at hand, skipping
        // the provider.
        return new RegisterEmailUseCase(authRepository);
    }
}
