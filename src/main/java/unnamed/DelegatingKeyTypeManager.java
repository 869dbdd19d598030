/*
 * Key type manager registered under a type URL that hands key creation to a wrapped zzof and holds
 * no key logic of its own.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzbt;
import com.google.android.gms.internal.firebase_auth_api.zzct;
import com.google.android.gms.internal.firebase_auth_api.zzdd;
import com.google.android.gms.internal.firebase_auth_api.zzod;
import com.google.android.gms.internal.firebase_auth_api.zzof;

import java.security.GeneralSecurityException;

public final class DelegatingKeyTypeManager extends zzod {
  public final zzof delegate;

  public DelegatingKeyTypeManager(String typeUrl, zzof delegate) {
    super(typeUrl);
    this.delegate = delegate;
  }

  @Override
  public final zzbt a(zzct keyFormat, zzdd keySource)
      throws GeneralSecurityException {
    // The format and key source pass through unchanged, and any GeneralSecurityException from the
    // delegate reaches the caller.
    return delegate.a(keyFormat, keySource);
  }
}
