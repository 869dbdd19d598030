package unnamed;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import coil3.RealImageLoaderKt;
import coil3.util.ServiceLoaderComponentRegistry;

import com.evvotec.englisheveryday.App;
import com.unity3d.services.core.di.ServiceProvider;

import dagger.hilt.android.EntryPointAccessors;

public final class ServiceFactory implements NoArgSupplier {
    public final int type;

    public ServiceFactory(int n) {
        this.type = n;
    }

    @Override
    public final Object invoke() {
        // Any type outside 0 to 28 falls through to the default branch rather than failing.
        switch (this.type) {
        // Kinds 3, 4, 9, 18: no caller builds them and they name classes that no file of the tree declares; moved to ServiceFactoryCases.
            // SDK code, moved to ServiceFactorySdkCases.
            case 0:
            case 7:
            case 8:
            case 16:
            case 17:
                return null;
            default: {
                return ServiceProvider.x();
            }
            case 28: {
                return ServiceProvider.D0();
            }
            case 27: {
                return ServiceProvider.J();
            }
            case 26: {
                return ServiceProvider.S();
            }
            case 25: {
                return ServiceProvider.Z();
            }
            case 24: {
                return ServiceProvider.N1();
            }
            case 23: {
                return ServiceProvider.h0();
            }
            case 22: {
                return ServiceProvider.y2();
            }
            case 21: {
                return ServiceProvider.o2();
            }
            case 20: {
                return ServiceLoaderComponentRegistry.b();
            }
            case 19: {
                return ServiceLoaderComponentRegistry.a();
            }
            case 15: {
                return RealImageLoaderKt.a();
            }
            case 14: {
                return RealImageLoaderKt.b();
            }
            case 13: {
                // The result is boxed, so callers receive an Object, not a primitive.
                return App.hasProAccess();
            }
            case 12: {
                // Unlike case 3, exceptions here propagate and a blank id is returned as is.
                return UserSession.getUserId();
            }
            case 11: {
                // Mode 0 is Context.MODE_PRIVATE. Each call creates a new store over the same
                // file.
                SharedPreferences sharedPreferences = App.instance.getSharedPreferences("quiz_vocab_quota", 0);
                return new PendingConsumeStore(sharedPreferences);
            }
            case 10: {
                final App get = App.instance;
                return ((AppComponentImpl)EntryPointAccessors.fromApplication(get, RepositoryEntryPoint.class)).repositoryProvider.get();
            }
            case 6: {
                // Boxed as a Long. The monotonic clock keeps counting during deep sleep, so it
                // suits intervals and not wall-clock time.
                return SystemClock.elapsedRealtime();
            }
            case 5: {
                return new FeedSpec(AdsGate.getAdsPerItemBrief());
            }
            case 2: {
                // The cast fails at once if the supplier yields another type.
                return (OwnerRecordStore)ReviewSyncManager.storeSupplier.invoke();
            }
            case 1: {
                SharedPreferences sharedPreferences = App.instance.getSharedPreferences("local_notification_report", 0);
                return new OwnerRecordStore(new OtherToolsBinding(sharedPreferences));
            }
        }
    }
}
