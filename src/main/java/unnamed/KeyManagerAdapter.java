/*
 * Adapts a zzhop delegate to the zzhoq base type. The class object goes to the superclass
 * constructor, and each call to a is forwarded unchanged to delegate.f, with any
 * GeneralSecurityException passing through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhgc;
import com.google.android.gms.internal.ads.zzhgx;
import com.google.android.gms.internal.ads.zzhhg;
import com.google.android.gms.internal.ads.zzhop;
import com.google.android.gms.internal.ads.zzhoq;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter
    extends zzhoq
{

    public KeyManagerAdapter(Class class1, zzhop delegate)
    {
        super(class1);
        this.delegate = delegate;
    }

    @Override
    public final zzhgx a(zzhgc serialized, zzhhg token)
        throws GeneralSecurityException
    {
        return delegate.f(serialized, token);
    }

    public final zzhop delegate;
}
