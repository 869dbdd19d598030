package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.Provider3;
import unnamed.ResetPasswordUseCase;

public final class ResetPasswordUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public ResetPasswordUseCase get() {
        // The repository is fetched per call, so any sharing depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private ResetPasswordUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static ResetPasswordUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new ResetPasswordUseCase_Factory(authRepositoryProvider);
    }

    public static ResetPasswordUseCase newInstance(AuthRepository authRepository) {
        return new ResetPasswordUseCase(authRepository);
    }
}
