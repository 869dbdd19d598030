/*
 * Each invoke takes a single callback argument, obj, and handles it according to the id set at
 * construction, with this.target as the captured receiver. Most cases return unitValue; some
 * return a transformed value. The cases cover screen updates (mock test, conversation, reading
 * history), stream transforms (speech turns, Completable-then-Single chains), forwarding of SDK
 * completions, housekeeping of day-set preferences, and a lock-data upload started from App. The
 * second invoke covers ids 5, 6, 8, 19 and 27.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;

/** Kinds 11 (built only by ConstantExpr, which nothing constructs), 0, 1, 2, 3, 4, 7, 17, 18, 20, 21, 22, 23, 28 of {@link ActionCallback4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kind 25: no construction passes it; it calls HostViewModel.refresh (another host
 * version). Kept as they stood; left out of the build. */
final class ActionCallback4Cases {
    // from ActionCallback4, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.id) {
            // The default arm, reached by any id not listed, pushes the emitted screen into the
            // mock test view model's screen holder via setValue.
            default:
                MockTestViewModel mockViewModel = (MockTestViewModel) this.target;
                mockViewModel.screen.setValue((MockScreen) obj);
                return unitValue;
            case 11:
                ConstantExpr constantExpr = (ConstantExpr) this.target;
                Intrinsics.checkNotNullParameter((EvalContext) obj, "<unused var>");
                return new BooleanOptionCompanion(constantExpr.value);
            // Id 0 renders one element of a collection's string form. When the element is the
            // collection itself, it prints "(this Collection)", so a self-containing collection
            // does not recurse without end.
            case 0:
                return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 1:
                NodeVisitor visitor = (NodeVisitor) this.target;
                AstNode node = (AstNode) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                // The visitor is called with its first stored value, or with null when values is
                // empty.
                visitor.visit(node, (String) CollectionsKt.firstOrNull(visitor.values));
                return unitValue;
            case 2:
                // Ids 2, 3 and 7 forward the completion cause to the SDK component's static
                // onCompletion and return its result.
                return AdRevenueObserver.onCompletion((AdRevenueObserver) this.target, (Throwable) obj);
            case 3:
                return AndroidFullscreenWebViewAdPlayer.onCompletion((AndroidFullscreenWebViewAdPlayer) this.target, (Throwable) obj);
            case 4:
                App app = (App) this.target;
                List templates = (List) obj;
                App appInstance = App.instance;
                // Id 4 uploads the lock templates. It wraps them in a LockDataModel, fetches the
                // settings view model through its lazy DoubleCheck, maps the response, subscribes
                // on the IO scheduler and observes on ScheduleHolder's scheduler.
                LockDataModel dataModel = new LockDataModel(templates);
                SettingsViewModel3 settingsViewModel3 = (SettingsViewModel3) ((DoubleCheck) app.settingsViewModelLazy).get();
                SettingRepository repository = (SettingRepository) settingsViewModel3.settingRepository;
                RxSingle<BaseResponse<Object>> request = repository.api.submitLockData(dataModel);
                ResponseLambdas responseLambda = new ResponseLambdas(25);
                FunctionAdapter mapper = new FunctionAdapter(responseLambda, 5);
                RxSingle scheduled = new SingleMapOperator(request, mapper, 1).subscribeOn(RxSchedulers.IO).observeOn(ScheduleHolder.getScheduler());
                MultiTypeHandler2 onSuccess = new MultiTypeHandler2(14);
                MultiTypeHandler2 onError = new MultiTypeHandler2(15);
                RxAction onComplete = AdapterRegistry.thirdAdapter;
                CallbackObserver observer = new CallbackObserver(onSuccess, onError, onComplete);
                scheduled.subscribe(observer);
                // The observer is added to app.disposables, so disposing that container also
                // cancels an upload still in flight.
                app.disposables.add(observer);
                return unitValue;
            case 7:
                return CleanUpWhenOpportunityExpires.onCompletion((CancellableJob) this.target, (Throwable) obj);
            case 17:
                AsyncOperation operation = (AsyncOperation) this.target;
                // Id 17 ignores the emitted elapsed value; each emission only runs the operation.
                Long elapsed = (Long) obj;
                operation.invoke();
                return unitValue;
            case 18:
                ((CapturingLambda) this.target).invoke((FreeTalkStopResult) obj);
                return unitValue;
            case 20:
                FreeTalkStreamTranscript transcript = (FreeTalkStreamTranscript) this.target;
                SessionTurn turn = (SessionTurn) obj;
                Intrinsics.checkNotNullParameter(turn, "it");
                String text = transcript.getText();
                String turnId = transcript.getTurnId();
                String transcriptLanguage = transcript.getLanguage();
                Intrinsics.checkNotNullParameter(text, "text");
                // Id 20 writes the transcript into the turn only while the turn is EXPECTED, and
                // moves it to NEXT; a missing transcript id or language falls back to the turn's
                // own. A turn in any other status comes back unchanged, so a late transcript
                // cannot overwrite a turn that has moved on.
                if (Intrinsics.areEqual(turn.status, TurnStatus.EXPECTED)) {
                    if (turnId == null) {
                        turnId = turn.id;
                    }
                    if (transcriptLanguage == null) {
                        transcriptLanguage = turn.language;
                    }
                    return SessionTurn.copy(turn, TurnStatus.NEXT, text, turnId, transcriptLanguage, true, false, null, 387);
                }
                return turn;
            case 21:
                TutorActions tutorActions = (TutorActions) this.target;
                String actionText = (String) obj;
                Intrinsics.checkNotNullParameter(actionText, "it");
                // When no submit handler is set, the action text is dropped.
                ReferenceDispatcher referenceDispatcher = tutorActions.submitHandler;
                if (referenceDispatcher != null) {
                    referenceDispatcher.invoke(actionText);
                }
                return unitValue;
            case 22:
                DelegatedInvoker invoker = (DelegatedInvoker) this.target;
                BaseResponse response = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Id 22 defers the invoker's Completable and passes its errors through the
                // ThrowableFilter predicate. Once that chain ends, it emits the original response
                // unchanged as a Single.
                Completable source = new Completable(invoker, 4);
                RxCompletable completable = new DeferredCompletable(source, 0);
                ThrowableFilter filter = new ThrowableFilter(5);
                CompletableStep step = completable.filterErrors(new PredicateAdapter(filter, 23));
                ResultCombiner combiner = AdapterRegistry.sixthAdapter;
                CompletableOperator operator = new CompletableOperator(2, step, combiner);
                JustSingle just = RxSingle.just(response);
                return new CompletableThenSingle(0, operator, just);
            case 23:
                HeartBeatStore store = (HeartBeatStore) this.target;
                TransactionScope prefs = (TransactionScope) obj;
                DayKey dayKey = HeartBeatStore.fallbackKey;
                long j = 0;
                // Id 23 keeps only today in each day-set preference. A set containing today's key
                // is replaced by an unmodifiable set of today alone and counted; a set without it
                // is removed. Non-set values, such as the stored count, are skipped. Example: on
                // tue, sets A {mon, tue}, B {tue} and C {mon} become A {tue} and B {tue}, C is
                // removed, and the count is 2.
                for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        DayKey key = (DayKey) entry.getKey();
                        Set days = (Set) entry.getValue();
                        String today = store.dayKeyFor(System.currentTimeMillis());
                        if (days.contains(today)) {
                            Object[] objects = {today};
                            // The set holds a single element, so the add always succeeds and the
                            // duplicate-element exception cannot arise here.
                            HashSet hashSet = new HashSet(1);
                            Object first = objects[0];
                            Objects.requireNonNull(first);
                            if (!hashSet.add(first)) {
                                throw new IllegalArgumentException(MessageFormatter.withPrefix(first, "duplicate element: "));
                            }
                            prefs.put(key, Collections.unmodifiableSet(hashSet));
                            j++;
                        } else {
                            prefs.remove(key);
                        }
                    }
                }
                // A zero count removes the fallback-key entry instead of storing 0.
                if (j == 0) {
                    prefs.remove(dayKey);
                } else {
                    prefs.put(dayKey, j);
                }
                return null;
            case 28:
                IeltsSpeakingTestDetail testDetail = (IeltsSpeakingTestDetail) this.target;
                IeltsSpeakingSessionEntity session = (IeltsSpeakingSessionEntity) obj;
                Intrinsics.checkNotNullParameter(session, "it");
                IeltsSpeakingTest test = testDetail.getTest();
                // Id 28 pairs the detail's test with each emitted session.
                return new SpeakingRecord(test, session);
            case 25:
                HostActivity activity = (HostActivity) this.target;
                Integer title = (Integer) obj;
                boolean z = HostActivity.bottomTipShown;
                // Id 25 ignores the emitted title. It refreshes the host view model only when the
                // trial manager is configured, has a language code that differs from tagName, and
                // reports an active trial.
                if (ProTrialManager.configured) {
                    String languageCode = ProTrialManager.languageCode;
                    if (languageCode != null && !languageCode.equals(ProTrialManager.tagName) && ProTrialManager.isTrialActive()) {
                        activity.getViewModel().refresh();
                    }
                }
                return unitValue;
        }
    }

    // from ActionCallback4, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 5:
                ClientConfigRepository configRepository = (ClientConfigRepository) this.target;
                ClientConfig data = (ClientConfig) ((ApiResponse) obj).getData();
                // Id 5 applies the client config only when both the response data and its config
                // are present; otherwise nothing changes.
                if (data != null) {
                    ConfigBody config = data.getConfig();
                    if (config != null) {
                        ClientConfigRepository.applyConfig(configRepository, config);
                    }
                }
                return unitValue;
            case 6:
                DisposableObserverBridge bridge = (DisposableObserverBridge) this.target;
                // Id 6 turns a single auth result into a one-item stream by calling onNext and
                // then onComplete, in that order.
                bridge.onNext((AuthResult) obj);
                bridge.onComplete();
                return unitValue;
            case 8:
                GeneratedConversationViewModel conversationViewModel = (GeneratedConversationViewModel) this.target;
                GeneratedConversation conversation = (GeneratedConversation) obj;
                // Loading is switched off before the null check, so the loading state ends even
                // when a null conversation makes checkNotNull throw.
                conversationViewModel.loading2.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(conversation);
                conversationViewModel.showConversation(conversation);
                return unitValue;
            case 19:
                ((ListHandler) this.target).invoke((String) obj);
                return unitValue;
            case 27:
                ReadingHistoryViewModel historyViewModel = (ReadingHistoryViewModel) this.target;
                IeltsMiniHistoryPage historyPage = (IeltsMiniHistoryPage) obj;
                // Id 27 treats an empty page past the last one as a stale page number. If
                // totalPages is at least 1 and smaller than the current page, the page drops to
                // totalPages and the history reloads instead of publishing the empty result.
                // Example: with page 5 and totalPages 3, the page becomes 3 and a reload runs;
                // with totalPages 0, the empty page is published.
                if (historyPage.getItems().isEmpty()) {
                    int currentPage = historyViewModel.page;
                    int totalPages = historyPage.getTotalPages();
                    if (1 <= totalPages && totalPages < currentPage) {
                        historyViewModel.page = historyPage.getTotalPages();
                        historyViewModel.loadHistory();
                        return unitValue;
                    }
                }
                historyViewModel.resultState.setValue(historyPage);
                return unitValue;
        }
    }
}
