/*
 * Supplies RegisterSocialUseCase objects built around an AuthRepository that get() fetches from
 * the provider stored by create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.RegisterSocialUseCase;
import javax.inject.Provider;

public final class RegisterSocialUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public RegisterSocialUseCase get() {
        // The raw Provider needs this cast; a provider of another type surfaces as
        // ClassCastException here, and each call yields a new use case.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private RegisterSocialUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static RegisterSocialUseCase_Factory create(Provider authRepositoryProvider) {
        return new RegisterSocialUseCase_Factory(authRepositoryProvider);
    }

    public static RegisterSocialUseCase newInstance(AuthRepository authRepository) {
        return new RegisterSocialUseCase(authRepository);
    }
}
