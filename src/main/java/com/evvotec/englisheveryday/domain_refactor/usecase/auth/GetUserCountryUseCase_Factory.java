/*
 * Supplies AuthViewModel3 objects, each constructed with an AuthRepository drawn from the provider
 * passed to create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.AuthViewModel3;
import javax.inject.Provider;

public final class GetUserCountryUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public AuthViewModel3 get() {
        // Every call builds a new AuthViewModel3 and nothing is cached; the cast to AuthRepository
        // throws ClassCastException if the provider yields another type.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private GetUserCountryUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static GetUserCountryUseCase_Factory create(Provider authRepositoryProvider) {
        return new GetUserCountryUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel3 newInstance(AuthRepository authRepository) {
        return new AuthViewModel3(authRepository);
    }
}
