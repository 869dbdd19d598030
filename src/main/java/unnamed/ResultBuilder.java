/*
 * Collects the four values of a Result and builds it once the required ones are marked set in
 * initBits, where bit 1 stands for statusCode and bit 2 for uiMode.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguj;

public final class ResultBuilder extends zzguj {
    public int statusCode;
    public String label;
    public int uiMode;
    public Boolean enabled;
    public byte initBits;

    public final Result build() {
        // Example: initBits 1 throws "Missing required properties: uiMode"; label and enabled are
        // never checked and may stay null.
        if (initBits != 0x3) {
            StringBuilder builder = new StringBuilder();
            if ((initBits & 1) == 0) {
                builder.append(" statusCode");
            }
            if ((initBits & 2) == 0) {
                builder.append(" uiMode");
            }
            throw new IllegalStateException("Missing required properties:" + builder.toString());
        }

        return new Result(
                statusCode,
                label,
                uiMode,
                enabled
        );
    }
}
