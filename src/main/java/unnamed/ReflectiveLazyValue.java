package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectiveLazyValue extends Lambda implements NoArgSupplier {

    public static final ReflectiveLazyValue WEB_MESSAGE_LISTENER_UNSUPPORTED = new ReflectiveLazyValue(0, 0);
    public static final ReflectiveLazyValue JS_WEBVIEW_DESTROYED = new ReflectiveLazyValue(0, 1);
    public static final ReflectiveLazyValue JS_EMPTY = new ReflectiveLazyValue(0, 2);
    public static final ReflectiveLazyValue JS_COMPLETE = new ReflectiveLazyValue(0, 3);
    public static final ReflectiveLazyValue JS_URL_LOADING = new ReflectiveLazyValue(0, 4);
    public static final ReflectiveLazyValue DEFAULT_STATE = new ReflectiveLazyValue(0, 5);
    public static final ReflectiveLazyValue FULL_SCALE = new ReflectiveLazyValue(0, 6);
    public static final ReflectiveLazyValue VIEWS_FIELD = new ReflectiveLazyValue(0, 7);
    public static final ReflectiveLazyValue WINDOW_MANAGER_GLOBAL_CLASS = new ReflectiveLazyValue(0, 8);
    public static final ReflectiveLazyValue WINDOW_MANAGER_GLOBAL_INSTANCE = new ReflectiveLazyValue(0, 9);
    public static final ReflectiveLazyValue TASK_MANAGER = new ReflectiveLazyValue(0, 10);
    public static final ReflectiveLazyValue DEFAULT_STORE = new ReflectiveLazyValue(0, 11);
    public static final ReflectiveLazyValue EMPTY_ACTION = new ReflectiveLazyValue(0, 12);
    public static final ReflectiveLazyValue EMPTY_CALLBACK = new ReflectiveLazyValue(0, 13);
    public static final ReflectiveLazyValue CURRENT_VALUE = new ReflectiveLazyValue(0, 14);
    public static final ReflectiveLazyValue SECOND_STORE = new ReflectiveLazyValue(0, 15);
    public static final ReflectiveLazyValue DEFAULT_REGISTRY = new ReflectiveLazyValue(0, 16);
    public static final ReflectiveLazyValue DEFAULT_TRACKER = new ReflectiveLazyValue(0, 17);
    public static final ReflectiveLazyValue MAIN_IMMEDIATE = new ReflectiveLazyValue(0, 18);
    public static final ReflectiveLazyValue IO_DISPATCHER = new ReflectiveLazyValue(0, 19);
    public final int id;

    public ReflectiveLazyValue(int arity, int id) {
        super(arity);
        this.id = id;
    }

    public ReflectiveLazyValue(LazyModules owner, int id) {
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        try {
            Object result;
            switch (this.id) {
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
                case 5 -> {
                    return new jre();
                }
                case 6 -> {
                    return 1.0F;
                }
                case 7 -> {
                    Class windowManagerClass = (Class) ((gj7) c8f.a).getValue();
                    if (windowManagerClass != null) {
                        Field viewsField = windowManagerClass.getDeclaredField("mViews");
                        viewsField.setAccessible(true);
                        result = viewsField;
                    } else {
                        result = null;
                    }

                    return result;
                }
                case 8 -> {
                    try {
                        result = Class.forName("android.view.WindowManagerGlobal");
                    } catch (Throwable e) {
                        Log.w("WindowManagerSpy", e);
                        result = null;
                    }

                    return result;
                }
                case 9 -> {
                    Class windowManagerClass = (Class) ((gj7) c8f.a).getValue();
                    Method getInstance;
                    if (windowManagerClass != null) {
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
                    HandlerThread thread = new HandlerThread("BrokenCreativeDetectorTaskManager");
                    thread.start();
                    return new tc5(new Handler(thread.getLooper()));
                }
                case 11 -> {
                    return new sg0();
                }
                case 12 -> {
                    return UnitValue.INSTANCE;
                }
                case 13 -> {
                    return UnitValue.INSTANCE;
                }
                case 14 -> {
                    gg current = h4b.d;
                    if (current != null) {
                        result = hrf.a(current.j);
                    } else {
                        result = null;
                    }

                    return result;
                }
                case 15 -> {
                    return new sg0();
                }
                case 16 -> {
                    return new i4b();
                }
                case 17 -> {
                    return new yuf();
                }
                case 18 -> {
                    gq2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return q18.a.e;
                }
                case 19 -> {
                    gq2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return eo2.c;
                }
                case 20 -> {
                    result = Defaults3.DEFAULT_FORMAT;
                    return result;
                }
                default -> {
                    gq2 dispatcher = Defaults3.DEFAULT_FORMAT;
                    return q18.a;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
