/*
 * Auth callbacks bound to one FirebaseAuth: onStatus calls the auth's e() for certain status
 * codes, and onSuccess hands the user and the zzaia value to FirebaseAuth.g with both flags true.
 * Kind 0 is the stricter variant: it reacts to one extra status code, and it null-checks both
 * success arguments and calls y0 on the user before g.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class FirebaseAuthCallbacks
implements AuthStatusCallback, AuthResultCallback {
    public final int kind;
    public final FirebaseAuth auth;

    public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth, int n) {
        this.kind = n;
        // Only kind 1 stores auth without a check; every other kind throws NullPointerException on
        // a null auth.
        switch (n) {
            case 1: {
                this.auth = firebaseAuth;
                return;
            }
            default: {
                Objects.requireNonNull(firebaseAuth);
                this.auth = firebaseAuth;
                return;
            }
        }
    }

    @Override
    public final void onStatus(Status status) {
        switch (this.kind) {
            case 0: {
                // Kind 0 reacts to four codes, 17091 included; any other status returns without
                // calling e().
                if (status.getStatusCode() == 17011 || status.getStatusCode() == 17021
                        || status.getStatusCode() == 17005 || status.getStatusCode() == 17091) {
                    this.auth.e();
                }
                return;
            }
            default: {
                int n = status.getStatusCode();
                // Non-zero kinds react only to three codes, so a status of 17091 is ignored here.
                if (n == 17011 || n == 17021 || n == 17005) {
                    this.auth.e();
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(zzaia zzaia2, FirebaseUser firebaseUser) {
        switch (this.kind) {
            case 0: {
                // Preconditions.checkNotNull throws NullPointerException on null, so y0 and g
                // never run with a missing argument in this kind.
                Preconditions.checkNotNull(zzaia2);
                Preconditions.checkNotNull(firebaseUser);
                firebaseUser.y0(zzaia2);
                FirebaseAuth.g(this.auth, firebaseUser, zzaia2, true, true);
                return;
            }
            default: {
                // Other kinds skip the checks and the y0 call and pass the arguments straight to
                // g.
                FirebaseAuth.g(this.auth, firebaseUser, zzaia2, true, true);
                return;
            }
        }
    }
}
