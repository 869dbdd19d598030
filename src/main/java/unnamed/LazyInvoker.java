/*
 * Zero-argument function whose tag picks one action on the stored target. The actions include
 * fetching the App Set ID, building a scope from a new job and a context, parsing the tcfV2
 * setting, encoding a string to bytes, and running a task. Any exception, checked or not, leaves
 * invoke as-is through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.ContextWrapper;
import android.view.LayoutInflater;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;


import java.io.File;
import java.util.concurrent.TimeUnit;

public final class LazyInvoker extends Lambda implements kotlin.jvm.functions.Function0 {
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
                // Kinds 0, 2, 3, 4, 5, 7, 8, 9, 10, 11: no caller builds them and they name classes that no file of the tree declares; moved to LazyInvokerCases.
                case 1:
                    // Blocks for at most 5 seconds. Tasks.await throws on timeout or task failure
                    // and must not be called on the main thread.
                    AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(((GuardedCaller) this.target).context).getAppSetIdInfo(), 5L, TimeUnit.SECONDS);
                    String id = appSetIdInfo.getId();
                    CoreUtils.checkExpressionNotNull(id, "getId(...)");
                    // The flag is true only when getScope returns 2.
                    return new NamedFlag(id, appSetIdInfo.getScope() == 2);
                case 6:
                    return (LoadingDialogFragment) this.target;
                case 12:
                    return AppHelpers.newScope(ApiRequest2.combine(CoreUtils.newJob(), ((ContextHolder) this.target).context));
                case 13:
                    return CommonUtils3.parseOrNull(((PlatformPrivacySettings) this.target).tcfV2);
                case 14:
                    // The target must be a String here. As in every case, a target of the wrong
                    // type throws ClassCastException.
                    byte[] bytes = ((String) this.target).getBytes(TextCharsets.DEFAULT);
                    CoreUtils.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
                case 15:
                    ((TaskRunner4) this.target).run();
                    return kotlin.Unit.INSTANCE;
                // Every tag not listed above lands here, so its target must be a
                // DispatchRunnable3.
                default:
                    ((DispatchRunnable3) this.target).run();
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
