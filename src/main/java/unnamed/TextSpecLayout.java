/*
 * Creates a BeaconLabelView with the given text, adapter, size value, border style and final flag,
 * and always passes false for the sixth argument.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class TextSpecLayout extends BeaconLabelView {
    public TextSpecLayout(Context context, String text, ResultAdapter resultAdapter, double d, BorderStyle borderStyle, boolean bl) {
        super(context, text, resultAdapter, d, borderStyle, false, bl);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(borderStyle, "spec");
    }
}
