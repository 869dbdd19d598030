package unnamed;


import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.new4english.learnenglish.R;


import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppConfig {
    public static AppConfig instance;
    // Selects which of the merged roles this instance plays.
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    // In-memory counts by name; App zeroes "free_read_web_num" on every process start.
    public final Counters counters = new Counters();

    public AppConfig(char unused, int kind) {
        this.kind = kind;
    }

    public AppConfig(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AppConfig(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public AppConfig(int i) {
        this.kind = 17;
        this.primary = new String[i][];
        this.secondary = new int[i][];
        this.tertiary = new int[i][];
    }

    /** The remote-config holder: Firebase Remote Config with a one-hour fetch interval and the defaults XML (as RemoteConfigManager). */
    public static AppConfig initRemoteConfig() {
        if (instance == null) {
            AppConfig config = new AppConfig('\u0000', 8);
            FirebaseRemoteConfig store = FirebaseRemoteConfig.getInstance();
            config.primary = store;
            store.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());
            config.secondary = store.setDefaultsAsync(R.xml.remote_config_defaults);
            instance = config;
        }
        return instance;
    }

    /** The remote-config holder (kind 8). */
    public static AppConfig getInstance() {
        return initRemoteConfig();
    }

    /** Counts kept by name in memory only; reset sets a count to 0. */
    public static final class Counters {
        private final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

        public void reset(String name) {
            counts.put(name, 0);
        }
    }

    // Walks up to the first public class and returns the method only if it is public.
    public static Method findMethod(Class cls, String str, Class[] clsArr) {
        Method method = null;
        if (cls != null) {
            int modifiers;
            try {
                if ((cls.getModifiers() & 1) == 0) {
                    return findMethod(cls.getSuperclass(), str, clsArr);
                }
                method = cls.getMethod(str, clsArr);
                modifiers = method.getModifiers();
            } catch (NoSuchMethodException unused) {
                return method;
            }
            if ((modifiers & 1) != 0) {
                return method;
            }
        }
        return null;
    }

    public Method findSocketMethod(Class cls) {
        Method methodFindMethod = findMethod(cls, (String) this.secondary, (Class[]) this.tertiary);
        return (methodFindMethod == null || ((Class) this.primary) == null || ((Class) this.primary).isAssignableFrom(methodFindMethod.getReturnType())) ? methodFindMethod : null;
    }

    public Object invokeSocketMethod(SSLSocket sSLSocket, Object... objArr) throws InvocationTargetException {
        Method methodFindSocketMethod = findSocketMethod(sSLSocket.getClass());
        if (methodFindSocketMethod == null) {
            throw new AssertionError("Method " + ((String) this.secondary) + " not supported for object " + sSLSocket);
        }
        try {
            return methodFindSocketMethod.invoke(sSLSocket, objArr);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + methodFindSocketMethod);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    public void invokeSocketVoid(SSLSocket sSLSocket, Object... objArr) {
        try {
            Method methodFindSocketMethod = findSocketMethod(sSLSocket.getClass());
            if (methodFindSocketMethod != null) {
                try {
                    methodFindSocketMethod.invoke(sSLSocket, objArr);
                } catch (IllegalAccessException unused) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public Object invokeSocketMethodChecked(SSLSocket sSLSocket, Object... objArr) {
        try {
            return invokeSocketMethod(sSLSocket, objArr);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public void setCachedArrays(int i, String[] strArr, int[] iArr, int[] iArr2) {
        ((String[][]) this.primary)[i] = strArr;
        ((int[][]) this.secondary)[i] = iArr;
        ((int[][]) this.tertiary)[i] = iArr2;
    }

    public String getConfigString(String str, String str2) {
        FirebaseRemoteConfig store = (FirebaseRemoteConfig) this.primary;
        AdsConfig servingConfig = AppUtils4.parseAdsConfig(store.getString("ads_serving_config"));
        String strA;
        if (servingConfig == null) {
            strA = null;
        } else {
            strA = servingConfig.adUnitFor(str);
        }
        return (strA == null || strA.isEmpty()) ? store.getString(str2) : strA;
    }

    public String getRewardedAdId() {
        return getConfigString("rewarded", "android_admob_reward_ad_id");
    }

    public String getFullAdReadThreshold() {
        return ((FirebaseRemoteConfig) this.primary).getString("show_full_ad_after_read_detail_num");
    }

}
