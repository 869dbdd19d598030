package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.new4english.learnenglish.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implements several unrelated callbacks. The stream parts wrap data in gzip, and the session and
 * event parts do nothing.
 */
public final class AppSessionManager implements StreamStore, SessionIdProvider, EventLogger, NativeAdRenderer2, InstanceFactory, ResultMapper4 {
    public static final AppSessionManager initial = new AppSessionManager();
    public static final AppSessionManager fallback = new AppSessionManager();
    public static Pair accessibilityHolder;
    public static AppSessionManager instance;
    public static boolean accessibilityFailed;
    public static AppSessionManager lastInstance;

    // Builds a throwaway view tree once and collects its children for accessibility;
    // any failure disables further attempts.
    public static final void warmUpAccessibility(Application application) {
        if (accessibilityFailed) {
            return;
        }
        // The view tree and list are built once and reused on every later call.
        try {
            if (accessibilityHolder == null) {
                ViewGroup viewGroup = new FrameLayout(application);
                for (int i = 0; i < 32; i++) {
                    viewGroup.addView(new View(application));
                }
                ArrayList arrayList = new ArrayList();
                accessibilityHolder = new Pair(viewGroup, arrayList);
            }
            Pair intPair = accessibilityHolder;
            if (intPair == null) {
                RuntimeChecks.throwUninitialized();
                throw null;
            }
            ((ViewGroup) intPair.getFirst()).addChildrenForAccessibility((ArrayList) intPair.getSecond());
        } catch (Throwable th) {
            // Once set, this flag is never cleared, so one failure stops all later attempts.
            accessibilityFailed = true;
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to AppSessionManagerCases.

    /**
     * Lists running processes that share this app's uid. A missing service or a null process list
     * gives an empty result.
     */
    public static ArrayList getProcessesForUid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = CollectionsKt.emptyList();
        }
        ArrayList processes = CollectionUtils.toArrayList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : processes) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
            String processName = runningAppProcessInfo.processName;
            // A process with no name aborts the whole call rather than being skipped.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            processDetailsBuilder.processName = processName;
            processDetailsBuilder.pid = runningAppProcessInfo.pid;
            // Bits 1, 2 and 4 record that pid, importance and isDefaultProcess were set. build()
            // is called only after all three are set.
            byte flags = (byte) (processDetailsBuilder.setFlags | 1);
            processDetailsBuilder.importance = runningAppProcessInfo.importance;
            processDetailsBuilder.setFlags = (byte) (flags | 2);
            // The default process is the one whose name equals the app's declared process name.
            processDetailsBuilder.isDefaultProcess = Intrinsics.areEqual(processName, str);
            processDetailsBuilder.setFlags |= 4;
            arrayList2.add(processDetailsBuilder.build());
        }
        return arrayList2;
    }

    /**
     * Posts Toggle(false) unless the user is logged in with a non-empty token.
     */
    public static void checkSessionState() {
        if (AuthUtils.isLoggedIn() && !TextUtils.isEmpty(AuthUtils.getUserToken())) {
            return;
        }
        EventBus.getDefault().post(new Toggle(false));
    }

    /**
     * Creates the instance lazily on first call. It is separate from the static initial and
     * fallback instances.
     */
    public static AppSessionManager getInstance() {
        if (lastInstance == null) {
            lastInstance = new AppSessionManager();
        }
        return lastInstance;
    }

    /**
     * Makes sure the parent directory exists. Checked IOExceptions escape through sneakyThrow
     * without being declared.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Only a plain file named "firebaseSessions" is deleted to make room. Any other
                // non-directory parent is left, and creating the directory then fails with
                // IOException.
                if (parentFile.exists() && !parentFile.isDirectory() && Intrinsics.areEqual(parentFile.getName(), "firebaseSessions") && !parentFile.delete()) {
                    throw new IOException(Helpers.concatFile(parentFile, "Failed to delete conflicting file: "));
                }
                if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                    } catch (Exception e) {
                        throw new IOException(Helpers.concatFile(parentFile, "Failed to create directory: "), e);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onEvent(long j, String str) {
    }

    @Override
    public final OutputStream openOutput(ChunkedOutputStream2 chunkedOutputStream2) throws IOException {
        // Paired with openInput; data written here must be read back through gzip.
        return new GZIPOutputStream(chunkedOutputStream2);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final InputStream openInput(BufferInputStream bufferInputStream) throws IOException {
        return new GZIPInputStream(bufferInputStream);
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final String getKey() {
        // Identifies this store's gzip encoding.
        return "gzip";
    }

    @Override
    public final void bindNativeAd(View view, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null ad leaves the view unchanged.
        if (nativeAd == null) {
            return;
        }
        NativeAdView nativeAdView = (NativeAdView) view.findViewById(R.id.ad_view);
        TextView textView = (TextView) view.findViewById(R.id.ad_call_to_action);
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        textView.setText(nativeAd.getCallToAction());
        String callToAction = nativeAd.getCallToAction();
        // 8 is View.GONE: the button is hidden when the call-to-action text is null or blank.
        textView.setVisibility((callToAction == null || StringsKt.isBlank(callToAction)) ? 8 : 0);
        nativeAdView.setCallToActionView(textView);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        CommonUtils.bindNativeAdMedia(mediaView, nativeAd);
        // The ad is attached only after its call-to-action and media views are registered.
        nativeAdView.setNativeAd(nativeAd);
        ArraySearch.registerAdView(nativeAdView, nativeAd, "slide");
    }

    /**
     * Returns this process's entry when it is found in the uid list. Otherwise it builds one from
     * the current pid, with importance 0 and not marked as the default process.
     */
    public ProcessDetails getCurrentProcess(Context context) {
        Object obj;
        String processName;
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        Iterator it = getProcessesForUid(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ProcessDetailsBase) ((ProcessDetails) obj)).pid == myPid) {
                break;
            }
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (processDetails != null) {
            return processDetails;
        }
        // Above API 33 the platform name is required to be non-null. Below that, a null name
        // becomes an empty string.
        if (Build.VERSION.SDK_INT > 33) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNull(processName);
        } else {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
        processDetailsBuilder.processName = processName;
        processDetailsBuilder.pid = myPid;
        byte flags = (byte) (processDetailsBuilder.setFlags | 1);
        processDetailsBuilder.importance = 0;
        processDetailsBuilder.isDefaultProcess = false;
        processDetailsBuilder.setFlags = (byte) ((byte) (flags | 2) | 4);
        return processDetailsBuilder.build();
    }

    @Override
    public final NamedNode interceptResponse(ItemFilter2 itemFilter2, NamedNode namedNode, boolean z) {
        return null;
    }

    @Override
    public final Object apply2(HeaderBinding headerBinding) {
        return AnalyticsConnectorRegistrar.zza(headerBinding);
    }

    @Override
    public final View inflateAdLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached to the parent; the caller adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ads_slide, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
