package unnamed;

import android.content.Context;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import coil3.RealImageLoaderKt;
import coil3.util.ServiceLoaderComponentRegistry;

import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int type;

    public ServiceFactory(int n) {
        this.type = n;
    }

    @Override
    public final Object invoke() {
        // Any type outside 0 to 28 falls through to the default branch rather than failing.
        switch (this.type) {
        // Kinds 0, 7, 8, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28: no caller builds them; no construction in the build or the group passes them; moved to ServiceFactoryCases.
        // Kinds 3, 4, 9, 18: no caller builds them and they name classes that no file of the tree declares; moved to ServiceFactoryCases.
            // SDK code and the default branch (the Unity SDK's service locator; every kind the tree builds has its own case), moved to ServiceFactorySdkCases.
            case 6: {
                // Boxed as a Long. The monotonic clock keeps counting during deep sleep, so it
                // suits intervals and not wall-clock time.
                return SystemClock.elapsedRealtime();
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
                return ((AppComponentImpl)EntryPointAccessors.fromApplication(get, RepositoryEntryPoint.class)).provider76.get();
            }
            case 5: {
                return new FeedSpec(AdsGate.getAdsPerItemBrief());
            }
            case 2: {
                // The cast fails at once if the supplier yields another type.
                return (OwnerRecordStore)ReviewSyncManager.factory.invoke();
            }
            case 1: {
                SharedPreferences sharedPreferences = App.instance.getSharedPreferences("local_notification_report", Context.MODE_PRIVATE);
                return new OwnerRecordStore(new SharedOwnerStore(sharedPreferences));
            }
        }
        throw new IllegalStateException("type " + this.type);
    }
}
