/*
 * Library and SDK hooks share one class, and each interface method branches on the shared mode
 * field, so a single instance answers whichever interface it was built for. The mode picks a
 * settings table for string lookups, a Facebook feature to enable, a Firebase transport registrar,
 * or what a supplier returns: a fixed text or the current year. Other members have no branch: they
 * build an object input stream through a Vungle helper, cast bytes, drop exceptions, or turn a
 * failed Tasks result into an e14.
 */
package unnamed;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.ContentResolver;
import android.os.Handler;
import android.provider.Settings;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;

/** Library and SDK code the shrinker merged into {@link ModeDispatcher} (Vungle's object input stream, Android settings lookups, Facebook's billing-library checks, Firebase transport registrars and a Tasks continuation, an ad executor message, a calendar-year supplier). The only construction in the build or the group is CacheLoadSupplier's mode 10, an RxJava error consumer (accept); the others are in left-out SDK copies. Kept as it stood; left out of the build. */
final class ModeDispatcherSdkCases {
    @Override
    public ObjectInputStream a(InputStream stream) throws IOException {
        // Whatever the Vungle util helper builds from the stream is returned unchanged, including
        // any IOException it throws.
        return com.vungle.ads.internal.util.o.a(stream);
    }

    @Override
    public String a(ContentResolver contentResolver, String str) {
        // Mode 26 reads the system table, 27 the secure table, and every other mode the global
        // table; each returns null when the name is absent.
        switch (this.mode) {
            case 26:
                return Settings.System.getString(contentResolver, str);
            case 27:
                return Settings.Secure.getString(contentResolver, str);
            default:
                return Settings.Global.getString(contentResolver, str);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only a cast: an input that is not a byte array throws ClassCastException.
        return (byte[]) obj;
    }

    /**
     * Exceptions handed here are dropped.
     */
    @Override
    public void b(Exception exc) {
    }

    @Override
    public void d(boolean z) {
        // Every branch acts only when z is true, so a false flag returns without changing
        // anything.
        switch (this.mode) {
            // Kinds 13, 14, 15, 16, 17, 18, 19, 20, 21, 24: no caller builds them and they name classes that no file of the tree declares; moved to ModeDispatcherCases.
            case 22:
                if (z) {
                    BillingLibraryChecker billingLibraryChecker = BillingLibraryChecker.INSTANCE;
                    // A class the crash shield has marked as crashing is not enabled again, and
                    // any throwable from enabling is passed to the shield instead of reaching the
                    // caller.
                    if (CrashShieldHandler.isObjectCrashing(BillingLibraryChecker.class)) {
                        return;
                    }
                    try {
                        BillingLibraryChecker.enabled.set(true);
                        BillingLibraryChecker.checkAndEnable();
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, BillingLibraryChecker.class);
                        return;
                    }
                }
                return;
            case 23:
                if (z) {
                    ParameterFilter parameterFilter = ParameterFilter.INSTANCE;
                    if (CrashShieldHandler.isObjectCrashing(ParameterFilter.class)) {
                        return;
                    }
                    try {
                        ParameterFilter.enabled = true;
                        ParameterFilter.INSTANCE.loadAllowedKeys();
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ParameterFilter.class);
                        return;
                    }
                }
                return;
            default:
                if (!z) {
                    return;
                }
                int state = CloudBridgeSettingsLoader.state;
                com.facebook.i0 appEvents = com.facebook.i0.APP_EVENTS;
                try {
                    // Nothing below declares JSONException; this keeps its handler reachable.
                    if (false) {
                        throw (JSONException) null;
                    }
                    // A GET to "/cloudbridge_settings" joined with FacebookSdk.getApplicationId(). The
                    // response goes to SettingsResponseCallback(0).
                    com.facebook.d0 request = new com.facebook.d0(null, StringHelper.join("/cloudbridge_settings", FacebookSdk.getApplicationId()), null, com.facebook.h0.GET, new SettingsResponseCallback(0));
                    com.facebook.b logger = com.facebook.internal.f0.c;
                    com.facebook.b.t(appEvents, "wv", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                    request.d();
                    return;
                } catch (JSONException e) {
                    com.facebook.b logger = com.facebook.internal.f0.c;
                    // The exception is logged and swallowed, so d still returns normally.
                    com.facebook.b.t(appEvents, "wv", " \n\nGraph Request Exception: \n=============\n%s\n\n ", ByteUtils.describe(e));
                    return;
                }
        }
    }

    @Override
    public Object get() {
        Calendar calendar;
        switch (this.mode) {
            case 6:
                Handler handler = AdExecutor.mainHandler;
                // Mode 6 returns this fixed text whatever the device state.
                return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
            default:
                // The default calendar is tried first, then one for Locale.US, then GMT with
                // Locale.US, so a failing default locale or zone still yields a calendar.
                try {
                    calendar = Calendar.getInstance();
                } catch (Throwable e) {
                    try {
                        calendar = Calendar.getInstance(Locale.US);
                    } catch (Throwable ignored) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
                    }
                }
                // Field 1 is Calendar.YEAR, so the result is the current year, boxed.
                return Integer.valueOf(calendar.get(1));
        }
    }

    @Override
    public Object n(HeaderBinding headerBinding) {
        // Mode 2 uses registrar c, mode 3 uses b, and any other mode uses a.
        switch (this.mode) {
            case 2:
                return TransportRegistrar.c(headerBinding);
            case 3:
                return TransportRegistrar.b(headerBinding);
            default:
                return TransportRegistrar.a(headerBinding);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // A successful task passes its result through; the cast to Void only checks that it is
        // null.
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }
        Exception exception = task.getException();
        // Both status-carrying exceptions are rebuilt from their status by ByteUtils2.buildError.
        // For example, a ResponseException is replaced by buildError(its status), which is thrown
        // as it is if it is already an e14.
        if (exception instanceof ParseMessage) {
            ParseMessage cause = (ParseMessage) exception;
            exception = ByteUtils2.buildError(cause.status);
        } else if (exception instanceof ResponseException) {
            ResponseException cause2 = (ResponseException) exception;
            exception = ByteUtils2.buildError(cause2.status);
        }
        // Anything still not an e14 is wrapped as an e14 of kind UNKNOWN, keeping its message and
        // cause.
        if (!(exception instanceof e14)) {
            exception = new e14(exception.getMessage(), d14.UNKNOWN, exception);
        }
        throw exception;
    }
}
