package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;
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

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Runs one of several fixed actions, chosen by kind, against target. Each kind casts target to its
 * own type, so a mismatched target fails with ClassCastException. Any kind above 28 falls to the
 * default branch, which treats target as a WidgetVocabUpdater.
 */
public final class SwitchTaskCallable implements NoArgSupplier {
    public final int kind;
    public final Object target;

    public SwitchTaskCallable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, checked or not, leaves through rethrow unchanged, so callers see the
        // original exception rather than a wrapper.
        try {
            int i = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            Object obj = this.target;
            switch (i) {
                // SDK code, moved to SwitchTaskCallableSdkCases.
                case 11:
                case 17:
                case 28:
                    return unit;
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
                    return CommonTokenNumberProvider.a((SessionRepository) obj);
                case 13:
                    return ComponentRegistry.Builder.c((Pair) obj);
                // Blocks the calling thread until the dependency's latch reaches zero. An
                // InterruptedException leaves unwrapped.
                case 14:
                    ((Dependency) obj).latch.await();
                    return unit;
                case 15:
                    DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                    String dbName = databaseConfig.name;
                    // Only a named database with noBackup set goes under the no-backup directory.
                    // A null name or noBackup false passes the name through unchanged.
                    if (dbName == null || !databaseConfig.noBackup) {
                        Context context = databaseConfig.context;
                        String configName = databaseConfig.name;
                        SdkDispatcher sdkDispatcher = new SdkDispatcher(26);
                        JsonAdapter jsonAdapter = databaseConfig.adapter;
                        boolean enabled = databaseConfig.enabled;
                        obj = new DatabaseHelper(context, configName, sdkDispatcher, jsonAdapter, enabled);
                    } else {
                        // Keep the database out of backups
                        Context context2 = databaseConfig.context;
                        Intrinsics.checkNotNullParameter(context2, "context");
                        File noBackupFilesDir = context2.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        // For example, a name of "app.db" becomes the file app.db inside
                        // getNoBackupFilesDir(), and its absolute path is handed to the helper.
                        File file = new File(noBackupFilesDir, dbName);
                        Context context3 = databaseConfig.context;
                        String absolutePath = file.getAbsolutePath();
                        SdkDispatcher sdkDispatcher2 = new SdkDispatcher(26);
                        JsonAdapter jsonAdapter2 = databaseConfig.adapter;
                        boolean enabled2 = databaseConfig.enabled;
                        obj = new DatabaseHelper(context3, absolutePath, sdkDispatcher2, jsonAdapter2, enabled2);
                    }
                    ((DatabaseHelper) obj).setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
                    return obj;
                case 16:
                    return ImageLoader.Builder.a((ImageLoader.Builder) obj);
                case 18:
                    return new AppPreferenceStore(((ContextHolder) obj).context, new Gson());
                case 19:
                    OpenRequest openRequest = (OpenRequest) obj;
                    // The stored path is passed to the opener as is, and whatever it opens is
                    // returned directly.
                    return openRequest.opener.open(openRequest.path);
                case 20:
                    TaggedHolder taggedHolder = (TaggedHolder) obj;
                    // getClass() only forces a null check on the holder. Nothing else in it is
                    // read, and every call returns a new random UUID.
                    taggedHolder.getClass();
                    UUID randomUUID = UUID.randomUUID();
                    Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
                    String uuid = randomUUID.toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    // The standard 36-character form, with hyphens, for example 8-4-4-4-12 hex
                    // digits.
                    return uuid;
                // Kinds that only run side effects return the unit value, so invoke never returns
                // null for them.
                case 21:
                    ((Runnable) obj).run();
                    return unit;
                // Checked exceptions from call() pass through unwrapped.
                case 22:
                    return ((Callable) obj).call();
                case 23:
                    return new AppContextHolder((Context) ((CreationExtras2) obj).context);
                case 24:
                    return StoreHelper.fromOwner((StoreOwner) obj);
                case 25:
                    SavedStateOwner savedStateOwner = (SavedStateOwner) obj;
                    savedStateOwner.getLifecycle().addObserver(new StateObserver(savedStateOwner, 0));
                    return unit;
                case 26:
                    // Only the first element is read. An empty list throws
                    // IndexOutOfBoundsException.
                    return ((MediaQueue) ((ArrayList) obj).get(0)).getCurrentItem();
                case 27:
                    SyncKeyFilter syncKeyFilter = (SyncKeyFilter) obj;
                    // The sync check is static, so it gives the same answer for every filter. When
                    // it is off, the empty set is returned instead of the filter's keys.
                    return SyncKeyFilter.isSyncEnabled() ? syncKeyFilter.keys : EmptyKeySet.INSTANCE;
                default:
                    WidgetVocabUpdater widgetVocabUpdater = (WidgetVocabUpdater) obj;
                    // The pool flag is cleared before the foreground update. After that, widget
                    // text and word images are refreshed for the same context.
                    widgetVocabUpdater.poolLoaded = false;
                    widgetVocabUpdater.updateWidget(WidgetRefreshReason.FOREGROUND);
                    int widgetFlag = VocabWidgetProvider.DEFAULT_FLAG;
                    Context context4 = widgetVocabUpdater.context;
                    WidgetTextHelper.updateAllWidgets(context4);
                    WordImageStore.refresh(context4);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so it never throws ClassCastException. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
