/*
 * Lazy font provider whose invoke() loads one font resource through loadFontOrDefault, picked by
 * kind. Kind 0 gives Nunito extra-bold, 1 gives Inter semibold and 2 gives Inter bold.
 */
package unnamed;

import com.new4english.learnenglish.R;

public final class FontResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ObfuscatedSessionHolder resources;

    public FontResourceSupplier(ObfuscatedSessionHolder resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Object v;
        switch (kind) {
            case 0: {
                v = resources.loadFontOrDefault(R.font.nunito_extrabold);
                return v;
            }
            case 1: {
                v = resources.loadFontOrDefault(R.font.inter_18pt_semibold);
                return v;
            }
            case 2: {
                v = resources.loadFontOrDefault(R.font.inter_18pt_bold);
                return v;
            }
            // Any kind outside 0 to 2, negative values included, falls back to Inter medium.
            default: {
                v = resources.loadFontOrDefault(R.font.inter_18pt_medium);
                return v;
            }
        }
    }
}
