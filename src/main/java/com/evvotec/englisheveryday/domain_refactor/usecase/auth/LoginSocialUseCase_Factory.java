package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.AuthViewModel;
import unnamed.Provider3;

public final class LoginSocialUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public AuthViewModel get() {
        // The repository is fetched per call, so reuse depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private LoginSocialUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static LoginSocialUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new LoginSocialUseCase_Factory(authRepositoryProvider);
    }

    public static AuthViewModel newInstance(AuthRepository authRepository) {
        return new AuthViewModel(authRepository);
    }
}
