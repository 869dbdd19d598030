/*
 * Base for Google API client calls on the Auth API. The constructor ties each call to Auth.a and
 * the given client. The untyped setResult override casts its argument to Result and passes it to
 * the typed setResult, so a non-Result argument throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AuthResultMethod
        extends BaseImplementation.ApiMethodImpl {
    public AuthResultMethod(GoogleApiClient googleApiClient) {
        super(Auth.a, googleApiClient);
    }

    @Override
    public final void setResult(Object authResult) {
        setResult((Result) authResult);
    }
}
