/*
 * Adapts library callbacks to the object kept in target, with tag telling which role the holder
 * plays; the constructors set it (7 for an ad callback, 12 for audio attributes, 29 for
 * resources). The ad view callbacks cast target to AdCallback and forward to the holder or its
 * process callback. The insets listener switches on tag between an AppBarLayout and a
 * CoordinatorLayout, and the DASH load callbacks update a DashSource. The sequence-loader methods
 * treat target as an array of SequenceLoader and combine their positions. The web-message listener
 * converts boundary objects before calling a WebMessageCallback, and the resource methods build
 * track labels.
 */
package unnamed;

import java.util.Locale;
import android.content.res.Resources;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;
import android.media.AudioAttributes;
import android.net.Uri;
import android.view.MenuItem;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import io.bidmachine.AdProcessCallback;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.Objects;
import java.util.WeakHashMap;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** Library and SDK code the shrinker merged into {@link ProxyHolder}: AndroidX WebKit's web-message listener, an ad SDK's view callbacks and dialog (with the ad-callback constructor), the media library's DASH loader callbacks, sequence loader and audio attributes, AppCompat's toolbar menu callbacks, CoordinatorLayout's insets listener and a profiling-config builder. Their interfaces are declared nowhere in the tree (InsetsListener names a class) or are SDK listeners no app caller passes a ProxyHolder as; kept as they stood, left out of the build. */
final class ProxyHolderSdkCases {
    /**
     * Tag 7. The tag is set before the null check, and the ad view callbacks below cast target
     * back to AdCallback and then to AdViewHolder or LoadedAdHandler.
     */
    public ProxyHolder(AdCallback callback) {
        this.tag = 7;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.target = callback;
    }

    /**
     * Tag 12 builds platform AudioAttributes once. Capture policy is applied only from API 29 and
     * spatialization behaviour only from API 32, the levels where those builder methods first
     * exist. The built object, not the input, is kept in target.
     */
    public ProxyHolder(PlaybackAudioAttributes attributes) {
        this.tag = 12;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType)
                .setFlags(attributes.flags).setUsage(attributes.usage);
        int sdkInt = SdkVersion.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, attributes.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, attributes.spatializationBehavior);
        }
        this.target = builder.build();
    }

    /**
     * Resolves a context fit for a dialog from the ad view's own context and the view, then shows
     * the request with it. A null context fails the check and throws.
     */
    @Override
    public void showAdDialog(Object ad, DialogRequest request) {
        AdView adView = (AdView) ad;
        WeakReference activityReference = TopActivityHolder.reference;
        Context context = ContextFinder.findDialogContext(adView.getContext(), adView);
        Intrinsics.checkNotNullExpressionValue(context, "findDialogContext(adView.context, adView)");
        DialogLauncher.show(context, request);
    }

    /**
     * The click event and info go to the process callback of the AdViewHolder behind target.
     */
    @Override
    public void onAdClicked(Object ad, ClickEvent clickEvent, ClickInfo clickInfo) {
        AdView adView = (AdView) ad;
        ((AdProcessCallback) ((AdViewHolder) (AdCallback) this.target).processCallback).processClicked(clickEvent, clickInfo);
    }

    @Override
    public void onAdExpired(Object ad) {
        AdView adView = (AdView) ad;
        ((AdViewHolder) (AdCallback) this.target).notifyExpired();
    }

    /**
     * A loaded ad is handed on through the LoadedAdHandler view of target, together with the ad
     * view itself.
     */
    @Override
    public void onAdLoaded(Object ad) {
        AdView adView = (AdView) ad;
        ((LoadedAdHandler) (AdCallback) this.target).notifyLoaded(adView);
    }

    /**
     * The broken-creative info is turned into an event map before it is reported through the
     * process callback.
     */
    @Override
    public void onBrokenCreative(Object ad, BrokenCreativeInfo info) {
        AdView adView = (AdView) ad;
        AdCallback callback = (AdCallback) this.target;
        HashMap eventMap = MenuItemResolver.toEventMap(info);
        ((AdProcessCallback) ((AdViewHolder) callback).processCallback).onBrokenCreativeEvent(eventMap);
    }

    /**
     * Builds the error from the network error with AdError2.NoFill as the second argument and
     * reports it to the holder as a failed load, not through the process callback. A null error
     * throws.
     */
    @Override
    public void onNoFill(Object ad, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback callback = (AdCallback) this.target;
        final AdError2 noFill = AdError2.NoFill;
        Intrinsics.checkNotNullExpressionValue(noFill, "NoFill");
        AdError2 adError = MenuItemResolver.toAdError(error, noFill);
        ((AdViewHolder) callback).notifyLoadFailed(adError);
    }

    /**
     * Uses the same mapping as onNoFill but with InternalUnknownError, and reports the result as a
     * show failure through the process callback.
     */
    @Override
    public void onShowFailed(Object ad, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback callback = (AdCallback) this.target;
        final AdError2 unknownError = AdError2.InternalUnknownError;
        Intrinsics.checkNotNullExpressionValue(unknownError, "InternalUnknownError");
        AdError2 adError = MenuItemResolver.toAdError(error, unknownError);
        ((AdProcessCallback) ((AdViewHolder) callback).processCallback).processShowFail(adError);
    }

    /**
     * The event is always forwarded. A present error becomes an AdError2 with code 108 and the
     * network message; without one, null is passed.
     */
    @Override
    public void onViewabilityEvent(Object ad, ActionEvent actionEvent, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        AdCallback callback = (AdCallback) this.target;
        final AdError2 adError = error != null ? new AdError2(108, error.message) : null;
        AdViewHolder holder = (AdViewHolder) callback;
        holder.getClass();
        ((AdProcessCallback) holder.processCallback).onNetworkViewabilityEvent(actionEvent, adError);
    }

    /**
     * Tag 11 hands the insets to the AppBarLayout; any other tag handles them for a
     * CoordinatorLayout target.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.tag) {
            case 11:
                return ((AppBarLayout) this.target).onWindowInsetChanged(insets);
            default: {
                final InsetsImpl impl = insets.impl;
                final CoordinatorLayout layout = (CoordinatorLayout) this.target;
                // Work happens only when the insets differ from the last stored ones, so repeated
                // identical dispatches cause no layout.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets;
                    // A top system inset above zero turns on the status-bar background. Drawing is
                    // skipped only when there is neither that nor a view background: top inset 0
                    // and no background give setWillNotDraw(true).
                    boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                    layout.mDrawStatusBarBackground = drawStatusBar;
                    layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
                    // Children are visited only when the incoming insets are not already consumed.
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            final View child = layout.getChildAt(i);
                            WeakHashMap viewMap = ViewCompatHelper.viewMap;
                            if (child.getFitsSystemWindows() && ((CoordinatorParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }

                    // A layout pass is requested only after insets have changed.
                    layout.requestLayout();
                }

                // The listener returns the insets it received, unchanged.
                return insets;
            }
        }

    }

    /**
     * A failed time-offset load is reported as a load error and logged as a warning. The manifest
     * is then processed anyway, and DONT_RETRY tells the loader not to try again.
     */
    @Override
    public RetryAction onLoadError(LoadTask loadTask, IOException error, int errorCount) {
        final ParsingLoadTask task = (ParsingLoadTask) loadTask;
        final DashSource source = (DashSource) this.target;
        LoadEventDispatcher dispatcher = source.eventDispatcher;
        Object idLock = LoadEvent.idLock;
        long taskId = task.taskId;
        Uri uri = task.dataSource.lastUri;
        dispatcher.loadError(new LoadEvent(), task.dataType, error, true);
        source.errorPolicy.getClass();

        LogUtil.warn("DashMediaSource", "Failed to resolve time offset.", error);
        source.processManifest(true);
        return LoadRunner.DONT_RETRY;
    }

    /**
     * Reports the load as completed, then stores the elapsed-realtime offset as the loaded value
     * minus elapsedRealtimeMs. A result of 5000 at elapsedRealtimeMs 3000 gives 2000. The result
     * must be a non-null Long or unboxing throws.
     */
    @Override
    public void onLoadStarted(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs) {
        final ParsingLoadTask task = (ParsingLoadTask) loadTask;
        final DashSource source = (DashSource) this.target;
        Object idLock = LoadEvent.idLock;
        long taskId = task.taskId;
        Uri uri = task.dataSource.lastUri;
        final LoadEvent event = new LoadEvent();

        source.errorPolicy.getClass();
        source.eventDispatcher.loadCompleted(event, task.dataType);
        source.elapsedRealtimeOffsetMs = (Long) task.result - elapsedRealtimeMs;
        source.processManifest(true);
    }

    /**
     * A cancel is only reported; the source's offset and manifest are left as they were.
     */
    @Override
    public void onLoadCanceled(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        final ParsingLoadTask task = (ParsingLoadTask) loadTask;
        final DashSource source = (DashSource) this.target;
        Object idLock = LoadEvent.idLock;
        long taskId = task.taskId;
        Uri uri = task.dataSource.lastUri;
        final LoadEvent event = new LoadEvent();
        source.errorPolicy.getClass();
        source.eventDispatcher.loadCanceled(event, task.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Each message port is wrapped in a TaggedHolder of tag 9. The payload is read, and the
     * WebMessageCallback in target is called only when a payload results.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler messageObject, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        final WebMessageBoundaryInterface iface = (WebMessageBoundaryInterface) BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messageObject);
        InvocationHandler[] ports = iface.getPorts();
        TaggedHolder[] portHolders = new TaggedHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            TaggedHolder portHolder = new TaggedHolder(9);
            portHolder.target = (WebMessagePortBoundaryInterface) BoundaryCasts.castTo(WebMessagePortBoundaryInterface.class, port);
            portHolders[i] = portHolder;
        }

        MessagePayload messagePayload;
        // With the array-buffer feature, type 0 is read as a string and type 1 as an array buffer,
        // and any other type drops the message. Without the feature, the plain string data is
        // used.
        if (WebFeatures.messageArrayBuffer.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) BoundaryCasts.castTo(
                    WebMessagePayloadBoundaryInterface.class, iface.getMessagePayload());
            int type = payloadBoundary.getType();
            if (type != 0) {
                if (type != 1) {
                    messagePayload = null;
                } else {
                    messagePayload = new MessagePayload(payloadBoundary.getAsArrayBuffer());
                }
            } else {
                messagePayload = new MessagePayload(payloadBoundary.getAsString());
            }
        } else {
            messagePayload = new MessagePayload(iface.getData());
        }

        if (messagePayload != null) {
            final IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            // getOrCreatePeer returns the adapter already tied to this reply proxy or creates one
            // with a PeerFactory of kind 5. Messages through the same proxy therefore share one
            // adapter.
            final ReplyProxy replyProxyAdapter = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 5));
            final WebMessageCallback provider = (WebMessageCallback) this.target;
            provider.onPostMessage(webView, messagePayload, sourceOrigin, isMainFrame, replyProxyAdapter);
        }

    }

    /**
     * build needs a trigger stored by setTrigger first; without one it throws
     * IllegalStateException.
     */
    public ProfilingConfig build() {
        ProfilingTrigger trigger = (ProfilingTrigger) this.target;
        if (trigger == null) {
            throw new IllegalStateException("Missing required properties: profilingTrigger");
        }
        return new ProfilingConfig(trigger);
    }

    /**
     * The created menu goes to the ActionMenuView's builder callback only when one is set.
     */
    @Override
    public void onActionModeCreated(final MenuModel menu) {
        final MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onActionModeCreated(menu);
        }
    }

    /**
     * The toolbar's menu host gets the item first. If it declines, the toolbar's click listener is
     * tried through its window callback with feature id 0. The result is false when no listener is
     * set or nothing handled the item.
     */
    @Override
    public boolean onActionItemSelected(final MenuModel menu, final MenuItem item) {
        final MenuItemClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuBridge) listener).toolbar;
            boolean handled;
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                handled = true;
            } else {
                ToolbarItemClickListener toolbarListener = toolbar.mOnMenuItemClickListener;
                handled = toolbarListener != null
                        ? ((ActionBarBridge) ((ItemClickAdapter) toolbarListener).delegate).windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loops while a pass makes progress. Each pass takes the earliest next load position over all
     * loaders and asks a loader to load when its own position equals that one, or is set and not
     * past positionUs. For example, with loaders at 100 and 500 and positionUs 200, only the first
     * loads. If it moves to 600, the next pass has earliest 500, so the second loads. The loop
     * returns early once no loader has a position.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            long nextLoadPositionUs = this.getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }

            SequenceLoader[] loaders = (SequenceLoader[]) this.target;
            madeProgressThisIteration = false;
            for (SequenceLoader elemLoader : loaders) {
                long childNextLoadPositionUs = elemLoader.getNextLoadPositionUs();
                boolean isNextLoadPositionEligible = childNextLoadPositionUs == nextLoadPositionUs
                        || childNextLoadPositionUs != Long.MIN_VALUE && childNextLoadPositionUs <= positionUs;
                if (isNextLoadPositionEligible) {
                    madeProgressThisIteration |= elemLoader.continueLoading(positionUs);
                }
            }

            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);

        return madeProgress;
    }

    /**
     * Gives the smallest buffered position, ignoring loaders that report Long.MIN_VALUE. If all
     * loaders report it, or there are none, Long.MIN_VALUE is returned: 300, MIN_VALUE and 150
     * give 150.
     */
    @Override
    public long getBufferedPositionUs() {
        long minPositionUs = Long.MAX_VALUE;

        for (SequenceLoader elem : (SequenceLoader[]) this.target) {
            long bufferedPositionUs = elem.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
        }

        if (minPositionUs == Long.MAX_VALUE) {
            minPositionUs = Long.MIN_VALUE;
        }

        return minPositionUs;
    }

    /**
     * True as soon as any loader is loading; an empty array gives false.
     */
    @Override
    public boolean isLoading() {
        SequenceLoader[] loaders = (SequenceLoader[]) this.target;
        int count = loaders.length;

        for (int i = 0; i < count; ++i) {
            if (loaders[i].isLoading()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Follows the same rule as getBufferedPositionUs, over each loader's next load position.
     * continueLoading depends on it returning Long.MIN_VALUE when nothing is pending.
     */
    @Override
    public long getNextLoadPositionUs() {
        long minPositionUs = Long.MAX_VALUE;

        for (SequenceLoader elem : (SequenceLoader[]) this.target) {
            long loaderPositionUs = elem.getNextLoadPositionUs();
            if (loaderPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, loaderPositionUs);
            }
        }

        if (minPositionUs == Long.MAX_VALUE) {
            minPositionUs = Long.MIN_VALUE;
        }

        return minPositionUs;
    }

    /**
     * This callback and the three that follow only cast the ad, so a non-AdView argument throws
     * ClassCastException. Dismissal, events, impressions and opens trigger nothing else.
     */
    @Override
    public void onAdDismissed(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdEvent(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdImpression(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdOpened(Object ad) {
        AdView adView = (AdView) ad;
    }

    /**
     * The feature names reported for this web-message listener.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }


    /**
     * Stores the trigger that build reads; storing null makes build throw.
     */
    public void setTrigger(ProfilingTrigger trigger) {
        this.target = trigger;
    }

    /**
     * Each loader is asked in array order to reevaluate its buffer at the same position.
     */
    @Override
    public void reevaluateBuffer(long positionUs) {
        SequenceLoader[] loaders = (SequenceLoader[]) this.target;
        int count = loaders.length;

        for (int i = 0; i < count; ++i) {
            loaders[i].reevaluateBuffer(positionUs);
        }
    }

    /**
     * Tag 29. getClass() makes a null argument fail here with a NullPointerException, not later in
     * the label methods.
     */
    public ProxyHolder(Resources resources) {
        this.tag = 29;
        resources.getClass();
        this.target = resources;
    }

    /**
     * Skips empty parts and joins the rest with the exo_item_list string, each join nesting the
     * result so far as its first argument. "A", "" and "B" give exo_item_list(A, B), and a null
     * part throws.
     */
    public String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = ((Resources) this.target).getString(R.string.exo_item_list, joined, part);
                }
            }
        }

        return joined;
    }

    /**
     * Builds the role label from flag bits in this order: 2 alternate, 4 supplementary, 8
     * commentary, and either bit of 1088 (64 or 1024) closed captions. roleFlags 6 gives
     * exo_item_list(alternate, supplementary), and no matching bits give "".
     */
    public String getTrackRoleLabel(final io.bidmachine.media3.common.Format format) {
        final Resources resources = (Resources) this.target;
        final int roleFlags = format.roleFlags;
        String label = "";
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        }

        if ((roleFlags & 4) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((roleFlags & 8) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }

        if ((roleFlags & 1088) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return label;
    }

    public String getLanguageLabel(final io.bidmachine.media3.common.Format format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        // An empty language or the undetermined code "und" gives no language name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            Locale displayLocale;
            // Locale.Category exists only from API 24, so older devices use the plain default
            // locale.
            if (Flags2.sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }

            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // The end of the first code point is found so that a character made of a
                    // surrogate pair is upper-cased whole. If the index cannot be found, the name
                    // is kept as it was.
                    final int index = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, index).toUpperCase(displayLocale) + displayName.substring(index);
                } catch (IndexOutOfBoundsException ex) {
                    // Keep the name as it is.
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }

        String name = this.joinNonEmpty(displayName, this.getTrackRoleLabel(format));
        // The joined language and role name wins. Only when it is empty is the format's own label
        // used, or "" if that is empty too.
        return TextUtils.isEmpty(name) ? TextUtils.isEmpty(label) ? "" : label : name;
    }
}
