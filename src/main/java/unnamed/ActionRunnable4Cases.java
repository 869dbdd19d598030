/*
 * ActionRunnable4's run bodies and three of its constructors. Each case reads the three slots
 * first, second and third, casts them to the types that case needs, and does one deferred task.
 * The tasks include forwarding ad load events to an optional listener, delivering SDK callbacks
 * once with their exceptions logged, deleting work by name, and unregistering a receiver. Others
 * deliver an HTTP result or cancellation, finish a fragment view transition, write mutations in
 * one local-store transaction, load reader HTML, add a review fragment, and load or show ads with
 * exceptions turned into failure callbacks. A constructor sets the kind and fills the slots that
 * run later reads back under that kind, so its slot order must match its case.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import com.folioreader.ui.view.FolioWebView;
import com.folioreader.Config;
import com.folioreader.ui.activity.FolioActivity;
import com.google.firebase.perf.session.gauges.GaugeManager;

/** The kind 7, 8 and 13 constructors, the default branch, and kinds 2, 3, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 22, 27 of {@link ActionRunnable4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionRunnable4Cases {
    // from ActionRunnable4, public final void run(...)
    public final void run() {
        // A kind with no case here does nothing.
        switch (this.kind) {
            case 2: {
                AdEventHolder this$2 = (AdEventHolder) this.first;
                final AdActionEvent $actionEvent = (AdActionEvent) this.second;
                final AdInfo $adInfo = (AdInfo) this.third;
                Intrinsics.checkNotNullParameter($actionEvent, "$actionEvent");
                final AdEventListener adEventListener = this$2.listener;
                // Without a listener the event is dropped.
                if (adEventListener != null) {
                    adEventListener.onAdLoadFailed(this$2, $actionEvent, $adInfo);
                    break;
                }
                break;
            }
            case 3: {
                AdEventHolder this$3 = (AdEventHolder) this.first;
                final AdFailure $adFailure = (AdFailure) this.second;
                final AdFailureDetail $failureDetail = (AdFailureDetail) this.third;
                final AdEventListener adEventListener2 = this$3.listener;
                if (adEventListener2 != null) {
                    adEventListener2.onAdFailed(this$3, $adFailure, $failureDetail);
                    break;
                }
                break;
            }
            case 7: {
                final AtomicBoolean $done = (AtomicBoolean) this.first;
                final BeaconSdk this$6 = (BeaconSdk) this.second;
                final SdkCallback $onDone = (SdkCallback) this.third;
                // Only a run that finds the flag false and sets it true goes on. Any other holder
                // of the same AtomicBoolean that set it first makes this run skip the error and
                // the callback.
                if ($done.compareAndSet(false, true)) {
                    this$6.recordError("watchdog");
                    final SecureRandom secureRandom = BeaconSdk.secureRandom;
                    // The status passed to the callback comes from fromHash("sdk_disabled").
                    final StatusResult fromHash = SharedInstances3.fromHash("sdk_disabled");
                    try {
                        ((Function1) $onDone).invoke(fromHash);
                    }
                    catch (Throwable t) {
                        // An exception thrown by the callback is logged with its class's simple
                        // name and not rethrown, so the runnable completes.
                        this$6.logger.log("callback c\u1ee7a app n\u00e9m " + t.getClass().getSimpleName());
                    }
                    break;
                }
                break;
            }
            case 8: {
                // Case 8 delivers the stored status unconditionally, catching callback exceptions
                // the same way as case 7.
                BeaconSdk c = (BeaconSdk) this.first;
                final SdkCallback f = (SdkCallback) this.second;
                final SdkStatus st = (SdkStatus) this.third;
                final SecureRandom secureRandom2 = BeaconSdk.secureRandom;
                try {
                    ((Function1) f).invoke(st);
                }
                catch (Throwable t2) {
                    c.logger.log("callback c\u1ee7a app n\u00e9m " + t2.getClass().getSimpleName());
                }
                break;
            }
            case 9: {
                final WorkDatabase workDatabase = (WorkDatabase) this.first;
                final String $name = (String) this.second;
                final WorkSession $scheduler = (WorkSession) this.third;
                final WorkSpecQueries workSpecQueries = (WorkSpecQueries) workDatabase.workSpecDao();
                workSpecQueries.getClass();
                // Runs a WorkSpecQuery for the name through DbQueryRunner and deletes each
                // returned work-spec id through the scheduler, one at a time.
                for (String workSpecId : (List<String>) DbQueryRunner.perform(workSpecQueries.database, true, false, new WorkSpecQuery($name, 6))) {
                    ChannelHelper.deleteWork($scheduler, workSpecId);
                }
                break;
            }
            case 10: {
                final String $action = (String) this.first;
                final ReceiverCallback $receiver = (ReceiverCallback) this.second;
                final Context $context = (Context) this.third;
                try {
                    // unregisterReceiver throws for a receiver that is not registered. That
                    // failure is wrapped and ignored so the registry cleanup below still runs.
                    $context.unregisterReceiver($receiver);
                }
                catch (Throwable t3) {
                    AppUtils5.wrapFailure(t3);
                }
                final HashMap receivers = ReceiverRegistry.receivers;
                // The entry is removed only if the action still maps to this same receiver, so a
                // newer receiver registered for that action stays.
                if (receivers.get($action) == $receiver) {
                    receivers.remove($action);
                    break;
                }
                break;
            }
            case 11: {
                final DataHolder3 this$7 = (DataHolder3) this.first;
                final ResultCallback2 $responseCallback = (ResultCallback2) this.second;
                final Response2 $response = (Response2) this.third;
                final DispatchingCall call = (DispatchingCall) this$7.state;
                // Cancellation is checked at delivery time. A canceled call reports
                // IOException("Canceled") even though a response arrived.
                if (call.delegate.isCanceled()) {
                    $responseCallback.onFailure2(call, new IOException("Canceled"));
                    break;
                }
                $responseCallback.onSuccess2(call, $response);
                break;
            }
            case 12: {
                final DataHolder3 this$8 = (DataHolder3) this.first;
                final ResultCallback2 $responseCallback2 = (ResultCallback2) this.second;
                final Throwable $e = (Throwable) this.third;
                $responseCallback2.onFailure2((DispatchingCall) this$8.state, $e);
                break;
            }
            case 13: {
                final androidx.fragment.app.c this$9 = (androidx.fragment.app.c) this.second;
                final ViewGroup $container = (ViewGroup) this.first;
                final View $view = (View) this.third;
                Intrinsics.checkNotNullParameter($container, "$container");
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                // Ending the transition lets the container finish removing the view before the
                // effect is passed on.
                $container.endViewTransition($view);
                this$9.c.a.c(this$9);
                break;
            }
            case 14: {
                final androidx.fragment.app.f0 $firstOut = (androidx.fragment.app.f0) this.first;
                final androidx.fragment.app.f0 $lastIn = (androidx.fragment.app.f0) this.second;
                final androidx.fragment.app.g $operation = (androidx.fragment.app.g) this.third;
                final Fragment fragment = $firstOut.c;
                final Fragment fragment2 = $lastIn.c;
                final boolean $isPop = $operation.o;
                final TransitionBackend platformImpl = TransitionSupport.platformImpl;
                Intrinsics.checkNotNullParameter(fragment, "inFragment");
                Intrinsics.checkNotNullParameter(fragment2, "outFragment");
                // isPop decides whose enter-transition callback is read: the lastIn fragment's on
                // pop, and the firstOut fragment's otherwise.
                if ($isPop) {
                    fragment2.getEnterTransitionCallback();
                    break;
                }
                fragment.getEnterTransitionCallback();
                break;
            }
            case 15: {
                final IntentHandler this$10 = (IntentHandler) this.first;
                final Intent $intent = (Intent) this.second;
                final TaskCompletionSource $taskSource = (TaskCompletionSource) this.third;
                try {
                    this$10.handleIntent($intent);
                }
                finally {
                    // In finally, the task completes with null whether handleIntent returns or
                    // throws, so anything waiting on it resumes. An exception still propagates.
                    $taskSource.setResult((Object)null);
                }
                break;
            }
            case 16: {
                final LocalStore localStore = (LocalStore) this.first;
                final List $mutations = (List) this.second;
                final TaskCompletionSource $taskCompletionSource = (TaskCompletionSource) this.third;
                final MutationSync slots = (MutationSync) localStore.slots;
                // The write order is: collect the mutation keys, write all mutations in one
                // transaction stamped with the current time, take the batch id from the result's
                // version, then register the completion source before completing the batch and
                // flushing the notifier.
                slots.startTransaction("writeMutations");
                final TransactionRunner transactions = (TransactionRunner) slots.transactions;
                final Timestamp now = new Timestamp(new Date());
                final HashSet set = new HashSet();
                final Iterator<Mutation> iterator2 = $mutations.iterator();
                while (iterator2.hasNext()) {
                    set.add(iterator2.next().key);
                }
                final WriteResult runTransaction = (WriteResult) transactions.store.runInTransaction("Locally write mutations", new TaskRunner(transactions, set, $mutations, now, 2));
                final int batchId = runTransaction.version;
                final HashMap pendingMap = (HashMap) slots.pendingMap;
                Map callbacks;
                // The per-user map of batch id to completion source is created on first use and
                // reused afterwards.
                if ((callbacks = (Map) pendingMap.get((User) slots.user)) == null) {
                    callbacks = new HashMap();
                    pendingMap.put((User) slots.user, callbacks);
                }
                callbacks.put(batchId, $taskCompletionSource);
                slots.completeBatch(runTransaction.table, null);
                ((Notifier) slots.notifier).flush();
                break;
            }
            case 17: {
                final ReaderFragment this$11 = (ReaderFragment) this.first;
                final ValueHolder6 $res = (ValueHolder6) this.second;
                final String $mimeType = (String) this.third;
                // checkNotNull throws NullPointerException for a missing web view, context or
                // config, and the catch below turns that into a skipped load.
                try {
                    final WebView webView = this$11.webView;
                    Intrinsics.checkNotNull(webView);
                    final ReaderHost host = this$11.host;
                    final String y0 = host != null ? ((FolioActivity) host).y0() : null;
                    // The base URL is the host's prefix followed by the stored value; with no host
                    // the prefix is the text "null".
                    final String string = y0 + $res.value;
                    final Context context = this$11.getContext();
                    Intrinsics.checkNotNull(context);
                    final String bookPath = this$11.bookPath;
                    final Config config = this$11.config;
                    Intrinsics.checkNotNull(config);
                    // The HTML comes from the context, book path and config, and is loaded with
                    // the stored mime type as UTF-8.
                    webView.loadDataWithBaseURL(string, AppUtils2.buildReaderHtml(context, bookPath, config), $mimeType, "UTF-8", (String)null);
                }
                catch (NullPointerException ex) {}
                break;
            }
            case 19: {
                final FullScreenAdHolder this$13 = (FullScreenAdHolder) this.first;
                final AdActionEvent $actionEvent2 = (AdActionEvent) this.second;
                final AdInfo $adInfo2 = (AdInfo) this.third;
                Intrinsics.checkNotNullParameter(this$13, "this$0");
                Intrinsics.checkNotNullParameter($actionEvent2, "$actionEvent");
                final TypedHolder2 listener = this$13.listener;
                // Same pattern as case 2: with no listener the load failure is dropped.
                if (listener != null) {
                    listener.onAdLoadFailed(this$13, $actionEvent2, $adInfo2);
                    break;
                }
                break;
            }
            case 20: {
                final SchedulerHolder this$14 = (SchedulerHolder) this.first;
                final DispatchTask2 $runnable = (DispatchTask2) this.second;
                final AdsFormat $adsFormat = (AdsFormat) this.third;
                this$14.getClass();
                // The runnable runs first. Only then is its placement id removed from the map for
                // its ad format, under the holder's lock; a format with no map is skipped.
                $runnable.run();
                final String placementId = (String)$runnable.payload;
                synchronized (this$14.lock) {
                    final Map map = (Map) this$14.adsFormatMap.get($adsFormat);
                    if (map != null) {
                        map.remove(placementId);
                    }
                }
                break;
            }
            case 22: {
                GaugeManager.a((GaugeManager) this.first, (String) this.second, (SessionInfo) this.third);
                break;
            }
            case 27: {
                final AdResult this$19 = (AdResult) this.first;
                final Context $context4 = (Context) this.second;
                final AdLoadListener $internalListener = (AdLoadListener) this.third;
                try {
                    // The load state is set to 2 before loading. If load throws, the error is
                    // logged, wrapped with a message and sent to onLoadFailed, and run returns
                    // early.
                    this$19.loadState = 2;
                    this$19.load($context4, $internalListener);
                }
                catch (Throwable th) {
                    Logs.logError(th);
                    final AdError2 create = AdError2.create("Exception loading InternalAd object", th);
                    $internalListener.onLoadFailed(this$19, create);
                    return;
                }
                break;
            }
        }
    }

    // Kinds 6: no construction in the tree passes it (an ads SDK composite view listener's callback; nothing extends that listener).
    // from ActionRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 6: {
                final CompositeAdListener this$5 = (CompositeAdListener) this.first;
                final Handler $mainHandler = (Handler) this.second;
                final Runnable it = (Runnable) this.third;
                Intrinsics.checkNotNullParameter(it, "$it");
                // Case 6 clears all listeners before posting the runnable to the main handler.
                this$5.listeners.clear();
                $mainHandler.post(it);
                break;
            }
        }
    }

    // from ActionRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 18: {
                final ReaderFragment this$12 = (ReaderFragment) this.first;
                final String $selectedText = (String) this.second;
                final String $ttsParagraphText = (String) this.third;
                final FolioWebView webView2 = this$12.webView;
                Intrinsics.checkNotNull(webView2);
                // The dictionary sheet opens only while no web-view popup is showing, with the
                // paragraph text passed alongside the selection.
                if (!webView2.isPopupShowing()) {
                    AppUtilsKt.showDictionarySheet(this$12.getActivity(), null, $selectedText, $ttsParagraphText);
                    break;
                }
                break;
            }
            case 26: {
                final Context $context3 = (Context) this.first;
                final String $url = (String) this.second;
                final ValueExecutor $callback = (ValueExecutor) this.third;
                // Redirects are resolved first; the outcome of opening the resolved URL in the app
                // is then posted to the callback through MainThreadExecutors.
                final String resolvedUrl = AppUtils2.resolveRedirects($url);
                final ExecutorHandle defaultHandle = MainThreadExecutors.defaultHandle;
                MainThreadExecutors.postCallback(AppUtils2.openUrlInApp($context3, resolvedUrl), $callback);
                break;
            }
            case 28: {
                final AdShowBase this$20 = (AdShowBase) this.first;
                final Activity $context5 = (Activity) this.second;
                final AdShowParams $adShowParams = (AdShowParams) this.third;
                this$20.getClass();
                try {
                    // The show state is set to 4 before showing. A throw is logged and reported
                    // through processShowFail after a chain of casts down to the ad callback, and
                    // run returns early.
                    this$20.showState = 4;
                    this$20.show($context5, $adShowParams);
                }
                catch (Throwable th2) {
                    Logs.logError(th2);
                    final AdError2 create2 = AdError2.create("Exception showing InternalAd object", th2);
                    ((AdProcessCallback)((PlayerBase)((AdCallbackWrapper)$adShowParams).adListener).target).processShowFail(create2);
                    return;
                }
                break;
            }
        }
    }

    // from ActionRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 21: {
                final Fragment this$15 = (ReadingGameFragment) this.first;
                final String $tag = (String) this.second;
                final Fragment $fragmentReview = (Fragment) this.third;
                final int defaultIndex = ReadingGameFragment.DEFAULT_INDEX;
                // The review is added only while the fragment is attached, its child manager's
                // state is not saved, and no fragment with the tag exists. This keeps repeated
                // runs from stacking duplicates.
                if (this$15.isAdded() && !this$15.getChildFragmentManager().isStateSaved() && this$15.getChildFragmentManager().findFragmentByTag($tag) == null) {
                    final FragmentManager childFragmentManager = this$15.getChildFragmentManager();
                    // Adds the review into R.id.container with slide animations and a back-stack
                    // entry, so back removes it. commitAllowingStateLoss lets the commit through
                    // even if state was saved in between.
                    final FragmentTransaction beginTransaction = FragmentTransactionHelper.beginTransaction(childFragmentManager, childFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    beginTransaction.add(R.id.container, $fragmentReview, $tag);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commitAllowingStateLoss();
                    break;
                }
                break;
            }
        }
    }

    // from ActionRunnable4, constructors
    public ActionRunnable4(BeaconSdk c, Function1 f, SdkStatus st) {
        // The slot order is sdk, callback, status, matching what case 8 reads.
        this.kind = 8;
        this.first = c;
        this.second = (SdkCallback) f;
        this.third = st;
    }

    public ActionRunnable4(ViewGroup container, View view, androidx.fragment.app.c effect) {
        // The container goes in first, the effect in second and the view in third, not in
        // parameter order, because case 13 reads them that way.
        this.kind = 13;
        this.first = container;
        this.third = view;
        this.second = effect;
    }

    public ActionRunnable4(AtomicBoolean once, BeaconSdk c, Function1 f) {
        // The shared flag goes in first, so case 7 can gate on it before touching the sdk and the
        // callback.
        this.kind = 7;
        this.first = once;
        this.second = c;
        this.third = (SdkCallback) f;
    }

    // from ActionRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            default: {
                final GamAdLoader this$21 = (GamAdLoader) this.first;
                final Context $context6 = (Context) this.second;
                final TargetAdapter $callback2 = (TargetAdapter) this.third;
                // This is the default branch for any kind this switch does not match. The load
                // state is set to 2 before loading; on a throw the error is logged and the
                // callback is still signalled done.
                try {
                    this$21.loadState = 2;
                    this$21.load($context6, $callback2);
                }
                catch (Throwable th3) {
                    Logs.logError(th3);
                    AdError2.create("Exception loading InternalGAM object", th3);
                    $callback2.signalDone();
                }
                break;
            }
        }
    }
}
