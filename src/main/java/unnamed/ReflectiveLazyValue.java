/*
 * Zero-argument lambda whose id picks a value to return. The values are fixed log messages about
 * WebView messaging and JavaScript evaluation, a float scale, the WindowManagerGlobal class looked
 * up by name, Unit, a default AudioFormat2, or a coroutine dispatcher. The named constants are
 * shared instances, and each invoke recomputes its value instead of caching it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectiveLazyValue extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ReflectiveLazyValue WEB_MESSAGE_LISTENER_UNSUPPORTED = new ReflectiveLazyValue(0, 0);
    public static final ReflectiveLazyValue JS_WEBVIEW_DESTROYED = new ReflectiveLazyValue(0, 1);
    public static final ReflectiveLazyValue JS_EMPTY = new ReflectiveLazyValue(0, 2);
    public static final ReflectiveLazyValue JS_COMPLETE = new ReflectiveLazyValue(0, 3);
    public static final ReflectiveLazyValue JS_URL_LOADING = new ReflectiveLazyValue(0, 4);
    public static final ReflectiveLazyValue FULL_SCALE = new ReflectiveLazyValue(0, 6);
    public static final ReflectiveLazyValue WINDOW_MANAGER_GLOBAL_CLASS = new ReflectiveLazyValue(0, 8);
    public static final ReflectiveLazyValue EMPTY_ACTION = new ReflectiveLazyValue(0, 12);
    public static final ReflectiveLazyValue EMPTY_CALLBACK = new ReflectiveLazyValue(0, 13);
    public static final ReflectiveLazyValue MAIN_IMMEDIATE = new ReflectiveLazyValue(0, 18);
    public static final ReflectiveLazyValue IO_DISPATCHER = new ReflectiveLazyValue(0, 19);
    // Constants for ids 5, 7, 9, 10, 11, 14-17 (ads SDK copies): nothing in the tree reads them, and their branches name SDK classes the tree lacks; moved to ReflectiveLazyValueCases.
    public final int id;

    /**
     * id selects the invoke branch; ids with no case fall to the default, which returns
     * Dispatchers.getMain().
     */
    public ReflectiveLazyValue(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Always uses arity 0; only id affects what invoke returns.
     */
    public ReflectiveLazyValue(LazyModules owner, int id) {
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        try {
            Object result;
            switch (this.id) {
                // Ids 5, 7, 9, 10, 11, 14-17: built only by the constants moved to ReflectiveLazyValueCases.
                case 0 -> {
                    result = "WEB_MESSAGE_LISTENER not supported, skipping";
                    return result;
                }
                case 1 -> {
                    result = "can't evaluate js: WebView is destroyed";
                    return result;
                }
                case 2 -> {
                    result = "can't evaluate js: js is empty";
                    return result;
                }
                case 3 -> {
                    result = "evaluate js complete";
                    return result;
                }
                case 4 -> {
                    result = "loading url via javascript:";
                    return result;
                }
                case 6 -> {
                    // Boxed as a Float because invoke returns Object.
                    return 1.0F;
                }
                case 8 -> {
                    // A class that cannot be loaded is logged under the "WindowManagerSpy" tag and
                    // reported as null rather than thrown, so callers must handle null.
                    try {
                        result = Class.forName("android.view.WindowManagerGlobal");
                    } catch (Throwable e) {
                        Log.w("WindowManagerSpy", e);
                        result = null;
                    }

                    return result;
                }
                case 12 -> {
                    return kotlin.Unit.INSTANCE;
                }
                case 13 -> {
                    return kotlin.Unit.INSTANCE;
                }
                case 18 -> {
                    // Reading Defaults3.DEFAULT_FORMAT forces Defaults3 to be initialised before
                    // the dispatcher is fetched.
                    AudioFormat2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return Dispatchers.getMain().getImmediate();
                }
                case 19 -> {
                    AudioFormat2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return Dispatchers.getIO();
                }
                case 20 -> {
                    result = Defaults3.DEFAULT_FORMAT;
                    return result;
                }
                default -> {
                    AudioFormat2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return Dispatchers.getMain();
                }
            }
        } catch (Throwable e) {
            // Any throwable from a branch leaves invoke unchanged, including checked exceptions.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked. At the call site T is
        // inferred as RuntimeException, so invoke need not declare checked exceptions, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
