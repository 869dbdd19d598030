/*
 * Dispatches on an integer kind to one of many unrelated operations over a single untyped argument
 * obj, casts obj to the type that kind expects, and returns that operation's result. Most kinds
 * forward straight to a static helper. Kind 15 builds a DatabaseHelper from a DatabaseConfig. Kind
 * 19 opens a path through its request's opener, kind 25 attaches a lifecycle observer, kind 14
 * waits on a latch, and the default branch refreshes widgets. Each caller must pass an obj of the
 * type its kind casts to, or the cast throws ClassCastException.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource;
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AndroidGetClientInfo;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities;

/** Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 19, 23, 24 of {@link SwitchTaskCallable}: no construction in the tree passes them; the one construction in the tree (SwitchingProvider.kt) passes kind 27. Kind 14 waits on a Firebase Sessions dependency latch (Dependency, constructed nowhere). Kept as they stood; left out of the build. */
final class SwitchTaskCallableCases {
    // from SwitchTaskCallable, public final Object invoke(...)
    public final Object invoke() {
            // The first switch keys on i, while the later one keys on this.kind.
            switch (i) {
                // Kinds 0 to 2 hand a linkage error (NoClassDefFoundError, ClassNotFoundException,
                // NoSuchMethodError) to AndroidAdQualityVersionDataSource, while kind 3 hands it a
                // data source instance.
                case 0:
                    return AndroidAdQualityVersionDataSource.a((NoClassDefFoundError) obj);
                case 1:
                    return AndroidAdQualityVersionDataSource.b((ClassNotFoundException) obj);
                case 2:
                    return AndroidAdQualityVersionDataSource.d((NoSuchMethodError) obj);
                case 3:
                    return AndroidAdQualityVersionDataSource.c((AndroidAdQualityVersionDataSource) obj);
                case 4:
                    return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) obj);
                case 5:
                    return AndroidGatherQuickCapabilities.a((AndroidGatherQuickCapabilities) obj);
                case 6:
                    return AndroidGetClientInfo.a((AndroidGetClientInfo) obj);
                case 7:
                    return AndroidGetInitModuleListeners.a((AndroidGetInitModuleListeners) obj);
                case 8:
                    return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) obj);
                case 9:
                    return AndroidGoogleAppIdDataSource.a((AndroidGoogleAppIdDataSource) obj);
                case 10:
                    return AndroidMediationRepository.a((AndroidMediationRepository) obj);
                case 12:
                    // Kind 12 passes a SessionRepository, not a CommonTokenNumberProvider, to that
                    // class's static helper.
                    return CommonTokenNumberProvider.a((SessionRepository) obj);
                case 13:
                    return ComponentRegistry.Builder.c((Pair) obj);
                case 15:
                    DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                    String dbName = databaseConfig.name;
                    // Only a named database with noBackup set is relocated. With name "words.db"
                    // and noBackup false the helper gets "words.db" as is, and with noBackup true
                    // it gets an absolute path under getNoBackupFilesDir(). A null name always
                    // takes this first branch.
                    if (dbName == null || !databaseConfig.noBackup) {
                        Context context = databaseConfig.context;
                        String configName = databaseConfig.name;
                        // Each branch creates its own SdkDispatcher, so one helper's dispatcher is
                        // never shared with another.
                        SdkDispatcher sdkDispatcher = new SdkDispatcher(26);
                        JsonAdapter jsonAdapter = databaseConfig.adapter;
                        boolean enabled = databaseConfig.enabled;
                        // obj is reused to hold the new helper, so both branches reach the shared
                        // write-ahead-logging call with the same variable.
                        obj = new DatabaseHelper(context, configName, sdkDispatcher, jsonAdapter, enabled);
                    } else {
                        // Keep the database out of backups
                        Context context2 = databaseConfig.context;
                        // These Kotlin checks throw at once if the context or the no-backup
                        // directory is null.
                        Intrinsics.checkNotNullParameter(context2, "context");
                        File noBackupFilesDir = context2.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        // Joining dbName onto the no-backup directory hands the helper a full path
                        // instead of a bare name.
                        File file = new File(noBackupFilesDir, dbName);
                        Context context3 = databaseConfig.context;
                        String absolutePath = file.getAbsolutePath();
                        SdkDispatcher sdkDispatcher2 = new SdkDispatcher(26);
                        JsonAdapter jsonAdapter2 = databaseConfig.adapter;
                        boolean enabled2 = databaseConfig.enabled;
                        obj = new DatabaseHelper(context3, absolutePath, sdkDispatcher2, jsonAdapter2, enabled2);
                    }
                    ((DatabaseHelper) obj).setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                    // walEnabled is applied after construction in either branch, so the returned
                    // helper carries it whichever path was taken.
                    return obj;
                case 16:
                    return ImageLoader.Builder.a((ImageLoader.Builder) obj);
                case 19:
                    OpenRequest openRequest = (OpenRequest) obj;
                    // Returns whatever the opener gives for the path, and any exception from open
                    // propagates to the caller.
                    return openRequest.opener.open(openRequest.path);
                case 23:
                    // The context field of CreationExtras2 is cast to Context before being
                    // wrapped.
                    return new AppContextHolder((Context) ((CreationExtras2) obj).context);
                case 24:
                    return StoreHelper.fromOwner((StoreOwner) obj);
            }
    }

    // from SwitchTaskCallable, invoke(): kind 25 and the default branch (no construction passes them; the one construction
    // in the tree, SwitchingProvider's, passes 27)
    public final Object invoke() {
            switch (this.kind) {
                case 25:
                    SavedStateOwner savedStateOwner = (SavedStateOwner) obj;
                    // The StateObserver is attached to the owner's own lifecycle, and the call
                    // returns unit without waiting for any lifecycle event.
                    savedStateOwner.getLifecycle().addObserver(new StateObserver(savedStateOwner, 0));
                    return unit;
                default:
                    WidgetVocabUpdater widgetVocabUpdater = (WidgetVocabUpdater) obj;
                    // poolLoaded is cleared first, so updateWidget runs with the flag already
                    // false.
                    widgetVocabUpdater.poolLoaded = false;
                    widgetVocabUpdater.updateWidget(WidgetRefreshReason.FOREGROUND);
                    Context context4 = widgetVocabUpdater.context;
                    // After the foreground update, every widget and the word image store are
                    // refreshed using the updater's context.
                    WidgetTextHelper.updateAllWidgets(context4);
                    WordImageStore.refresh(context4);
                    return unit;
                // from SwitchTaskCallable.invoke()
                case 14:
                    ((Dependency) obj).latch.await();
                    // Listing case 14 after default does not change dispatch, because Java matches
                    // labels by value, not position. This kind returns unit only once await on the
                    // dependency's latch returns.
                    return unit;
            }
    }
}
