/*
 * Abstract base for a Firebase auth operation whose subclasses do the work in execute. Setters
 * check their argument for null before storing it. The outcome goes to the listener, either as a
 * result through setResult or as a failure status through failWithStatus, and both mark the
 * operation done first.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaax;
import com.google.android.gms.internal.firebase_auth_api.zzafu;
import com.google.android.gms.internal.firebase_auth_api.zzafz;
import com.google.android.gms.internal.firebase_auth_api.zzaht;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaib;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public abstract class AuthOperation implements zzafz {
    public final int operationType;
    /**
     * Created with this operation, so each operation has its own handler.
     */
    public final AuthOperationHandler handler = new AuthOperationHandler(this);
    public FirebaseUser firebaseUser;
    public InstallationClient firebaseApp;
    public Object externalCallback;
    public zzaia resultCallback;
    public FailureCallback failureCallback;
    public boolean done;
    /**
     * Must be assigned before setResult or failWithStatus, which call it with the result and null,
     * or with null and the status.
     */
    public zzafu listener;
    public AuthCredential credential;
    public zzaax authCallback;
    public zzaib userCallback;
    public zzaht tokenCallback;

    public AuthOperation(int operationType) {
        new ArrayList();
        this.operationType = operationType;
    }

    public abstract void execute();

    public final void failWithStatus(Status status) {
        this.done = true;
        this.listener.a(null, status);
    }

    public final void setExternalCallback(ExternalCallback callback) {
        // checkNotNull throws NullPointerException with the given message on null; the callback is
        // kept as a plain Object.
        this.externalCallback = Preconditions.checkNotNull(callback, "external callback cannot be null");
    }

    public final void setFailureCallback(FailureCallback firebaseAuth) {
        this.failureCallback = Preconditions.checkNotNull(firebaseAuth, "external failure callback cannot be null");
    }

    public final void setFirebaseApp(InstallationClient firebaseApp) {
        this.firebaseApp = Preconditions.checkNotNull(firebaseApp, "firebaseApp cannot be null");
    }

    public final void setFirebaseUser(FirebaseUser firebaseUser) {
        this.firebaseUser = Preconditions.checkNotNull(firebaseUser, "firebaseUser cannot be null");
    }

    public final void setResult(Object arg) {
        this.done = true;
        this.listener.a(arg, null);
    }
}
