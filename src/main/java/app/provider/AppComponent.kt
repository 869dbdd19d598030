/*
 * Hilt module installed in the singleton component that supplies app-wide objects. Most providers
 * hand an implementation class that Hilt builds elsewhere back out under its repository interface,
 * so every injection of that interface receives the one instance cached by this scope. Both
 * settings use cases wrap the same SettingRepository bound further down, and EventPopupHandler
 * receives the AppPrefs made by provideAppPrefs. The nested entry point exposes that same AppPrefs
 * to code that Hilt cannot inject.
 */
package app.provider

import android.content.Context
import app.feature.EventPopupHandler
import app.settings.usecase.LoadSettingsUseCase
import app.settings.usecase.UpdateSettingUseCase
import repository.AuthRepository
import repository.AuthRepository2
import repository.ChemStoryRepository
import repository.ListeningRepository
import domain.LuckySpinRepository
import repository.PurchaseRepository
import domain.PurchaseRepository2
import repository.SettingRepository
import app.analytics.AppPrefs
import prefs.LuckySpinPrefs
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import app.repository.AuthRepositoryImpl
import app.repository.BillingRepositoryImpl
import app.repository.HomeRepositoryImpl
import app.repository.KolReviewRepository
import app.repository.KolReviewRepositoryImpl
import app.repository.LuckySpinRepositoryImpl
import app.repository.PurchaseRepositoryImpl
import app.repository.SettingRepositoryImpl
import unnamed.ListeningRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class AppComponent {

    /**
     * AppPrefs is its own process-wide instance; LuckySpinPrefs gets its own Gson.
     */
    @Provides
    @Singleton
    fun provideAppPrefs(@ApplicationContext context: Context): AppPrefs =
        AppPrefs.getInstance(context)

    @Provides
    @Singleton
    fun bindBillingRepository(
        repository: BillingRepositoryImpl
    ): repository.BillingRepository =
        repository

    @Provides
    @Singleton
    fun bindPurchaseRepository(
        repository: PurchaseRepositoryImpl
    ): PurchaseRepository =
        repository

    /**
     * Built with a no-argument constructor rather than through injection, so it receives no
     * dependencies from the graph.
     */
    @Provides
    @Singleton
    fun provideAuthRepository2(): AuthRepository2 =
        AuthRepository2()

    /**
     * Built directly in the same way, with no injected dependencies.
     */
    @Provides
    @Singleton
    fun providePurchaseRepository2(): PurchaseRepository2 =
        PurchaseRepository2()

    /**
     * Supplies UpdateSettingUseCase around the singleton SettingRepository, so it and
     * LoadSettingsUseCase act on one repository instance.
     */
    @Provides
    @Singleton
    fun provideNoteRepositoryAlt(
        repo: SettingRepository
    ): UpdateSettingUseCase =
        UpdateSettingUseCase(repo)

    @Provides
    @Singleton
    fun provideNoteRepositoryImpl(
        repo: SettingRepository
    ): LoadSettingsUseCase =
        LoadSettingsUseCase(repo)

    /**
     * Takes the AppPrefs singleton from provideAppPrefs, so popup state is read from the same
     * preferences the rest of the app uses.
     */
    @Provides
    @Singleton
    fun provideSessionStore(
        appPrefs: AppPrefs
    ): EventPopupHandler =
        EventPopupHandler(appPrefs)

    @Provides
    @Singleton
    fun bindRepository(
        repository: ListeningRepositoryImpl
    ): ListeningRepository =
        repository

    @Provides
    @Singleton
    fun bindKolReviewRepository(
        repository: KolReviewRepositoryImpl
    ): KolReviewRepository =
        repository

    /**
     * Uses the application context, so the stored preferences are not tied to any single
     * activity's lifetime.
     */
    @Provides
    @Singleton
    fun provideLocalStore(
        @ApplicationContext context: Context
    ): LuckySpinPrefs =
        LuckySpinPrefs(context, Gson())

    @Provides
    @Singleton
    fun bindAuthRepository(
        repository: AuthRepositoryImpl
    ): AuthRepository =
        repository

    @Provides
    @Singleton
    fun bindSettingRepository(
        repository: SettingRepositoryImpl
    ): SettingRepository =
        repository

    /**
     * ChemStoryRepository is served by HomeRepositoryImpl.
     */
    @Provides
    @Singleton
    fun bindChemStoryRepository(
        repository: HomeRepositoryImpl
    ): ChemStoryRepository =
        repository

    @Provides
    @Singleton
    fun bindLuckySpinRepository(
        repository: LuckySpinRepositoryImpl
    ): LuckySpinRepository =
        repository

    /**
     * Code that Hilt cannot inject can fetch the singleton AppPrefs through EntryPoints.get on the
     * application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppPrefsEntryPoint {
        fun getAppPrefs(): AppPrefs
    }
}
