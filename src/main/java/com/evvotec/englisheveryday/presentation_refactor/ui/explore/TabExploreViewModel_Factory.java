/*
 * Assembles a DiscoveryViewModel from seven dependencies supplied through javax.inject Provider
 * objects. The constructor is private, so create is the only way to obtain the factory; it stores
 * the seven providers unchanged. Each later get resolves all of them and forwards the results to
 * newInstance, which calls the DiscoveryViewModel constructor directly. No dependency is fetched
 * until get runs, so a missing or failing provider shows up there rather than at create.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.explore;

import unnamed.ChannelInfoMapper;
import unnamed.AudioFileStore;
import unnamed.DiscoveryViewModel;
import app.reading.GetBookStoreUseCase;
import unnamed.GetDiscoveryVideoCardsUseCase;
import unnamed.GetReadingFeedUseCase;
import unnamed.GetShortsUseCase;
import unnamed.GetYoutubeChannelPreviewsUseCase;
import javax.inject.Provider;

public final class TabExploreViewModel_Factory implements Provider<DiscoveryViewModel> {
    private final Provider<GetReadingFeedUseCase> getReadingFeedUseCaseProvider;
    private final Provider<GetShortsUseCase> getShortsUseCaseProvider;
    private final Provider<GetYoutubeChannelPreviewsUseCase> getYoutubeChannelPreviewsUseCaseProvider;
    private final Provider<GetDiscoveryVideoCardsUseCase> getDiscoveryVideoCardsUseCaseProvider;
    private final Provider<GetBookStoreUseCase> getBookStoreUseCaseProvider;
    /**
     * Named for a channel UI mapper but typed as ChannelInfoMapper; it feeds the sixth constructor
     * argument.
     */
    private final Provider<ChannelInfoMapper> youtubeChannelUiMapperProvider;
    /**
     * Holds an AudioFileStore provider despite its name, and is passed as the last constructor
     * argument.
     */
    private final Provider<AudioFileStore> offlineStoreProvider;

    /**
     * Calls every provider once per invocation, left to right, so each get yields a new
     * DiscoveryViewModel built from whatever instances the providers return at that moment.
     */
    @Override // Provider
    public DiscoveryViewModel get() {
        return newInstance(getReadingFeedUseCaseProvider.get(), getShortsUseCaseProvider.get(), getYoutubeChannelPreviewsUseCaseProvider.get(), getDiscoveryVideoCardsUseCaseProvider.get(), getBookStoreUseCaseProvider.get(), youtubeChannelUiMapperProvider.get(), offlineStoreProvider.get());
    }

    /**
     * No null checks are made; a null provider is stored as is and only fails with a
     * NullPointerException when get dereferences it.
     */
    private TabExploreViewModel_Factory(Provider<GetReadingFeedUseCase> readingFeedProvider, Provider<GetShortsUseCase> shortsProvider, Provider<GetYoutubeChannelPreviewsUseCase> channelPreviewsProvider, Provider<GetDiscoveryVideoCardsUseCase> videoCardsProvider, Provider<GetBookStoreUseCase> bookStoreProvider, Provider<ChannelInfoMapper> channelMapperProvider, Provider<AudioFileStore> storeProvider) {
        this.getReadingFeedUseCaseProvider = readingFeedProvider;
        this.getShortsUseCaseProvider = shortsProvider;
        this.getYoutubeChannelPreviewsUseCaseProvider = channelPreviewsProvider;
        this.getDiscoveryVideoCardsUseCaseProvider = videoCardsProvider;
        this.getBookStoreUseCaseProvider = bookStoreProvider;
        this.youtubeChannelUiMapperProvider = channelMapperProvider;
        this.offlineStoreProvider = storeProvider;
    }

    public static TabExploreViewModel_Factory create(Provider<GetReadingFeedUseCase> readingFeedProvider, Provider<GetShortsUseCase> shortsProvider, Provider<GetYoutubeChannelPreviewsUseCase> channelPreviewsProvider, Provider<GetDiscoveryVideoCardsUseCase> videoCardsProvider, Provider<GetBookStoreUseCase> bookStoreProvider, Provider<ChannelInfoMapper> channelMapperProvider, Provider<AudioFileStore> storeProvider) {
        return new TabExploreViewModel_Factory(readingFeedProvider, shortsProvider, channelPreviewsProvider, videoCardsProvider, bookStoreProvider, channelMapperProvider, storeProvider);
    }

    /**
     * Arguments are positional and must keep the same order as the DiscoveryViewModel constructor;
     * get relies on this order too, so reordering one side means reordering the other.
     */
    public static DiscoveryViewModel newInstance(GetReadingFeedUseCase getReadingFeedUseCase, GetShortsUseCase getShortsUseCase, GetYoutubeChannelPreviewsUseCase getYoutubeChannelPreviewsUseCase, GetDiscoveryVideoCardsUseCase getDiscoveryVideoCardsUseCase, GetBookStoreUseCase getBookStoreUseCase, ChannelInfoMapper channelInfoMapper, AudioFileStore audioFileStore) {
        return new DiscoveryViewModel(getReadingFeedUseCase, getShortsUseCase, getYoutubeChannelPreviewsUseCase, getDiscoveryVideoCardsUseCase, getBookStoreUseCase, channelInfoMapper, audioFileStore);
    }
}
