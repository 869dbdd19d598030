/*
 * Two run methods pick a case by opcode, cast target and argument to the types that case needs,
 * and do one action. The actions are handing a result or state to a callback, granting an ad
 * reward before opening a paragraph translation or a news item, registering an ad view, forwarding
 * playback events, tracking edit boxes, sending app events and working out the network type. Case
 * 18 registers a DispatchReceiver that holds the observer as its owner, and case 20 reads that
 * owner back to give it a network type code.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;

/** Kinds 2, 3, 4, 5, 6, 9, 17, 18, 26 (and 19, 22, 24, 28 and the default branch: built only by classes nothing
 * constructs: BandwidthEstimator2, OmidVideoAdSession, ProxyInvocationHandler) of {@link EventDispatcher4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class EventDispatcher4Cases {
    // from EventDispatcher4, public final void run(...)
    public final void run() {
        switch (opcode) {
            // Cases 19 and 17 read the provider's value when run executes and pass it straight to
            // the callback held in argument.
            case 19: {
                ResultProvider provider = (ResultProvider) target;
                ((ResultConsumer) argument).onResult(provider.getResult());
                return;
            }
            case 22: {
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) target;
                StringPair2 pair = (StringPair2) argument;
                // The reward is granted before the translation starts, so it is counted even if
                // translateParagraph then throws.
                featureConfigParser.grantRewardForAd("translateParagraph");
                activity.translateParagraph(pair);
                return;
            }
            case 24: {
                AdViewTracker tracker = (AdViewTracker) target;
                ViewGroup group = (ViewGroup) argument;
                try {
                    AdSession session = tracker.adSession;
                    // With no ad session nothing is registered and nothing is logged. Any
                    // Throwable from registration or logging is logged and not rethrown.
                    if (session != null) {
                        session.registerAdView(group);
                        AdLogger.log(tracker.tag, "registerView");
                    }
                } catch (Throwable e) {
                    AdLogger.logError(e);
                }
                return;
            }
            case 28:
                ImageHandler.onBitmapLoaded((ImageHandler) target, (Bitmap) argument);
                return;
            // Java allows default to sit among the cases; it runs only for opcodes no other label
            // matches. It grants the listenLesson reward, then opens the translated browser with
            // the news URL when the news asks for it, or the detail screen by its id otherwise.
            default: {
                TaskDispatcher3 dispatcher = (TaskDispatcher3) target;
                NewsV2 news = (NewsV2) argument;
                PodcastContainerFragment fragment = (PodcastContainerFragment) dispatcher.fragment;
                featureConfigParser.grantRewardForAd("listenLesson");
                if (news.isOpenTranslatedBrowser()) {
                    TranslateBrowserActivity.start(fragment.getContext(), news.getUrl());
                } else {
                    NewsDetailWebviewActivity.start(fragment.getContext(), news.getNewId());
                }
                return;
            }
            // Cases 2 to 6 each cast target to SeekModelA and hand argument to the reporter method
            // that matches that event type.
            case 2:
                ((SeekModelA) target).reporter.reportNetworkEvent((NetworkEvent) argument);
                return;
            case 3:
                ((SeekModelA) target).reporter.reportPlaybackMetrics((PlaybackMetrics) argument);
                return;
            case 4:
                ((SeekModelA) target).reporter.reportTrackChangeEvent((TrackChangeEvent) argument);
                return;
            case 5:
                ((SeekModelA) target).reporter.reportPlaybackStateEvent((PlaybackStateEvent) argument);
                return;
            case 6:
                ((SeekModelA) target).reporter.reportPlaybackErrorEvent((PlaybackErrorEvent) argument);
                return;
            case 9: {
                View view = (View) target;
                InputViewTracker tracker = (InputViewTracker) argument;
                // The tracker is skipped while CrashGuard marks InputViewTracker as crashing. Only
                // EditText views are tracked, and a failure is passed to CrashGuard rather than
                // thrown.
                if (!CrashGuard.isCrashing(InputViewTracker.class)) {
                    try {
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(InputViewTracker.class, e);
                    }
                }
                return;
            }
            case 17: {
                StateProvider provider = (StateProvider) target;
                ((StateCallback) argument).onState(provider.getState());
                return;
            }
            case 18: {
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                Context context = (Context) argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is built with kind 5 and the observer, so each connectivity change
                // broadcast reaches case 20 through it.
                context.registerReceiver(new DispatchReceiver(observer, 5), filter);
                return;
            }
            case 26: {
                String applicationId = (String) target;
                com.facebook.appevents.e event = (com.facebook.appevents.e) argument;
                if (!CrashGuard.isCrashing(AppEventNotifier.class)) {
                    try {
                        // Inner failures are reported under RemoteEventService and outer ones
                        // under AppEventNotifier. Either guard that already marks its class as
                        // crashing skips the send.
                        List list = CollectionsKt.listOf(event);
                        if (!CrashGuard.isCrashing(RemoteEventService.class)) {
                            try {
                                RemoteEventService.INSTANCE.sendAppEvents(RemoteEventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable e2) {
                                CrashGuard.handleThrowable(RemoteEventService.class, e2);
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(AppEventNotifier.class, e);
                    }
                }
                return;
            }
        }
    }

    // from EventDispatcher4, public final void run(...)
    public final void run() {
        switch (opcode) {
            case 20: {
                DispatchReceiver receiver = (DispatchReceiver) target;
                Context context = (Context) argument;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.owner;
                // networkType is not declared here. It keeps its earlier value when there is no
                // ConnectivityManager, when reading the active network throws SecurityException,
                // or when subtype 20 arrives below API 29.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type code
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            break detect;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // ConnectivityManager type 1 (Wi-Fi) gives 2, type 9 (Ethernet) gives
                            // 7 and type 6 (WiMAX) gives 5. Any other type except 0, 4 and 5 gives
                            // 8. Types 0, 4 and 5 (mobile) fall through to the subtype switch.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break detect;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break detect;
                                        }
                                        networkType = 7;
                                        break detect;
                                    }
                                    networkType = 5;
                                    break detect;
                                }
                            }
                            // For example, a mobile network with subtype 13 (LTE) gives 5. Subtype
                            // 18 gives 2, subtypes 1 and 2 give 3, and the other listed subtypes
                            // give 4. Subtype 20 (NR) gives 9 only from API 29, and any unlisted
                            // subtype gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    if (Platform.SDK_INT >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            // A network that is missing or not connected gives 1.
                            networkType = 1;
                        }
                    }
                }
                // From API 31 a code of 5 is not passed on directly. A kind 1 NetworkTypeCallback
                // is registered on the observer's executor and then unregistered. If either call
                // throws a RuntimeException, 5 is reported instead. Every other code, or any code
                // below API 31, goes straight to updateNetworkType.
                if (Platform.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback callback = new NetworkTypeCallback(observer, 1);
                        telephonyManager.registerTelephonyCallback((Executor) observer.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        observer.updateNetworkType(5);
                    }
                } else {
                    observer.updateNetworkType(networkType);
                }
                return;
            }
        }
    }
}
