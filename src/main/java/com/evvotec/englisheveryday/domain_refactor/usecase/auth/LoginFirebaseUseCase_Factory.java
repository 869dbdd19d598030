/*
 * Builds LoginFirebaseUseCase objects: create() wraps an AuthRepository provider, and get()
 * fetches the repository and passes it to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.LoginFirebaseUseCase;
import javax.inject.Provider;

public final class LoginFirebaseUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public LoginFirebaseUseCase get() {
        // A fresh use case results from each call, since neither the repository nor the result is
        // stored; a provider yielding something other than an AuthRepository makes the cast fail.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private LoginFirebaseUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static LoginFirebaseUseCase_Factory create(Provider authRepositoryProvider) {
        return new LoginFirebaseUseCase_Factory(authRepositoryProvider);
    }

    public static LoginFirebaseUseCase newInstance(AuthRepository authRepository) {
        return new LoginFirebaseUseCase(authRepository);
    }
}
