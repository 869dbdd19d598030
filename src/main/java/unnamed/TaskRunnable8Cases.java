/*
 * Runs one small task per kind value; each branch casts the shared target field to the type that
 * kind expects and acts on it. The tasks include UI and fragment refreshes, connection state
 * changes, deferred value delivery, a preferences flush, repository start-up with restoration of
 * persisted writes, and a socket handshake followed by a blocking read loop. The kind field picks
 * the branch, and target must already hold an object of the matching type or the cast throws
 * ClassCastException. The handshake branch and the default writer branch share a client object:
 * the handshake wires the writer's channel and starts the writer's thread, and the writer branch
 * reports write failures through the same client's handler.
 */
package unnamed;

import io.bidmachine.AdRequest;

import java.util.Locale;
import java.util.HashMap;
import java.util.ArrayList;
import java.nio.channels.Channels;
import java.net.Socket;
import java.lang.ref.Reference;
import java.io.OutputStream;
import java.io.DataInputStream;
import androidx.databinding.ViewDataBinding;
import com.google.firebase.database.core.persistence.LRUCachePolicy;
import io.bidmachine.AdResponse;

/** Kinds 0, 1, 2, 6, 9, 10, 11, 13, 14, 15, 16, 17, 19, 20, 21, 23, 26, 27, 28 of {@link TaskRunnable8}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskRunnable8Cases {
    // from TaskRunnable8, public final void run(...)
    public final void run() {
        // The kind value chosen at construction selects one branch; a kind with no case here falls
        // through and does nothing.
        switch (kind) {
            case 0: {
                ConnectionMonitor monitor = (ConnectionMonitor) target;
                // Resets to the Initial state with the DEFAULT error status only while the monitor
                // is active; an inactive monitor is left as it is.
                if (monitor.isActive()) {
                    monitor.updateState(ConnectionState.Initial, ErrorStatus.DEFAULT);
                }

                return;
            }
            case 1: {
                io.bidmachine.n api = io.bidmachine.n.a();
                AdRequest request = (AdRequest) target;
                // A null response counts as failure: the request is told the call failed with
                // REQUEST_FAILED and is then cancelled, in that order. A non-null response goes to
                // the success handler.
                AdResponse response = api.e(request.adRequestParameters);
                if (response != null) {
                    request.processApiRequestSuccess(response);
                } else {
                    request.processApiRequestFail(AdError2.REQUEST_FAILED, false);
                    request.cancel();
                }

                return;
            }
            case 2: {
                PopupWindowHolder holder = (PopupWindowHolder) target;
                // invalidateFeatures is a bit set: bit 1 triggers invalidatePanelMenu(0) and bit
                // 4096 triggers invalidatePanelMenu(108), and both can run in one pass. For
                // example, a value of 4097 runs both calls.
                if ((holder.invalidateFeatures & 1) != 0) {
                    holder.invalidatePanelMenu(0);
                }

                if ((holder.invalidateFeatures & 4096) != 0) {
                    holder.invalidatePanelMenu(108);
                }

                // Clearing the posted flag and the bit set afterwards lets a later request post
                // this task again and start from an empty set.
                holder.invalidatePosted = false;
                holder.invalidateFeatures = 0;
                return;
            }
            case 6: {
                androidx.fragment.app.h controller = (androidx.fragment.app.h) target;
                // The call to e is skipped when b is empty.
                if (!controller.b.isEmpty()) {
                    controller.e();
                }

                return;
            }
            case 9: {
                // The transition happens only from IDLE: the state moves to CONNECTING before the
                // transport starts, so a subchannel in any other state ignores this task.
                if (((TransportSubchannel) target).stateInfo.state == vw1.IDLE) {
                    ((TransportSubchannel) target).logger.log(2, "CONNECTING as requested");
                    TransportSubchannel.gotoState((TransportSubchannel) target, vw1.CONNECTING);
                    TransportSubchannel.startTransport((TransportSubchannel) target);
                }

                return;
            }
            case 10: {
                HolderRecord record = (HolderRecord) target;
                TransportSubchannel subchannel = (TransportSubchannel) record.owner;
                // Clearing reconnectTask first marks this scheduled task as consumed, whichever
                // branch follows.
                subchannel.reconnectTask = null;
                // Once a shutdown reason is set, no transport may be active, and the transport
                // that just became ready is shut down with the same reason instead of being used.
                if (subchannel.shutdownReason != null) {
                    Checks.checkState("Unexpected non-null activeTransport", subchannel.activeTransport == null);
                    ((WrappingInterceptor) record.transport).shutdown(subchannel.shutdownReason);
                } else {
                    WrappingInterceptor pending = subchannel.pendingTransport;
                    WrappingInterceptor transport = (WrappingInterceptor) record.transport;
                    // Only the transport still recorded as pending is promoted to active and moves
                    // the subchannel to READY; a transport that was replaced in the meantime is
                    // ignored here.
                    if (pending == transport) {
                        subchannel.activeTransport = transport;
                        subchannel.pendingTransport = null;
                        TransportSubchannel.gotoState(subchannel, vw1.READY);
                    }
                }

                return;
            }
            case 11: {
                Object value;
                // The pending value is taken and reset to NOT_SET under the lock, so a value
                // posted after the swap waits for the next run. setValue is then called outside
                // the lock.
                synchronized (((OptionalValue) target).lock) {
                    value = ((OptionalValue) target).pendingValue;
                    ((OptionalValue) target).pendingValue = OptionalValue.NOT_SET;
                }
                ((OptionalValue) target).setValue(value);
                return;
            }
            case 13:
                ((ComponentOwner) target).component.refresh();
                return;
            case 14: {
                NetworkRequest request = (NetworkRequest) target;
                NetworkRequest._access$100(request);
                // The result is delivered only when a callback exists and the request is not
                // canceled. The Success state picks onSuccess with requestResult; any other state
                // picks onFail with errorResult.
                if (request.callback != null && !request.isCanceled()) {
                    if (request.currentState == RequestState.Success) {
                        request.callback.onSuccess(request.requestResult);
                    } else {
                        request.callback.onFail(request.errorResult);
                    }
                }

                return;
            }
            case 15: {
                // Priority 10 equals Thread.MAX_PRIORITY, and it stays set on the current thread
                // after this task returns.
                Thread.currentThread().setPriority(10);
                AppConfig config = (AppConfig) ((com.onesignal.w) target).b.getRepository().config;
                synchronized (config) {
                    Locale locale = Locale.ROOT;
                    // Lower-casing with Locale.ROOT keeps the literal the same under any default
                    // locale.
                    String table = "notification".toLowerCase(locale);
                    // A cached_unique_outcome row is deleted when the subquery finds no
                    // notification row whose notification_id equals channel_influence_id with
                    // channel_type equal to the lower-cased literal. The whole delete runs while
                    // holding the config object's monitor.
                    String where = "NOT EXISTS(SELECT NULL FROM notification n WHERE n.notification_id = channel_influence_id AND channel_type = \""
                            + table + "\")";
                    ((DatabaseHelper) (DatabaseAccess) config.database).delete("cached_unique_outcome", where, null);
                }
                return;
            }
            case 16: {
                LongBitSet limit = (LongBitSet) target;
                long current = limit.bits;
                // Doubles the current limit; for example, 500 becomes 1000. If doubling overflows
                // to a negative number, Math.max keeps current, so the limit never shrinks.
                long max = Math.max(2L * current, current);
                TunableLimit tunable = (TunableLimit) limit.nextOrKey;
                // The swap succeeds only if tunable.value still equals the number read from
                // limit.bits. If another thread changed it, nothing is written or logged.
                if (tunable.value.compareAndSet(current, max)) {
                    TunableLimit.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{tunable.name, Long.valueOf(max)});
                }

                return;
            }
            case 17: {
                LoaderConfig config = (LoaderConfig) target;
                // The pending task is handed to the executor before the lock is taken. maxCount is
                // then raised to Integer.MAX_VALUE, and update runs under that same lock.
                config.executor.execute(config.pendingTask);
                synchronized (((LoaderConfig) target).lock) {
                    ((LoaderConfig) target).maxCount = Integer.MAX_VALUE;
                    ((LoaderConfig) target).update();
                }
                return;
            }
            case 19: {
                PrefsFlusher flusher = (PrefsFlusher) target;
                // Each preferences file with queued writes gets one editor. Its queued map is
                // copied into the editor and cleared while holding the map's monitor, so another
                // thread synchronizing on the same map cannot change it mid-copy.
                for (String prefsName : (Set<String>) PrefsStore.pendingWrites.keySet()) {
                    SharedPreferences.Editor editor = PrefsStore.getPreferences(prefsName).edit();
                    HashMap values = (HashMap) PrefsStore.pendingWrites.get(prefsName);
                    synchronized (values) {
                        for (String key : (Set<String>) values.keySet()) {
                            Object value = values.get(key);
                            if (value instanceof String) {
                                editor.putString(key, (String) value);
                            } else if (value instanceof Boolean) {
                                editor.putBoolean(key, (Boolean) value);
                            } else if (value instanceof Integer) {
                                editor.putInt(key, (Integer) value);
                            } else if (value instanceof Long) {
                                editor.putLong(key, (Long) value);
                            } else if (value instanceof Set) {
                                editor.putStringSet(key, (Set) value);
                            } else if (value == null) {
                                editor.remove(key);
                            }
                        }
                        values.clear();
                    }

                    // apply saves the edits asynchronously, after the map's lock has been
                    // released.
                    editor.apply();
                }

                // The flush time is recorded once, after every preferences file has been handled.
                flusher.lastFlushTime = System.currentTimeMillis();
                return;
            }
            case 20: {
                ConnectionManager connection = (ConnectionManager) target;
                // The timer reference is cleared first so scheduleIdleCheck can arm a new one.
                connection.idleTimer = null;
                long now = System.currentTimeMillis();
                // The connection is interrupted only when it is idle and more than 60000 ms have
                // passed since the last activity. With last activity at 10000, a now of 70001
                // interrupts; a now of 70000 does not, and the check is rescheduled.
                if (connection.isIdle() && now > connection.lastActivityTime + 60000L) {
                    connection.interrupt("connection_idle");
                    return;
                }

                connection.scheduleIdleCheck();
                return;
            }
            case 21: {
                ConfigRepository repo = (ConfigRepository) target;
                RepositoryInfo info = repo.repoInfo;
                // The record carries the repository's host, namespace and secure flag into the new
                // connection.
                HolderRecord record = new HolderRecord(info.host, info.namespace, info.secure);
                RepositoryContext context = repo.context;
                ServiceHolder platform = context.getPlatform();
                LogProvider logProvider = context.logProvider;
                TokenProvider authTokenProvider = context.authTokenProvider;
                ServiceHolder runLoop = context.runLoop;
                // Both token adapters need the run loop's executor, so a missing run loop aborts
                // setup before any connection is built.
                if (runLoop == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                RunLoopExecutor executor = (RunLoopExecutor) runLoop.target;
                ProviderAdapter authAdapter = new ProviderAdapter(9, authTokenProvider, executor);
                TokenProvider appCheckTokenProvider = context.appCheckTokenProvider;
                if (runLoop == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                ProviderAdapter appCheckAdapter = new ProviderAdapter(9, appCheckTokenProvider, executor);
                if (runLoop == null) {
                    throw new RuntimeException("Custom run loops are not supported!");
                }
                boolean persistenceEnabled = context.persistenceEnabled;
                String userAgent = context.userAgent;
                PlatformEngine engine = context.engine;
                // The engine is initialized before its version is read into the connection
                // context.
                engine.initialize();
                String version = engine.info.version;
                // The cache path is an app-private "sslcache" directory under the application
                // context, which getDir creates if it is absent.
                String cacheDir = ((Context) context.getPlatform().context).getApplicationContext().getDir("sslcache", 0)
                        .getAbsolutePath();
                ConnectionContext connectionContext = new ConnectionContext(logProvider, authAdapter, appCheckAdapter,
                        executor, persistenceEnabled, userAgent, version, cacheDir);
                ConnectionManager connection = new ConnectionManager(connectionContext, record, repo);
                ((PlatformEngine) platform.target).register(new ConnectionHook(connection));
                // The connection is stored on the repository and the token listeners are
                // registered before initialize runs. The writes resent further down therefore go
                // through the stored, initialized connection.
                repo.connection = connection;
                context.authTokenProvider.addTokenChangeListener((RunLoopExecutor) context.runLoop.target, new InfoSyncCallback(repo));
                context.appCheckTokenProvider.addTokenChangeListener((RunLoopExecutor) context.runLoop.target, new ServerSyncCallback(repo));
                repo.connection.initialize();
                String host = info.host;
                PersistenceStore store;
                if (context.persistenceEnabled) {
                    ServiceHolder keyRegistry = context.keyRegistry;
                    String persistenceKey = context.persistenceKey;
                    // Persistence keys are tracked per pair of host and key. Reusing a pair throws
                    // PersistenceKeyException before any storage is opened; a new pair is recorded
                    // before the SQLite storage and the LRU cache policy sized by cacheSize are
                    // built.
                    String fullKey = StringHelpers.join(host, "_", persistenceKey);
                    HashSet usedKeys = (HashSet) keyRegistry.keys;
                    if (usedKeys.contains(fullKey)) {
                        String message = TextUtil.concat("SessionPersistenceKey '", persistenceKey, "' has already been used.");
                        throw new PersistenceKeyException(message);
                    }
                    usedKeys.add(fullKey);
                    SqlitePersistenceStorage storage = new SqlitePersistenceStorage((Context) keyRegistry.context, context, fullKey);
                    LRUCachePolicy policy = new LRUCachePolicy(context.cacheSize);
                    store = new DiskPersistence(context, storage, policy);
                } else {
                    // Without persistence, the server tree gets a NoopPersistence store.
                    store = new NoopPersistence();
                }
                SnapshotHolder infoData = new SnapshotHolder();
                infoData.rootNode = NodeDefaults.EMPTY;
                repo.infoData = infoData;
                repo.onDisconnectTree = new SparseSnapshotTree();
                ListenerRegistry registry = new ListenerRegistry();
                repo.eventRaiser = new AppConfig(16, null, null, registry);
                NoopPersistence infoPersistence = new NoopPersistence();
                InfoSyncCallback infoCallback = new InfoSyncCallback(repo);
                // The info tree always uses its own NoopPersistence. The server tree uses the
                // store chosen above and is the tree that receives the restored writes.
                repo.infoSyncTree = new SyncTree(context, infoPersistence, infoCallback);
                ServerSyncCallback serverCallback = new ServerSyncCallback(repo);
                repo.serverSyncTree = new SyncTree(context, store, serverCallback);
                AppConfig logger = repo.logger;
                List writes = store.loadUserWrites();
                // Server values are generated once from the server clock and shared by every
                // restored write.
                HashMap serverValues = ServerValues.generateServerValues(repo.serverClock);
                long lastWriteId = Long.MIN_VALUE;
                // restore pending writes from persistence and resend them
                for (UserWriteRecord write : (List<UserWriteRecord>) writes) {
                    WriteCompletion onComplete = new WriteCompletion(19, repo, write);
                    // Write ids must strictly increase: ids 3 then 7 pass, while 7 then 7 or 7
                    // then 4 throw IllegalStateException. nextWriteId ends one past the last
                    // restored id, for example 8.
                    if (lastWriteId >= write.getWriteId()) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    lastWriteId = write.getWriteId();
                    repo.nextWriteId = write.getWriteId() + 1L;
                    // An overwrite is resent under "p" with its full value and applied to the
                    // server tree after its deferred server values are resolved. Every other write
                    // is treated as a merge and resent under "m".
                    if (write.isOverwrite()) {
                        if (logger.logsDebug()) {
                            logger.debug("Restoring overwrite with id " + write.getWriteId(), null);
                        }
                        repo.connection.sendWrite("p", write.getPath().toWireString(), write.getOverwrite().getValue(true), null, onComplete);
                        DataNode resolved = ServerValues.resolveDeferredNode(write.getOverwrite(),
                                new ValueProvider(repo.serverSyncTree, write.getPath()), serverValues);
                        SyncTree serverSync = repo.serverSyncTree;
                        DataPath path = write.getPath();
                        DataNode overwrite = write.getOverwrite();
                        long writeId = write.getWriteId();
                        Checks.hardAssert("We shouldn't be persisting non-visible writes.", true);
                        // The server tree change runs inside a persistence transaction that
                        // carries both the stored overwrite and its resolved form.
                        serverSync.persistence.runInTransaction(
                                new ApplyOverwriteOperation(serverSync, false, path, overwrite, writeId, resolved));
                        continue;
                    }
                    if (logger.logsDebug()) {
                        logger.debug("Restoring merge with id " + write.getWriteId(), null);
                    }
                    repo.connection.sendWrite("m", write.getPath().toWireString(), write.getMerge().getValue(), null, onComplete);
                    MergedWrite resolved = ServerValues.resolveDeferredMerge(write.getMerge(), repo.serverSyncTree, write.getPath(), serverValues);
                    SyncTree serverSync = repo.serverSyncTree;
                    DataPath path = write.getPath();
                    MergedWrite merge = write.getMerge();
                    long writeId = write.getWriteId();
                    serverSync.persistence.runInTransaction(
                            new ApplyMergeOperation(serverSync, path, merge, writeId, resolved));
                }

                // Both info keys are set to Boolean.FALSE once the restore loop has finished.
                InfoKey connectedKey = InfoKeys.CONNECTED;
                Boolean notSet = Boolean.FALSE;
                repo.updateInfo(connectedKey, notSet);
                repo.updateInfo(InfoKeys.AUTHENTICATED, notSet);
                return;
            }
            case 23: {
                RetryTask task = (RetryTask) ((MultiTypeHandler) target).second;
                // The retry runs only if the task has not been cancelled.
                if (!task.cancelled) {
                    task.scheduler.retry();
                }

                return;
            }
            case 26: {
                StopRequest request = (StopRequest) target;
                // stop(false) is called only while the service's stopped flag is still unset.
                if (!request.service.stopped.get()) {
                    request.service.stop(false);
                }

                return;
            }
        }
    }

    // from TaskRunnable8, public final void run(): kinds 27 and 28 (their bodies are the private methods below)
    public final void run2() {
        switch (kind) {
            case 27:
                cleanupAndRefresh();
                return;
            case 28:
                performHandshake();
                return;
        }
    }

    private final void cleanupAndRefresh() {
        // The flag is cleared while holding this runnable's monitor, not the binding's.
        synchronized (this) {
            ((ViewDataBinding) target).pendingRebind = false;
        }
        // Drains every reference queued so far. Only WeakListenerRef entries are unregistered;
        // other references are simply discarded.
        for (
                Reference<?> ref = ViewDataBinding.referenceQueue.poll();
                ref != null;
                ref = ViewDataBinding.referenceQueue.poll()
        ) {
            if (ref instanceof WeakListenerRef) {
                ((WeakListenerRef) ref).unregister();
            }
        }
        // While the root is detached, bindings are not executed. Removing the listener before
        // adding it keeps it registered only once.
        if (!((ViewDataBinding) target).rootView.isAttachedToWindow()) {
            // wait until the root view is attached again
            ((ViewDataBinding) target).rootView.removeOnAttachStateChangeListener(ViewDataBinding.reattachListener);
            ((ViewDataBinding) target).rootView.addOnAttachStateChangeListener(ViewDataBinding.reattachListener);
        } else {
            ((ViewDataBinding) target).executeBindings();
        }
    }

    private final void performHandshake() {
        try {
            Buffer2 client = (Buffer2) target;
            try {
                // The socket is created outside the lock and then stored under it. If state is 5
                // by then, the new socket is closed and cleared and the handshake is abandoned.
                Socket socket = client.createSocket();
                synchronized (client) {
                    client.socket = socket;
                    if (client.state == 5) {
                        try {
                            client.socket.close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                        client.socket = null;
                        return;
                    }
                }
                DataInputStream input = new DataInputStream(socket.getInputStream());
                OutputStream output = socket.getOutputStream();
                // The handshake bytes are written before any response is read.
                output.write(client.handshake.toBytes());
                byte[] line = new byte[1000];
                ArrayList<String> lines = new ArrayList<>();
                boolean done = false;
                int pos = 0;
                // read CRLF-terminated header lines until an empty one
                while (!done) {
                    // Bytes are read one at a time, and DataInputStream adds no buffering, so
                    // nothing past the blank line is consumed. The receiver later reads from the
                    // same stream.
                    int read = input.read();
                    if (read == -1) {
                        throw new DataException("Connection closed before handshake was complete");
                    }
                    line[pos] = (byte) read;
                    int next = pos + 1;
                    // A line ends when byte 10 follows byte 13. The whole 1000-byte buffer is
                    // decoded, and trim drops the line ending and, for a charset that maps zero
                    // bytes to U+0000, the unused padding. A blank line ends the loop.
                    if (line[pos] == 10 && line[pos - 1] == 13) {
                        String text = new String(line, Buffer2.CHARSET);
                        if (text.trim().equals("")) {
                            done = true;
                        } else {
                            lines.add(text.trim());
                        }
                        line = new byte[1000];
                        pos = 0;
                        continue;
                    }
                    // A line that fills all 1000 bytes without a line ending is rejected, with its
                    // text in the message.
                    if (next == 1000) {
                        String text = new String(line, Buffer2.CHARSET);
                        throw new DataException("Unexpected long line in handshake: " + text);
                    }
                    pos = next;
                }
                // The first line is checked as the status line and removed. Each remaining line is
                // split at its first ": " into a name and a value, both lower-cased with
                // Locale.US; a repeated name keeps its last value.
                AppConfig.verifyStatusLine(lines.get(0));
                lines.remove(0);
                HashMap<String, String> headers = new HashMap<>();
                for (String header : lines) {
                    String[] parts = header.split(": ", 2);
                    Locale locale = Locale.US;
                    headers.put(parts[0].toLowerCase(locale), parts[1].toLowerCase(locale));
                }
                AppConfig.verifyHeaders(headers);
                // Output and input are handed over only after the headers pass. State then becomes
                // 3, the writer thread starts, and a ClientEventTask is posted to the owner's
                // executor before this thread blocks in readLoop.
                client.writer.channel = Channels.newChannel(output);
                client.receiver.input = input;
                client.state = 3;
                client.writer.thread.start();
                MultiTypeHandler handler = client.handler;
                ((ConnectionOwner) handler.second).executor.execute(new ClientEventTask(handler, 0));
                client.receiver.readLoop();
            } catch (DataException e) {
                // A DataException reaches the handler as it is; any other throwable is wrapped
                // with its message. The finally block closes the client after readLoop returns,
                // after an error, and after the early return for state 5.
                client.handler.onError(e);
            } catch (Throwable e) {
                client.handler.onError(new DataException("error while connecting: " + e.getMessage(), e));
            } finally {
                client.close();
            }
        } catch (Throwable e) {
            // Anything thrown outside the inner handlers, such as from close, is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // from TaskRunnable8, public final void run(...)
    public final void run() {
        switch (kind) {
            case 4: {
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 5: {
                Fragment fragment = (Fragment) target;
                fragment.startPostponedEnterTransition();
                return;
            }
            case 7: {
                FragmentManager manager = (FragmentManager) target;
                manager.executePendingTransactions();
                return;
            }
            case 12:
                ((AppComponent) ((ComponentHolder) target).component).refresh();
                return;
            case 18: {
                // Each key is sorted into one of three cases. Nested arrays and objects are logged
                // and skipped; a null or "" value sends "" only when the key is already among the
                // current tags; any other value is sent as its string form. Example: tags
                // {"a":1,"b":"","c":[1]} with current {"b":"x"} give {"a":"1","b":""}.
                JSONObject tags = (JSONObject) target;
                if (tags == null) {
                    ViewModelOwner.logError("Attempted to send null tags");
                } else {
                    JSONObject currentTags = (JSONObject) UserStateSync.getTags(false).json;
                    JSONObject toSend = new JSONObject();
                    Iterator<String> keys = tags.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        // An exception for one key is swallowed, so the remaining keys are still
                        // processed.
                        try {
                            Object value = tags.opt(key);
                            if (!(value instanceof JSONArray) && !(value instanceof JSONObject)) {
                                if (!tags.isNull(key) && !"".equals(value)) {
                                    toSend.put(key, value.toString());
                                    continue;
                                }
                                // an empty value deletes a tag that is already set
                                if (currentTags != null && currentTags.has(key)) {
                                    toSend.put(key, "");
                                }
                                continue;
                            }
                            com.onesignal.y.a(3, "Omitting key '" + key + "'! sendTags DO NOT supported nested values!", null);
                        } catch (Throwable e) {
                        }
                    }

                    // An empty result is logged as a finished send and no request is made.
                    // Otherwise the same payload goes to the push, email and SMS states in that
                    // order, and a JSONException is printed and ends the remaining sends.
                    if (!toSend.toString().equals("{}")) {
                        ViewModelOwner.logDebug("Available tags to send: " + toSend.toString());
                        try {
                            JSONObject payload = new JSONObject().put("tags", toSend);
                            UserStateSync.getPushSync().getState().sendTags(payload);
                            UserStateSync.getEmailSync().getState().sendTags(payload);
                            UserStateSync.getSmsSync().getState().sendTags(payload);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewModelOwner.logDebug("Send tags ended successfully");
                    }
                }
                return;
            }
            case 25:
                ((Toolbar) target).v();
                return;
        }
    }

    // from TaskRunnable8.run(), the default branch
    public final void run() {
        switch (kind) {
            default: {
                FrameWriter writer = (FrameWriter) target;

                try {
                    // take blocks until a buffer arrives. Thread.interrupted also clears the
                    // interrupt flag when it is what ends the loop.
                    while (!writer.stopped && !Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }

                    // After the loop ends, the buffers queued at that moment are still written.
                    // The count is read once, so buffers added later are not written.
                    for (int i = writer.queue.size(); i > 0; --i) {
                        ByteBuffer buffer = (ByteBuffer) writer.queue.take();
                        writer.channel.write(buffer);
                    }
                } catch (IOException e) {
                    // A write failure is reported to the client's handler. The client is closed
                    // only when its state is 3, and the socket is closed in every case.
                    DataException error = new DataException("IO Exception", e);
                    Buffer2 client = writer.client;
                    client.handler.onError(error);
                    if (client.state == 3) {
                        client.close();
                    }

                    client.closeSocket();
                } catch (InterruptedException e) {
                }

                return;
            }
        }
    }

    // from TaskRunnable8.run(...)
    public final void run() {
        switch (kind) {
            case 22: {
                SerialExecutor serial = (SerialExecutor) target;
                serial.executor.execute(new DispatchRunnable6(serial, 14));
                return;
            }
        }
    }

    // from TaskRunnable8.run(...)
    public final void run() {
        switch (kind) {
            case 3: {
                DeferredDispatcher dispatcher = (DeferredDispatcher) target;
                dispatcher.delegate.dispatch();
                return;
            }
        }
    }
}
