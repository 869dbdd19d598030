/*
 * Serves as a multi-role helper object. Every constructor stores a tag and fills the shared
 * primary, secondary and enabled slots, and the methods that fit a given instance are those whose
 * casts match what those slots hold. The roles include an ad-host filter, a four-corner gradient
 * shader source, receiver and launch-intent holders, field-path validation for parsed user data,
 * loader and option-picker callbacks, a one-shot action and future holder, and a promotion engine.
 * The engine, resolvePromo, prechecks the request, gathers creatives, runs each through
 * EligibilityChecker.CHECKS in order and hands the survivors to WinnerSelector. A method called on
 * an instance built for another role fails at run time.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;

import com.belmevex.beacon.internal.core.select.CampaignEnd$At;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzdfl;
import com.google.android.gms.internal.ads.zzeng;
import com.google.android.gms.internal.ads.zzenh;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzhed;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Video;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

/**
 * Each interface method here reads the slots of one role, so the instance handed to a given
 * callback site must have been built for that role.
 */
public final class Watcher
    implements ShaderProvider, ResultListener, EventHandler, zzdfl, zzhed
{
    /**
     * Role marker passed in by each constructor; the constructors and factories shown here use 0,
     * 1, 2, 3, 5, 7, 11, 13, 15, 16 and 17, and no method here reads it.
     */
    public final int tag;
    /**
     * Main role payload, for example the host set, a Context, a TileShader, a ParseAccumulator, a
     * PromoContext, the option list, or the lock object guarding secondary in getFuture and
     * setFuture.
     */
    public Object primary;
    /**
     * Companion payload, for example the app, the receiver binding, the runtime shader, a
     * FieldPath, the current PromoRequest, the Function0 run by runOnce, the pending call or the
     * future.
     */
    public Object secondary;
    /**
     * Role flag whose meaning changes per role: a one-shot latch in runOnce, reportError and
     * fetchVideoAds, the registered state in unregister, the taken marker in getFuture, refresh
     * mode in resolvePromo, the filter switch in isAdUrl and the next-versus-flip choice in
     * onOptionSelected.
     */
    public boolean enabled;
    
    /**
     * Sets only the tag; the dedicated constructors chain here before filling their slots, so any
     * slot they skip stays null or false.
     */
    public Watcher(int tag)
    {
        this.tag = tag;
    }
    
    public Watcher(Object primary, int tag)
    {
        this.tag = tag;
        this.primary = primary;
    }
    
    /**
     * General form used by asRoot, narrowTo and child to build tag-13 field-path contexts, with
     * the ParseAccumulator in primary and the FieldPath in secondary.
     */
    public Watcher(Object primary, Object secondary, boolean enabled, int tag)
    {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }
    
    /**
     * Fills the same slots as the four-argument form, but primary and secondary sit in different
     * argument positions and primary must be Serializable.
     */
    public Watcher(Object secondary, boolean enabled, Serializable primary, int tag)
    {
        this.tag = tag;
        this.secondary = secondary;
        this.enabled = enabled;
        this.primary = primary;
    }
    
    /**
     * Starts with enabled false, so the first reportError call dispatches and every later one is
     * dropped.
     */
    public Watcher(zzesf errorSource, zzeng request, zzcha callback)
    {
        this(17);
        this.primary = request;
        this.secondary = callback;
        this.enabled = false;
    }
    
    /**
     * An explicit intent in secondary takes precedence in getLaunchIntent; enabled permits the
     * fallback to the package's launcher intent.
     */
    public Watcher(final Context context, final Intent secondary, final boolean enabled)
    {
        this(7);
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = secondary;
        this.enabled = enabled;
    }
    
    /**
     * enabled becomes true when the state's pending request is in REFRESH mode; resolvePromo then
     * treats the request as a refresh of the current fill instead of a fresh one.
     */
    public Watcher(final PromoContext primary)
    {
        this(11);
        this.primary = primary;
        // secondary is the request taken from the state's assets field, the same object
        // resolvePromo later reads the width, slot and current fill from.
        final PromoRequest secondary = ((PromoState) primary.state).assets;
        this.secondary = secondary;
        this.enabled = ((RequestMode) secondary.mode == RequestMode.REFRESH);
    }
    
    /**
     * Paints a width-by-height bitmap whose pixels mix colors[0] and colors[1] across the top edge
     * and colors[2] and colors[3] across the bottom edge, then blend those two rows down the
     * height. colors needs at least four entries.
     */
    public Watcher(final RectF rectF, int[] colors) {
        this(3);
        final Bitmap.Config argb_8888 = Bitmap.Config.ARGB_8888;
        // The runtime shader in secondary is built and used only on API 33 or later; older devices
        // fall back to the bitmap shader.
        final boolean enabled = Build.VERSION.SDK_INT >= 33;
        Intrinsics.checkNotNullParameter(rectF, "bounds");
        Intrinsics.checkNotNullParameter(argb_8888, "bitmapConfig");
        this.enabled = enabled;
        Bitmap bitmap;
        try {
            // Bounds are truncated to whole pixels. A width or height below 1 makes createBitmap
            // throw, and the catch below handles that.
            final int n = (int)rectF.width();
            final int n2 = (int)rectF.height();
            final Bitmap bitmap2 = Bitmap.createBitmap(n, n2, argb_8888);
            final boolean hasAlpha = bitmap2.hasAlpha();
            final int n3 = (int)rectF.width();
            final int n4 = (int)rectF.height();
            final int[] array2 = new int[n3 * n4];
            for (int i = 0; i < n4; ++i) {
                float n5;
                // A single row or column uses fraction 0, which avoids a division by zero in i /
                // (n4 - 1).
                if (n4 == 1) {
                    n5 = 0.0f;
                }
                else {
                    // The row fraction runs from 0 on the top row to 1 on the bottom row; for a
                    // height of 5, row 2 gets 2 / 4 = 0.5.
                    n5 = (float) i / (n4 - 1);
                }
                for (int j = 0; j < n3; ++j) {
                    float n6;
                    if (n3 == 1) {
                        n6 = 0.0f;
                    }
                    else {
                        n6 = (float) j / (n3 - 1);
                    }
                    // Pixels are stored row by row, so pixel (i, j) sits at i * width + j. The two
                    // inner calls blend along the top and bottom edges using the column fraction,
                    // and the outer call blends their results using the row fraction. In a 3 by 3
                    // bitmap the centre pixel uses 0.5 for both.
                    array2[i * n3 + j] = PurchaseParams.lerpPixel(hasAlpha, PurchaseParams.lerpPixel(hasAlpha, colors[0], n6, colors[1]), n5, PurchaseParams.lerpPixel(hasAlpha, colors[2], n6, colors[3]));
                }
            }
            // The stride equals the width, which matches the row-major index used above.
            bitmap2.setPixels(array2, 0, n, 0, 0, n, n2);
            bitmap = bitmap2;
        }
        catch (Throwable e) {
            bitmap = null;
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, argb_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(1, 1, config)");
        }
        // CLAMP repeats the edge pixels beyond the bitmap, so the one-pixel fallback fills the
        // whole area with its single color.
        final Shader.TileMode clamp = Shader.TileMode.CLAMP;
        this.primary = new TileShader(bitmap, clamp, clamp);
        // Stays null unless both the flag and the API level allow it; createShader checks for null
        // before returning it.
        this.secondary = this.enabled && Build.VERSION.SDK_INT >= 33 ? new RuntimeGradientShader(rectF, colors) : null;
    }
    
    /**
     * Tag-15 role: primary starts as the shared empty list instance.
     */
    public Watcher()
    {
        this(15);
        this.primary = EmptyListRef.INSTANCE;
    }
    
    /**
     * Tag-5 role: keeps a file alongside the action that runOnce invokes at most once.
     */
    public Watcher(final File file, final kotlin.jvm.functions.Function0 invokable) {
        this(5);
        this.primary = file;
        this.secondary = invokable;
    }

    public Watcher(final Context context, final Handler handler, final SurfaceCallbacks surfaceCallbacks) {
        this(1);
        // The application context outlives any activity that created this object, so the binding
        // does not hold on to that activity.
        this.primary = context.getApplicationContext();
        // The two receiver constructors differ only in the callbacks type and in the trailing int
        // passed to ReceiverBinding.
        this.secondary = new ReceiverBinding(this, handler, surfaceCallbacks, 0);
    }

    public Watcher(final Context context, final Handler handler, final BillingSessionCallbacks billingSessionCallbacks) {
        this(2);
        this.primary = context.getApplicationContext();
        this.secondary = new ReceiverBinding(this, handler, billingSessionCallbacks, 1);
    }

    /**
     * Tag-0 role: primary is the host set consulted by isAdUrl, and enabled starts true so
     * filtering is on.
     */
    public Watcher(final App app) {
        this(0);
        final HashSet<String> primary = new HashSet<String>();
        this.primary = primary;
        this.enabled = true;
        this.secondary = app;
        // The set was created empty just above, so the job below is started on construction.
        if (primary.isEmpty()) {
            final ProxyHolder proxyHolder = new ProxyHolder(this, 6);
            final AsyncJob asyncJob = new AsyncJob(proxyHolder);
            // DialogUtils keeps one shared executor and one shared helper, each created lazily by
            // whichever caller first needs it.
            if (DialogUtils.executor == null) {
                DialogUtils.executor = new SerialExecutor(0);
            }
            asyncJob.executor = DialogUtils.executor;
            if (DialogUtils.helper == null) {
                DialogUtils.helper = new WritingFragments(25);
            }
            final WritingFragments helper = DialogUtils.helper;
            final StartGuard startGuard = new StartGuard();
            startGuard.started = false;
            if (startGuard.started) {
                throw new RuntimeException("onStart is called internally, do not call it yourself");
            }
            startGuard.started = true;
            // ExecTask pairs the job with the guard. It runs on the job's executor when one is set
            // and inline on the calling thread otherwise.
            final ExecTask command = new ExecTask(asyncJob, startGuard, false, 27);
            final TaskExecutor taskExecutor = (TaskExecutor) asyncJob.executor;
            if (taskExecutor != null) {
                taskExecutor.execute(command);
            }
            else {
                helper.getClass();
                command.run();
            }
        }
    }

    /**
     * Tag-16 role: onWordsLoaded forwards the snapshot and flag stored here to the loader.
     */
    public Watcher(final VocabularyLoader vocabularyLoader, final WordSnapshot primary, final boolean enabled) {
        this(16);
        this.secondary = vocabularyLoader;
        this.primary = primary;
        this.enabled = enabled;
    }
    
    /**
     * Synchronized like reportError and dispatchError, so this object never reaches the callback
     * in secondary from two threads at once.
     */
    public synchronized void clearListener() {
        ((zzcha)this.secondary).zzc(null);
    }
    
    @Override
    public void onWordsLoaded(final ArrayList list) {
        final VocabularyLoader vocabularyLoader = (VocabularyLoader)this.secondary;
        // Words are appended to the loader's list before onEvent runs, so the loader sees the new
        // words when it handles the snapshot.
        vocabularyLoader.words.addAll(list);
        final TreeLogger logger = Timber.Forest;
        // Logs the count after the prefix; for example, a list of 120 entries adds "120 words with
        // localize".
        final StringBuilder append = StringUtils.appendLog(logger, "LoadWORD", "RealtimeDB: Backend API done, ");
        append.append(list.size());
        append.append(" words with localize");
        logger.log(append.toString());
        vocabularyLoader.onEvent((WordSnapshot)this.primary, this.enabled);
    }
    
    /**
     * enabled acts as a latch: the first error code becomes an error object and is dispatched, and
     * every later code is ignored.
     */
    public synchronized void reportError(final int n) {
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        // The message comes from zzesf.c, given the code and the request's a field; the remaining
        // constructor arguments are fixed values.
        final String c = zzesf.c(n, ((zzeng)this.primary).a);
        this.dispatchError(new com.google.android.gms.ads.internal.client.zze(n, c, "undefined", null, null));
    }
    
    public synchronized void dispatchError(final com.google.android.gms.ads.internal.client.zze error) {
        final AdsFlag m6 = zzbjr.M6;
        // Code 3 is sent when the flag M6 reads true in the shared config, and 1 otherwise; the
        // flag is read again on every call.
        final int code = true == ((Boolean) zzba.zzc().a(m6)).booleanValue() ? 3 : 1;
        ((zzcha) this.secondary).zzd(new zzenh(code, error));
    }
    
    /**
     * b selects the runtime shader only for an instance built on API 33 or later. Otherwise, or
     * when b is false, the bitmap TileShader in primary is returned.
     */
    @Override
    public Shader createShader(final boolean b) {
        if (this.enabled) {
            final RuntimeGradientShader gradientShader = (RuntimeGradientShader)this.secondary;
            if (gradientShader != null && b) {
                return gradientShader;
            }
        }
        return (TileShader)this.primary;
    }
    
    /**
     * Records fieldPath in the accumulator's field mask set, so adding the same path twice keeps
     * one entry.
     */
    public void addChild(final FieldPath fieldPath) {
        ((HashSet) ((ParseAccumulator) this.primary).fieldMask).add(fieldPath);
    }

    /**
     * Appends a transform pairing fieldPath with SentinelTransform.INSTANCE to the accumulator's
     * transform list; unlike the mask, duplicates are kept.
     */
    public void addObserver(final FieldPath fieldPath) {
        ((ArrayList) ((ParseAccumulator) this.primary).fieldTransforms).add(new FieldTransform(fieldPath, SentinelTransform.INSTANCE));
    }

    /**
     * Builds a fresh context over the same accumulator with a null path and enabled true, unlike
     * the children built below, which pass false.
     */
    public Watcher asRoot() {
        return new Watcher((ParseAccumulator)this.primary, (Object)null, true, 13);
    }

    /**
     * The combined path is the current one with fieldPath appended, and every segment of the
     * result is validated, including segments already in the current path. With no current path
     * the child has none and nothing is checked.
     */
    public Watcher narrowTo(final FieldPath fieldPath) {
        final BasePath current = (FieldPath)this.secondary;
        BasePath narrowed;
        if (current == null) {
            narrowed = null;
        }
        else {
            narrowed = (FieldPath) current.appendPath(fieldPath);
        }
        final Watcher watcher = new Watcher((ParseAccumulator)this.primary, narrowed, false, 13);
        if (narrowed != null) {
            for (int i = 0; i < narrowed.segments.size(); ++i) {
                watcher.validateField(narrowed.getSegment(i));
            }
        }
        return watcher;
    }

    /**
     * Unlike narrowTo, this validates the new segment even when there is no current path; the
     * child's error messages then name no field.
     */
    public Watcher child(final String s) {
        final BasePath current = (FieldPath)this.secondary;
        FieldPath childPath;
        if (current == null) {
            childPath = null;
        }
        else {
            childPath = (FieldPath) current.appendSegment(s);
        }
        final Watcher watcher = new Watcher((ParseAccumulator)this.primary, childPath, false, 13);
        watcher.validateField(s);
        return watcher;
    }
    
    public void validateField(final String s) {
        // Empty names are always rejected, while the double-underscore rule applies only when
        // isValidType returns true. "__" alone is rejected because it both starts and ends with
        // the marker, while "__x" or "x__" pass.
        if (s.isEmpty()) {
            throw invalidDataException("Document fields must not be empty");
        }
        if (isValidType() && s.startsWith("__") && s.endsWith("__")) {
            throw invalidDataException("Document fields cannot begin and end with \"__\"");
        }
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    /**
     * The first call flips enabled and runs the action in secondary while holding this object's
     * lock. Later calls return at once, so the action runs at most once per instance.
     */
    public synchronized void runOnce() {
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        ((kotlin.jvm.functions.Function0)this.secondary).invoke();
    }
    
    /**
     * Adds the canonical field path when one exists and is non-empty, so a failing child produces
     * "Invalid data. <message> (found in field <path>)". At the root, only the message follows the
     * prefix.
     */
    public IllegalArgumentException invalidDataException(final String s) {
        final FieldPath fieldPath = (FieldPath)this.secondary;
        String string2 = "";
        if (fieldPath != null && !fieldPath.isEmpty()) {
            string2 = " (found in field " + fieldPath.canonicalString() + ")";
        }
        final String string = HashUtils.concat("Invalid data. ", s, string2);
        return new IllegalArgumentException(string);
    }

    /**
     * Both accessors cast without checks and suit only roles whose slot holds a String.
     */
    public String getPrimary() {
        return (String) primary;
    }

    public String getSecondary() {
        return (String) secondary;
    }

    /**
     * dataSource is the same value that isValidType maps to a type code.
     */
    public int getKindCode() {
        return ((ParseAccumulator) primary).dataSource;
    }

    /**
     * An explicit intent always wins. Otherwise, when enabled, the package's own launch intent is
     * used with its package cleared and the fixed flags set. Returns null when disabled or when
     * the package has no launcher activity.
     */
    public Intent getLaunchIntent() {
        final Intent intent = (Intent)secondary;
        if (intent != null) {
            return intent;
        }
        final Context context = (Context)primary;
        if (enabled) {
            final Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntentForPackage != null) {
                launchIntentForPackage.setPackage((String)null);
                launchIntentForPackage.setFlags(270532608);
                return launchIntentForPackage;
            }
        }
        return null;
    }

    @Override
    public void onOptionSelected(OptionPicker picker, int position) {
        final FlashCardSettingsFragment fragment = (FlashCardSettingsFragment)secondary;
        final ArrayList list = (ArrayList)primary;
        // enabled selects the auto-next setting, and its absence the auto-flip one. Both paths
        // store the chosen Integer in seconds, refresh the label and set the open player's delay
        // in milliseconds; choosing 5 stores 5 and sets 5000.
        if (enabled) {
            EditorHolder prefs = AppPreferences.edit();
            int value = (Integer) list.get(position);
            ((SharedPreferences.Editor)prefs.editor).putInt("FlashCardTimeAutoNext", value).apply();
            fragment.nextTimeText.setText(String.format(fragment.getString(R.string.time_second), list.get(position)));
            FlashCardPlayer player = fragment.parentListener;
            // The player is optional; without one, only the stored setting and the label change.
            if (player != null) {
                player.nextDelayMs = ((Integer) list.get(position)).intValue() * 1000;
            }
        }
        else {
            EditorHolder prefs = AppPreferences.edit();
            int value = (Integer) list.get(position);
            ((SharedPreferences.Editor)prefs.editor).putInt("FlashCardTimeAutoFlip", value).apply();
            fragment.flipTimeText.setText(String.format(fragment.getString(R.string.time_second), list.get(position)));
            FlashCardPlayer player = fragment.parentListener;
            if (player != null) {
                player.flipDelayMs = ((Integer) list.get(position)).intValue() * 1000;
            }
        }
    }
    
    // Compares the URL's host (without a leading "www.") against the blocked host set.
    public boolean isAdUrl(String url) {
        // With filtering disabled or a null URL, nothing counts as an ad.
        if (this.enabled && url != null) {
            String host;
            try {
                // Cuts the URL at the first '/' (code 47) found from index 8 onward, which drops
                // the path; a URL with no such slash is parsed whole.
                final int index = url.indexOf(47, 8);
                if (index != -1) {
                    host = url.substring(0, index);
                }
                else {
                    host = url;
                }
                // When URI yields no host, for example for text without a scheme, host keeps the
                // cut string itself and is looked up as is.
                final String parsedHost = new URI(host).getHost();
                if (parsedHost != null) {
                    if (parsedHost.startsWith("www.")) {
                        host = parsedHost.substring(4);
                    }
                    else {
                        host = parsedHost;
                    }
                }
            }
            catch (URISyntaxException e) {
                final String concat = HashUtils.concat("URL '", url, "' is invalid");
                final Object[] array = new Object[0];
                Timber.Forest.e(e, concat, array);
                return false;
            }
            final boolean contains = ((HashSet)this.primary).contains(host);
            if (contains) {
                final String message = HashUtils.concat("URL '", host, "' is an ad");
                Timber.Forest.d(message, new Object[0]);
            }
            return contains;
        }
        return false;
    }

    public boolean isActive() {
        return enabled;
    }

    /**
     * Type codes 0 to 2 return true and 3 or 4 return false. Any other code fails through
     * CoroutineUtils.fail with the source named, sources 1 to 5 being Set, MergeSet, Update,
     * Argument and ArrayArgument.
     */
    public boolean isValidType() {
        final int source = ((ParseAccumulator) primary).dataSource;
        final int typeCode = StringUtils.typeCode(source);
        if (typeCode != 0 && typeCode != 1 && typeCode != 2) {
            if (typeCode == 3 || typeCode == 4) {
                return false;
            }
            String s3;
            if (source != 1) {
                if (source != 2) {
                    if (source != 3) {
                        if (source != 4) {
                            if (source != 5) {
                                throw null;
                            }
                            s3 = "ArrayArgument";
                        }
                        else {
                            s3 = "Argument";
                        }
                    }
                    else {
                        s3 = "Update";
                    }
                }
                else {
                    s3 = "MergeSet";
                }
            }
            else {
                s3 = "Set";
            }
            CoroutineUtils.fail("Unexpected case for UserDataSource: %s", s3);
            throw null;
        }
        return true;
    }

    public void fetchVideoAds(final Video video) {
        // enabled latches once the first request is sent, so one instance issues at most one
        // request.
        if (enabled) {
            return;
        }
        final String channel = video.getChannel();
        final long timeStamp = video.getTimeStamp();
        // A blank channel or a non-positive timestamp returns before latching, so a later call
        // with usable data can still send.
        if (channel == null || StringsKt.isBlank(channel)) {
            return;
        }
        if (timeStamp <= 0L) {
            return;
        }
        enabled = true;
        // Requests page 0 with up to 50 entries for the channel; the callback receives this
        // instance, the video and its timestamp.
        final HashMap hashMap = MapsKt.mapOf(new Pair("channel", channel), new Pair("page", "0"), new Pair("size", "50"));
        final ApiCall<VideoListResponse> call = ApiClients.get().getChannelVideos(hashMap);
        call.enqueue(new ChannelVideosCallback(this, video, timeStamp));
        // The pending call is kept in secondary after it has been enqueued.
        this.secondary = call;
    }

    /**
     * Marks the future as taken under the lock on primary. setFuture uses the same lock and stores
     * nothing once this has run, so a future set afterwards is never returned here.
     */
    public Future getFuture() {
        synchronized (this.primary) {
            enabled = true;
            return (Future) secondary;
        }
    }

    /**
     * Decides the fill for the request in secondary. A precheck can reject it outright; otherwise
     * creatives are collected and checked, and the request is kept, swapped or filled in refresh
     * mode, or filled or rejected in normal mode.
     */
    public PromoDecision resolvePromo() {
        // enabled was fixed at construction and means the request is a refresh.
        final boolean enabled = this.enabled;
        final PromoContext ctx = (PromoContext) this.primary;
        final PromoState install = (PromoState) ctx.state;
        final PromoConfig language = (PromoConfig) ctx.config;
        final PromoRequest info = (PromoRequest) this.secondary;
        // price holds the request width used to pick banner sizes; null means there is no width
        // limit.
        final Double price = (Double) info.width;
        final CurrentFill session = (CurrentFill) info.currentFill;
        final String slotId = (String) info.slot;
        // A missing slot id is treated as the empty string for every lookup and event below.
        String slot = slotId == null ? "" : slotId;
        final ControlInfo killInfo = (ControlInfo) ctx.control;
        String s;
        // The precheck order matters and the first matching reason wins. It runs from missing or
        // stale control data, through kill rules, a config-level reason, an unknown placement,
        // pending session control and a core task, to the fallback reason for session-controlled
        // placements.
        if (killInfo == null) {
            s = "control_missing";
        } else if (install.createdAt > killInfo.fetchedAt + 86400000L) {
            s = "control_expired";
        } else {
            final CampaignBundle bundle = (CampaignBundle) language.bundle;
            Placement placement;
            if (bundle != null) {
                placement = bundle.placement(slot);
            } else {
                placement = null;
            }
            final String placementType = placement != null ? placement.format.key : null;
            if ((s = SharedUtils.getKillReason(killInfo, ctx.sdkVersion(), placementType, slot)) == null) {
                if ((s = (String) language.extra) == null) {
                    if (placement == null) {
                        s = "placement_unknown";
                    } else if (placement.sessionControlled && install.catalog.pending) {
                        s = "session_control_pending";
                    } else if (killInfo.flags.blockDuringCoreTask && install.enabled) {
                        s = "core_task";
                    } else if (placement.sessionControlled) {
                        // The fallback reason may be null, in which case the request goes on to
                        // candidate collection.
                        s = ((FallbackInfo) ctx.fallback).reason;
                    }
                }
            }
        }
        final List emptyList = EmptyListRef.INSTANCE;
        // On early rejection, events are emitted only outside refresh mode: a request event plus a
        // no-fill event with candidate count 0.
        if (s != null) {
            final DetailedReason reasonFor = RejectionReasons.reasonFor(s);
            List a2 = emptyList;
            if (!enabled) {
                a2 = CollectionsKt.listOf(new PromoEvent[] { promoRequest(slot), new PromoEvent("promo_no_fill", slot, ctx.sessionCount, reasonFor, 0) });
            }
            return new PromoDecision(FillState.NO_FILL, null, reasonFor, null, a2, null, null, 106);
        }
        // s is left null only when the placement was found above, so these checks pass unless the
        // bundle's content differs between lookups.
        final CampaignBundle bundle2 = (CampaignBundle) language.bundle;
        if (bundle2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final Placement placement2 = bundle2.placement(slot);
        if (placement2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The per-slot index from the state, or 0 when the slot has none, is passed on to
        // OutcomeSender.
        final Long value = (Long) install.index.get(slot);
        long longValue;
        if (value != null) {
            longValue = value;
        } else {
            longValue = 0L;
        }
        int refreshIndex;
        // Refresh mode numbers this fill one past the current fill's refresh count, so 2 becomes
        // 3, and no current fill gives 1. A normal request uses 0.
        if (enabled) {
            int b;
            if (session != null) {
                b = session.refreshCount;
            } else {
                b = 0;
            }
            refreshIndex = b + 1;
        } else {
            refreshIndex = 0;
        }
        final EligibilityChecker checker = new EligibilityChecker(ctx, placement2);
        final CampaignBundle bundle3 = (CampaignBundle) language.bundle;
        if (bundle3 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Collect every creative of the user's variants that may appear in this placement.
        final ArrayList list = new ArrayList<>();
        for (Campaign campaign : (ArrayList<Campaign>) bundle3.campaigns) {
            for (Variant variant : (List<Variant>) Bucketing.variantsFor(campaign, (String) ctx.userId)) {
                for (Creative creative : (ArrayList<Creative>) variant.creatives) {
                    if (creative.placementIds.contains(placement2.id)) {
                        final String locale = ctx.locale;
                        final LocalizedContent content = LocaleResolver.resolve(locale, creative, campaign);
                        String sizeKey;
                        // Banner placements need a size key: the first of the placement's keys
                        // that the creative supports and whose minimum width fits the request
                        // width. The minimum is 0.875 of the banner width for images and at least
                        // 280 otherwise, so a 300-wide banner needs 262.5 for an image and 280 for
                        // other kinds. With no request width the first supported key is taken; if
                        // none fits, the key stays null.
                        if (placement2.format == PlacementFormat.BANNER) {
                            final boolean isImage = creative.kind.equals("image");
                            final Iterator iterator = placement2.sizeKeys.iterator();
                            Object selected;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    selected = null;
                                    break;
                                }
                                selected = iterator.next();
                                final String candidateKey = (String) selected;
                                if (creative.sizeKeys.contains(candidateKey)) {
                                    if (price == null) {
                                        break;
                                    }
                                    // When a width is given, a key missing from BannerSizes never
                                    // fits.
                                    final BannerSize bannerSize = (BannerSize) ((Map) BannerSizes.byKey).get(candidateKey);
                                    Double minWidth;
                                    if (bannerSize == null) {
                                        minWidth = null;
                                    } else {
                                        final double scaled = bannerSize.width * 0.875;
                                        if (isImage) {
                                            minWidth = scaled;
                                        } else {
                                            minWidth = Math.max(280.0, scaled);
                                        }
                                    }
                                    if (minWidth != null && price >= minWidth) {
                                        break;
                                    }
                                }
                            }
                            sizeKey = (String) selected;
                        } else {
                            sizeKey = null;
                        }
                        list.add(new CreativeOption(campaign, variant, creative, content, sizeKey));
                    }
                }
            }
        }
        // Sorting by CreativeOption.ORDER fixes the candidate order used for results and for
        // winner selection.
        final Iterable sorted = IterableUtils.sortedWith(list, CreativeOption.ORDER);
        final ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (CreativeOption option : (Iterable<CreativeOption>) sorted) {
            final LocalizedContent content = option.content;
            final Creative creative = option.creative;
            final String creativeId = creative.id;
            final Campaign campaign = option.campaign;
            final String campaignId = campaign.id;
            final CampaignCaps caps = campaign.caps;
            final String type = campaign.type;
            Block block = null;
            // The first failing check, in checker order, blocks the option.
            for (Object checkKey : EligibilityChecker.CHECKS) {
                final String check = (String) checkKey;
                final PromoContext checkCtx = checker.context;
                final FrequencyCounters counters = (FrequencyCounters) checkCtx.counters;
                final PromoState state = (PromoState) checkCtx.state;
                final Placement checkPlacement = checker.placement;
                String reason;
                switch (check) {
                    // Check a covers technical fit, in order: the SDK version of campaign and
                    // creative, the banner size, asset support, asset caching, the allowed
                    // campaign type and resolvable placeholders.
                    case "a": {
                        final String sdkVersion = checkCtx.sdkVersion();
                        if (PromoRules.isBelowVersion(sdkVersion, campaign.minSdk) || PromoRules.isBelowVersion(sdkVersion, creative.minSdk)) {
                            reason = "sdk_too_old";
                        } else if (checkPlacement.format == PlacementFormat.BANNER && option.sizeKey == null) {
                            reason = "banner_size_mismatch";
                        } else {
                            final Collection creativeAssets = creative.assets.values();
                            Collection localizedAssets;
                            if (content != null) {
                                localizedAssets = ((Map) ((CreativeTexts) content.content).assets).values();
                            } else {
                                localizedAssets = null;
                            }
                            // Localized assets come before the creative's own assets; a creative
                            // without localized content contributes only its own.
                            if (localizedAssets == null) {
                                localizedAssets = emptyList;
                            }
                            final ArrayList allAssets = IterableUtils.plus(localizedAssets, creativeAssets);
                            reason = null;
                            for (Asset asset : (ArrayList<Asset>) allAssets) {
                                if (!asset.supported) {
                                    reason = "unsupported_asset";
                                    break;
                                }
                            }
                            if (reason == null) {
                                for (Asset asset : (ArrayList<Asset>) allAssets) {
                                    final AssetCacheState cacheState = state.assetCache;
                                    // A ready cache passes every asset. A missing-set cache fails
                                    // the first asset whose id is listed, and any other cache
                                    // state throws.
                                    if (Intrinsics.areEqual(cacheState, AssetCacheReady.INSTANCE)) {
                                        continue;
                                    }
                                    if (!(cacheState instanceof AssetCacheMissing)) {
                                        throw new NoMatchingBranchException(0);
                                    }
                                    if (((AssetCacheMissing) cacheState).missing.contains(asset.id)) {
                                        reason = "asset_not_cached";
                                        break;
                                    }
                                }
                            }
                            if (reason == null && !checkPlacement.allowedTypes.contains(type)) {
                                reason = "type_not_allowed";
                            }
                            if (reason == null) {
                                CreativeTexts texts;
                                if (content != null) {
                                    texts = (CreativeTexts) content.content;
                                } else {
                                    texts = null;
                                }
                                if (texts != null) {
                                    final Collection values = texts.texts.values();
                                    placeholders:
                                    for (String text : (Collection<String>) values) {
                                        // Each placeholder match loses its first and last
                                        // characters to form the key looked up in the campaign's
                                        // placeholder map, so a 6-character match yields a
                                        // 4-character key.
                                        final MatchIterator matches = new MatchIterator(Regexes.findAll(EligibilityChecker.PLACEHOLDER_PATTERN, text));
                                        while (matches.hasNext()) {
                                            final RegexMatch match = (RegexMatch) matches.next();
                                            final Map placeholderValues = campaign.placeholders;
                                            final String key = match.value().substring(1, match.value().length() - 1);
                                            if (!placeholderValues.containsKey(key)) {
                                                reason = "placeholder_unresolved";
                                                // The labelled break stops scanning the remaining
                                                // texts at the first unresolved key.
                                                break placeholders;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case "b":
                        reason = PromoRules.checkSchedule(campaign, checkCtx);
                        break;
                    case "c":
                        reason = PromoRules.checkAudience(campaign, checkCtx);
                        break;
                    // Frequency caps add the entries already shown on this screen to the stored
                    // counters. They then test the campaign day, campaign lifetime, creative day
                    // and creative lifetime caps in that order, before the campaign cooldown. For
                    // example, a day limit of 3 with 2 stored and 1 on screen gives 3, which
                    // blocks.
                    case "d": {
                        final Integer lifetimeCap = creative.lifetimeCap;
                        final Integer dayCap = creative.dayCap;
                        final DailyCap campaignDaily = (DailyCap) caps.dailyCap;
                        final Integer campaignLifetime = (Integer) caps.lifetimeCap;
                        Integer cooldown;
                        if (campaignDaily != null) {
                            cooldown = (Integer) campaignDaily.cooldown;
                        } else {
                            cooldown = null;
                        }
                        final List shown = (List) state.screen.shown;
                        int campaignShown = 0;
                        for (Object entry : shown) {
                            // A count that passes Integer.MAX_VALUE is reported through
                            // throwCountOverflow instead of wrapping.
                            if (((ShownEntry) entry).campaignId.equals(campaignId) && ++campaignShown < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                        final long campaignShownCount = campaignShown;
                        int creativeShown = 0;
                        for (Object entry : shown) {
                            if (((ShownEntry) entry).creativeId.equals(creativeId) && ++creativeShown < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                        final long creativeShownCount = creativeShown;
                        if (campaignDaily != null && counters.count("campaign", campaignId, "day") + campaignShownCount >= campaignDaily.limit) {
                            reason = "campaign_day_cap";
                        } else if (campaignLifetime != null
                                && counters.count("campaign", campaignId, "lifetime") + campaignShownCount >= campaignLifetime.intValue()) {
                            reason = "campaign_lifetime_cap";
                        } else if (dayCap != null
                                && counters.count("creative", creativeId, "day") + creativeShownCount >= dayCap.intValue()) {
                            reason = "creative_day_cap";
                        } else if (lifetimeCap != null
                                && counters.count("creative", creativeId, "lifetime") + creativeShownCount >= lifetimeCap.intValue()) {
                            reason = "creative_lifetime_cap";
                        } else if (cooldown != null) {
                            final Long lastShown = counters.lastShownAt(campaignId);
                            if (counters.withinCooldown(cooldown, lastShown)) {
                                reason = "campaign_cooldown";
                            } else {
                                reason = null;
                            }
                        } else {
                            reason = null;
                        }
                        break;
                    }
                    case "e":
                        if (content == null) {
                            reason = "no_locale_match";
                        } else {
                            reason = null;
                        }
                        break;
                    // Suppression holds while an override for the creative lies in the future, or
                    // once dismissals reach maxDismissals and at least one of them is not cleared.
                    case "f": {
                        final String endExpression = campaign.endExpression;
                        final CampaignEndUnresolved unresolved = CampaignEndUnresolved.INSTANCE;
                        final CampaignEndNone none = CampaignEndNone.INSTANCE;
                        Object end;
                        if (endExpression == null) {
                            end = none;
                        } else {
                            final Number number = checkCtx.evaluateEndTime(campaign, endExpression);
                            if (number != null) {
                                end = new CampaignEnd$At(number.longValue());
                            } else {
                                end = unresolved;
                            }
                        }
                        final long now = counters.now;
                        final Overrides overrides = (Overrides) counters.overrides;
                        Long suppressedUntil;
                        if (overrides != null) {
                            suppressedUntil = (Long) overrides.suppressedUntil.get(creativeId);
                        } else {
                            suppressedUntil = null;
                        }
                        boolean suppressed = false;
                        if (suppressedUntil != null && suppressedUntil > now) {
                            suppressed = true;
                        } else if (counters.count("dismiss", creativeId, "lifetime") >= caps.maxDismissals) {
                            final ArrayList dismissals = new ArrayList<>();
                            for (Object o : (List) counters.events) {
                                final TrackedEvent event = (TrackedEvent) o;
                                if (event.type == EventType.DISMISS && Intrinsics.areEqual(event.creativeId, creativeId)) {
                                    dismissals.add(o);
                                }
                            }
                            for (TrackedEvent event : (ArrayList<TrackedEvent>) dismissals) {
                                if (event.cleared || overrides != null && overrides.clearedEvents.contains(event.id)) {
                                    continue;
                                }
                                // Once an uncleared dismissal is found, the latest time is taken
                                // over all of the creative's dismissals, cleared ones included.
                                final Iterator iterator = dismissals.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                long latest = ((TrackedEvent) iterator.next()).time;
                                while (iterator.hasNext()) {
                                    final long time = ((TrackedEvent) iterator.next()).time;
                                    if (latest < time) {
                                        latest = time;
                                    }
                                }
                                // With snoozeDays set, suppression lasts that many days from the
                                // latest dismissal, so 7 days after time t ends at t +
                                // 604,800,000. Without it, no end time suppresses for good, an
                                // unresolved end does not suppress, and a known end suppresses
                                // until that time.
                                final Integer snoozeDays = (Integer) caps.snoozeDays;
                                if (snoozeDays != null) {
                                    suppressed = now < snoozeDays.intValue() * 86400000L + latest;
                                } else if (end.equals(none)) {
                                    suppressed = true;
                                } else if (end.equals(unresolved)) {
                                    suppressed = false;
                                } else if (!(end instanceof CampaignEnd$At)) {
                                    throw new NoMatchingBranchException(0);
                                } else {
                                    suppressed = now < ((CampaignEnd$At) end).endsAt;
                                }
                                // One uncleared dismissal is enough to decide, so the loop stops
                                // here.
                                break;
                            }
                        }
                        if (suppressed) {
                            reason = "suppressed";
                        } else {
                            reason = null;
                        }
                        break;
                    }
                    // Global caps apply to every campaign except critical announcements, in this
                    // order: the daily maximum including entries shown on this screen, the minimum
                    // interval since the last global show, then the new-user rules.
                    case "g": {
                        final GlobalCaps globalCaps = checker.bundle.globalCaps;
                        final boolean critical = type.equals("announcement") && Intrinsics.areEqual(campaign.priority, "critical");
                        final long sessions = (Long) state.usage.sessionCount;
                        reason = null;
                        if (!critical) {
                            final long shownToday = ((List) state.screen.shown).size();
                            if (counters.count("global", "*", "day") + shownToday >= globalCaps.dailyMax) {
                                reason = "daily_max";
                            } else if (counters.withinCooldown(globalCaps.minInterval, counters.lastShownAt("global"))) {
                                reason = "min_interval";
                            } else if (globalCaps.skipFirstSession && sessions <= 1L || sessions < globalCaps.minSessions) {
                                reason = "new_user";
                            }
                        }
                        // Session control is checked for session-controlled placements, critical
                        // announcements included.
                        if (reason == null) {
                            if (!checkPlacement.sessionControlled) {
                                reason = null;
                            } else {
                                reason = PromoRules.checkSessionControl(checkCtx, globalCaps);
                            }
                        }
                        break;
                    }
                    case "h":
                        // The holdout decision is made per campaign by Bucketing from the user id.
                        if (Bucketing.isHoldout(campaign, (String) checkCtx.userId)) {
                            reason = "holdout";
                        } else {
                            reason = null;
                        }
                        break;
                    default: {
                        // Any other check key: the campaign must not already be on this screen or in its conflict group.
                        final ScreenState screen = state.screen;
                        final String placementScreen = PromoRules.screenOf(checkPlacement.id);
                        final PromoRequest request = state.assets;
                        String refreshSlot;
                        // When the pending request is a refresh, entries for its slot in state 0
                        // are skipped, so the fill being refreshed does not block its own
                        // replacement.
                        if ((RequestMode) request.mode == RequestMode.REFRESH) {
                            refreshSlot = (String) request.slot;
                        } else {
                            refreshSlot = null;
                        }
                        final ArrayList pending = (ArrayList) screen.pending;
                        final List shown = (List) screen.shown;
                        reason = null;
                        // An entry blocks when it is on the same screen as this placement and
                        // belongs to the same campaign; pending entries are checked before shown
                        // ones.
                        for (PendingEntry entry : (ArrayList<PendingEntry>) pending) {
                            if (refreshSlot != null && Intrinsics.areEqual(entry.screen, refreshSlot) && entry.state == 0
                                    || !Intrinsics.areEqual(PromoRules.screenOf(entry.screen), placementScreen)
                                    || !Intrinsics.areEqual(entry.campaignId, campaignId)) {
                                continue;
                            }
                            reason = "same_screen";
                            break;
                        }
                        if (reason == null) {
                            for (ShownEntry entry : (List<ShownEntry>) shown) {
                                if (refreshSlot != null && Intrinsics.areEqual(entry.screen, refreshSlot) && entry.state == 0
                                        || !Intrinsics.areEqual(PromoRules.screenOf(entry.screen), placementScreen)
                                        || !entry.campaignId.equals(campaignId)) {
                                    continue;
                                }
                                reason = "same_screen";
                                break;
                            }
                        }
                        // A conflict group blocks when another campaign already holds that group
                        // among the screen's groups or its shown entries; a campaign does not
                        // conflict with itself.
                        final String conflictGroup = campaign.conflictGroup;
                        if (reason == null && conflictGroup != null) {
                            final Object groups = screen.groups;
                            for (Object o : (Iterable) groups) {
                                final GroupEntry groupEntry = (GroupEntry) o;
                                if (Intrinsics.areEqual(groupEntry.group, conflictGroup) && !groupEntry.campaignId.equals(campaignId)) {
                                    reason = "conflict_group";
                                    break;
                                }
                            }
                            if (reason == null) {
                                for (ShownEntry entry : (List<ShownEntry>) shown) {
                                    if (Intrinsics.areEqual(entry.conflictGroup, conflictGroup) && !entry.campaignId.equals(campaignId)) {
                                        reason = "conflict_group";
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                // The first non-null reason stops the checks, so later checks are not evaluated
                // for a blocked option.
                if (reason != null) {
                    block = new Block(check, reason, 7);
                    break;
                }
            }
            // Every option yields a candidate, blocked or not, so the results later cover all of
            // them.
            candidates.add(new CampaignCandidate(option, block));
        }
        // OutcomeSender gets the slot index, slot, user id and variant; WinnerSelector also gets
        // this instance and the refresh index.
        final OutcomeSender outcomeSender = new OutcomeSender(longValue, slot, (String) ctx.userId, (String) ctx.variant);
        final WinnerSelector selector = new WinnerSelector(this, placement2, outcomeSender, refreshIndex);
        // In the refresh path, unblocked candidates are split into those of the current creative
        // and all the others.
        if (enabled) {
            String b2;
            if (session != null) {
                b2 = session.creativeId;
            } else {
                b2 = null;
            }
            final ArrayList list1 = new ArrayList<>();
            for (Object o : candidates) {
                if (((CampaignCandidate) o).block == null) {
                    list1.add(o);
                }
            }
            final HashMap hashMap = new HashMap<>();
            final ArrayList list2 = new ArrayList<>();
            for (Object o : list1) {
                if (!((CampaignCandidate) o).option.creative.id.equals(b2)) {
                    list2.add(o);
                }
            }
            // When only the current creative is eligible, the current fill had a size key and the
            // request has a width, a candidate of that creative with a different size key refills.
            // For example, a current key A and an eligible key B gives FILL with the B option.
            if (list2.isEmpty()) {
                final ArrayList list3 = new ArrayList<>();
                for (Object o : list1) {
                    if (((CampaignCandidate) o).option.creative.id.equals(b2)) {
                        list3.add(o);
                    }
                }
                CampaignCandidate data2 = null;
                final String c;
                if (session != null && (c = session.sizeKey) != null && price != null) {
                    for (Object o : list3) {
                        final String e12 = ((CampaignCandidate) o).option.sizeKey;
                        if (e12 != null && !e12.equals(c)) {
                            data2 = (CampaignCandidate) o;
                            break;
                        }
                    }
                }
                if (data2 != null) {
                    return new PromoDecision(FillState.FILL, selector.resolveWinner(hashMap, CollectionsKt.listOf(data2)), null, mapToResults(this, candidates, hashMap), null, null, null, 116);
                }
            }
            final ArrayList list4 = new ArrayList<>();
            for (Object o : list1) {
                if (((CampaignCandidate) o).option.creative.id.equals(b2)) {
                    list4.add(o);
                }
            }
            // Candidates of the current creative are recorded as SKIPPED_REFRESH, so their results
            // differ from those of eliminated candidates.
            for (CampaignCandidate data4 : (ArrayList<CampaignCandidate>) list4) {
                hashMap.put(data4, createResult(data4, CampaignOutcome.SKIPPED_REFRESH, null));
            }
            // No other creative is eligible, so the current fill is kept.
            if (list2.isEmpty()) {
                return new PromoDecision(FillState.KEEP, null, null, mapToResults(this, candidates, hashMap), null, null, null, 118);
            }
            // The winner is chosen among the other creatives only, so the current creative cannot
            // win this refresh.
            return new PromoDecision(FillState.FILL, selector.resolveWinner(hashMap, list2), null, mapToResults(this, candidates, hashMap), null, null, null, 116);
        }
        // In the normal path, the selector's placement key names the request in the events.
        final String s2 = (String) selector.placementKey;
        final ArrayList list5 = new ArrayList<>();
        for (Object o : candidates) {
            if (((CampaignCandidate) o).block == null) {
                list5.add(o);
            }
        }
        if (list5.isEmpty()) {
            // Report the block that comes latest in checker order.
            Block block = null;
            for (CampaignCandidate campaignCandidate : (ArrayList<CampaignCandidate>) candidates) {
                final Block b3 = campaignCandidate.block;
                if (b3 == null) {
                    continue;
                }
                if (block != null) {
                    final List d = EligibilityChecker.CHECKS;
                    // The strict comparison keeps the earlier candidate when two blocks come from
                    // the same check; only a later index in EligibilityChecker.CHECKS replaces it.
                    if (d.indexOf(b3.check) <= d.indexOf(block.check)) {
                        continue;
                    }
                }
                block = b3;
            }
            // With no candidates at all, the reason is no_campaign.
            final DetailedReason reasonFor2 = RejectionReasons.reasonFor(block != null ? block.reason : "no_campaign");
            final ArrayList results = mapToResults(this, candidates, MapsKt.emptyMap());
            final PromoEvent requestEvent = promoRequest(s2);
            // The no-fill event carries the number of candidates checked, blocked ones included.
            final List events = CollectionsKt.listOf(new PromoEvent[] { requestEvent, new PromoEvent("promo_no_fill", s2, ctx.sessionCount, reasonFor2, candidates.size()) });
            return new PromoDecision(FillState.NO_FILL, null, reasonFor2, results, events, null, null, 98);
        }
        final HashMap hashMap2 = new HashMap<>();
        // The map passed to resolveWinner is then read by mapToResults; any candidate without an
        // entry there is reported as ELIMINATED.
        final Winner winner = selector.resolveWinner(hashMap2, list5);
        final ArrayList results = mapToResults(this, candidates, hashMap2);
        final List events = CollectionsKt.listOf(promoRequest(s2));
        return new PromoDecision(FillState.FILL, winner, null, results, events, null, null, 100);
    }
    
    public FieldPath getRoot() {
        return (FieldPath)this.secondary;
    }
    
    /**
     * Acts only while enabled and clears it afterwards, so a second call does not unregister the
     * receiver twice, which Android rejects with IllegalArgumentException.
     */
    public void unregister() {
        final ReceiverBinding receiver = (ReceiverBinding) this.secondary;
        final Context context = (Context) this.primary;
        if (enabled) {
            context.unregisterReceiver(receiver);
            enabled = false;
        }
    }
    
    /**
     * Stores the future only while getFuture has not yet run. Both methods lock on primary, so
     * primary must be set before either is called.
     */
    public void setFuture(final ScheduledFuture secondary) {
        synchronized (this.primary) {
            if (!this.enabled) {
                this.secondary = secondary;
            }
        }
    }
    
    @Override
    public void zza(final Throwable t) {
        final zzfrj zzfrj = (zzfrj)this.secondary;
        if (zzfrj.zzb()) {
            final zzfrt zzfrt = (zzfrt)primary;
            zzfrj.e(t);
            zzfrj.zzd(false);
            zzfrt.a(zzfrj);
            if (enabled) {
                zzfrt.i();
            }
        }
    }
    
    @Override
    public void zzb(final Object o) {
        final zzfrj zzfrj = (zzfrj)this.secondary;
        zzfrj.zzd(true);
        final zzfrt zzfrt = (zzfrt)primary;
        zzfrt.a(zzfrj);
        if (enabled) {
            zzfrt.i();
        }
    }

    public static CampaignResult createResult(CampaignCandidate candidate, CampaignOutcome outcome, String detail) {
        final Block block = candidate.block;
        if (block != null) {
            RejectionReasons.reasonFor(block.reason);
        }
        return new CampaignResult();
    }

    /**
     * Produces one result per candidate, in candidate order: a result already in map is used as
     * is, and every other candidate gets an ELIMINATED result.
     */
    public static final ArrayList mapToResults(Watcher watcher, ArrayList list, Map map) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CampaignCandidate candidate : (ArrayList<CampaignCandidate>) list) {
            CampaignResult result = (CampaignResult) map.get(candidate);
            if (result == null) {
                result = createResult(candidate, CampaignOutcome.ELIMINATED, (String) null);
            }
            arrayList.add(result);
        }
        return arrayList;
    }

    /**
     * Request events carry the context's session count and no reason.
     */
    public PromoEvent promoRequest(String placementKey) {
        return new PromoEvent("promo_request", placementKey, ((PromoContext) primary).sessionCount, null, null);
    }

    // Collects the host names of one hosts-file line, skipping comments and loopback entries.
    public static void parseHostsLine(StringBuilder sb, ArrayList arrayList) {
        // Skips empty lines and lines that start with '#'; a '#' anywhere else starts a trailing
        // comment, which is cut below.
        if (sb.length() != 0 && sb.indexOf("#") != 0) {
            // Loopback address tokens and tabs are removed before the host names are read.
            PermissionRequester.removeToken(sb, "127.0.0.1");
            PermissionRequester.removeToken(sb, "0.0.0.0");
            PermissionRequester.removeToken(sb, "::1");
            PermissionRequester.removeToken(sb, "\t");
            int indexOf = sb.indexOf("#");
            if (indexOf >= 0) {
                sb.replace(indexOf, sb.length(), "");
            }
            PermissionRequester.trimInPlace(sb);
            if (sb.length() != 0) {
                int length = sb.length();
                // A line left holding only localhost adds nothing.
                if (length != 9 || !sb.toString().equals("localhost")) {
                    // Splits on spaces: the text before the first space is trimmed and added, then
                    // removed from the line, repeating until no space is left. For example, "hostA
                    // hostB hostC" adds hostA and hostB in the loop and hostC after it.
                    while (sb.indexOf(" ") >= 0) {
                        int indexOf2 = sb.indexOf(" ");
                        StringBuilder sb2 = new StringBuilder(sb);
                        sb2.replace(indexOf2, sb.length(), "");
                        sb2.replace(0, 0, "");
                        PermissionRequester.trimInPlace(sb2);
                        String sb3 = sb2.toString();
                        arrayList.add(sb3);
                        PermissionRequester.removeToken(sb, sb3);
                        PermissionRequester.trimInPlace(sb);
                    }
                    // The last remaining name has no space after it, so it is added here.
                    if (sb.length() > 0) {
                        arrayList.add(sb.toString());
                    }
                }
            }
        }
    }
    
}
