package com.evvotec.englisheveryday.domain_refactor.usecase.auth;

import unnamed.AuthRepository;
import unnamed.Provider3;
import unnamed.RegisterSocialUseCase;

public final class RegisterSocialUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 authRepositoryProvider;

    @Override
    public RegisterSocialUseCase get() {
        // The repository is fetched per call, so any sharing depends on that provider. A
        // non-AuthRepository result throws ClassCastException.
        return newInstance((AuthRepository) authRepositoryProvider.get());
    }

    private RegisterSocialUseCase_Factory(Provider3 authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static RegisterSocialUseCase_Factory create(Provider3 authRepositoryProvider) {
        return new RegisterSocialUseCase_Factory(authRepositoryProvider);
    }

    public static RegisterSocialUseCase newInstance(AuthRepository authRepository) {
        return new RegisterSocialUseCase(authRepository);
    }
}
