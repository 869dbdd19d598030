/*
 * Keeps two untyped slots, first and second, plus a type code, and reuses them for unrelated
 * roles. These include ad view callbacks that forward to a callback held in first, and messaging
 * intent dispatch. There are builders that wrap the two slots into value objects, and codec
 * adapter factories that take handler threads from two suppliers. Further roles are cache-file
 * metadata storage in a SQLite table whose name sits in second, track-output lookup, a request map
 * guarded by first, action-mode callback wrapping and banner rendering. The role depends on what
 * the constructor or setters stored, since most methods cast the slots and fail with a
 * ClassCastException on an instance built for another role. The metadata methods need
 * createTableFor to have stored the table name first.
 */
package unnamed;

import io.bidmachine.ApiRequest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Tasks;
import io.bidmachine.AdProcessCallback;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/** Library and SDK code the shrinker merged into {@link TypedHolder2}: an ad SDK's view callbacks, AppLovin's ad view constructor, Firebase Messaging's service binding and message intent, the transport library's compliance/client/connection builders, the media library's codec adapter factories (with their constructor), track outputs and cache-index database storage. Their types have names no file of the tree declares and no app caller uses them; kept as they stood, left out of the build.
 * Later: the transport library's event-batch builder and player-event hooks (onPlayerEvent on PlaybackObserver, declared
 * nowhere), an ads SDK's request map and OpenRTB device/connection/privacy setters, and a named-entry builder. */
final class TypedHolder2SdkCases {
    /**
     * Type 14: the ad view goes in first and the container in second, and the view is attached to
     * the container during construction, so no later call is needed to show it in the layout.
     */
    public TypedHolder2(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout c, Context context) {
        this.type = 14;
        AppLovinAdView view = new AppLovinAdView(sdk, size, context);
        this.first = view;
        this.second = c;
        c.addView(view);
    }

    /**
     * Both suppliers get the same i. Type 19 uses codes 2 and 5, and every other type falls to the
     * default with codes 0 and 3. The codec factories below read first and second as the two
     * handler threads.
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
            // Being the last case, it needs no return; control simply leaves the switch after both
            // slots are set.
            case 19: {
                HandlerThreadSupplier u = new HandlerThreadSupplier(i, 2);
                HandlerThreadSupplier v = new HandlerThreadSupplier(i, 5);
                this.first = u;
                this.second = v;
            }
        }
    }

    // Hands the intent to the messaging service, holding a wake lock while it is delivered when allowed.
    public static Task K(Context context, Intent intent, boolean z) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnector helper;
        // Creates the shared connector on first use only; the lock keeps concurrent first calls
        // from building two, and every later call reuses the same instance.
        synchronized (lock) {
            if (sharedHelper == null) {
                sharedHelper = new ServiceConnector(context);
            }
            helper = sharedHelper;
        }
        // Without z no wake lock is involved, and the returned task is the send result passed
        // through a continuation on a new executor.
        if (!z) {
            return helper.sendIntent(intent).continueWith(new ThreadExecutor(1), new ContinuationAdapter(21));
        }
        // The wakeful extra is read before being forced to true, so the wake lock is acquired only
        // for an intent not already marked, and a resent intent is not locked twice. The
        // completion listener is attached while the lock is still held.
        if (DatabaseCacheIndex.getInstance().checkWakeLockPermission(context)) {
            synchronized (WakeLockState.lock) {
                WakeLockState.init(context);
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
        // Both wake-lock branches return an already completed task with -1 at once, without
        // waiting for delivery to finish.
        return Tasks.forResult(-1);
    }

    @Override
    public void onAdClicked(Object view, CreativeReport report) {
        // The view is cast only to its expected type; the event itself goes to the callback of the
        // player held in first.
        motiveInterface hw = (motiveInterface) view;
        AdViewContract uiCallback = (AdViewContract) this.first;
        // The report is turned into a tracking map before it reaches onBrokenCreativeEvent, so the
        // callback never sees the raw report object.
        HashMap tracking = ErrorMapper.toTrackingMap(report);
        ((AdProcessCallback) ((PlayerBase) uiCallback).callback).onBrokenCreativeEvent(tracking);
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
        // A null network error yields a null failure, so the viewability event is still forwarded
        // but without an error. Otherwise the failure carries code 108 and the network message.
        AdFailure error = adError != null ? new AdFailure(108, adError.message) : null;
        PlayerBase mm = (PlayerBase) b;
        mm.getClass();
        ((AdProcessCallback) mm.callback).onNetworkViewabilityEvent(actionEvent, error);
    }

    @Override
    public void onAdClosed(Object view) {
        motiveInterface hw = (motiveInterface) view;
        AdViewContract uiCallback = (AdViewContract) this.first;
        // processFinished is sent before processClosed, and only when the playback's finished flag
        // is already set; a closed ad that never finished reports only the close.
        if (hw.adHolder.playback.finished.get()) {
            ((AdProcessCallback) ((MultiHolder) uiCallback).callback).processFinished();
        }
        ((AdProcessCallback) ((MultiHolder) uiCallback).callback).processClosed();
    }

    @Override
    public void onAdShowFailed(Object view, DialogInfo adError) {
        motiveInterface hw = (motiveInterface) view;
        WeakReference current = DialogTracker.current;
        // The dialog context is looked up from the application context held in second, and the
        // non-null check fails fast before any dialog is shown.
        Context findDialogContext = DialogContexts.find((Context) this.second, null);
        Intrinsics.checkNotNullExpressionValue(findDialogContext, "findDialogContext(applicationContext)");
        DialogPresenter.show(findDialogContext, adError);
    }

    @Override
    public void onAdShown(Object view, NetworkError adError) {
        motiveInterface hw = (motiveInterface) view;
        Intrinsics.checkNotNullParameter(adError, "error");
        AdViewContract b = (AdViewContract) this.first;
        // NO_FILL is handed to the mapper together with the network error, and the mapped result
        // reaches the player through onLoadFailed rather than through its callback.
        AdFailure error = AdFailure.NO_FILL;
        Intrinsics.checkNotNullExpressionValue(error, "NoFill");
        AdFailure mg = ErrorMapper.toFailure(adError, error);
        ((PlayerBase) b).onLoadFailed(mg);
    }

    @Override
    public void onAdExpired(Object view) {
        motiveInterface hw = (motiveInterface) view;
        ((PlayerBase) (AdViewContract) this.first).onExpired();
    }

    @Override
    public void onAdLoaded(Object view) {
        motiveInterface hw = (motiveInterface) view;
        ((AdProcessCallback) ((MultiHolder) (AdViewContract) this.first).callback).processLoadSuccess();
    }

    public Task handleMessageIntent(Intent intent) {
        // Base64 payloads (default flags) are decoded into the rawData byte extra, and the encoded
        // extra is removed, so later handlers see only the bytes.
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.first;
        ThreadExecutor executor = (ThreadExecutor) this.second;
        // True only on Android O or later when the app targets SDK 26 or higher; earlier devices
        // or targets always take the executor path below.
        boolean backgroundRestricted = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        boolean highPriority = false;
        // A single flag bit of the intent decides high priority, regardless of extras.
        if ((intent.getFlags() & 268435456) != 0) {
            highPriority = true;
        }
        // Example: an app targeting 26 on an O device with the flag clear goes through the bound
        // service in K with no wake lock. With the flag set, or on a pre-O device, the load and
        // request tasks run on the executor from second.
        if (backgroundRestricted && !highPriority) {
            return K(context, intent, highPriority);
        }
        return Tasks.call(executor, new LoadTask(1, context, intent)).continueWithTask(executor, new RequestTask(highPriority, context, intent));
    }

    /**
     * Each builder passes whatever the setters stored; an unset slot reaches the value object as
     * null, and a slot of the wrong type fails at the cast.
     */
    public ComplianceInfo buildStatus() {
        return new ComplianceInfo((PrivacyContext) this.first, (ProductIdSource) this.second);
    }

    public ClientInfoData buildAnalyticsEvent() {
        return new ClientInfoData((ClientKind) this.first, (DeviceInfo) this.second);
    }

    public ConnectionInfo buildPair() {
        return new ConnectionInfo((ConnectionType) this.first, (ConnectionSubtype) this.second);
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
            // The trace section covers only codec creation and adapter assembly and ends before
            // configuration, so configure time is not counted in it.
            Trace.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            // The enqueuer runs on the thread from second while callbacks run on the thread from
            // first; swapping the suppliers would swap the two threads.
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
            // Flag 8 is passed only when there is no surface, the codec supports a detached
            // surface and the platform level is at least 35. For example, with no surface and
            // support present at level 34, it is 0.
            int i = surface == null && ((CodecInfo) td1.codecInfo).detachedSurfaceSupported && PlatformSdk.level >= 35 ? 8 : 0;
            QueueingCodecAdapter.configureAdapter(codecAdapter, (MediaFormat) td1.mediaFormat, surface, (MediaCrypto) td1.crypto, i);
            return codecAdapter;
        } catch (Exception e) {
            // If the adapter was never assembled, only the raw codec is released. Once assembled,
            // the adapter is released instead, so the codec is not released twice. The original
            // exception is rethrown either way.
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
            // First supplies the callback thread and second the queueing thread, in that argument
            // order, and the wrapper owns the codec from here on.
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
            androidx.media3.common.Format bVar = u.format;
            int sdk = DeviceSdk.level;
            InputBufferEnqueuer bufferEnqueuer;
            int i;
            // Below 34 the asynchronous enqueuer with flag 0 is always chosen, and from 35 the
            // direct enqueuer with flag 4 is always chosen. At exactly 34 the choice depends on
            // the format's mime type: a type MimeTypeUtil rejects gives async and 0, and a
            // supported one gives direct and 4.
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

    public HashMap readEntries() throws ErrorLogger {
        try {
            ((String) this.second).getClass();
            Cursor cursor = ((DatabaseOpener) this.first).getReadableDatabase().query((String) this.second, columnNames, null, null, null, null, null);
            HashMap map;
            try {
                // The map is sized to the row count. Each row maps the name in column 0 to
                // metadata built from columns 1 and 2, and a later duplicate name overwrites the
                // earlier entry.
                map = new HashMap(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    string.getClass();
                    long key = cursor.getLong(1);
                    long value = cursor.getLong(2);
                    map.put(string, new CacheFileMetadata(key, value));
                }
            } catch (Throwable th) {
                // The cursor is closed on failure too, and a failure while closing is attached as
                // suppressed so the original error is the one rethrown.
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

    public void createTableFor(long j) throws ErrorLogger {
        DatabaseOpener b = (DatabaseOpener) this.first;
        try {
            String hexString = Long.toHexString(j);
            // The table name is stored before the version check so later reads and writes use it
            // even when no rebuild happens. For example, j = 255 gives the suffix "ff".
            this.second = "ExoPlayerCacheFileMetadata" + hexString;
            int a = SchemaVersions.getVersion(b.getReadableDatabase(), 2, hexString);
            // Any stored version other than 1, including none, triggers the rebuild. The version
            // record, drop and create happen in one transaction, and endTransaction in finally
            // rolls all three back unless success was marked.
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
        // INTERNAL_UNKNOWN goes to the mapper with the error, and the result is reported as a show
        // failure.
        AdFailure fallback = AdFailure.INTERNAL_UNKNOWN;
        Intrinsics.checkNotNullExpressionValue(fallback, "InternalUnknownError");
        AdFailure mg = ErrorMapper.toFailure(adError, fallback);
        ((AdProcessCallback) ((PlayerBase) b).callback).processShowFail(mg);
    }

    public void deleteEntries(Set set) throws ErrorLogger {
        ((String) this.second).getClass();
        try {
            SQLiteDatabase writableDatabase = ((DatabaseOpener) this.first).getWritableDatabase();
            // All deletes share one transaction, so one failing delete rolls back the whole set.
            // An empty set commits without change, and each element must be a String or the cast
            // fails mid-loop.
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

    public LegacyTrackSink getTrackOutputPib(int trackType) {
        int i = 0;
        while (true) {
            // First holds track types and second the matching queues at the same index, so second
            // must be at least as long as first. When a type repeats, the first match wins.
            int[] iArr = (int[]) this.first;
            if (i >= iArr.length) {
                break;
            } else if (trackType == iArr[i]) {
                return ((LegacyTrackQueue[]) this.second)[i];
            } else {
                i++;
            }
        }
        // An unknown type is logged and given a sink that discards data, so writing to it drops
        // samples instead of throwing.
        LegacyMediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new LegacyDiscardingSink();
    }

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

    public void writeEntry(long value, long key, String s) throws ErrorLogger {
        ((String) this.second).getClass();
        try {
            // replaceOrThrow replaces any row with the same name, since name is the primary key.
            // Writing one name twice keeps only the latest length and timestamp.
            SQLiteDatabase writableDatabase = ((DatabaseOpener) this.first).getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", s);
            // The parameter called value fills the length column and key fills
            // last_touch_timestamp.
            contentValues.put("length", Long.valueOf(value));
            contentValues.put("last_touch_timestamp", Long.valueOf(key));
            writableDatabase.replaceOrThrow((String) this.second, null, contentValues);
        } catch (SQLException e) {
            throw new ErrorLogger(e);
        }
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
        int type = this.type;
    }

    public NamedEntry buildRequest() {
        return new NamedEntry((String) this.first, (EntryValue) this.second);
    }

    public void removeRequest(String key) {
        // Both map methods lock on the object in first, so it must be non-null and shared by every
        // caller for the guard to hold.
        synchronized (this.first) {
            // Removing an absent key does nothing, and the removed request is not returned to the
            // caller.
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

    public EventBatch buildEventBatch() {
        String str;
        // Only first is required. A null second still builds, while a null first throws with the
        // message "Missing required properties: events".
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

    /**
     * The setters only fill slots for the builders above, and no type is checked until a builder
     * casts them.
     */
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

    public void setSecond(ConnectionSubtype subtype) {
        this.second = subtype;
    }

    public void setFirst(ConnectionType connectionType) {
        this.first = connectionType;
    }

    public void setSecond(DeviceInfo c) {
        this.second = c;
    }

    public void setFirst(PrivacyContext b) {
        this.first = b;
    }

    // from TypedHolder2: appcompat's action-mode callback wrapper (the delegate's ActionModeCallbackWrapper); its only
    // caller, ActionModeImpl, is built by nothing, and ActionModeCallback/ActionModeHandle are declared nowhere
    @Override
    public boolean onMenuItemSelected(ActionModeHandle mode, MenuItem item) {
        // Forwards to the wrapped callback in first; the holder in second is not involved.
        return ((ActionModeCallback) this.first).onMenuItemSelected(mode, item);
    }

    @Override
    public void onActionModeDestroyed(ActionModeHandle mode) {
        ((ActionModeCallback) this.first).onActionModeDestroyed(mode);
        // After the wrapped callback runs, any pending popup show is cancelled. A running fade is
        // cancelled before a new fade-out starts, so two animations never drive the view at once.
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
    public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        // Insets are requested on the sub-decor before the wrapped callback prepares the menu.
        ViewGroup v = ((PopupWindowHolder) this.second).subDecor;
        WeakHashMap weakHashMap = ViewAnimations.animatorMap;
        WindowInsetsHelper.requestApplyInsets(v);
        return ((ActionModeCallback) this.first).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle actionMode, Menu menu) {
        return ((ActionModeCallback) this.first).onCreateActionMode(actionMode, menu);
    }

    @Override
    public void renderLayout() {
        BannerController c = (BannerController) this.second;
        BeaconSdk ar = null;
        try {
            // Rendering proceeds only while the banner is showing and its current click handler is
            // this same instance from first. A replaced handler makes the call a no-op.
            if (c.state != BannerState.SHOWING) {
                return;
            }
            ClickHandlerRef g = c.clickHandlerRef;
            AdClickHandler ms = g != null ? (AdClickHandler) g.handler : null;
            AdClickHandler b = (AdClickHandler) this.first;
            if (ms == b) {
                // When tryRender returns false, a retry task is posted to the main thread rather
                // than retried inline.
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
            // The error is reported only when a client exists and the logging state is not
            // DISABLED. The banner is then destroyed and notified with "render_failed", and
            // failures during that teardown are swallowed.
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

    @Override
    public boolean isFinished() {
        // Reads the finished flag of the banner controller held in second.
        return ((BannerController) this.second).finished;
    }
}
