/*
 * Supplies VerifyCodeUseCase objects through the Provider interface, pulling an AuthRepository
 * from a stored provider on each get().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.VerifyCodeUseCase;
import javax.inject.Provider;

public final class VerifyCodeUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public VerifyCodeUseCase get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private VerifyCodeUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory; the provider is
     * stored as passed, with no null check.
     */
    public static VerifyCodeUseCase_Factory create(Provider authRepositoryProvider) {
        return new VerifyCodeUseCase_Factory(authRepositoryProvider);
    }

    public static VerifyCodeUseCase newInstance(AuthRepository authRepository) {
        return new VerifyCodeUseCase(authRepository);
    }
}
