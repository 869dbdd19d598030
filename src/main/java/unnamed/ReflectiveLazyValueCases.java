/*
 * Computes a lazily built value for each id. invoke switches on the id and returns a new object, a
 * field or method found by reflection, or null. Ids 7 and 9 both start from the Class held by the
 * Lazy in c8f.a, and both give null when that class is null. Id 10 starts a thread of its own.
 * Anything thrown inside a branch is passed to rethrow.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Constants and branches of {@link ReflectiveLazyValue} for ids 5, 7, 9, 10, 11, 14-17 (copies of an ads SDK's lazy values): no file
 * of the tree reads these constants, and the branches name SDK classes the tree lacks. Kept as they stood; left out of the build. */
final class ReflectiveLazyValueCases {
    /**
     * Each constant passes 0 and an id that matches one case of invoke.
     */
    public static final ReflectiveLazyValue DEFAULT_STATE = new ReflectiveLazyValue(0, 5);
    public static final ReflectiveLazyValue VIEWS_FIELD = new ReflectiveLazyValue(0, 7);
    public static final ReflectiveLazyValue WINDOW_MANAGER_GLOBAL_INSTANCE = new ReflectiveLazyValue(0, 9);
    public static final ReflectiveLazyValue TASK_MANAGER = new ReflectiveLazyValue(0, 10);
    public static final ReflectiveLazyValue DEFAULT_STORE = new ReflectiveLazyValue(0, 11);
    public static final ReflectiveLazyValue CURRENT_VALUE = new ReflectiveLazyValue(0, 14);
    public static final ReflectiveLazyValue SECOND_STORE = new ReflectiveLazyValue(0, 15);
    public static final ReflectiveLazyValue DEFAULT_REGISTRY = new ReflectiveLazyValue(0, 16);
    public static final ReflectiveLazyValue DEFAULT_TRACKER = new ReflectiveLazyValue(0, 17);

    public final Object invoke() {
        try {
            Object result;
            switch (this.id) {
                case 5 -> {
                    return new jre();
                }
                case 7 -> {
                    // The Class comes from a Lazy, so it is resolved only once. A null class gives
                    // a null result instead of an exception.
                    Class windowManagerClass = (Class) ((Lazy) c8f.a).getValue();
                    if (windowManagerClass != null) {
                        // getDeclaredField finds only a field declared on that class itself.
                        // setAccessible lets later reads ignore its access modifier, and a missing
                        // field throws into rethrow.
                        Field viewsField = windowManagerClass.getDeclaredField("mViews");
                        viewsField.setAccessible(true);
                        result = viewsField;
                    } else {
                        result = null;
                    }

                    return result;
                }
                case 9 -> {
                    Class windowManagerClass = (Class) ((Lazy) c8f.a).getValue();
                    Method getInstance;
                    if (windowManagerClass != null) {
                        // Looks up a public getInstance method with no parameters. Invoking it
                        // with a null receiver calls it statically, and its return value becomes
                        // the result.
                        getInstance = windowManagerClass.getMethod("getInstance", new Class[0]);
                    } else {
                        getInstance = null;
                    }

                    if (getInstance != null) {
                        result = getInstance.invoke((Object) null, new Object[0]);
                    } else {
                        result = null;
                    }

                    return result;
                }
                case 10 -> {
                    // start must come before getLooper, because getLooper returns null for a
                    // thread that is not alive and otherwise waits for its looper.
                    HandlerThread thread = new HandlerThread("BrokenCreativeDetectorTaskManager");
                    thread.start();
                    return new tc5(new Handler(thread.getLooper()));
                }
                case 11 -> {
                    return new sg0();
                }
                case 14 -> {
                    // The static h4b.d is read when invoke runs. While it is null, the result is
                    // null.
                    gg current = h4b.d;
                    if (current != null) {
                        result = hrf.a(current.j);
                    } else {
                        result = null;
                    }

                    return result;
                }
                case 15 -> {
                    // Ids 11 and 15 build the same type, but each call returns a separate
                    // instance.
                    return new sg0();
                }
                case 16 -> {
                    return new i4b();
                }
                case 17 -> {
                    return new yuf();
                }
            }
        } catch (Throwable e) {
            // Checked reflection exceptions and all other throwables go through rethrow, and
            // whatever it returns is thrown.
            throw rethrow(e);
        }
    }
}
