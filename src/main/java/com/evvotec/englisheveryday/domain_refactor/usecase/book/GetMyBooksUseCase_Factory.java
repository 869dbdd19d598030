/*
 * Supplies a new GetMyBooksUseCase on every get(), first requesting a BookRepository from the
 * provider stored by create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.GetMyBooksUseCase;
import javax.inject.Provider;

public final class GetMyBooksUseCase_Factory implements Provider {
    private final Provider repoProvider;

    @Override
    public GetMyBooksUseCase get() {
        return newInstance((BookRepository) repoProvider.get());
    }

    /**
     * Private constructor: create() is the only entry point, and the provider is stored without a
     * null check, so a null one fails at get().
     */
    private GetMyBooksUseCase_Factory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static GetMyBooksUseCase_Factory create(Provider repoProvider) {
        return new GetMyBooksUseCase_Factory(repoProvider);
    }

    public static GetMyBooksUseCase newInstance(BookRepository repo) {
        return new GetMyBooksUseCase();
    }
}
