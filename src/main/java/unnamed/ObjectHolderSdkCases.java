/*
 * Holds one Object, value, whose meaning depends on which role the holder was built for. In the
 * viewability role it is a weak reference to a ViewabilityTracker, and the screen, shown and event
 * callbacks forward to that tracker only while it still exists. In the dispatcher role, setTarget
 * must store an ActionDispatcher3 before createBindingComponent, and onComplete reads the same
 * field. supportsFormat ignores value and answers from the format's MIME type and the platform SDK
 * level, while merge and kind 2 use value as a child path and an info-source container.
 */
package unnamed;

import kotlin.Pair;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.BannerBindingWrapper_Factory;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.CardBindingWrapper_Factory;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.ImageBindingWrapper_Factory;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.ModalBindingWrapper_Factory;
import java.lang.ref.WeakReference;
import javax.inject.Provider;

/** Library/SDK members the shrinker merged into {@link ObjectHolder}: an ads SDK viewability tracker callbacks, media3 renderer format support, Firebase Realtime Database node merging and the Firebase In-App Messaging display component builder (setTarget, createBindingComponent, its task completion). No construction in the tree builds an ObjectHolder for them (built kinds: 2, 5, 6, 9, 11, 12, 16, 18, 19, 24 and the ContentInfo payload). */
final class ObjectHolderSdkCases {
    /**
     * The weak reference lets the tracker be collected while this listener is still registered;
     * every callback below calls get() and does nothing once it returns null.
     */
    public ObjectHolder(ViewabilityTracker tracker) {
        this.kind = 8;
        this.value = new WeakReference<>(tracker);
    }

    /**
     * A null or non-image MIME type returns create(0, ...). A recognised image type the platform
     * supports returns create(4, ...), and any other image type returns create(1, ...).
     */
    public int supportsFormat(androidx.media3.common.Format format) {
        String mimeType = format.m;
        if (mimeType != null && MimeTypeUtils.isImage(mimeType)) {
            String sampleMimeType = format.m;
            int sdkInt = PlatformInfo.sdkInt;
            int index = -1;
            // Maps the MIME string to an index first, so the second switch can group types that
            // share an SDK requirement; any unlisted image type stays at -1.
            switch (sampleMimeType) {
                case "image/avif":
                    index = 0;
                    break;
                case "image/heic":
                    index = 1;
                    break;
                case "image/heif":
                    index = 2;
                    break;
                case "image/jpeg":
                    index = 3;
                    break;
                case "image/webp":
                    index = 4;
                    break;
                case "image/bmp":
                    index = 5;
                    break;
                case "image/png":
                    index = 6;
                    break;
                default:
                    break;
            }
            // For example, "image/avif" on SDK 33 gets index 0, fails the 34 check, breaks out and
            // reaches create(1, ...). "image/heic" on SDK 26 returns create(4, ...), and jpeg,
            // webp, bmp and png return it at any level.
            switch (index) {
                case 0:
                    if (sdkInt >= 34) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return CapabilityFlags.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return CapabilityFlags.create(4, 0, 0, 0);
                default:
                    break;
            }
            return CapabilityFlags.create(1, 0, 0, 0);
        }
        return CapabilityFlags.create(0, 0, 0, 0);
    }

    /**
     * A true argument reports viewability with false. A false argument logs the view leaving the
     * screen and calls onLeftScreen instead.
     */
    @Override
    public void onScreenStateChanged(boolean v) {
        var ref = (WeakReference) value;
        var measurementManager = (ViewabilityTracker) ref.get();
        if (measurementManager != null) {
            if (v) {
                measurementManager.reportViewability(false);
            } else {
                AdLog.debug(measurementManager.logTag, "onViewOutOfScreen", false);
                measurementManager.onLeftScreen();
            }
        }
    }

    @Override
    public void onEventReported(ViewabilityEvent viewabilityEvent, EventPayload jo) {
        var ref = (WeakReference) value;
        var measurementManager = (ViewabilityTracker) ref.get();
        if (measurementManager != null) {
            measurementManager.dispatchEvent(viewabilityEvent, jo);
        }
    }

    /**
     * The task itself is ignored. The dispatcher used is the one from ActionDispatcher3.current(),
     * and it receives the stored dispatcher's extra field cast to TaggedDispatcher.
     */
    @Override
    public void onComplete(Task task) {
        var dispatcher = ((ActionDispatcher3) value);
        ActionDispatcher3.current().dispatch(((TaggedDispatcher) dispatcher.extra));
    }

    /**
     * Joins the stored ChildPath with the incoming path and prunes the trailing node at that child
     * against the source node.
     */
    @Override
    public Object merge(ChildPath path, Object source, Object trailing) {
        var nextDataNode = (DataNode) source;
        return ((PruneNode) trailing).prune(((ChildPath) value).child(path), nextDataNode);
    }

    /**
     * createBindingComponent throws if this has not been called first.
     */
    public void setTarget(ActionDispatcher3 value) {
        this.value = value;
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent viewabilityEvent) {
        var ref = (WeakReference) value;
        var measurementManager = (ViewabilityTracker) ref.get();
        if (measurementManager != null) {
            AdLog.debug(measurementManager.logTag, "onViewabilityEvent (%s)", false, viewabilityEvent);
            // A deferred event that arrives before the tracker has started is queued with a null
            // payload; every other event is dispatched at once.
            if (!measurementManager.state.started.get() && viewabilityEvent.deferred) {
                measurementManager.pendingEvents.add(new Pair(viewabilityEvent, null));
            } else {
                measurementManager.dispatchEvent(viewabilityEvent, null);
            }
        }
    }

    /**
     * Builds one holder whose four binding-wrapper providers all share the same config, inflater
     * and message providers.
     */
    public ViewStateHolder createBindingComponent() {
        var dispatcher = (ActionDispatcher3) value;
        if (dispatcher == null) {
            throw new IllegalStateException(ActionDispatcher3.class.getCanonicalName() + " must be set");
        }
        ViewStateHolder holder = new ViewStateHolder(0);
        // These fields are assigned before the wrappers because the wrapper factories below read
        // them back from the holder. Config and inflater are wrapped in CachedProvider, but the
        // message provider is not.
        holder.configProvider = CachedProvider.of(new DispatcherProvider(dispatcher, 0));
        Provider inflaterProvider = CachedProvider.of(new DispatcherProvider(dispatcher, 2));
        holder.inflaterProvider = inflaterProvider;
        DispatcherProvider messageProvider = new DispatcherProvider(dispatcher, 1);
        holder.messageProvider = messageProvider;
        holder.imageWrapperProvider = CachedProvider.of(ImageBindingWrapper_Factory.create((Provider) holder.configProvider, inflaterProvider, messageProvider));
        holder.modalWrapperProvider = CachedProvider.of(ModalBindingWrapper_Factory.create((Provider) holder.configProvider, (Provider) holder.inflaterProvider, (DispatcherProvider) holder.messageProvider));
        holder.bannerWrapperProvider = CachedProvider.of(BannerBindingWrapper_Factory.create((Provider) holder.configProvider, (Provider) holder.inflaterProvider, (DispatcherProvider) holder.messageProvider));
        holder.cardWrapperProvider = CachedProvider.of(CardBindingWrapper_Factory.create((Provider) holder.configProvider, (Provider) holder.inflaterProvider, (DispatcherProvider) holder.messageProvider));
        return holder;
    }

    @Override
    public void onViewabilityShown() {
        var ref = (WeakReference) value;
        var measurementManager = (ViewabilityTracker) ref.get();
        if (measurementManager != null) {
            AdLog.debug(measurementManager.logTag, "onViewabilityShown", false);
            measurementManager.reportViewability(true);
        }
    }

    // Kind 2 of ObjectHolder(int): protobuf's composite message-info factory (schema factory of the protobuf schema registry copy
    // MessageSchemaRegistry, which nothing in the build or the group builds); InfoSource and its parts are declared nowhere, and
    // SdkCallbackAdapter (the static source) implements no InfoSource.
    public static final SdkCallbackAdapter defaultSet = new SdkCallbackAdapter(7);
    // from ObjectHolder(int kind), switch (kind)
            case 2: {
                int marker = InfoFactoryProbe.marker;
                // Builds the array in a fixed order: GeneratedInfoSource.DEFAULT first, then the
                // shared static defaultSet.
                var descriptor = new InfoSource[]{GeneratedInfoSource.DEFAULT, ObjectHolder.defaultSet};
                var networkContainer = new MergedNetworkContainer(descriptor, 29);
                this.value = networkContainer;
                break;
            }
}
