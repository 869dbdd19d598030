/*
 * Each invoke switches on kind, casts receiver to the type that kind expects, does one small job
 * with it and returns the outcome as an Object, with kotlin.Unit for pure actions. Kinds 0, 7 and
 * 10 read clocks, 8 and 9 test the current thread, 1, 3, 4 and 6 act on or query a BeaconSdk, 12
 * decides whether the home tour may show, 15 and 16 refresh a PagingController, and 17 builds quiz
 * vocabulary limits. A receiver of the wrong type for its kind fails the cast with
 * ClassCastException.
 */
package unnamed;

import timber.log.Timber;

/** Kinds 0, 1, 3, 4, 6, 8, 9, 10, 12, 15, 16, 17 of {@link ReceiverDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ReceiverDispatcherCases {
    // from ReceiverDispatcher, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((DeviceClock) receiver).getClass();
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so it
                // suits measuring intervals, unlike the wall-clock time of case 10.
                return SystemClock.elapsedRealtime();
            case 1:
                BeaconSdk sdk = (BeaconSdk) receiver;
                sdk.getClass();
                // Hands the SDK a named "revoke" operation wrapped in a BeaconSdkTask of kind 1;
                // when and how it runs is up to runOperation.
                sdk.runOperation("revoke", new BeaconSdkTask(sdk, 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                BeaconSdk sdk2 = (BeaconSdk) receiver;
                CircuitBreaker breaker = sdk2.circuitBreaker;
                boolean wasOpen;
                // Holding the breaker's lock keeps the session increment, the failure reset and
                // the open-flag reset together for any other code locking the same breaker.
                synchronized (breaker) {
                    ((AtomicInteger) breaker.sessionCount).incrementAndGet();
                    ((AtomicInteger) breaker.failureCount).set(0);
                    // getAndSet returns the previous flag, so wasOpen is true only for the call
                    // that actually closed an open breaker, and the log line below is written once
                    // per close.
                    wasOpen = ((AtomicBoolean) breaker.open).getAndSet(false);
                }
                if (wasOpen) {
                    ((LogSink) breaker.logger).log("phiên mới: đóng mạch ngắt");
                }
                // Each collaborator may be null; only those present are resumed by clearing their
                // suspended flag.
                SessionCoordinator mm = sdk2.sessionCoordinator;
                if (mm != null) {
                    RemoteConfigSync cfg = mm.configSync;
                    if (cfg != null) {
                        cfg.suspended = false;
                    }
                }
                AssetSyncManager mm2 = sdk2.assetSyncManager;
                if (mm2 != null) {
                    mm2.suspended = false;
                }
                BeaconSender sender = sdk2.sender;
                // Only a paused sender is resumed, and resuming launches a queue flush coroutine
                // in the sender's scope.
                if (sender != null && sender.paused) {
                    sender.paused = false;
                    AsyncHelper.launch(sender.scope, null, null, new QueueFlushCoroutine(sender, null, 1), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                return ((BeaconSdk) receiver).currentLanguage();
            case 6:
                ((BeaconSdk) receiver).getClass();
                return BeaconSdk.deviceTimeZone();
            case 8:
                ((ThreadChecker) receiver).getClass();
                String name = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name, "<get-threadName>(...)");
                // Tests whether the current thread's name begins with the given prefix; the
                // receiver plays no part.
                return StringChecks.startsWith(name, "Firebase Background Thread #", false);
            case 9:
                ((ThreadChecker) receiver).getClass();
                // True on any thread other than the main thread.
                return !Looper.getMainLooper().isCurrentThread();
            case 10:
                ((DeviceClock) receiver).getClass();
                // Wall-clock milliseconds since the epoch, which can jump when the device time
                // changes.
                return System.currentTimeMillis();
            case 12:
                HostActivity activity = (HostActivity) receiver;
                // The tour is ruled out unless the home tab is active, the window has focus and
                // the bottom navigation is VISIBLE (0); any one failing returns false at once.
                if (!activity.isTabActive(R.id.menu_home) || !activity.hasWindowFocus() || ((HostBinding) activity.getBinding()).bottomNavigation.getVisibility() != 0) {
                    return false;
                }
                PrefsStore prefsStore = TourPreferences.store;
                // With those met, the answer is whether the tour has not been shown yet.
                return Boolean.valueOf(!TourPreferences.tourShown);
            case 15:
                ((PagingController) receiver).refresh();
                return kotlin.Unit.INSTANCE;
            case 16:
                ((PagingController) receiver).refresh();
                return kotlin.Unit.INSTANCE;
            case 17:
                ((QuizVocabQuota) receiver).getClass();
                AppServices appServices = AppServices.getInstance();
                // A "quizVocab" feature config takes precedence over the remote config values
                // below.
                boolean available = ((Map) appServices.featureConfigs).containsKey("quizVocab");
                if (available) {
                    FeatureConfigModel config = (FeatureConfigModel) ((Map) appServices.featureConfigs).get("quizVocab");
                    // A key present but mapped to null gives a free count of 0.
                    courseCount = config != null ? Integer.valueOf(config.getFreeLimit()) : 0;
                } else {
                    // Without the feature config, the free round count is the remote long
                    // "num_quiz_round_free" narrowed to int.
                    int courseCount3 = (int) ((ObserverCallback) AppConfig.initRemoteConfig().remoteConfig).getLong("num_quiz_round_free");
                    courseCount = Integer.valueOf(courseCount3);
                }
                int adsReward = available ? appServices.getRewardPerAd("quizVocab") : 0;
                FeatureConfigModel config2 = (FeatureConfigModel) ((Map) appServices.featureConfigs).get("quizVocab");
                Integer freeLimit = config2 != null ? config2.getLifetimeLimit() : null;
                // Example: a config with free limit 3, reward 2 per ad and no lifetime limit, with
                // "num_quiz_require_pro" at 10, yields Limits(3, 2, 10).
                int limit = freeLimit != null ? freeLimit.intValue() : (int) ((ObserverCallback) AppConfig.initRemoteConfig().remoteConfig).getLong("num_quiz_require_pro");
                return new Limits(courseCount.intValue(), adsReward, limit);
        }
    }

    // from ReceiverDispatcher, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            // Kind 7 reads the same boot-relative clock as kind 0.
            case 7:
                ((DeviceClock) receiver).getClass();
                return SystemClock.elapsedRealtime();
        }
    }

    // from ReceiverDispatcher, public final Object invoke(...): the default branch (every construction passes 11, 13 or 14)
    public final Object invoke() {
        switch (kind) {
            default:
                // Every kind not handled elsewhere treats the receiver as a ConnectionSession and
                // runs its closed handler.
                ConnectionSession._access$onClosed((ConnectionSession) receiver);
                return kotlin.Unit.INSTANCE;
        }
    }
}
