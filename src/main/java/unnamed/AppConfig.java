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

    public AppConfig(char unused, int i) {
        this.kind = i;
    }

    public AppConfig(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public AppConfig(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public AppConfig(SdkDispatcher dispatcher) {
        this.kind = 20;
        this.primary = dispatcher;
        this.secondary = new ConcurrentHashMap();
        this.tertiary = new io.bidmachine.o();
    }

    public AppConfig(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 13:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = new ItemCallback(this, 1);
                break;
            case 19:
                List listEmptyList = Collections.emptyList();
                this.primary = listEmptyList;
                this.secondary = listEmptyList;
                break;
            default:
                AtomicInteger atomicInteger = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory6(this, "beacon-state", atomicInteger, 0));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewSingleThreadScheduledExecutor, "newSingleThreadScheduledExecutor(...)");
                this.primary = scheduledExecutorServiceNewSingleThreadScheduledExecutor;
                AtomicInteger atomicInteger2 = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewSingleThreadScheduledExecutor2 = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory6(this, "beacon-io", atomicInteger2, 10));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewSingleThreadScheduledExecutor2, "newSingleThreadScheduledExecutor(...)");
                this.secondary = scheduledExecutorServiceNewSingleThreadScheduledExecutor2;
                AtomicInteger atomicInteger3 = new AtomicInteger();
                ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(2, new NamedThreadFactory6(this, "beacon-net", atomicInteger3, 10));
                Intrinsics.checkNotNullExpressionValue(scheduledExecutorServiceNewScheduledThreadPool, "newScheduledThreadPool(...)");
                this.tertiary = scheduledExecutorServiceNewScheduledThreadPool;
                break;
        }
    }

    public AppConfig(int i) {
        this.kind = 17;
        this.primary = new String[i][];
        this.secondary = new int[i][];
        this.tertiary = new int[i][];
    }

    public static AppConfig obtainStyledAttributes(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        return new AppConfig(15, context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    public static void verifyUpgradeHeaders(HashMap hashMap) {
        if (!"websocket".equals(hashMap.get("upgrade"))) {
            throw new DataException("connection failed: missing header field in server handshake: Upgrade");
        }
        if (!"upgrade".equals(hashMap.get("connection"))) {
            throw new DataException("connection failed: missing header field in server handshake: Connection");
        }
    }

    public static void parseStatusCode(String s) {
        int parseInt = Integer.parseInt(s.substring(9, 12));
        if (parseInt == 407) {
            throw new DataException("connection failed: proxy authentication not supported");
        }
        if (parseInt == 404) {
            throw new DataException("connection failed: 404 not found");
        }
        if (parseInt != 101) {
            throw new DataException(StringHelpers.appendNumber(parseInt, "connection failed: unknown status code "));
        }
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

    public boolean isZero() {
        return TextHelpers.rank(((JsonAdapter) this.primary).level) <= 0;
    }

    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    public void setCachedArrays(int i, String[] strArr, int[] iArr, int[] iArr2) {
        ((String[][]) this.primary)[i] = strArr;
        ((int[][]) this.secondary)[i] = iArr;
        ((int[][]) this.tertiary)[i] = iArr2;
    }

    public Cursor runQuery() {
        String str = (String) this.secondary;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.primary;
        QueryCursorFactory queryCursorFactory = (QueryCursorFactory) this.tertiary;
        return queryCursorFactory != null ? sQLiteDatabase.rawQueryWithFactory(queryCursorFactory, str, null, null) : sQLiteDatabase.rawQuery(str, null);
    }

    public String prefixTag(String str, Object... objArr) {
        String strFormat;
        String str2 = (String) this.tertiary;
        if (objArr.length > 0) {
            strFormat = String.format(str, objArr);
        } else {
            strFormat = str;
        }
        return str2 == null ? strFormat : TextHelpers.concatenate(str2, " - ", strFormat);
    }

    public void logInfo(String str) {
        String message = prefixTag(str);
        System.currentTimeMillis();
        ((JsonAdapter) this.primary).log(3, (String) this.secondary, message);
    }

    public String getConfigString(String str, String str2) {
        FirebaseRemoteConfig store = (FirebaseRemoteConfig) this.primary;
        AdsConfig servingConfig = AppUtils4.parseServingConfig(store.getString("ads_serving_config"));
        String strA;
        if (servingConfig == null) {
            strA = null;
        } else {
            strA = servingConfig.adUnitFor(str);
        }
        return (strA == null || strA.isEmpty()) ? store.getString(str2) : strA;
    }

    public void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        Analytics3 entry = new Analytics3(iArr, valueAnimator);
        valueAnimator.addListener((ItemCallback) this.tertiary);
        ((ArrayList) this.primary).add(entry);
    }

    public void setArgs(Object... objArr) {
        this.tertiary = new QueryCursorFactory(objArr, 1);
    }

    public void logError(String str, Throwable th, Object... objArr) {
        if (isZero()) {
            String strPrefixTag = prefixTag(str, objArr);
            if (th != null) {
                StringBuilder sbR = StringHelpers.newBuilder(strPrefixTag, "\n");
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                sbR.append(stringWriter.toString());
                strPrefixTag = sbR.toString();
            }
            System.currentTimeMillis();
            ((JsonAdapter) this.primary).log(1, (String) this.secondary, strPrefixTag);
        }
    }

    public void logErrorWithStack(String str, Throwable th) {
        String strPrefixTag = prefixTag(str);
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        String str2 = strPrefixTag + "\n" + stringWriter.toString();
        System.currentTimeMillis();
        ((JsonAdapter) this.primary).log(4, (String) this.secondary, str2);
    }

    public int queryFirst(CursorConsumer consumer) {
        Cursor cursorRunQuery = runQuery();
        boolean found;
        try {
            found = cursorRunQuery.moveToFirst();
            if (found) {
                consumer.accept(cursorRunQuery);
            }
        } catch (Throwable th) {
            if (cursorRunQuery != null) {
                try {
                    cursorRunQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursorRunQuery.close();
        return found ? 1 : 0;
    }

    public int queryAll(CursorConsumer consumer) {
        Cursor cursorRunQuery = runQuery();
        int i = 0;
        try {
            while (cursorRunQuery.moveToNext()) {
                i++;
                consumer.accept(cursorRunQuery);
            }
        } catch (Throwable th) {
            if (cursorRunQuery != null) {
                try {
                    cursorRunQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        cursorRunQuery.close();
        return i;
    }

    public String getRewardedAdId() {
        return getConfigString("rewarded", "android_admob_reward_ad_id");
    }

    public ColorStateList resolveColorStateList(int i) {
        int iResourceId;
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i) && (iResourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateListM = AppUtils4.loadColorStateList(iResourceId, (Context) this.primary);
            if (colorStateListM != null) {
                return colorStateListM;
            }
        }
        return typedArray.getColorStateList(i);
    }

    public Drawable resolveDrawable(int i) {
        int iResourceId;
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i) && (iResourceId = typedArray.getResourceId(i, 0)) != 0) {
            return AlertBuilder.getDrawable(iResourceId, (Context) this.primary);
        }
        return typedArray.getDrawable(i);
    }

    public Drawable resolveCachedDrawable(int i) {
        int iResourceId;
        if (((TypedArray) this.secondary).hasValue(i) && (iResourceId = ((TypedArray) this.secondary).getResourceId(i, 0)) != 0) {
            DrawableManager manager = DrawableManager.get();
            Context context = (Context) this.primary;
            synchronized (manager) {
                return manager.resourceManager.getDrawable(context, iResourceId, true);
            }
        }
        return null;
    }

    public Typeface loadFont(int i, int i2, FontRetrievalCallback fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue2 = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = FontLoader.cache;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, resourceId, typedValue2, i2, fontCallback, true, false);
    }

    public String getFullAdReadThreshold() {
        return ((FirebaseRemoteConfig) this.primary).getString("show_full_ad_after_read_detail_num");
    }

}
