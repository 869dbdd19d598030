/*
 * Immutable value holding a session token and an app id, exposed through a() and b(), with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgun;

public final class OverlayDisplayUpdateRequest extends zzgun {

    public final String sessionToken;
    public final String appId;

    public OverlayDisplayUpdateRequest(String sessionToken, String appId) {

        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final String a() {
        return this.sessionToken;
    }

    @Override
    public final String b() {
        return this.appId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any zzgun whose a() and b() match these fields, with null
        // matching null, so other implementations compare by value as well.
        if (o instanceof zzgun) {
            zzgun that = (zzgun) o;
            return (this.sessionToken == null ?
                            that.a() == null :
                            this.sessionToken.equals(that.a()))
                    &&
                    (this.appId == null ?
                            that.b() == null :
                            this.appId.equals(that.b()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, with int overflow wrapping: with
        // both fields null the result is 1000003 times 1000003, which wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.sessionToken == null) ? 0 : this.sessionToken.hashCode();
        h *= 1000003;
        h ^= (this.appId == null) ? 0 : this.appId.hashCode();
        return h;
    }


    @Override
    public final String toString() {
        String token = this.sessionToken;
        String id = this.appId;
        return "OverlayDisplayUpdateRequest{sessionToken=" + token + ", appId=" + id + "}";
    }
}
