/*
 * invoke() switches on tag and casts target to a different type in each case. Some cases build and
 * return a new object (a coroutine scope, a store owner, an absolute file, an inflater wrapper),
 * and the others run a side effect and return kotlin.Unit.INSTANCE. Nothing is shared between
 * cases except tag and target, and case 7 hands off to another LazyInvoker's invoke().
 */
package unnamed;

import com.explorestack.protobuf.adcom.Context;
import io.bidmachine.AdResponseCacheParamsCollector;

/** Kinds 0, 2, 3, 4, 5, 7, 8, 9, 10, 11 of {@link LazyInvoker}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LazyInvokerCases {
    // from LazyInvoker, public Object invoke(...)
    public Object invoke() {
            // The tag picks both the cast applied to target and the kind of result, so a tag
            // paired with a target of another type fails with a ClassCastException at the cast.
            switch (this.tag) {
                case 0:
                    return new ContextScope2(((AdResponseCacheParamsCollector) this.target).ioDispatcher);
                case 2:
                    ((SessionCoordinator) this.target).cleanupStaleSessions();
                    // The stale-session cleanup always runs before the pending job, and when
                    // pendingJob is null only the cleanup happens.
                    Thunk pendingJob = ((SessionCoordinator) this.target).pendingJob;
                    if (pendingJob != null) {
                        pendingJob.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                case 3:
                    ((Context.Device.Builder) this.target).setIfa("00000000-0000-0000-0000-000000000000");
                    return kotlin.Unit.INSTANCE;
                case 4:
                    // The path is removed while holding ActiveFiles.LOCK, so this removal cannot
                    // interleave with other code that changes openPaths under the same lock.
                    Object lock = ActiveFiles.LOCK;
                    File file = (File) this.target;
                    synchronized (lock) {
                        ActiveFiles.openPaths.remove(file.getAbsolutePath());
                    }
                    return kotlin.Unit.INSTANCE;
                case 5:
                    // The producer's result is cast to StoreOwner, so a producer returning another
                    // type fails here rather than later.
                    return (StoreOwner) ((Producer) this.target).invoke();
                case 7:
                    // This nests one LazyInvoker inside another: the inner one's invoke() decides
                    // the result, which must be a StoreOwner.
                    return (StoreOwner) ((LazyInvoker) this.target).invoke();
                case 8:
                    // A fresh job is combined with the configured dispatcher, so each call yields
                    // a new scope.
                    return AppHelpers.newScope(ApiRequest2.combine(CoreUtils.newJob(), ((DispatcherConfig) this.target).source.dispatcher()));
                case 9:
                    ((Disposable3) this.target).dispose();
                    return kotlin.Unit.INSTANCE;
                case 10:
                    File file2 = (File) ((Thunk) this.target).invoke();
                    // Only the exact extension "preferences_pb" passes. For example, a file named
                    // "settings.json" throws, with the file named in the message.
                    if (!FileUtils.extension(file2).equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    // The absolute form is returned, so callers get the same path whatever the
                    // working directory.
                    File absoluteFile = file2.getAbsoluteFile();
                    CoreUtils.checkExpressionNotNull(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                case 11:
                    ContextWrapper wrappedContext = (WrappedContext) this.target;
                    // The inflater is taken from the base context, not from the wrapper, and the
                    // wrapper is then passed alongside it with false.
                    LayoutInflater layoutInflater = LayoutInflater.from(wrappedContext.getBaseContext());
                    CoreUtils.checkValueNotNull(layoutInflater, "LayoutInflater.from(baseContext)");
                    return new InflaterWrapper(layoutInflater, wrappedContext, false);
            }
    }
}
