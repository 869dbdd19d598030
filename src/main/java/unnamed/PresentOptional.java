/*
 * Present-value optional built on the ads library's optional base. d returns the held reference,
 * and e applies a function and wraps the result in a new instance, rejecting a null result through
 * the library's check. Equality and hashing go through the reference, so two instances are equal
 * when their references are equal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvq;
import com.google.android.gms.internal.ads.zzgvx;
import com.google.android.gms.internal.ads.zzgvz;

public final class PresentOptional extends zzgvx
{

    public final Object reference;

    public PresentOptional(Object reference)
    {
        this.reference = reference;
    }

    @Override public final Object d()
    {
        return reference;
    }

    @Override public final zzgvx e(zzgvq function)
    {
        Object r = function.apply(reference);
        zzgvz.h(r, "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(r);
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object instanceof PresentOptional)
        {
            PresentOptional other = (PresentOptional) object;
            // An instance of any other subclass never compares equal to this one.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Optional.of(" + reference.toString() + ")";
    }
}
