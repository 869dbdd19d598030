/*
 * Forwards a click on a native ad view to its callbacks' reportClick with a label chosen by kind.
 * Kind 0 reports "image" when the model has an image and "asset" otherwise, kind 1 always reports
 * "image", and any other kind reports "cta".
 */
package unnamed;

import android.view.View;

public final class CtaClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAdView2 adView;

    public CtaClickListener(NativeAdView2 adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NativeAdView2 adView = this.adView;
                    adView.callbacks.reportClick(adView.model.hasImage() ? "image" : "asset");
                    return;
                }
            case 1:
                this.adView.callbacks.reportClick("image");
                return;
            default:
                this.adView.callbacks.reportClick("cta");
                return;
        }
    }
}
