/*
 * Supplies AuthViewModel objects, each constructed around an AuthRepository pulled from the
 * provider given to create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import repository.AuthRepository;
import unnamed.AuthViewModel;
import javax.inject.Provider;

public final class LoginSocialUseCase_Factory implements Provider {
    private final Provider authRepositoryProvider;

    @Override
    public AuthViewModel get() {
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private LoginSocialUseCase_Factory(Provider authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static LoginSocialUseCase_Factory create(Provider authRepositoryProvider) {
        // Returns a new factory per call; two factories over one provider still receive whatever
        // that provider returns, since only the provider is stored.
        return new LoginSocialUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel newInstance(AuthRepository authRepository) {
        return new AuthViewModel(authRepository);
    }
}
