package unnamed;

import app.resources2.ToastUtils;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.auth.zzfa;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.appbar.AppBarLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.OfflineWordDict;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.youryoutube.ActivitySettingSubscribed;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import io.bidmachine.AdProcessCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * One holder serves many roles. The tag, or the constructor used, decides what target holds, and
 * each method casts target to the type it expects. A method may only be called on a holder whose
 * target matches that type; any other pairing fails with a ClassCastException.
 */
public final class ProxyHolder implements WebMessageListenerBoundaryInterface, MenuCallback, InsetsListener, FontCallback, AdEventListener, OnFailureListener, DeviceIdListener, RefreshListener, TextListener, ProgressSource, CloseListener, PackListener, SequenceLoader, EntryVisitor, LoadCallback {
    public static final MessageInfoFactory3 defaultFactory;
    public final int tag;
    public Object target;


    static {
        defaultFactory = new MessageInfoFactory3(1);
    }

    /**
     * The flag is ignored and target stays null. This form is used with setTrigger followed by
     * build.
     */
    public ProxyHolder(int tag, boolean flag) {
        this.tag = tag;
    }

    public ProxyHolder(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 14 gets an empty CopyOnWriteArrayList and tag 28 a plain lock-style Object. Every other
     * tag gets the composite message-info factory.
     */
    public ProxyHolder(int tag) {
        this.tag = tag;
        switch (tag) {
            case 14:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 28:
                this.target = new Object();
                return;
            default: {
                MessageInfoFactory messageInfoFactory;
                try {
                    // Looks up the protobuf factory by reflection. Any failure, such as the class
                    // or the method being absent, falls back to defaultFactory, so this
                    // constructor never throws here.
                    messageInfoFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    messageInfoFactory = defaultFactory;
                }
                MessageInfoFactory[] factories = {MessageInfoFactory3.INSTANCE, messageInfoFactory};
                CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(factories);
                Charset charset = zzfa.a;
                this.target = compositeFactory;
                return;
            }
        }
    }

    public ProxyHolder(AdCallback callback) {
        this.tag = 7;
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.target = callback;
    }

    public ProxyHolder(Resources resources) {
        this.tag = 29;
        // Fails fast with a NullPointerException on null before it is stored.
        resources.getClass();
        this.target = resources;
    }

    /**
     * Capture policy is applied only on API 29 and up, and spatialization only on API 32 and up.
     * On older versions those fields are left out.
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

    private void doNothing() {
    }

    private void skip() {
    }

    // Always ends with a NullPointerException.
    public static SupportInfo createUnsupported(final AwaitHelper awaitHelper) {
        new SupportInfoBuilder(2);
        awaitHelper.getClass();
        new HashMap<>();
        throw null;
    }

    // Posts at once when the last request is more than a second old, otherwise after a second.
    public void postWithDelay(String message) {
        final long currentTime = System.currentTimeMillis();
        final LoadingController2 loadingController2 = (LoadingController2) this.target;
        // The delay counts from now, not from the last request, and the comparison is strict. A
        // gap of 500 ms or of exactly 1000 ms both give a delay of 1000; a gap of 1001 ms gives 0.
        final int delay = currentTime - loadingController2.lastRequestTime > 1000L ? 0 : 1000;

        loadingController2.handler.postDelayed(new TaggedRunnable(this, message, false, 3), delay);
    }

    /**
     * Stops loading, then adds a type-1 message with no image or link, and re-enables input last.
     */
    public void showError() {
        LoadingController2 controller = (LoadingController2) this.target;
        controller.stopLoading();
        ChatMessage errorText = new ChatMessage();
        errorText.type = 1;
        errorText.image = null;
        errorText.link = null;
        errorText.text = "Đã có lỗi xảy ra, bạn vui lòng thử lại!";
        controller.addMessage(errorText);
        controller.setInputEnabled(true);
    }

    @Override
    public void showAdDialog(Object ad, DialogRequest request) {
        AdView adView = (AdView) ad;
        WeakReference activityReference = TopActivityHolder.reference;
        Context context = ContextFinder.findDialogContext(adView.getContext(), adView);
        Intrinsics.checkNotNullExpressionValue(context, "findDialogContext(adView.context, adView)");
        DialogLauncher.show(context, request);
    }

    @Override
    public void onAdClicked(Object ad, ClickEvent clickEvent, ClickInfo clickInfo) {
        AdView adView = (AdView) ad;
        ((AdProcessCallback) ((AdViewHolder) (AdCallback) this.target).processCallback).processClicked(clickEvent, clickInfo);
    }

    @Override
    public void onAdDismissed(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdEvent(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdExpired(Object ad) {
        AdView adView = (AdView) ad;
        ((AdViewHolder) (AdCallback) this.target).notifyExpired();
    }

    @Override
    public void onAdImpression(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onAdLoaded(Object ad) {
        AdView adView = (AdView) ad;
        ((LoadedAdHandler) (AdCallback) this.target).notifyLoaded(adView);
    }

    @Override
    public void onAdOpened(Object ad) {
        AdView adView = (AdView) ad;
    }

    @Override
    public void onBrokenCreative(Object ad, BrokenCreativeInfo info) {
        AdView adView = (AdView) ad;
        AdCallback callback = (AdCallback) this.target;
        HashMap eventMap = MenuItemResolver.toEventMap(info);
        ((AdProcessCallback) ((AdViewHolder) callback).processCallback).onBrokenCreativeEvent(eventMap);
    }

    @Override
    public void onNoFill(Object ad, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback callback = (AdCallback) this.target;
        final AdError2 noFill = AdError2.NoFill;
        Intrinsics.checkNotNullExpressionValue(noFill, "NoFill");
        // NoFill is the fallback when the network error cannot be mapped.
        AdError2 adError = MenuItemResolver.toAdError(error, noFill);
        ((AdViewHolder) callback).notifyLoadFailed(adError);
    }

    @Override
    public void onShowFailed(Object ad, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(error, "error");
        AdCallback callback = (AdCallback) this.target;
        final AdError2 unknownError = AdError2.InternalUnknownError;
        Intrinsics.checkNotNullExpressionValue(unknownError, "InternalUnknownError");
        // InternalUnknownError is the fallback for show failures that cannot be mapped.
        AdError2 adError = MenuItemResolver.toAdError(error, unknownError);
        ((AdProcessCallback) ((AdViewHolder) callback).processCallback).processShowFail(adError);
    }

    @Override
    public void onViewabilityEvent(Object ad, ActionEvent actionEvent, NetworkError error) {
        AdView adView = (AdView) ad;
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        AdCallback callback = (AdCallback) this.target;
        // A non-null network error becomes AdError2 code 108 with its message. A null error is
        // passed on as null.
        final AdError2 adError = error != null ? new AdError2(108, error.message) : null;
        AdViewHolder holder = (AdViewHolder) callback;
        holder.getClass();
        ((AdProcessCallback) holder.processCallback).onNetworkViewabilityEvent(actionEvent, adError);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // Tag 11 hands the insets to the AppBarLayout. Every other tag treats target as a
        // CoordinatorLayout.
        switch (this.tag) {
            case 11:
                return ((AppBarLayout) this.target).onWindowInsetChanged(insets);
            default: {
                final InsetsImpl impl = insets.impl;
                final CoordinatorLayout layout = (CoordinatorLayout) this.target;
                // Work is done only when the insets differ from the last ones seen. Identical
                // insets are returned without a relayout.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets;
                    boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                    layout.mDrawStatusBarBackground = drawStatusBar;
                    // The view skips drawing only when there is no status-bar background (top
                    // inset 0) and no background drawable.
                    layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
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

                    layout.requestLayout();
                }

                return insets;
            }
        }

    }

    @Override
    public void refreshSubscribed() {
        final ActivitySettingSubscribed activity = (ActivitySettingSubscribed) this.target;
        activity.refreshLayout.setRefreshing(true);
        // The token is cleared before loadChannels so the load starts without a page token.
        activity.pageToken = "";
        activity.loadChannels(false);
    }

    @Override
    public void onDismiss() {
        int currentTag = this.tag;
    }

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
        // The task result must be a Long, because it is unboxed here. A result of 5000000 at
        // elapsedRealtimeMs 1200000 gives an offset of 3800000.
        source.elapsedRealtimeOffsetMs = (Long) task.result - elapsedRealtimeMs;
        source.processManifest(true);
    }

    @Override
    public void onLoadCanceled(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        final ParsingLoadTask task = (ParsingLoadTask) loadTask;
        final DashSource source = (DashSource) this.target;
        Object idLock = LoadEvent.idLock;
        long taskId = task.taskId;
        Uri uri = task.dataSource.lastUri;
        final LoadEvent event = new LoadEvent();
        source.errorPolicy.getClass();
        // Unlike the error and completion paths, a cancel does not process the manifest again.
        source.eventDispatcher.loadCanceled(event, task.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    /**
     * Empty parts are skipped. The first non-empty part is taken as is, and each later one is
     * merged through the exo_item_list format, with the text so far first. No parts, or only empty
     * ones, give "". A null part throws from length().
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

    public void loadBlockedHosts(InitChain chain) {
        final AdBlocker blocker = (AdBlocker) this.target;
        AssetManager assets = ((Application) blocker.application).getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assets.open("hosts.txt")));
            StringBuilder builder = new StringBuilder();
            long startTime = System.currentTimeMillis();
            // Hosts are collected apart and added only after the whole file was read. A read error
            // partway through therefore adds none of them.
            ArrayList hosts = new ArrayList<>(1);

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                AdBlocker.parseLine(builder, hosts);
                // Clearing the builder makes each parseLine call see a single line.
                builder.setLength(0);
            }

            ((HashSet) blocker.blockedHosts).addAll(hosts);
            String message = "Loaded ad list in: " + (System.currentTimeMillis() - startTime) + " ms";
            Timber.Forest.d(message, new Object[0]);
        } catch (IOException e) {
            Timber.Forest.e("Reading blocked domains list from file 'hosts.txt' failed.", e, new Object[0]);
        } finally {
            if (reader != null) {
                try {
                    // A failure on close is only printed and does not replace the outcome of the
                    // read.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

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
        // If the array-buffer feature is supported, the payload type picks the form: 0 is a string
        // and 1 is an array buffer. Any other type leaves the payload null, and the message is
        // then dropped without reaching the callback.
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
            // Without that feature only string data is available.
            messagePayload = new MessagePayload(iface.getData());
        }

        if (messagePayload != null) {
            final IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            // getOrCreatePeer returns the same adapter for the same reply proxy, so repeated
            // messages share one ReplyProxy.
            final ReplyProxy replyProxyAdapter = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new PeerFactory(replyProxyBoundary, 5));
            final WebMessageCallback provider = (WebMessageCallback) this.target;
            provider.onPostMessage(webView, messagePayload, sourceOrigin, isMainFrame, replyProxyAdapter);
        }

    }

    @Override
    public String[] getSupportedFeatures() {
        // These names tell the WebView which boundary features this listener handles;
        // onPostMessage relies on both.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void setTrigger(ProfilingTrigger trigger) {
        this.target = trigger;
    }

    /**
     * Throws unless setTrigger was called earlier with a non-null trigger.
     */
    public ProfilingConfig build() {
        ProfilingTrigger trigger = (ProfilingTrigger) this.target;
        if (trigger == null) {
            throw new IllegalStateException("Missing required properties: profilingTrigger");
        }
        return new ProfilingConfig(trigger);
    }

    @Override
    public void onActionModeCreated(final MenuModel menu) {
        final MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onActionModeCreated(menu);
        }
    }

    @Override
    public boolean onActionItemSelected(final MenuModel menu, final MenuItem item) {
        final MenuItemClickListener listener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuBridge) listener).toolbar;
            boolean handled;
            // The menu host gets the item first. Only if it declines does the toolbar's own
            // listener get it, forwarded to the window callback with feature id 0. With no
            // listener on the ActionMenuView, the result is false.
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

    @Override
    public void showMultiDeviceWarning(String deviceId) {
        final Context context = (ChemVideoPlayerActivity) this.target;
        // Warns only for a non-empty id that differs, ignoring case, from this device's
        // ANDROID_ID. An empty id never warns.
        if (!deviceId.isEmpty() && !deviceId.equalsIgnoreCase(Settings.Secure.getString(context.getContentResolver(), "android_id"))) {
            ActivityUtils.showWarningDialog(context, context.getString(R.string.msg_multiple_device_access), new BackClickListener(this, 19));
        }
    }

    @Override
    public Object visitEntry(NodeKey key, Object value, Object extra) {
        NodeValue nodeValue = (NodeValue) value;
        Void unused = (Void) extra;
        ((HashMap) this.target).put(key.getName(), nodeValue.resolve(true));
        return null;
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.target;
        // The view is refreshed only when setTypeface reports a change.
        if (typefaceTarget.setTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }

    }

    @Override
    public void onFailure(final Exception exception) {
        // A failure ends the task with an empty result list rather than an error.
        BooksQueryTask model = (BooksQueryTask) this.target;
        model.setResults(new ArrayList<>());
        model.complete();
    }

    @Override
    public void onError3(final String text) {
        switch (tag) {
            case 10: {
                // The toast is shown at once, without waiting for the submission to finish.
                new ApiRequestHelper(ApiClients.getDefault(), 12).submitComment(
                        PermissionRequester.getUserToken(((WriterCommentListener) this.target).fragment.getContext()),
                        text,
                        "", "writer");
                ToastUtils.make(App.instance, "Thanks you!", 0).show();
                return;
            }
            default: {
                final ChemStoryDetailActivity activity = ((ChemStoryClickListener) this.target).activity;
                // The word is shown only when the dictionary is enabled and its view exists.
                if (activity.dictEnabled) {
                    HeaderSlideDictView dictView = activity.headerSlideDictView;
                    if (dictView != null) {
                        dictView.showWord(text, "");
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onClose() {
        ((BannerHolder) this.target).contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Repeats full passes until a pass makes no progress. In each pass, a child is eligible if its
     * next load position equals the overall minimum, or if it has not ended and its position is at
     * or before positionUs. With children at 2000, 5000 and MIN_VALUE and positionUs 3000, only
     * the first is eligible.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            long nextLoadPositionUs = this.getNextLoadPositionUs();
            // MIN_VALUE means every child has ended, or the array is empty, so there is nothing
            // left to load.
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

    @Override
    public int getCurrentIndex() {
        return ((ActivityVideoMutilChoiceGame) this.target).currentIndex;
    }

    @Override
    public int getListSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).itemList;
        // A null list counts as size 0.
        return listName != null ? listName.size() : 0;
    }

    @Override
    public int getPlaylistSize() {
        ArrayList listName = ((ActivityVideoMutilChoiceGame) this.target).playlist;
        return listName != null ? listName.size() : 0;
    }

    /**
     * Minimum over children, skipping ended ones (MIN_VALUE). For 4000, MIN_VALUE and 7000 the
     * result is 4000. If no child reports a position, the result is MIN_VALUE rather than
     * MAX_VALUE.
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
     * Same rule as getBufferedPositionUs: ended children are ignored, and if none remain the
     * result is MIN_VALUE.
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

    @Override
    public void reevaluateBuffer(long positionUs) {
        SequenceLoader[] loaders = (SequenceLoader[]) this.target;
        int count = loaders.length;

        for (int i = 0; i < count; ++i) {
            loaders[i].reevaluateBuffer(positionUs);
        }
    }

    public String getTrackRoleLabel(final io.bidmachine.media3.common.Format format) {
        final Resources resources = (Resources) this.target;
        final int roleFlags = format.roleFlags;
        String label = "";
        // Labels are added in a fixed order: alternate, supplementary, commentary, then closed
        // captions. For example, roleFlags 6 gives alternate joined with supplementary.
        if ((roleFlags & 2) != 0) {
            label = resources.getString(R.string.exo_track_role_alternate);
        }

        if ((roleFlags & 4) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_supplementary));
        }

        if ((roleFlags & 8) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_commentary));
        }

        // 1088 is bits 64 and 1024 together. Either bit adds the closed-captions label once.
        if ((roleFlags & 1088) != 0) {
            label = this.joinNonEmpty(label, resources.getString(R.string.exo_track_role_closed_captions));
        }

        return label;
    }

    public String getLanguageLabel(final io.bidmachine.media3.common.Format format) {
        String language = format.language;
        String label = format.label;
        String displayName;
        // "und" counts as no language, the same as null or empty.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale locale = Locale.forLanguageTag(language);
            Locale displayLocale;
            if (Flags2.sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }

            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // offsetByCodePoints keeps a surrogate pair whole, so only the first code
                    // point is upper-cased, using the display locale's rules.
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
        // format.label is used only when both the language name and the role label are empty.
        return TextUtils.isEmpty(name) ? TextUtils.isEmpty(label) ? "" : label : name;
    }

    public ArrayList queryBooks(final boolean myBooks, final boolean limited) {
        final ArrayList<Book> books = new ArrayList<Book>();
        final String otherBooksQuery = "SELECT * FROM m_book WHERE is_my_book = '0'";
        String query = myBooks ? "SELECT * FROM m_book WHERE is_my_book = '1'" : otherBooksQuery;
        // The limit is applied in the query, before the reverse. The list then holds at most 10
        // rows, in reverse query order.
        if (limited) {
            query += " LIMIT 10";
        }

        final Cursor cursor = ((SQLiteDatabase) this.target).rawQuery(query, (String[]) null);
        if (cursor.moveToFirst()) {
            do {
                final Book book = new Book();
                book.setOffline(true);
                book.setBookId(cursor.getString(cursor.getColumnIndex("book_id")));
                book.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                book.setBookOfflineUrl(cursor.getString(cursor.getColumnIndex("book_path")));
                book.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                book.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                book.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                book.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                book.setFileSize(cursor.getString(cursor.getColumnIndex("fileSize")));
                boolean free = true;
                // A book counts as free only when is_free is exactly 1.
                if (cursor.getInt(cursor.getColumnIndex("is_free")) != 1) {
                    free = false;
                }

                book.setFree(free);
                book.setLastReadLocator(cursor.getString(cursor.getColumnIndex("last_read_locator")));
                books.add(book);
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        Collections.reverse(books);
        return books;
    }

    public long insertBook(final Book book) {
        // Returns -1 for a null book or an empty offline path, the same value insert returns on
        // failure.
        if (book != null && !TextUtils.isEmpty(book.getBookOfflineUrl())) {
            final ContentValues values = new ContentValues();
            values.put("book_id", book.getBookId());
            values.put("image", book.getThumbOffline());
            values.put("book_path", book.getBookOfflineUrl());
            values.put("description", book.getDescription());
            values.put("createTime", book.getCreateTime());
            values.put("category", book.getCategory());
            values.put("title", book.getTitle());
            values.put("author", book.getAuthor());
            values.put("is_free", book.isFree() ? 1 : 0);
            values.put("fileSize", book.getFileSize());
            values.put("is_my_book", book.getIsMyBook());
            return ((SQLiteDatabase) this.target).insert("m_book", null, values);
        } else {
            return -1L;
        }
    }

    /**
     * Tìm kiếm các giá trị w, s, m từ sqlite
     * s: nhận về giá trị cột size
     * m: nhận về nội dung của từ cần tìm
     */
    public OfflineWordDict lookupWord(final String word) {
        final OfflineWordDict dict = new OfflineWordDict();
        // Ids are matched in lower case. A null word is looked up as "".
        final String[] selectionArgs = new String[]{word != null ? word.toLowerCase() : ""};
        net.zetetic.database.sqlcipher.SQLiteDatabase database = (net.zetetic.database.sqlcipher.SQLiteDatabase) this.target;
        if (database != null && database.isOpen()) {
            try {
                final Cursor select = database.query("oxford_words", null, "id =?", selectionArgs, null, null, null, null);
                // If several rows match, the last one wins.
                if (select.moveToFirst()) {
                    do {
                        dict.setW(word);
                        dict.setS(select.getInt(select.getColumnIndex("size")));
                        dict.setM(select.getString(select.getColumnIndex("content")));
                    } while (select.moveToNext());
                }

                if (!select.isClosed()) {
                    select.close();
                }

                // An "@" in the content refers to another entry.
                if (!TextUtils.isEmpty(dict.getM()) && dict.getM().contains("@")) {
                    // The follow-up lookup returns a dict whose w is the referenced word, not the
                    // one asked for.
                    return lookupWord(dict.getM().replace("@", ""));
                }
            } catch (SQLiteException e) {
                // On a database error the error is reported, and whatever was filled so far is
                // returned. A closed or null database gives an empty dict.
                Analytics4.reportDbError(true);
            }
        }

        return dict;
    }

    @Override
    public void onResult2(final LessonPack pack) {
        EventBus bus = EventBus.getDefault();
        boolean completedPack = pack.isCompletedPack();
        String id = pack.getId();
        ArrayList videos = ((VideoListHolder) this.target).videos;
        final ResultHolder result = new ResultHolder();
        result.completedPack = completedPack;
        result.packId = id;
        // The holder's own video list is passed on, not a copy.
        result.items = videos;
        bus.post(result);
    }


}
