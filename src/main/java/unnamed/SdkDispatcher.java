package unnamed;

import util.Checks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.explorestack.protobuf.Struct;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.tasks.Task;

import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * One instance plays a single role chosen by kind, and target holds that role's delegate. Each
 * method casts target to the type its role needs, so calling a method of another role fails with
 * ClassCastException.
 */
public class SdkDispatcher implements Identifiable2, EventListener2, ViewFactory4, Listener5, Observer2, ObjectSupplier, ItemMatcher2, BundleCallback, Transformer2, Listener6 {
    public static volatile SdkDispatcher instance;
    public static final MessageInfoFactory2 sharedPool = new MessageInfoFactory2(1);
    public static final AppSessionManager sharedLogger = new AppSessionManager();
    public static final WidgetWordStore sharedBuffer = new WidgetWordStore();
    /** Selects which of the roles below this instance plays. */
    public final int kind;
    public Object target;

    public SdkDispatcher(Object code, int i) {
        this.kind = i;
        this.target = code;
    }

    public SdkDispatcher(AdExtension.EventConfiguration configuration) {
        this.kind = 23;
        // The default instance is stored as null, so sendSdkEvent treats an unset configuration
        // like a missing one and sends nothing.
        this.target = configuration == AdExtension.EventConfiguration.getDefaultInstance() ? null : configuration;
    }

    public SdkDispatcher(int i) {
        this.kind = i;
        // Kinds without a case here get an empty HashSet as target. Kind 24 leaves target at its
        // field default of null.
        switch (i) {
            case 2: {
                SchemaRuntime lazily = SchemaRuntime.INSTANCE;
                MessageInfoSource messageInfo;
                try {
                    // Looked up by reflection, so the descriptor-based factory is used only when
                    // that class is present at runtime. Any failure falls back to sharedPool.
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
                Factory[] factoryArr = {ViewModelOwner.FACTORY, sharedBuffer};
                MultiSourceAdapter adapter = new MultiSourceAdapter(factoryArr, 10);
                Charset charset2 = zzqs.a;
                this.target = adapter;
                return;
            }
            case 9:
                this.target = LazyValues.lazyOf(new Initializer(1));
                return;
            case 10:
                this.target = new Handler(Looper.getMainLooper());
                return;
            case 13:
                this.target = new AtomicReference<>(null);
                return;
            case 19:
                this.target = SingletonFactory.create(NoneIntConstant.NONE);
                return;
            case 24:
                return;
            case 26:
                this.target = null;
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public SdkDispatcher(CrashFileStore fileStore) {
        this.kind = 15;
        // loadCachedSettings reads this file, which sits directly under the store's root
        // directory.
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public SdkDispatcher(boolean z) {
        this.kind = 12;
        this.target = new AtomicBoolean(z);
    }

    public SdkDispatcher(EditText text) {
        this.kind = 22;
        this.target = new EditTextWrapper(text);
    }

    public static AdsConfig loadAdsConfig() {
        return AppUtils4.parseAdsConfig(((ConfigStore) TaggedHolder2.getInstance().store).getValue("ads_serving_config"));
    }

    /**
     * The heading flag is always passed as false, and only the selected flag is configurable.
     */
    public static SdkDispatcher obtainCollectionItem(int i, int i2, int i3, int i4, boolean z) {
        return new SdkDispatcher(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z), 7);
    }

    /**
     * Returns true only when the event was handed to an HTTP POST request. For that, configuration
     * must be non-null, must list this action and must carry a non-empty URL. Any Throwable is
     * logged and reported as false.
     */
    public static boolean sendSdkEvent(AdExtension.EventConfiguration configuration, int i, boolean z, long j, long j2, AdsType adsType, String str, Double d, Struct struct, AdError2 adError2) {
        try {
            if (configuration != null) {
                if (configuration.getActionsList().contains(i)) {
                    String url = configuration.getUrl();
                    if (url != null && url.length() != 0) {
                        // The local log entry is written before the request is built, so it is
                        // recorded even if building the request fails.
                        if (adError2 == null) {
                            SdkLogs.logEvent(new ActionEvent(i));
                        } else {
                            SdkLogs.logEvent(new ActionErrorEvent(i, adError2));
                        }
                        SDKEvent.Builder builder = SDKEvent.newBuilder().setAction(i).setBillable(z).setContext(configuration.getContext()).setStartTime(AsyncHelper.toTimestamp(j)).setFinishTime(AsyncHelper.toTimestamp(j2));
                        // Optional fields are set only when present, and an empty network string
                        // is treated like null.
                        if (adsType != null) {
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
                        if (adError2 != null) {
                            io.bidmachine.protobuf.sdk.Error.Builder error = io.bidmachine.protobuf.sdk.Error.newBuilder();
                            io.bidmachine.protobuf.sdk.Error.Data data = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(adError2.getErrorCode()).setDescription(adError2.getErrorMessage()).build();
                            Intrinsics.checkNotNullExpressionValue(data, "newBuilder()\n           \u2026age)\n            .build()");
                            io.bidmachine.protobuf.sdk.Error.Builder r = error.setError(data);
                            Intrinsics.checkNotNullExpressionValue(r, "newBuilder()\n           \u2026or(bmError.toErrorData())");
                            // Only one level of cause is recorded, and the cause's own reason is
                            // not included.
                            AdError2 cause = adError2.getReason();
                            if (cause != null) {
                                io.bidmachine.protobuf.sdk.Error.Data data2 = io.bidmachine.protobuf.sdk.Error.Data.newBuilder().setCode(cause.getErrorCode()).setDescription(cause.getErrorMessage()).build();
                                Intrinsics.checkNotNullExpressionValue(data2, "newBuilder()\n           \u2026age)\n            .build()");
                                r.setReason(data2);
                            }
                            builder.setError(r);
                        }
                        new ApiRequest.Builder<>().url(url).setMethod(HttpMethod.Post).setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(builder.build()).request();
                        return true;
                    }
                    return false;
                }
            }
            return false;
        } catch (Throwable th) {
            SdkLogs.logError(th);
            return false;
        }
    }

    /**
     * Applies one remote key to the image URL builder. Keys match case-insensitively, and a null
     * key is ignored. A missing value resets the field to false, an empty list or an empty string
     * instead of keeping the old value.
     */
    @Override
    public void onConfigChanged(RemoteSnapshot we) {
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.target;
        RemoteReference from = we.reference;
        if (from.getKey() == null) {
            return;
        }
        if (from.getKey().equalsIgnoreCase("enableImgAndroid")) {
            Boolean bool = (Boolean) we.getValue(Boolean.class);
            if (bool == null) {
                imageUrlBuilder.imageEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.imageEnabled = bool;
            }
        }
        if (from.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
            Boolean bool2 = (Boolean) we.getValue(Boolean.class);
            if (bool2 == null) {
                imageUrlBuilder.podcastEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.podcastEnabled = bool2;
            }
        }
        if (from.getKey().equalsIgnoreCase("listFolders")) {
            List<String> value = (List) we.getTypedValue(new ObjectSupplierImpl());
            if (value == null) {
                imageUrlBuilder.folders = new ArrayList();
            } else {
                imageUrlBuilder.folders = value;
            }
        }
        if (from.getKey().equalsIgnoreCase("newHost")) {
            String value2 = (String) we.getValue(String.class);
            if (value2 == null) {
                imageUrlBuilder.host = "";
            } else {
                imageUrlBuilder.host = value2;
            }
        }
        Objects.toString((List) imageUrlBuilder.folders);
    }

    /**
     * Same handling as onConfigChanged, except that the folder list is read with a
     * FolderListIndicator type token.
     */
    @Override
    public void onConfigUpdated(RemoteSnapshot we) {
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) this.target;
        RemoteReference from = we.reference;
        if (from.getKey() == null) {
            return;
        }
        if (from.getKey().equalsIgnoreCase("enableImgAndroid")) {
            Boolean bool = (Boolean) we.getValue(Boolean.class);
            if (bool == null) {
                imageUrlBuilder.imageEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.imageEnabled = bool;
            }
        }
        if (from.getKey().equalsIgnoreCase("enablePodcastAndroid")) {
            Boolean bool2 = (Boolean) we.getValue(Boolean.class);
            if (bool2 == null) {
                imageUrlBuilder.podcastEnabled = Boolean.FALSE;
            } else {
                imageUrlBuilder.podcastEnabled = bool2;
            }
        }
        if (from.getKey().equalsIgnoreCase("listFolders")) {
            List<String> value = (List) we.getTypedValue(new FolderListIndicator());
            if (value == null) {
                imageUrlBuilder.folders = new ArrayList();
            } else {
                imageUrlBuilder.folders = value;
            }
        }
        if (from.getKey().equalsIgnoreCase("newHost")) {
            String value2 = (String) we.getValue(String.class);
            if (value2 == null) {
                imageUrlBuilder.host = "";
            } else {
                imageUrlBuilder.host = value2;
            }
        }
        Objects.toString((List) imageUrlBuilder.folders);
    }

    @Override
    public void forwardItem(Signal signal) {
        ((AdLoadCallback) this.target).onSubscribe(signal);
    }

    /**
     * Combines five inputs: pack signature, word signature, review signature, a stale flag and a
     * force flag, all required non-null. Returns the refresh flag, a cache key and the force flag.
     */
    @Override
    public Object apply(Object obj) {
        Object[] args = (Object[]) obj;
        if (args.length != 5) {
            throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
        }
        VocabSyncRepository repository = (VocabSyncRepository) this.target;
        Object obj2 = args[0];
        Object remoteWordSig = args[1];
        Object remoteReviewSig = args[2];
        Object localResultsStale = args[3];
        Object force = args[4];
        SyncConfig config = repository.config;
        TableSignature signature = (TableSignature) obj2;
        TableSignature wordSig = (TableSignature) remoteWordSig;
        TableSignature reviewSig = (TableSignature) remoteReviewSig;
        boolean stale = ((Boolean) localResultsStale).booleanValue();
        Boolean doFullCheck = (Boolean) force;
        boolean truthiness = doFullCheck.booleanValue();
        Intrinsics.checkNotNullParameter(signature, "packSig");
        Intrinsics.checkNotNullParameter(wordSig, "wordSig");
        Intrinsics.checkNotNullParameter(reviewSig, "reviewSig");
        int review = reviewSig.count;
        int word = wordSig.count;
        int threshold = config.partialSyncThreshold;
        int bucketSize = config.bucketSize;
        // Partial mode is used only when the word count reaches partialSyncThreshold and the call
        // is not forced. A forced call always keys on the exact count and checksum.
        boolean wordsPartialSync = word >= threshold;
        // Refresh is needed when local results are stale, or when the call is not forced and the
        // word count is below the threshold.
        boolean z1 = stale || (!truthiness && !wordsPartialSync);
        boolean usePartial = wordsPartialSync && !truthiness;
        // In partial mode both counts are bucketed by the word-based decision, so bucketSize must
        // be nonzero. Example: bucketSize 100 and 1234 words give bucket 12. In exact mode the key
        // is "1234:" followed by the checksum.
        String wordKey = usePartial ? HashUtils.bucketKey(word / bucketSize, "w") : word + ":" + wordSig.checksum;
        String reviewKey = usePartial ? HashUtils.bucketKey(review / bucketSize, "r") : review + ":" + reviewSig.checksum;
        String packKey = signature.count + ":" + signature.checksum;
        Intrinsics.checkNotNullParameter(packKey, "packKey");
        Intrinsics.checkNotNullParameter(wordKey, "wordKey");
        Intrinsics.checkNotNullParameter(reviewKey, "reviewKey");
        StringBuilder builder = new StringBuilder();
        builder.append(packKey);
        TextJoiner.appendAll(builder, "|", wordKey, "|", reviewKey);
        // Key shape is pack|word|review|d plus the force flag, for example "3:abc|...|...|dfalse".
        String key = builder.append("|d").append(truthiness).toString();
        return new KeyTriple(z1, key, doFullCheck);
    }

    @Override
    public void notifyRangeChanged(int i, int i2, Object obj) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeChanged(i, i2, obj);
    }

    @Override
    public void notifyRangeInserted(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public void notifyRangeRemoved(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public void notifyItemMoved2(int i, int i2) {
        ((RecyclerView.Adapter) this.target).notifyItemMoved(i, i2);
    }

    @Override
    public void setCurrentIndex(int i) {
        ((HomeFragment) this.target).selectPage(i);
    }

    /**
     * Kind 1 opens obj as a File and decodes its stream. Other kinds require obj to already be an
     * InputStream and wrap it in a Reader2.
     */
    @Override
    public ResultDecoded decode(int i, int i2, Object obj) throws IOException {
        switch (this.kind) {
            // Kinds 1, 14: no caller builds them and they name classes that no file of the tree declares; moved to SdkDispatcherCases.
            default:
                return ((CreationExtras2) this.target).decode(i, i2, new Reader2((InputStream) obj, null));
        }
    }

    @Override
    public String getId() {
        switch (this.kind) {
            // Kind 1 reports an empty id.
            case 1:
                return "";
            default:
                return ((CreationExtras2) this.target).getId();
        }
    }

    @Override
    public void onResult(int resultCode, Bundle resultData) {
        // Only result code 2 carries events, and every other code is ignored. The events string is
        // null when the bundle lacks that key.
        if (resultCode == 2) {
            ((Listener7) this.target).onEventsReceived(resultData.getString("events"));
        }
    }

    /**
     * Applies a merge to the server cache one child at a time through updateChild, passing the
     * updated handler into each following call.
     */
    public MultiTypeHandler mergeChildren(MultiTypeHandler multiTypeHandler, DataPath path, PruneNode merge, MultiTypeHandler multiTypeHandler2, DataNode node, boolean z, Cache2 writeTreeRef) {
        MultiTypeHandler previous = multiTypeHandler;
        DataPair snap = (DataPair) previous.secondary;
        // There is nothing to merge into while the server cache is empty and not yet fully
        // initialized.
        if (((IndexedData) snap.indexedNode).node.isEmpty() && !snap.fullyInitialized) {
            return previous;
        }
        Checks.hardAssert("Can't have a merge that is an overwrite", (DataNode) merge.writeTree.value == null);
        if (!path.isEmpty()) {
            merge = PruneNode.EMPTY.addWrites(path, merge);
        }
        DataNode start = ((IndexedData) snap.indexedNode).node;
        HashMap tree2 = new HashMap();
        for (Map.Entry childsubtree : (Iterable<Map.Entry>) merge.writeTree.children) {
            tree2.put((NodeKey) childsubtree.getKey(), new PruneNode((KeyTree) childsubtree.getValue()));
        }
        Iterator<Map.Entry> it = tree2.entrySet().iterator();
        loop1:
        while (true) {
            // The first pass updates children the cache already has, and the second pass adds new
            // ones.
            while (it.hasNext()) {
                Map.Entry subtree = it.next();
                NodeKey child = (NodeKey) subtree.getKey();
                if (start.hasChild(child)) {
                    previous = updateChild(previous, new DataPath(child), ((PruneNode) subtree.getValue()).apply(start.getImmediateChild(child)), multiTypeHandler2, node, z, writeTreeRef);
                }
            }
            Iterator preferBackup = tree2.entrySet().iterator();
            while (true) {
                if (!preferBackup.hasNext()) {
                    break loop1;
                }
                Map.Entry entry = (Map.Entry) preferBackup.next();
                NodeKey childKey = (NodeKey) entry.getKey();
                PruneNode childMerge = (PruneNode) entry.getValue();
                // a deep merge into a child that is neither complete nor overwritten cannot be applied yet
                boolean unknownDeepMerge = !snap.isCompleteForChild(childKey) && (DataNode) childMerge.writeTree.value == null;
                // A new child is added only when the merge overwrites it or the cache is complete
                // for that child.
                if (!start.hasChild(childKey) && !unknownDeepMerge) {
                    previous = updateChild(previous, new DataPath(childKey), childMerge.apply(start.getImmediateChild(childKey)), multiTypeHandler2, node, z, writeTreeRef);
                }
            }
        }
        return previous;
    }

    @Override
    public boolean matches(Object obj, ImageViewTarget2 imageViewTarget2) {
        // Cross-fades over 300 ms from the drawable already shown and returns true as handled.
        // With nothing shown, it delegates to target and returns false.
        Drawable drawable = (Drawable) obj;
        ImageViewTarget2 target = imageViewTarget2;
        ImageView view = (ImageView) target.view;
        Drawable preDraw = view.getDrawable();
        if (preDraw != null) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{preDraw, drawable});
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(300);
            view.setImageDrawable(transitionDrawable);
            return true;
        }
        ((ItemMatcher2) this.target).matches(drawable, target);
        return false;
    }

    /**
     * Applies a server change at childs to the server cache, then recomputes the event cache. When
     * z is false, the resolver's indexed filter is used instead of the resolver itself.
     */
    public MultiTypeHandler updateChild(MultiTypeHandler multiTypeHandler, DataPath childs, DataNode node, MultiTypeHandler multiTypeHandler2, DataNode node2, boolean z, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pathsToDefer = (DataPair) multiTypeHandler.secondary;
        IndexedData indexed = (IndexedData) pathsToDefer.indexedNode;
        SeekResolver filter = !z ? resolver.getIndexedFilter() : resolver;
        IndexedData leaf;
        if (childs.isEmpty()) {
            ItemFilter2 index = filter.getIndex();
            leaf = filter.updateFullNode(indexed, new IndexedData(node, index), null);
        } else if (filter.filtersNodes() && !pathsToDefer.filtered) {
            Checks.hardAssert("An empty path should have been caught in the other branch", !childs.isEmpty());
            NodeKey front = childs.getFront();
            DataPath tailPath = childs.popFront();
            leaf = filter.updateFullNode(indexed, indexed.updateChild(front, indexed.node.getImmediateChild(front).updateChild(tailPath, node)), null);
        } else {
            NodeKey childKey = childs.getFront();
            // A change deeper than one segment, below a path the cache does not fully know, is
            // dropped and the handler returned unchanged. A single-segment change is always
            // applied.
            if (!pathsToDefer.isCompleteForPath(childs) && childs.size() > 1) {
                return multiTypeHandler;
            }
            DataPath tailPath = childs.popFront();
            DataNode start = indexed.node.getImmediateChild(childKey).updateChild(tailPath, node);
            leaf = childKey.equals(NodeKey.PRIORITY) ? filter.updatePriority(indexed, start) : filter.updateChild((IndexedData) pathsToDefer.indexedNode, childKey, start, tailPath, sharedLogger, null);
        }
        // A root overwrite makes the server cache fully initialized.
        boolean fullyInitialized = pathsToDefer.fullyInitialized || childs.isEmpty();
        boolean filtered = filter.filtersNodes();
        MultiTypeHandler updated = new MultiTypeHandler(21, (DataPair) multiTypeHandler.primary, new DataPair(leaf, fullyInitialized, filtered));
        return updateWithPriority(updated, childs, multiTypeHandler2, new Callback4(16, multiTypeHandler2, updated, node2), cache2);
    }

    /**
     * Applies an overwrite at path to the event cache. A root overwrite marks the cache complete,
     * and a priority-only change keeps the previous completeness and filtered flags.
     */
    public MultiTypeHandler overwriteChild(MultiTypeHandler multiTypeHandler, DataPath path, DataNode newChildNode, MultiTypeHandler multiTypeHandler2, DataNode node, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pair = (DataPair) multiTypeHandler.primary;
        boolean z = pair.fullyInitialized;
        IndexedData b = (IndexedData) pair.indexedNode;
        Callback4 callback = new Callback4(16, multiTypeHandler2, multiTypeHandler, node);
        if (path.isEmpty()) {
            ItemFilter2 filter = resolver.getIndex();
            return multiTypeHandler.updateEventCache(resolver.updateFullNode(b, new IndexedData(newChildNode, filter), cache2), true, resolver.filtersNodes());
        } else if (path.getFront().equals(NodeKey.PRIORITY)) {
            return multiTypeHandler.updateEventCache(resolver.updatePriority(b, newChildNode), z, pair.filtered);
        } else {
            NodeKey front = path.getFront();
            DataPath childChange = path.popFront();
            DataNode oldChild = ((IndexedData) pair.indexedNode).node.getImmediateChild(front);
            if (!childChange.isEmpty()) {
                // A deeper change needs the complete current child. If that child is not known,
                // the new child becomes empty.
                DataNode childNode = callback.getCompleteChild(front);
                if (childNode != null) {
                    // A priority set on an empty parent is dropped, and the child is kept as it
                    // is.
                    if (!childChange.getBack().equals(NodeKey.PRIORITY) || !childNode.getChild(childChange.getParent()).isEmpty()) {
                        newChildNode = childNode.updateChild(childChange, newChildNode);
                    } else {
                        newChildNode = childNode;
                    }
                } else {
                    newChildNode = ChildMerger.EMPTY;
                }
            }
            // When the child is unchanged, the same handler is returned instead of a new cache.
            if (oldChild.equals(newChildNode)) {
                return multiTypeHandler;
            }
            return multiTypeHandler.updateEventCache(resolver.updateChild((IndexedData) pair.indexedNode, front, newChildNode, childChange, callback, cache2), z, resolver.filtersNodes());
        }
    }

    /**
     * Recomputes the event cache after a server change at childs. A local write that shadows that
     * path takes precedence, so the handler is returned unchanged.
     */
    public MultiTypeHandler updateWithPriority(MultiTypeHandler multiTypeHandler, DataPath childs, MultiTypeHandler multiTypeHandler2, NodeOperations operation, Cache2 cache2) {
        SeekResolver resolver = (SeekResolver) this.target;
        DataPair pair = (DataPair) multiTypeHandler.primary;
        IndexedData b = (IndexedData) pair.indexedNode;
        DataPair indexed = (DataPair) multiTypeHandler.secondary;
        IndexedData indexed2 = (IndexedData) indexed.indexedNode;
        if (multiTypeHandler2.shadowingWrite(childs) != null) {
            return multiTypeHandler;
        }
        if (childs.isEmpty()) {
            // A root change requires complete server data, which updateChild provides by marking a
            // root overwrite fully initialized.
            Checks.hardAssert("If change path is empty, we must have complete server data", indexed.fullyInitialized);
            DataNode update;
            if (indexed.filtered) {
                DataNode serverNode = multiTypeHandler.completeServerNode();
                // A filtered server cache contributes only when its complete node is a BranchNode.
                // Otherwise the event cache is built from an empty node.
                update = multiTypeHandler2.completeEventCache(serverNode instanceof BranchNode ? serverNode : ChildMerger.EMPTY);
            } else {
                update = ((PendingWriteTree) multiTypeHandler2.secondary).calcEventCache((DataPath) multiTypeHandler2.primary, multiTypeHandler.completeServerNode(), Collections.EMPTY_LIST, false);
            }
            ItemFilter2 filter = resolver.getIndex();
            IndexedData indexed3 = new IndexedData(update, filter);
            b = resolver.updateFullNode((IndexedData) pair.indexedNode, indexed3, cache2);
        } else {
            NodeKey front = childs.getFront();
            if (front.equals(NodeKey.PRIORITY)) {
                boolean z = true;
                if (childs.size() != 1) {
                    z = false;
                }
                // Priority can only change as the sole path segment.
                Checks.hardAssert("Can't have a priority with additional path components", z);
                DataNode newPriority = multiTypeHandler2.eventCacheAfterServerOverwrite(childs, b.node, indexed2.node);
                if (newPriority != null) {
                    b = resolver.updatePriority(b, newPriority);
                }
            } else {
                DataPath change = childs.popFront();
                DataNode a;
                // When the event cache is complete for this child, the overwrite is applied to it.
                // Otherwise the complete child is requested, and the update is skipped if that is
                // null.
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
        return multiTypeHandler.updateEventCache(b, pair.fullyInitialized || childs.isEmpty(), resolver.filtersNodes());
    }

    public LoadStatus getState() {
        return (LoadStatus) ((StateHolder) this.target).getValue();
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(context, "context");
        // context is checked but not passed on, so the factory gets only view, name and attrs.
        return ViewFactory3.createView((ViewFactory3) this.target, view, name, attrs);
    }

    @Override
    public void onError(Throwable th) {
        ((AdLoadCallback) this.target).onError(th);
    }

    @Override
    public void onSuccess(Object obj) {
        ((AdLoadCallback) this.target).onComplete();
    }

    /**
     * Holds the controller lock for the whole handling, so concurrent crashes are processed one at
     * a time, and blocks until the crash task finishes. Timeouts and other failures are logged and
     * never rethrown.
     */
    public void handleUncaughtException(UncaughtHandler ui, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            StringBuilder append = new StringBuilder("Handling uncaught exception \"").append(ex).append("\" from thread ");
            append.append(thread.getName());
            String onUncaughtException = append.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", onUncaughtException, null);
            }
            CrashFlags.verify();
            long c = System.currentTimeMillis();
            TaskDispatcherHolder dispatcher = (TaskDispatcherHolder) controller.worker.executor;
            CrashTask crashTask = new CrashTask(controller, c, ex, thread, ui);
            Task task = dispatcher.submit(crashTask);
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * Returns null when the file is missing, cannot be read or holds invalid JSON. The stream is
     * closed on every path.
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

    /**
     * Creates an instance of the target class through the allocator. Any failure becomes a
     * RuntimeException suggesting an InstanceCreator, a TypeAdapter or a no-args constructor.
     */
    @Override
    public Object get2() {
        Class delegate = (Class) this.target;
        try {
            return InstanceAllocator.ALLOCATOR.allocateInstance(delegate);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + delegate + "." + " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
        // Kinds 1, 14: no caller builds them and they name classes that no file of the tree declares; moved to SdkDispatcherCases.
            // Only kind 14 has a custom description, which takes its environment from target while
            // the other fields are fixed text.
            default:
                return super.toString();
        }
    }

    /**
     * Lock-free transition on the shared state. ReadFailure or NONE is always replaced, InProgress
     * is replaced only by a higher level, and RetryFailure is kept. Any other current state throws
     * IllegalStateError.
     */
    public void setState(LoadStatus newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateHolder mutableState = (StateHolder) this.target;
        Object value;
        LoadStatus next;
        // Retried until compareAndSet succeeds, so a state changed concurrently is read again and
        // judged again.
        do {
            value = mutableState.getValue();
            next = (LoadStatus) value;
            if (!(next instanceof ReadFailure) && !Intrinsics.areEqual(next, NoneIntConstant.NONE)) {
                if (!(next instanceof InProgress)) {
                    if (!(next instanceof RetryFailure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // keep the current state; the loop condition only confirms it is unchanged
                    continue;
                }
                // Example: a current level of 2 with a new level of 2 keeps the current state,
                // while a new level of 3 replaces it.
                if (newState.level <= next.level) {
                    continue;
                }
            }
            next = newState;
        } while (!mutableState.compareAndSet(value, next));
    }
}
