/*
 * Builds a HomeViewModel2 from fifteen dependencies, including an Android Context, obtained
 * through javax.inject providers. The constructor is private, so create is the only public path to
 * a factory, and it keeps the providers as given. get resolves all of them on each call and passes
 * the values to newInstance, which calls the HomeViewModel2 constructor. The factory holds no
 * other state, so one instance can serve any number of get calls, each yielding a separate view
 * model. Several provider fields carry names that differ from the types they supply, so match them
 * by type and position, not by name.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.home;

import android.content.Context;

import unnamed.AppPreferenceStore;
import unnamed.CampaignRepository;
import unnamed.FetchUserMeUseCase;
import unnamed.GetDueWordsForStudyUseCase;
import unnamed.GetHomeFeedUseCase;
import unnamed.GetRecentLearningUseCase;
import unnamed.GetSearchSuggestUseCase;
import app.home.HomeDataMapper;
import unnamed.HomeViewModel2;
import unnamed.PackWordsSyncingUseCase;
import unnamed.RepoFetchUseCase;
import unnamed.RepositoryViewModel15;
import unnamed.RepositoryViewModel2;
import unnamed.SyncBootstrapHolder;
import unnamed.WidgetVocabUpdater;
import javax.inject.Provider;

public final class HomeViewModelNew_Factory implements Provider<HomeViewModel2> {
    /**
     * Supplies the Context that HomeViewModel2 receives as its first argument; which Context it is
     * depends on the binding behind this provider.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<GetHomeFeedUseCase> getHomeFeedUseCaseProvider;
    private final Provider<HomeDataMapper> homeDataMapperProvider;
    private final Provider<GetRecentLearningUseCase> getRecentLearningUseCaseProvider;
    private final Provider<FetchUserMeUseCase> fetchUserMeUseCaseProvider;
    private final Provider<GetSearchSuggestUseCase> getSearchSuggestUseCaseProvider;
    private final Provider<AppPreferenceStore> appPrefsProvider;
    /**
     * Named for a saved-words use case but typed as RepositoryViewModel15; it is the eighth
     * argument to newInstance.
     */
    private final Provider<RepositoryViewModel15> getAllSavedWordsUseCaseProvider;
    /**
     * Holds a SyncBootstrapHolder provider despite its use-case name, and is passed ninth.
     */
    private final Provider<SyncBootstrapHolder> configReadyUseCaseProvider;
    /**
     * Typed as RepoFetchUseCase and passed tenth, between the SyncBootstrapHolder and the
     * PackWordsSyncingUseCase.
     */
    private final Provider<RepoFetchUseCase> packSyncProgressUseCaseProvider;
    private final Provider<PackWordsSyncingUseCase> packWordsSyncingUseCaseProvider;
    /**
     * Typed as RepositoryViewModel2 and passed twelfth.
     */
    private final Provider<RepositoryViewModel2> syncBannerPhaseUseCaseProvider;
    /**
     * Supplies a WidgetVocabUpdater, the thirteenth argument.
     */
    private final Provider<WidgetVocabUpdater> widgetPoolCoordinatorProvider;
    private final Provider<GetDueWordsForStudyUseCase> getDueWordsForStudyUseCaseProvider;
    private final Provider<CampaignRepository> campaignRepositoryProvider;

    /**
     * Calls every provider exactly once per invocation, left to right, so an exception from any
     * provider aborts construction and no HomeViewModel2 is returned.
     */
    @Override // Provider
    public HomeViewModel2 get() {
        return newInstance(this.appContextProvider.get(), this.getHomeFeedUseCaseProvider.get(), this.homeDataMapperProvider.get(), this.getRecentLearningUseCaseProvider.get(), this.fetchUserMeUseCaseProvider.get(), this.getSearchSuggestUseCaseProvider.get(), this.appPrefsProvider.get(), this.getAllSavedWordsUseCaseProvider.get(), this.configReadyUseCaseProvider.get(), this.packSyncProgressUseCaseProvider.get(), this.packWordsSyncingUseCaseProvider.get(), this.syncBannerPhaseUseCaseProvider.get(), this.widgetPoolCoordinatorProvider.get(), this.getDueWordsForStudyUseCaseProvider.get(), this.campaignRepositoryProvider.get());
    }

    /**
     * Stores the fifteen providers without null checks; a null one only fails when get calls it.
     */
    private HomeViewModelNew_Factory(Provider<Context> contextProvider, Provider<GetHomeFeedUseCase> homeFeedProvider, Provider<HomeDataMapper> mapperProvider, Provider<GetRecentLearningUseCase> recentLearningProvider, Provider<FetchUserMeUseCase> userMeProvider, Provider<GetSearchSuggestUseCase> searchSuggestProvider, Provider<AppPreferenceStore> prefsProvider, Provider<RepositoryViewModel15> savedWordsProvider, Provider<SyncBootstrapHolder> configReadyProvider, Provider<RepoFetchUseCase> packSyncProgressProvider, Provider<PackWordsSyncingUseCase> packWordsSyncingProvider, Provider<RepositoryViewModel2> syncBannerPhaseProvider, Provider<WidgetVocabUpdater> widgetPoolProvider, Provider<GetDueWordsForStudyUseCase> dueWordsProvider, Provider<CampaignRepository> campaignProvider) {
        this.appContextProvider = contextProvider;
        this.getHomeFeedUseCaseProvider = homeFeedProvider;
        this.homeDataMapperProvider = mapperProvider;
        this.getRecentLearningUseCaseProvider = recentLearningProvider;
        this.fetchUserMeUseCaseProvider = userMeProvider;
        this.getSearchSuggestUseCaseProvider = searchSuggestProvider;
        this.appPrefsProvider = prefsProvider;
        this.getAllSavedWordsUseCaseProvider = savedWordsProvider;
        this.configReadyUseCaseProvider = configReadyProvider;
        this.packSyncProgressUseCaseProvider = packSyncProgressProvider;
        this.packWordsSyncingUseCaseProvider = packWordsSyncingProvider;
        this.syncBannerPhaseUseCaseProvider = syncBannerPhaseProvider;
        this.widgetPoolCoordinatorProvider = widgetPoolProvider;
        this.getDueWordsForStudyUseCaseProvider = dueWordsProvider;
        this.campaignRepositoryProvider = campaignProvider;
    }

    /**
     * The parameter order is the same here, in the constructor, in get and in newInstance, so
     * adding or removing a dependency means changing all four together.
     */
    public static HomeViewModelNew_Factory create(Provider<Context> contextProvider, Provider<GetHomeFeedUseCase> homeFeedProvider, Provider<HomeDataMapper> mapperProvider, Provider<GetRecentLearningUseCase> recentLearningProvider, Provider<FetchUserMeUseCase> userMeProvider, Provider<GetSearchSuggestUseCase> searchSuggestProvider, Provider<AppPreferenceStore> prefsProvider, Provider<RepositoryViewModel15> savedWordsProvider, Provider<SyncBootstrapHolder> configReadyProvider, Provider<RepoFetchUseCase> packSyncProgressProvider, Provider<PackWordsSyncingUseCase> packWordsSyncingProvider, Provider<RepositoryViewModel2> syncBannerPhaseProvider, Provider<WidgetVocabUpdater> widgetPoolProvider, Provider<GetDueWordsForStudyUseCase> dueWordsProvider, Provider<CampaignRepository> campaignProvider) {
        return new HomeViewModelNew_Factory(contextProvider, homeFeedProvider, mapperProvider, recentLearningProvider, userMeProvider, searchSuggestProvider, prefsProvider, savedWordsProvider, configReadyProvider, packSyncProgressProvider, packWordsSyncingProvider, syncBannerPhaseProvider, widgetPoolProvider, dueWordsProvider, campaignProvider);
    }

    /**
     * Arguments pass straight through by position to the HomeViewModel2 constructor, so their
     * order must match that constructor exactly; callers that already hold the dependencies can
     * call this directly and skip the providers.
     */
    public static HomeViewModel2 newInstance(Context context, GetHomeFeedUseCase getHomeFeedUseCase, HomeDataMapper homeDataMapper, GetRecentLearningUseCase getRecentLearningUseCase, FetchUserMeUseCase fetchUserMeUseCase, GetSearchSuggestUseCase getSearchSuggestUseCase, AppPreferenceStore appPreferenceStore, RepositoryViewModel15 repositoryViewModel15, SyncBootstrapHolder syncBootstrapHolder, RepoFetchUseCase repoFetchUseCase, PackWordsSyncingUseCase packWordsSyncingUseCase, RepositoryViewModel2 repositoryViewModel2, WidgetVocabUpdater widgetVocabUpdater, GetDueWordsForStudyUseCase getDueWordsForStudyUseCase, CampaignRepository campaignRepository) {
        return new HomeViewModel2(context, getHomeFeedUseCase, homeDataMapper, getRecentLearningUseCase, fetchUserMeUseCase, getSearchSuggestUseCase, appPreferenceStore, repositoryViewModel15, syncBootstrapHolder, repoFetchUseCase, packWordsSyncingUseCase, repositoryViewModel2, widgetVocabUpdater, getDueWordsForStudyUseCase, campaignRepository);
    }
}
