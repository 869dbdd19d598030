package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.GetMyBooksUseCase;
import unnamed.Provider3;

public final class GetMyBooksUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 repoProvider;

    @Override
    public GetMyBooksUseCase get() {
        // The provider is queried on every get. A result that is not a BookRepository throws
        // ClassCastException.
        return newInstance((BookRepository) repoProvider.get());
    }

    private GetMyBooksUseCase_Factory(Provider3 repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static GetMyBooksUseCase_Factory create(Provider3 repoProvider) {
        return new GetMyBooksUseCase_Factory(repoProvider);
    }

    public static GetMyBooksUseCase newInstance(BookRepository repo) {
        return new GetMyBooksUseCase();
    }
}
