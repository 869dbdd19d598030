/*
 * Supplies a new PlaceholderAdapter on every get(); before building it, get() requests a
 * BookRepository from the provider given to create().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.book;

import unnamed.BookRepository;
import unnamed.PlaceholderAdapter;
import javax.inject.Provider;

public final class DeleteBookByIdUseCase_Factory implements Provider {
    private final Provider repoProvider;

    @Override
    public PlaceholderAdapter get() {
        // The cast runs on every call, so a provider yielding something other than a
        // BookRepository throws ClassCastException here.
        return newInstance((BookRepository) repoProvider.get());
    }

    private DeleteBookByIdUseCase_Factory(Provider repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static DeleteBookByIdUseCase_Factory create(Provider repoProvider) {
        return new DeleteBookByIdUseCase_Factory(repoProvider);
    }

    public static PlaceholderAdapter newInstance(BookRepository repo) {
        return new PlaceholderAdapter();
    }
}
