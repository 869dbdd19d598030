package unnamed;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.TextSection;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ApiRequest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One holder with several roles chosen by type. first and second are untyped slots, and every
 * method casts them to its own role's types, so calling a method meant for another role throws
 * ClassCastException or, on an unset slot, NullPointerException.
 */
public class TypedHolder2 implements TextEventSink, PlaybackObserver, AdEventListener, ResultCallback3, PlayerListener, ActionModeCallback, LegacyCodecAdapterFactory, SurfaceCodecAdapterFactory, AsyncCodecAdapterFactory, RenderCallback {

    public static volatile TypedHolder2 instance;
    public static ServiceConnector sharedHelper;
    public static final int[] attributeIds = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    public static final String[] columnNames = {"name", "length", "last_touch_timestamp"};
    public static final Object lock = new Object();
    // Selects which role this holder plays; the meaning of first and second depends on it.
    public final int type;
    public Object first;
    public Object second;

    /**
     * default comes first in the source but case 12 still matches type 12. Every other type gets a
     * lock object in first and the HashMap in second that putRequest and removeRequest use.
     */
    public TypedHolder2(byte b, int type) {
        this.type = type;
        switch (type) {
            default:
                this.first = new Object();
                this.second = new HashMap();
                return;
            case 12:
                this.first = new Rect();
                this.second = new Rect();
        }
    }

    public TypedHolder2(AnimationTiming b, ArrayList c) {
        this.type = 11;
        Intrinsics.checkNotNullParameter(b, "animationTiming");
        this.first = b;
        this.second = c;
    }

    /**
     * Leaves both slots null; only methods that assign them before reading work on such an
     * instance.
     */
    public TypedHolder2(char tag, int type) {
        this.type = type;
    }

    /**
     * Argument order is reversed relative to the slots: o goes to second and p to first.
     */
    public TypedHolder2(int type, Object o, Object p) {
        this.type = type;
        this.second = o;
        this.first = p;
    }

    public TypedHolder2(Object o, int type) {
        this.type = type;
        this.first = o;
    }

    public TypedHolder2(Object o, Object p, boolean z, int type) {
        this.type = type;
        this.first = o;
        this.second = p;
    }

    public TypedHolder2(NoArgSupplier uw, ViewStateHolder c) {
        this.type = 15;
        this.first = (FunctionImpl) uw;
        this.second = c;
    }

    /**
     * Type 7. The application context is stored, not the context passed in, and onAdShowFailed
     * looks up a dialog context from it.
     */
    public TypedHolder2(Context context, AdViewContract b) {
        this.type = 7;
        Intrinsics.checkNotNullParameter(b, "callback");
        this.first = b;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.second = applicationContext;
    }

    /**
     * Type 14. The new ad view is added to the container during construction.
     */
    public TypedHolder2(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout c, Context context) {
        this.type = 14;
        AppLovinAdView view = new AppLovinAdView(sdk, size, context);
        this.first = view;
        this.second = c;
        c.addView(view);
    }

    public TypedHolder2(Context b) {
        this.type = 3;
        this.first = b;
        this.second = new ThreadExecutor(1);
    }

    /**
     * Type 19 builds suppliers with arguments 2 and 5; every other type uses 0 and 3. first and
     * second then feed the codec factories below.
     */
    public TypedHolder2(int i, int type) {
        this.type = type;
        switch (type) {
            default: {
                HandlerThreadSupplier u = new HandlerThreadSupplier(i, 0);
                HandlerThreadSupplier v = new HandlerThreadSupplier(i, 3);
                this.first = u;
                this.second = v;
                return;
            }
            case 19: {
                HandlerThreadSupplier u = new HandlerThreadSupplier(i, 2);
                HandlerThreadSupplier v = new HandlerThreadSupplier(i, 5);
                this.first = u;
                this.second = v;
            }
        }
    }

    /**
     * Type 4. first starts as "", which never equals a non-empty key, so putEntry's repeat branch
     * cannot match until a key has been recorded.
     */
    public TypedHolder2(ReadStatusDetailActivity c) {
        this.type = 4;
        this.second = c;
        this.first = "";
    }

    /**
     * Double-checked locking; instance is volatile and read once into a local so the
     * unsynchronized path never sees a half-built object. The singleton uses type 0, which takes
     * the default branch.
     */
    public static TypedHolder2 getInstance() {
        TypedHolder2 current = instance;
        if (current == null) {
            synchronized (TypedHolder2.class) {
                current = instance;
                if (current == null) {
                    current = new TypedHolder2((byte) 0, 0);
                    instance = current;
                }
            }
        }
        return current;
    }

    // Hands the intent to the messaging service, holding a wake lock while it is delivered when allowed.
    public static Task K(Context context, Intent intent, boolean z) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnector helper;
        synchronized (lock) {
            if (sharedHelper == null) {
                sharedHelper = new ServiceConnector(context);
            }
            helper = sharedHelper;
        }
        if (!z) {
            return helper.sendIntent(intent).continueWith(new ThreadExecutor(1), new ContinuationAdapter(21));
        }
        if (DatabaseCacheIndex.getInstance().checkWakeLockPermission(context)) {
            synchronized (WakeLockState.lock) {
                WakeLockState.init(context);
                // The extra is read before it is set, so the wake lock is acquired only the first
                // time an intent passes through here, not again when the same intent is sent a
                // second time.
                boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                if (!booleanExtra) {
                    WakeLockState.wakeLock.acquire(WakeLockState.acquireTimeout);
                }
                helper.sendIntent(intent).addOnCompleteListener(new CallbackAdapter9(intent, 13));
            }
        } else {
            helper.sendIntent(intent);
        }
        return Tasks.forResult(-1);
    }

    @Override
    public void onAdClicked(Object view, CreativeReport report) {
        motiveInterface hw = (motiveInterface) view;
        AdViewContract uiCallback = (AdViewContract) this.first;
        HashMap tracking = ErrorMapper.toTrackingMap(report);
        ((AdProcessCallback) ((PlayerBase) uiCallback).callback).onBrokenCreativeEvent(tracking);
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
        int type = this.type;
    }

    @Override
    public void onAdClicked(Object view, ClickPoint clickPoint, ClickInfo placementId) {
        motiveInterface hw = (motiveInterface) view;
        AdViewContract uiCallback = (AdViewContract) this.first;
        ((AdProcessCallback) ((PlayerBase) uiCallback).callback).processClicked(clickPoint, placementId);
    }

    @Override
    public void onAdLoadFailed(Object view, ViewabilityAction actionEvent, NetworkError adError) {
        motiveInterface hw = (motiveInterface) view;
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        AdViewContract b = (AdViewContract) this.first;
        // A null adError gives a null error rather than a default one.
        AdFailure error = adError != null ? new AdFailure(108, adError.message) : null;
        PlayerBase mm = (PlayerBase) b;
        mm.getClass();
        ((AdProcessCallback) mm.callback).onNetworkViewabilityEvent(actionEvent, error);
    }

    public NamedEntry buildRequest() {
        return new NamedEntry((String) this.first, (EntryValue) this.second);
    }

    @Override
    public void seekTo(long l) {
        ((AdClickHandler) this.first).seekTo(l);
    }

    /**
     * Only key code 4 with action 1 reaches the listener. A null event or any other key or action
     * returns null rather than FALSE, so callers can tell "not handled here" from "no listener".
     */
    public Boolean onBackKey(KeyEvent event) {
        if (event != null) {
            if (event.getKeyCode() != 4) {
                return null;
            }
            if (event.getAction() != 1) {
                return null;
            }
        } else {
            return null;
        }
        ViewGroup container = (ViewGroup) this.first;
        View.OnClickListener onBackPressClickListener = (View.OnClickListener) this.second;
        if (onBackPressClickListener != null) {
            onBackPressClickListener.onClick(container);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public void pausePlayback() {
        ((AdClickHandler) this.first).pause();
    }

    @Override
    public void markStartTime() {
        ClickRecord g = (ClickRecord) ((AdClickHandler) this.first).clickRecord;
        g.startTime = SystemClock.uptimeMillis();
        g.pending = null;
    }

    @Override
    public void onAdClosed(Object view) {
        motiveInterface hw = (motiveInterface) view;
        AdViewContract uiCallback = (AdViewContract) this.first;
        // processFinished is sent before processClosed, and only when playback had finished;
        // processClosed is always sent.
        if (hw.adHolder.playback.finished.get()) {
            ((AdProcessCallback) ((MultiHolder) uiCallback).callback).processFinished();
        }
        ((AdProcessCallback) ((MultiHolder) uiCallback).callback).processClosed();
    }

    @Override
    public void onAdShowFailed(Object view, DialogInfo adError) {
        motiveInterface hw = (motiveInterface) view;
        WeakReference current = DialogTracker.current;
        Context findDialogContext = DialogContexts.find((Context) this.second, null);
        Intrinsics.checkNotNullExpressionValue(findDialogContext, "findDialogContext(applicationContext)");
        DialogPresenter.show(findDialogContext, adError);
    }

    @Override
    public void putEntry(String s, String b) {
        ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
        // trim() throws on a null s; a blank s is ignored.
        if (TextUtils.isEmpty(s.trim())) {
            return;
        }
        if (activity.isPlaying) {
            activity.runOnUiThread(new StatusUiTask(this, 0));
        } else if (!TextUtils.isEmpty(b) && b.equals((String) this.first) && TextToSpeechManager.getInstance().isSpeaking()) {
            activity.runOnUiThread(new StatusUiTask(this, 1));
            this.first = "";
        } else if (AppPreferences.getInstance().isShowNoticeVoice()) {
            this.first = b;
            activity.runOnUiThread(new MessageTask(activity, null, s, false, 15));
        } else {
            ReadStatusDetailActivity.showVoiceNotice(activity, new SpeakTask(this, s, b));
        }
    }

    @Override
    public void onAdShown(Object view, NetworkError adError) {
        motiveInterface hw = (motiveInterface) view;
        Intrinsics.checkNotNullParameter(adError, "error");
        AdViewContract b = (AdViewContract) this.first;
        // NO_FILL is passed to the mapper as the fallback failure, and the mapped result is
        // reported as a load failure.
        AdFailure error = AdFailure.NO_FILL;
        Intrinsics.checkNotNullExpressionValue(error, "NoFill");
        AdFailure mg = ErrorMapper.toFailure(adError, error);
        ((PlayerBase) b).onLoadFailed(mg);
    }

    /**
     * Ignored for blank text, in selection mode, or while rootView is null; the click is tracked
     * only when the task is actually posted.
     */
    @Override
    public void putHeader(String s, String s1) {
        if (!TextUtils.isEmpty(s.trim())) {
            ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
            if (!activity.selectionMode) {
                View rootView = activity.rootView;
                if (rootView != null) {
                    rootView.post(new MessageTask(this, s, s1, false, 16));
                    new ApiRequestHelper().track("click_word");
                }
            }
        }
    }

    @Override
    public void removeEntry(String key) {
        ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
        if (!TextUtils.isEmpty(key)) {
            if (activity.isPlaying) {
                activity.runOnUiThread(new StatusUiTask(this, 2));
                return;
            }
            // A list with no sections stops here. Null sections are skipped, and every section
            // text is followed by a space, e.g. "Hi" and "there" give "Hi there ".
            List<TextSection> listSections = (List) new Gson().fromJson(key, new SectionListType().getType());
            if (listSections.size() == 0) {
                return;
            }
            String p = "";
            for (TextSection textSection : listSections) {
                if (textSection == null) {
                    continue;
                }
                p = StringUtils.builderOf(p).append(textSection.getText()).append(" ").toString();
            }
            if (AppPreferences.getInstance().isShowNoticeVoice()) {
                // At 4000 characters or more the section list is handed over as well as the joined
                // text; shorter text goes without it.
                if (p.length() < 4000) {
                    System.currentTimeMillis();
                    activity.runOnUiThread(new MessageTask(activity, null, p, false, 15));
                } else {
                    System.currentTimeMillis();
                    activity.runOnUiThread(new MessageTask(activity, listSections, p, false, 15));
                }
            } else {
                ReadStatusDetailActivity.showVoiceNotice(activity, new SectionSpeakTask(3, this, p, listSections));
            }
        }
    }

    @Override
    public void onAdAvailable(Object hw) {
    }

    public void removeRequest(String key) {
        // Both map operations synchronize on the same object in first, so puts and removes never
        // interleave.
        synchronized (this.first) {
            ServiceRequest remove = (ServiceRequest) ((HashMap) this.second).remove(key);
        }
    }

    public void putRequest(String key, ApiRequest request) {
        synchronized (this.first) {
            ((HashMap) this.second).put(key, request);
        }
    }

    private final void onEventSkipped(PlayerEvent event) {
    }

    private final void onEventDropped(PlayerEvent event) {
    }

    @Override
    public void onAdExpired(Object view) {
        motiveInterface hw = (motiveInterface) view;
        ((PlayerBase) (AdViewContract) this.first).onExpired();
    }

    /**
     * Only the event list is required; second may be null and is passed through as is.
     */
    public EventBatch buildEventBatch() {
        String str;
        if ((ArrayList) this.first == null) {
            str = " events";
        } else {
            str = "";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new EventBatch((ArrayList) this.first, (byte[]) this.second);
    }

    @Override
    public void onAdStarted(Object hw) {
    }

    @Override
    public void onAdFinished(Object hw) {
    }

    public void setFirst(ArrayList events) {
        this.first = events;
    }

    public void setSecond(byte[] bytes) {
        this.second = bytes;
    }

    public void setFirst(byte[] bytes) {
        this.first = bytes;
    }

    public void setSecond2(byte[] bytes) {
        this.second = bytes;
    }

    @Override
    public void onAdLoaded(Object view) {
        motiveInterface hw = (motiveInterface) view;
        ((AdProcessCallback) ((MultiHolder) (AdViewContract) this.first).callback).processLoadSuccess();
    }

    @Override
    public void onClick(String word) {
        Analytics2.logEvent("click_word");
        ActivityPlayVideo.showWordDefinition((ActivityPlayVideo) this.second, word, ((WordClickableTextView) this.first).getText().toString(), true);
    }

    @Override
    public void renderLayout() {
        BannerController c = (BannerController) this.second;
        BeaconSdk ar = null;
        try {
            if (c.state != BannerState.SHOWING) {
                return;
            }
            ClickHandlerRef g = c.clickHandlerRef;
            AdClickHandler ms = g != null ? (AdClickHandler) g.handler : null;
            AdClickHandler b = (AdClickHandler) this.first;
            if (ms == b) {
                if (c.tryRender(b, false)) {
                    return;
                }
                MainThreadHandler.get().post(new DispatchTask(23, c, this));
                return;
            }
            return;
        } catch (Throwable e) {
            AppInitializer a = AppInitializer.INSTANCE;
            BeaconSdk b3 = AppInitializer.client;
            boolean b4;
            if (b3 != null && AppInitializer.getState() != LogLevel.DISABLED) {
                b4 = true;
            } else {
                b4 = false;
            }
            if (b4) {
                ar = b3;
            }
            if (ar != null) {
                ar.reportError("render.layout", e);
            }
            try {
                c.destroy();
                c.notifyFailure("render_failed");
            } catch (Throwable e1) {
            }
        }
    }

    public Task handleMessageIntent(Intent intent) {
        // The base64 payload is decoded into a byte-array "rawData" extra and the string extra is
        // dropped, so later steps see only the decoded form.
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.first;
        ThreadExecutor executor = (ThreadExecutor) this.second;
        // Delivery is restricted only on Android O or later and only for apps targeting SDK 26 or
        // higher. highPriority is true when bit 268435456 (0x10000000) is set in the intent flags.
        boolean backgroundRestricted = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        boolean highPriority = false;
        if ((intent.getFlags() & 268435456) != 0) {
            highPriority = true;
        }
        if (backgroundRestricted && !highPriority) {
            // highPriority is always false here, so K takes its branch with no wake lock and
            // returns the continuation of the send.
            return K(context, intent, highPriority);
        }
        return Tasks.call(executor, new LoadTask(1, context, intent)).continueWithTask(executor, new RequestTask(highPriority, context, intent));
    }

    public void setSecond(ConnectionSubtype subtype) {
        this.second = subtype;
    }

    public void setSecond(String tableName) {
        this.second = tableName;
    }

    public void setFirst(ConnectionType connectionType) {
        this.first = connectionType;
    }

    public void setSecond(DeviceInfo c) {
        this.second = c;
    }

    @Override
    public void removeKey(String s) {
        Activity c = (ReadStatusDetailActivity) this.second;
        new ApiRequestHelper().track("search_phrase");
        c.runOnUiThread(new PhraseSearchTask(this, s, false, 12));
    }

    public void setFirst(PrivacyContext b) {
        this.first = b;
    }

    @Override
    public void putValue(String s, String s1) {
        if (TextUtils.isEmpty(s.trim())) {
            return;
        }
        new ApiRequestHelper().track("translate_paragraph");
        // Posted to the main looper, so this may be called from any thread.
        new Handler(Looper.getMainLooper()).post(new TranslateTask(s, s1, 2));
    }

    public void useFirebaseSource() {
        this.first = ClientKind.ANDROID_FIREBASE;
    }

    public ComplianceInfo buildStatus() {
        return new ComplianceInfo((PrivacyContext) this.first, (ProductIdSource) this.second);
    }

    public void setOverrideEvent() {
        this.second = ProductIdSource.EVENT_OVERRIDE;
    }

    public ClientInfoData buildAnalyticsEvent() {
        return new ClientInfoData((ClientKind) this.first, (DeviceInfo) this.second);
    }

    public ConnectionInfo buildPair() {
        return new ConnectionInfo((ConnectionType) this.first, (ConnectionSubtype) this.second);
    }

    /**
     * Always returns TRUE for both values, whatever the holder's state.
     */
    @Override
    public DuPair buildStatusPair() {
        Boolean bool = Boolean.TRUE;
        return new DuPair(bool, bool);
    }

    public ByteArrayPair buildBytes() {
        return new ByteArrayPair((byte[]) this.first, (byte[]) this.second);
    }

    @Override
    public QueueingCodecAdapter createMediaCodec(CodecConfig td1) throws IOException {
        QueueingCodecAdapter codecAdapter = null;
        MediaCodec mediaCodec = null;
        String str = ((CodecInfo) td1.codecInfo).name;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            // second supplies the thread for the buffer enqueuer and first the callback thread;
            // the constructor taking (int, int) sets which supplier arguments each slot gets.
            BufferEnqueuer bufferEnqueuer = new BufferEnqueuer(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.second).get());
            HandlerThread callbackThread = (HandlerThread) ((HandlerThreadSupplier) this.first).get();
            CodecController controller = (CodecController) td1.controller;
            QueueingCodecAdapter adapter = new QueueingCodecAdapter();
            adapter.codec = mediaCodec;
            adapter.callback = new CodecCallback(callbackThread, 0);
            adapter.bufferEnqueuer = bufferEnqueuer;
            adapter.controller = controller;
            adapter.state = 0;
            codecAdapter = adapter;
            Trace.endSection();
            Surface surface = (Surface) td1.surface;
            // Flag 8 is passed only when there is no surface, the codec reports detached-surface
            // support, and the SDK level is at least 35; otherwise 0.
            int i = surface == null && ((CodecInfo) td1.codecInfo).detachedSurfaceSupported && PlatformSdk.level >= 35 ? 8 : 0;
            QueueingCodecAdapter.configureAdapter(codecAdapter, (MediaFormat) td1.mediaFormat, surface, (MediaCrypto) td1.crypto, i);
            return codecAdapter;
        } catch (Exception e) {
            if (codecAdapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codecAdapter.release();
            }
            throw e;
        }
    }

    @Override
    public MediaCodecWrapper createCodecAdapter(CodecParams t) throws IOException {
        MediaCodecWrapper inputSurface = null;
        MediaCodec mediaCodec = null;
        String str = t.codecInfo.name;
        try {
            String section = "createCodec:" + str;
            AppUtils.beginSection(section);
            mediaCodec = MediaCodec.createByCodecName(str);
            inputSurface = new MediaCodecWrapper(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.first).get(), (HandlerThread) ((HandlerThreadSupplier) this.second).get());
            AppUtils.endSection();
            MediaCodecWrapper.configure(inputSurface, t.mediaFormat, t.surface, t.crypto);
            return inputSurface;
        } catch (Exception e) {
            if (inputSurface == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                inputSurface.release();
            }
            throw e;
        }
    }

    @Override
    public MediaCodecWrapper createAsyncAdapter(AsyncCodecParams u) throws IOException {
        MediaCodecWrapper inputSurface = null;
        MediaCodec mediaCodec = null;
        String str = u.codecInfo.name;
        try {
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            androidx.media3.common.b bVar = u.format;
            int sdk = DeviceSdk.level;
            InputBufferEnqueuer bufferEnqueuer;
            int i;
            // && binds tighter than ||: below SDK 34 the async enqueuer is always used; on 34 it
            // is used unless the MIME type passes MimeTypeUtil; from 35 up the other enqueuer and
            // flag 4 are always used.
            if (sdk < 34 || sdk < 35 && !MimeTypeUtil.isSupportedType(bVar.m)) {
                bufferEnqueuer = new AsyncBufferEnqueuer(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.second).get());
                i = 0;
            } else {
                bufferEnqueuer = new CodecBufferEnqueuer(mediaCodec, 28);
                i = 4;
            }
            inputSurface = new MediaCodecWrapper(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.first).get(), bufferEnqueuer);
            Trace.endSection();
            MediaCodecWrapper.configureWithFlags(inputSurface, u.mediaFormat, u.surface, u.crypto, i);
            return inputSurface;
        } catch (Exception e) {
            if (inputSurface == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                inputSurface.release();
            }
            throw e;
        }
    }

    /**
     * Requires createTableFor to have set the table name in second; the getClass call throws
     * NullPointerException otherwise. Columns are read by position, so columnNames must stay in
     * the order name, length, last_touch_timestamp.
     */
    public HashMap readEntries() throws ErrorLogger {
        try {
            ((String) this.second).getClass();
            Cursor cursor = ((DatabaseOpener) this.first).getReadableDatabase().query((String) this.second, columnNames, null, null, null, null, null);
            HashMap map;
            try {
                map = new HashMap(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    string.getClass();
                    long key = cursor.getLong(1);
                    long value = cursor.getLong(2);
                    map.put(string, new CacheFileMetadata(key, value));
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            cursor.close();
            return map;
        } catch (SQLException e) {
            throw new ErrorLogger(e);
        }
    }

    @Override
    public boolean onMenuItemSelected(ActionModeHandle mode, MenuItem item) {
        return ((ActionModeCallback) this.first).onMenuItemSelected(mode, item);
    }

    /**
     * The table name is the prefix plus the unsigned hex of j, e.g. 255 gives
     * "ExoPlayerCacheFileMetadataff" and -1 gives "ExoPlayerCacheFileMetadataffffffffffffffff". It
     * is stored in second before any database work, so a later SQLException still leaves the name
     * set.
     */
    public void createTableFor(long j) throws ErrorLogger {
        DatabaseOpener b = (DatabaseOpener) this.first;
        try {
            String hexString = Long.toHexString(j);
            this.second = "ExoPlayerCacheFileMetadata" + hexString;
            int a = SchemaVersions.getVersion(b.getReadableDatabase(), 2, hexString);
            // Any stored version other than 1, including none, rebuilds the table. The version
            // record, the drop and the create commit together in one transaction or not at all, so
            // existing rows are discarded on a rebuild.
            if (a != 1) {
                SQLiteDatabase writableDatabase = b.getWritableDatabase();
                writableDatabase.beginTransactionNonExclusive();
                try {
                    SchemaVersions.setVersion(writableDatabase, 2, hexString);
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + ((String) this.second));
                    StringBuilder sb = new StringBuilder("CREATE TABLE ");
                    sb.append((String) this.second);
                    sb.append(" (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)");
                    writableDatabase.execSQL(sb.toString());
                    writableDatabase.setTransactionSuccessful();
                    return;
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new ErrorLogger(e);
        }
    }

    @Override
    public void onAdRewarded(Object view, NetworkError adError) {
        motiveInterface hw = (motiveInterface) view;
        Intrinsics.checkNotNullParameter(adError, "error");
        AdViewContract b = (AdViewContract) this.first;
        // INTERNAL_UNKNOWN is the fallback here, and the result is reported as a show failure, not
        // a load failure.
        AdFailure fallback = AdFailure.INTERNAL_UNKNOWN;
        Intrinsics.checkNotNullExpressionValue(fallback, "InternalUnknownError");
        AdFailure mg = ErrorMapper.toFailure(adError, fallback);
        ((AdProcessCallback) ((PlayerBase) b).callback).processShowFail(mg);
    }

    @Override
    public void removeItem(String key) {
    }

    /**
     * All deletes share one transaction, so either every name is removed or none is. Names with no
     * row and an empty set are no-ops that still commit.
     */
    public void deleteEntries(Set set) throws ErrorLogger {
        ((String) this.second).getClass();
        try {
            SQLiteDatabase writableDatabase = ((DatabaseOpener) this.first).getWritableDatabase();
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    writableDatabase.delete((String) this.second, "name = ?", new String[]{(String) iterator.next()});
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new ErrorLogger(e);
        }
    }

    /**
     * The wrapped callback is told first; then any pending popup show is cancelled, the mode view
     * fades out, the owner is notified, actionMode is cleared and insets are requested again.
     */
    @Override
    public void onActionModeDestroyed(ActionModeHandle mode) {
        ((ActionModeCallback) this.first).onActionModeDestroyed(mode);
        PopupWindowHolder c = (PopupWindowHolder) this.second;
        if (c.actionModePopup != null) {
            c.window.getDecorView().removeCallbacks(c.showActionModePopup);
        }
        if (c.actionModeView != null) {
            ViewAnimatorHelper viewAnimatorHelper = c.fadeAnim;
            if (viewAnimatorHelper != null) {
                viewAnimatorHelper.cancel();
            }
            ViewAnimatorHelper fadeOut = ViewAnimations.animate(c.actionModeView);
            fadeOut.alpha(0.0f);
            c.fadeAnim = fadeOut;
            fadeOut.setListener(new FadeEndListener(this, 2));
        }
        ((ActionModeListener) c.appCompatCallback).onSupportActionModeFinished(c.actionMode);
        c.actionMode = null;
        ViewGroup viewGroup = c.subDecor;
        WeakHashMap weakHashMap = ViewAnimations.animatorMap;
        WindowInsetsHelper.requestApplyInsets(viewGroup);
        c.updateBackCallbackState();
    }

    @Override
    public void onResult(CacheType cacheType) {
        LogTree logger = Timber.Forest;
        logger.tag("AllSavedWord");
        logger.debug("LOAD DATA cacheType %s", cacheType);
        SavedWordsScreen screen = (SavedWordsScreen) this.second;
        if (SavedWordsScreen.getRepository(screen) != null) {
            logger.tag("AllSavedWord");
            logger.debug("LOAD DATA fetchEditedWords ");
            Task task = SavedWordsScreen.getRepository(screen).fetchEditedWords(cacheType);
            SavedWordsCallback callback = (SavedWordsCallback) this.first;
            task.addOnSuccessListener(new SavedWordsSuccess(callback, 2)).addOnFailureListener(new TaggedDispatcher(this, 8));
        }
    }

    @Override
    public void putValue(String s) {
    }

    /**
     * Insets are requested before the wrapped callback prepares the menu.
     */
    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        ViewGroup v = ((PopupWindowHolder) this.second).subDecor;
        WeakHashMap weakHashMap = ViewAnimations.animatorMap;
        WindowInsetsHelper.requestApplyInsets(v);
        return ((ActionModeCallback) this.first).onPrepareActionMode(mode, menu);
    }

    /**
     * first and second are parallel arrays and the first matching track type wins. An unmatched
     * type is logged and given a discarding sink, so its data is dropped instead of failing.
     */
    public LegacyTrackSink getTrackOutputPib(int trackType) {
        int i = 0;
        while (true) {
            int[] iArr = (int[]) this.first;
            if (i >= iArr.length) {
                break;
            } else if (trackType == iArr[i]) {
                return ((LegacyTrackQueue[]) this.second)[i];
            } else {
                i++;
            }
        }
        LegacyMediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new LegacyDiscardingSink();
    }

    /**
     * Same lookup as getTrackOutputPib, for the other sink and queue types.
     */
    public TrackSink getTrackOutput(int trackType) {
        int i = 0;
        while (true) {
            int[] iArr = (int[]) this.first;
            if (i >= iArr.length) {
                break;
            } else if (trackType == iArr[i]) {
                return ((TrackQueue[]) this.second)[i];
            } else {
                i++;
            }
        }
        MediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new DiscardingTrackSink();
    }

    @Override
    public void clearAll() {
    }

    @Override
    public void onPlayerError(SnapshotData we) {
        VocabSyncManager c;
        SelveBex selveBex;
        DbReference zg;
        switch (this.type) {
            case 9:
                selveBex = (SelveBex) this.first;
                c = (VocabSyncManager) this.second;
                // With more than 500 children, each child of the pack is cleared one by one. With
                // 500 or fewer, or a missing snapshot, the whole pack node is cleared in a single
                // write.
                if (we.exists() && we.indexedNode.node.getChildCount() > 500L) {
                    DataSnapshotHolder a = we.getChildren();
                    Iterator b = (Iterator) a.iterator;
                    while (b.hasNext()) {
                        ChildEntry o = (ChildEntry) b.next();
                        zg = ((SnapshotData) a.snapshot).reference.child(o.key.name);
                        Holder.wrap(o.node);
                        if (zg.getKey() != null) {
                            ((DbReference) c.selveBexRef).child(selveBex.getId()).child(zg.getKey()).setValue(null);
                        }
                    }
                    return;
                }
                ((DbReference) c.selveBexRef).child(selveBex.getId()).setValue(null);
                return;
            default:
                // first holds a folder id; every saved word whose folder id matches it, ignoring
                // case, is cleared. The comparison calls equalsIgnoreCase on first, so a word with
                // a null folder id does not match.
                DataSnapshotHolder a = we.getChildren();
                Iterator b = (Iterator) a.iterator;
                while (b.hasNext()) {
                    ChildEntry o = (ChildEntry) b.next();
                    zg = ((SnapshotData) a.snapshot).reference.child(o.key.name);
                    Word word = (Word) JsonMapper.convert(Word.class, Holder.wrap(o.node).node.getValue());
                    if (((String) this.first).equalsIgnoreCase(word.getFolderId())) {
                        ((DbReference) ((VocabSyncManager) this.second).savedWordsRef).child(zg.getKey()).setValue(null);
                    }
                }
        }
    }

    /**
     * A null list is rejected at once rather than when buildFileList runs.
     */
    public void setFiles(List list) {
        if (list == null) {
            throw new NullPointerException("Null files");
        }
        this.first = list;
    }

    /**
     * Files must have been set; second may be null.
     */
    public FileList buildFileList() {
        List files = (List) this.first;
        if (files != null) {
            return new FileList(files, (String) this.second);
        }
        throw new IllegalStateException("Missing required properties: files");
    }

    @Override
    public void clearKey(String key) {
    }

    /**
     * Index 0 is indeterminateDrawable and 1 is progressDrawable, following the order in
     * attributeIds. The styled attributes are recycled only after both are read.
     */
    public void applySeekBarDrawables(AttributeSet set, int defStyle) {
        AbsSeekBar absSeekBar = (AbsSeekBar) this.first;
        StyledAttrs yx = StyledAttrs.obtain(absSeekBar.getContext(), set, attributeIds, defStyle, 0);
        Drawable drawableO = yx.getDrawable(0);
        if (drawableO != null) {
            if (drawableO instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawableO;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                // Each frame is tinted with clip set and given level 10000, the top of the
                // Drawable level range, so a clipped frame is shown in full.
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable drawableTintDrawable = tintDrawable(animationDrawable.getFrame(i), true);
                    drawableTintDrawable.setLevel(10000);
                    animationDrawable2.addFrame(drawableTintDrawable, animationDrawable.getDuration(i));
                }
                animationDrawable2.setLevel(10000);
                drawableO = animationDrawable2;
            }
            absSeekBar.setIndeterminateDrawable(drawableO);
        }
        Drawable drawableO2 = yx.getDrawable(1);
        if (drawableO2 != null) {
            absSeekBar.setProgressDrawable(tintDrawable(drawableO2, false));
        }
        yx.recycle();
    }

    /**
     * Layers are rebuilt recursively, with clipping only for the progress and secondaryProgress
     * ids. Their id, gravity, size and insets are copied one by one onto the new LayerDrawable.
     */
    public Drawable tintDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof ViewHost) {
            ((ProxyDrawable) ((ViewHost) drawable)).getClass();
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable2.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable2.getId(i);
                boolean z = true;
                if (id != android.R.id.progress && id != android.R.id.secondaryProgress) {
                    z = false;
                }
                drawableArr[i] = tintDrawable(layerDrawable2.getDrawable(i), z);
            }
            LayerDrawable layerDrawable3 = new LayerDrawable(drawableArr);
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable3.setId(i2, layerDrawable2.getId(i2));
                layerDrawable3.setLayerGravity(i2, layerDrawable2.getLayerGravity(i2));
                layerDrawable3.setLayerWidth(i2, layerDrawable2.getLayerWidth(i2));
                layerDrawable3.setLayerHeight(i2, layerDrawable2.getLayerHeight(i2));
                layerDrawable3.setLayerInsetLeft(i2, layerDrawable2.getLayerInsetLeft(i2));
                layerDrawable3.setLayerInsetRight(i2, layerDrawable2.getLayerInsetRight(i2));
                layerDrawable3.setLayerInsetTop(i2, layerDrawable2.getLayerInsetTop(i2));
                layerDrawable3.setLayerInsetBottom(i2, layerDrawable2.getLayerInsetBottom(i2));
                layerDrawable3.setLayerInsetStart(i2, layerDrawable2.getLayerInsetStart(i2));
                layerDrawable3.setLayerInsetEnd(i2, layerDrawable2.getLayerInsetEnd(i2));
            }
            return layerDrawable3;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in second; later calls leave it unchanged.
            if (((Bitmap) this.second) == null) {
                this.second = bitmap;
            }
            RoundRectShape roundRectShape = new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // The bitmap repeats horizontally and clamps vertically inside a rectangle with corner
            // radii of 5.
            Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        // ViewHost and any other drawable type are returned unchanged.
        return drawable;
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle actionMode, Menu menu) {
        return ((ActionModeCallback) this.first).onCreateActionMode(actionMode, menu);
    }

    @Override
    public boolean isFinished() {
        return ((BannerController) this.second).finished;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Parameter order differs from the column order: value goes to length, key to
     * last_touch_timestamp, s to name. replaceOrThrow overwrites any row with the same name,
     * because name is the primary key.
     */
    public void writeEntry(long value, long key, String s) throws ErrorLogger {
        ((String) this.second).getClass();
        try {
            SQLiteDatabase writableDatabase = ((DatabaseOpener) this.first).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", s);
            contentValues.put("length", Long.valueOf(value));
            contentValues.put("last_touch_timestamp", Long.valueOf(key));
            writableDatabase.replaceOrThrow((String) this.second, null, contentValues);
        } catch (SQLException e) {
            throw new ErrorLogger(e);
        }
    }
}
