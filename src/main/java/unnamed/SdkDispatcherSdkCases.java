/*
 * Groups several unrelated routines that all read SdkDispatcher's single target field.
 * sendSdkEvent builds a protobuf SDK event and posts it only when the event configuration lists
 * the action and carries a URL. mergeChildren, updateChild, overwriteChild and updateWithPriority
 * compute new tree caches: a server-side change goes through updateChild into the server cache
 * (secondary), then updateWithPriority rebuilds the event cache (primary), and target acts as the
 * SeekResolver filter throughout. handleUncaughtException and loadCachedSettings serve crash
 * reporting, the latter reading the file the CrashFileStore constructor stores in target. The int
 * constructor builds a factory chain or adapter for kinds 2 and 5.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzqs;
import util.Checks;
import android.util.Log;
import com.explorestack.protobuf.Struct;
import com.google.android.gms.tasks.Task;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import org.json.JSONObject;

/** Library and SDK code the shrinker merged into {@link SdkDispatcher}: BidMachine's SDK event sender (with its event-configuration constructor), Firebase Realtime Database's child-change filters, a Glide resource decoder, Crashlytics' uncaught-exception handler and settings file, and the one-argument constructor's protobuf/DataStore kinds 2 and 5 (the tree builds that constructor with kinds 9 and 26 only). They name types no file of the tree declares; kept as they stood, left out of the build. */
final class SdkDispatcherSdkCases {
    // from SdkDispatcher: its only reader is case 2 below
    public static final MessageInfoFactory2 sharedPool = new MessageInfoFactory2(1);

    /**
     * The shared default instance is stored as null, so for kind 23 a null target means no event
     * configuration.
     */
    public SdkDispatcher(AdExtension.EventConfiguration configuration) {
        this.kind = 23;
        this.target = configuration == AdExtension.EventConfiguration.getDefaultInstance() ? null : configuration;
    }

    public SdkDispatcher(CrashFileStore fileStore) {
        this.kind = 15;
        // target becomes the settings file under the store's root directory; loadCachedSettings
        // reads it later.
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Returns true only after a request is sent: with action 5 in the configuration's action list
     * and a non-empty URL it posts and returns true; with an empty URL, an unlisted action or a
     * null configuration it returns false.
     */
    public static boolean sendSdkEvent(AdExtension.EventConfiguration configuration, int i, boolean z, long j, long j2, AdsType adsType, String str, Double d, Struct struct, AdError2 adError2) {
        try {
            if (configuration != null) {
                if (configuration.getActionsList().contains(i)) {
                    String url = configuration.getUrl();
                    if (url != null && url.length() != 0) {
                        // The event is logged locally first, as a plain action event or, when an
                        // error is given, as an error event.
                        if (adError2 == null) {
                            SdkLogs.logEvent(new ActionEvent(i));
                        } else {
                            SdkLogs.logEvent(new ActionErrorEvent(i, adError2));
                        }
                        SDKEvent.Builder builder = SDKEvent.newBuilder().setAction(i).setBillable(z).setContext(configuration.getContext()).setStartTime(AsyncHelper.toTimestamp(j)).setFinishTime(AsyncHelper.toTimestamp(j2));
                        if (adsType != null) {
                            // Optional fields are set only when present; a null or empty network
                            // name and a null price or custom params leave those fields unset.
                            builder.setAdType(FlowBuilders.toStringValue(adsType.name()));
                        }
                        if (str != null && str.length() != 0) {
                            builder.setNetwork(FlowBuilders.toStringValue(str));
                        }
                        if (d != null) {
                            builder.setPrice(d.doubleValue());
                        }
                        if (struct != null) {
                            builder.setCustomParams(struct);
                        }
                        // The error message carries the error's code and description, and its
                        // direct reason one level deep only; a reason's own reason is not
                        // included.
                        if (adError2 != null) {
                            io.bidmachine.protobuf.sdk.Error.Builder error = io.bidmachine.protobuf.sdk.Error.newBuilder();
                            io.bidmachine.protobuf.sdk.Error.Data data = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(adError2.getErrorCode()).setDescription(adError2.getErrorMessage()).build();
                            Intrinsics.checkNotNullExpressionValue(data, "newBuilder()\n           \u2026age)\n            .build()");
                            io.bidmachine.protobuf.sdk.Error.Builder r = error.setError(data);
                            Intrinsics.checkNotNullExpressionValue(r, "newBuilder()\n           \u2026or(bmError.toErrorData())");
                            AdError2 cause = adError2.getReason();
                            if (cause != null) {
                                io.bidmachine.protobuf.sdk.Error.Data data2 = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(cause.getErrorCode()).setDescription(cause.getErrorMessage()).build();
                                Intrinsics.checkNotNullExpressionValue(data2, "newBuilder()\n           \u2026age)\n            .build()");
                                r.setReason(data2);
                            }
                            builder.setError(r);
                        }
                        // true follows once request() returns; the shown code does not look at the
                        // request's outcome.
                        new ApiRequest.Builder<>().url(url).setMethod(HttpMethod.Post).setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(builder.build()).request();
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } catch (Throwable th) {
            // Every Throwable, including errors from building the event, is logged and turned into
            // false, so nothing propagates to the caller.
            SdkLogs.logError(th);
            return false;
        }
    }

    @Override
    public ResultDecoded decode(int i, int i2, Object obj) throws IOException {
        switch (this.kind) {
            // Kinds 1, 14: no caller builds them and they name classes that no file of the tree declares; moved to SdkDispatcherCases.
            default:
                // Every kind that reaches this default wraps the stream in a Reader2 and lets the
                // CreationExtras2 target decode it.
                return ((CreationExtras2) this.target).decode(i, i2, new Reader2((InputStream) obj, null));
        }
    }

    public MultiTypeHandler mergeChildren(MultiTypeHandler multiTypeHandler, DataPath path, PruneNode merge, MultiTypeHandler multiTypeHandler2, DataNode node, boolean z, Cache2 writeTreeRef) {
        MultiTypeHandler previous = multiTypeHandler;
        DataPair snap = (DataPair) previous.secondary;
        // An empty server cache that is not fully initialized has nothing to merge into, so the
        // handler comes back unchanged.
        if (((IndexedData) snap.indexedNode).node.isEmpty() && !snap.fullyInitialized) {
            return previous;
        }
        // A merge whose root carries a value would be a full overwrite, which has to take another
        // path; the assertion stops it here.
        Checks.hardAssert("Can't have a merge that is an overwrite", (DataNode) merge.writeTree.value == null);
        if (!path.isEmpty()) {
            // For a non-empty path the merge is re-rooted at that path, so its first-level
            // children below are keyed relative to the node being changed.
            merge = PruneNode.EMPTY.addWrites(path, merge);
        }
        DataNode start = ((IndexedData) snap.indexedNode).node;
        // Maps each immediate child key to its own merge subtree, so each child can be applied
        // with one updateChild call.
        HashMap tree2 = new HashMap();
        for (Map.Entry childsubtree : (Iterable<Map.Entry>) merge.writeTree.children) {
            tree2.put((NodeKey) childsubtree.getKey(), new PruneNode((KeyTree) childsubtree.getValue()));
        }
        Iterator<Map.Entry> it = tree2.entrySet().iterator();
        loop1:
        while (true) {
            while (it.hasNext()) {
                Map.Entry subtree = it.next();
                NodeKey child = (NodeKey) subtree.getKey();
                // First pass: only children already present in the cached node are updated.
                if (start.hasChild(child)) {
                    previous = updateChild(previous, new DataPath(child), ((PruneNode) subtree.getValue()).apply(start.getImmediateChild(child)), multiTypeHandler2, node, z, writeTreeRef);
                }
            }
            Iterator preferBackup = tree2.entrySet().iterator();
            while (true) {
                if (!preferBackup.hasNext()) {
                    // loop1 runs once: both passes are done when the second iterator is exhausted.
                    break loop1;
                }
                Map.Entry entry = (Map.Entry) preferBackup.next();
                NodeKey childKey = (NodeKey) entry.getKey();
                PruneNode childMerge = (PruneNode) entry.getValue();
                // a deep merge into a child that is neither complete nor overwritten cannot be applied yet
                boolean unknownDeepMerge = !snap.isCompleteForChild(childKey) && (DataNode) childMerge.writeTree.value == null;
                // Second pass: children absent from the cached node are added, except deep merges
                // into unknown data; existing children are updated before new ones are added.
                if (!start.hasChild(childKey) && !unknownDeepMerge) {
                    previous = updateChild(previous, new DataPath(childKey), childMerge.apply(start.getImmediateChild(childKey)), multiTypeHandler2, node, z, writeTreeRef);
                }
            }
        }
        return previous;
    }

    public MultiTypeHandler updateChild(MultiTypeHandler multiTypeHandler, DataPath childs, DataNode node, MultiTypeHandler multiTypeHandler2, DataNode node2, boolean z, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pathsToDefer = (DataPair) multiTypeHandler.secondary;
        IndexedData indexed = (IndexedData) pathsToDefer.indexedNode;
        // When z is false the resolver's indexed filter is used instead of the resolver itself.
        SeekResolver filter = !z ? resolver.getIndexedFilter() : resolver;
        IndexedData leaf;
        // An empty path replaces the whole node and marks the cache fully initialized below.
        if (childs.isEmpty()) {
            ItemFilter2 index = filter.getIndex();
            leaf = filter.updateFullNode(indexed, new IndexedData(node, index), null);
        } else if (filter.filtersNodes() && !pathsToDefer.filtered) {
            Checks.hardAssert("An empty path should have been caught in the other branch", !childs.isEmpty());
            NodeKey front = childs.getFront();
            DataPath tailPath = childs.popFront();
            // A filtering filter over a cache not yet filtered rebuilds the full node with the one
            // child changed, so the filter sees the whole node.
            leaf = filter.updateFullNode(indexed, indexed.updateChild(front, indexed.node.getImmediateChild(front).updateChild(tailPath, node)), null);
        } else {
            NodeKey childKey = childs.getFront();
            // A deep change (path longer than one) into an incomplete region cannot be applied:
            // for path a/b with a incomplete, the handler comes back unchanged.
            if (!pathsToDefer.isCompleteForPath(childs) && childs.size() > 1) {
                return multiTypeHandler;
            }
            DataPath tailPath = childs.popFront();
            DataNode start = indexed.node.getImmediateChild(childKey).updateChild(tailPath, node);
            // The priority key goes through updatePriority; any other key updates that single
            // child.
            leaf = childKey.equals(NodeKey.PRIORITY) ? filter.updatePriority(indexed, start) : filter.updateChild((IndexedData) pathsToDefer.indexedNode, childKey, start, tailPath, sharedLogger, null);
        }
        boolean fullyInitialized = pathsToDefer.fullyInitialized || childs.isEmpty();
        boolean filtered = filter.filtersNodes();
        // The new handler keeps the event cache (primary) and replaces the server cache
        // (secondary); updateWithPriority then rebuilds the event cache from it.
        MultiTypeHandler updated = new MultiTypeHandler(21, (DataPair) multiTypeHandler.primary, new DataPair(leaf, fullyInitialized, filtered));
        return updateWithPriority(updated, childs, multiTypeHandler2, new Callback4(16, multiTypeHandler2, updated, node2), cache2);
    }

    public MultiTypeHandler overwriteChild(MultiTypeHandler multiTypeHandler, DataPath path, DataNode newChildNode, MultiTypeHandler multiTypeHandler2, DataNode node, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pair = (DataPair) multiTypeHandler.primary;
        boolean z = pair.fullyInitialized;
        IndexedData b = (IndexedData) pair.indexedNode;
        Callback4 callback = new Callback4(16, multiTypeHandler2, multiTypeHandler, node);
        if (path.isEmpty()) {
            ItemFilter2 filter = resolver.getIndex();
            // A write at the root replaces the whole event cache and marks it fully initialized.
            return multiTypeHandler.updateEventCache(resolver.updateFullNode(b, new IndexedData(newChildNode, filter), cache2), true, resolver.filtersNodes());
        } else if (path.getFront().equals(NodeKey.PRIORITY)) {
            // A priority write changes only the priority and keeps the completeness and filtered
            // flags.
            return multiTypeHandler.updateEventCache(resolver.updatePriority(b, newChildNode), z, pair.filtered);
        } else {
            NodeKey front = path.getFront();
            DataPath childChange = path.popFront();
            DataNode oldChild = ((IndexedData) pair.indexedNode).node.getImmediateChild(front);
            // A deep write needs the complete child to build on; when none is known the child
            // becomes EMPTY.
            if (!childChange.isEmpty()) {
                DataNode childNode = callback.getCompleteChild(front);
                if (childNode != null) {
                    // A priority write at the end of the path onto an empty parent leaves the
                    // child as it is instead of creating a node.
                    if (!childChange.getBack().equals(NodeKey.PRIORITY) || !childNode.getChild(childChange.getParent()).isEmpty()) {
                        newChildNode = childNode.updateChild(childChange, newChildNode);
                    } else {
                        newChildNode = childNode;
                    }
                } else {
                    newChildNode = ChildMerger.EMPTY;
                }
            }
            // When the child is unchanged the same handler is returned and no new cache is built.
            if (oldChild.equals(newChildNode)) {
                return multiTypeHandler;
            }
            return multiTypeHandler.updateEventCache(resolver.updateChild((IndexedData) pair.indexedNode, front, newChildNode, childChange, callback, cache2), z, resolver.filtersNodes());
        }
    }

    public MultiTypeHandler updateWithPriority(MultiTypeHandler multiTypeHandler, DataPath childs, MultiTypeHandler multiTypeHandler2, NodeOperations operation, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pair = (DataPair) multiTypeHandler.primary;
        IndexedData b = (IndexedData) pair.indexedNode;
        DataPair indexed = (DataPair) multiTypeHandler.secondary;
        IndexedData indexed2 = (IndexedData) indexed.indexedNode;
        // A local write that shadows this path takes precedence over server data, so the event
        // cache stays as it is.
        if (multiTypeHandler2.shadowingWrite(childs) != null) {
            return multiTypeHandler;
        }
        // A root change requires complete server data. A filtered server cache builds the event
        // cache from the complete server node (EMPTY if that is not a BranchNode); otherwise the
        // event cache is recalculated from the pending writes.
        if (childs.isEmpty()) {
            Checks.hardAssert("If change path is empty, we must have complete server data", indexed.fullyInitialized);
            DataNode update;
            if (indexed.filtered) {
                DataNode serverNode = multiTypeHandler.completeServerNode();
                update = multiTypeHandler2.completeEventCache(serverNode instanceof BranchNode ? serverNode : ChildMerger.EMPTY);
            } else {
                update = ((PendingWriteTree) multiTypeHandler2.secondary).calcEventCache((DataPath) multiTypeHandler2.primary, multiTypeHandler.completeServerNode(), Collections.EMPTY_LIST, false);
            }
            ItemFilter2 filter = resolver.getIndex();
            IndexedData indexed3 = new IndexedData(update, filter);
            b = resolver.updateFullNode((IndexedData) pair.indexedNode, indexed3, cache2);
        } else {
            NodeKey front = childs.getFront();
            // A priority key has to be the last path component, which the assertion checks.
            if (front.equals(NodeKey.PRIORITY)) {
                boolean z = true;
                if (childs.size() != 1) {
                    z = false;
                }
                Checks.hardAssert("Can't have a priority with additional path components", z);
                DataNode newPriority = multiTypeHandler2.eventCacheAfterServerOverwrite(childs, b.node, indexed2.node);
                if (newPriority != null) {
                    b = resolver.updatePriority(b, newPriority);
                }
            } else {
                DataPath change = childs.popFront();
                DataNode a;
                // If the event cache is complete for this child, the server overwrite is applied
                // to it; otherwise the complete child is taken from the server cache, and a null
                // result leaves the cache unchanged.
                if (pair.isCompleteForChild(front)) {
                    DataNode eventNode = b.node;
                    DataNode overwrite = multiTypeHandler2.eventCacheAfterServerOverwrite(childs, eventNode, indexed2.node);
                    a = overwrite != null ? eventNode.getImmediateChild(front).updateChild(change, overwrite) : eventNode.getImmediateChild(front);
                } else {
                    a = multiTypeHandler2.completeChild(front, indexed);
                }
                if (a != null) {
                    b = resolver.updateChild((IndexedData) pair.indexedNode, front, a, change, operation, cache2);
                }
            }
        }
        // The event cache counts as fully initialized if it already was or the change covered the
        // root.
        return multiTypeHandler.updateEventCache(b, pair.fullyInitialized || childs.isEmpty(), resolver.filtersNodes());
    }

    @Override
    public void onError(Throwable th) {
        ((AdLoadCallback) this.target).onError(th);
    }

    public void handleUncaughtException(UncaughtHandler ui, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) this.target;
        // Synchronized on the controller, so uncaught exceptions from several threads are handled
        // one at a time.
        synchronized (controller) {
            StringBuilder append = new StringBuilder("Handling uncaught exception \"").append(ex).append("\" from thread ");
            append.append(thread.getName());
            String onUncaughtException = append.toString();
            // The debug message is logged only when the tag allows DEBUG (3).
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", onUncaughtException, null);
            }
            CrashFlags.verify();
            // The time is taken once here and passed into the task.
            long c = System.currentTimeMillis();
            TaskDispatcherHolder dispatcher = (TaskDispatcherHolder) controller.worker.executor;
            CrashTask crashTask = new CrashTask(controller, c, ex, thread, ui);
            Task task = dispatcher.submit(crashTask);
            try {
                // The crashing thread waits here for the task; a timeout and any other failure are
                // logged separately, and neither is rethrown.
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * Returns the parsed settings, or null when the file is missing, cannot be read or is not
     * valid JSON; the stream is closed in finally on every path.
     */
    public JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream input = null;
        JSONObject settings = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                // A missing file is reported at VERBOSE (2) only and is not an error.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                input = new FileInputStream(file);
                settings = new JSONObject(ApiRequest2.streamToString(input));
            }
        } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception);
            settings = null;
        } finally {
            ApiRequest2.closeQuietly(input, "Error while closing settings cache file.");
        }
        return settings;
    }

    // from SdkDispatcher, public SdkDispatcher(int i): kinds 2 and 5
    SdkDispatcher(int i) {
        switch (i) {
            // Kind 2 looks up the descriptor-based factory by reflection and falls back to
            // sharedPool when it cannot be loaded; the chain tries MessageInfoFactory2.INSTANCE
            // first, then the factory found.
            case 2: {
                SchemaRuntime lazily = SchemaRuntime.INSTANCE;
                MessageInfoSource messageInfo;
                try {
                    messageInfo = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    messageInfo = sharedPool;
                }
                MessageInfoSource[] messageInfoArr = {MessageInfoFactory2.INSTANCE, messageInfo};
                FactoryChain target = new FactoryChain();
                target.factories = messageInfoArr;
                Charset charset = ProtoCharsets.UTF_8;
                this.target = target;
                return;
            }
            case 5: {
                int i2 = SchemaVersion.CURRENT;
                // Kind 5 builds an adapter over two factories, listed in the order shown.
                Factory[] factoryArr = {ViewModelOwner.FACTORY, sharedBuffer};
                MultiSourceAdapter adapter = new MultiSourceAdapter(factoryArr, 10);
                Charset charset2 = zzqs.a;
                this.target = adapter;
                return;
            }
        }
    }
}
