package unnamed;

import io.bidmachine.Function;
import android.view.View;
import com.yalantis.ucrop.UCropActivity;

/** Library and SDK code the shrinker merged into {@link MultiCallback}: media3 extractor factories, a Mintegral tracker filter and uCrop's window-insets callback (uCrop and the shaded SDK packages are not served). No live construction uses MultiCallback in those roles. Kept as it stood; left out of the build. */
final class MultiCallbackSdkCases {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new SingleExtractor()};
    }

    @Override
    public Extractor2[] createExtractors_2() {
        return new Extractor2[]{new SingleExtractor2()};
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(event);
    }

    @Override
    public SheetInsetsHost onApplyWindowInsets(View view, SheetInsetsHost sheetInsetsHost) {
        return UCropActivity.u0(view, sheetInsetsHost);
    }
}
