/*
 * Declares an empty final class whose only content is that it implements zzrd.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzrd;

public final class AuthApiStub implements zzrd {
}
