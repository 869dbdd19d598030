/*
 * Boots process-wide services for the Android app and then mirrors remote flags from Firebase
 * Realtime Database into fields that the rest of the app reads through getters. attachBaseContext
 * runs first and sets up the locale, the SQLCipher native libraries and a font-injecting inflation
 * interceptor. onCreate then stores the singleton, watches process start and stop, and sets up
 * push, theme, analytics and ads. It starts two background fetches whose results come back on the
 * main thread, and attaches listeners under realtime_config that overwrite nullable fields, plus
 * static AdManager fields, on every update. Most getters supply a default while a field is still
 * null, so callers get a value before the first snapshot arrives.
 */
package com.evvotec.englisheveryday;

import org.greenrobot.eventbus.EventBus;

import adconfig.AdManager;
import unnamed.AppSettings;
import app.analytics.AppUtils;
import analytics.SessionManager2;
import auth.VerifyResetCodeUseCase;
import common.VoidResult;
import app.config.LockDataModel;
import app.config.SettingDataModel;
import country.CountryResolver;
import dblisteners.ChildListener;
import dblisteners.DatabaseErrorInfo;
import dblisteners.ValueListener;
import events.LuckyWheelConfigEvent;
import events.PurchaseEvent;
import app.feature.EventPopupHandler;
import app.feature.FeatureLockManager;
import functions.ThrowingConsumer;
import guard.AppGuard;
import inflation.InflationPump;
import mainthread.MainThreadScheduler;
import notification.PushOpenedHandler;
import notification.PushReceivedHandler;
import plugins.ReactivePlugins;
import reactive.DisposableBag;
import reactive.DisposableTask;
import reporting.ReportSettings;
import reporting.Reporter;
import app.request.PlayerIdRequestLoader;
import api.response.BaseResponse;
import api.response.UserCountryResponse;
import schedulers.SchedulerProvider;
import session.SessionStore;
import app.streak.StreakManager;
import support.ContextInstaller;
import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.RealtimeFolderRepository;
import app.vocab.sync.RealtimeWordLoader;
import app.vocab.sync.VocabRepository;
import app.settings.usecase.LoadSettingsUseCase;
import app.settings.usecase.UpdateSettingUseCase;
import util.AppLogger;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;
import com.evvotec.englisheveryday.ads.AppOpenAdManager;
import com.evvotec.englisheveryday.entities.PurchaseConfig;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.fragments.Refreshable;

import dagger.hilt.android.HiltAndroidApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.sqlcipher.database.SQLiteDatabase;

@HiltAndroidApp
public class App extends Hilt_App implements LifecycleObserver {
    /**
     * APP_ID and AES_API_KEY are read only by initLogging, which hands them to AppGuard.
     */
    private static final String APP_ID = "com.example.app";
    /**
     * Passed to the OneSignal setup calls in onCreate.
     */
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    private static final String AES_API_KEY = "YOUR_APP_KEY";
    public static String primaryText = "";
    public static String secondaryText = "";
    public static long lastTimestamp;
    /**
     * Both counters are reset to zero on each onCreate, so they count only the current process.
     */
    public static int adImpressionCount;
    public static int adClickCount;
    /**
     * Filled from RemoteConfigManager during onCreate; it stays 0 until then.
     */
    public static int configVersion;
    /**
     * Assigned in onCreate right after super.onCreate(), so getInstance() returns null when called
     * earlier, for example from attachBaseContext.
     */
    private static App instance;
    /**
     * Stays null until storeSessionValue assigns it; getSessionValue returns whatever was last
     * stored.
     */
    private static String sessionValue;

    public static App getInstance() {
        return instance;
    }

    /**
     * Hilt fills these fields inside super.onCreate() of the generated base class, so none of them
     * may be used in attachBaseContext or before that call. This use case is handed to
     * FeatureLockManager and also used directly by requestLockFeatures.
     */
    @Inject
    public UpdateSettingUseCase lockUseCase;

    /**
     * Receives the event-popup configuration that applyLockConfig takes from the settings
     * response.
     */
    @Inject
    public EventPopupHandler eventPopupHandler;

    /**
     * Drives fetchUserInfo, whose success result goes to applyLockConfig.
     */
    @Inject
    public LoadSettingsUseCase settingsUseCase;

    /**
     * Drives fetchAppSettings, whose success result is a UserCountryResponse handled by
     * applyUserCountry.
     */
    @Inject
    public VerifyResetCodeUseCase appSettingsUseCase;

    /**
     * Updated by applyUserCountry only when both country and IP are present.
     */
    @Inject
    public CountryResolver countryTracker;

    /**
     * Resolved once in onCreate from the color resources; onConfigurationChanged does not refresh
     * them.
     */
    public int colorPrimary;
    public int colorSecondary;
    /**
     * Static so that attachBaseContext, which runs before onCreate, can create it and later
     * callbacks can reuse it; onCreate guards against null, while onConfigurationChanged assumes
     * it is already set.
     */
    public static LocaleManager localeHelper;

    @Override
    protected void attachBaseContext(Context base) {
        // Must exist before super.attachBaseContext, because the base context the application
        // keeps is the locale-wrapped one built from its stored language.
        localeHelper = new LocaleManager(base);

        super.attachBaseContext(localeHelper.wrapWithLocale(
                base,
                localeHelper.getLanguage2()
        ));
        // Loads the SQLCipher native libraries before onCreate and before any component can open
        // an encrypted database.
        SQLiteDatabase.loadLibs(this);
        ContextInstaller.install(this);
        // Registers the Calligraphy interceptor before any view is inflated, so views get
        // OpenSans-Regular by default and can override it through the R.attr.fontPath attribute.
        InflationPump.init(
                InflationPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build()
        );
    }

    public static String getSessionValue() {
        return sessionValue;
    }

    public boolean isTestMode() {
        return false;
    }

    /**
     * Builds params with an empty string and runs the use case on the background scheduler, then
     * delivers the result on the main thread, so applyUserCountry may touch UI-bound objects.
     * Errors go to printUserCountryError. The subscription is kept in disposables so onTerminate
     * can cancel it.
     */
    void fetchAppSettings() {
        final VerifyResetCodeUseCase.Params params =
                new VerifyResetCodeUseCase.Params("");
        DisposableTask disposable = appSettingsUseCase
                .execute(params)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainThreadScheduler.get())
                .subscribe(this::applyUserCountry,
                        App::printUserCountryError);

        disposables.add(disposable);
    }

    /**
     * Uses the same background-then-main-thread pattern as fetchAppSettings; success reaches
     * applyLockConfig, which sets the purchase expiry and feature locks, and failure is only
     * printed.
     */
    public void fetchUserInfo() {
        final LoadSettingsUseCase.SettingsParams params =
                new LoadSettingsUseCase.SettingsParams("");
        DisposableTask disposable = settingsUseCase
                .execute(params)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainThreadScheduler.get())
                .subscribe(this::applyLockConfig,
                        App::printGetLockError);

        disposables.add(disposable);
    }

    /**
     * Collects the subscriptions from fetchAppSettings, fetchUserInfo and requestLockFeatures.
     * Although it is declared below those methods, field initializers run at construction, so it
     * exists before onCreate calls them.
     */
    private final DisposableBag disposables = new DisposableBag();
    private boolean started = false;

    public boolean isReady() {
        return started;
    }

    public static boolean isPurchased() {
        if (AppSettings.getInstance().getPurchaseConfig() == null) {
            return true;
        }
        return AppSettings.getInstance().getPurchaseConfig().isPurchased();
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isTrialAllowed() {
        if (AppSettings.getInstance().getPurchaseConfig() == null)
            return true;
        if (!AppSettings.getInstance().getPurchaseConfig().isPurchased() &&
                AppSettings.getInstance().getPurchaseConfig().isLifeTime()) {
        }
        return true;
    }

    /**
     * Tracks realtime_config/showQrPayment; the listener stores false when the value is missing or
     * unreadable.
     */
    private Boolean qrPaymentEnabled;
    /**
     * Both messages stay null until the serverStatus listener delivers the en and vi children, and
     * an empty string replaces a null value.
     */
    private String maintainMessageEn;
    private String maintainMessageVi;

    /**
     * Trả về true nếu đang ở chế độ bảo trì
     */
    public boolean isMaintenance() {
        // A null field means no serverStatus data has arrived yet, and that counts as not in
        // maintenance.
        return maintenance == null ? false : maintenance;
    }

    /**
     * Picks the message by the app language setting; it can return null before the serverStatus
     * listener has filled that language's field.
     */
    public String getMaintainMessage() {
        if (AppSettings.getInstance().isVietnameseLanguage())
            return maintainMessageVi;
        else
            return maintainMessageEn;
    }

    private Boolean logEventEnabled;
    private Boolean voucherEnabled;
    private Boolean useFireStoreDb;

    private static void printPutLockSuccess(BaseResponse booleanBaseResponse) throws Exception {
        System.out.println("Put lock success: " + booleanBaseResponse);
    }

    private static void printPutLockError(Throwable throwable) throws Exception {
        System.out.println("Put lock error: " + throwable);
    }

    private static void printGetLockError(Throwable throwable) throws Exception {
        System.out.println("Get lock error: " + throwable);
    }

    public boolean isLogEventEnabled() {
        // Defaults to true while no snapshot has arrived, but the android_log_event listener
        // stores false for a missing value, so a node that does not exist turns logging from true
        // to false after the first read.
        return logEventEnabled == null ? true : logEventEnabled;
    }

    private Boolean luckyWheelEnabled;
    private Boolean cacheWordEnabled;
    private Boolean cacheListWordEnabled;

    /**
     * Holds the string value of the root js node and is null until the first snapshot; a cancelled
     * listener keeps the last value.
     */
    public String jsConfig;

    private Boolean kolReviewEnabled;

    /**
     * Both the remote enable_kol_review flag and AdManager.notReviewing must be true; for example,
     * when is_reviewing is true, notReviewing becomes false and this returns false whatever the
     * flag says.
     */
    public boolean isKolReviewActive() {
        if (kolReviewEnabled == null) return false;
        return AdManager.notReviewing && kolReviewEnabled;
    }

    public LatestVideo getLatestVideo() {
        return latestVideo;
    }

    public boolean debugEnabled;
    public boolean debugLogging;
    /**
     * Created in initAds right after MobileAds.initialize is started, without waiting for
     * initialization to complete.
     */
    private AppOpenAdManager adsManager;
    private LatestVideo latestVideo;
    /**
     * When set, this receives refresh() after each serverStatus add or change so the maintenance
     * state it shows stays current.
     */
    private Refreshable homeFragment;

    /**
     * Set by the get_oxford_from_server_timeout listener, which falls back to 30 when the value is
     * missing or cannot be read as an Integer.
     */
    private Integer oxfordTimeout;
    private Boolean reviewing;
    private Boolean maintenance;

    public boolean isLuckyWheelEnabled() {
        return luckyWheelEnabled == null ? false : luckyWheelEnabled;
    }

    public boolean isCacheWordEnabled() {
        // Returns true until the cache_word_enable android child is read; after that a null child
        // value is stored as false.
        return cacheWordEnabled == null ? true : cacheWordEnabled;
    }

    public int getTimeoutSeconds() {
        return oxfordTimeout == null ? 30 : oxfordTimeout;
    }

    /**
     * Filled by the ver_code_reviewing value listener with a fallback of 30, while the flash-sale
     * child listener writes the same key into AdManager.versionCodeReviewing with a fallback of 0,
     * so the two can differ when the value is missing.
     */
    private Integer versionCodeReviewing;

    //checkVersionCode <= 331
    public boolean isReviewingOldVersion() {
        // Both fields come from separate listeners, so until each has fired at least once the
        // answer is false.
        if (reviewing == null || versionCodeReviewing == null) {
            return false;
        }
        // Example: reviewing false and versionCodeReviewing 300 gives true; versionCodeReviewing
        // 332 gives false; reviewing true always gives false.
        return !reviewing && versionCodeReviewing <= 331;
    }

    //Kiểm tra có đang sử dụng voucher hay không
    public boolean isVoucherActive() {
        // Like isKolReviewActive, this needs both the remote enable_voucher_code flag and
        // AdManager.notReviewing to be true.
        if (voucherEnabled == null) return false;
        return AdManager.notReviewing && voucherEnabled;
    }

    public boolean isReviewing() {
        // Reads the instance field set by the is_reviewing value listener; AdManager.notReviewing
        // holds the inverse of the same key and is written by a separate child listener.
        return reviewing == null ? false : reviewing;
    }

    public void refreshDataSources() {
        // g(true) is called on the download_link reference before the storage backend is chosen,
        // so it runs on both paths.
        FirebaseDatabase.getInstance().getReference().j("download_link").g(true);

        // isUseFirestoreDb rereads the setting from AppSettings on each call, so a change made
        // since onCreate takes effect here.
        if (isUseFirestoreDb()) {
            FirestoreFolderRepository.seedDefaultFolder();
        } else {
            RealtimeWordLoader.syncDefaultFolder();

            // Each reference builder can return null, for example when no user reference can be
            // built; null references are skipped rather than dereferenced.
            DatabaseReference userRef = RealtimeWordLoader.userVocabRef();
            if (userRef != null) userRef.g(true);
            DatabaseReference downloadRef = RealtimeWordLoader.downloadedVocabInfoRef();
            if (downloadRef != null) downloadRef.g(true);
            DatabaseReference savedRef = RealtimeWordLoader.downloadedVocabRefForUser();
            if (savedRef != null) savedRef.g(true);
            DatabaseReference folderRef = RealtimeFolderRepository.buildFolderRef();
            if (folderRef != null) folderRef.g(true);
        }
        // Runs after either branch, so the saved vocabulary held by VocabRepository is cleared on
        // both the Firestore and the Realtime paths.
        VocabRepository.getInstance().clearAllSavedVocab();

        // The player id request is sent only when SessionManager2 reports a logged-in user.
        if (SessionManager2.isLoggedIn()) {
            PlayerIdRequestLoader playerIdRequestLoader = new PlayerIdRequestLoader(ApiFactory.getApi());
            playerIdRequestLoader.fetchData();
        }
    }

    private void applyUserCountry(UserCountryResponse userCountryResponse) throws Exception {
        System.out.println("Get user country success: " + userCountryResponse);

        // A response missing either country or IP leaves countryTracker holding whatever values it
        // had before.
        if (userCountryResponse.getCountry() != null && userCountryResponse.getIp() != null) {
            countryTracker.update(
                    userCountryResponse.getCountry(),
                    userCountryResponse.getIp());

            android.util.Log.d("USER_COUNTRY", "Country: " + countryTracker.getCountry() + ", IP: " + countryTracker.getIp());
        }
    }

    private static void printUserCountryError(Throwable throwable) throws Exception {
        System.out.println("Get user country error: " + throwable);
    }

    public void checkPurchaseStatus(PurchaseCallback callback) {
        // Reads the purchase config from AppSettings on every check and calls the callback
        // synchronously on the calling thread.
        if (AppSettings.getInstance().getPurchaseConfig() == null || AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.NOT_YET) {
            callback.onLifeTime();
        } else {
            if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.LIFE_TIME) {
                callback.onLifeTime();
            } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.EXPIRED) {
                callback.onExpired();
            } else if (AppSettings.getInstance().getPurchaseConfig().purchaseStatus() == PurchaseConfig.PurchaseStatus.PURCHASED) {
                try {
                    // For the PURCHASED status the expiry is treated as epoch milliseconds,
                    // wrapped in a Date and formatted with the R.string.date_format pattern in the
                    // device default locale.
                    Long packageExpiredTime = AppSettings.getInstance().getPurchaseConfig().getPackageExpiredTime();
                    // With no expiry time the method returns without calling any callback, so a
                    // caller waiting on the callback gets nothing.
                    if (packageExpiredTime == null)
                        return;
                    String pattern = getString(R.string.date_format);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                    String date = simpleDateFormat.format(new Date(packageExpiredTime));
                    // The buy-pro prompt flag is cleared before onPurchasedUntil runs, so the
                    // callback already sees the updated setting.
                    AppSettings.getInstance().setAskBuyPro(false);
                    callback.onPurchasedUntil(date);
                } catch (Exception ex) {
                    // Any exception while formatting is only logged, and in that case no callback
                    // is called.
                    android.util.Log.d("purchase stae error=>", ex.getMessage());
                }
            }
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once the app's last visible activity stops, so the
     * learning session is stopped when the whole app goes to the background, not when one screen
     * changes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        //App in background
        StreakManager.getInstance().onStopLearn();
    }

    /**
     * ON_START arrives when the first activity becomes visible; the home-open counter is
     * incremented and the learning timer starts on each return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        //App in foreground
        AppSettings.getInstance().incrementOpenHomeNum();
        StreakManager.getInstance().startLearn2();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // localeHelper is applied again after the framework handles the change, so the app's
        // chosen language is put back over the new configuration.
        super.onConfigurationChanged(newConfig);
        localeHelper.wrapContext(this);
    }

    /**
     * Initializes the Mobile Ads SDK.
     */
    private void initAds() {
        // Ads are muted only in the completion callback, after the SDK reports that initialization
        // has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                MobileAds.setAppMuted(true);
            }
        });
        adsManager = new AppOpenAdManager(this);
    }

    private void initLogging() {
        // Configures AppGuard with the package name, key and INFO log level first; start() is
        // called only after init has received that configuration.
        AppGuard.init(new AppGuard.Builder(this)
                .setPackageName(APP_ID)
                .setKey(AES_API_KEY)
                .setLogLevel(AppGuard.LogLevel.INFO)
        );

        AppGuard.start();
    }

    @Override
    public void onCreate() {
        // The stored locale is applied before super.onCreate(); the Hilt fields are not injected
        // until that super call returns.
        if (localeHelper != null) localeHelper.wrapContext(this);

        super.onCreate();
        instance = this;

        // Registers this object for the ON_START and ON_STOP callbacks defined above.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Installs a global handler for reactive errors that would otherwise go unhandled; it only
        // logs a fixed event and drops the throwable.
        ReactivePlugins.setErrorHandler(new ThrowingConsumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                AppLogger.trackEvent("OKKKKKK", "accept Throwable");
            }
        });

        // OneSignal setup
        OneSignal.O0(this);
        OneSignal.H1(ONESIGNAL_APP_ID);
        OneSignal.X1(true);
        OneSignal.K1(new PushOpenedHandler());
        OneSignal.L1(new PushReceivedHandler());

        // The night mode is set before any activity is created, so the first screen already opens
        // in the right theme.
        applyThemeMode();

        colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        colorSecondary = ContextCompat.getColor(this, R.color.colorSecondary);
        // SessionStore must be initialised before getToken is called further down.
        SessionStore.init(this);

        FirebaseAnalytics.getInstance(this).a().addOnSuccessListener(new TokenSuccessListener());
        AppEventsLogger.activateApp(this);
        // The use case is handed over before fetchUserInfo starts, because applyLockConfig may
        // call into FeatureLockManager once the settings response arrives.
        FeatureLockManager.getInstance().injectUseCase(lockUseCase);
        // The two fetches run in parallel; their results arrive on the main thread in either
        // order.
        fetchUserInfo();
        fetchAppSettings();
        initAds();
        initLogging();

        adImpressionCount = 0;
        adClickCount = 0;
        configVersion = RemoteConfigManager.getInstance().getConfigVersion();

        ReportSettings settings = ReportSettings.builder()
                .setEnabled(true)
                .build();

        // Uses the application context so the reporter does not keep a reference to any
        // shorter-lived context.
        Reporter.init(getApplicationContext(), settings);

        String token = SessionStore.getToken(this);

        // Firebase accepts setPersistenceEnabled only before any other use of the database
        // instance, so it stays ahead of the listeners attached below; with an empty token
        // persistence keeps its default.
        if (!token.isEmpty()) {
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        }

        // Each snapshot of the root js node replaces jsConfig with its string value.
        FirebaseDatabase.getInstance().g("js").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                jsConfig = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {

            }
        });

        // Every update replaces oxfordTimeout, using 30 when the value is missing or is not an
        // Integer, and logs the value that results.
        FirebaseDatabase.getInstance().g("realtime_config").j("get_oxford_from_server_timeout").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    oxfordTimeout = snapshot.getValue(Integer.class);
                    if (oxfordTimeout == null) oxfordTimeout = 30; //default value
                } catch (Exception err) {
                    oxfordTimeout = 30;
                }

                AppLogger.trackEvent("DevLog", "GET_OXFORD_FROM_SERVER_TIMEOUT : " + oxfordTimeout);
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {

            }
        });

        // A missing or unreadable value stores false here, unlike the true that isLogEventEnabled
        // returns before the first snapshot.
        FirebaseDatabase.getInstance().g("realtime_config").j("android_log_event").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    logEventEnabled = snapshot.getValue(Boolean.class);

                    if (logEventEnabled == null) logEventEnabled = false; //default value
                } catch (Exception err) {
                    logEventEnabled = false;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {

            }
        });

        // The value cached here is overwritten by each isUseFirestoreDb call, which reads
        // AppSettings again.
        useFireStoreDb = AppSettings.getInstance().useFireStoreDb();

        // A missing or unreadable value stores false, which makes isVoucherActive false.
        FirebaseDatabase.getInstance().g("realtime_config").j("enable_voucher_code").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    voucherEnabled = snapshot.getValue(Boolean.class);

                    if (voucherEnabled == null) voucherEnabled = false; //default value
                } catch (Exception err) {
                    voucherEnabled = false;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {

            }
        });

        // Only the child whose key equals android, ignoring case, sets cacheWordEnabled; other
        // children are ignored. Removing the child leaves the last stored value because
        // onChildRemoved does nothing.
        FirebaseDatabase.getInstance().g("realtime_config").j("cache_word_enable").a(new ChildListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("android")) {
                        Boolean versionCode = snapshot.getValue(Boolean.class);
                        cacheWordEnabled = versionCode == null ? false : versionCode;
                    }
                } catch (Exception err) {
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("android")) {
                        Boolean versionCode = snapshot.getValue(Boolean.class);
                        cacheWordEnabled = versionCode == null ? false : versionCode;
                    }
                } catch (Exception err) {
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });

        // Same rule as cache_word_enable: only the android child, ignoring case, is read, with
        // null stored as false; this one sets cacheListWordEnabled.
        FirebaseDatabase.getInstance().g("realtime_config").j("cache_list_word_enable").a(new ChildListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("android")) {
                        Boolean versionCode = snapshot.getValue(Boolean.class);
                        cacheListWordEnabled = versionCode == null ? false : versionCode;
                    }
                } catch (Exception err) {
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("android")) {
                        Boolean versionCode = snapshot.getValue(Boolean.class);
                        cacheListWordEnabled = versionCode == null ? false : versionCode;
                    }
                } catch (Exception err) {
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });

        // A missing or unreadable value stores false, which makes isKolReviewActive false.
        FirebaseDatabase.getInstance().g("realtime_config").j("enable_kol_review").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    kolReviewEnabled = snapshot.getValue(Boolean.class);

                    if (kolReviewEnabled == null) kolReviewEnabled = false; //default value
                } catch (Exception err) {
                    kolReviewEnabled = false;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }
        });

        FirebaseDatabase.getInstance().g("realtime_config").j("showQrPayment").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    qrPaymentEnabled = snapshot.getValue(Boolean.class);
                    if (qrPaymentEnabled == null) qrPaymentEnabled = false;
                } catch (Exception err) {
                    qrPaymentEnabled = false;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }
        });

        // The LuckyWheelConfigEvent is posted after null is replaced by false, so subscribers
        // always get a non-null value. If an exception is thrown, the flag is set to false and no
        // event is posted.
        FirebaseDatabase.getInstance().g("realtime_config").j("showLuckyWheel").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    luckyWheelEnabled = snapshot.getValue(Boolean.class);
                    // This log line records the raw snapshot value, so it can show null even
                    // though the stored flag becomes false right after.
                    AppLogger.trackEvent("LUCKY_WHEEL_DEBUG", "Firebase updated showLuckyWheel: " + luckyWheelEnabled);
                    if (luckyWheelEnabled == null) luckyWheelEnabled = false;

                    EventBus.getDefault().post(new LuckyWheelConfigEvent(luckyWheelEnabled));
                } catch (Exception err) {
                    luckyWheelEnabled = false;
                    AppLogger.trackEvent("LUCKY_WHEEL_DEBUG", "Firebase updated error: " + err.getMessage());
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }
        });

        // A missing or unreadable is_reviewing stores false in the instance field that isReviewing
        // and isReviewingOldVersion read.
        FirebaseDatabase.getInstance().g("realtime_config").j("android_flash_sale").j("is_reviewing").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    reviewing = snapshot.getValue(Boolean.class);
                    if (reviewing == null) reviewing = false;
                } catch (Exception err) {
                    reviewing = false;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }
        });

        // A missing or unreadable value falls back to 30, the default used by
        // isReviewingOldVersion.
        FirebaseDatabase.getInstance().g("realtime_config").j("android_flash_sale").j("ver_code_reviewing").d(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    versionCodeReviewing = snapshot.getValue(Integer.class);
                    if (versionCodeReviewing == null) versionCodeReviewing = 30;
                } catch (Exception err) {
                    versionCodeReviewing = 30;
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }
        });

        // Copies the four known children of android_flash_sale into static AdManager fields when
        // they are added or changed; keys are matched ignoring case and unknown keys are skipped.
        FirebaseDatabase.getInstance().g("realtime_config").j("android_flash_sale").a(new ChildListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("ver_code_reviewing")) {
                        Integer versionCode = snapshot.getValue(Integer.class);
                        // This default is 0, unlike the 30 that the value listener above stores in
                        // the instance field for the same key.
                        AdManager.versionCodeReviewing = versionCode == null ? 0 : versionCode;
                    }

                    if (snapshot.getKey().equalsIgnoreCase("enable_log_data")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        AdManager.logDataEnabled = value == null ? false : value;
                    }

                    if (snapshot.getKey().equalsIgnoreCase("is_reviewing")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        // The stored value is inverted: is_reviewing true gives notReviewing
                        // false, while false or missing gives true, which enables the voucher and
                        // KOL review checks.
                        AdManager.notReviewing = !(value == null ? false : value);
                    }

                    if (snapshot.getKey().equalsIgnoreCase("sale")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        AdManager.saleEnabled = value == null ? false : value;
                    }
                } catch (Exception err) {
                }

                // Placed outside the try, so AdManager is notified after every add event, even
                // when the key matched nothing or parsing threw.
                AdManager.getInstance().notifyConfigChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("ver_code_reviewing")) {
                        Integer versionCode = snapshot.getValue(Integer.class);
                        AdManager.versionCodeReviewing = versionCode == null ? 0 : versionCode;
                    }

                    if (snapshot.getKey().equalsIgnoreCase("enable_log_data")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        AdManager.logDataEnabled = value == null ? false : value;
                    }

                    if (snapshot.getKey().equalsIgnoreCase("is_reviewing")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        AdManager.notReviewing = !(value == null ? false : value);
                    }

                    if (snapshot.getKey().equalsIgnoreCase("sale")) {
                        Boolean value = snapshot.getValue(Boolean.class);
                        AdManager.saleEnabled = value == null ? false : value;
                    }
                } catch (Exception err) {
                }

                // Same as in onChildAdded: the notification also runs for unmatched keys and after
                // exceptions.
                AdManager.getInstance().notifyConfigChanged();
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });

        // Reads the isMaintain, en and vi children of serverStatus; each add or change updates
        // only the matching field and then asks the home fragment to refresh.
        FirebaseDatabase.getInstance().g("realtime_config").j("serverStatus").a(new ChildListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("isMaintain")) {
                        maintenance = snapshot.getValue(Boolean.class);
                        if (maintenance == null) maintenance = false;
                    }
                    if (snapshot.getKey().equalsIgnoreCase("en")) {
                        maintainMessageEn = snapshot.getValue(String.class);
                        if (maintainMessageEn == null) maintainMessageEn = "";
                    }
                    if (snapshot.getKey().equalsIgnoreCase("vi")) {
                        maintainMessageVi = snapshot.getValue(String.class);
                        if (maintainMessageVi == null) maintainMessageVi = "";
                    }
                    // The refresh runs inside the try, so an exception thrown by refresh() also
                    // resets the maintenance flag and both messages.
                    if (homeFragment != null)
                        homeFragment.refresh();
                } catch (Exception err) {
                    // If any step fails, all three fields are reset together, which turns
                    // maintenance off and clears both messages.
                    maintenance = false;
                    maintainMessageEn = "";
                    maintainMessageVi = "";
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                try {
                    if (snapshot.getKey().equalsIgnoreCase("isMaintain")) {
                        maintenance = snapshot.getValue(Boolean.class);
                        if (maintenance == null) maintenance = false;
                    }
                    if (snapshot.getKey().equalsIgnoreCase("en")) {
                        maintainMessageEn = snapshot.getValue(String.class);
                        if (maintainMessageEn == null) maintainMessageEn = "";
                    }
                    if (snapshot.getKey().equalsIgnoreCase("vi")) {
                        maintainMessageVi = snapshot.getValue(String.class);
                        if (maintainMessageVi == null) maintainMessageVi = "";
                    }
                    // A refresh runs after every child change, including children whose key
                    // matches none of the three names.
                    if (homeFragment != null)
                        homeFragment.refresh();
                } catch (Exception err) {
                    // Same reset as in onChildAdded: any failure turns maintenance off and empties
                    // both messages.
                    maintenance = false;
                    maintainMessageEn = "";
                    maintainMessageVi = "";
                }
            }

            @Override
            public void onCancelled(DatabaseErrorInfo error) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }
        });

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Checked first so that dispose is not called on a bag that is already disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Wraps the feature lock states in a LockDataModel and sends them through lockUseCase on the
     * background scheduler, with the outcome only printed. It returns VoidResult.INSTANCE so that
     * it fits the callback that fetchLockStates takes as a method reference.
     */
    private VoidResult requestLockFeatures(List featureLockStates) {
        final LockDataModel lockDataModel = new LockDataModel(featureLockStates);
        final UpdateSettingUseCase.UpdateSettingParams params = new UpdateSettingUseCase.UpdateSettingParams(lockDataModel);

        final DisposableTask disposable = lockUseCase
                .execute(params)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainThreadScheduler.get())
                .subscribe(App::printPutLockSuccess,
                        App::printPutLockError);

        // Keeping the upload in disposables lets onTerminate cancel it if it is still running.
        disposables.add(disposable);
        return VoidResult.INSTANCE;
    }

    /**
     * Called from applyLockConfig when the server sends an empty lock list. FeatureLockManager
     * gathers the lock states and passes them to requestLockFeatures, which uploads them.
     */
    void showDefaultLockFeatures() {
        // lock features only for logged-in users or when the trial is not allowed
        if (SessionManager2.isLoggedIn() || isTrialAllowed() == false) {
            FeatureLockManager.getInstance().fetchLockStates(this::requestLockFeatures);
        }
    }

    /**
     * checkPurchaseStatus calls at most one of these methods per check, and calls none when the
     * expiry is missing or formatting fails.
     */
    public static abstract class PurchaseCallback {
        public abstract void onExpired();

        public abstract void onNotPurchased();

        public abstract void onPurchasedUntil(String date);

        public abstract void onLifeTime();
    }

    /**
     * The EventBus event is sticky, so subscribers that register after this call still receive
     * PurchaseEvent(false).
     */
    public static void clearPurchase() {
        AppSettings.getInstance().setPurchaseConfig(null);
        EventBus.getDefault().postSticky(new PurchaseEvent(false));
    }

    /**
     * Runs on the main thread with the settings response. It stores the purchase expiry, caches
     * the event popups and then applies the server's lock list or falls back to the default lock
     * path.
     */
    private void applyLockConfig(BaseResponse<SettingDataModel> response) throws Exception {
        System.out.println("Get lock success: " + response);
        PurchaseConfig config;
        if (response.getData().getExpiredTime() != null && response.getData().getExpiredTime() != "") {
            config = new PurchaseConfig();
            config.setPackageExpiredTime(response.getData().getExpiredTime());
            if (config.getPackageExpiredTime() != null) {
                // The expiry event is logged, and the config is stored in AppSettings, only when
                // the getter returns a non-null expiry after the set.
                AppUtils.logExpiredEvent(String.valueOf(config.getPackageExpiredTime()));
                AppSettings.getInstance().setPurchaseConfig(config);
            }
        }

        // Popups are cached whether or not an expiry was present.
        eventPopupHandler.cacheEventPopups(response.getData().getConfigEventPopup());

        // A non-empty list from the server is applied directly; an empty list sends control to
        // showDefaultLockFeatures.
        if (!response.getData().getLockFeatureConfig().isEmpty()) {
            FeatureLockManager.getInstance().applyServerLocks(response.getData().getLockFeatureConfig());
        } else {
            showDefaultLockFeatures();
        }

    }

    private static void storeSessionValue(final String value) {
        sessionValue = value;
    }

    public void setLatestVideo(LatestVideo latestVideo) {
        this.latestVideo = latestVideo;
    }

    /**
     * The held fragment gets refresh() from the serverStatus listener; passing null stops those
     * calls.
     */
    public void setHomeFragment(Refreshable homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Called from onCreate before any activity exists; calling it again after the night-mode
     * setting changes applies the new mode.
     */
    public void applyThemeMode() {
        if (AppSettings.getInstance().isNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Rereads the setting from AppSettings on each call, overwrites the cached useFireStoreDb
     * field and logs it, so refreshDataSources always uses the current setting.
     */
    public boolean isUseFirestoreDb() {
        useFireStoreDb = AppSettings.getInstance().useFireStoreDb();
        Log.d("REALTIME_CONFIG", "useFireStoreDb: " + useFireStoreDb);
        return useFireStoreDb;
    }
}
