/*
 * A label view built from text, a display scale and a highlight value, using the default style and
 * the fixed flags true and false.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ScaledTextBanner extends BeaconLabelView {

    public ScaledTextBanner(Context context, String text, DisplayScale bannerDisplayScale, double highlight) {
        super(context, text, bannerDisplayScale, highlight, LabelStyles.DEFAULT, true, false);
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
