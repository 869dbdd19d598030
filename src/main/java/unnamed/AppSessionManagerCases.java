/*
 * Collects static helpers for storage setup, process lookup, accessibility warm-up and session
 * checks; apart from getCurrentProcess calling getProcessesForUid, each stands alone.
 * createDataStore probes for a native library and chooses between two store builders.
 * warmUpAccessibility keeps two pieces of static state: accessibilityHolder, a reusable 32-child
 * view tree paired with a list, and accessibilityFailed, a flag that is never reset once set.
 * getProcessesForUid turns the running processes that share this app's uid into ProcessDetails
 * records. getCurrentProcess picks the record whose pid is ours, or else builds one from the
 * process name. checkSessionState posts Toggle(false) when there is no signed-in user with a
 * token.
 */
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

/** Static members of {@link AppSessionManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AppSessionManagerCases
{
    // Uses the shared-counter store only when its native library can be loaded.
    public static DataStoreSource createDataStore(ContentWriter contentWriter, StoreOptions storeOptions, CoroutineScopeImpl coroutineScopeImpl, kotlin.jvm.functions.Function0 noArgSupplier) {
        // This one empty list goes to whichever store is built, so neither path starts with any
        // initialization tasks.
        List list = CollectionsKt.emptyList();
        try {
            // Loading the library serves only as a probe: UnsatisfiedLinkError or
            // SecurityException sends the caller to MiscHelper.buildDataStore, and success leads
            // to the FileStorageImpl-backed DataStoreSource below.
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return MiscHelper.buildDataStore(contentWriter, storeOptions, list, coroutineScopeImpl, noArgSupplier);
        }
        return new DataStoreSource(new FileStorageImpl(contentWriter, new SwitchingLambda(coroutineScopeImpl, 8), noArgSupplier), CollectionsKt.listOf(new ListInitTask(list, null, 4)), storeOptions, coroutineScopeImpl);
    }

    // Members of AppSessionManager's SDK roles (Firebase Sessions' process details, the Realtime Database child source,
    // the analytics component registrar) and two helpers that nothing calls.
    // Builds a throwaway view tree once and collects its children for accessibility;
    // any failure disables further attempts.
    public static final void warmUpAccessibility(Application application) {
        // After any earlier attempt has thrown, every later call returns at once, so a device that
        // fails pays the cost only once.
        if (accessibilityFailed) {
            return;
        }
        try {
            // The tree is built on the first call only; later calls reuse the same FrameLayout and
            // list.
            if (accessibilityHolder == null) {
                ViewGroup viewGroup = new FrameLayout(application);
                for (int i = 0; i < 32; i++) {
                    viewGroup.addView(new View(application));
                }
                ArrayList arrayList = new ArrayList();
                accessibilityHolder = new Pair(viewGroup, arrayList);
            }
            Pair intPair = accessibilityHolder;
            // The static field is read into a local before use; if it is null here,
            // RuntimeChecks.throwUninitialized runs, and throw null raises a NullPointerException
            // if that call returns.
            if (intPair == null) {
                RuntimeChecks.throwUninitialized();
                throw null;
            }
            ((ViewGroup) intPair.getFirst()).addChildrenForAccessibility((ArrayList) intPair.getSecond());
        } catch (Throwable th) {
            // Any Throwable, errors included, is swallowed and turns the method into a no-op for
            // the rest of the process.
            accessibilityFailed = true;
        }
    }

    public static ArrayList getProcessesForUid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        // A service that is not an ActivityManager, or a null process list, gives an empty result
        // rather than an exception.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = CollectionsKt.emptyList();
        }
        ArrayList processes = CollectionUtils.toArrayList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : processes) {
            // Only entries with this app's uid are kept, so processes of other apps never appear
            // in the result.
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
            if (processName == null) {
                // An entry with no name aborts the whole listing with this exception.
                throw new NullPointerException("Null processName");
            }
            processDetailsBuilder.processName = processName;
            processDetailsBuilder.pid = runningAppProcessInfo.pid;
            // setFlags marks which fields have been set: bit 1 for pid, bit 2 for importance and
            // bit 4 for isDefaultProcess, so it ends at 1|2|4 = 7.
            byte flags = (byte) (processDetailsBuilder.setFlags | 1);
            processDetailsBuilder.importance = runningAppProcessInfo.importance;
            processDetailsBuilder.setFlags = (byte) (flags | 2);
            // isDefaultProcess is true only for the entry whose name equals the application's own
            // processName.
            processDetailsBuilder.isDefaultProcess = Intrinsics.areEqual(processName, str);
            processDetailsBuilder.setFlags |= 4;
            arrayList2.add(processDetailsBuilder.build());
        }
        return arrayList2;
    }

    public static void checkSessionState() {
        // The method returns quietly only when the user is logged in and the token is non-empty;
        // otherwise, logged out or with a null or empty token, Toggle(false) is posted.
        if (AuthUtils.isLoggedIn() && !TextUtils.isEmpty(AuthUtils.getUserToken())) {
            return;
        }
        EventBus.getDefault().post(new Toggle(false));
    }

    public ProcessDetails getCurrentProcess(Context context) {
        Object obj;
        String processName;
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = android.os.Process.myPid();
        // This is a linear search for the entry whose pid matches myPid; obj stays null when none
        // matches.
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
        // Fallback naming: above API 33 Process.myProcessName is used and must be non-null; at 33
        // and below Application.getProcessName is used, with null turned into "".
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
        // The fallback record always has importance 0 and isDefaultProcess false, whatever its
        // name; its flags also end at 7.
        processDetailsBuilder.importance = 0;
        processDetailsBuilder.isDefaultProcess = false;
        processDetailsBuilder.setFlags = (byte) ((byte) (flags | 2) | 4);
        return processDetailsBuilder.build();
    }

    @Override
    public final NamedNode interceptResponse(ItemFilter2 itemFilter2, NamedNode namedNode, boolean z) {
        // This always returns null, whatever the arguments.
        return null;
    }

    @Override
    public final Object apply2(HeaderBinding headerBinding) {
        return AnalyticsConnectorRegistrar.zza(headerBinding);
    }

}
