/*
 * Supplies a new EmptyNoOpDelegate on every get(), after requesting a BookRepository from the
 * stored provider.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.EmptyNoOpDelegate;
import javax.inject.Provider;

public final class SaveBookIfNotExistsUseCase_Factory implements Provider {
    private final Provider repoProvider;

    @Override
    public EmptyNoOpDelegate get() {
        // The repository is fetched and cast on each call; a provider of another type fails here
        // with ClassCastException.
        return newInstance((BookRepository) repoProvider.get());
    }

    private SaveBookIfNotExistsUseCase_Factory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static SaveBookIfNotExistsUseCase_Factory create(Provider repoProvider) {
        return new SaveBookIfNotExistsUseCase_Factory(repoProvider);
    }

    public static EmptyNoOpDelegate newInstance(BookRepository repo) {
        return new EmptyNoOpDelegate();
    }
}
