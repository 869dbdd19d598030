package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.PlaceholderAdapter;
import unnamed.Provider3;

public final class DeleteBookByIdUseCase_Factory implements Provider3 {
    /**
     * Stored unchecked, so a null provider only fails once get runs.
     */
    private final Provider3 repoProvider;

    @Override
    public PlaceholderAdapter get() {
        // The provider is queried on every get. A result that is not a BookRepository throws
        // ClassCastException.
        return newInstance((BookRepository) repoProvider.get());
    }

    private DeleteBookByIdUseCase_Factory(Provider3 repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static DeleteBookByIdUseCase_Factory create(Provider3 repoProvider) {
        return new DeleteBookByIdUseCase_Factory(repoProvider);
    }

    public static PlaceholderAdapter newInstance(BookRepository repo) {
        return new PlaceholderAdapter();
    }
}
