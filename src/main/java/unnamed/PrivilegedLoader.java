/*
 * Runs one of two privileged actions chosen by an integer code: code 0 reads a Properties set from
 * a URL, and any other code returns a class's enum constant fields after making them accessible.
 * The argument is typed Serializable and is cast to URL or to Class to match the code, so callers
 * must pair them correctly; a mismatch throws ClassCastException from run().
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Properties;

public final class PrivilegedLoader implements PrivilegedAction {
    /**
     * 0 selects the URL branch; every other value, negative ones included, selects the enum-field
     * branch.
     */
    public final int action;
    public final Serializable arg;

    public PrivilegedLoader(final int actionCode, final Serializable actionArg) {
        action = actionCode;
        arg = actionArg;
    }

    @Override
    public final Object run() {
        Object result = null;
        switch (action) {
            case 0:
                // loads properties from the URL, null when it can't be read
                URL url = (URL) arg;
                InputStream in = null;
                try {
                    final URLConnection uc =
                            (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // Caches are off so each call reads the current content rather than a cached
                    // copy.
                    uc.setUseCaches(false);
                    in = uc.getInputStream();
                    if (in != null) {
                        final Properties properties = new Properties();
                        properties.load(in);
                        in.close();
                        // already closed, nothing left for the finally block
                        in = null;
                        result = properties;
                    }
                } catch (final IOException ex) {
                    // A read failure is logged only when diagnostics are on; the method then
                    // returns null either way.
                    if (DiagnosticLogger.isDiagnosticsEnabled()) {
                        DiagnosticLogger.logDiagnostic(
                                new StringBuffer()
                                        .append("Unable to read URL ")
                                        .append(url)
                                        .toString());
                    }
                } finally {
                    // Reached with a non-null stream only when loading threw before the explicit
                    // close, so the stream is closed exactly once.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ioe) {
                            if (DiagnosticLogger.isDiagnosticsEnabled()) {
                                DiagnosticLogger.logDiagnostic(new StringBuffer().append("Unable to close stream for URL ").append(url).toString());
                            }
                        }
                    }
                }
                break;
            default:
                // the enum constants of the class, made accessible
                Class cls = (Class) arg;
                Field[] fields = cls.getDeclaredFields();
                // Sized to the total field count, an upper bound on the number of enum constants.
                ArrayList modifiableFields = new ArrayList(fields.length);
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].isEnumConstant()) {
                        modifiableFields.add(fields[i]);
                    }
                }
                fields = (Field[]) modifiableFields.toArray(new Field[0]);
                // One call sets accessibility on the whole array; a class with no enum constants
                // yields an empty array, not null.
                AccessibleObject.setAccessible(fields, true);
                result = fields;
                break;
        }
        return result;
    }
}
