/*
 * Several unrelated helpers share one object whose constructors each record a kind number and fill
 * the three general fields primary, secondary and tertiary with different things, so each method
 * casts those fields to what its matching constructor stored and works only on an object built
 * that way. The loader path runs through the String constructor's single-thread executor:
 * startLoading parks a LoadTask in secondary, maybeThrowError and cancelLoad read it back, and
 * stop cancels it and shuts the executor down. The extractor path fills tertiary with the input
 * and secondary with the chosen extractor in selectExtractor, and getDuration reads that input
 * back. The field collector fills its maps through addFieldValue and then writes them into the
 * target with mergeFields. showNotification builds and posts a notification from the payload in
 * tertiary, using the service context in secondary and the executor in primary, while build and
 * handleResponse each stand alone.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import androidx.core.graphics.drawable.IconCompat;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.util.Timer;
import java.io.EOFException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/** Library/SDK code the shrinker merged into {@link LoadingController}: ExoPlayer loader, retry actions, extractor selection and audio processor chains, a Jackson type, Firebase Installations and Performance callbacks, the Firebase Messaging notification display, a Crashlytics build-id builder, a form-field collector and frame/gradient helpers. No construction in the tree builds a LoadingController for them (built: getInstance, the database manager; the writing-hint gate LoadingController(Function0); IeltsMiniFragment holder). */
final class LoadingControllerSdkCases {
    public static final FrameInfo2 frameInfo = new FrameInfo2(0);

    /**
     * The three retry actions share their last three arguments and differ only in the first, which
     * is 0, 2 or 3.
     */
    public static final RetryAction defaultRetry =
            new RetryAction(0, 4, -9223372036854775807L, false);

    public static final RetryAction firstRetry =
            new RetryAction(2, 4, -9223372036854775807L, false);

    public static final RetryAction secondRetry =
            new RetryAction(3, 4, -9223372036854775807L, false);

    /**
     * Only colors is checked: checkNotNullParameter throws a NullPointerException for a null list,
     * while the two gradient ends are stored without any check.
     */
    public LoadingController(GradientStart gradientStart, GradientEnd gradientEnd, List colors) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.primary = gradientStart;
        this.secondary = gradientEnd;
        this.tertiary = colors;
    }

    /**
     * Holds the provider that selectExtractor later asks for candidate extractors; the chosen
     * extractor goes to secondary and the input to tertiary.
     */
    public LoadingController(ExtractorProvider extractorProvider) {
        this.kind = 11;
        this.primary = extractorProvider;
    }

    /**
     * Two fresh groupings: primary holds values that mergeFields puts into the target as map
     * entries, and secondary holds values grouped by Field that mergeFields writes by reflection;
     * tertiary is the target.
     */
    public LoadingController(CollectionHolder collectionHolder) {
        this.kind = 7;
        this.primary = CountedCollection.create();
        this.secondary = CountedCollection.create();
        this.tertiary = collectionHolder;
    }

    /**
     * Builds a processor chain two slots longer than the caller's array: the caller's processors
     * keep their order, then the pass-through processor, then the state processor. With 3
     * processors the array has 5 slots, with the pass-through at index 3 and the state at index 4.
     */
    public LoadingController(AudioProcessor[] audioProcessors) {
        this.kind = 15;
        AudioProcessor passThroughProcessor = new PassThroughProcessor();
        ProcessorState processor = new ProcessorState();
        // A speed and pitch of 1 start the state processor with the audio unchanged, and all four
        // format slots start at the same default format.
        processor.speed = 1f;
        processor.pitch = 1f;
        AudioFormatInfo formatInfo = AudioFormatInfo.defaultFormat;
        processor.inputFormat = formatInfo;
        processor.outputFormat = formatInfo;
        processor.pendingFormat = formatInfo;
        processor.pendingOutputFormat = formatInfo;
        // Every buffer starts as the one shared empty buffer, and the short view reads that same
        // storage, so nothing is output until real input arrives.
        ByteBuffer byteBuffer = AudioProcessor.emptyBuffer;
        processor.inputBuffer = byteBuffer;
        processor.shortBuffer = byteBuffer.asShortBuffer();
        processor.outputBuffer = byteBuffer;
        processor.activeIndex = -1;
        // secondary and tertiary keep direct references to the last two processors so they can be
        // reached without computing their index.
        this.primary = new AudioProcessor[audioProcessors.length + 2];
        System.arraycopy(audioProcessors, 0, (AudioProcessor[]) this.primary, 0, audioProcessors.length);
        this.secondary = passThroughProcessor;
        this.tertiary = processor;
        ((AudioProcessor[]) this.primary)[audioProcessors.length] = passThroughProcessor;
        ((AudioProcessor[]) this.primary)[audioProcessors.length + 1] = processor;
    }

    /**
     * Same layout as the AudioProcessor constructor for the second processor family: caller
     * processors, then the pass-through at length, then the state processor at length + 1.
     */
    public LoadingController(AudioProcessor2[] audioProcessor2Array) {
        this.kind = 16;
        AudioProcessor2 passThroughProcessor2 = new PassThroughProcessor2();
        ProcessorState2 processor = new ProcessorState2();
        processor.speed = 1f;
        processor.pitch = 1f;
        AudioFormatInfo2 formatInfo2 = AudioFormatInfo2.defaultFormat;
        processor.inputFormat = formatInfo2;
        processor.outputFormat = formatInfo2;
        processor.pendingFormat = formatInfo2;
        processor.pendingOutputFormat = formatInfo2;
        ByteBuffer byteBuffer = AudioProcessor2.emptyBuffer;
        processor.inputBuffer = byteBuffer;
        processor.shortBuffer = byteBuffer.asShortBuffer();
        processor.outputBuffer = byteBuffer;
        processor.activeIndex = -1;
        this.primary = new AudioProcessor2[audioProcessor2Array.length + 2];
        System.arraycopy(audioProcessor2Array, 0, (AudioProcessor2[]) this.primary, 0, audioProcessor2Array.length);
        this.secondary = passThroughProcessor2;
        this.tertiary = processor;
        ((AudioProcessor2[]) this.primary)[audioProcessor2Array.length] = passThroughProcessor2;
        ((AudioProcessor2[]) this.primary)[audioProcessor2Array.length + 1] = processor;
    }

    /**
     * Choreographer.getInstance returns the Choreographer of the calling thread, so this must be
     * built on a thread that has a Looper; the frame callback handler gets this object as its
     * owner.
     */
    public LoadingController(TaggedDispatcher taggedDispatcher) {
        this.kind = 6;
        this.kind = 6;
        this.primary = taggedDispatcher;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new FrameCallbackHandler(this);
    }

    /**
     * Each loader gets its own single-thread executor, so its loads run one at a time on a thread
     * named after it. The builder size is the name length plus 17, the length of
     * "ExoPlayer:Loader:", so "Media" gives "ExoPlayer:Loader:Media"; a null name throws at
     * length().
     */
    public LoadingController(String loaderName) {
        this.kind = 3;
        int sdkInt = jce.a;
        this.primary = Executors.newSingleThreadExecutor(new NamedThreadFactory(0, new StringBuilder(loaderName.length() + 17).append("ExoPlayer:Loader:").append(loaderName).toString()));
    }

    /**
     * Keeps the given value together with a fresh, empty ArrayList and HashMap.
     */
    public LoadingController(w57 type) {
        this.kind = 21;
        this.primary = type;
        this.secondary = new ArrayList();
        this.tertiary = new HashMap();
    }

    /**
     * The handler posts onto the Looper of the constructing thread, and the deferred callback gets
     * this object as its owner.
     */
    public LoadingController(com.google.android.exoplayer2.audio.a audioSink) {
        this.kind = 17;
        this.tertiary = audioSink;
        this.primary = new Handler(Looper.myLooper());
        this.secondary = new DeferredCallback(this, 0);
    }

    /**
     * Groups values by field in secondary. The first value for a field creates its FieldValues
     * with that type, and later values for the same field must pass the same Class object
     * (compared with ==). For example, two calls for one field with String.class leave one group
     * holding both values.
     */
    public void addFieldValue(Field field, Class type, Serializable value) {
        CountedCollection fieldValues = (CountedCollection) this.secondary;
        FieldValues fields = (FieldValues) fieldValues.get(field);
        if (fields == null) {
            fields = new FieldValues(type);
            fieldValues.put(field, fields);
        }
        // A value with a different type for an already grouped field is rejected here rather than
        // mixed into the group.
        ActivityPermissions.requireTrue(type == fields.type);
        fields.entries.add(value);
    }

    /**
     * Collects the name of each missing property with a leading space, in the order arch,
     * libraryName, buildId. With arch and buildId null the builder holds " arch buildId", which
     * goes into the exception message. Empty strings are not null and pass.
     */
    public BuildIdMapping build() {
        String str = (String) this.primary;
        StringBuilder builder = new StringBuilder();
        if (str == null) {
            builder.append(" arch");
        }
        if (((String) this.secondary) == null) {
            builder.append(" libraryName");
        }
        if (((String) this.tertiary) == null) {
            builder.append(" buildId");
        }
        if (!builder.toString().isEmpty()) {
            throw new IllegalStateException(EnumValues.appendMessage(builder, "Missing required properties:"));
        }
        return new BuildIdMapping(str, (String) this.secondary, (String) this.tertiary);
    }

    /**
     * The calling thread must have a Looper, which checkNotNullState enforces. Clearing tertiary
     * drops any fatal error from an earlier load. The returned start time comes from
     * elapsedRealtime in milliseconds and is the same value handed to the task.
     */
    public long startLoading(LoadRequest loadRequest, LoadEventListener2 loadEventListener, int defaultMinRetryCount) {
        Looper looper = Looper.myLooper();
        ListUtils2.checkNotNullState(looper);
        this.tertiary = null;
        long startTimeMs = SystemClock.elapsedRealtime();
        LoadTask loadTask =
                new LoadTask(this, looper, loadRequest, loadEventListener, defaultMinRetryCount, startTimeMs, 0);
        // Only one task may be held at a time, so a new load can start only after secondary has
        // been cleared.
        ListUtils2.checkState((LoadTask) this.secondary == null);
        this.secondary = loadTask;
        // The task's error is reset before it runs so that maybeThrowError does not see a stale
        // failure.
        loadTask.error = null;
        ((ExecutorService) this.primary).execute(loadTask);
        return startTimeMs;
    }

    /**
     * Writes both groupings into the target held in tertiary, turning each value list into an
     * array of its recorded type: primary's entries become map puts under their keys, and
     * secondary's entries are set onto the target's Field through RowLookup.setField.
     */
    public void mergeFields() {
        Object target = this.tertiary;
        CountedCollection fieldMap = (CountedCollection) this.primary;
        // getClass() serves as a null check here: a null map throws before iteration starts.
        fieldMap.getClass();
        for (Map.Entry entry : (Iterable<Map.Entry>) new ObjectSetView(fieldMap, 0)) {
            Object key = entry.getKey();
            FieldValues fieldValues = (FieldValues) entry.getValue();
            ((Map) target).put(key, Preconditions4.toTypedArray(fieldValues.entries, fieldValues.type));
        }
        CountedCollection keyMap = (CountedCollection) this.secondary;
        keyMap.getClass();
        for (Map.Entry entry : (Iterable<Map.Entry>) new ObjectSetView(keyMap, 0)) {
            Field field = (Field) entry.getKey();
            FieldValues fieldValues = (FieldValues) entry.getValue();
            RowLookup.setField(target, field, Preconditions4.toTypedArray(fieldValues.entries, fieldValues.type));
        }
    }

    /**
     * Returns true when the payload asks for no UI or when a notification is posted, and false
     * only when the app runs in the foreground while the screen is not locked. The image download
     * starts before the channel, text and icon work so that it runs alongside them, and the result
     * is awaited near the end.
     */
    public boolean showNotification() {
        if (((PayloadHolder2) this.tertiary).getBooleanValue("gcm.n.noui")) {
            return true;
        }
        Context context = (FirebaseMessagingService) this.secondary;
        // While the keyguard restricts input, the foreground check is skipped, so even a
        // foreground app gets a notification on a locked screen.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                // Essentially, this is Thread.sleep() without the annoying try-catch block.
                SystemClock.sleep(10L);
            }

            int pid = android.os.Process.myPid();

            ActivityManager am = (ActivityManager) context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // A null process list counts as not foreground.
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        // the app is in the foreground, so nothing is shown
                        if (process.importance == 100) {
                            return false;
                        }
                        // The own process was found but is not in the foreground, so the scan
                        // stops and the notification goes on.
                        break;
                    }
                }
            }
        }

        // A URL that will not parse is logged and the notification goes on without an image.
        String string = ((PayloadHolder2) this.tertiary).getBundleString("gcm.n.image");
        ImageDownloader imageDownloader = null;

        if (!TextUtils.isEmpty(string)) {
            try {
                imageDownloader = new ImageDownloader(new URL(string));
            } catch (MalformedURLException unused) {
                String str = "Not downloading image, bad URL: ";
                String valueOf = String.valueOf(string);
                Log.w("FirebaseMessaging", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            }
        }

        // The download runs on the executor in primary, and the task stored here is awaited for up
        // to 5 seconds further down.
        if (imageDownloader != null) {
            ExecutorService executorService = (ExecutorService) this.primary;
            TaskCompletionSource<Bitmap> callback = new TaskCompletionSource<Bitmap>();
            imageDownloader.future = executorService.submit(new TestLaunchAction(10, imageDownloader, callback));

            imageDownloader.task = callback.getTask();
        }

        Context context2 = (FirebaseMessagingService) this.secondary;
        PayloadHolder2 data = (PayloadHolder2) this.tertiary;
        AtomicInteger notificationInt = IdGenerator2.counter;

        String packageName = context2.getPackageName();
        PackageManager packageManager = context2.getPackageManager();

        BaseBundle metaData;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            metaData = applicationInfo != null ? applicationInfo.metaData : null;
            // Missing metadata falls back to Bundle.EMPTY so that the later getString and getInt
            // calls return their defaults instead of needing null checks.
            if (metaData == null) {
                metaData = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            metaData = Bundle.EMPTY;
        }

        // Channel choice runs in order: the payload's channel if the app has created it, then the
        // manifest default if created, then a fallback channel that is created on first use. Each
        // break keeps the id found so far.
        String string4 = data.getBundleString("gcm.n.android_channel_id");
        channel:
        {
            try {
                // Devices before Android 8.0, and apps targeting an SDK below 26, get no channel id at all.
                if (android.os.Build.VERSION.SDK_INT < 26
                        || context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 0).targetSdkVersion < 26) {
                    string4 = null;
                    break channel;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                string4 = null;
                break channel;
            }
            NotificationManager notificationManager = context2.getSystemService(NotificationManager.class);

            // For example, a payload channel "news" that was never created is logged here and then
            // replaced by the manifest value.
            if (!TextUtils.isEmpty(string4)) {
                if (notificationManager.getNotificationChannel(string4) != null) {
                    break channel;
                }
                StringBuilder sb = new StringBuilder(122 + String.valueOf(string4).length());
                sb.append("Notification Channel requested (");
                sb.append(string4);
                sb.append(") has not been created by the app. Manifest configuration, or default, value will be used.");
                Log.w("FirebaseMessaging", sb.toString());
            }
            string4 = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
            if (!TextUtils.isEmpty(string4)) {
                if (notificationManager.getNotificationChannel(string4) != null) {
                    break channel;
                }
                Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
            } else {
                Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
            }

            string4 = "fcm_fallback_notification_channel";
            // The fallback channel is created only when absent. Its label comes from the app's
            // string resource, or "Misc" when the resource is not found.
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                int stringResourceId = context2.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context2.getPackageName());
                if (stringResourceId == 0) {
                    Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                    notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", "Misc", 3));
                } else {
                    notificationManager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", context2.getString(stringResourceId), 3));
                }
            }
        }

        Resources resources = context2.getResources();
        NotificationBuilder notificationBuilder = new NotificationBuilder(context2, string4);

        // Title and body are looked up through getLocalizedString, and an empty result leaves the
        // field unset.
        String localizedString = data.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(localizedString)) {
            notificationBuilder.setContentTitle(localizedString);
        }

        String localizedString2 = data.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(localizedString2)) {
            notificationBuilder.setContentText(localizedString2);
            // The body is also shown as expandable big text, parsed from HTML.
            TextStyle textStyle = new TextStyle(false);
            textStyle.bigText = NotificationBuilder.fromHtml(localizedString2);
            notificationBuilder.setStyle(textStyle);
        }

        // Icon lookup order: the payload name as a drawable, then as a mipmap, then the manifest
        // default icon, then the app's own icon, then the system default. getIdentifier returns 0
        // when no resource matches, so 0 means try the next source.
        String bundleString = data.getBundleString("gcm.n.icon");
        int identifier;
        icon:
        {
            if (!TextUtils.isEmpty(bundleString)) {
                identifier = resources.getIdentifier(bundleString, "drawable", packageName);
                if (identifier != 0) {
                    break icon;
                }
                identifier = resources.getIdentifier(bundleString, "mipmap", packageName);
                if (identifier != 0) {
                    break icon;
                }
                StringBuilder sb2 = new StringBuilder(72 + String.valueOf(bundleString).length());
                sb2.append("Icon resource ");
                sb2.append(bundleString);
                sb2.append(" not found. Notification will use default icon.");
                Log.w("FirebaseMessaging", sb2.toString());
            }
            identifier = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (identifier == 0) {
                try {
                    identifier = packageManager.getApplicationInfo(packageName, 0).icon;
                } catch (PackageManager.NameNotFoundException e2) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e2);
                }
            }
            if (identifier == 0) {
                identifier = android.R.drawable.sym_def_app_icon;
            }
        }
        notificationBuilder.notification.icon = identifier;

        String bundleString2 = data.getBundleString("gcm.n.sound2");
        if (TextUtils.isEmpty(bundleString2)) {
            bundleString2 = data.getBundleString("gcm.n.sound");
        }
        Uri uri = null;
        if (!TextUtils.isEmpty(bundleString2)) {
            if ("default".equals(bundleString2) || resources.getIdentifier(bundleString2, "raw", packageName) == 0) {
                uri = RingtoneManager.getDefaultUri(2);
            } else {
                int length = String.valueOf(packageName).length();
                StringBuilder sb3 = new StringBuilder(length + 24 + String.valueOf(bundleString2).length());
                sb3.append("android.resource://");
                sb3.append(packageName);
                sb3.append("/raw/");
                sb3.append(bundleString2);
                uri = Uri.parse(sb3.toString());
            }
        }
        if (uri != null) {
            notificationBuilder.setSound(uri);
        }

        Intent intent;
        // Tap target order: a click action limited to this package; otherwise link_android, then
        // link, opened as a VIEW intent in this package; otherwise the app's launch intent. When
        // there is no launch intent, the notification gets no content intent.
        String bundleString4 = data.getBundleString("gcm.n.click_action");
        if (!TextUtils.isEmpty(bundleString4)) {
            Intent intent2 = new Intent(bundleString4);
            intent2.setPackage(packageName);
            intent2.setFlags(268435456);
            intent = intent2;
        } else {
            String bundleString5 = data.getBundleString("gcm.n.link_android");
            if (TextUtils.isEmpty(bundleString5)) {
                bundleString5 = data.getBundleString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(bundleString5)) {
                Uri parse = Uri.parse(bundleString5);
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setPackage(packageName);
                intent3.setData(parse);
                intent = intent3;
            } else {
                Intent intent4 = packageManager.getLaunchIntentForPackage(packageName);
                if (intent4 == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
                intent = intent4;
            }
        }
        PendingIntent activity = null;
        if (intent != null) {
            intent.addFlags(67108864);
            Bundle bundle = new Bundle(data.target);
            Iterator<String> it = data.target.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // notification keys are not passed on to the opened activity
                if (next.startsWith("google.c.") || next.startsWith("gcm.n.") || next.startsWith("gcm.notification.")) {
                    bundle.remove(next);
                }
            }

            intent.putExtras(bundle);
            // Analytics data travels with the tap only when the payload's google.c.a.e flag is
            // set.
            if (data.getBooleanValue("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", data.copyWithoutGoogleKeys());
            }
            // Each PendingIntent takes a fresh request code from the shared counter, so the tap
            // and dismiss intents of one notification, and those of separate notifications, get
            // distinct codes.
            activity = PendingIntent.getActivity(context2, notificationInt.incrementAndGet(), intent, 1140850688);
        }
        notificationBuilder.contentIntent = activity;

        // With the analytics flag set, dismissal sends a broadcast to this package: a RECEIVE
        // intent that wraps the dismiss intent and carries the payload without Google keys.
        if (data.getBooleanValue("google.c.a.e")) {
            Intent intent5 = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS");
            intent5.putExtras(data.copyWithoutGoogleKeys());
            Intent intent6 = new Intent("com.google.android.c2dm.intent.RECEIVE");
            intent6.setPackage(context2.getPackageName());
            intent6.putExtra("wrapped_intent", intent5);
            PendingIntent service = PendingIntent.getBroadcast(context2, notificationInt.incrementAndGet(), intent6, 1140850688);
            if (service != null) {
                notificationBuilder.notification.deleteIntent = service;
            }
        }

        String bundleString6 = data.getBundleString("gcm.n.color");
        Integer num2;
        color:
        {
            // An unparsable payload color is logged and then falls through to the manifest color
            // resource; a missing manifest color, or one whose resource is not found, leaves the
            // color unset.
            if (!TextUtils.isEmpty(bundleString6)) {
                try {
                    num2 = Color.parseColor(bundleString6);
                    break color;
                } catch (IllegalArgumentException unused3) {
                    StringBuilder sb4 = new StringBuilder(51 + String.valueOf(bundleString6).length());
                    sb4.append("Color is invalid: ");
                    sb4.append(bundleString6);
                    sb4.append(". Notification will use default color.");
                    Log.w("FirebaseMessaging", sb4.toString());
                }
            }
            int identifier3 = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (identifier3 != 0) {
                try {
                    num2 = Integer.valueOf(context2.getColor(identifier3));
                } catch (Resources.NotFoundException unused4) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    num2 = null;
                }
            } else {
                num2 = null;
            }
        }
        if (num2 != null) {
            notificationBuilder.color = num2;
        }
        // A sticky notification stays after being tapped; every other notification is
        // auto-cancelled.
        notificationBuilder.setAutoCancel(!data.getBooleanValue("gcm.n.sticky"));
        notificationBuilder.localOnly = data.getBooleanValue("gcm.n.local_only");

        String bundleString7 = data.getBundleString("gcm.n.ticker");
        // Only null is skipped here, so an empty ticker string is still set.
        if (bundleString7 != null) {
            notificationBuilder.setTicker(bundleString7);
        }

        Integer num = null;
        Integer integerValue = data.getIntegerValue("gcm.n.notification_priority");
        // Priority must lie in -2..2; for example 3 is logged and left unset, while a missing
        // value stays null and is skipped too.
        if (integerValue == null || (integerValue.intValue() >= -2 && integerValue.intValue() <= 2)) {
            num = integerValue;
        } else {
            StringBuilder sb6 = new StringBuilder(72);
            sb6.append("notificationPriority is invalid ");
            sb6.append(integerValue);
            sb6.append(". Skipping setting notificationPriority.");
            Log.w("FirebaseMessaging", sb6.toString());
        }
        if (num != null) {
            notificationBuilder.priority = num;
        }

        Integer visibility = null;
        Integer integerValue2 = data.getIntegerValue("gcm.n.visibility");
        // Visibility must lie in -1..1; values outside that range are logged under a different tag
        // and skipped.
        if (integerValue2 == null || (integerValue2.intValue() >= -1 && integerValue2.intValue() <= 1)) {
            visibility = integerValue2;
        } else {
            StringBuilder sb7 = new StringBuilder(59);
            sb7.append("visibility is invalid: ");
            sb7.append(integerValue2);
            sb7.append(". Skipping setting visibility.");
            Log.w("NotificationParams", sb7.toString());
        }
        if (visibility != null) {
            notificationBuilder.visibility = visibility;
        }

        Integer count = null;
        Integer integerValue3 = data.getIntegerValue("gcm.n.notification_count");
        // Negative counts are rejected, while 0 is accepted and set.
        if (integerValue3 == null || integerValue3.intValue() >= 0) {
            count = integerValue3;
        } else {
            StringBuilder sb8 = new StringBuilder(63);
            sb8.append("notificationCount is invalid: ");
            sb8.append(integerValue3);
            sb8.append(". Skipping setting notificationCount.");
            Log.w("FirebaseMessaging", sb8.toString());
        }
        if (count != null) {
            notificationBuilder.number = count;
        }

        Long eventTime = data.getEventTime();
        // An event time both sets the notification's timestamp and turns on showing it.
        if (eventTime != null) {
            notificationBuilder.showWhen = true;
            notificationBuilder.notification.when = eventTime;
        }

        long[] vibrate = data.getVibratePattern();
        if (vibrate != null) {
            notificationBuilder.notification.vibrate = vibrate;
        }

        // The light settings hold three ints: colour, on time and off time. Since & binds tighter
        // than |, the last line clears the lowest flag bit and then sets it only when both times
        // are non-zero, so flags 0b111 with an off time of 0 become 0b110.
        int[] lightSettings = data.getLightSettings();
        if (lightSettings != null) {
            int i = lightSettings[0];
            int i2 = lightSettings[1];
            int i3 = lightSettings[2];
            Notification notification = notificationBuilder.notification;
            notification.ledARGB = i;
            notification.ledOnMS = i2;
            notification.ledOffMS = i3;
            int i4 = (i2 == 0 || i3 == 0) ? 0 : 1;
            notification.flags = i4 | ~1 & notification.flags;
        }

        // The three default flags are OR-ed together, so default sound plus default lights gives 1
        // | 4 = 5.
        int defaults = 0;
        if (data.getBooleanValue("gcm.n.default_sound")) {
            defaults = 0 | 1;
        }
        if (data.getBooleanValue("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (data.getBooleanValue("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        notificationBuilder.setDefaults(defaults);
        String bundleString8 = data.getBundleString("gcm.n.tag");
        // Without a payload tag, an uptime-based tag is generated, so each untagged message gets
        // its own notification; messages that share a tag replace each other because the id is
        // always 0.
        if (TextUtils.isEmpty(bundleString8)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            StringBuilder sb10 = new StringBuilder(37);
            sb10.append("FCM-Notification:");
            sb10.append(uptimeMillis);
            bundleString8 = sb10.toString();
        }
        // Waits at most 5 seconds for the image. On success the bitmap becomes both the large icon
        // and the big-picture icon. On every failure the notification is still shown, without the
        // image: a timeout or interrupt closes the downloader, and an interrupt also restores the
        // thread's interrupt flag.
        if (imageDownloader != null) {
            try {
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageDownloader.task), 5, TimeUnit.SECONDS);
                notificationBuilder.setLargeIcon(bitmap);
                BigPictureStyleCompat2 bigPictureStyle = new BigPictureStyleCompat2();
                IconCompat compat;
                if (bitmap == null) {
                    compat = null;
                } else {
                    compat = new IconCompat(1);
                    compat.b = bitmap;
                }
                bigPictureStyle.largeIcon = compat;
                bigPictureStyle.bigLargeIcon = null;
                bigPictureStyle.showLargeIconOnly = true;
                notificationBuilder.setStyle(bigPictureStyle);
            } catch (ExecutionException e5) {
                String valueOf2 = String.valueOf(e5.getCause());
                StringBuilder sb11 = new StringBuilder(45 + valueOf2.length());
                sb11.append("Failed to download image: ");
                sb11.append(valueOf2);
                Log.w("FirebaseMessaging", sb11.toString());
            } catch (InterruptedException unused5) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownloader.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException unused6) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownloader.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(bundleString8, 0, notificationBuilder.build());
        return true;
    }

    /**
     * There must be a held task, which checkNotNullState enforces; cancel(false) is used here,
     * while stop passes true.
     */
    public void cancelLoad() {
        LoadTask loadTask = (LoadTask) this.secondary;
        ListUtils2.checkNotNullState(loadTask);
        loadTask.cancel(false);
    }

    /**
     * Times the response against the Timer in secondary, then records the status code and, when
     * present, the length and content type. The metric is built before the wrapped handler in
     * primary runs, so it is recorded even if that handler throws; the handler's result is
     * returned unchanged.
     */
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        NetworkRequestMetricBuilder networkRequestMetric = (NetworkRequestMetricBuilder) this.tertiary;
        networkRequestMetric.setTimeToResponseCompletedMicros(((Timer) this.secondary).a());
        networkRequestMetric.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(httpResponse);
        if (contentLength != null) {
            networkRequestMetric.setResponsePayloadBytes(contentLength);
        }
        String contentType = ResponseHeaders.getContentType(httpResponse);
        if (contentType != null) {
            networkRequestMetric.setResponseContentType(contentType);
        }
        networkRequestMetric.build();
        return ((ResponseHandler) this.primary).handleResponse(httpResponse);
    }

    /**
     * A fatal error in tertiary is thrown first. Otherwise a task's error is thrown only after its
     * errorCount exceeds the task's minimum retry count: with a minimum of 3, an errorCount of 3
     * stays silent and 4 throws. Every throwable leaves through rethrow.
     */
    public void maybeThrowError() {
        try {
            IOException iOException = (IOException) this.tertiary;
            if (iOException != null) {
                throw iOException;
            }
            LoadTask loadTask = (LoadTask) this.secondary;
            if (loadTask != null) {
                int minRetryCount = loadTask.defaultMinRetryCount;
                IOException iOException2 = loadTask.error;
                if (iOException2 != null && loadTask.errorCount > minRetryCount) {
                    throw iOException2;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the current read position of the input that selectExtractor stored, or -1 before any
     * input exists.
     */
    public long getDuration() {
        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) this.tertiary;
        if (defaultExtractorInput != null) {
            return defaultExtractorInput.position;
        }
        return -1L;
    }

    /**
     * The release listener is queued on the loader's own single thread, so it runs after the
     * cancelled task gives up that thread. It is queued before shutdown because an executor
     * rejects new work once shut down, and shutdown still lets queued work run.
     */
    public void stop(LoaderReleaseListener loaderReleaseListener) {
        ExecutorService executorService = (ExecutorService) this.primary;
        LoadTask loadTask = (LoadTask) this.secondary;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (loaderReleaseListener != null) {
            executorService.execute(new DispatchTask(loaderReleaseListener, 11));
        }
        executorService.shutdown();
    }

    /**
     * Every call replaces the input in tertiary, but once an extractor has been chosen the call
     * returns at once without calling init again. A single candidate is taken without sniffing.
     * With several, they are sniffed in order and the first that accepts the input wins; an end of
     * input during a sniff skips that candidate.
     */
    public void selectExtractor(cf2 dataReader, Uri uri, Map responseHeaders, long position, long dataLength, ExtractorOutput extractorOutput) {
        try {
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(dataReader, position, dataLength);
            this.tertiary = defaultExtractorInput;
            if (((Extractor) this.secondary) != null) {
                return;
            }
            Extractor[] createExtractors = ((ExtractorProvider) this.primary).createExtractors(uri, responseHeaders);
            ArrayBuilder builder = ImmutableArrayBase.createBuilder(createExtractors.length);
            if (createExtractors.length == 1) {
                this.secondary = createExtractors[0];
            } else {
                for (Extractor extractor : createExtractors) {
                    try {
                        if (extractor.sniff(defaultExtractorInput)) {
                            this.secondary = extractor;
                            defaultExtractorInput.peekBufferPosition = 0;
                            break;
                        }
                        // Each candidate that declined adds one value to the builder, which is
                        // passed to checkNonNull when no candidate accepts the input.
                        builder.add(extractor.c());
                    } catch (EOFException e10) {
                        // the input ended while sniffing; try the next extractor
                    } catch (Throwable th) {
                        // After each sniff, either an extractor has been chosen or the input
                        // position is unchanged, which means sniffing only peeked; the peek
                        // position is then reset so the next candidate starts at the same place.
                        boolean z10 = ((Extractor) this.secondary) != null || defaultExtractorInput.position == position;
                        Preconditions4.checkStateNoMessage(z10);
                        defaultExtractorInput.peekBufferPosition = 0;
                        throw th;
                    }
                    boolean z10 = ((Extractor) this.secondary) != null || defaultExtractorInput.position == position;
                    Preconditions4.checkStateNoMessage(z10);
                    defaultExtractorInput.peekBufferPosition = 0;
                }
                // When no candidate accepted the input, the exception names all candidates, joined
                // by ", ".
                if (((Extractor) this.secondary) == null) {
                    String join = new y21(", ", 2).e(Preconditions2.transform(ImmutableArrayBase.asList(createExtractors), new ExtractorNameFunction(0)));
                    StringBuilder sb = new StringBuilder(join.length() + 58);
                    sb.append("None of the available extractors (");
                    sb.append(join);
                    sb.append(") could read the stream.");
                    String sb2 = sb.toString();
                    uri.getClass();
                    Clock2 formats = builder.build();
                    ParserException parserException = new ParserException(sb2, (Throwable) null, false, 1);
                    ImmutableArrayBase.checkNonNull(formats);
                    throw parserException;
                }
            }
            ((Extractor) this.secondary).init(extractorOutput);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }
}
