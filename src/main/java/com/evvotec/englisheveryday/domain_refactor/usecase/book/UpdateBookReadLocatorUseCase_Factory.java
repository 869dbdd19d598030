/*
 * Supplies a new UpdateBookReadLocatorUseCase on every get(), preceded by a request for a
 * BookRepository from the provider stored at create() time.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.UpdateBookReadLocatorUseCase;
import javax.inject.Provider;

public final class UpdateBookReadLocatorUseCase_Factory implements Provider {
    private final Provider repoProvider;

    @Override
    public UpdateBookReadLocatorUseCase get() {
        return newInstance((BookRepository) repoProvider.get());
    }

    private UpdateBookReadLocatorUseCase_Factory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    /**
     * Each call returns a separate factory; factories built over the same provider share nothing
     * beyond the provider itself.
     */
    public static UpdateBookReadLocatorUseCase_Factory create(Provider repoProvider) {
        return new UpdateBookReadLocatorUseCase_Factory(repoProvider);
    }

    public static UpdateBookReadLocatorUseCase newInstance(BookRepository repo) {
        return new UpdateBookReadLocatorUseCase();
    }
}
