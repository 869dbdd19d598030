/*
 * Immutable value holding an Activity, an ad overlay, a query id and a uri, exposed through
 * zzeme's four accessors a() to d(). equals reads the other object through those accessors rather
 * than its fields, so it can match any zzeme with the same values. hashCode and toString cover the
 * same four fields.
 */
package unnamed;

import unnamed.StringUtils;
import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzeme;

public final class OfflineAdParams extends zzeme {
    public final Activity activity;
    public final zzm adOverlay;
    public final String gwsQueryId;
    public final String uri;

    /**
     * activity must not be null, since equals, hashCode and toString dereference it; the other
     * three values may be null.
     */
    public OfflineAdParams(Activity activity, zzm zzm, String str, String str2) {
        this.activity = activity;
        this.adOverlay = zzm;
        this.gwsQueryId = str;
        this.uri = str2;
    }

    @Override // com.google.android.gms.internal.ads.zzeme
    public final Activity a() {
        return this.activity;
    }

    @Override // com.google.android.gms.internal.ads.zzeme
    public final zzm b() {
        return this.adOverlay;
    }

    @Override // com.google.android.gms.internal.ads.zzeme
    public final String c() {
        return this.gwsQueryId;
    }

    @Override // com.google.android.gms.internal.ads.zzeme
    public final String d() {
        return this.uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the fields are compared in order, two
        // nulls count as equal, and the first mismatch falls through to false.
        if (obj != this) {
            if (obj instanceof zzeme) {
                zzeme zzeme = (zzeme) obj;
                if (this.activity.equals(zzeme.a())) {
                    zzm zzm = this.adOverlay;
                    if (zzm != null ? zzm.equals(zzeme.b()) : zzeme.b() == null) {
                        String str2 = this.gwsQueryId;
                        if (str2 != null ? str2.equals(zzeme.c()) : zzeme.c() == null) {
                            String str3 = this.uri;
                            if (str3 != null ? str3.equals(zzeme.d()) : zzeme.d() == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step XORs in one field's hash, with null as 0, and multiplies by 1000003 in int
        // arithmetic that wraps on overflow; e.g. an activity hash of 1 gives 1 ^ 1000003 =
        // 1000002 before the multiply.
        int hashCode = (this.activity.hashCode() ^ 1000003) * 1000003;
        zzm zzm = this.adOverlay;
        int i = 0;
        int hashCode2 = (hashCode ^ (zzm == null ? 0 : zzm.hashCode())) * 1000003;
        String str = this.gwsQueryId;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.uri;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 ^ i;
    }

    @Override // java.lang.Object
    public final String toString() {
        String obj = this.activity.toString();
        String valueOf = String.valueOf(this.adOverlay);
        String str = this.gwsQueryId;
        String str2 = this.uri;
        // The capacity is the length of the four field texts plus the fixed labels (28 + 12, then
        // 13, 6 and 1 characters), so the builder fits the result; String.valueOf turns null
        // fields into "null".
        StringBuilder sb = new StringBuilder(obj.length() + 40 + valueOf.length() + 13 + String.valueOf(str).length() + 6 + String.valueOf(str2).length() + 1);
        StringUtils.appendFields(sb, "OfflineUtilsParams{activity=", obj, ", adOverlay=", valueOf);
        StringUtils.appendFields(sb, ", gwsQueryId=", str, ", uri=", str2);
        sb.append("}");
        return sb.toString();
    }
}
