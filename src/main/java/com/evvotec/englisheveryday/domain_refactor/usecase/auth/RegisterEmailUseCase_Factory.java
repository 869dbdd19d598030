package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.Provider3;
import unnamed.RegisterEmailUseCase;

public final class RegisterEmailUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public RegisterEmailUseCase get() {
        // The repository is fetched per call, so any sharing depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private RegisterEmailUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static RegisterEmailUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new RegisterEmailUseCase_Factory(authRepositoryProvider);
    }

    public static RegisterEmailUseCase newInstance(AuthRepository authRepository) {
        return new RegisterEmailUseCase(authRepository);
    }
}
