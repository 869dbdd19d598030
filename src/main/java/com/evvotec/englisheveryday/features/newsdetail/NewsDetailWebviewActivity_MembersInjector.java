/*
 * Dagger members injector for NewsDetailWebviewActivity that fills its luckySpinRepository field
 * from a Provider. injectMembers calls provider.get() on every injection, so the repository's
 * scope decides whether instances are shared. The static injectLuckySpinRepository sets the field
 * directly, which requires the field to be visible from this package.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import dagger.MembersInjector;
import repository.LuckySpinRepository;

import javax.inject.Provider;

public final class NewsDetailWebviewActivity_MembersInjector implements MembersInjector<NewsDetailWebviewActivity> {
    private final Provider<LuckySpinRepository> luckySpinRepositoryProvider;

    public NewsDetailWebviewActivity_MembersInjector(Provider<LuckySpinRepository> provider) {
        this.luckySpinRepositoryProvider = provider;
    }

    public static MembersInjector<NewsDetailWebviewActivity> create(Provider<LuckySpinRepository> provider) {
        return new NewsDetailWebviewActivity_MembersInjector(provider);
    }

    public static void injectLuckySpinRepository(NewsDetailWebviewActivity newsDetailWebviewActivity, LuckySpinRepository luckySpinRepository) {
        newsDetailWebviewActivity.luckySpinRepository = luckySpinRepository;
    }

    public void injectMembers(NewsDetailWebviewActivity newsDetailWebviewActivity) {
        injectLuckySpinRepository(newsDetailWebviewActivity, this.luckySpinRepositoryProvider.get());
    }
}
