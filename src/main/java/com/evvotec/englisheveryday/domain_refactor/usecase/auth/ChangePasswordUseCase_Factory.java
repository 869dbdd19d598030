/*
 * Builds a ChangePasswordUseCase around an AuthRepository: create() stores a provider, and each
 * get() pulls a repository from it and passes it to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.ChangePasswordUseCase;
import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public ChangePasswordUseCase get() {
        // The raw provider is cast here, so a provider yielding another type fails with
        // ClassCastException on get(), not at create().
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private ChangePasswordUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static ChangePasswordUseCase_Factory create(Provider authRepositoryProvider) {
        return new ChangePasswordUseCase_Factory(authRepositoryProvider);
    }

    public static ChangePasswordUseCase newInstance(AuthRepository authRepository) {
        return new ChangePasswordUseCase(authRepository);
    }
}
