package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import com.explorestack.protobuf.adcom.Context;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;

import io.bidmachine.AdResponseCacheParamsCollector;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * tag selects both the action and the cast applied to target. A target of the wrong type fails
 * with ClassCastException when invoked.
 */
public final class LazyInvoker extends Lambda implements NoArgSupplier {
    // Selects which deferred action invoke() runs.
    public final int tag;
    public final Object target;

    public LazyInvoker(Object obj, int tag) {
        super(0);
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        try {
            switch (this.tag) {
                case 0:
                    return new ContextScope2(((AdResponseCacheParamsCollector) this.target).ioDispatcher);
                case 1:
                    // Blocks for up to 5 seconds for the app set ID. A timeout or interrupt
                    // propagates unchecked. The flag is true only when getScope() returns 2.
                    AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(((GuardedCaller) this.target).context).getAppSetIdInfo(), 5L, TimeUnit.SECONDS);
                    String id = appSetIdInfo.getId();
                    CoreUtils.checkExpressionNotNull(id, "getId(...)");
                    return new NamedFlag(id, appSetIdInfo.getScope() == 2);
                // Stale sessions are cleaned before any pending job runs.
                case 2:
                    ((SessionCoordinator) this.target).cleanupStaleSessions();
                    Thunk pendingJob = ((SessionCoordinator) this.target).pendingJob;
                    if (pendingJob != null) {
                        pendingJob.invoke();
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    ((Context.Device.Builder) this.target).setIfa("00000000-0000-0000-0000-000000000000");
                    return UnitValue.INSTANCE;
                case 4:
                    Object lock = ActiveFiles.LOCK;
                    File file = (File) this.target;
                    // The path is removed under ActiveFiles.LOCK, keyed by absolute path, so the
                    // remove does not interleave with other code that locks on it.
                    synchronized (lock) {
                        ActiveFiles.openPaths.remove(file.getAbsolutePath());
                    }
                    return UnitValue.INSTANCE;
                case 5:
                    return (StoreOwner) ((Producer) this.target).invoke();
                case 6:
                    return (LoadingDialogFragment) this.target;
                case 7:
                    // Delegates to another LazyInvoker and expects a StoreOwner back.
                    return (StoreOwner) ((LazyInvoker) this.target).invoke();
                case 8:
                    // Each call creates a fresh job, so every returned scope is separate.
                    return AppHelpers.newScope(ApiRequest2.combine(CoreUtils.newJob(), ((DispatcherConfig) this.target).source.dispatcher()));
                case 9:
                    ((Disposable3) this.target).dispose();
                    return UnitValue.INSTANCE;
                case 10:
                    File file2 = (File) ((Thunk) this.target).invoke();
                    // Only files with the preferences_pb extension are accepted, otherwise
                    // IllegalStateException. The result is the absolute form.
                    if (!FileUtils.extension(file2).equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    File absoluteFile = file2.getAbsoluteFile();
                    CoreUtils.checkExpressionNotNull(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                case 11:
                    ContextWrapper wrappedContext = (WrappedContext) this.target;
                    LayoutInflater layoutInflater = LayoutInflater.from(wrappedContext.getBaseContext());
                    CoreUtils.checkValueNotNull(layoutInflater, "LayoutInflater.from(baseContext)");
                    return new InflaterWrapper(layoutInflater, wrappedContext, false);
                case 12:
                    return AppHelpers.newScope(ApiRequest2.combine(CoreUtils.newJob(), ((ContextHolder) this.target).context));
                case 13:
                    return CommonUtils3.parseOrNull(((PlatformPrivacySettings) this.target).tcfV2);
                case 14:
                    // Encodes with TextCharsets.DEFAULT, not the platform charset.
                    byte[] bytes = ((String) this.target).getBytes(TextCharsets.DEFAULT);
                    CoreUtils.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
                case 15:
                    ((TaskRunner4) this.target).run();
                    return UnitValue.INSTANCE;
                // Any tag outside 0 to 15 runs the DispatchRunnable3 target.
                default:
                    ((DispatchRunnable3) this.target).run();
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable th) {
            // Checked exceptions from any case propagate unwrapped.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
