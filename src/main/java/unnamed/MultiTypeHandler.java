/*
 * Holds one object whose integer kind decides what the two untyped slots, first and second,
 * contain; each constructor fixes the kind and fills the slots. For the preference kind, first is
 * a PreferenceStore whose prefs supply the stored install version and the per-spec finished and
 * pending keys. For the analytics kind, first caches an instance obtained by reflection from the
 * static analyticsClass. Each method casts or reads first without checking kind, so callers must
 * call only the methods that match the kind.
 */
package unnamed;

import kotlin.text.StringsKt;

import util.Checks;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several callbacks; {@link #kind} selects which behaviour
 * the common interface methods use and what {@link #first} and {@link #second} hold.
 */
public final class MultiTypeHandler {
    public final int kind;
    public Object first;
    public Object second;
    public static Class analyticsClass;
    public static AtomicLong lastEventMillis;
    public static AtomicLong lastSessionMillis;

    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    public MultiTypeHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Note the order: the object goes into second, not first.
     */
    public MultiTypeHandler(Object obj, int i) {
        this.kind = i;
        this.second = obj;
    }

    /**
     * obj goes to second and obj2 to first; the boolean is not stored.
     */
    public MultiTypeHandler(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * The long argument is not stored; only the bytes and the string are kept.
     */
    public MultiTypeHandler(byte[] bArr, String str, long j) {
        this(15);
        this.first = bArr;
        this.second = str;
    }

    public MultiTypeHandler(AppSessionManager appSessionManager) {
        this(20);
        this.first = appSessionManager;
    }

    public MultiTypeHandler(ExecutorService executorService) {
        this(6);
        // second starts as an empty ArrayMap.
        this.second = new androidx.collection.ArrayMap(0);
        this.first = executorService;
    }

    public MultiTypeHandler(PreferenceStore preferenceStore) {
        this(18);
        // second keeps the shared sortedFlags list; the check stops a null list from reaching the
        // store.
        List list = OnboardingFlags.sortedFlags;
        Intrinsics.checkNotNull(list, "registry");
        this.first = preferenceStore;
        this.second = list;
    }

    /**
     * Returns null when the class has no public logEvent(String, Bundle).
     */
    public static Method findLogEventMethod(Class cls) {
        try {
            return cls.getMethod("logEvent", String.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lazily fills first and returns the cached value afterwards.
     */
    public Object getSdkInstance(Context context) {
        if (this.first == null) {
            Class cls = analyticsClass;
            Method getInstance;
            try {
                // analyticsClass must be set before this runs.
                getInstance = cls.getMethod("getInstance", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                getInstance = null;
            }
            try {
                // The receiver is null because getInstance is called as a static method. Any
                // Throwable, including one from a null getInstance, returns null and leaves first
                // unset, so the next call tries again.
                this.first = getInstance.invoke(null, context);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        }
        return this.first;
    }

    public AppVersion readAppVersion() {
        AppVersion version;
        String string = ((PreferenceStore) this.first).prefs.getString("install_app_version", null);
        // An empty stored string counts as missing.
        if (string != null && string.length() <= 0) {
            string = null;
        }
        AppVersion legacy = AppVersion.LEGACY;
        if (string == null) {
            version = null;
        } else {
            if (string.equals("unknown_legacy")) {
                return legacy;
            }
            Integer parsed = StringsKt.toIntOrNull(string);
            version = parsed != null ? new AppVersion(parsed) : null;
        }
        // For example, "12" gives AppVersion(12), while "abc", "unknown_legacy" or a missing value
        // gives LEGACY.
        return version == null ? legacy : version;
    }

    public boolean isPending(SpecSpec spec) {
        Intrinsics.checkNotNull(spec, "spec");
        PreferenceStore store = (PreferenceStore) this.first;
        String specKey = spec.id;
        String key = "finished_".concat(specKey);
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        // A spec already marked finished is never pending. A missing pending key reads as 0, so
        // this returns true only when the stored int is exactly 425.
        if (!store.prefs.getBoolean(key, false)) {
            String key2 = "pending_".concat(specKey);
            store.getClass();
            Intrinsics.checkNotNull(key2, "key");
            if (store.prefs.getInt(key2, 0) == 425) {
                return true;
            }
        }
        return false;
    }

    public void markFinished(SpecSpec spec) {
        Intrinsics.checkNotNull(spec, "spec");
        PreferenceStore store = (PreferenceStore) this.first;
        String key = "finished_".concat(spec.id);
        store.getClass();
        Intrinsics.checkNotNull(key, "key");
        // apply() commits asynchronously, so a read made right after this may not yet see the
        // write.
        store.prefs.edit().putBoolean(key, true).apply();
    }

}
