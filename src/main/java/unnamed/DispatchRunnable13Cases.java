/*
 * Runs one small deferred action for each value of the shared kind field, and each run() body
 * casts the shared target field to the type that kind expects before acting on it. Many kinds make
 * a single call, such as resetting a drag helper, firing a completion listener or repopulating a
 * pager. Others carry real logic: stall tracking for a video player, binding an external service
 * under a lock, restoring unseen in-app purchases, rebuilding a toolbar menu and resetting stored
 * event times. Kinds 23, 7 and 6 repost the same runnable with postDelayed, so they keep polling.
 * Kind 18 passes its work to kind 17 by making itself the target of a new runnable.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;

import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzacx;
import io.bidmachine.AdProcessCallback;

/** Kinds 2, 3, 11 (built only by PanelDragHelper, which nothing constructs), 5, 6, 7, 9, 10, 12, 13, 16, 19, 20, 21, 22, 23, 24, 28 of {@link DispatchRunnable13}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable13Cases {
    // from DispatchRunnable13, public final void run(...)
    public final void run() {
        // Each case returns after its action, so no case falls into the next, and a kind with no
        // case in this switch does nothing.
        switch (this.kind) {
            case 11: {
                ((PanelDragHelper)this.target).setDragState(0);
                return;
            }
            case 28: {
                // The scheduler passes itself as the callback, so each run registers it for the
                // next vsync frame.
                VsyncScheduler scheduler = (VsyncScheduler)this.target;
                scheduler.choreographer.postVsyncCallback(scheduler);
                return;
            }
            case 24: {
                zzabi adPlayer = (zzabi)this.target;
                // The message is sent only when the A flag on e is set, the device runs API level
                // 32 or later, the config exists with its b flag set, and a dispatcher is present.
                // If any of these checks fails, the run does nothing.
                if (adPlayer.e.A && Build.VERSION.SDK_INT >= 32) {
                    zzacx config = adPlayer.g;
                    if (config != null && config.b) {
                        MessageDispatcher dispatcher = adPlayer.a;
                        if (dispatcher != null) {
                            dispatcher.handler.obtainMessage(10, null).sendToTarget();
                        }
                    }
                }
                return;
            }
            case 23: {
                com.bytedance.sdk.openadsdk.core.kus.uq.rz player = (com.bytedance.sdk.openadsdk.core.kus.uq.rz)this.target;
                // Polls the player while a media player is attached. On each tick it compares the
                // current position with the stored one to detect stalls, reports progress when the
                // position moved, and reposts itself after the check interval until ahm() returns
                // true; at that point it reports xh() of xh() once and stops.
                if (VideoProgressTracker.getMediaPlayer(player) != null) {
                    long position = player.um();
                    // Stall checks run only for a positive position, when noq() holds and a
                    // previous position has been recorded, with Long.MIN_VALUE meaning none is
                    // stored yet.
                    if (position > 0L && player.noq() && VideoProgressTracker.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // Position unchanged since the last check: the player is stalled.
                            if (VideoProgressTracker.getLastPosition(player) == position) {
                                // With a check interval of 200, the stall duration goes 0, 200,
                                // 400 over unchanged ticks. The third unchanged tick sees 400 >=
                                // 400, sends info 701 once and marks the player stalled. Later
                                // unchanged ticks only keep adding to the duration.
                                if (!VideoProgressTracker.isStalled(player) && VideoProgressTracker.getStallDuration(player) >= 400L) {
                                    VideoProgressTracker.sendInfo(player, 701, 800);
                                    VideoProgressTracker.setStalled(player, true);
                                }
                                VideoProgressTracker.setStallDuration(player, VideoProgressTracker.getStallDuration(player) + VideoProgressTracker.getCheckInterval(player));
                            } else {
                                // When the position moves after a stall, the stall's length is
                                // added to the running total, info 702 is sent and the stall is
                                // counted. In every moved case the duration and the stalled flag
                                // reset, so the next stall starts from zero.
                                if (VideoProgressTracker.isStalled(player)) {
                                    VideoProgressTracker.setTotalStallDuration(player, VideoProgressTracker.getTotalStallDuration(player) + VideoProgressTracker.getStallDuration(player));
                                    VideoProgressTracker.sendInfo(player, 702, 800);
                                    VideoProgressTracker.getTotalStallDuration(player);
                                    VideoProgressTracker.countStall(player);
                                }
                                VideoProgressTracker.setStallDuration(player, 0L);
                                VideoProgressTracker.setStalled(player, false);
                            }
                        }
                        catch (Throwable throwable) {
                            // Any failure in the stall bookkeeping is reported and swallowed, so
                            // the progress reporting and rescheduling below still run.
                            com.bytedance.sdk.openadsdk.fpz.rz.kgy(throwable, "", "", "", 160);
                            throwable.getMessage();
                        }
                    }
                    // Progress is reported only when xh() is positive and the position changed.
                    // The last position is still stored on every such tick, so the next stall
                    // comparison uses it.
                    if (player.xh() > 0L) {
                        if (VideoProgressTracker.getLastPosition(player) != position) {
                            VideoProgressTracker.notifyProgress(player, position, player.xh());
                        }
                        VideoProgressTracker.setLastPosition(player, position);
                    }
                    if (!player.ahm()) {
                        // Without a handler the polling ends after this tick.
                        if (VideoProgressTracker.getHandler(player) != null) {
                            VideoProgressTracker.getHandler(player).postDelayed(this, VideoProgressTracker.getCheckInterval(player));
                        }
                    } else {
                        VideoProgressTracker.notifyProgress(player, player.xh(), player.xh());
                    }
                }
                return;
            }
            case 22: {
                // All of kind 22 runs under the binder's lock object, so this bind attempt never
                // overlaps other code that synchronizes on the same object.
                Object lock = ((IgniteServiceBinder)this.target).lock;
                synchronized (lock) {
                    Intent intent = new Intent();
                    // setClassName gives the intent an explicit component, so the resolveService
                    // fallback below runs only when getComponent() still returns null.
                    intent.setClassName(((IgniteServiceBinder)this.target).servicePackage, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    Context context = ((IgniteServiceBinder)this.target).context;
                    // The labeled blocks route the outcome. A break out of bindAttempt, after a
                    // bind call or a reported bind error, skips the failure path. A break out of
                    // unavailable, or falling out of the component check, reaches the debug log
                    // and the onFailure callback. With a null context nothing happens at all.
                    bindAttempt: {
                        if (context != null) {
                            PackageManager packageManager = context.getPackageManager();
                            ComponentName componentName = intent.getComponent();
                            unavailable: {
                                if (componentName == null) {
                                    ResolveInfo resolveInfo = packageManager.resolveService(intent, 0);
                                    if (resolveInfo == null || resolveInfo.serviceInfo == null) {
                                        break unavailable;
                                    }
                                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                                    componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                                }
                                String packageName = componentName.getPackageName();
                                try {
                                    int applicationState = packageManager.getApplicationEnabledSetting(packageName);
                                    // Application enabled states 2, 3 and 4, a disabled
                                    // ApplicationInfo, or a package that cannot be found all lead
                                    // to the not-available path instead of a bind.
                                    if (applicationState == 2 || applicationState == 3 || applicationState == 4) {
                                        break unavailable;
                                    }
                                    if (!packageManager.getApplicationInfo(packageName, 0).enabled) {
                                        break unavailable;
                                    }
                                }
                                catch (PackageManager.NameNotFoundException | IllegalArgumentException exception) {
                                    break unavailable;
                                }
                                int componentState = packageManager.getComponentEnabledSetting(componentName);
                                // Only component states 2 and 3 block the bind. Any other value
                                // goes on to bindService with the binder itself as the connection
                                // and flags 33.
                                if (componentState != 2 && componentState != 3) {
                                    try {
                                        IgniteServiceBinder binder = (IgniteServiceBinder)this.target;
                                        binder.context.bindService(intent, binder, 33);
                                        break bindAttempt;
                                    }
                                    catch (Throwable throwable) {
                                        Object[] objectArray = new Object[]{throwable};
                                        com.fyber.inneractive.sdk.ignite.p logger = (com.fyber.inneractive.sdk.ignite.p)DelegatingCallback2.instance.logger;
                                        if (logger != null) {
                                            logger.e("Failed to bind IgniteRemoteService", objectArray);
                                        }
                                        // A bind failure whose message mentions too many bind
                                        // requests is logged, but it is neither reported nor
                                        // passed to the callback. Any other failure is reported as
                                        // a service-unavailable error.
                                        if (throwable.getMessage() != null && throwable.getMessage().contains("Too many bind requests")) {
                                            return;
                                        }
                                        ActivityUtils.reportError(IgniteEventType.ONE_DT_GENERAL_ERROR, IgniteErrors.create(throwable, IgniteErrorCode.IGNITE_SERVICE_UNAVAILABLE));
                                        break bindAttempt;
                                    }
                                }
                            }
                            DelegatingCallback2.debug("%s : Ignite service not available (disabled)", "IgniteAuthenticationComponent");
                            IgniteServiceCallback callback = ((IgniteServiceBinder)this.target).callback;
                            if (callback != null) {
                                callback.onFailure("Service not available");
                            }
                        }
                    }
                }
                return;
            }
            case 21: {
                ((CompletionRelay)this.target).listener.onComplete();
                return;
            }
            case 20: {
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler)this.target;
                // The closed message is sent only while the channel is still open, but the session
                // is released in both cases.
                if (((ChannelSession)multiTypeHandler.owner).channel.isOpen()) {
                    ((ChannelSession)multiTypeHandler.owner).channel.send("closed", null);
                }
                ChannelSession.release((ChannelSession)multiTypeHandler.owner);
                return;
            }
            case 19: {
                Object[] objectArray = new Object[4];
                com.onesignal.e0 webViewHost = (com.onesignal.e0)this.target;
                // The four insets fill the placeholders in the order top, bottom, right, left. For
                // insets {24, 48, 0, 0} the formatted object reads top: 24, bottom: 48, right: 0,
                // left: 0. It is then passed with the setSafeAreaInsets( and ) pieces to
                // HashUtils.concat to build the script.
                int[] insets = InsetUtils.getSafeAreaInsets(webViewHost.d);
                objectArray[0] = insets[0];
                objectArray[1] = insets[1];
                objectArray[2] = insets[2];
                objectArray[3] = insets[3];
                String script = HashUtils.concat("setSafeAreaInsets(", String.format("{\n   top: %d,\n   bottom: %d,\n   right: %d,\n   left: %d,\n}", objectArray), ")");
                webViewHost.b.evaluateJavascript(script, null);
                return;
            }
            case 16: {
                SocketTransport socketTransport = ((TransportCloser)this.target).transport;
                Logger logger = SocketTransport.LOGGER;
                // The ready state is set before close is emitted, so listeners reacting to close
                // already see state 3.
                socketTransport.readyState = 3;
                socketTransport.emit("close");
                return;
            }
            case 13: {
                AppSessionManager.process(((AppSessionTask)this.target).session);
                return;
            }
            case 12: {
                ((SwipeDragHelper)this.target).setDragState(0);
                return;
            }
            case 10: {
                DeferredUpdate deferredUpdate = (DeferredUpdate)this.target;
                // Applies whatever value is pending on the object when the runnable runs, not the
                // value pending when it was posted.
                deferredUpdate.apply(deferredUpdate.pendingValue);
                return;
            }
            case 9: {
                DelegateHolder holder = (DelegateHolder)this.target;
                ((AdProcessCallback)((AdCallbackHolder)(AdCallbackSource)holder.delegate).callback).processLoadSuccess();
                return;
            }
            case 7: {
                LevelMeter levelMeter = (LevelMeter)this.target;
                // Decay the displayed level, but never below the latest peak.
                levelMeter.level = Math.max(levelMeter.peak, levelMeter.level * 0.7f);
                levelMeter.peak = 0.0f;
                LevelListener listener = levelMeter.listener;
                if (listener != null) {
                    listener.invoke(levelMeter.level);
                }
                levelMeter.handler.postDelayed(this, 50L);
                return;
            }
            case 6: {
                TutorShadowingActivity tutorShadowingActivity = (TutorShadowingActivity)this.target;
                // The session may be null, but the runnable still reposts itself every second, so
                // polling continues whether or not a session exists.
                TutorShadowingSession tutorShadowingSession = tutorShadowingActivity.getViewModel().session;
                if (tutorShadowingSession != null) {
                    LoadState2 refreshed = LoadState2.REFRESHED;
                    DelegateHolder stringProvider = tutorShadowingSession.stringProvider;
                    // Nudges are checked only while practicing with audio on, translation not
                    // suppressed and not paused by the user. The nudge timer maps the current
                    // clock value to an event, or to null for none.
                    if (tutorShadowingSession.state == SessionPhase2.PRACTICING && tutorShadowingSession.audioEnabled && !tutorShadowingSession.suppressTranslation && !tutorShadowingSession.pausedByUser) {
                        NudgeTimer nudgeTimer = tutorShadowingSession.nudgeTimer;
                        if (nudgeTimer != null) {
                            NudgeEvent nudgeEvent = nudgeTimer.eventAt(((Number)tutorShadowingSession.clock.invoke()).longValue());
                            if (nudgeEvent != null) {
                                // Ordinal 0 does nothing. Ordinal 1 shows the nudge string.
                                // Ordinal 2 clears it and plays a still-there prompt line built
                                // from the greeting, but only if that line has audio. Ordinal 3
                                // hands off to onNudgeExpired. Any other ordinal throws.
                                switch (nudgeEvent.ordinal()) {
                                    case 0: {
                                        break;
                                    }
                                    case 1: {
                                        String nudge = ((Context)((kotlin.jvm.functions.Function0)stringProvider.delegate).invoke()).getString(R.string.tutor_shadowing_nudge);
                                        Intrinsics.checkNotNullExpressionValue(nudge, "getString(...)");
                                        tutorShadowingSession.nudgeItemId = nudge;
                                        tutorShadowingSession.setLoadState(refreshed);
                                        break;
                                    }
                                    case 2: {
                                        tutorShadowingSession.nudgeItemId = null;
                                        TutorSession lines = tutorShadowingSession.lines;
                                        GreetingMessage greetingMessage = lines != null ? lines.getStillThere() : null;
                                        String stillThere = ((Context)((kotlin.jvm.functions.Function0)stringProvider.delegate).invoke()).getString(R.string.tutor_shd_still_there);
                                        Intrinsics.checkNotNullExpressionValue(stillThere, "getString(...)");
                                        TutorLineBlock nudgeLine = tutorShadowingSession.nudgeLine = tutorShadowingSession.buildPromptLine(stillThere, greetingMessage);
                                        tutorShadowingSession.setLoadState(refreshed);
                                        AudioClip audioClip = nudgeLine.audio;
                                        if (audioClip != null) {
                                            tutorShadowingSession.playClip(audioClip, null);
                                        }
                                        break;
                                    }
                                    case 3: {
                                        TutorShadowingSession.onNudgeExpired(tutorShadowingSession, 1);
                                        break;
                                    }
                                    default: {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                            }
                        }
                    }
                }
                tutorShadowingActivity.mainHandler.postDelayed(this, 1000L);
                return;
            }
            case 5: {
                WebView webView = ((TranslateBrowserActivity)((WebProgressClient)this.target).activity).webView;
                if (webView != null) {
                    // The readability result goes to a CallbackDispatcher5 that holds this
                    // runnable and kind 1. With no web view nothing is evaluated.
                    webView.evaluateJavascript("isProbablyReaderable(document);", new CallbackDispatcher5(this, 1));
                }
                return;
            }
            case 3: {
                LegacyPurchaseRestorer restorer = (LegacyPurchaseRestorer)this.target;
                // querying stays true for the whole query and is reset after the catch, so it
                // returns to false on success and on failure alike.
                restorer.querying = true;
                try {
                    // The reflected method is looked up once by its parameter types and cached on
                    // the restorer, and later runs reuse the cached method.
                    if ((Method)restorer.getPurchasesMethod == null) {
                        Method[] methods = LegacyPurchaseRestorer.serviceClass.getMethods();
                        Method purchasesMethod = null;
                        // Look up getPurchases(int, String, String, String) by its signature.
                        for (Method candidate : methods) {
                            Class<?>[] parameterTypes = candidate.getParameterTypes();
                            if (parameterTypes.length == 4 && parameterTypes[0] == int.class
                                    && parameterTypes[1] == String.class && parameterTypes[2] == String.class
                                    && parameterTypes[3] == String.class) {
                                purchasesMethod = candidate;
                                break;
                            }
                        }
                        restorer.getPurchasesMethod = purchasesMethod;
                        purchasesMethod.setAccessible(true);
                    }
                    // The method is called on the billing service with 3, this app's package name,
                    // the literal inapp and null. The result is used only when its RESPONSE_CODE
                    // is 0.
                    Bundle bundle = (Bundle)((Method)restorer.getPurchasesMethod).invoke(restorer.billingService, 3, ((Context)restorer.context).getPackageName(), "inapp", null);
                    if (bundle.getInt("RESPONSE_CODE") == 0) {
                        ArrayList<String> pendingItems = new ArrayList<>();
                        ArrayList<String> pendingTokens = new ArrayList<>();
                        ArrayList<String> itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> dataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        // Items and data are paired by index, so the item list must be at least as
                        // long as the data list. A token already in knownTokens, or already seen
                        // earlier in this batch, is skipped. For example, tokens a, b, a with a
                        // already known yield only b.
                        for (int i = 0; i < dataList.size(); ++i) {
                            String purchaseData = dataList.get(i);
                            String item = itemList.get(i);
                            String purchaseToken = new JSONObject(purchaseData).getString("purchaseToken");
                            if (!restorer.knownTokens.contains(purchaseToken) && !pendingTokens.contains(purchaseToken)) {
                                pendingTokens.add(purchaseToken);
                                pendingItems.add(item);
                            }
                        }
                        // New purchases trigger a restore, and an empty data list clears the
                        // existing-purchases flag and stores it. If every purchase was already
                        // known, neither happens.
                        if (pendingItems.size() > 0) {
                            LegacyPurchaseRestorer.restorePurchases(restorer, pendingItems, pendingTokens);
                        } else if (dataList.size() == 0) {
                            restorer.hasExistingPurchases = false;
                            PreferenceStore.putBoolean("GTPlayerPurchases", "ExistingPurchases", false);
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Any failure, including reflection, JSON parsing or a missing list, is
                    // printed and swallowed.
                    throwable.printStackTrace();
                }
                restorer.querying = false;
                return;
            }
            case 2: {
                ToolbarMenuHost menuHost = (ToolbarMenuHost)this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                // Item updates are suspended only when the menu is an ActionMenuState. The finally
                // block resumes them on every exit, including the early returns.
                ActionMenuState menuState = menu instanceof ActionMenuState ? (ActionMenuState)menu : null;
                if (menuState != null) {
                    menuState.suspendItemUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines to create the panel menu, or declines to prepare
                    // it, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu)) {
                        menu.clear();
                        return;
                    }
                    boolean prepared = callback.onPreparePanel(0, null, menu);
                    if (!prepared) {
                        menu.clear();
                    }
                    return;
                }
                finally {
                    if (menuState != null) {
                        menuState.resumeItemUpdates();
                    }
                }
            }
        }
    }

    // Kinds 26: no construction in the tree passes it (a Mobile Ads SDK event forwarder's callback; nothing constructs that forwarder, moved out too).
    // from DispatchRunnable13, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 26: {
                ((AdEventForwarder)this.target).sink.zza();
                return;
            }
        }
    }

    // from DispatchRunnable13, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 14: {
                ViewPager viewPager = (ViewPager)this.target;
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
            // Case 0 has no body and ends the switch, so kind 0 does nothing in this run().
            case 0: 
        }
    }

    // from DispatchRunnable13, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 1: {
                ((TickSeekBar)this.target).requestLayout();
                return;
            }
        }
    }

    // from DispatchRunnable13, public final void run(...)
    public final void run() {
        switch (this.kind) {
            default: {
                // Sets elapsed_time to 0 on every row of raw_events, because a null where clause
                // with null arguments makes the update apply to all rows.
                MeasurementStore store = (MeasurementStore)this.target;
                try {
                    SQLiteDatabase database = store.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    database.update("raw_events", contentValues, null, null);
                    return;
                }
                catch (SQLiteException exception) {
                    // A database error is logged with its exception and otherwise swallowed, so
                    // the run ends normally.
                    zzgu logger = ((zzic)store.service).f;
                    zzic.k(logger);
                    logger.i.b(exception, "Failed to remove elapsed times from raw events table");
                    return;
                }
            }
        }
    }

    // from DispatchRunnable13: the uncalled kind-9 constructor, kind 15 and the code after run()'s switch (live constructions
    // pass 8, 17 and 18)
    public DispatchRunnable13(AdLoadSource source, DelegateHolder holder) {
        // This constructor fixes kind 9 and stores the holder as the target that case 9 later
        // unwraps.
        this.kind = 9;
        this.target = holder;
    }

    public final void run() {
        switch (this.kind) {
            case 15: {
                ((PendingAction)this.target).invoke();
                return;
            }
        }
        // Any kind other than 15 falls out of the switch and simulates a click on the end icon
        // view. jumpDrawablesToCurrentState then ends its drawable state animations, so the icon
        // shows its final state at once.
        View endIconView = ((TextInputLayout)this.target).c.g;
        endIconView.performClick();
        endIconView.jumpDrawablesToCurrentState();
    }

    // from DispatchRunnable13, run(): kinds 17 and 18 (only the websocket engine copy outside the group builds 18)
    public final void run() {
        switch (this.kind) {
            case 18: {
                // Posts a new kind 17 runnable to the executor with this runnable as its target.
                // Kind 17 then reaches the transport through this runnable's own target.
                BackgroundTaskRunner.postToExecutor(new DispatchRunnable13(this, 17));
                return;
            }
            case 17: {
                SocketTransport socketTransport = (SocketTransport)((DispatchRunnable13)this.target).target;
                // The transport is marked writable before drain is emitted, so drain listeners see
                // it ready to write.
                socketTransport.writable = true;
                socketTransport.emit("drain");
                return;
            }
        }
    }
}
