package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.Provider3;
import unnamed.VerifyCodeUseCase;

public final class VerifyCodeUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public VerifyCodeUseCase get() {
        // The repository is fetched per call, so reuse depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private VerifyCodeUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static VerifyCodeUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new VerifyCodeUseCase_Factory(authRepositoryProvider);
    }

    public static VerifyCodeUseCase newInstance(AuthRepository authRepository) {
        return new VerifyCodeUseCase(authRepository);
    }
}
