/*
 * Supplies AuthViewModel4 objects through the Provider interface, each built from an
 * AuthRepository obtained anew from a stored provider.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.AuthViewModel4;
import javax.inject.Provider;

public final class LoginEmailUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public AuthViewModel4 get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    /**
     * Private, so create() is the only way in; the provider is kept as given, without a null
     * check, so a null one fails at get().
     */
    private LoginEmailUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static LoginEmailUseCase_Factory create(Provider authRepositoryProvider) {
        return new LoginEmailUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel4 newInstance(AuthRepository authRepository) {
        return new AuthViewModel4(authRepository);
    }
}
