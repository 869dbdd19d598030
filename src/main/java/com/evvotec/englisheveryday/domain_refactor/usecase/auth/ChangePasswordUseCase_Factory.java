package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.ChangePasswordUseCase;
import unnamed.Provider3;

public final class ChangePasswordUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public ChangePasswordUseCase get() {
        // The repository is fetched per call, so any sharing depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private ChangePasswordUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static ChangePasswordUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new ChangePasswordUseCase_Factory(authRepositoryProvider);
    }

    public static ChangePasswordUseCase newInstance(AuthRepository authRepository) {
        return new ChangePasswordUseCase(authRepository);
    }
}
