package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.AuthViewModel2;
import unnamed.Provider3;

public final class SetupPasswordUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public AuthViewModel2 get() {
        // The repository is fetched per call, so reuse depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private SetupPasswordUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static SetupPasswordUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new SetupPasswordUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel2 newInstance(AuthRepository authRepository) {
        return new AuthViewModel2(authRepository);
    }
}
