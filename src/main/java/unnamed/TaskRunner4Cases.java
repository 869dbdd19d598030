/*
 * Runs one of eight task bodies chosen by kind, each casting the untyped first and second fields
 * to the inputs that kind expects. Kinds 0, 2, 4 and 5 are wrapped in CrashShield: nothing runs
 * while the guarded class or object is disabled, and a thrown Throwable goes to CrashShield.handle
 * instead of escaping. Kinds 3, 6 and 17 run without such a guard, and kind 11 catches every
 * Throwable and only logs it. Every case ends in a return, so no case falls through into the next.
 */
package unnamed;

import io.bidmachine.Debugger;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.protobuf.InitRequest;

/** Kinds 0, 2, 3, 4, 5, 6, 11, 17 of {@link TaskRunner4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskRunner4Cases {
    // from TaskRunner4, public final void run(...)
    public final void run() {
        // A kind with no case here leaves the switch, and the method returns having done nothing.
        switch (this.kind) {
            case 0:
                {
                    IndexingScheduler scheduler = (IndexingScheduler) this.first;
                    IndexingTask task = (IndexingTask) this.second;
                    if (!CrashShield.isDisabled(IndexingScheduler.class)) {
                        try {
                            try {
                                // The previous timer is cancelled before its replacement is
                                // created, so repeated calls do not leave several timers firing
                                // the task side by side; a null timer means nothing was scheduled
                                // yet.
                                Timer previous = scheduler.timer;
                                if (previous != null) {
                                    previous.cancel();
                                }
                                scheduler.pendingState = null;
                                Timer timer = new Timer();
                                // With delay 0 and period 1000 ms, the task runs at once and then
                                // once a second until this timer is cancelled, as the next call of
                                // this kind does.
                                timer.scheduleAtFixedRate(task, 0L, 1000L);
                                scheduler.timer = timer;
                            } catch (Exception e) {
                                // Ordinary exceptions from rescheduling are only logged here; the
                                // outer catch, and with it CrashShield.handle, gets only what this
                                // catch lets through, such as Errors.
                                Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                            }
                        } catch (Throwable t) {
                            CrashShield.handle(IndexingScheduler.class, t);
                        }
                    }
                    return;
                }
            case 2:
                {
                    Context context = (Context) this.first;
                    String appId = (String) this.second;
                    com.facebook.v sdk = com.facebook.v.a;
                    if (!CrashShield.isDisabled(sdk)) {
                        try {
                            com.facebook.internal.c identifiers = com.facebook.appevents.p.d(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking",
                                    0);
                            // The key joins "ping" with the app id, so app id 123 gives "ping123"
                            // and each app id keeps its own timestamp; the default 0 is what the
                            // check below treats as no ping stored yet.
                            String pingKey = StringOps.plus("ping", appId);
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject params;
                            try {
                                HashMap typeNames = EventParamsBuilder.TYPE_NAMES;
                                params = EventParamsBuilder.build(ActivityEventType.MOBILE_INSTALL_EVENT, identifiers,
                                        com.facebook.internal.p0.l(context), com.facebook.v.f(context), context);
                            } catch (JSONException e) {
                                throw new com.facebook.q("An error occurred while publishing install.", e);
                            }
                            // Arrays.copyOf only copies the one-element array, so appId is the
                            // single format argument: 123 yields "123/activities".
                            String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                            String requestTag = com.facebook.d0.j;
                            com.facebook.d0 request = com.facebook.b.x(null, graphPath, params, null);
                            // Only the first successful install ping is recorded.
                            if (lastPing == 0L && request.c().c == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                            }
                        } catch (Exception ignored) {} catch (Throwable t) {
                            CrashShield.handle(sdk, t);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ArrayList callbacks = (ArrayList) this.first;
                    com.facebook.f0 requests = (com.facebook.f0) this.second;
                    // Every per-request callback receives its own response first, in list order;
                    // the callbacks in requests.d run only after all of them, and each receives
                    // the whole requests object.
                    for (Pair pair : (ArrayList<Pair>) callbacks) {
                        com.facebook.z callback = (com.facebook.z) pair.first;
                        Object response = pair.second;
                        callback.a((com.facebook.g0) response);
                    }
                    for (com.facebook.e batchCallback : (ArrayList<com.facebook.e>) requests.d) {
                        batchCallback.a(requests);
                    }
                    return;
                }
            case 4:
                {
                    com.facebook.appevents.b accessTokenAppId = (com.facebook.appevents.b) this.first;
                    com.facebook.appevents.e event = (com.facebook.appevents.e) this.second;
                    if (!CrashShield.isDisabled(com.facebook.appevents.k.class)) {
                        try {
                            com.facebook.appevents.f lock;
                            com.facebook.appevents.f store = lock = com.facebook.appevents.k.a;
                            // The lookup and the append both happen while the store object itself
                            // is held as the monitor, so they cannot interleave with other code
                            // that locks the same object.
                            synchronized (lock) {
                                com.facebook.appevents.u eventState = store.d(accessTokenAppId);
                                if (eventState != null) {
                                    eventState.a(event);
                                }
                            }
                            // An immediate flush with EVENT_THRESHOLD happens only when the flush
                            // behaviour is not EXPLICIT_ONLY and the value from k.a.c() exceeds
                            // 100, for example 101. In every other case, EXPLICIT_ONLY included,
                            // control falls to the delayed schedule below.
                            if (com.facebook.b.l() != com.facebook.appevents.m.EXPLICIT_ONLY
                                    && com.facebook.appevents.k.a.c() > 100) {
                                com.facebook.appevents.k.d(com.facebook.appevents.q.EVENT_THRESHOLD);
                            } else if (com.facebook.appevents.k.c == null) {
                                com.facebook.appevents.k.c = com.facebook.appevents.k.b_3.schedule(com.facebook.appevents.k.d,
                                        15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable t) {
                            CrashShield.handle(com.facebook.appevents.k.class, t);
                        }
                    }
                    return;
                }
            case 5:
                {
                    com.facebook.appevents.b accessTokenAppId = (com.facebook.appevents.b) this.first;
                    com.facebook.appevents.u eventState = (com.facebook.appevents.u) this.second;
                    if (!CrashShield.isDisabled(com.facebook.appevents.k.class)) {
                        try {
                            com.facebook.appevents.l.i(accessTokenAppId, eventState);
                        } catch (Throwable t) {
                            CrashShield.handle(com.facebook.appevents.k.class, t);
                        }
                    }
                    return;
                }
            case 6:
                {
                    Context context = (Context) this.first;
                    com.facebook.appevents.n logger = (com.facebook.appevents.n) this.second;
                    Bundle bundle = new Bundle();
                    // classNames and bundleKeys are parallel arrays of 11 entries: whether the
                    // class at a position loads decides whether the key at the same position is
                    // set.
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                            "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"};
                    String[] bundleKeys = {"core_lib_included", "login_lib_included", "share_lib_included",
                            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                            "billing_client_lib_included", "billing_service_lib_included"};
                    int index = 0;
                    int bitmask = 0;
                    // The loop ends through the return below after index 10, the last position of
                    // both arrays, so it never reads past them.
                    while (true) {
                        int next = index + 1;
                        String className = classNames[index];
                        String key = bundleKeys[index];
                        try {
                            // If the class loads, its key gets 1 and bit index is set; a
                            // ClassNotFoundException leaves both unset. For example, if only
                            // positions 0 and 2 load, bitmask becomes 1 | 4 = 5.
                            Class.forName(className);
                            bundle.putInt(key, 1);
                            bitmask |= 1 << index;
                        } catch (ClassNotFoundException ignored) {}
                        if (next > 10) {
                            // With no stored value the default 0 is used, so a first run logs
                            // unless no class was found at all.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences",
                                    0);
                            // Logged only when the set of detected kits changes.
                            if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                                sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                                // The new bitmask is saved before logger.f is given the bundle, so
                                // the same set is not logged again on later runs.
                                logger.f(bundle, "fb_sdk_initialize");
                            }
                            return;
                        }
                        index = next;
                    }
                }
            case 11:
                {
                    io.bidmachine.p bidMachine = (io.bidmachine.p) this.first;
                    Context context = (Context) this.second;
                    // Every step below shares one try. A Throwable anywhere is logged and all
                    // later steps are skipped, so the order here decides what is already done when
                    // something fails.
                    try {
                        Debugger.setup(context);
                        PreferenceHolder holder = bidMachine.f;
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        PreferenceStorage storage = new PreferenceStorage(defaultSharedPreferences);
                        holder.storage = storage;
                        PreferenceObserver observer = bidMachine.k;
                        SharedPreferences observedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        // The listener is registered first, and then onKeyChanged is called for 7
                        // entries of KEYS, so current values are handled once now and later edits
                        // arrive through the listener. KEYS must hold at least 7 entries, or the
                        // loop throws into the outer catch.
                        observedPreferences.registerOnSharedPreferenceChangeListener((PreferenceListener) observer.listener);
                        String[] keys = PreferenceObserver.KEYS;
                        for (int i = 0; i < 7; i++) {
                            observer.onKeyChanged(observedPreferences, keys[i]);
                        }
                        InitFlag initState = bidMachine.n_2;
                        // compareAndSet lets only the first caller that finds started false submit
                        // the InitTask. The flag is set before the submit, so later calls skip it
                        // even if execute threw and that failure was swallowed.
                        if (((AtomicBoolean) initState.started).compareAndSet(false, true)) {
                            TaskExecutor executor = ExecutorProvider.background();
                            InitTask task = new InitTask(1, context, initState);
                            WrappedExecutor wrapper = (WrappedExecutor) executor;
                            try {
                                wrapper.delegate.execute(task);
                            } catch (Throwable ignored) {}
                        }
                        io.bidmachine.u controller = bidMachine.C;
                        SessionManager manager = controller.c;
                        controller.a(new DispatchRunnable(manager, 5));
                        // The first-launch time is read or created only while bidMachine.z is 0. A
                        // stored 0 also counts as missing, so the current time is written once and
                        // reused from then on.
                        if (bidMachine.z == 0L) {
                            SharedPreferences preferences = PreferencesProvider.get(context);
                            long firstLaunch = PreferenceUtils.getLong(preferences, "first_app_launch_ms", 0L);
                            if (firstLaunch == 0L) {
                                firstLaunch = System.currentTimeMillis();
                                PreferenceUtils.putLong(preferences, "first_app_launch_ms", firstLaunch);
                            }
                            bidMachine.z = firstLaunch;
                        }
                        bidMachine.r.initialize(context);
                        NetworkRegistry.registerCoreNetworks();
                        NetworkRegistry.initializeNetworksAsync(context, null);
                        bidMachine.i();
                        bidMachine.C.c();
                        TaskScope scope = BidMachineScope.SCOPE;
                        Logs.debug("BidMachine", "Init Kt");
                        Launcher.launch(BidMachineScope.SCOPE, null, null, new InitJob(2, null, 1), 3);
                    } catch (Throwable t) {
                        Logs.logError(t);
                    }
                    return;
                }
            case 17:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) this.first;
                    InitRequest.Builder builder = (InitRequest.Builder) this.second;
                    String model = deviceInfo.getModel();
                    int initMarker = DeviceFields.initMarker;
                    // Protobuf builder setters do not accept null, so model and hwv are copied
                    // only when present; otherwise the builder keeps its current value.
                    if (model != null) {
                        builder.setModel(model);
                    }
                    String hwv = deviceInfo.getHWV();
                    if (hwv != null) {
                        builder.setHwv(hwv);
                    }
                    return;
                }
        }
    }
}
