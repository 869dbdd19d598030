package unnamed;

import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

/**
 * Supplier that passes the stored string to one function chosen by kind. Kind 1 returns the string
 * unchanged. Kind 0 goes to AndroidUpdateAdQualitySessionToken.a and kinds 2 to 10 each go to a
 * fixed k30 method.
 */
public final class ConfigValueProvider implements NoArgSupplier {
    public final int kind;
    public final String value;

    public ConfigValueProvider(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return AndroidUpdateAdQualitySessionToken.a(this.value);

            case 1:
                return this.value;

            case 2:
                return com.inmobi.media.k30.a(this.value);

            case 3:
                return com.inmobi.media.k30.i(this.value);

            case 4:
                return com.inmobi.media.k30.h(this.value);

            case 5:
                return com.inmobi.media.k30.e(this.value);

            case 6:
                return com.inmobi.media.k30.f(this.value);

            case 7:
                return com.inmobi.media.k30.j(this.value);

            case 8:
                return com.inmobi.media.k30.g(this.value);

            case 9:
                return com.inmobi.media.k30.d(this.value);

            case 10:
                return com.inmobi.media.k30.b(this.value);

            // Every other kind, including negative values, goes to k30.c.
            default:
                return com.inmobi.media.k30.c(this.value);

        }
    }

}
