/*
 * Key template value that pairs a type URL string with an output prefix type.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzcs;
import com.google.android.gms.internal.firebase_auth_api.zzcv;

public final class TypedKeyTemplate extends zzcs {
    public final String typeUrl;
    public final zzcv outputPrefixType;

    public TypedKeyTemplate(String typeUrl, zzcv outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean a() {
        // True for every output prefix type except zzcv.e.
        return this.outputPrefixType != zzcv.e;
    }

    @Override
    public final String toString() {
        // The prefix type's a field serves as its printed name.
        String str = this.outputPrefixType.a;
        return "(typeUrl=" + this.typeUrl + ", outputPrefixType=" + str + ")";
    }
}
