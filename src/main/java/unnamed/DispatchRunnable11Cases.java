/*
 * Switch-based handlers for kinds of DispatchRunnable11, each reading firstArg, secondArg and
 * thirdArg as the arguments its kind expects, with thirdArg usually the object that owns the work.
 * They cover waveform sampling, a path write that is persisted, sent and aborts overlapping
 * transactions, building in-app message listeners and loading the message image with Picasso, one
 * frame of an app bar fling, and word lookups in several screens. The largest handler runs
 * interval-based outlier detection over per-address success and failure counters, ejecting and
 * later un-ejecting addresses. Others emit socket events with optional acknowledgements, report
 * image load errors, and hand Runnables to handlers or schedulers. Nothing here keeps state
 * between runs beyond what the passed objects hold.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;
import com.squareup.picasso.RequestCreator;

/** Kinds 0, 3, 6, 7, 10, 13, 16, 17, 19, 21, 22, 23, 24, 25, 26, 27, 28 of {@link DispatchRunnable11}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchRunnable11Cases {
    // from DispatchRunnable11, public void run(...)
    public void run() {
        switch (opcode) {
            case 0: {
                // The waveform bytes and the view's chunk count go to a WaveSamplingTask submitted
                // on WaveExecutors.executor; the result comes back through a WaveLoadCallback of
                // kind 1 that holds this runnable.
                byte[] waveData = (byte[]) secondArg;
                int chunksCount = ((AudioWaveView) firstArg).getChunksCount();
                WaveLoadCallback callback = new WaveLoadCallback(this, 1);
                WaveExecutors.executor.submit(new WaveSamplingTask(waveData, chunksCount, callback, 6, false));

                return;
            }
            case 3: {
                WriteRequest request = (WriteRequest) this.thirdArg;
                ConfigRepository repository = request.repository;
                DataPath path = request.path;
                Snapshot newNode = (Snapshot) this.firstArg;
                TaskCompletionHolder onComplete = (TaskCompletionHolder) ((ListenerHolder) this.secondArg).listener;
                AppConfig dataLog = repository.dataLogger;
                AppConfig operationLog = repository.operationLogger;
                // Each logger builds its message only when debug is enabled, so the string
                // concatenation, including newNode's text, is skipped otherwise.
                if (operationLog.isDebugEnabled()) {
                    operationLog.debug("set: " + path, null);
                }
                if (dataLog.isDebugEnabled()) {
                    dataLog.debug("set: " + path + " " + newNode, null);
                }

                HashMap serverValues = FlagConfig.generateServerValues(repository.serverClock);
                Snapshot existing = repository.serverSyncTree.calcCompleteCache(path, new ArrayList<>());
                // Deferred values in newNode are resolved against the cached snapshot at path and
                // the server clock values. The resolved node goes to local persistence, while the
                // unresolved newNode is what is sent in the request.
                Snapshot resolved = FlagConfig.resolveDeferredValues(newNode, new NodeValueProvider(existing), serverValues);
                // Post-increment gives each write a distinct id, shared by the persisted write and
                // the completion callback so the two refer to the same write.
                long writeId = repository.nextWriteId++;
                CollectionBuilder syncTree = repository.serverSyncTree;
                Checks.check("We shouldn't be persisting non-visible writes.", true);
                repository.postEvents((List) syncTree.persistence.runInTransaction(
                        new PersistWriteCallable(syncTree, true, path, newNode, writeId, resolved)));

                repository.connection.sendRequest("p", path.toWireString(), newNode.getValue(true), null,
                        new WriteCompletionCallback(repository, path, writeId, onComplete));
                // The write is then reconciled with pending transactions: the ancestors of path
                // are aborted from nearest upward, then path itself, then every descendant through
                // AbortVisitor, and finally those under affectedPath are rerun.
                DataPath affectedPath = repository.findTransactionAncestor(path).getPath();
                if (repository.transactionLogger.isDebugEnabled()) {
                    operationLog.debug("Aborting transactions for path: " + path + ". Affected: " + affectedPath, null);
                }

                AppConfig node = repository.transactionQueueTree.subTree(path);
                for (AppConfig ancestor = (AppConfig) node.parent; ancestor != null; ancestor = (AppConfig) ancestor.parent) {
                    repository.abortTransactionsAtNode(ancestor);
                }
                repository.abortTransactionsAtNode(node);

                AbortVisitor visitor = new AbortVisitor(repository, 19);
                // Snapshot of the children so the tree can change while it is visited.
                Object[] entries = ((DebugNode) node.value).children.entrySet().toArray();
                for (int index = 0; index < entries.length; index++) {
                    Map.Entry entry = (Map.Entry) entries[index];
                    new AppConfig(16, (EventKey) entry.getKey(), node, (DebugNode) entry.getValue()).forEachDescendant(visitor, true);
                }

                repository.rerunTransactions(affectedPath);
                return;
            }
            case 6: {
                CardPresenter presenter = (CardPresenter) this.thirdArg;
                Activity activity = (Activity) this.firstArg;
                BindingWrapper binding = (BindingWrapper) this.secondArg;
                // A single dismiss listener is shared by every action that has no URL.
                DismissListener dismissListener = new DismissListener(6, presenter, activity);

                HashMap listeners = new HashMap();
                MessageData data = presenter.message;
                ArrayList actions = new ArrayList();
                // Card messages contribute their primary and secondary actions, either of which
                // may be null. Banner, modal and image-only messages contribute one action, and
                // any other type gets one empty ActionData, so at least one listener is always
                // mapped.
                switch (data.messageType) {
                    case BANNER:
                        actions.add(((BannerMessage) data).action);
                        break;
                    case MODAL:
                        actions.add(((ModalMessage) data).action);
                        break;
                    case IMAGE_ONLY:
                        actions.add(((ImageOnlyMessage) data).action);
                        break;
                    case CARD: {
                        CardMessage card = (CardMessage) data;
                        actions.add(card.primaryAction);
                        actions.add(card.secondaryAction);
                        break;
                    }
                    default:
                        actions.add(new ActionData((String) null, (String) null));
                }
                for (ActionData actionData : (ArrayList<ActionData>) actions) {
                    Object listener;
                    // A null action or an empty URL maps to dismiss. The map is keyed by
                    // ActionData, so a null action becomes a null key, and a later equal key
                    // overwrites the earlier entry.
                    if (actionData != null && !TextUtils.isEmpty(actionData.actionUrl)) {
                        listener = new ActionListener(presenter, actionData, activity);
                    } else {
                        Analytics4.logInfo("No action url found for action. Treating as dismiss.");
                        listener = dismissListener;
                    }
                    listeners.put(actionData, listener);
                }

                // inflate may return a layout listener; it is attached to the image view's tree
                // observer only when non-null, and it is also handed to imageCallback.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = binding.inflate(listeners, dismissListener);
                if (layoutListener != null) {
                    ViewTreeObserver observer = binding.getImageView().getViewTreeObserver();
                    observer.addOnGlobalLayoutListener(layoutListener);
                }

                MessageImage image;
                // For cards, orientation 1 prefers the portrait image and falls back to the
                // landscape one when the portrait image is null or has an empty URL; other
                // orientations do the reverse. The fallback may itself be null or empty.
                if (presenter.message.messageType == MessageType.CARD) {
                    CardMessage card = (CardMessage) presenter.message;
                    image = card.portraitImage;
                    MessageImage landscapeImage = card.landscapeImage;
                    if (presenter.application.getResources().getConfiguration().orientation == 1) {
                        image = image != null && !TextUtils.isEmpty(image.getImageUrl()) ? image : landscapeImage;
                    } else {
                        image = landscapeImage != null && !TextUtils.isEmpty(landscapeImage.getImageUrl()) ? landscapeImage : image;
                    }
                } else {
                    image = presenter.message.getImageData();
                }

                DatabaseCacheIndex imageCallback = new DatabaseCacheIndex();
                imageCallback.owner = presenter;
                imageCallback.binding = binding;
                imageCallback.activity = activity;
                imageCallback.layoutListener = layoutListener;
                // Without a usable URL, onSuccess runs directly, so the message is still shown
                // without an image request.
                if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
                    PicassoHolder picassoHolder = presenter.imageLoader;
                    String imageUrl = image.imageUrl;
                    RequestCreator creator = picassoHolder.picasso.load(imageUrl);
                    // Tagging with the activity class groups these requests under Picasso's
                    // tag-based pause and cancel.
                    creator.tag(activity.getClass());
                    creator.placeholder(2131232574);
                    creator.into(binding.getImageView(), imageCallback);
                } else {
                    imageCallback.onSuccess();
                }

                return;
            }
            case 7: {
                CoordinatorLayout parent = (CoordinatorLayout) this.firstArg;
                ViewTask behavior = (ViewTask) this.thirdArg;
                View child = (View) this.secondArg;
                if (child != null) {
                    OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        // Each frame that the scroller is still moving sets the header offset to
                        // its current Y and reposts this runnable for the next animation frame.
                        // When the fling ends, the app bar snaps to a child and, if lift-on-scroll
                        // is set, updates its lifted state from the first scrolling child.
                        if (scroller.computeScrollOffset()) {
                            behavior.setHeaderOffset(parent, child, behavior.scroller.getCurrY());
                            child.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior appBarBehavior = (AppBarLayout.BaseBehavior) behavior;
                            AppBarLayout appBar = (AppBarLayout) child;
                            appBarBehavior.snapToChildIfNeeded(parent, appBar);
                            if (appBar.isLiftOnScroll()) {
                                appBar.setLiftedState(appBar.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                            }
                        }
                    }
                }

                return;
            }
            case 10: {
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) ((DatabaseCacheIndex) this.thirdArg).owner;
                // The tapped word has its punctuation stripped before lookup, while the sentence
                // is passed unchanged; kind 16 does the same for its own activity.
                String word = Analytics4.stripPunctuation((String) this.firstArg);
                String sentence = (String) this.secondArg;
                NewsDetailWebviewActivity.lookUpWord(activity, word, sentence);
                return;
            }
            case 13: {
                SeekResolver resolver = (SeekResolver) this.thirdArg;
                // This timestamp serves as the current time for every ejection in this run and for
                // the un-ejection check at the end.
                resolver.detectionTimeNanos = resolver.ticker.read();
                // Start a new interval: clear the inactive counters and swap them with the active ones.
                for (AddressStats stats : (Collection<AddressStats>) ((HashMap) ((SeekResolver) this.thirdArg).trackerMap.trackers).values()) {
                    DataNode interval = stats.inactiveCounter;
                    ((AtomicLong) interval.successCount).set(0L);
                    ((AtomicLong) interval.failureCount).set(0L);
                    // After the swap, the counters filled during the last interval are the
                    // inactive ones that the algorithms read, and the just-zeroed pair collects
                    // new counts.
                    interval = stats.activeCounter;
                    stats.activeCounter = stats.inactiveCounter;
                    stats.inactiveCounter = interval;
                }

                DetectionConfig config = (DetectionConfig) this.firstArg;
                Options logger = (Options) this.secondArg;
                // The success-rate algorithm is built with kind 1 and the failure-percentage one
                // with kind 0, each only when its settings exist; the switch below sends kind 0 to
                // the failure branch and every other kind to default.
                ArrayBuilder detectionMethods = ImmutableArrayBase.builder();
                if (config.successRateEjection != null) {
                    detectionMethods.add(new DetectionAlgorithm(config, logger, 1));
                }

                if (config.failurePercentageEjection != null) {
                    detectionMethods.add(new DetectionAlgorithm(config, logger, 0));
                }

                ArrayCursor cursor = detectionMethods.build().listIterator(0);

                while (cursor.hasNext()) {
                    DetectionAlgorithm algorithm = (DetectionAlgorithm) cursor.next();
                    SeekResolver current = (SeekResolver) this.thirdArg;
                    AddressTrackerMap trackers = current.trackerMap;
                    long currentTime = current.detectionTimeNanos;
                    switch (algorithm.kind) {
                        default: {
                            DetectionConfig algorithmConfig = algorithm.config;
                            ArrayList candidates = SeekResolver.trackersWithVolume(trackers, algorithmConfig.successRateEjection.requestVolume);
                            EjectionSettings settings = algorithmConfig.successRateEjection;
                            // Only addresses with at least requestVolume requests are candidates;
                            // too few of them for minimumHosts, or none at all, skips the
                            // algorithm, which also keeps the mean from dividing by zero.
                            if (candidates.size() >= settings.minimumHosts.intValue() && candidates.size() != 0) {
                                ArrayList successRates = new ArrayList();
                                for (AddressStats stats : (ArrayList<AddressStats>) candidates) {
                                    successRates.add(Double.valueOf((double) ((AtomicLong) stats.inactiveCounter.successCount).get() / stats.inactiveVolume()));
                                }

                                double variance = 0.0D;
                                double sum = 0.0D;
                                for (Double rate : (ArrayList<Double>) successRates) {
                                    sum = rate + sum;
                                }

                                double mean = sum / successRates.size();
                                for (Double rate : (ArrayList<Double>) successRates) {
                                    double deviation = rate - mean;
                                    variance = deviation * deviation + variance;
                                }

                                // This is the population standard deviation, and threshold counts
                                // thousandths of it. Rates 0.9, 1.0, 1.0 and 1.0 give a mean of
                                // 0.975 and a stdev of about 0.0433; with threshold 1900 the
                                // required rate is about 0.893, so 0.9 is not ejected.
                                double stdev = Math.sqrt(variance / successRates.size());
                                double requiredSuccessRate = mean - settings.threshold.intValue() / 1000.0F * stdev;

                                for (AddressStats stats : (ArrayList<AddressStats>) candidates) {
                                    // Stops ejecting once the ejected share of all addresses,
                                    // in percent, reaches maxEjectionPercent, even if more
                                    // outliers remain in the list.
                                    if (trackers.ejectedCount() * 100.0 / ((HashMap) trackers.trackers).size() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                        break;
                                    }

                                    if ((double) ((AtomicLong) stats.inactiveCounter.successCount).get() / stats.inactiveVolume() < requiredSuccessRate) {
                                        Options algorithmLogger = algorithm.logger;
                                        Object[] params = new Object[5];
                                        DataNode counter = stats.inactiveCounter;
                                        params[0] = stats;
                                        params[1] = (double) ((AtomicLong) counter.successCount).get() / stats.inactiveVolume();
                                        params[2] = mean;
                                        params[3] = stdev;
                                        params[4] = requiredSuccessRate;
                                        algorithmLogger.log(params, 1, "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}");
                                        // Detection always logs, but ejection happens with
                                        // probability enforcementPercentage percent: 100 always
                                        // ejects and 0 never does.
                                        if ((new Random()).nextInt(100) < settings.enforcementPercentage.intValue()) {
                                            stats.eject(currentTime);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 0: {
                            DetectionConfig algorithmConfig = algorithm.config;
                            ArrayList candidates = SeekResolver.trackersWithVolume(trackers, algorithmConfig.failurePercentageEjection.requestVolume);
                            EjectionSettings settings = algorithmConfig.failurePercentageEjection;
                            if (candidates.size() >= settings.minimumHosts.intValue() && candidates.size() != 0) {
                                for (AddressStats stats : (ArrayList<AddressStats>) candidates) {
                                    if (trackers.ejectedCount() * 100.0 / ((HashMap) trackers.trackers).size() >= algorithmConfig.maxEjectionPercent.intValue()) {
                                        break;
                                    }

                                    if (stats.inactiveVolume() < settings.requestVolume.intValue()) {
                                        continue;
                                    }

                                    // Here threshold is a whole percent: 50 becomes 0.5, and an
                                    // address with 6 failures in 10 requests (0.6) exceeds it.
                                    // Equal to the threshold does not count.
                                    double threshold = settings.threshold.intValue() / 100.0;
                                    if ((double) ((AtomicLong) stats.inactiveCounter.failureCount).get() / stats.inactiveVolume() > threshold) {
                                        Options algorithmLogger = algorithm.logger;
                                        Object[] params = new Object[2];
                                        DataNode counter = stats.inactiveCounter;
                                        params[0] = stats;
                                        params[1] = (double) ((AtomicLong) counter.failureCount).get() / stats.inactiveVolume();
                                        algorithmLogger.log(params, 1, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}");
                                        if ((new Random()).nextInt(100) < settings.enforcementPercentage.intValue()) {
                                            stats.eject(currentTime);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                SeekResolver finished = (SeekResolver) this.thirdArg;
                AddressTrackerMap trackerMap = finished.trackerMap;
                Long endTime = finished.detectionTimeNanos;
                for (AddressStats stats : (Collection<AddressStats>) ((HashMap) trackerMap.trackers).values()) {
                    if (!stats.isEjected()) {
                        // For addresses that were not ejected, the multiplier drops by one toward
                        // 0, so a long healthy address returns to short ejections.
                        int multiplier = stats.ejectionTimeMultiplier;
                        stats.ejectionTimeMultiplier = multiplier == 0 ? 0 : multiplier - 1;
                    }

                    if (stats.isEjected()) {
                        long now = endTime;
                        // Ejection lasts base × multiplier, capped at the larger of base and max.
                        // With base 30 s, multiplier 3 and max 300 s it lasts 90 s, and the
                        // address is un-ejected once the detection time passes ejectionTimeNanos
                        // plus that.
                        long maxEjectionTime = Math.max(stats.config.baseEjectionTimeNanos.longValue(), stats.config.maxEjectionTimeNanos.longValue());
                        long ejectionTime = Math.min(stats.config.baseEjectionTimeNanos.longValue() * stats.ejectionTimeMultiplier, maxEjectionTime);
                        if (now > ejectionTime + stats.ejectionTimeNanos) {
                            stats.uneject();
                        }
                    }
                }

                return;
            }
            case 16: {
                ReadStatusDetailActivity activity = (ReadStatusDetailActivity) ((StatusDetailHolder) this.thirdArg).activity;
                String word = Analytics4.stripPunctuation((String) this.firstArg);
                String sentence = (String) this.secondArg;
                ReadStatusDetailActivity.lookUpWord(activity, word, sentence);
                return;
            }
            case 17: {
                ConfigRepository repository = ((ConfigHolder) this.thirdArg).repository;
                CacheHost pendingState = repository.pendingState;
                DataPath path = ((PathHolder) this.firstArg).path;
                // The pending value at path is applied and secondArg completed only when that
                // child is non-empty; an empty child leaves secondArg uncompleted.
                Snapshot node = ((Snapshot) pendingState.rootNode).getChild(path);
                if (!node.isEmpty()) {
                    repository.postEvents(repository.infoSyncTree.applyOverwrite(path, node));
                    ((AppConfig) this.secondArg).complete(null);
                }

                return;
            }
            case 19: {
                Object result;
                try {
                    // Any Exception from call becomes a null result, while an Error still
                    // propagates. The result always reaches the callback as a Job of kind 13
                    // posted on the given Handler.
                    result = ((ResultCallable) this.firstArg).call();
                } catch (Exception e) {
                    result = null;
                }

                ResultCallback complete = (ResultCallback) this.secondArg;
                ((Handler) this.thirdArg).post(new Job(13, complete, result));
                break;
            }
            case 21: {
                String event = (String) this.firstArg;
                EventSocket socket = (EventSocket) this.thirdArg;
                // Reserved event names go to emitReserved and produce no packet.
                if (EventSocket.RESERVED_EVENTS.containsKey(event)) {
                    EventSocket.emitReserved(socket, event, (Object[]) this.secondArg);
                } else {
                    ArrayList args = new ArrayList(((Object[]) this.secondArg).length + 1);
                    args.add(event);
                    args.addAll(Arrays.asList((Object[]) this.secondArg));
                    JSONArray data = new JSONArray();
                    for (Object arg : args) {
                        data.put(arg);
                    }
                    // The packet data is the event name followed by its arguments; it gets type 5
                    // when hasBinary finds binary content in it, otherwise type 2.
                    int packetType = BinaryCheck.hasBinary(data) ? 5 : 2;
                    SocketPacket packet = new SocketPacket(packetType, data);
                    // A trailing AckCallback is stored under the current ids value, which also
                    // becomes the packet id before ids is incremented. For example, with ids at 4
                    // the callback is stored as 4 and the next ack uses 5.
                    if (CollectionsKt.getOrNull(args, args.size() - 1) instanceof AckCallback) {
                        EventSocket.logger.fine(String.format("emitting packet with ack id %d", Integer.valueOf(socket.ids)));
                        socket.acks.put(socket.ids, (AckCallback) args.remove(args.size() - 1));
                        // The trailing callback is not sent over the wire.
                        int index = data.length() - 1;
                        JSONArray newData = new JSONArray();

                        for (int i = 0; i < data.length(); ++i) {
                            if (i != index) {
                                Object item = null;

                                try {
                                    item = data.get(i);
                                } catch (JSONException e) {
                                }

                                newData.put(item);
                            }
                        }

                        packet.data = newData;
                        packet.id = socket.ids++;
                    }
                    // While disconnected, packets wait in sendBuffer instead of being sent.
                    if (socket.connected) {
                        socket.sendPacket(packet);
                    } else {
                        socket.sendBuffer.add(packet);
                    }
                }

                return;
            }
            case 22: {
                TaskQueue queue = (TaskQueue) this.thirdArg;
                queue.execute((DispatchTask4) this.firstArg);

                return;
            }
            case 23: {
                TranslateBrowserActivity activity = ((TranslateHolder) this.thirdArg).activity;
                int defaultMode = TranslateBrowserActivity.DEFAULT_MODE;
                // The lookup proceeds for pro users, when free clicks remain, or when webView is
                // null. Each lookup by a non-pro user spends one click, so with webView null the
                // count can go below 0, and with a limit of 1 the second tap is refused while
                // webView is set.
                if (App.isProUser() || activity.freeClickLimit > 0 || App.isProUser() || activity.webView == null) {
                    if (!App.isProUser()) {
                        --activity.freeClickLimit;
                    }

                    String word = Analytics4.stripPunctuation((String) this.firstArg);
                    String sentence = (String) this.secondArg;
                    if (activity.dictPanel != null) {
                        activity.dictPanel.showWordPanel(word, sentence, true);
                    }
                }
                break;
            }
            case 24: {
                TranslateBrowserActivity activity = (TranslateBrowserActivity) ((ViewModelHolder3) this.thirdArg).owner;
                int defaultMode = TranslateBrowserActivity.DEFAULT_MODE;
                // Same gate and click accounting as kind 23, reached through a different holder.
                if (App.isProUser() || activity.freeClickLimit > 0 || App.isProUser() || activity.webView == null) {
                    if (!App.isProUser()) {
                        --activity.freeClickLimit;
                    }

                    String word = Analytics4.stripPunctuation((String) this.firstArg);
                    String sentence = (String) this.secondArg;
                    if (activity.dictPanel != null) {
                        activity.dictPanel.showWordPanel(word, sentence, true);
                    }
                }
                break;
            }
            case 25: {
                DeferredResult callback = (DeferredResult) this.secondArg;
                LoadError error = (LoadError) this.firstArg;
                ImageOptions options = (ImageOptions) this.thirdArg;
                LoadListener listener = options.listener;
                // The listener hears the original error whether or not a callback exists.
                if (listener != null) {
                    ((DefaultLoadListener) listener).onLoadError(error);
                }

                if (callback != null) {
                    // A partial load that had already been displayed and is not closed is reported
                    // as a new LoadError of kind 6 carrying the mode and the original error text;
                    // every other failure passes the original error.
                    if (options.loadMode == LoadMode.PartialLoad && options.displayed.get() && !options.closed.get()) {
                        String message = options.loadMode + " load failed after display - " + error;
                        callback.deliver(options, new LoadError(6, message, 0));
                    } else {
                        callback.deliver(options, error);
                    }
                }
                break;
            }
            case 26: {
                com.onesignal.e0 manager = (com.onesignal.e0) this.thirdArg;
                Activity activity = (Activity) this.firstArg;
                String html = (String) this.secondArg;
                com.onesignal.e0.d(manager, activity);
                manager.b.loadData(html, "text/html; charset=utf-8", "base64");
                break;
            }
            case 27:
                // dispatchStart runs before the animator starts, so the start bounds are delivered
                // before any animation frame.
                InsetsDispatcher.dispatchStart((View) this.firstArg, (AnimationBounds) this.secondArg);
                ((ValueAnimator) this.thirdArg).start();
                break;
            case 28:
                ((ServiceBinder) this.thirdArg).onConnected((ComponentName) this.firstArg, (IBinder) this.secondArg);
                break;
        }
    }

    // from DispatchRunnable11, public void run(...)
    public void run() {
        switch (opcode) {
            case 5: {
                ExerciseDetailActivity activity2 = (ExerciseDetailActivity) ((ExerciseWebScreen) ((LanguageManager) this.thirdArg).screen).getActivity();
                String word = Analytics4.stripPunctuation((String) this.firstArg);
                String sentence = (String) this.secondArg;
                // The panel is shown only while the activity is resumed; the soft input mode is
                // set before the word appears.
                if (activity2.isResumed) {
                    activity2.getWindow().setSoftInputMode(32);
                    if (activity2.dictPanel != null) {
                        activity2.dictPanel.showWord(word, sentence);
                    }
                }

                return;
            }
            case 20: {
                ListenableWrapper future = (ListenableWrapper) this.firstArg;
                try {
                    // The block runs with the future's context minus the JobKey.KEY element. Any
                    // Throwable, including one from runBlocking itself, fails the future through
                    // setException and does not leave run.
                    Async.runBlocking(future.context.minusKey(JobKey.KEY),
                            new SuspendBlock((SuspendTask) this.secondArg, future, (ResultFuture) this.thirdArg, null, 4));
                } catch (Throwable e) {
                    future.setException(e);
                }

                return;
            }
        }
    }

    // from DispatchRunnable11, public void run(...)
    public void run() {
        switch (opcode) {
            case 4: {
                DisposableSlot slot = (DisposableSlot) this.firstArg;
                // The Runnable is scheduled, and the returned handle is stored in slot through
                // DisposableSlots.replace.
                Signal scheduled = ((TaskDispatcher) this.thirdArg).schedule((Runnable) this.secondArg);
                DisposableSlots.replace(slot, scheduled);
                return;
            }
            case 14: {
                ExerciseDetailFragment fragment = (ExerciseDetailFragment) this.thirdArg;
                String ownerId = (String) this.firstArg;
                // The owner test ignores case. The current user's own answer gets a cleared,
                // editable panel and anyone else's is read-only; both then hide the loading view
                // and receive the content.
                if (ownerId.equalsIgnoreCase(UserSession.currentUserId())) {
                    fragment.answerPanel.clearState();
                    fragment.answerPanel.enableEditing();
                } else {
                    fragment.answerPanel.setReadOnly(true);
                }

                fragment.loadingView.setVisibility(8);
                fragment.answerPanel.setContent((String) this.secondArg);
                return;
            }
        }
    }

    // from DispatchRunnable11, public void run(...)
    public void run() {
        switch (opcode) {
            case 2: {
                ChemStoryVideoDetailActivity activity = (ChemStoryVideoDetailActivity) ((TaggedDispatcher) this.thirdArg).owner;
                String word = Analytics4.stripPunctuation((String) this.firstArg);
                String sentence = (String) this.secondArg;
                // The word is shown only while the activity is resumed and the panel exists;
                // otherwise the tap is dropped.
                if (activity.resumed && activity.headerSlideDict != null) {
                    activity.headerSlideDict.showWord(word, sentence);
                }
                return;
            }
        }
    }

    // from DispatchRunnable11: a constructor nothing calls
    public DispatchRunnable11(View view, AnimationSpec animationSpec, AnimationBounds bounds, ValueAnimator animator) {
        // Fills the three slots read by kind 27: the view first, the bounds second and the
        // animator third.
        opcode = 27;
        firstArg = view;
        secondArg = bounds;
        thirdArg = animator;
    }


    // from DispatchRunnable11, run(): the default branch (only kinds built by the ad adapters outside the group reach it)
    public void run() {
        switch (opcode) {
            default: {
                PollingTask task = (PollingTask) this.thirdArg;
                // A RefreshRunnable of kind 1 for the task goes to the main thread. Then firstArg
                // is reposted on the secondArg Handler after 1000 ms.
                MainThread.post(new RefreshRunnable(task, 1));
                int delayMillis = 1000;
                ((Handler) this.secondArg).postDelayed((Runnable) this.firstArg, (long) delayMillis);
                break;
            }
        }
    }
}
