/*
 * Frame layout hosting one NativeAdView3 and a template size. The constructor picks the template
 * from styled attribute index 0 and installs a NativeAdBinder as the ad container's renderer. It
 * then adds the ad view at full width and wrapped height, and setNativeAd forwards ads to that
 * inner view. onMeasure collapses the frame to zero height whenever the inner view measures zero.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateNativeAdView extends FrameLayout {
    public final NativeAdView3 adView;
    public AdSize2 template;

    public TemplateNativeAdView(Context context) {
        super(context, null, 0);
        this.adView = new NativeAdView3(context);
        AdSize2 defaultSize = AdSize2.SMALL;
        this.template = defaultSize;
        try {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ResourceIdArrays.colorAttrIds, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            try {
                EnumEntries<AdSize2> entries = AdSize2.ENTRIES;
                int i = obtainStyledAttributes.getInt(0, 0);
                // The integer is treated as an AdSize2 ordinal, and out-of-range values fall back
                // to SMALL. Example: with three entries the last index is 2, so 5 or -1 gives
                // SMALL.
                AdSize2 adSize2 = (i >= 0 && i <= CollectionsKt.getLastIndex(entries)) ? entries.get(i) : defaultSize;
                this.template = adSize2;
            } finally {
                // Recycling in finally returns the TypedArray even when the lookup throws.
                obtainStyledAttributes.recycle();
            }
        } catch (RuntimeException e) {
            // Attributes are optional; the current template is kept
        }
        NativeAdView3 nativeAdView3 = this.adView;
        DispatchingLambda dispatchingLambda = new DispatchingLambda(this, 8);
        nativeAdView3.getClass();
        NativeAdBinder binder = new NativeAdBinder(nativeAdView3, dispatchingLambda);
        nativeAdView3.adContainer.renderer = binder;
        addView(this.adView, new FrameLayout.LayoutParams(-1, -2));
    }

    public final AdSize2 getTemplate() {
        return this.template;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Collapse when the ad has no content
        if (this.adView.getMeasuredHeight() == 0) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    public final void setNativeAd(NativeAd2 nativeAd) {
        this.adView.setNativeAd(nativeAd);
    }

    public final void setTemplate(AdSize2 adSize2) {
        Intrinsics.checkNotNullParameter(adSize2, "<set-?>");
        // Only stores the value; nothing here rebinds the ad or requests layout.
        this.template = adSize2;
    }
}
