package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.Ha;
import com.ironsource.U2;
import com.ironsource.W2;

import java.io.IOException;

/** Library/SDK members of {@link ActionAdapter}: the ironsource W2 callback (a(boolean) on a Ha target) and the FirebaseMessaging
 * token continuation (then(Task)); no construction in the tree passes such a target or uses the class in these roles. Kept as
 * they stood; left out of the build. */
final class ActionAdapterSdkCases {
    @Override
    public U2 a(boolean flag) {
        // Ignores kind; target must be a Ha.
        return Ha.b((Ha) this.target, flag);
    }


    @Override
    public Object then(Task task) throws IOException {
        ((HeaderBinding) target).getClass();
        // An IOException failure is rethrown as is; any other task failure surfaces as a
        // RuntimeExecutionException.
        Bundle result = ((Task<Bundle>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Precedence: registration_id, then unregistered, then error. "RST" maps to
        // INSTANCE_ID_RESET, and any other error string becomes the exception message.
        String iid = result.getString("registration_id");
        if (iid != null) {
            return iid;
        }
        String unregistered = result.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = result.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of these keys is logged with a stack trace and reported as service
        // unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
