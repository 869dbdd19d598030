/*
 * Completes one step of an auth flow according to type, which is fixed at construction. Error text
 * arriving through zza is turned into a Status and passed to callback.a, the same way for every
 * type. Responses arriving through A are cast to a type-specific class. For most types, a
 * non-empty error field sends a zzaax to callback.d and stops. Otherwise a token built from the
 * response goes on through handler.a.c with an AuthResponseCallback, or, for the default type, is
 * handed to zzaba.a.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaax;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzahf;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaji;
import com.google.android.gms.internal.firebase_auth_api.zzajm;
import com.google.android.gms.internal.firebase_auth_api.zzajo;

import java.util.Objects;

/**
 * Handles auth API responses; the type selects how a response is processed.
 */
public final class ResponseHandler2 implements zzaga {
    public final zzaeu callback;

    public final zzaba handler;

    @Override
    public final void zza(String message) {
        // All four branches do the same thing, so type does not change how error text is handled.
        switch (type) {
            case 0 -> {
                Status status = AuthStatusUtils.statusFromError(message);
                callback.a(status);
            }
            case 1 -> {
                Status status = AuthStatusUtils.statusFromError(message);
                callback.a(status);
            }
            case 2 -> {
                Status status = AuthStatusUtils.statusFromError(message);
                callback.a(status);
            }
            default -> {
                Status status = AuthStatusUtils.statusFromError(message);
                callback.a(status);
            }
        }
    }

    @Override
    public final void A(zzafi response) {
        // The cast must match the type, or ClassCastException is thrown: type 1 expects zzahf, 2
        // expects zzajo, 0 expects zzajm, and any other value expects zzaji.
        switch (type) {
            case 1 -> {
                zzahf result = (zzahf) response;
                // TextUtils.isEmpty is true for null as well as for an empty string, so only a
                // present, non-empty value takes the error path.
                if (!TextUtils.isEmpty(result.f)) {
                    this.callback.d(new zzaax(result.f, result.e, null));
                    return;
                }
                // The token takes b and a as given and boxes d as a Long; the request then sends
                // token.zzc().
                zzaia token = new zzaia(result.b, result.a, Long.valueOf(result.d));
                Boolean isNewUser = result.c;
                zzaba authHandler = this.handler;
                Preconditions.checkNotNull(token);
                Preconditions.checkNotNull(this);
                Preconditions.checkNotNull(this.callback);
                zzahr request = new zzahr(token.zzc());
                authHandler.a.c(request, new AuthResponseCallback(authHandler, this, null, null, isNewUser, null, this.callback, token));
            }
            case 2 -> {
                // Type 2 has no error-field check and always builds a token.
                zzajo result = (zzajo) response;
                zzaia token = new zzaia(result.b, result.a, Long.valueOf(result.c));
                Boolean isNewUser = result.d;
                zzaba authHandler = this.handler;
                Preconditions.checkNotNull(token);
                Preconditions.checkNotNull(this);
                Preconditions.checkNotNull(this.callback);
                zzahr request = new zzahr(token.zzc());
                authHandler.a.c(request, new AuthResponseCallback(authHandler, this, null, null, isNewUser, null, this.callback, token));
            }
            case 0 -> {
                zzajm result = (zzajm) response;
                if (!TextUtils.isEmpty(result.e)) {
                    this.callback.d(new zzaax(result.e, result.d, null));
                    return;
                }
                zzaia token = new zzaia(result.b, result.a, Long.valueOf(result.c));
                // Type 0 always passes FALSE, whereas the other token branches pass the response's
                // own flag.
                Boolean isNewUser = Boolean.FALSE;
                zzaba authHandler = this.handler;
                Preconditions.checkNotNull(token);
                Preconditions.checkNotNull(this);
                Preconditions.checkNotNull(this.callback);
                zzahr request = new zzahr(token.zzc());
                authHandler.a.c(request, new AuthResponseCallback(authHandler, this, null, null, isNewUser, null, this.callback, token));
            }
            default -> {
                // Type 3 and any value outside 0 to 3 land here; in this case the error also
                // carries result.b().
                zzaji result = (zzaji) response;
                if (!TextUtils.isEmpty(result.p)) {
                    this.callback.d(new zzaax(result.p, result.o, result.b()));
                    return;
                }
                zzaba.a(this.handler, result, this.callback, this);
            }
        }
    }

    public ResponseHandler2(zzaba handler, zzaeu callback, int type) {
        this.type = type;
        switch (type) {
            // Type 1 stores handler without a null check, while types 2, 3 and any other value
            // throw NullPointerException on null.
            case 1: {
                this.callback = callback;
                this.handler = handler;
                return;
            }
            case 2: {
                this.callback = callback;
                Objects.requireNonNull(handler);
                this.handler = handler;
                return;
            }
            case 3: {
                this.callback = callback;
                Objects.requireNonNull(handler);
                this.handler = handler;
                return;
            }
            default: {
                this.callback = callback;
                Objects.requireNonNull(handler);
                this.handler = handler;
            }
        }
    }

    /**
     * Read by both callbacks and never changed after construction.
     */
    public final int type;
}
