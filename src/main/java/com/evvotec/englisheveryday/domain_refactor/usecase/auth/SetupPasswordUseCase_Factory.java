/*
 * Supplies AuthViewModel2 objects, each constructed with an AuthRepository obtained from the
 * provider passed to create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.AuthViewModel2;
import javax.inject.Provider;

public final class SetupPasswordUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public AuthViewModel2 get() {
        // Nothing is cached: every call fetches a repository, casts it, and constructs a new
        // AuthViewModel2.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private SetupPasswordUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * Each call makes a separate factory around the given provider.
     */
    public static SetupPasswordUseCase_Factory create(Provider authRepositoryProvider) {
        return new SetupPasswordUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel2 newInstance(AuthRepository authRepository) {
        return new AuthViewModel2(authRepository);
    }
}
